/*
 * SHOWS THE TICKETING SCREEN: A SLIDE-OUT DRAWER OF TICKETING LINKS, AND EITHER A LOGIN/REGISTER
 * PANEL OR, FOR A LOGGED-IN USER, A HORIZONTAL STRIP OF SEASON PASSES ABOVE A LIST OF UNEXPIRED
 * MATCH TICKETS. DATA ARRIVES THROUGH THE PROVIDER CALLBACKS THIS CLASS IMPLEMENTS:
 * ONACTIVITYCREATED ASKS FOR THE LINKS, CHECKLOGGEDINSTATUS ASKS FOR SEASON TICKETS, AND
 * DISPLAYSEASONPASSES (ON SUCCESS OR ERROR) THEN ASKS FOR MATCH TICKETS, SO THE MATCH REQUEST
 * ALWAYS FOLLOWS A SEASON RESULT. THE CUSTOMER NUMBER AND DETAILS MAP BUILT BY THE LOGIN CHECK ARE
 * SHARED BY THAT SECOND REQUEST AND BY TICKET CLICKS. LOGIN, LOGOUT AND ENTITLEMENT BROADCASTS,
 * AND EVERY ONRESUME, RE-RUN THE LOGIN CHECK AND WITH IT THE WHOLE FETCH CHAIN.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.models.TicketingLink;
import io.velbetia.gamechanger.ticketing.TicketingManager;
import io.velbetia.gamechanger.ticketing.TicketingMethod;
import io.velbetia.gamechanger.ticketing.fortress.models.AggregatedTicketInfo;
import io.velbetia.gamechanger.ticketing.fortress.models.Pass;
import io.velbetia.gamechanger.ticketing.fortress.models.SeasonPasses;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.shared.adapters.TicketingMenuAdapter;

import java.util.HashMap;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * THE FRAGMENT ITSELF IS THE LISTENER FOR THE DRAWER MENU, BOTH SEASON PASS ADAPTERS, THE
 * MY-TICKETS ADAPTER AND ALL THREE PROVIDER REQUESTS, SO EVERY RESULT AND CLICK LANDS IN ONE OF
 * THE OVERRIDES BELOW.
 */
