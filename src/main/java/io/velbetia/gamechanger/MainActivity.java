/*
 * Runs the app's main screen. Tab fragments share one container and are switched by hiding the
 * current one and showing the next, while detail screens are pushed over them with a back stack
 * and counted, so back presses and tab taps know when to pop. It answers local broadcasts for live
 * audio and video by asking the login layer for a session, then plays video in its own activity or
 * audio through a bound media service with a slide-in control bar. Launch and later intents are
 * read for deep links, and an offline snackbar follows connectivity changes. Promo overlays,
 * geofencing, a repeating token refresh and poll-based reward points start from onCreate;
 * onDestroy cancels the refresh and drops the receivers, the event listener and the audio binding.
 */
package io.velbetia.gamechanger;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.streamamg.paymentsdk.models.CurrentCustomerSession;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.rover.sdk.Rover;
import io.rover.sdk.data.events.RoverEvent;
import io.rover.sdk.services.RoverEventListener;
import io.rover.sdk.ui.containers.RoverActivity;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.crm.CrmManager;
import io.velbetia.gamechanger.geofence.GeofenceManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.CustomNotificationsManager;
import io.velbetia.gamechanger.helpers.MediaPlayerService;
import io.velbetia.gamechanger.helpers.NetworkStateReceiver;
import io.velbetia.gamechanger.helpers.UpdateManager;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.MenuOption;
import io.velbetia.gamechanger.models.PromoOverlay;
import io.velbetia.gamechanger.models.RoverExperience;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.onboarding.OnboardingManager;
import io.velbetia.gamechanger.review.GCReviewManager;
import io.velbetia.gamechanger.rewards.RewardsActionEnum;
import io.velbetia.gamechanger.rewards.RewardsManager;
import io.velbetia.gamechanger.rewards.RewardsMethod;
import io.velbetia.gamechanger.rover.kotlin.RoverManager;
import io.velbetia.gamechanger.ticketing.fortress.FortressTicketingMainFragment;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.NetworkUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.efc.activities.EFC_OnboardingActivity;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_ExploreFragment;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_LatestFragment;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_MatchesFragment;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_NewsHomeFragment;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_TvFragment;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc1.activities.LiveVideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc1.activities.PromoOverlayActivity;
import io.velbetia.gamechanger.versions.gc1.adapters.BottomSheetAdapter;
import io.velbetia.gamechanger.versions.gc1.fragments.AccountFragmentNew;
import io.velbetia.gamechanger.versions.gc1.fragments.AggregatedLatestFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.ConnectionErrorFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.LatestFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.LiveFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.matches.MatchesFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.news_tv.NewsTvFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.news_tv.VideoSectionsFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.news_tv.VideoSingleSectionFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.squads.SquadsTabsFragment;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_MainFragment;
import io.velbetia.gamechanger.versions.shared.activities.PageActivity;
import io.velbetia.gamechanger.versions.shared.fragments.ShopFragment;
import io.velbetia.gamechanger.versions.shared.fragments.SocialLinksFragment;
import io.velbetia.gamechanger.versions.shared.fragments.TicketsFragment;
import io.velbetia.gamechanger.videos2.ui.Videos2MainFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the callback target for its fragments (detail loading and back), the bottom sheet
 * menu, the media service's play state, connectivity changes, login session results and reward
 * point results; each of those reports to this activity through the matching method below.
 */
