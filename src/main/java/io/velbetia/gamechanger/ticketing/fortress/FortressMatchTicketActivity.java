/*
 * Hosts a swipeable set of match-day tickets for one fixture and lets the user save the shown
 * ticket to a wallet. onCreate reads the fixture info and customer number from the intent and asks
 * the ticketing provider for that fixture's tickets. The JSON answer arrives in
 * ticketsPerProductData, which parses it with Gson and builds the pager. The save button sends the
 * current page's barcode to the provider, and the JWT from a successful reply is joined with that
 * barcode into a wallet URL opened in a Chrome tab. matchDayTickets and viewPager stay null until
 * the ticket list arrives, and the save button checks for that.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.ticketing.TicketingManager;
import io.velbetia.gamechanger.ticketing.TicketingMethod;
import io.velbetia.gamechanger.ticketing.fortress.models.AggregatedTicketInfo;
import io.velbetia.gamechanger.ticketing.fortress.models.MatchDayTicket;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.widgets.KKViewPager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class FortressMatchTicketActivity extends BaseActivity implements TicketingMethod.TicketsPerProductCallback {

    private static final String TAG = "FortressMatchTicketActi";

    private Activity mActivity;
    private Context mContext;
    private FortressMatchTicketPageAdapter pagerAdapter;
    private KKViewPager viewPager;
    private List<MatchDayTicket> matchDayTickets;
    private AggregatedTicketInfo ticketInfo;
    private AppCompatImageButton backButton;
    private AppCompatImageButton saveToGPay;
    private String customerNumber;
    private String barcodeText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticketing_fortress_match_ticket_activity);
        // The application context is used for resources, provider calls and toasts, while
        // mActivity is kept for the Chrome tab launcher.
        mContext = getApplicationContext();
        mActivity = this;

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean landscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);

        // Only a tablet that also allows landscape keeps free rotation; a phone, or a tablet with
        // landscape_allowed false, is locked to portrait.
        if(!(isTablet && landscapeAllowed))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        ticketInfo = (AggregatedTicketInfo) intent.getSerializableExtra("TICKET_INFO");
        customerNumber = intent.getStringExtra("CUSTOMER_NUMBER");

        saveToGPay = (AppCompatImageButton) findViewById(R.id.match_ticket_save_to_gpay);
        saveToGPay.setOnClickListener(saveToGPayListener);

        // Fetch the match day ticket list for this particular fixture ------------------------

        if(ticketInfo != null) {
            // The request is keyed by the customer number and the fixture's product code, with
            // this activity as the callback. Without ticketInfo no request is made, so the pager
            // is never built.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(FortressGB.CUST_NO, customerNumber);
            params.put(FortressGB.PRODUCT_CODE, ticketInfo.getProductCode());
            TicketingManager.getInstance(mContext).getTicketingProvider().getTicketsPerProduct(mContext, this, params);
        }

        backButton = (AppCompatImageButton) findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Builds the wallet URL as the base string resource followed by the saved barcode text and the
     * JWT, each added as an encoded path segment. For example, a base with "ABC" and "x.y.z" gives
     * base/ABC/x.y.z. An empty base string or a null saved barcode opens nothing.
     */
    private void openWalletLink(String jwt) {

        String baseSaveToWalletUrl = mContext.getString(R.string.fortress_save_match_ticket_to_wallet);

        if(!baseSaveToWalletUrl.isEmpty()) {
            if (this.barcodeText != null) {

                Uri.Builder builder = new Uri.Builder();
                builder.encodedPath(baseSaveToWalletUrl);
                builder.appendEncodedPath(barcodeText);
                builder.appendEncodedPath(jwt);

                Uri walletUri = builder.build();
                Log.d(TAG, "Opening wallet link");

                // The builder has no scheme set, so its string is the whole base URL plus the
                // segments. Parsing that string again yields a URI whose scheme and host are
                // recognised.
                ChromeTabLauncher.getInstance(mActivity).launchChromeTab(Uri.parse(walletUri.toString()));
            }
        }
    }


    /**
     * Receives the provider's answer to a save request: success passes the JWT on to
     * openWalletLink, and failure shows a toast.
     */
    private TicketingMethod.AddToWalletCallback addToWalletCallback = new TicketingMethod.AddToWalletCallback() {
        @Override
        public void ticketAddedToWalletSuccess(String jwt) {
            openWalletLink(jwt);
        }

        @Override
        public void ticketAddedToWalletError() {
            Toast.makeText(mContext, "This pass cannot be added to your wallet", Toast.LENGTH_SHORT).show();
        }
    };


    // Saves the currently shown match ticket to the wallet
    private View.OnClickListener saveToGPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Nothing to save until the ticket list has arrived and is shown
            if(matchDayTickets == null || viewPager == null || matchDayTickets.isEmpty())
                return;

            // The pager's current item is used as an index into matchDayTickets, the same list the
            // adapter was built from.
            MatchDayTicket matchDayTicket = matchDayTickets.get(viewPager.getCurrentItem());

            if(matchDayTicket != null) {

                // Saved in a field because the wallet callback returns only the JWT, and
                // openWalletLink reads this barcode later.
                barcodeText = matchDayTicket.getBarcodeText();

                // Add the match ticket to the wallet ------------------------------------------------------------------

                HashMap<String, String> params = new HashMap<String, String>();
                params.put(FortressGB.BAR_CODE, matchDayTicket.getBarcodeText());
                TicketingManager.getInstance(mContext).getTicketingProvider().addSeasonTicketToWallet(mContext, addToWalletCallback, params);
            }
        }
    };



    @Override
    public void ticketsPerProductData(String data) {
        Log.d(TAG, data);

        // Show the tickets, then alert that they are available offline ------------------------------------------

        Gson gson = new Gson();
        Type type = new TypeToken<List<MatchDayTicket>>() {}.getType();

        // Gson turns the JSON array into a list through the TypeToken, replacing any earlier list.
        matchDayTickets = gson.fromJson(data, type);
        displayMatchDayTickets(matchDayTickets);

        Toast.makeText(mContext, R.string.ticket_available_offline, Toast.LENGTH_SHORT).show();
    }



    /**
     * Each call builds a new adapter from the given list, the fixture info and the customer
     * number, and sets it on the pager.
     */
    private void displayMatchDayTickets(final List<MatchDayTicket> matchDayTickets) {

        // Set up the scroll adapter to display the match day tickets
        viewPager = (KKViewPager) findViewById(R.id.match_ticket_view_pager);
        pagerAdapter = new FortressMatchTicketPageAdapter(getSupportFragmentManager(), mContext, matchDayTickets, ticketInfo, customerNumber);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) { }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        // Attach the pager dots to the view pager
        ScrollingPagerIndicator pagerIndicator = findViewById(R.id.indicator);
        // Attached after setAdapter, since the indicator takes its dot count from the pager's
        // adapter.
        pagerIndicator.attachToPager(viewPager);
    }

    @Override
    public void ticketsPerProductError() {
        // A failed fetch is only logged: the pager stays empty and the save button returns early.
        Log.d(TAG, "ticketsPerProductError");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The toolbar back button also ends up here, so both exits play the same slide animation.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
