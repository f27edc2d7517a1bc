/*
 * Shows a swipeable set of season pass pages, optionally preceded by a membership card page, and
 * lets the user add the pass on screen to a wallet. onCreate reads the customer number from a
 * claim of the validated login token, takes the passes and starting page from the intent, and
 * wires up the pager, page indicator and buttons. The adapter and the save listener share one
 * rule: when the membership card is shown it is page 0, so a pass index is the page number minus
 * one. Tapping save hands the pass id to the ticketing provider, whose success callback builds a
 * wallet link from a configured base, the customer number and the returned value, and opens it in
 * a Chrome tab.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.ticketing.TicketingManager;
import io.velbetia.gamechanger.ticketing.TicketingMethod;
import io.velbetia.gamechanger.ticketing.fortress.models.Pass;
import io.velbetia.gamechanger.ticketing.fortress.models.SeasonPasses;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.widgets.KKViewPager;

import java.util.HashMap;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class FortressSeasonTicketActivity extends BaseActivity {
    private static final String TAG = "FortressSeasonTicket";

    private FortressSeasonTicketPageAdapter pagerAdapter;

    private KKViewPager viewPager;

    private Context mContext;
    private Activity mActivity;
    private AppCompatImageButton backButton;

    private LinearLayout addToWalletContainer;
    private AppCompatImageButton saveToGPay;

    private boolean showMembershipCard;

    private SeasonPasses seasonPasses;
    private String customerNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ticketing_fortress_season_ticket_activity);

        // The application context serves resources, toasts and the ticketing calls, while
        // mActivity is kept separately because the Chrome tab launcher is given the activity.
        mContext = getApplicationContext();
        mActivity = this;

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean landscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);

        // Only a tablet whose configuration also allows landscape may rotate; every other device
        // is locked to portrait.
        if(!isTablet || !landscapeAllowed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        showMembershipCard = mContext.getResources().getBoolean(R.bool.fortress_show_membership_card);

        String keyName = mContext.getString(R.string.fortress_customer_id);
        // The claim name comes from a resource string, and the claim's value later becomes a path
        // segment of the wallet link; when it is null, openWalletLink does nothing.
        customerNumber = LoginManager
                .getInstance(mContext)
                .getAuthMethod()
                .getValidatedToken()
                .getClaim(keyName)
                .asString();

        Intent intent = getIntent();

        // If this extra is missing, seasonPasses is null and the adapter reports only the
        // membership card page, if any.
        seasonPasses = (SeasonPasses) intent.getSerializableExtra("SEASON_PASSES");
        int startingPosition = intent.getIntExtra("STARTING_POSITION", 0);

        saveToGPay = findViewById(R.id.season_pass_save_to_gpay);
        saveToGPay.setOnClickListener(saveToGPayListener);

        addToWalletContainer = findViewById(R.id.ticketing_add_to_wallet_container);

        // The page change listener is added after the starting page is set, so it does not fire
        // for that first page; this check applies the same hiding rule to it.
        if(showMembershipCard && startingPosition == 0) {
            addToWalletContainer.setVisibility(View.INVISIBLE);
        }

        viewPager = findViewById(R.id.season_ticket_view_pager);
        pagerAdapter = new FortressSeasonTicketPageAdapter(getSupportFragmentManager(),
                mContext,
                seasonPasses,
                showMembershipCard);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(startingPosition);
        viewPager.setAnimationEnabled(true);
        viewPager.setFadeEnabled(true);
        viewPager.setFadeFactor(0.6f);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The membership card page has no pass to add to the wallet
                if(showMembershipCard && position == 0) {
                    addToWalletContainer.setVisibility(View.INVISIBLE);
                } else {
                    addToWalletContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ScrollingPagerIndicator indicator = findViewById(R.id.indicator);
        indicator.attachToPager(viewPager);

        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private View.OnClickListener saveToGPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The membership card occupies the first page, shifting pass indices by one
            int position;
            if(showMembershipCard) {
                position = viewPager.getCurrentItem()-1;
            } else {
                position = viewPager.getCurrentItem();
            }

            // Example: with the membership card shown and page 2 on screen, position is 1, the
            // second pass.
            Pass pass = seasonPasses.getPasses().get(position);

            if(pass != null) {
                // The provider receives only the pass id, under the FortressGB.CUST_NO key.
                HashMap<String, String> ticketInfo = new HashMap<>();
                ticketInfo.put(FortressGB.CUST_NO, pass.getId());

                TicketingManager.getInstance(mContext)
                        .getTicketingProvider()
                        .addSeasonTicketToWallet(mContext, addToWalletCallback, ticketInfo);
            }
        }
    };

    private TicketingMethod.AddToWalletCallback addToWalletCallback = new TicketingMethod.AddToWalletCallback() {
        @Override
        public void ticketAddedToWalletSuccess(String fromGooglePay) {
            Log.d(TAG, "ticketAddedToWalletSuccess");
            // The value passed back by the provider becomes the last path segment of the wallet
            // link.
            openWalletLink(fromGooglePay);
        }

        @Override
        public void ticketAddedToWalletError() {
            Toast.makeText(mContext, "This pass cannot be added to your wallet", Toast.LENGTH_SHORT).show();
        }
    };

    private void openWalletLink(String fromGooglePay) {
        String link = mContext.getString(R.string.fortress_save_season_ticket_to_wallet);

        // An empty link resource turns the wallet redirect off, and a missing customer number
        // skips it too.
        if(!link.isEmpty() && customerNumber != null) {
            Uri.Builder builder = new Uri.Builder();
            // appendEncodedPath adds each segment as given, without escaping, so the result reads
            // as the base link, then the customer number, then the provider's value, joined by
            // slashes.
            builder.encodedPath(link);
            builder.appendEncodedPath(customerNumber);
            builder.appendEncodedPath(fromGooglePay);

            Uri walletUri = builder.build();
            Log.d(TAG, "openWalletLink: " + walletUri.toString());

            // The builder holds the whole link as a path, so re-parsing its string lets Uri
            // recognise the scheme and host written in the configured base.
            ChromeTabLauncher
                    .getInstance(mActivity)
                    .launchChromeTab(Uri.parse(walletUri.toString()));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The reverse slide animation plays as the screen closes.
        overridePendingTransition(R.anim.enter_from_left,
                R.anim.exit_to_right);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // ViewPump wraps the context so its inflation interceptors apply to every view this
        // activity inflates.
        base = ViewPumpContextWrapper.wrap(base);
        super.attachBaseContext(base);
    }
}