public class FortressTicketingMainFragment extends BaseFragment implements TicketingMenuAdapter.OnClickListener,
        TicketingMethod.SeasonTicketsCallback,
        FortressSeasonPassAdapter.ClickListener,
        TicketingMethod.UserMatchTicketsCallback,
        FortressMyTicketsAdapter.ClickListener,
        TicketingMethod.TicketingLinksCallback {

    private static final String TAG = "FortressTicketing";

    private View view;
    /**
     * ONLY USED ON THE PRE-API-11 DRAWER PATH: HOLDS THE PREVIOUS SLIDE OFFSET SO EACH ZERO-LENGTH
     * TRANSLATE ANIMATION STARTS WHERE THE LAST ONE ENDED.
     */
    private float lastTranslate = 0.0f;
    /**
     * ONATTACH FILLS THIS WITH THE APPLICATION CONTEXT FIRST; ONACTIVITYCREATED THEN REPLACES IT
     * WITH GETCONTEXT().
     */
    private Context mContext;
    private RecyclerView drawerMenu;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppCompatButton manageButton;
    private LinearLayout buyButton;
    private Toolbar collapsedToolbar;
    private RecyclerView seasonTicketCollapsedScroller;
    private RelativeLayout progressContainer;
    private LinearLayout seasonTicketContainer;
    private LinearLayout myTicketsArea;
    private LinearLayout noTicketsContainer;
    private RecyclerView myTicketsRecycler;
    private CoordinatorLayout container;
    private DrawerLayout mDrawerLayout;
    private List<TicketingLink> ticketingLinks;
    private TicketingMenuAdapter drawerMenuAdapter;
    private GridLayoutManager mGridLayoutManager;
    private RecyclerView seasonTicketScroller;
    private Gson gson;
    private LinearLayout loggedOutContainer;
    private AppCompatButton loginButton;
    private AppCompatButton registerButton;
    /**
     * LAST PARSED SEASON PASSES, NULL AFTER A SEASON ERROR; HANDED WHOLE TO THE SEASON TICKET
     * SCREEN ON EVERY PASS OR CARD CLICK.
     */
    private SeasonPasses seasonPasses;
    private FortressSeasonPassAdapter seasonPassAdapter;
    private FortressSeasonPassAdapter seasonPassCollapsedAdapter;
    private LinearLayoutManager myTicketsLayoutManager;
    private FortressMyTicketsAdapter myTicketsAdapter;
    private AppCompatImageButton myTicketsInfo;
    /**
     * REQUEST PARAMETERS HOLDING THE CUSTOMER NUMBER UNDER FORTRESSGB.CUST_NO. REBUILT ONLY WHEN A
     * CUSTOMER NUMBER IS FOUND, THEN REUSED BY THE MATCH-TICKET REQUEST IN DISPLAYSEASONPASSES.
     */
    private HashMap<String, String> details;
    private String customerNumber;
    private List<AggregatedTicketInfo> aggregatedTicketInfoList;
    private LinearLayout loggedInContainer;
    /**
     * TRUE ONLY WHEN THE SEASON PASS ADAPTER ENDS UP WITH NO ITEMS. USERMATCHTICKETSERROR READS IT
     * TO DECIDE WHETHER TO HIDE THE SEASON AREA TOO.
     */
    private boolean seasonTicketsEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ATTACHTOROOT IS FALSE BECAUSE THE FRAGMENT MANAGER ADDS THE RETURNED VIEW TO THE
        // CONTAINER ITSELF.
        view = inflater.inflate(R.layout.ticketing_main_fragment, container, false);
       return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        gson = new Gson();

        // INIT MUST RUN FIRST: THE BROADCAST RECEIVER AND EVERY PROVIDER CALLBACK WRITE TO THE
        // VIEW FIELDS IT LOOKS UP.
        init();
        registerForBroadcasts();
        // THE DRAWER LINKS DO NOT DEPEND ON LOGIN, SO THEY ARE REQUESTED ONCE HERE, NOT IN
        // CHECKLOGGEDINSTATUS.
        TicketingManager.getInstance(mContext)
                        .getTicketingProvider()
                        .getTicketingLinks(mContext, this);

        checkLoggedInStatus();


    }

    private void init() {
        Log.d(TAG, "init");
        // MAIN CONTAINER
        container = (CoordinatorLayout) view.findViewById(R.id.tickets_logged_in_container);
        // DRAWER LAYOUT
        mDrawerLayout = view.findViewById(R.id.drawer_layout);

        // ACTION BAR
        manageButton = (AppCompatButton) view.findViewById(R.id.in_app_ticketing_manage_button);
        buyButton = (LinearLayout) view.findViewById(R.id.in_app_ticketing_buy_button);

        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        // DRIVES THE COLLAPSED TOOLBAR VISIBILITY FROM THE APP BAR SCROLL OFFSET; SEE
        // ONOFFSETCHANGEDLISTENER BELOW.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);

        collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);

        collapsedToolbar = (Toolbar) view.findViewById(R.id.collapsed_toolbar);

        // SEASON TICKET SCROLLER PROGRESS
        progressContainer = (RelativeLayout) view.findViewById(R.id.match_tickets_progress);
        seasonTicketContainer = (LinearLayout) view.findViewById(R.id.season_ticket_container);
        myTicketsArea = (LinearLayout) view.findViewById(R.id.my_tickets_area);

        noTicketsContainer = (LinearLayout) view.findViewById(R.id.ticketing_no_tickets_available_container);

        // SEASON TICKET SCROLLER
        seasonTicketScroller = (RecyclerView) view.findViewById(R.id.season_ticket_scroller);

        seasonTicketCollapsedScroller = (RecyclerView) view.findViewById(R.id.season_ticket_collapsed_scroller);

        // MY TICKETS
        myTicketsRecycler = (RecyclerView) view.findViewById(R.id.my_ticket_recycler);

        // NAV DRAWER
        drawerMenu = (RecyclerView) view.findViewById(R.id.navigation_drawer);

        // MY TICKETS INFO BUTTON
        myTicketsInfo = (AppCompatImageButton) view.findViewById(R.id.my_ticket_info_button);
        myTicketsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog(false);
            }
        });

        // MAIN CONTAINER
        loggedOutContainer = (LinearLayout) view.findViewById(R.id.tickets_logged_out_container);
        loggedInContainer = (LinearLayout) view.findViewById(R.id.in_app_ticketing_container);

        // SET LISTENERS
        manageButton.setOnClickListener(manageButtonListener);
        buyButton.setOnClickListener(buyButtonListener);

        // LOGIN BUTTON
        loginButton = (AppCompatButton) view.findViewById(R.id.ticketing_login_button);
        // REGISTER BUTTON
        registerButton = (AppCompatButton) view.findViewById(R.id.ticketing_register_button);

        // SET LISTENERS
        loginButton.setOnClickListener(loginButtonListener);
        registerButton.setOnClickListener(registerButtonListener);



        // A TRANSPARENT SCRIM AND ZERO ELEVATION KEEP THE CONTENT UNDIMMED AND SHADOW-FREE, SINCE
        // ONDRAWERSLIDE PUSHES THE CONTENT SIDEWAYS BESIDE THE DRAWER RATHER THAN LETTING THE
        // DRAWER COVER IT.
        mDrawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        mDrawerLayout.setDrawerElevation(0f);

        // NO TOOLBAR AND ZERO STRING IDS ARE GIVEN, SO THE TOGGLE IS USED HERE ONLY FOR ITS DRAWER
        // LISTENER CALLBACKS; THE MANAGE BUTTON, NOT A HOME ICON, OPENS THE DRAWER.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, null, 0, 0) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // THE MANAGE BUTTON DOUBLES AS THE CLOSE CONTROL, SO ITS LABEL FOLLOWS THE DRAWER
                // STATE; ONDRAWERCLOSED PUTS BACK "MANAGE" AND THE PLAIN PRIMARY COLOUR.
                manageButton.setText("Close");
                appBarLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ticketing_header_background));

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                manageButton.setText("Manage");
                appBarLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // SLIDES THE CONTENT BY THE VISIBLE PART OF THE DRAWER: WITH A 300PX DRAWER AT
                // SLIDEOFFSET 0.5 BOTH CONTAINERS MOVE 150PX RIGHT, AND AT 1.0 THEY MOVE THE FULL
                // 300PX.
                float moveFactor = (drawerMenu.getWidth() * slideOffset);
                appBarLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ticketing_header_background));

                // BOTH THE LOGGED-IN AND LOGGED-OUT CONTAINERS ARE MOVED SO WHICHEVER ONE IS
                // VISIBLE FOLLOWS THE DRAWER.
                if (Build.VERSION.SDK_INT >= 11) {
                    container.setTranslationX(moveFactor);
                    loggedOutContainer.setTranslationX(moveFactor);
                } else {
                    // ON OLDER APIS A ZERO-DURATION ANIMATION WITH FILLAFTER STANDS IN FOR
                    // SETTRANSLATIONX, APPLYING THE NEW OFFSET AT ONCE AND HOLDING IT.
                    TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                    anim.setDuration(0);
                    anim.setFillAfter(true);
                    container.startAnimation(anim);
                    loggedOutContainer.startAnimation(anim);

                    lastTranslate = moveFactor;
                }

            }
        };


        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.addDrawerListener(drawerToggle);
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
    }

    View.OnClickListener manageButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // THE DRAWER IS ALWAYS ADDRESSED ON THE LEFT EDGE, SO IT MUST BE LAID OUT WITH
            // LEFT/START GRAVITY IN THE LAYOUT.
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                mDrawerLayout.openDrawer(Gravity.LEFT);
                // THE ENTRY ANIMATION IS REPLAYED ON EVERY OPEN, NOT ONLY THE FIRST.
                runLayoutAnimation(drawerMenu);
            }
        }
    };

    View.OnClickListener buyButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Uri uri = Uri.parse(mContext.getString(R.string.buy_tickets_url));
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(uri);
        }
    };

    View.OnClickListener loginButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // THE BUTTON IS DISABLED SO IT CANNOT LAUNCH THE LOGIN UI TWICE WHILE IT IS PENDING;
            // ONRESUME ENABLES IT AGAIN WHEN THE USER COMES BACK.
            LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(getActivity(), 1099);
            loginButton.setEnabled(false);
        }
    };

    View.OnClickListener registerButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoginManager.getInstance(mContext).getAuthMethod().showRegistrationUI(getActivity(), 1089);
        }
    };

    /**
     * CAN RUN MANY TIMES (ONACTIVITYCREATED, EVERY ONRESUME, EACH LOGIN-RELATED BROADCAST); EACH
     * LOGGED-IN RUN STARTS A FRESH SEASON-TICKET REQUEST WHOSE RESULT REBUILDS BOTH SEASON
     * ADAPTERS AND THEN THE TICKET LIST.
     */
    private void checkLoggedInStatus() {
        if (LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()) {
            loggedInContainer.setVisibility(View.VISIBLE);
            loggedOutContainer.setVisibility(View.GONE);


            // SELECT THE CORRECT SERVICE TO GET THE DATA REQUIRED BY THE CALLBACK
            customerNumber = LoginManager.getInstance(mContext).getAuthMethod().getValidatedToken().getClaim(mContext.getString(R.string.fortress_customer_id)).asString();

            // WITH NO CUSTOMER NUMBER NEITHER REQUEST IS MADE; THE NO-TICKETS STATE IS SHOWN AT
            // ONCE, AND THE SEASON AREA IS HIDDEN ONLY IF AN EARLIER RESULT LEFT
            // SEASONTICKETSEMPTY TRUE.
            if (customerNumber != null) {
                details = new HashMap<String, String>();
                details.put(FortressGB.CUST_NO, customerNumber);

                TicketingManager.getInstance(mContext)
                        .getTicketingProvider()
                        .getSeasonTickets(mContext, this, details);

            } else {
                userMatchTicketsError();
            }


        } else {
            loggedInContainer.setVisibility(View.GONE);
            loggedOutContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void seasonTicketsData(String data) {
        Log.d("FortressTicketing", "seasonTicketsData: " + data);

        // THE LOCAL SHADOWS THE FIELD; DISPLAYSEASONPASSES STORES IT. IF DATA IS THE JSON LITERAL
        // NULL, GSON RETURNS NULL AND THE PASS LIST IS SKIPPED.
        SeasonPasses seasonPasses = gson.fromJson(data, SeasonPasses.class);
        displaySeasonPasses(seasonPasses);

    }

    /**
     * ACCEPTS NULL FROM THE ERROR PATH. FRESH ADAPTERS ARE CREATED ON EVERY CALL, SO A REFRESH
     * REPLACES THE STRIP RATHER THAN APPENDING TO IT.
     */
    private void displaySeasonPasses(SeasonPasses seasonPasses) {

        this.seasonPasses = seasonPasses;

        // TWO ADAPTERS, EXPANDED (FALSE) AND COLLAPSED (TRUE), GET THE SAME ITEMS IN THE SAME
        // ORDER SO A POSITION MEANS THE SAME CARD IN EITHER STRIP.
        seasonPassAdapter = new FortressSeasonPassAdapter(mContext, this, false);
        seasonTicketScroller.setAdapter(seasonPassAdapter);

        seasonPassCollapsedAdapter = new FortressSeasonPassAdapter(mContext, this, true);
        seasonTicketCollapsedScroller.setAdapter(seasonPassCollapsedAdapter);

        // SET THE LAYOUT MANAGER
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        seasonTicketScroller.setLayoutManager(horizontalLayoutManager);

        // AND THE INDICATOR
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) view.findViewById(R.id.indicator);
        // ONLY THE EXPANDED STRIP HAS A PAGER INDICATOR; THE COLLAPSED STRIP SHOWN IN THE TOOLBAR
        // HAS NONE.
        indicator.attachToRecyclerView(seasonTicketScroller);

        // AND THE "COLLAPSED" VERSIONS
        LinearLayoutManager horizontalCollapsedLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        seasonTicketCollapsedScroller.setLayoutManager(horizontalCollapsedLayoutManager);

        // ADD THE MEMBERSHIP CARD - IF THIS USER IS A PAID MEMBER
        if (LoginManager.getInstance(mContext).getAuthMethod().isPaidMember()) {
            // THE CARD COUNTS IN GETITEMCOUNT, SO A PAID MEMBER WITH ZERO PASSES STILL KEEPS THE
            // SEASON AREA VISIBLE (COUNT 1), WHILE A NON-MEMBER WITH ZERO PASSES GETS COUNT 0 AND
            // THE AREA IS HIDDEN.
            seasonPassAdapter.addMembershipCard();
            seasonPassCollapsedAdapter.addMembershipCard();
        }


        // CHECK THE LIST - CAN BE NULL SO HANDLE THAT
        // IF SEASON PASS DATA IS RETURNED, THEN POPULATE THE RECYCLER
        if (seasonPasses != null) {
            // EACH PASS GOES INTO BOTH ADAPTERS BACK TO BACK TO KEEP THEIR POSITIONS ALIGNED.
            for (Pass pass : seasonPasses.getPasses()) {
                    seasonPassAdapter.addSeasonPass(pass);
                    seasonPassCollapsedAdapter.addSeasonPass(pass);
            }
        }

        // CHECK IF THE ADAPTERS ARE EMPTY - IF SO, THEN HIDE THE SEASON PASS ENTRYWAY
        if (seasonPassAdapter.getItemCount() == 0) {
            // NO SEASON TICKETS - HIDE THE CONTAINER
            hideSeasonTicketsArea();
            // REMEMBERED FOR USERMATCHTICKETSERROR, WHICH RUNS LATER AND WOULD OTHERWISE HAVE NO
            // WAY TO KNOW THE SEASON STRIP IS EMPTY.
            seasonTicketsEmpty = true;

        } else {
            seasonTicketsEmpty = false;
            seasonTicketContainer.setVisibility(View.VISIBLE);
        }

        // THE ONLY PLACE MATCH TICKETS ARE REQUESTED, SO THEY ARE FETCHED AFTER EVERY SEASON
        // RESULT, INCLUDING A SEASON ERROR, USING THE SAME DETAILS MAP.
        TicketingManager.getInstance(mContext)
                        .getTicketingProvider()
                        .getUserMatchTickets(mContext, this, details);

        // SEASON TICKET PROGRESS
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * THE LAST KNOWN APP BAR POSITION, KEPT SO THE TOOLBAR VISIBILITY IS ONLY SET WHEN THE
     * POSITION CHANGES CATEGORY.
     */
    private enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * OFFSET 0 MEANS FULLY EXPANDED; OFFSETS ARE NEGATIVE WHILE SCROLLING UP. WITH A SCROLL RANGE
     * OF 400, OFFSET -400 IS COLLAPSED AND SHOWS THE COLLAPSED TOOLBAR, WHILE -150 IS IDLE AND
     * HIDES IT. STATE STARTS NULL, SO THE FIRST CALLBACK ALWAYS SETS VISIBILITY.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        private FortressTicketingMainFragment.State state;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            if(offset == 0){
                if(state != FortressTicketingMainFragment.State.EXPANDED){
                    collapsedToolbar.setVisibility(View.INVISIBLE);
                }
                state = FortressTicketingMainFragment.State.EXPANDED;
            }else if(Math.abs(offset) >= appBarLayout.getTotalScrollRange()){
                if(state != FortressTicketingMainFragment.State.COLLAPSED){
                    collapsedToolbar.setVisibility(View.VISIBLE);
                }
                state = FortressTicketingMainFragment.State.COLLAPSED;
            }else{
                if(state != FortressTicketingMainFragment.State.IDLE){
                    collapsedToolbar.setVisibility(View.INVISIBLE);
                }
                state = FortressTicketingMainFragment.State.IDLE;
            }
        }
    };

    @Override
    public void userMatchTicketsData(String data) {

        // A TYPETOKEN IS NEEDED BECAUSE GSON CANNOT RECOVER THE LIST'S ELEMENT TYPE FROM A PLAIN
        // CLASS LITERAL.
        List<AggregatedTicketInfo> aggregatedTicketInfoList = gson.fromJson(data, new TypeToken<List<AggregatedTicketInfo>>(){}.getType());

        displayUserMatchTickets(aggregatedTicketInfoList);


    }

    /**
     * REBUILDS THE ADAPTER AND LAYOUT MANAGER ON EVERY RESULT, SO REPEATED REFRESHES REPLACE THE
     * LIST.
     */
    private void displayUserMatchTickets(List<AggregatedTicketInfo> aggregatedTicketInfoList) {

        myTicketsAdapter = new FortressMyTicketsAdapter(mContext, this);
        myTicketsLayoutManager = new LinearLayoutManager(mContext);

        // THE FIELD KEEPS THE FULL LIST AS RECEIVED; ONLY THE ADAPTER SEES THE EXPIRY FILTER
        // BELOW.
        this.aggregatedTicketInfoList = aggregatedTicketInfoList;

        for (AggregatedTicketInfo aggregatedTicketInfo : aggregatedTicketInfoList) {
            // A TICKET IS SHOWN ONLY WHILE DATEUTIL REPORTS ITS MATCHED PRODUCT'S EXPIRY DATE AS
            // NOT PASSED.
            if (!DateUtil.dateIsExpired(mContext, aggregatedTicketInfo.getMatchedProduct().getPrDExpiryDate())) {
                myTicketsAdapter.addTicket(aggregatedTicketInfo);
            }
        }

        // WITH A ZERO-SIZE VIEW CACHE, ROWS THAT SCROLL BACK INTO VIEW COME FROM THE RECYCLED POOL
        // AND ARE BOUND AGAIN INSTEAD OF BEING REUSED AS THEY WERE.
        myTicketsRecycler.setItemViewCacheSize(0);
        myTicketsRecycler.setAdapter(myTicketsAdapter);
        myTicketsRecycler.setLayoutManager(myTicketsLayoutManager);

        // CLEARED FIRST BECAUSE THIS METHOD RUNS ON EACH REFRESH AND LISTENERS WOULD OTHERWISE
        // PILE UP ON THE SAME RECYCLERVIEW.
        myTicketsRecycler.clearOnScrollListeners();
        myTicketsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RECYCLERVIEW CALLS ONSCROLLED WITH ZERO DELTAS AFTER A LAYOUT PASS, SO THIS
                // REPORTS THE VISIBLE ROW COUNT ONCE THE LIST IS LAID OUT RATHER THAN DURING USER
                // SCROLLS.
                if (dy == 0) {
                    int visibleItems = myTicketsLayoutManager.getChildCount();
                    myTicketsAdapter.setVisibleItemCount(visibleItems);
                }
            }
        });

        // HIDE THE PROGRESS BAR
        progressContainer.setVisibility(View.GONE);
        // THE TICKET AREA IS SHOWN WHENEVER DATA ARRIVES, EVEN IF THE EXPIRY FILTER LEFT THE
        // ADAPTER EMPTY.
        myTicketsArea.setVisibility(View.VISIBLE);
        noTicketsContainer.setVisibility(View.GONE);

    }

    @Override
    public void ticketingLinksData(String data) {
        // EACH RESULT REPLACES THE DRAWER MENU WITH A NEW ADAPTER HOLDING THE PARSED LINKS.
        List<TicketingLink> ticketingLinks = new Gson().fromJson(data, new TypeToken<List<TicketingLink>>() {}.getType());
        this.ticketingLinks = ticketingLinks;
        addDataToAdapter(ticketingLinks);
    }

    @Override
    public void ticketingLinksError() {

    }

    @Override
    public void MembershipCardClicked() {
        Intent seasonTicketIntent = new Intent(mContext, FortressSeasonTicketActivity.class);
        Bundle bd = new Bundle();
        bd.putSerializable("SEASON_PASSES", seasonPasses);
        bd.putInt("STARTING_POSITION", 0);
        seasonTicketIntent.putExtras(bd);
        startActivity(seasonTicketIntent);
        // SLIDES THE NEW SCREEN IN FROM THE RIGHT WHILE THIS ONE LEAVES TO THE LEFT.
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void SeasonPassClicked(int position) {
        Intent seasonTicketIntent = new Intent(mContext, FortressSeasonTicketActivity.class);
        Bundle bd = new Bundle();
        bd.putSerializable("SEASON_PASSES", seasonPasses);
        bd.putInt("STARTING_POSITION", position);
        seasonTicketIntent.putExtras(bd);
        startActivity(seasonTicketIntent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // RETRIEVE THE APPLICATION CONTEXT IF NONE IS SET YET
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }


    }

    @Override
    public void TicketClicked(AggregatedTicketInfo aggregatedTicketInfo) {
        Intent myTicketIntent = new Intent(mContext, FortressMatchTicketActivity.class);
        Bundle bd = new Bundle();
        bd.putSerializable("TICKET_INFO", aggregatedTicketInfo);
        // THE TICKET SCREEN GETS THE CUSTOMER NUMBER FROM THE LAST LOGIN CHECK ALONG WITH THE
        // SELECTED TICKET.
        bd.putString("CUSTOMER_NUMBER", customerNumber);
        myTicketIntent.putExtras(bd);
        startActivity(myTicketIntent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }


    @Override
    public void seasonTicketsError() {
        // A FAILED SEASON REQUEST IS TREATED AS NO PASSES: THE AREA HIDES UNLESS A MEMBERSHIP CARD
        // IS ADDED, AND THE MATCH-TICKET REQUEST STILL GOES OUT.
        displaySeasonPasses(null);


    }

    private void hideSeasonTicketsArea() {
        // ALSO HIDES THE SHARED PROGRESS CONTAINER SO A SPINNER DOES NOT OUTLIVE THE AREA IT
        // BELONGS TO.
        seasonTicketContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void userMatchTicketsError() {
        Log.d(TAG, "userMatchTicketsError");

        // HIDE THE TICKETS ENTRYWAY
        myTicketsArea.setVisibility(View.GONE);
        noTicketsContainer.setVisibility(View.VISIBLE);

        // THE PROGRESS CONTAINER IS SHARED WITH THE SEASON AREA, SO ANY FINAL RESULT HIDES IT.
        progressContainer.setVisibility(View.GONE);

        // CHECK IF THE SEASON TICKETS ARE EMPTY AS WELL - IF SO, THEN HIDE THE SEASON PASS ENTRYWAY
        if (seasonTicketsEmpty) {
            // NO SEASON TICKETS - HIDE THE CONTAINER
            hideSeasonTicketsArea();
        }
    }

    @Override
    public void onCategorySelected(TicketingLink selectedTicketingLink) {

        // LINKS WITHOUT A URL DO NOTHING WHEN TAPPED, AND SEND NO ANALYTICS EVENT EITHER.
        if (selectedTicketingLink.getLink() != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("Ticketing_Tile", selectedTicketingLink.getCategory());
            map.put("Ticketing_Url", selectedTicketingLink.getLink());
            // THE EVENT RECORDS BOTH THE TILE CATEGORY AND ITS URL BEFORE THE BROWSER TAB OPENS.
            AnalyticsManager.getInstance(mContext).sendEvent("Ticketing_Tile_Selected", map);

            Uri uri = Uri.parse(selectedTicketingLink.getLink());
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(uri);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // PAIRS WITH THE REGISTRATION MADE IN ONACTIVITYCREATED, SO BROADCASTS STOP REACHING THIS
        // FRAGMENT ONCE IT IS DESTROYED.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);

    }


    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // ALL THREE ACTIONS JUST RE-RUN THE LOGIN CHECK, WHICH SWAPS THE PANELS AND REFETCHES
            // SEASON AND MATCH TICKETS; OTHER ACTIONS FALL THROUGH UNHANDLED.
            switch (intent.getAction()) {
                case "login-successful":
                case "logout-successful":
                case "entitlements-successful":

                    Log.d(TAG, "mMessageReceiver - " + intent.getAction());
                    checkLoggedInStatus();

                    break;


            }

        }
    };

    private void registerForBroadcasts() {
        // ONE RECEIVER IS REGISTERED UNDER THREE SEPARATE FILTERS, ONE PER ACTION; A SINGLE
        // UNREGISTER CALL REMOVES ALL OF THEM.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("login-successful"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("logout-successful"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("entitlements-successful"));
    }

    /**
     * NOTIFYDATASETCHANGED MAKES THE RECYCLERVIEW LAY OUT ITS ROWS AGAIN, SO THE NEWLY SET LAYOUT
     * ANIMATION PLAYS ON ITEMS THAT ARE ALREADY SHOWN; WITH NO ADAPTER THE ANIMATION IS ONLY
     * SCHEDULED.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_left);

        recyclerView.setLayoutAnimation(controller);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * THE LAST LAYOUT MANAGER SET WINS, SO THE MENU ENDS UP AS A ONE-COLUMN GRID; LINKS ARE ADDED
     * IN THE ORDER THE SERVER RETURNED THEM.
     */
    private void addDataToAdapter(List<TicketingLink> ticketingLinks) {

        drawerMenu.setLayoutManager(new LinearLayoutManager(mContext));
        drawerMenuAdapter = new TicketingMenuAdapter(mContext, this);
        drawerMenu.setLayoutManager(new LinearLayoutManager(mContext));
        drawerMenu.setAdapter(drawerMenuAdapter);
        mGridLayoutManager = new GridLayoutManager(mContext, 1);
        drawerMenu.setLayoutManager(mGridLayoutManager);

        for (TicketingLink ticketingLink : ticketingLinks) {
            drawerMenuAdapter.addHamburgerItem(ticketingLink);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // SHOW THE INFO DIALOG IF THE USER IS LOGGED IN
        if (LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()) {
            // FORCE IS TRUE HERE, SO THE DIALOG APPEARS ONLY ON THE FIRST LOGGED-IN VISIT; THE
            // INFO BUTTON PASSES FALSE TO REOPEN IT ANY TIME.
            showInfoDialog(true);
        }


        // RE-ENABLE THE LOGIN BUTTON AFTER RETURNING FROM THE LOGIN UI
        if (loginButton != null) {
                loginButton.setEnabled(true);

        }
        // THE LOGIN CHECK RUNS AFTER RE-ENABLING THE BUTTON SO A USER WHO JUST LOGGED IN SWITCHES
        // STRAIGHT TO THE TICKETS PANEL.
        checkLoggedInStatus();

        AnalyticsManager.getInstance(mContext).sendEvent("Tickets_Screen_Views", null);

    }


    /**
     * SHOWS THE DIALOG UNLESS FORCE IS TRUE AND IT HAS BEEN SEEN: FORCE TRUE AND NOT SEEN SHOWS
     * IT, FORCE TRUE AND SEEN SKIPS IT, AND FORCE FALSE ALWAYS SHOWS IT. EACH SHOWING MARKS IT AS
     * SEEN.
     */
    private void showInfoDialog(boolean force) {

        // SHOW AN "INFORMATIONAL" DIALOG - ALLOW IT TO BE RE-OPENED
        // SEE IF THEY'VE SEEN THE DIALOG - WHEN force IS SET, ONLY SHOW IT IF NOT SEEN YET
        SharedPreferences sharedPref = mContext.getSharedPreferences(FortressGB.TICKETING_PREFS, Context.MODE_PRIVATE);
        boolean seenDialog = sharedPref.getBoolean("INFO_PREF", false);

        if (!force || !seenDialog) {

            FragmentManager fm = getActivity().getSupportFragmentManager();
            FortressInfoFragment infoFragment = FortressInfoFragment.newInstance("Some Title");
            infoFragment.show(fm, "FortressInfoFragment");

            SharedPreferences.Editor editor = sharedPref.edit();
            // APPLY WRITES THE FLAG IN THE BACKGROUND; THE IN-MEMORY PREFERENCES SEE IT AT ONCE,
            // SO THE NEXT ONRESUME ALREADY SKIPS THE DIALOG.
            editor.putBoolean("INFO_PREF", true);
            editor.apply();

        }
    }

}