public class MainActivity extends BaseActivity implements BaseFragment.FragmentCallbackListener,
        BottomSheetAdapter.BottomSheetClickListener,
        MediaPlayerService.MediaControlListener,
        NetworkStateReceiver.NetworkStateReceiverListener,
        LoginManager.AuthListener,
        RewardsMethod.AssignPointsCallback {

    private static final String TAG = "MainActivity";
    private static final String ROVER_TAG = "RoverCallback";
    private Context mContext;
    private Activity mActivity;
    /**
     * The fragment now shown in main_container. Each tab switch hides it, shows the target and
     * stores the target here. It is left null when addFragmentsToContainer finds no fragment under
     * the default tag while online.
     */
    Fragment active;
    /**
     * Last item passed to the selection listener, kept so goToSelectedMenuItem can replay that
     * tab.
     */
    private MenuItem selectedMenuItem;
    private LinearLayout bottom_sheet;
    private BottomSheetBehavior sheetBehavior;
    private BottomNavigationView bottomNavigationView;
    private FloatingActionButton appFab;
    private BottomAppBar bottomAppBar;
    /**
     * Time in milliseconds of the last top-level back press that showed the exit toast; a second
     * press within 2000 ms of it closes the activity.
     */
    private long backPressedTime;
    /**
     * Kept so the exit toast can be cancelled when the second press closes the activity.
     */
    private Toast backToast;
    //Fragments
    final FragmentManager fm = getSupportFragmentManager();
    /**
     * Each tab's fragment instance is created once with the activity, and the selection listener
     * hides and shows these same instances rather than building new ones per tap.
     */
    final LatestFragment latestFragment = new LatestFragment();
    final NewsTvFragment newsTvFragment = new NewsTvFragment();
    final MatchesFragment matchesFragment = new MatchesFragment();
    final LiveFragment liveFragment = new LiveFragment();
    final SquadsTabsFragment squadsTabsFragment = new SquadsTabsFragment();
    /**
     * Added hidden by addFragmentsToContainer and shown in place of a tab while the network is
     * unavailable.
     */
    final ConnectionErrorFragment connectionErrorFragment = new ConnectionErrorFragment();

    final VideoSingleSectionFragment videoSingleSectionFragment = new VideoSingleSectionFragment();
    final VideoSectionsFragment videoSectionsFragment = new VideoSectionsFragment();
    final AggregatedLatestFragment aggregatedLatestFragment = new AggregatedLatestFragment();
    final SocialLinksFragment socialLinksFragment = new SocialLinksFragment();
    final AccountFragmentNew accountFragment = new AccountFragmentNew();
    final Videos2MainFragment videos2MainFragment = new Videos2MainFragment();

    final EFC_LatestFragment EFCLatestFragment = new EFC_LatestFragment();
    final EFC_NewsHomeFragment EFCNewsFragment = new EFC_NewsHomeFragment();
    final EFC_MatchesFragment EFCMatchesFragment = new EFC_MatchesFragment();
    final EFC_TvFragment EFCTvFragment = new EFC_TvFragment();
    final EFC_ExploreFragment EFCExploreFragment = new EFC_ExploreFragment();

    final TicketsFragment ticketsFragment = new TicketsFragment();
    final ShopFragment shopFragment = new ShopFragment();

    /**
     * Not final because setOnDataListener may replace it; the audio control and snackbar code
     * calls whichever instance is stored here.
     */
    GC2_MainFragment mainFragment = new GC2_MainFragment();
    /**
     * Shown for the in-app ticketing item even while offline, unlike every other tab.
     */
    final FortressTicketingMainFragment fortressTicketingMainFragment = new FortressTicketingMainFragment();

    /**
     * Number of detail screens counted as open over the tabs. onLoadDetailFragment and
     * bottom-sheet fragments raise it and back presses lower it. A positive value makes tab
     * selection pop the back stack and makes tab reselection act as a fresh selection.
     */
    private int detailFragmentCount = 0;

    //Network Connectivity
    private NetworkStateReceiver networkStateReceiver;
    /**
     * True from networkUnavailable until networkAvailable; the snackbar's re-show after a move
     * checks it, so a dismissal after reconnecting is not undone.
     */
    private boolean isOffline = false;
    /**
     * Built lazily on the first offline event by showOfflineSnackbar and reused for every later
     * one.
     */
    private Snackbar offlineSnackbar;

    //Coordinator
    private CoordinatorLayout coordinatorLayout;

    //Media Player
    private static final int TOKEN_REFRESH_INTERVAL = 1200000; // 12 min = 720000ms, 20 min = 1200000ms
    /**
     * Created while the activity is constructed on the main thread, so the refresh task runs on
     * the main looper.
     */
    Handler mRefreshHandler = new Handler();
    /**
     * Refreshes the access token, then schedules itself again after TOKEN_REFRESH_INTERVAL. One
     * call therefore keeps the loop going: a run at create time, another one interval later, and
     * so on until onDestroy removes the pending post.
     */
    Runnable mRefreshHandlerTask = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "RUN THE REFRESH METHOD");
            LoginManager.getInstance(mContext).getAuthMethod().refreshToken();
            mRefreshHandler.postDelayed(mRefreshHandlerTask, TOKEN_REFRESH_INTERVAL);
        }
    };
    /**
     * Entry ids from resources; fetchKSession compares the id a session came back for against
     * these two to choose between video and audio playback.
     */
    private String liveVideoEntryId;
    private String liveAudioEntryId;
    /**
     * Set from the audio broadcast before the session request starts, so fetchKSession can hand
     * the fixture to playLiveAudio when the session arrives.
     */
    private Fixture liveFixture;
    /**
     * Title of the audio now playing, sent in answers to the is-live check broadcast.
     */
    private String audioTitle;

    /**
     * Activity-level audio control bar; it slides to offset 0 when audio starts and down by its
     * own height when audio closes.
     */
    private FrameLayout audioControlContainer;
    private AppCompatTextView audioControlTitle;
    private AppCompatTextView audioControlStatus;
    private AppCompatImageButton audioControlPlayPause;
    private AppCompatImageButton audioControlClose;
    /**
     * Null until the first bind; liveAudioPausePlay does nothing while it is null.
     */
    private MediaPlayerService player;
    /**
     * True from onServiceConnected until liveAudioClosed, onDestroy or an unexpected disconnect;
     * the play methods use it to decide between starting and closing audio.
     */
    boolean serviceBound = false;

    //in app updating
    private static final int RC_APP_UPDATE = 11;
    UpdateManager mUpdateManager;
    private AppUpdateManager mAppUpdateManager;
    /**
     * Both are read from boolean resources in onCreate, which replaces the initial value of
     * fabMenuCrest.
     */
    private boolean usesFabMenu;
    private boolean fabMenuCrest = true;

    /**
     * Set only when the geolocation_enabled resource is true.
     */
    private GeofencingClient geofencingClient;
    private GeofenceManager geofenceManager;

    /**
     * Set when a promo overlay activity is launched and cleared when its result returns, so
     * checkPromoOverlays launches no second overlay while one is open.
     */
    private boolean showingPromoOverlay;
    /**
     * Request code matched in onActivityResult to tell the overlay's return apart from the login
     * results.
     */
    private static final int PROMO_OVERLAY_ACTIVITY = 8200;

    /**
     * Experience registered via setCurrentRoverExperience. A poll answer earns points only when it
     * belongs to this experience and the experience carries a points value.
     */
    private RoverExperience currentRoverExperience;

    /**
     * Last poll answered inside the experience now on screen; cleared when an experience is
     * presented and checked when one is dismissed.
     */
    private RoverEvent.PollAnswered pollAnswered;

    /**
     * Kept so onDestroy can remove the same listener from the shared event emitter.
     */
    private RoverEventListener roverEventListener;


    /**
     * Order matters here. Receivers are registered before login initialises, so they are already
     * listening when it runs. CRM starts after login. Fragments are added before the navigation
     * views are looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Application context, passed to the singletons and used for resource lookups throughout;
        // mActivity is used where an activity context is needed, such as inflating the snackbar
        // layout.
        mContext = getApplicationContext();
        mActivity = MainActivity.this;

        //Initialise BroadcastReceivers
        registerBroadcastReceivers();

        //Initialise Login
        LoginManager.getInstance(mContext, this).getAuthMethod().initialise();

        //Initialise CRM - Should always be called after login
        CrmManager.getInstance(mContext).getCrmProvider().initialise();

        //Initialise Custom Notifications
        CustomNotificationsManager.getInstance(mContext).setDefaultTopics(getApplication());

        //check for registration and update prompts
        OnboardingManager.getInstance(mContext).shouldShowRegistrationPrompt(getSupportFragmentManager());
        // Both onboarding checks get the same fragment manager, and each decides for itself
        // whether its prompt is due.
        OnboardingManager.getInstance(mContext).shouldShowUpdatePrompt(getSupportFragmentManager());

        //Check for invite to review
        GCReviewManager.with(this)
                .setInstallDays(30)
                .setLaunchTimes(4)
                .setRemindInterval(1)
                .setDaysSinceFixture(3)
                .setDebug(false)
                .monitor();
        // Checks against the thresholds set just above (30 days installed, 4 launches, a remind
        // interval of 1, 3 days since a fixture), so that setup must come first.
        GCReviewManager.showRateDialogIfMeetsConditions(this);

        liveVideoEntryId = mContext.getString(R.string.samg_live_video_entry_id);
        liveAudioEntryId = mContext.getString(R.string.samg_live_audio_entry_id);

        usesFabMenu = mContext.getResources().getBoolean(R.bool.uses_fab_menu);
        fabMenuCrest = mContext.getResources().getBoolean(R.bool.fab_menu_crest);

        //force orientation lock depending on is_tablet and landscape_allowed config values
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean landscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);
        // Portrait is forced unless the device is a tablet and landscape is allowed: a phone
        // build, or a tablet with landscape_allowed false, both lock to portrait.
        if (!isTablet || !landscapeAllowed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //manage access token refresh
        if (mRefreshHandler != null) {
            // Called directly rather than posted, so the first refresh happens during onCreate;
            // the task then reposts itself.
            mRefreshHandlerTask.run();
        }

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);

        // Registered on the activity for the connectivity action and removed in onDestroy; the
        // receiver reports to networkAvailable and networkUnavailable through the listener added
        // above.
        this.registerReceiver(networkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // A screen pushed over the tabs replaces them, and popping it brings them back, so the
        // snackbar's place changes.
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                moveOfflineSnackbar();
            }
        });

        // Adds the main and connection error fragments and picks the first visible screen before
        // any navigation runs; savedInstanceState decides whether the default fragment is shown or
        // left hidden.
        addFragmentsToContainer(savedInstanceState);

        // Looks up the navigation views and hides them, so this must run before the launch
        // intent's links, which switch tabs, are handled.
        setupBottomSheetMenu();

        //Setup Audio Controls
        setupAudioControls();

        //Check intents for background notification launch
        if (savedInstanceState == null) {
            // Runs only on a fresh launch. After a recreation the launch intent would repeat deep
            // links already handled, and intents arriving later come through onNewIntent.
            onNewIntent(getIntent());
        }

        //Check promos
        checkPromoOverlays();

        //Setup Geolocation
        setupGeolocation();

        //Enable Rover Callbacks
        enableRoverCallbacks();

    }

    //ROVER Stuff!
    private void enableRoverCallbacks() {
        // Does nothing unless the Rover manager reports Rover as enabled; the listener field then
        // stays null and onDestroy skips removal.
        if (RoverManager.Companion.getInstance(mContext).RoverEnabled()) {
            roverEventListener = new RoverEventListener() {
                @Override
                public void onScreenViewed(@NotNull RoverEvent.ScreenViewed screenViewed) {
                    Log.d(ROVER_TAG, "onScreenViewed: ");
                }

                @Override
                public void onScreenPresented(@NotNull RoverEvent.ScreenPresented screenPresented) {
                    Log.d(ROVER_TAG, "onScreenPresented: ");
                }

                @Override
                public void onExperienceViewed(@NotNull RoverEvent.ExperienceViewed experienceViewed) {
                    Log.d(ROVER_TAG, "onExperienceViewed: ");
                }

                @Override
                public void onExperiencePresented(@NotNull RoverEvent.ExperiencePresented experiencePresented) {
                    // Clearing the answer here means a poll answered in an earlier experience
                    // cannot earn points when this one is dismissed.
                    Log.d(ROVER_TAG, "onExperiencePresented: ");
                    //clear the pollAnswered event
                    pollAnswered = null;
                }


                @Override
                public void onExperienceDismissed(@NotNull RoverEvent.ExperienceDismissed experienceDismissed) {
                    // Dismissal is where points are checked, so an answer stays pending until the
                    // user leaves the experience; with no answer recorded, nothing is allocated.
                    Log.d(ROVER_TAG, "onExperienceDismissed: ");
                    //check rewards
                    if (pollAnswered != null) {
                        checkRewardsForPollAnswered(pollAnswered);
                    }
                }

                @Override
                public void onBlockTapped(@NotNull RoverEvent.BlockTapped blockTapped) {
                    Log.d(ROVER_TAG, "onBlockTapped: ");
                }

                @Override
                public void onScreenDismissed(@NotNull RoverEvent.ScreenDismissed screenDismissed) {
                    Log.d(ROVER_TAG, "onScreenDismissed: ");
                }

                @Override
                public void onPollAnswered(@NonNull RoverEvent.PollAnswered pollAnswered) {
                    Log.d(TAG, "onPollAnswered: ");
                    // Only stored here; the reward check waits for onExperienceDismissed.
                    setPollAnswered(pollAnswered);
                }

            };
            // Added to the shared emitter; onDestroy removes it using the same reference.
            Rover.getShared().getEventEmitter().addEventListener(roverEventListener);
        }
    }

    /**
     * Points are allocated only if an experience was registered, its Rover id equals the id of the
     * experience the poll belongs to, and it has a points value. For example, experience "abc"
     * with a points value and a poll from "abc" allocates, while a poll from "xyz" does nothing.
     * The callback argument is this activity, whose assignPointsSuccess and assignPointsError show
     * the outcome.
     */
    private void checkRewardsForPollAnswered(RoverEvent.PollAnswered pollAnswered) {
        if (currentRoverExperience != null &&
                currentRoverExperience.getRoverID().equals(pollAnswered.getExperience().getId()) &&
                currentRoverExperience.getRewardPointsValue() != null) {
            RewardsManager.getInstance(mContext).getRewardsProvider().allocateRewardPoints(this,
                    RewardsActionEnum.ACTION_ROVER_EXPERIENCE,
                    currentRoverExperience.getRoverID(),
                    currentRoverExperience.getRewardPointsValue());
        }
    }

    private void setPollAnswered(RoverEvent.PollAnswered pollAnswered) {
        this.pollAnswered = pollAnswered;
    }

    //GEOLOCATION
    private void setupGeolocation() {
        boolean geolocationEnabled = mContext.getResources().getBoolean(R.bool.geolocation_enabled);
        if (geolocationEnabled) {
            geofencingClient = LocationServices.getGeofencingClient(this);
            geofenceManager = new GeofenceManager(this);

            if (geofenceManager.checkLocationPermissions()) {
                RoverManager.Companion.getInstance(mContext).makePermissionsAttempt(this);
                CrmManager.getInstance(mContext).getCrmProvider().enableGeolocation();
            } else {
                geofenceManager.makePermissionsAttempt(this);
            }
        }
    }

    /**
     * Sets up the container before navigation. The main fragment and a fresh connection error
     * fragment are added hidden and pending work is flushed. Then the default fragment (online) or
     * the error fragment (offline) becomes visible and active.
     */
    private void addFragmentsToContainer(Bundle savedInstanceState) {

//GC2 main fragment
        if (!mainFragment.isAdded()) {
            // Guarded by isAdded so a repeat call adds no second copy. The main fragment stays
            // hidden and capped at STARTED, so it does not resume until a later transaction raises
            // its limit.
            fm.beginTransaction().add(R.id.main_container, mainFragment, "GC2_MainFragment").hide(mainFragment).setMaxLifecycle(mainFragment, Lifecycle.State.STARTED).commit();
        }

//Connection error fragment
        Fragment restoredError = fm.findFragmentByTag("ConnectionErrorFragment");
        FragmentTransaction errorTransaction = fm.beginTransaction();
        if (restoredError != null) {
            errorTransaction.remove(restoredError);
        }
        errorTransaction.add(R.id.main_container, connectionErrorFragment, "ConnectionErrorFragment").hide(connectionErrorFragment).setMaxLifecycle(connectionErrorFragment, Lifecycle.State.STARTED).commit();

        // Runs the commits above now, so the tag lookup below can find the fragments they added.
        fm.executePendingTransactions();
        String tag = mContext.getResources().getString(R.string.default_fragment_tag);
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null) {
                // A fresh launch shows the default fragment; after recreation it is left hidden
                // but allowed to reach RESUMED. Either way it becomes active, so the next tab
                // switch hides it.
                if (savedInstanceState == null) {
                    fm.beginTransaction().show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commit();
                } else {
                    fm.beginTransaction().hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commit();
                }
                active = fragment;
            }
        } else {
            // Offline at start, the error fragment is shown and resumed instead, and the default
            // fragment is not looked up.
            fm.beginTransaction().show(connectionErrorFragment).setMaxLifecycle(connectionErrorFragment, Lifecycle.State.RESUMED).commit();
            active = connectionErrorFragment;
        }
    }

    /**
     * One receiver handles every local action registered in registerBroadcastReceivers. The action
     * string picks the case, and unknown actions fall to the empty default.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case "MESSAGE_LIVE_AUDIO_PLAYER":
                    // The fixture is saved first because the session result comes back later
                    // through fetchKSession, which passes it to playLiveAudio.
                    liveFixture = (Fixture) intent.getSerializableExtra("FIXTURE_DATA");
                    LoginManager.getInstance(mContext).getAuthMethod().getKSession(liveAudioEntryId);
                    break;
                case "MESSAGE_LIVE_VIDEO_PLAYER":
                    // Any audio is closed before the video session is requested, so audio and
                    // video do not play together.
                    liveAudioClosed();
                    LoginManager.getInstance(mContext).getAuthMethod().getKSession(liveVideoEntryId);
                    break;
                case "LIVE_AUDIO_PLAYER_PLAY_FROM_MATCH_CENTRE":
                    // Match-centre controls drive the same toggle and close as the activity's own
                    // bar.
                    liveAudioPausePlay();
                    break;
                case "LIVE_AUDIO_PLAYER_CLOSE_FROM_MATCH_CENTRE":
                    liveAudioClosed();
                    break;
                case "LIVE_AUDIO_PLAYER_IS_LIVE_CHECK":
                    // Answers a status query from other screens with whether the audio service is
                    // bound and the current title; audioTitle is null if no audio has started yet.
                    Intent isLive = new Intent("LIVE_AUDIO_PLAYER_IS_LIVE");
                    isLive.putExtra("AUDIO_SERVICE_BOUND", serviceBound);
                    isLive.putExtra("AUDIO_TITLE", audioTitle);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(isLive);
                    break;
                case "ONBOARDING_COMPLETE":
                    // Recreates this activity after onboarding; savedInstanceState is then
                    // non-null, so onCreate skips the launch intent.
                    recreate();
                    break;
                case "login-successful":
                    Log.d(TAG, "Login initialised successfully");
                    // The broadcast alone is not enough: CRM login and rewards setup run only if
                    // the auth method reports a logged-in user.
                    if (LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()) {
                        CrmManager.getInstance(mContext).getCrmProvider().login();
                        RewardsManager.getInstance(mContext).getRewardsProvider().initialise(null);
                    }
                    break;
                case "logout-successful":
                    Log.d(TAG, "Logout");
                    // CRM logout runs on every logout broadcast, with no login check.
                    CrmManager.getInstance(mContext).getCrmProvider().logout();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * The same receiver is registered once per action; LocalBroadcastManager's unregisterReceiver
     * in onDestroy removes all of these registrations in one call.
     */
    private void registerBroadcastReceivers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("MESSAGE_LIVE_AUDIO_PLAYER"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("MESSAGE_LIVE_VIDEO_PLAYER"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_PLAY_FROM_MATCH_CENTRE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_CLOSE_FROM_MATCH_CENTRE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("LIVE_AUDIO_PLAYER_IS_LIVE_CHECK"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("ONBOARDING_COMPLETE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("login-successful"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("logout-successful"));
    }

    /**
     * The fields set here are read by the tab and go-to methods below, so this must run before any
     * navigation.
     */
    private void setupBottomSheetMenu() {

        coordinatorLayout = findViewById(R.id.coordinator);
        bottom_sheet = findViewById(R.id.bottom_sheet);

        bottomNavigationView = findViewById(R.id.navigation);
        appFab = findViewById(R.id.app_fab);
        bottomAppBar = findViewById(R.id.bottom_app_bar);

        bottomNavigationView.setVisibility(View.GONE);
        appFab.setVisibility(View.GONE);
        bottom_sheet.setVisibility(View.GONE);
        coordinatorLayout.setVisibility(View.GONE);
    }

    /**
     * Walks the navigation bar's children to find its BottomNavigationMenuView, then looks up each
     * item's smallLabel and largeLabel text views and applies the asset font and size.
     * getDimension already converts the dimen to pixels, which is why COMPLEX_UNIT_PX is used.
     * Items without those label views are skipped.
     */
    private void applyBottomNavFont() {
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.bottom_nav_font));
        // set specific font style

        int menuChildSize = bottomNavigationView.getChildCount();

        for (int i = 0; i < menuChildSize; i++) {
            View v = bottomNavigationView.getChildAt(i);
            if (v instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView vg = (BottomNavigationMenuView) v;

                final int size = vg.getChildCount();
                for (int j = 0; j < size; j++) {
                    View item = vg.getChildAt(j);
                    View smallLabelView = item.findViewById(R.id.smallLabel);
                    if (smallLabelView instanceof TextView) {
                        TextView smallLabel = (TextView) smallLabelView;
                        smallLabel.setTypeface(font, Typeface.NORMAL);
                        smallLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.bottom_nav_text_size));
                    }
                    View largeLabelView = item.findViewById(R.id.largeLabel);
                    if (largeLabelView instanceof TextView) {
                        TextView largeLabel = (TextView) largeLabelView;
                        largeLabel.setTypeface(font, Typeface.NORMAL);
                        largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.bottom_nav_text_size));
                    }
                }
            }
        }
    }

    /**
     * Reads the raw bottom_sheet_menu resource as UTF-8 JSON, parses it into a list of MenuOption
     * with Gson and hands the list to displayBottomSheetMenu. An IOException is logged and no menu
     * is shown.
     */
    private void loadBottomSheetMenu() {
        try {
            InputStream is = mContext.getResources().openRawResource(R.raw.bottom_sheet_menu);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonStr = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<MenuOption> type at runtime,
            // which Gson needs to build MenuOption items rather than maps.
            List<MenuOption> menuOptions = gson.fromJson(jsonStr, new TypeToken<List<MenuOption>>() {
            }.getType());
            displayBottomSheetMenu(menuOptions);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null list leaves the recycler untouched. Otherwise the grid's column count comes from
     * bottom_sheet_item_count, and clicks reach onBottomSheetItemClick through the adapter.
     */
    private void displayBottomSheetMenu(List<MenuOption> menuOptions) {
        if (menuOptions != null) {
            int itemCount = mContext.getResources().getInteger(R.integer.bottom_sheet_item_count);
            RecyclerView bottomSheetRecycler = findViewById(R.id.bottom_sheet_recycler);
            bottomSheetRecycler.setLayoutManager(new GridLayoutManager(mContext, itemCount));
            BottomSheetAdapter adapter = new BottomSheetAdapter(mContext, menuOptions, this);
            bottomSheetRecycler.setAdapter(adapter);
        }
    }

    /**
     * Replays the last selected item through the selection listener, with its full offline check
     * and back stack pop; does nothing before the first selection.
     */
    public void goToSelectedMenuItem() {
        if (selectedMenuItem != null) {
            mOnNavigationItemSelectedListener.onNavigationItemSelected(selectedMenuItem);
        }
    }

    /**
     * The new instance starts from the same launch intent with no saved state, so its onCreate
     * handles that intent's deep links again.
     */
    public void restartActivity() {
        finish();
        startActivity(getIntent());
    }

    /**
     * Selects the account tab if the navigation menu has one, which runs the selection listener.
     * Otherwise a new account fragment is pushed as a detail screen under the tag AccountFragment.
     */
    public void goToAccountTab() {
        AccountFragmentNew accountFragment = (AccountFragmentNew) getSupportFragmentManager().findFragmentByTag("AccountFragment");
        Menu tabMenu = bottomNavigationView.getMenu();
        boolean tabFound = false;
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem item = tabMenu.getItem(i);
            if (item.getItemId() == R.id.navigation_account) {
                setSelectedItem(item.getItemId());
                tabFound = true;
            }
        }
        if (!tabFound) {
            onLoadDetailFragment(new AccountFragmentNew(), "AccountFragment");
        }
    }

    /**
     * Same pattern for tickets: the new TicketsFragment is used only when the menu has no tickets
     * item and the screen must be pushed as a detail screen.
     */
    public void goToTicketingTab() {
        TicketsFragment ticketsFragment = new TicketsFragment();
        Menu tabMenu = bottomNavigationView.getMenu();
        boolean tabFound = false;
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem item = tabMenu.getItem(i);
            if (item.getItemId() == R.id.navigation_tickets_v2) {
                setSelectedItem(item.getItemId());
                tabFound = true;
            }
        }
        if (!tabFound) {
            onLoadDetailFragment(ticketsFragment, "TicketsFragment");
        }
    }

    /**
     * The tagged NewsTvFragment is told which tab to open before its navigation item is selected,
     * so this expects a fragment already added under the tag NewsTvFragment. Without that menu
     * item, a fresh NewsTvFragment gets the index and is pushed as a detail screen.
     */
    public void goToNewsVideoTabs(int tabIndex) {
        Log.d(TAG, "goToVideoTab");
        NewsTvFragment newsTvFragment = (NewsTvFragment) getSupportFragmentManager().findFragmentByTag("NewsTvFragment");
        newsTvFragment.selectTabIndex(tabIndex);
        Menu tabMenu = bottomNavigationView.getMenu();
        boolean tabFound = false;
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem item = tabMenu.getItem(i);
            if (item.getItemId() == R.id.navigation_news_tv) {
                setSelectedItem(item.getItemId());
                tabFound = true;
            }
        }
        if (!tabFound) {
            NewsTvFragment newsTvFragmentNew = new NewsTvFragment();
            newsTvFragmentNew.selectTabIndex(tabIndex);
            onLoadDetailFragment(newsTvFragmentNew, "NewsTvFragment");
        }
    }

    /**
     * There is no detail-screen fallback here. The tagged MatchesFragment must exist, and if the
     * menu lacks the matches item, setSelectedItemId changes nothing.
     */
    public void goToMatchesTabs(int tabIndex) {
        Log.d(TAG, "goToMatchesTabs");
        MatchesFragment matchesFragment = (MatchesFragment) getSupportFragmentManager().findFragmentByTag("MatchesFragment");
        matchesFragment.selectTabIndex(tabIndex);
        setSelectedItem(R.id.navigation_matches);
    }

    /**
     * With detail screens open, reselecting the current tab runs the full selection (which pops
     * the back stack) and resets the count to zero. With none open, only the two latest tabs
     * react, through onNavigationReselected, and other tabs ignore the tap.
     */
    private BottomNavigationView.OnNavigationItemReselectedListener onNavigationItemReselectedListener = new BottomNavigationView.OnNavigationItemReselectedListener() {
        @Override
        public void onNavigationItemReselected(@NonNull MenuItem menuItem) {
            if (detailFragmentCount > 0) {
                mOnNavigationItemSelectedListener.onNavigationItemSelected(menuItem);
                detailFragmentCount = 0;
            } else {
                switch (menuItem.getItemId()) {
                    case R.id.navigation_aggregated_latest:
                        AggregatedLatestFragment aggregatedLatestFragment = (AggregatedLatestFragment) getSupportFragmentManager().findFragmentByTag("AggregatedLatestFragment");
                        aggregatedLatestFragment.onNavigationReselected();
                        break;
                    case R.id.navigation_latest:
                        LatestFragment latestFragment = (LatestFragment) getSupportFragmentManager().findFragmentByTag("LatestFragment");
                        latestFragment.onNavigationReselected();
                        break;
                }
            }

        }
    };

    /**
     * Runs for taps and for setSelectedItem. Returning true makes the bar mark the item as
     * selected; the final false, reached by ids with no case, leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            selectedMenuItem = item;

            // Offline, every item except in-app ticketing shows the error fragment in place of its
            // tab but still returns true, so the tapped item looks selected over the error screen.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {

                if (item.getItemId() != R.id.navigation_in_app_ticketing) {
                    fm.beginTransaction().setMaxLifecycle(connectionErrorFragment, Lifecycle.State.RESUMED).hide(active).show(connectionErrorFragment).commit();
                    active = connectionErrorFragment;
                    return true;
                } else {
                    fm.beginTransaction().hide(active).show(fortressTicketingMainFragment)
                            .setMaxLifecycle(fortressTicketingMainFragment, Lifecycle.State.RESUMED).commit();
                    active = fortressTicketingMainFragment;
                    return true;
                }
            } else {

                // Turns checking back on for the menu group, which a bottom-sheet fragment turns
                // off so that no tab appears selected over it; the exclusive flag keeps a single
                // checked item.
                bottomNavigationView.getMenu().setGroupCheckable(0, true, true);
                if (detailFragmentCount > 0) {
                    // Pops every back stack entry, so pushed detail screens are removed and the
                    // tab fragments they replaced return before the target is shown.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }

                // Each case follows the same four steps: hide active, show the target, allow it to
                // reach RESUMED, and record it as active.
                switch (item.getItemId()) {
                    case R.id.navigation_latest:
                        fm.beginTransaction().hide(active).show(latestFragment).setMaxLifecycle(latestFragment, Lifecycle.State.RESUMED).commit();
                        active = latestFragment;
                        return true;
                    case R.id.navigation_news_tv:
                        fm.beginTransaction().hide(active).show(newsTvFragment).setMaxLifecycle(newsTvFragment, Lifecycle.State.RESUMED).commit();
                        active = newsTvFragment;
                        return true;
                    case R.id.navigation_matches:
                        fm.beginTransaction().hide(active).show(matchesFragment).setMaxLifecycle(matchesFragment, Lifecycle.State.RESUMED).commit();
                        active = matchesFragment;
                        return true;
                    case R.id.navigation_live:
                        fm.beginTransaction().hide(active).show(liveFragment).setMaxLifecycle(liveFragment, Lifecycle.State.RESUMED).commit();
                        active = liveFragment;
                        return true;
                    case R.id.navigation_squad:
                        fm.beginTransaction().hide(active).show(squadsTabsFragment).setMaxLifecycle(squadsTabsFragment, Lifecycle.State.RESUMED).commit();
                        active = squadsTabsFragment;
                        return true;
                    case R.id.navigation_video_sections:
                        fm.beginTransaction().hide(active).show(videoSectionsFragment).setMaxLifecycle(videoSectionsFragment, Lifecycle.State.RESUMED).commit();
                        active = videoSectionsFragment;
                        return true;
                    case R.id.navigation_aggregated_latest:
                        fm.beginTransaction().hide(active).show(aggregatedLatestFragment).setMaxLifecycle(aggregatedLatestFragment, Lifecycle.State.RESUMED).commit();
                        active = aggregatedLatestFragment;
                        return true;
                    case R.id.navigation_account:
                        fm.beginTransaction().hide(active).show(accountFragment).setMaxLifecycle(accountFragment, Lifecycle.State.RESUMED).commit();
                        active = accountFragment;
                        return true;
                    case R.id.navigation_matches_v2:
                        fm.beginTransaction().hide(active).show(EFCMatchesFragment).setMaxLifecycle(EFCMatchesFragment, Lifecycle.State.RESUMED).commit();
                        active = EFCMatchesFragment;
                        return true;
                    case R.id.navigation_shop_v2:
                        fm.beginTransaction().hide(active).show(shopFragment).setMaxLifecycle(shopFragment, Lifecycle.State.RESUMED).commit();
                        active = shopFragment;
                        return true;
                    case R.id.navigation_tv_v2:
                        fm.beginTransaction().hide(active).show(EFCTvFragment).setMaxLifecycle(EFCTvFragment, Lifecycle.State.RESUMED).commit();
                        active = EFCTvFragment;
                        return true;
                    case R.id.navigation_news_v2:
                        fm.beginTransaction().hide(active).show(EFCNewsFragment).setMaxLifecycle(EFCNewsFragment, Lifecycle.State.RESUMED).commit();
                        active = EFCNewsFragment;
                        return true;
                    case R.id.navigation_latest_v2:
                        fm.beginTransaction().hide(active).show(EFCLatestFragment).setMaxLifecycle(EFCLatestFragment, Lifecycle.State.RESUMED).commit();
                        active = EFCLatestFragment;
                        return true;
                    case R.id.navigation_videos_2:
                        fm.beginTransaction().hide(active).show(videos2MainFragment).setMaxLifecycle(videos2MainFragment, Lifecycle.State.RESUMED).commit();
                        active = videos2MainFragment;
                        return true;
                    case R.id.navigation_tickets_v2:
                        fm.beginTransaction().hide(active).show(ticketsFragment).setMaxLifecycle(ticketsFragment, Lifecycle.State.RESUMED).commit();
                        active = ticketsFragment;
                        return true;
                    case R.id.navigation_in_app_ticketing:
                        fm.beginTransaction().hide(active).show(fortressTicketingMainFragment)
                                .setMaxLifecycle(fortressTicketingMainFragment, Lifecycle.State.RESUMED).commit();
                        active = fortressTicketingMainFragment;
                        return true;
                    case R.id.navigation_explore_v2:
                        fm.beginTransaction().hide(active).show(EFCExploreFragment).setMaxLifecycle(EFCExploreFragment, Lifecycle.State.RESUMED).commit();
                        active = EFCExploreFragment;
                        return true;
                }
            }

            return false;
        }
    };

    /**
     * Counted detail screens are popped one per press: with two open, a press leaves one. At the
     * top level, the first press shows a toast and stamps the time, and a second press within 2000
     * ms exits. For example, presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms just
     * show the toast again. The slide animation is applied on every path.
     */
    @Override
    public void onBackPressed() {
        if (detailFragmentCount > 0) {
            detailFragmentCount--;
            super.onBackPressed();
        } else if (backPressedTime + 2000 > System.currentTimeMillis()) {
            if (backToast != null) {
                backToast.cancel();
            }
            super.onBackPressed();
        } else {
            backToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
            backToast.show();
            backPressedTime = System.currentTimeMillis();
        }
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_right);
    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to every view this activity
     * inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Replacing the container removes the tab fragments currently in it, and addToBackStack lets a
     * back press restore them; the four animations cover the push and the pop. A fragment that is
     * already added is ignored and not counted.
     */
    @Override
    public void onLoadDetailFragment(Fragment fragment, String tag) {
        Log.d("FRAGS", "onLoadDetailFragment: " + detailFragmentCount);
        if (!fragment.isAdded()) {
            detailFragmentCount += 1;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.main_container, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Fragments' own back buttons take the same path as the system back key, including the
     * counter.
     */
    @Override
    public void onFragmentBackPressed() {
        onBackPressed();
    }

    /**
     * Sends an analytics event with the option's title, then acts on the first option field that
     * is set, in this order: fragment, link, activity class, page slug, social page.
     */
    @Override
    public void onBottomSheetItemClick(MenuOption option) {
        //GA
        Log.d(TAG, "onBottomSheetItemClick");
        HashMap<String, String> map = new HashMap<>();
        map.put("Menu_Title", option.getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Menu_Item_Selected", map);

        if (option.getFragment() != null) {
            // popBackStack is asynchronous, so the entry count does not drop while the loop runs:
            // with three entries, three pops are queued.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            String s = option.getFragment();
            int c = -1;

            // The string switch maps fragment names to codes. Only AccountFragment has one, which
            // routes to goToAccountTab; every other name falls to the default.
            switch (s) {
                case "AccountFragment":
                    c = 0;
                    break;
            }
            switch (c) {
                case 0:
                    goToAccountTab();
                    break;
                default:
                    // Any other name is shown over the active fragment only if a fragment with
                    // that tag is already added. The group is made uncheckable because no tab
                    // matches the screen, and the screen is counted as a detail screen. An unknown
                    // tag does nothing.
                    Fragment outsideFragment = fm.findFragmentByTag(option.getFragment());
                    if (outsideFragment != null) {
                        fm.beginTransaction().hide(active).show(outsideFragment).commit();
                        active = outsideFragment;

                        bottomNavigationView.getMenu().setGroupCheckable(0, false, true);
                        detailFragmentCount++;
                    }
            }

        } else if (option.getLink() != null) {
            // Links open in a custom tab rather than inside this activity.
            ChromeTabLauncher.getInstance(MainActivity.this).launchChromeTab(Uri.parse(option.getLink()));
        } else if (option.getActivity() != null) {
            try {
                // The activity is resolved from the option's class name; if the class is missing
                // or cannot start, the exception is caught and nothing opens.
                Intent intent = new Intent(mContext, Class.forName(option.getActivity()));
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            } catch (Exception e) {
            }
        } else if (option.getPageSlug() != null) {
            // The page slug goes to PageActivity as the PAGE_SLUG extra.
            Intent intent = new Intent(mContext, PageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PAGE_SLUG", option.getPageSlug());
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (option.getFacebookPage() != null) {
            // The web address is built first so every failure can fall back to it. If the native
            // app is installed and enabled, versions with code 3002850 or higher get the modal
            // scheme wrapping that address, and older ones get the page scheme. A missing app
            // throws from getApplicationInfo and a disabled one throws explicitly; both land in
            // the catch, which opens the web address.
            String facebookUrl = "https://www.facebook.com/" + option.getFacebookPage();
            try {
                ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                if (applicationInfo.enabled) {
                    String facebookUrlScheme;
                    int versionCode = this.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                    if (versionCode >= 3002850) {
                        facebookUrlScheme = "fb://facewebmodal/f?href=" + facebookUrl;
                    } else {
                        // older versions of fb app
                        facebookUrlScheme = "fb://page/" + option.getFacebookPage();
                    }
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrlScheme));
                    startActivity(facebookIntent);
                } else {
                    throw new Exception("Facebook is disabled");
                }
            } catch (Exception e) {
                // Facebook app not installed/enabled or unable to open, trying to open as regular URL
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
            }

        }

        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * setSelectedItemId triggers the selection listener as if the item were tapped, or the
     * reselect listener when the item is already selected.
     */
    public void setSelectedItem(int itemId) {
        bottomNavigationView.setSelectedItemId(itemId);
    }

    /**
     * Callback for a session requested with getKSession; the entry id says which request it
     * answers. An id matching neither live entry is ignored. Video also takes the customer id from
     * the current customer session.
     */
    @Override
    public void fetchKSession(String kSession, String entryId) {
        Log.d(TAG, "fetchKSession:" + entryId + "     " + kSession);

        CurrentCustomerSession currentCustomerSession = LoginManager.getInstance(mContext).getAuthMethod().getCurrentCustomerSession();

        if (entryId.equals(liveVideoEntryId)) {
            Log.d(TAG, "playLiveVideo:");
            playLiveVideo(entryId, kSession, currentCustomerSession.customerId);
        } else if (entryId.equals(liveAudioEntryId)) {
            Log.d(TAG, "playLiveAudio:");
            playLiveAudio(entryId, kSession, liveFixture);
        }
    }

    @Override
    public void errorKSession(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The entry id, session and customer id travel as serializable extras under ENTRY_ID,
     * K_SESSION and IZ_SESSION.
     */
    private void playLiveVideo(String entryId, String ks, String custSess) {
        Intent intent = new Intent(MainActivity.this, LiveVideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRY_ID", entryId);
        bundle.putSerializable("K_SESSION", ks);
        bundle.putSerializable("IZ_SESSION", custSess);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //HLS STREAMING
    public void playLiveAudio(String entryId, String ks, Fixture fixture) {
        if (!serviceBound) {
            if (audioControlContainer != null) {
                // setupAudioControls re-finds the views and hides the bar. The bar is then made
                // visible and slid from its closed offset to 0 over 300 ms, and the pause icon and
                // the snackbar move wait for the slide to end.
                setupAudioControls();
                audioControlContainer.setVisibility(View.VISIBLE);
                audioControlContainer.animate().translationY(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_pause_black_24dp));
                        moveOfflineSnackbar();
                    }
                });
            }

            // The title joins the short names of the first two team entries with " vs ", e.g. two
            // teams give "AAA vs BBB".
            String title = fixture.getTeamData().get(0).getShortTeamName() + " vs " + fixture.getTeamData().get(1).getShortTeamName();
            audioTitle = title;
            audioControlTitle.setText(title);

            // The manifest address is assembled as an encoded path: the base, partner id, "sp",
            // audio partner id, entry id, format and protocol segments, the live UI config id and
            // the a.m3u8 file name. appendEncodedPath adds a slash only when the path does not
            // already end with one, so the trailing slashes in the literals are not doubled.
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath("https://open.http.mp.streamamg.com/p/");
            builder.appendEncodedPath(mContext.getString(R.string.stream_amg_partner_id));
            builder.appendEncodedPath("sp/");
            builder.appendEncodedPath(mContext.getString(R.string.stream_amg_audio_partner_id));
            builder.appendEncodedPath("playManifest/entryId/");
            builder.appendEncodedPath(entryId);
            builder.appendEncodedPath("format/applehttp/protocol/https/uiConfId/");
            builder.appendEncodedPath(mContext.getString(R.string.stream_amg_ui_conf_live));
            builder.appendEncodedPath("a.m3u8");
            // The session goes in the ks query parameter; with no session, the address has no
            // query.
            if (ks != null) {
                builder.appendQueryParameter("ks", ks);
            }
            String audioUrl = builder.build().toString();
            Log.d(TAG, "AUDIO URL - " + audioUrl);

            Intent playerIntent = new Intent(MainActivity.this, MediaPlayerService.class);
            playerIntent.putExtra("media", audioUrl);
            playerIntent.putExtra("AUDIO_TITLE", title);
            // Starting the service keeps it running apart from the binding, and binding delivers
            // the player to onServiceConnected, where serviceBound turns true.
            startService(playerIntent);
            bindService(playerIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {

            liveAudioClosed();
        }
    }

    /**
     * Uses the same toggle and address as playLiveAudio, for a stream-feed fixture. It also
     * records a CRM action with code 0 and the current date, shows the main fragment's controls
     * rather than the activity bar, and takes the title from the home and away team names.
     */
    public void playStreamFeedAudio(String entryId, String ks, StreamFixture fixture) {
        if (!serviceBound) {

            CrmManager.getInstance(mContext).getCrmProvider().recordCRMAction(0, DateUtil.getDateNow(mContext));

            if (mainFragment != null) {
                mainFragment.onShowAudioControls(fixture);
                moveOfflineSnackbar();
            }

            String title = fixture.getHomeTeam().getName() + " vs " + fixture.getAwayTeam().getName();
            audioTitle = title;
            audioControlTitle.setText(title);

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath("https://open.http.mp.streamamg.com/p/");
            builder.appendEncodedPath(mContext.getString(R.string.stream_amg_partner_id));
            builder.appendEncodedPath("sp/");
            builder.appendEncodedPath(mContext.getString(R.string.stream_amg_audio_partner_id));
            builder.appendEncodedPath("playManifest/entryId/");
            builder.appendEncodedPath(entryId);
            builder.appendEncodedPath("format/applehttp/protocol/https/uiConfId/");
            builder.appendEncodedPath(mContext.getString(R.string.stream_amg_ui_conf_live));
            builder.appendEncodedPath("a.m3u8");
            if (ks != null) {
                builder.appendQueryParameter("ks", ks);
            }
            String audioUrl = builder.build().toString();
            Log.d(TAG, "AUDIO URL - " + audioUrl);

            Intent playerIntent = new Intent(MainActivity.this, MediaPlayerService.class);
            playerIntent.putExtra("media", audioUrl);
            playerIntent.putExtra("AUDIO_TITLE", title);
            startService(playerIntent);
            bindService(playerIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {

            liveAudioClosed();
        }
    }

    /**
     * Called from onCreate and again before each start in playLiveAudio, so it also resets the bar
     * to hidden; the buttons drive the same toggle and close as the broadcasts.
     */
    private void setupAudioControls() {
        audioControlContainer = findViewById(R.id.audio_control_container);
        audioControlContainer.setVisibility(View.GONE);
        audioControlTitle = findViewById(R.id.audio_control_bar_title);
        audioControlStatus = findViewById(R.id.audio_control_bar_status);
        audioControlPlayPause = findViewById(R.id.audio_control_bar_play_pause);
        audioControlClose = findViewById(R.id.audio_control_bar_close);
        audioControlPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liveAudioPausePlay();
            }
        });
        audioControlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liveAudioClosed();
            }
        });
    }

    /**
     * Does nothing until a player has been bound; otherwise it flips the service between pause and
     * play.
     */
    public void liveAudioPausePlay() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pauseMedia();
            } else {
                player.playMedia();
            }
        }
    }

    /**
     * Unbinds only while bound, stops the service through the player if one was ever bound, and
     * marks it unbound. A normal unbind does not call onServiceDisconnected, so the closed
     * broadcast is not sent from here. The bar slides down by its own height, the offset the next
     * start slides back from, and only then is hidden and the snackbar re-placed.
     */
    public void liveAudioClosed() {
        if (serviceBound) {
            unbindService(serviceConnection);
            //service is active
        }
        if (player != null) {
            player.stopSelf();
        }
        serviceBound = false;

        if (mainFragment != null) {
            mainFragment.onHideAudioControls();
        }

        audioControlContainer.animate().translationY(audioControlContainer.getHeight()).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                audioControlContainer.setVisibility(View.GONE);
                moveOfflineSnackbar();
            }
        });
    }

    //Binding this Client to the AudioPlayer Service
    private ServiceConnection serviceConnection = new ServiceConnection() {
        // The binder is the service's local binder, so the player is taken from it directly and
        // told to report state changes to this activity; the started broadcast lets other screens
        // update.
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d(TAG, "onServiceConnected");
            // We've bound to LocalService, cast the IBinder and get LocalService instance
            MediaPlayerService.LocalBinder binder = (MediaPlayerService.LocalBinder) service;
            player = binder.getService();
            player.setMediaControlListener(MainActivity.this);
            serviceBound = true;

            Intent startIntent = new Intent("LIVE_AUDIO_PLAYER_STARTED");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(startIntent);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this only when the service connection is lost unexpectedly, not
            // after unbindService.
            Log.d(TAG, "onServiceDisconnected");
            serviceBound = false;
            Intent startIntent = new Intent("LIVE_AUDIO_PLAYER_CLOSED");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(startIntent);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1099 is the login screen, and a successful result re-initialises login.
        // Code 1089 chains into that login screen on success. The promo code clears the overlay
        // flag whatever the result.
        Log.d(TAG, "onActivityResult: " + requestCode);

        // Check which request we're responding to
        if (requestCode == 1099) {
            // Make sure the available result code
            if (resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "Login Request: RESULT_OK");
                LoginManager.getInstance(mContext).getAuthMethod().initialise();
            }
        }

        if (requestCode == 1089) {
            // Make sure the available result code
            if (resultCode == Activity.RESULT_OK) {
                // Successful, launch Login
                LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(MainActivity.this, 1099);
            }
        }

        if (requestCode == PROMO_OVERLAY_ACTIVITY){
            showingPromoOverlay = false;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void Pause() {
        Intent isLive = new Intent("LIVE_AUDIO_PLAYER_PAUSED");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(isLive);
        audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_play_arrow_black_24dp));
        if (mainFragment != null) {
            mainFragment.onSetAudioPlaying(false);
        }
    }

    @Override
    public void Play() {
        Intent isLive = new Intent("LIVE_AUDIO_PLAYER_PLAY");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(isLive);
        audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_pause_black_24dp));
        if (mainFragment != null) {
            mainFragment.onSetAudioPlaying(true);
        }
    }

    @Override
    public void Stop() {
        Intent isLive = new Intent("LIVE_AUDIO_PLAYER_STOP");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(isLive);
        audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_play_arrow_black_24dp));
        if (mainFragment != null) {
            mainFragment.onSetAudioPlaying(false);
        }
    }

    @Override
    public void Resume() {
        Intent isLive = new Intent("LIVE_AUDIO_PLAYER_RESUME");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(isLive);
        audioControlPlayPause.setImageDrawable(getDrawable(R.drawable.ic_pause_black_24dp));
        if (mainFragment != null) {
            mainFragment.onSetAudioPlaying(true);
        }
    }

    @Override
    public void Error() {
        Toast.makeText(mContext, "Audio stream is not currently live, please try again closer to kick off", Toast.LENGTH_SHORT).show();
        liveAudioClosed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRefreshHandler != null) {
            mRefreshHandler.removeCallbacks(mRefreshHandlerTask);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        unregisterReceiver(networkStateReceiver);
        if (roverEventListener != null) {
            Rover.getShared().getEventEmitter().removeEventListener(roverEventListener);
        }
        if (serviceBound) {
            // The service is stopped as well as unbound, because startService keeps it running
            // without the binding.
            unbindService(serviceConnection);
            //service is active
            player.stopSelf();
            serviceBound = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }


    /**
     * Each of the three serializable extras, when present, starts its own screen independently, so
     * one intent can open several. A VIEW intent's URI is then matched against the registration,
     * website news, Rover and ticketing patterns. The authorization-response action re-initialises
     * login and may start onboarding.
     */
    private void processIntent(Intent intent) {

        Log.d(TAG, "processIntent: " + intent.toString());
        if (intent != null) {
            Fixture matchDeepLinkFixture = (Fixture) intent.getSerializableExtra("MATCH_CENTRE_DEEPLINK");
            if (matchDeepLinkFixture != null) {
                Intent startIntent = new Intent(MainActivity.this, MatchCentreActivity.class);
                Bundle startBundle = new Bundle();
                startBundle.putSerializable("FIXTURE_DATA", matchDeepLinkFixture);
                startIntent.putExtras(startBundle);
                startActivity(startIntent);
            }
            News newsArticleDeepLink = (News) intent.getSerializableExtra("NEWS_ARTICLE_DEEPLINK");
            if (newsArticleDeepLink != null) {
                Intent startIntent = new Intent(MainActivity.this, NativeNewsActivity.class);
                Bundle startBundle = new Bundle();
                startBundle.putSerializable("NEWS_ITEM", newsArticleDeepLink);
                startIntent.putExtras(startBundle);
                startActivity(startIntent);
            }
            StreamAMGVideoData videoDeepLink = (StreamAMGVideoData) intent.getSerializableExtra("VIDEO_DEEPLINK");
            if (videoDeepLink != null) {
                Intent startIntent = new Intent(MainActivity.this, GC2_VideoPlayerActivity.class);

                if (startIntent != null) {
                    Bundle startBundle = new Bundle();
                    startBundle.putSerializable("VIDEO_DATA", videoDeepLink);
                    startIntent.putExtras(startBundle);
                    startActivity(startIntent);
                }
            }

            String action = intent.getAction();
            if (action != null) {
                Log.d(TAG, "ACTION: " + action);
                if (action.equals(Intent.ACTION_VIEW)) {
                    Uri data = intent.getData();
                    Log.d(TAG, data.toString());
                    if (data != null) {
                        // A registration link opens the login screen with request code 1099, but
                        // only for users who are not already logged in.
                        if (data.getScheme().equals(mContext.getString(R.string.deeplink_scheme)) &&
                                data.getHost().equals(mContext.getString(R.string.deeplink_host_registration))) {
                            if (!LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()) {
                                LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(MainActivity.this, 1099);
                            }
                        } else if (data.getScheme().equals("https") &&
                                data.getHost().equals(mContext.getString(R.string.deeplink_website_url)) &&
                                data.getPathSegments().contains(mContext.getString(R.string.deeplink_news_path).replace("/", ""))) {
                            // A website link counts as news only when one of its path segments
                            // equals deeplink_news_path with its slashes removed; e.g. a path
                            // resource "/news/" matches a URL whose path is "/news/some-story".
                            loadDeepLinkNewsArticle(data.toString());
                        }

                        //Handle Rover Experiences
                        String roverID = data.getQueryParameter("id");
                        String roverObjectID = data.getQueryParameter("campaignID");
                        if (data.getScheme().equals("clubapp") && data.getHost().equals("experience") && roverID != null) {
                            startActivity(RoverActivity.makeIntent(mContext, roverID, roverObjectID));
                        }
                        // Links on the Rover https host hand the whole URI to RoverActivity.
                        if (data.getScheme().equals("https") && data.getHost().equals("club.rover.example")) {
                            startActivity(RoverActivity.makeIntent(mContext, data, roverObjectID));
                        }

                        //Ticketing
                        if (data.getScheme().equals(mContext.getString(R.string.deeplink_scheme)) &&
                                data.getHost().equals(mContext.getString(R.string.deeplink_ticketinng))) {
                            goToTicketingTab();
                        }
                    }
                }

                // On this action login is re-initialised, and onboarding starts only if the build
                // has it and it is not yet complete.
                if (action.equals("io.velbetia.gamechanger.pulse.HANDLE_AUTHORIZATION_RESPONSE")) {
                    LoginManager.getInstance(mContext).getAuthMethod().initialise();

                    boolean hasOnboarding = mContext.getResources().getBoolean(R.bool.has_onboarding);
                    boolean onboardingCompleted = StorageUtil.getInstance(mContext).isOnboardingComplete();
                    if (hasOnboarding && !onboardingCompleted) {

                        Intent onboardingIntent = new Intent(mContext, EFC_OnboardingActivity.class);
                        startActivity(onboardingIntent);
                    }
                }
            }
        }
    }

    /**
     * The whole URL path, leading slash included, becomes the postSlug parameter; e.g. a link with
     * path /news/some-story sends that full string. The response's body field holds a JSON array
     * of News as text, and its first item, with its content list emptied, opens in
     * NativeNewsActivity. A missing body is logged, and an empty array or a request error opens
     * nothing.
     */
    private void loadDeepLinkNewsArticle(String urlString) {
        try {
            Log.d(TAG, "loadDeepLinkNewsArticle");
            Log.d(TAG, urlString);
            URL url = new URL(urlString);
            String slug = url.getPath();

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_by_slug));
            builder.appendQueryParameter("postSlug", slug);

            String newsUrl = builder.build().toString();
            Log.d(TAG, newsUrl);
            JsonObjectRequest newsJsonObjectRequest = new JsonObjectRequest
                    (Request.Method.GET, newsUrl, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, response.toString());
                            try {

                                Gson gson = new Gson();
                                List<News> listNews = gson.fromJson(response.getString("body"), new TypeToken<List<News>>() {
                                }.getType());

                                if (listNews != null && !listNews.isEmpty()) {
                                    News newsItem = listNews.get(0);
                                    if (newsItem != null) {
                                        newsItem.getContent().clear();

                                        Intent intent = new Intent(MainActivity.this, NativeNewsActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("NEWS_ITEM", newsItem);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                        }
                    });
            // The first attempt times out after 5000 ms and one retry is allowed with multiplier
            // 1. The retry's timeout grows by the current timeout times the multiplier, so the
            // retry waits 10000 ms.
            newsJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
            VolleyRequest.getInstance(mContext).addToRequestQueue(newsJsonObjectRequest);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void networkAvailable() {
        if (isOffline) {
            if (offlineSnackbar != null && offlineSnackbar.isShown()) {
                offlineSnackbar.dismiss();
            }
            isOffline = false;
        }
    }

    @Override
    public void networkUnavailable() {
        isOffline = true;
        String message = mContext.getString(R.string.offline_message);
        showOfflineSnackbar(message);
    }

    /**
     * The snackbar is placed at each show: above a live audio bar while one shows, else above the
     * tab bar while the main fragment shows, else at the bottom of the screen. It is built once on
     * the content view, its own contents swapped for
     * custom_snackbar. The message is applied only on that first build; later calls reuse the
     * existing text. Its length is indefinite, so it stays until networkAvailable dismisses it.
     */
    public void showOfflineSnackbar(String message) {
        if (offlineSnackbar == null) {
            // Made on the content view with empty text, because its standard contents are replaced
            // by the custom layout below.
            offlineSnackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
            offlineSnackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // Dismissed to move, or by networkAvailable: the posted show puts it back at its
                    // new place only while still offline, so after networkAvailable it does nothing.
                    // The show waits until its view is removed: one made before that is dismissed
                    // anew.
                    if (event == DISMISS_EVENT_MANUAL) {
                        snackbar.getView().post(new Runnable() {
                            @Override
                            public void run() {
                                if (isOffline) {
                                    showOfflineSnackbar(message);
                                }
                            }
                        });
                    }
                }
            });
            // Inflated with no parent, so the layout's root parameters are not applied; the
            // snackbar's padding is zeroed and its children removed so only this view shows.
            View customSnackView = LayoutInflater.from(mActivity).inflate(R.layout.custom_snackbar, null);

            //Set the padding and margin to zero
            offlineSnackbar.getView().setPadding(0, 0, 0, 0);
            ((ViewGroup) offlineSnackbar.getView()).removeAllViews();
            //Add the custom view to the ViewGroup
            ((ViewGroup) offlineSnackbar.getView()).addView(customSnackView);
            TextView textView = customSnackView.findViewById(R.id.text);
            textView.setText(message);
        }
        // A snackbar already on screen keeps its place; the anchor is picked just before each
        // show.
        if (!offlineSnackbar.isShown()) {
            // The main fragment's audio bar while it is there, else the activity's own.
            View anchor = findViewById(R.id.audio_control_container);
            if (anchor.getVisibility() != View.VISIBLE) {
                // isVisible is true only for an added fragment whose view is attached and visible,
                // so requireView does not throw here.
                anchor = mainFragment.isVisible() ? mainFragment.requireView().findViewById(R.id.appBarLayout) : null;
            }
            offlineSnackbar.setAnchorView(anchor);
            offlineSnackbar.show();
        }
    }

    /**
     * The snackbar is placed only when shown: a shown one is dismissed, and onDismissed shows it
     * again at its new place.
     */
    private void moveOfflineSnackbar() {
        // A hidden or not-yet-built snackbar needs nothing, since its place is chosen at its next
        // show.
        if (offlineSnackbar != null && offlineSnackbar.isShown()) {
            offlineSnackbar.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("Main_Screen_Ready", null);
    }


    /**
     * Shows at most one overlay per call: the first promo not yet viewed whose start and end
     * window contains now. Its id is marked viewed as soon as it is launched; e.g. with A viewed,
     * B outside its window and C inside, C shows and {A, C} is saved. The set is saved even when
     * nothing changed, and nothing happens while an overlay is already open.
     */
    public void checkPromoOverlays() {
        if (!showingPromoOverlay) {
            Set<String> viewedPromoIDs = StorageUtil.getInstance(mContext).getViewedPromoIDs();
            Log.d("PROMO_OVERLAY", "Viewed Promos: " + viewedPromoIDs);
            List<PromoOverlay> promoOverlays = StorageUtil.getInstance(mContext).getPromoOverlays();
            if (promoOverlays != null) {
                for (PromoOverlay promoOverlay : promoOverlays) {
                    if (!viewedPromoIDs.contains(promoOverlay.getPromoID())) {
                        if (DateUtil.isBetweenDates(mContext, promoOverlay.getStartDateTime(), promoOverlay.getEndDateTime())) {
                            showPromoOverlay(promoOverlay);
                            viewedPromoIDs.add(promoOverlay.getPromoID());
                            break;
                        }
                    }
                }
            }
            StorageUtil.getInstance(mContext).saveViewedPromoIDs(viewedPromoIDs);
        }
    }

    private void showPromoOverlay(PromoOverlay promoOverlay) {
        Log.d("PROMO_OVERLAY", "SHOWING PROMO - " + promoOverlay.getTitle());
        Intent promoIntent = new Intent(mContext, PromoOverlayActivity.class);
        promoIntent.putExtra("PROMO_OVERLAY", promoOverlay);
        // Started for a result so onActivityResult can clear the flag when the overlay closes.
        startActivityForResult(promoIntent, PROMO_OVERLAY_ACTIVITY);
        showingPromoOverlay = true;
    }

    /**
     * Replaces the experience that later poll answers are checked against.
     */
    public void setCurrentRoverExperience(RoverExperience roverExperience) {
        currentRoverExperience = roverExperience;
    }

    @Override
    public void assignPointsSuccess(RewardsActionEnum rae) {
        RewardsManager.getInstance(mContext).showSuccessSnackbar(this, rae, this.findViewById(android.R.id.content), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void assignPointsError() {
        RewardsManager.getInstance(mContext).showErrorSnackbar(this, this.findViewById(android.R.id.content), Snackbar.LENGTH_LONG).show();

    }

    /**
     * Replaces the stored main fragment, so audio control and snackbar calls made after this go to
     * the instance passed in.
     */
    public void setOnDataListener(GC2_MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult - " + requestCode);
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];

            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    RoverManager.Companion.getInstance(mContext).permissionGranted(permission);
                }
            }
        }
    }
}
