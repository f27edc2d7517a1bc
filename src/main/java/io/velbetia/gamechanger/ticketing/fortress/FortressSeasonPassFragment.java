/*
 * Shows one season pass from a SeasonPasses set passed in the fragment arguments, and keeps its QR
 * code rotating. onActivityCreated picks the pass at POSITION and calls init. init fills the
 * views, draws a QR from the pass's own barcode, and starts a task that asks the ticketing
 * provider for a one-time barcode every 30 seconds. Each reply reaches barcodeCallback and
 * replaces the QR, and onDestroy removes the pending task.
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
import io.velbetia.gamechanger.ticketing.TicketingManager;
import io.velbetia.gamechanger.ticketing.TicketingMethod;
import io.velbetia.gamechanger.ticketing.fortress.models.Pass;
import io.velbetia.gamechanger.ticketing.fortress.models.SeasonPasses;

public class FortressSeasonPassFragment extends Fragment {

    private static final String TAG = "FortressSeasonPass";

    private Context mContext;
    private View view;

    private Handler mHandler;
    /**
     * Delay in milliseconds between barcode requests.
     */
    private int mInterval = 30000; // 30 seconds

    private SeasonPasses seasonPasses;
    private Pass seasonPass;
    private Integer position;

    private AppCompatImageView artwork;

    private AppCompatImageView qrCode;
    private AppCompatTextView name;
    private AppCompatTextView customerNumber;
    private AppCompatTextView cardNumber;
    private AppCompatTextView productCode;
    private AppCompatTextView section;
    private AppCompatTextView row;
    private AppCompatTextView seat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ticketing_season_pass_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();
        // Must exist before init runs, because startRepeatingTask posts to it.
        mHandler = new Handler();

        // Retrieve the passes to populate the sections data
        Bundle bundle = getArguments();
        if(bundle != null) {
            seasonPasses = (SeasonPasses) bundle.getSerializable("SEASON_PASSES");
            position = bundle.getInt("POSITION");

            if(seasonPasses != null && position != null) {
                // getInt yields 0 when POSITION is absent, so the first pass is shown. init runs
                // only when the arguments carry passes.
                seasonPass =  seasonPasses.getPasses().get(position);
                init();
            }
        }
    }

    private void init() {

        name = (AppCompatTextView) view.findViewById(R.id.season_pass_name);
        customerNumber = (AppCompatTextView) view.findViewById(R.id.season_pass_customer_number);
        cardNumber = (AppCompatTextView) view.findViewById(R.id.season_pass_card_number);
        productCode = (AppCompatTextView) view.findViewById(R.id.season_pass_product_code);
        qrCode = (AppCompatImageView) view.findViewById(R.id.season_pass_qr_code);
        artwork = (AppCompatImageView) view.findViewById(R.id.season_ticket_artwork);
        section = (AppCompatTextView) view.findViewById(R.id.season_pass_section);
        row = (AppCompatTextView) view.findViewById(R.id.season_pass_row);
        seat = (AppCompatTextView) view.findViewById(R.id.season_pass_seat);

        if(seasonPass != null) {
            name.setText(seasonPass.getPassNickName());
            cardNumber.setText(seasonPass.getCardNumber());
            // The customer number view shows the pass id.
            customerNumber.setText(seasonPass.getId());
            productCode.setText(seasonPass.getProductCode());
            section.setText(seasonPass.getSection());
            row.setText(seasonPass.getRow());
            seat.setText(seasonPass.getSeat());

            // Draws the pass's static barcode first, so a code is on screen until the first
            // generated one replaces it. If encoding fails, the image stays empty.
            try {
                int w = (int) (mContext.getResources().getDimension(R.dimen.ticket_qr_code_size));
                int h = (int) (mContext.getResources().getDimension(R.dimen.ticket_qr_code_size));

                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.encodeBitmap(seasonPass.getBarcode(), BarcodeFormat.QR_CODE, w, h);
                qrCode.setImageBitmap(bitmap);
            } catch(Exception e) {

            }

            // Looked up by name. getIdentifier returns 0 when no such drawable exists, and then
            // the layout's artwork stays.
            int resourceId = mContext.getResources().getIdentifier("season_ticket_artwork", "drawable", mContext.getPackageName());
            if (resourceId > 0) {
                artwork.setImageResource(resourceId);
            }

            // The first barcode request runs at once, and later ones follow every 30 seconds.
            startRepeatingTask();
        }
    }


    /**
     * Draws text as a square QR whose side is ticket_qr_code_size in pixels, truncated to an int.
     * If encoding fails, the previous bitmap remains.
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
     * A new code shows a toast and replaces the QR, while an error is only logged, keeping the
     * current code.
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
     * Each run requests a one-time barcode from the pass's barcode and reposts itself, so the
     * chain stops only through removeCallbacks.
     */
    Runnable rotateBarcodeTask = new Runnable() {
        @Override
        public void run() {
            try {
                TicketingManager.getInstance(mContext).getTicketingProvider().generateOTPBarcode(mContext, seasonPass.getBarcode(), barcodeCallback);
            } finally {
                // Always reschedule, even if requesting the barcode throws
                mHandler.postDelayed(rotateBarcodeTask, mInterval);
            }
        }
    };


    void startRepeatingTask() {
        // Runs the first request on the calling thread rather than waiting an interval.
        rotateBarcodeTask.run();
    }



    void stopRepeatingTask() {
        // Removes the pending repost, which ends the chain.
        mHandler.removeCallbacks(rotateBarcodeTask);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps the handler from requesting barcodes after the fragment is gone.
        stopRepeatingTask();
    }
}
