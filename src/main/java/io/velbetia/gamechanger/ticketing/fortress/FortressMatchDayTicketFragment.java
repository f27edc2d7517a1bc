/*
 * Shows one match-day ticket, picked from a list passed in the fragment arguments, and keeps its
 * QR code rotating. onCreateView inflates the layout. onActivityCreated then reads the arguments
 * and calls init, which fills the text views from the ticket, the aggregated fixture info and the
 * logged-in user. init then starts a task that asks the ticketing provider for a one-time barcode
 * built from the ticket's barcode text, and barcodeCallback draws each reply as a QR bitmap. The
 * task reposts itself on mHandler every 30 seconds until onDestroy removes it.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.ticketing.TicketingManager;
import io.velbetia.gamechanger.ticketing.TicketingMethod;
import io.velbetia.gamechanger.ticketing.fortress.models.AggregatedTicketInfo;
import io.velbetia.gamechanger.ticketing.fortress.models.MatchDayTicket;
import io.velbetia.gamechanger.utils.DateUtil;

import java.util.List;

public class FortressMatchDayTicketFragment extends Fragment {

    private static final String TAG = "FortressMatchDayTicketF";

    private Context mContext;
    private View view;

    /**
     * Set from the fragment arguments: matchDayTicket is the entry of matchDayTickets at
     * listPosition, and custNo is shown exactly as given.
     */
    private AggregatedTicketInfo ticketInfo;
    private MatchDayTicket matchDayTicket;
    private List<MatchDayTicket> matchDayTickets;
    private String custNo;
    private int listPosition;

    private Handler mHandler;
    /**
     * Delay in milliseconds between one barcode request and the next.
     */
    private int mInterval = 30000; // 30 seconds

    private AppCompatImageView qrCode;
    private AppCompatTextView name;
    private AppCompatTextView customerNumber;
    private AppCompatTextView productCode;
    private AppCompatTextView opponent;
    private AppCompatTextView kickoff;
    private AppCompatTextView priceBand;
    private AppCompatTextView turnstiles;
    private AppCompatTextView block;
    private AppCompatTextView row;
    private AppCompatTextView seat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because init looks up every child view through it after onCreateView has
        // returned.
        view = inflater.inflate(R.layout.ticketing_match_ticket_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();
        // Created here, before init, because the barcode rotation that init starts posts to it.
        mHandler = new Handler();

        // Retrieve the ticket data to populate the sections
        Bundle bundle = getArguments();
        if(bundle != null) {
            ticketInfo = (AggregatedTicketInfo) bundle.getSerializable("TICKET_INFO");
            matchDayTickets = (List<MatchDayTicket>) bundle.getSerializable("MATCH_DAY_TICKETS");
            custNo = bundle.getString("CUSTOMER_NUMBER");
            listPosition = bundle.getInt("POSITION");
            // getInt returns 0 when POSITION is absent, so such arguments show the first ticket in
            // the list.
            matchDayTicket = matchDayTickets.get(listPosition);
        }

        init();
    }


    private void init() {

        name = (AppCompatTextView) view.findViewById(R.id.match_ticket_name);
        customerNumber = (AppCompatTextView) view.findViewById(R.id.match_ticket_customer_number);
        productCode = (AppCompatTextView) view.findViewById(R.id.match_ticket_product_code);
        qrCode = (AppCompatImageView) view.findViewById(R.id.match_ticket_qr_code);
        opponent = (AppCompatTextView) view.findViewById(R.id.match_ticket_opponent);
        kickoff = (AppCompatTextView) view.findViewById(R.id.match_ticket_kickoff);
        priceBand = (AppCompatTextView) view.findViewById(R.id.match_ticket_price_band);
        turnstiles = (AppCompatTextView) view.findViewById(R.id.match_ticket_turnstiles);
        block = (AppCompatTextView) view.findViewById(R.id.match_ticket_block);
        row = (AppCompatTextView) view.findViewById(R.id.match_ticket_row);
        seat = (AppCompatTextView) view.findViewById(R.id.match_ticket_seat);

        // With no arguments both fields are null, so the views keep their layout text and the
        // barcode rotation never starts.
        if(matchDayTicket != null && ticketInfo != null) {

            String userName = LoginManager.getInstance(mContext).getAuthMethod().getUsername();
            if(userName != null)
                name.setText(LoginManager.getInstance(mContext).getAuthMethod().getUsername());

            customerNumber.setText(custNo);
            productCode.setText(matchDayTicket.getProductCode());
            block.setText(matchDayTicket.getAreaLine1());
            row.setText(matchDayTicket.getRow());
            seat.setText(matchDayTicket.getSeat());
            turnstiles.setText(matchDayTicket.getTurnstiles());

            // Capitalise only the first letter of the price band
            if(matchDayTicket.getPriceBandDesc() != null) {
                // Example: "ADULT" becomes "adult" here and "Adult" on the next line.
                String s = matchDayTicket.getPriceBandDesc().toLowerCase();
                priceBand.setText(String.valueOf(s.charAt(0)).toUpperCase() + s.substring(1));
            }

            opponent.setText(ticketInfo.getMatchedProduct().getPrDTitle());
            // The kickoff text is the matched product's valid date as formatted by DateUtil.
            String kickoffTime = DateUtil.formatTicketTime(ticketInfo.getMatchedProduct().getPrDValidDate());
            kickoff.setText(kickoffTime);

            // No QR is drawn from the raw barcode text, so the code first appears when the
            // provider answers the request made here.
            startRepeatingTask();
        }
    }


    /**
     * Draws text as a square QR code whose side is the ticket_qr_code_size dimension. getDimension
     * returns that size in pixels and the cast truncates it to an int. If encoding throws, the
     * image keeps whatever bitmap it had.
     */
    private void setQRCodeImage(String text)
    {
        Log.d(TAG, "setQRCodeImage");

        try {
            int w = (int)(mContext.getResources().getDimension(R.dimen.ticket_qr_code_size));
            int h = (int)(mContext.getResources().getDimension(R.dimen.ticket_qr_code_size));

            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.encodeBitmap(text, BarcodeFormat.QR_CODE, w, h);
            qrCode.setImageBitmap(bitmap);
        } catch(Exception e) {

        }
    }


    /**
     * Handles the reply to each barcode request: a new code shows a toast and replaces the QR,
     * while an error is only logged, so the last code stays on screen.
     */
    TicketingMethod.OTPBarcodeCallback barcodeCallback = new TicketingMethod.OTPBarcodeCallback() {
        @Override
        public void generatedBarcode(String qr) {
            Log.d(TAG, "generatedBarcode");
            Toast.makeText(mContext, "NEW BARCODE GENERATED", Toast.LENGTH_SHORT).show();
            setQRCodeImage(qr);
        }

        @Override
        public void OTPBarcodeError() {
            Log.d(TAG, "OTPBarcodeError: ");
        }
    };


    /**
     * Each run asks for a fresh one-time barcode from the ticket's barcode text. The finally block
     * reposts the task 30 seconds later even if the request throws, so the chain ends only through
     * removeCallbacks.
     */
    Runnable rotateBarcodeTask = new Runnable() {
        @Override
        public void run() {
            try {
                TicketingManager.getInstance(mContext).getTicketingProvider().generateOTPBarcode(mContext, matchDayTicket.getBarcodeText(), barcodeCallback);
            } finally {
                mHandler.postDelayed(rotateBarcodeTask, mInterval);
            }
        }
    };


    /**
     * Runs the first rotation at once on the calling thread rather than waiting for the first
     * interval.
     */
    void startRepeatingTask() {
        rotateBarcodeTask.run();
    }



    /**
     * Drops the pending repost, which ends the rotation chain.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(rotateBarcodeTask);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the handler from requesting barcodes after the fragment is destroyed.
        stopRepeatingTask();
    }
}
