/*
 * Plays one video, taken from the intent's data or looked up by entry id, and shows its details
 * and a horizontal list of related videos. Playback is gated on entitlements, with a panel
 * offering login or subscription when the user lacks them. The embedded player is configured once
 * and then switched to other entries; restricted videos wait for a session token that arrives
 * through the login manager's fetchKSession callback. The same video can be cast to network
 * devices found by discovery: while casting, the local player is paused behind an overlay and a
 * one-second timer polls the device's position into a seek bar. Landscape and picture-in-picture
 * hide the views around the player, and picture-in-picture offers one play or pause action that
 * returns as a broadcast.
 */
package io.velbetia.gamechanger.versions.gc2.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.CapabilityFilter;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.CastDiscoveryProvider;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.kaltura.playersdk.KPPlayerConfig;
import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.events.KPErrorEventListener;
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener;
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.tracks.KTrackActions;
import com.kaltura.playersdk.tracks.TrackFormat;
import com.kaltura.playersdk.types.KPError;
import com.kaltura.playersdk.utils.LogUtils;
import com.streamamg.paymentsdk.models.CurrentCustomerSession;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.VideoUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_VideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The activity is itself the listener for the player's track, error, playhead, state and
 * full-screen events, for the login manager's session callbacks, for clicks in the related-video
 * adapter, and for device and discovery events, so every callback below runs on this instance and
 * shares its fields.
 */
public class GC2_VideoPlayerActivity extends BaseActivity implements
        KTrackActions.VideoTrackEventListener, KTrackActions.AudioTrackEventListener,
        KTrackActions.TextTrackEventListener, KTrackActions.EventListener,
        KPErrorEventListener, KPPlayheadUpdateEventListener,
        KPStateChangedEventListener,
        KPFullScreenToggledEventListener, LoginManager.AuthListener, GC2_VideoAdapter.ClickListener,
        ConnectableDeviceListener, DiscoveryManagerListener {

    private static final String TAG = "VideoPlayerActivity";
    private static final String CAST_TAG = "VideoPlayerCasting";
    /**
     * Name of the shared preferences file holding "RecentDeviceId", the id of the last device a
     * video was cast to; setupUniversalCasting reads it, and videoIsCasting writes or removes it.
     */
    private static final String CASTING_PREFS = "CASTING_PREFS";

    private AppBarLayout appBar;
    private ImageButton backButton;
    private LinearLayout detailsContainer;
    private LinearLayout relatedContainer;
    private RelativeLayout playerContainer;
    private LinearLayout noMemberContainer;
    private LinearLayout buttonsContainer;
    private AppCompatTextView noMemberMessage;
    private AppCompatImageView videoThumbnail;
    private AppCompatButton subscribeButton;
    private AppCompatButton loginButton;

    /**
     * Request code passed to the login UI; onActivityResult acts only on results carrying this
     * value.
     */
    public static int LOGIN_REQUEST_CODE = 1099;
    /**
     * Last local playhead in whole seconds, set by onKPlayerPlayheadUpdate. castMedia uses it so
     * the cast starts near the local position, and changeVideoSource resets it to 0.
     */
    private int mPlayerCurrentSeconds = 0;
    private boolean onCreate = false;
    private boolean isFullscreen = false;

    /**
     * Last related-video response, kept so that a successful login can rebuild the list without
     * another request.
     */
    private VideoFeed relatedVideoFeed;

    private PlayerViewController mPlayer;
    private RecyclerView mRecyclerView;
    private GC2_VideoAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    public long totalTimeDuration;
    /**
     * One second in milliseconds (1000), the period of the timer that polls the cast position.
     */
    public final int REFRESH_INTERVAL_MS = (int) TimeUnit.SECONDS.toMillis(1);

    private Timer refreshTimer;

    private Context mContext;
    private Activity mActivity;

    private String videoEntryId;
    private StreamAMGVideoData videoData;
    private CurrentCustomerSession currentCustomerSession;

    /**
     * Token from the intent's "K_SESSION" extra, replaced by fetchKSession; it goes into the
     * player config and, when not null, into the cast playlist URL as the "ks" query parameter.
     */
    private String kSession;
    private String izSession;

    private String serverUrl;
    private String partnerId;
    private String uiConf;
    /**
     * Cap on related videos, read from a resource in loadRelatedVideos; it is both the page size
     * requested and the per-list limit in addVideosToAdapter.
     */
    private int max;
    private KPPlayerConfig config;

    /**
     * Whether the media on the casting device is currently playing
     */
    private boolean isPlaying;
    /**
     * Set while castMedia waits for the device to launch the media, so a second launch is blocked
     * until the success or error callback clears it; changeVideoSource also clears it so a new
     * video can be cast.
     */
    private boolean castingLoading;

    private TextView videoCategory;
    private TextView videoDate;
    private TextView videoTitle;

    /**
     * The seekbar onscreen which allows the user to select seek position
     * of the casting video
     */
    public AppCompatSeekBar seekBar;
    /**
     * Whether or not the user is eagerly scrolling to seek the casting video
     */
    public boolean mIsUserSeeking;
    /**
     * Last known position of the casting video in milliseconds
     */
    public long currentPosition;
    /**
     * Set while a seek on the casting device is in progress
     */
    public boolean mSeeking;

    /**
     * The duration text view
     */
    public AppCompatTextView durationTextView;
    /**
     * The position text view
     */
    public AppCompatTextView positionTextView;
    /**
     * Fast forward the casting video by 10 seconds
     */
    public AppCompatImageButton skipForwardButton;
    /**
     * Rewind the casting video by 10 seconds
     */
    public AppCompatImageButton skipBackButton;
    /**
     * Play/Pause the casting video
     */
    public AppCompatImageButton playPauseButton;

    /**
     * The casting overlay
     */
    private RelativeLayout castingOverlay;
    /**
     * The casting overlay text view to send out custom messages
     */
    private AppCompatTextView castingOverlayMessage;

    /**
     * Media control of the casting session
     */
    private MediaControl mMediaControl = null;
    /**
     * The launch session of the media on the casting device
     */
    private LaunchSession launchSession;

    private DiscoveryManager discoveryManager;
    private AppCompatImageButton castButton;
    private ConnectableDevice mDevice;
    /**
     * Device id saved from the last successful cast; onDeviceAdded reconnects automatically when a
     * discovered device carries this id.
     */
    private @Nullable
    String mRecentDeviceId;
    /**
     * Mirrors the state passed to onPictureInPictureModeChanged; onStop reads it to finish the
     * activity when it stops while in that mode.
     */
    private boolean isInPIPMode;

    /**
     * Listens on the local broadcast manager for "entitlements-successful" and re-runs the
     * entitlement check, so access granted elsewhere starts playback here. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "entitlements-successful":
                    Log.d(TAG, "mMessageReceiver - " + intent.getAction());
                    checkVideoEntitlements();
                    break;
            }
        }
    };

    /**
     * The order matters here: the context before the toolbar, the customer session before any
     * entitlement check, and the views before configureScreen and setupVideoScreen, which all read
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gc2_activity_video_player);

        mContext = getApplicationContext();

        // The builder exists only on API 26 and above. Every later use is guarded by the same
        // version check or by supportsPiPMode, because the field stays null on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
        }

        setToolbar();

        mActivity = this;

        currentCustomerSession = LoginManager.getInstance(mContext).getAuthMethod().getCurrentCustomerSession();

        LocalBroadcastManager.getInstance(mContext).
                registerReceiver(mMessageReceiver, new IntentFilter("entitlements-successful"));

        onCreate = true;

        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        appBar = findViewById(R.id.appbar);
        detailsContainer = findViewById(R.id.video_details_container);
        relatedContainer = findViewById(R.id.video_related_container);
        playerContainer = findViewById(R.id.video_player_container);
        noMemberContainer = findViewById(R.id.video_no_member_container);
        buttonsContainer = findViewById(R.id.video_no_member_buttons_container);
        noMemberMessage = findViewById(R.id.video_no_member_message);
        videoThumbnail = findViewById(R.id.video_player_thumbnail);
        videoDate = findViewById(R.id.video_details_date);
        videoCategory = findViewById(R.id.video_details_category);
        videoTitle = findViewById(R.id.video_details_title);

        // Applies the layout for the current orientation on first show; onConfigurationChanged
        // repeats it later.
        configureScreen(getResources().getConfiguration());

        serverUrl = mContext.getString(R.string.stream_amg_server_url);
        partnerId = mContext.getString(R.string.stream_amg_partner_id);
        uiConf = mContext.getString(R.string.stream_amg_ui_conf);

        Intent intent = getIntent();
        //check if there is incoming data
        videoEntryId = intent.getStringExtra("VIDEO_ID");
        videoData = (StreamAMGVideoData) intent.getSerializableExtra("VIDEO_DATA");
        kSession = intent.getStringExtra("K_SESSION");
        izSession = intent.getStringExtra("IZ_SESSION");

        // Full video data, when passed, wins over the bare entry id. With only an id, the data is
        // fetched first and the screen is filled in the response. With neither, nothing is shown
        // or played.
        if (videoData != null) {
            setupVideoScreen(videoData);
        } else {
            if (videoEntryId != null) {
                searchForVideoData(videoEntryId);
            }
        }
    }

    private void setToolbar() {
        AppCompatImageView toolbarLogo = findViewById(R.id.toolbar_tv_logo);
        AppCompatTextView toolbarTitle = this.findViewById(R.id.toolbar_title);
        // getIdentifier returns 0 when the app has no drawable named "tv_logo", and in that case
        // the text title is shown instead of the logo.
        int logoId = mContext.getResources().getIdentifier("tv_logo", "drawable", mContext.getPackageName());
        if (logoId > 0) {
            toolbarLogo.setImageResource(logoId);
            toolbarLogo.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.GONE);
        } else {
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarLogo.setVisibility(View.GONE);
        }

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.navigation_bar_dark));
        window.setStatusBarColor(getResources().getColor(R.color.activity_header_dark));
    }

    /**
     * Fills the screen for one video: it reports a view event, decides whether to start the
     * player, fills the details and thumbnail, and requests the related list. It runs again for
     * each video picked from that list.
     */
    private void setupVideoScreen(StreamAMGVideoData videoData) {

        HashMap<String, String> properties = new HashMap<>();
        properties.put("Video_Entry_ID", videoData.getMediaData().getEntryId());
        properties.put("Video_Title", videoData.getMetaData().getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Video_Player_Screen_Views", properties);

        Gson gson = new Gson();
        String videoGSON = gson.toJson(videoData);
        Log.d(TAG, videoGSON);

        // With ksession_required set, a video whose status is not "free" needs a token. For a
        // logged-in user getKSession is requested and the player starts later in fetchKSession;
        // for a logged-out user no player starts. Without the flag, the player starts without a
        // token as soon as the user is entitled.
        if (mContext.getResources().getBoolean(R.bool.ksession_required)) {
            Log.d(TAG, "Here 2");
            // setLoggedInStates both returns the entitlement result and shows or hides the
            // no-member panel, so it runs before any player start.
            if (setLoggedInStates(videoData)) {
                Log.d(TAG, "Here 3");
                String videoStatus = VideoUtil.getVideoStatus(mContext, videoData, currentCustomerSession);
                if (videoStatus.equals("free")) {
                    Log.d(TAG, "Here 4");
                    getPlayer(videoData.getMediaData().getEntryId(), null, null);
                } else {
                    Log.d(TAG, "Here 5");
                    if (LoginManager.getInstance(mContext, this).getAuthMethod().isUserLoggedIn()) {
                        Log.d(TAG, "Here 6");
                        LoginManager.getInstance(mContext, this).getAuthMethod().getKSession(videoData.getMediaData().getEntryId());
                    }
                }
            }
        } else {
            if (setLoggedInStates(videoData)) {
                getPlayer(videoData.getMediaData().getEntryId(), null, null);
            }
        }

        videoDate.setText(DateUtil.formatVideoDate(mContext, videoData.getPublicationData().getReleaseFrom()));
        videoTitle.setText(videoData.getMetaData().getTitle());
        if (videoData.getSectionName() != null) {
            videoCategory.setText(videoData.getSectionName());
            videoCategory.setVisibility(View.VISIBLE);
        }

        // Appends a width path segment to the thumbnail URL before Glide loads it into the view.
        Glide.with(mContext)
                .load(videoData.getMediaData().getThumbnailUrl()+"/width/600")
                .into(videoThumbnail);

        mRecyclerView = this.findViewById(R.id.video_related_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        swipeRefreshLayout = this.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled; the layout serves only as a spinner around the
        // related-video request.
        swipeRefreshLayout.setEnabled(false);

        // A new request is made per video, so picking a related item reloads the list around that
        // item's section.
        loadRelatedVideos(videoData.getSectionID());
    }

    /**
     * Fetches the video data from Stream AMG based on the entry id passed in
     *
     * @param videoEntryId String
     */
    private void searchForVideoData(String videoEntryId) {
        // Builds a search whose query matches on the entry id; for example, entry id "abc" gives
        // query=(mediaData.entryId:abc).
        Uri.Builder b = new Uri.Builder();
        b.encodedPath(mContext.getString(R.string.stream_amg_video_search));
        b.appendQueryParameter("query", "(mediaData.entryId:" + videoEntryId + ")");

        String url = b.build().toString();
        Log.d(TAG, url);
        JsonObjectRequest requestStreamAMG = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());

                Gson gson = new Gson();

                VideoFeed videoFeed = gson.
                        fromJson(response.toString(), VideoFeed.class);

                // Only the first match is used. An empty result, or a request that fails and is
                // only logged, leaves the screen unfilled.
                if (videoFeed != null && videoFeed.getItemData().size() > 0) {
                    StreamAMGVideoData video = videoFeed.getItemData().get(0);
                    if (video != null) {
                        videoData = video;
                        setupVideoScreen(videoData);
                    }
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
            }
        });
        // Each attempt times out after 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        requestStreamAMG.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(requestStreamAMG);
    }

    /**
     * Repeats the entitlement logic of setupVideoScreen after the customer session may have
     * changed, and reads that session again first. It is triggered by the entitlement broadcast
     * and by a successful login. Unlike setupVideoScreen it skips the ksession_required flag, so a
     * non-free video always goes through getKSession when the user is logged in.
     */
    private void checkVideoEntitlements() {
        currentCustomerSession = LoginManager.getInstance(mContext).getAuthMethod().getCurrentCustomerSession();

        if (videoData != null) {
            if (setLoggedInStates(videoData)) {
                String videoStatus = VideoUtil.getVideoStatus(mContext, videoData, currentCustomerSession);
                if (videoStatus.equals("free")) {
                    getPlayer(videoData.getMediaData().getEntryId(), null, null);
                } else {
                    if (LoginManager.getInstance(mContext, this).getAuthMethod().isUserLoggedIn()) {
                        LoginManager.getInstance(mContext, this).getAuthMethod().getKSession(videoData.getMediaData().getEntryId());
                    }
                }
            }
        }
    }

    /**
     * Login manager callback with the token asked for by getKSession. It refreshes the entitlement
     * panel, stores the token for later cast URLs, and starts or reconfigures the player for the
     * entry the token was issued for.
     */
    @Override
    public void fetchKSession(String kSession, String entryId) {
        Log.d(TAG, "fetchKSession: " + entryId);

        setLoggedInStates(videoData);
        this.kSession = kSession;
        getPlayer(entryId, kSession, izSession);
    }

    /**
     * A token failure is shown only as a toast, and the player is not started.
     */
    @Override
    public void errorKSession(String errorMessage) {
        Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
    }

    private String currentVideoEntryId;
    /**
     * mPlayerConfig is the config built on the first getPlayer call. It is kept so that later
     * calls with a new token can change the entry and the token on that same object.
     */
    private KPPlayerConfig mPlayerConfig;

    /**
     * The first call creates the player and builds its config, including the KS and izsession,
     * from these arguments. Later calls reuse that player and change the entry id, and with a new
     * KS they load the config again with it.
     */
    private PlayerViewController getPlayer(String entryId, String kSession, String izSession){
        Log.d(TAG, "getPlayer");
        if(mPlayer == null){
            mPlayer = (PlayerViewController) findViewById(R.id.player);
            // The player is attached to the activity before initWithConfiguration is called on it.
            mPlayer.loadPlayerIntoActivity(this);

            KPPlayerConfig config = new KPPlayerConfig(serverUrl, uiConf, partnerId);
            config.setEntryId(entryId);
            config.setAutoPlay(true);
            config.addConfig("autoPlay","true");
            // UI config flags: volume and full-screen buttons off, captions and a bitrate-based
            // source selector on, embedded captions and audio selector off, and the poster hidden
            // at start and at stop.
            config.addConfig("volumeControl.plugin","false");
            config.addConfig("fullScreenBtn.plugin","false");
            config.addConfig("closedCaptions.plugin", "true");
            config.addConfig("sourceSelector.plugin", "true");
            config.addConfig("sourceSelector.displayMode", "bitrate");
            config.addConfig("audioSelector.plugin", "false");
            config.addConfig("closedCaptions.showEmbeddedCaptions", "false");
            config.addConfig("EmbedPlayer.HidePosterOnStart", "true");
            config.addConfig("EmbedPlayer.ShowPosterOnStop", "false");

            config.addConfig("controlBarContainer.plugin", "true");
            config.addConfig("controlBarContainer.hover", "true");
            // The token and the izsession are added only when present, so a free video's config
            // carries neither.
            if (kSession != null) {
                config.setKS(kSession);
            }
            if (izSession != null) {
                config.addConfig("izsession", izSession);
            }
            mPlayerConfig = config;

            mPlayer.initWithConfiguration(config);

            mPlayer.setOnKPErrorEventListener(this);
            mPlayer.setOnKPPlayheadUpdateEventListener(this);
            mPlayer.setOnKPStateChangedEventListener(this);
            mPlayer.setOnKPFullScreenToggledEventListener(this);

            // Discovery and the cast controls are set up once, together with the first player.
            setupUniversalCasting();
        } else {
            // Later calls can follow a setLoggedInStates that hid the cast button and the player
            // for an earlier video, so both are shown again here. A device that is still connected
            // receives the new video through castMedia.
            enableCastingButton();
            if(mDevice != null && mDevice.isConnected()) {
                castMedia();
            }
            mPlayer.setVisibility(View.VISIBLE);
            if (kSession != null) {
                // A KS is issued for one entry, so the player loads its config again with the new one.
                mPlayerConfig.setEntryId(entryId);
                mPlayerConfig.setKS(kSession);
                mPlayer.changeConfiguration(mPlayerConfig);
            } else {
                mPlayer.changeMedia(entryId);
            }
        }

        return mPlayer;
    }

    /**
     * Returns whether the user is entitled to this video. If not, the panel is shown with a
     * message that depends on login state, and logged-out users also get subscribe and login
     * buttons. The player is then released and hidden, and casting is disabled, which also
     * disconnects a connected device, so the restricted video stops both locally and on the
     * device.
     */
    private boolean setLoggedInStates(StreamAMGVideoData videoData) {
        boolean hasEntitlements = VideoUtil.checkVideoEntitlements(mContext, videoData, currentCustomerSession);
        if (hasEntitlements) {
            noMemberContainer.setVisibility(View.GONE);
        } else {
            noMemberContainer.setVisibility(View.VISIBLE);
            if(LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()){
                noMemberMessage.setText(mContext.getString(R.string.account_missing_entitlements));
                buttonsContainer.setVisibility(View.GONE);
            } else {
                noMemberMessage.setText(mContext.getString(R.string.account_welcome_instruction));
                buttonsContainer.setVisibility(View.VISIBLE);
                subscribeButton = findViewById(R.id.video_no_member_subscribe);
                subscribeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginManager.getInstance(mContext).getAuthMethod().showRegistrationUI(mActivity, 1089);
                    }
                });
                loginButton = findViewById(R.id.video_no_member_login);
                loginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(mActivity, LOGIN_REQUEST_CODE);
                    }
                });
            }
            if(mPlayer != null){
                mPlayer.releaseAndSavePosition(true);
                mPlayer.setVisibility(View.GONE);
            }
            disableCastingButton();
        }

        return hasEntitlements;
    }

    /**
     * Only LOGIN_REQUEST_CODE results are handled; other codes, such as 1089 from the subscribe
     * button, go straight to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The auth method is initialised again before the entitlement check so the check
                // sees the new login; the related list is then rebuilt from the kept response.
                LoginManager.getInstance(mContext).getAuthMethod().initialise();
                checkVideoEntitlements();
                if (relatedVideoFeed != null) {
                    addVideosToAdapter(relatedVideoFeed);
                }
            }

            if (resultCode == RESULT_CANCELED) {
                Log.d(TAG, "Login Cancelled");
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Builds a new adapter on each call, so the list is replaced rather than appended to. Items
     * come first from the first section, then from the top-level items; each list adds at most max
     * items and skips the video now playing. With max 5 and the current video third in a list,
     * that list adds its items 1, 2, 4, 5 and 6, so the total can reach twice max.
     */
    private void addVideosToAdapter(VideoFeed videoFeed) {
        Log.d(TAG, "addVideosToAdapter");
        mAdapter = new GC2_VideoAdapter(mContext, this, true, true);
        mRecyclerView.setAdapter(mAdapter);

        if (videoFeed.getSections() != null
                && videoFeed.getSections().size() > 0
                && videoFeed.getSections().get(0).getItemData().size() > 0) {
            int i = 0;
            for (StreamAMGVideoData item : videoFeed.getSections().get(0).getItemData()) {
                if (i < max) {
                    if (!item.getId().equals(videoData.getId())) {
                        mAdapter.addVideoItem(item);
                        i++;
                    }
                } else {
                    break;
                }
            }
        }

        if (videoFeed.getItemData() != null
                && videoFeed.getItemData().size() > 0) {
            int i = 0;
            for (StreamAMGVideoData item : videoFeed.getItemData()) {
                if (i < max) {
                    if (!item.getId().equals(videoData.getId())) {
                        mAdapter.addVideoItem(item);
                        i++;
                    }
                } else {
                    break;
                }
            }
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Requests the first page of related videos, with max items in the page, and hands the parsed
     * feed to addVideosToAdapter.
     */
    private void loadRelatedVideos(String sectionID) {

        swipeRefreshLayout.setRefreshing(true);

        max = mContext.getResources().getInteger(R.integer.related_videos_count);

        Uri.Builder b = new Uri.Builder();
        // With a section id the request goes to the section endpoint filtered by that id; without
        // one it goes to the all-videos endpoint. Both ask for pageIndex=0 and pageSize=max, for
        // example pageSize=5.
        if(sectionID != null) {
            b.encodedPath(mContext.getString(R.string.stream_amg_video_sections));
            b.appendQueryParameter("section", sectionID);
        } else {
            b.encodedPath(mContext.getString(R.string.stream_amg_video_all));
        }
        b.appendQueryParameter("pageIndex", String.valueOf(0));
        b.appendQueryParameter("pageSize", String.valueOf(max));

        String url = b.build().toString();
        Log.d(TAG, url);
        JsonObjectRequest requestStreamAMG = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());

                Gson gson = new Gson();

                relatedVideoFeed = gson.
                        fromJson(response.toString(), VideoFeed.class);

                addVideosToAdapter(relatedVideoFeed);
                swipeRefreshLayout.setRefreshing(false);

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
            }
        });
        requestStreamAMG.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(requestStreamAMG);
    }

    /**
     * Besides redoing the layout, landscape sets sticky immersive flags that hide the status and
     * navigation bars, and portrait clears every flag by passing 0.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configureScreen(newConfig);
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * In landscape the window goes full screen, the app bar, details and related list are hidden,
     * and the player container fills its parent. In portrait all of this is reversed and the
     * container takes the height from video_detail_height. Each branch sets one of the two window
     * flags and clears the other, so only one is ever set.
     */
    private void configureScreen(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            appBar.setVisibility(View.GONE);
            detailsContainer.setVisibility(View.GONE);
            relatedContainer.setVisibility(View.GONE);
            playerContainer.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            appBar.setVisibility(View.VISIBLE);
            detailsContainer.setVisibility(View.VISIBLE);
            relatedContainer.setVisibility(View.VISIBLE);
            playerContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.video_detail_height)));
        }
    }

    /**
     * The player's own full-screen toggle locks the requested orientation to landscape or
     * portrait, and the new orientation then sets the layout through configureScreen. The lock
     * stays after toggling back.
     */
    @Override
    public void onKPlayerFullScreenToggled(PlayerViewController playerViewController, boolean isFullscreen) {
        Log.d(TAG, "onKPlayerFullScreenToggled - " + isFullscreen);
        this.isFullscreen = isFullscreen;
        if (isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * On API 24 and above the player keeps running in picture-in-picture, where the activity is
     * paused but still visible. Otherwise the player is released with its position saved, and
     * onResume resumes it.
     */
    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInPictureInPictureMode()) {
                if (mPlayer != null) {
                    mPlayer.releaseAndSavePosition(true);
                }
            }
        } else {
            if (mPlayer != null) {
                mPlayer.releaseAndSavePosition(true);
            }
        }
        super.onPause();
    }

    /**
     * The player is released on every stop. An activity that stops while in picture-in-picture is
     * finished rather than kept.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (mPlayer != null) {
            mPlayer.releaseAndSavePosition(true);
        }

        if (isInPIPMode) finish();
    }

    /**
     * Resumes a player released in onPause or onStop and shows it again, unless setLoggedInStates
     * hid it for a video the user is not entitled to.
     */
    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        if (onCreate) {
            onCreate = false;
        }
        if (mPlayer != null && noMemberContainer.getVisibility() == View.GONE) {
            mPlayer.resumePlayer();
            mPlayer.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * Tears down in this order: the player, the polling timer, the entitlement receiver, then
     * discovery.
     */
    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        if(mPlayer != null){
            mPlayer.removePlayer();
        }
        stopUpdating();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
        destroyDiscoveryManager();
        super.onDestroy();
    }

    /*  PlayerController evented   */
    @Override
    public void onKPlayerStateChanged(PlayerViewController player, KPlayerState state) {
        LogUtils.LOGD(TAG,"onKPlayerStateChanged: state = " + state.name());
        // Sets the single picture-in-picture action to match playback: Play when paused after
        // playback has begun (time above 0), and Pause while playing. Other states leave it
        // unchanged.
        if (state == KPlayerState.PAUSED && player.getCurrentPlaybackTime() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                updatePictureInPictureActions(R.drawable.ic_action_play, "Play", CONTROL_TYPE_PLAY, REQUEST_PLAY);
            }
        } else if (state == KPlayerState.PLAYING) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                updatePictureInPictureActions(R.drawable.ic_action_pause, "Pause", CONTROL_TYPE_PAUSE, REQUEST_PAUSE);
            }
        }
    }

    @Override
    public void onKPlayerError(PlayerViewController player, KPError error) {
        LogUtils.LOGD(TAG,"onKPlayerError Error Received:" + error.getErrorMsg());
    }

    /**
     * Keeps the playhead in whole seconds, truncated; for example, 42750 ms becomes 42. castMedia
     * reads it when a cast starts.
     */
    @Override
    public void onKPlayerPlayheadUpdate(PlayerViewController player, long currentTimeMilliseconds) {
        mPlayerCurrentSeconds = (int) (currentTimeMilliseconds / 1000);

        long seconds = (int) player.getDurationSec();
    }
    /* end */

    @Override
    public void onTracksUpdate(KTrackActions tracks_data) {
        // Only logs the audio, video and text track lists, between separator lines.
        if (mPlayer != null) {
            LogUtils.LOGE(TAG,"----------------");
            for (TrackFormat format : mPlayer.getTrackManager().getAudioTrackList()) {
                LogUtils.LOGD(TAG, format.toString());
            }
            LogUtils.LOGE(TAG,"----------------");
            for (TrackFormat format : mPlayer.getTrackManager().getVideoTrackList()) {
                LogUtils.LOGE(TAG, format.toString());
            }
            LogUtils.LOGE(TAG,"----------------");
            for (TrackFormat format : mPlayer.getTrackManager().getTextTrackList()) {
                LogUtils.LOGD(TAG, format.toString());
            }
            LogUtils.LOGE(TAG,"----------------");

        }
    }

    @Override
    public void onVideoTrackChanged(int index) {
        LogUtils.LOGD(TAG,"** onVideoTrackChanged ** " + index);
    }

    @Override
    public void onTextTrackChanged(int index) {
        LogUtils.LOGD(TAG,"** onTextTrackChanged ** " + index);
    }

    @Override
    public void onAudioTrackChanged(int index) {
        LogUtils.LOGD(TAG,"** onAudioTrackChanged ** " + index);
    }

    /**
     * Adds a slide-out animation to each finish, including the one onStop triggers in
     * picture-in-picture.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Wraps the base context with ViewPump so that views inflated in this activity go through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Reports the pick with its entry id and title, then switches this same screen to the new
     * video without starting a new activity.
     */
    @Override
    public void onVideoClicked(StreamAMGVideoData videoData) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("Video_Entry_ID", videoData.getMediaData().getEntryId());
        properties.put("Video_Title", videoData.getMetaData().getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Video_Player_Recommended_Selected", properties);
        changeVideoSource(videoData);
    }

    /**
     * Resets the cast and playhead state before loading the new video, so castMedia may launch it
     * and it does not start at the previous video's position. A null item is ignored.
     */
    private void changeVideoSource(StreamAMGVideoData videoData) {
        if (videoData != null) {
            castingLoading = false;
            mPlayerCurrentSeconds = 0;
            currentPosition = 0;
            this.videoData = videoData;
            setupVideoScreen(videoData);
        }
    }

    /**
     * The Picture in Picture (PIP) parameters builder - only used when we're on Android O or above
     */
    PictureInPictureParams.Builder pictureInPictureParamsBuilder;
    /**
     * Intent extra that carries which picture-in-picture action was pressed, as CONTROL_TYPE_PLAY
     * or CONTROL_TYPE_PAUSE.
     */
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    /**
     * The request code for play action PendingIntent.
     */
    private static final int REQUEST_PLAY = 1;
    /**
     * The request code for pause action PendingIntent.
     */
    private static final int REQUEST_PAUSE = 2;
    /**
     * The request code for info action PendingIntent.
     */
    private static final int REQUEST_INFO = 3;
    /**
     * The intent action for media controls from Picture-in-Picture mode.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    /**
     * The control type for the play action.
     */
    private static final int CONTROL_TYPE_PLAY = 1;
    /**
     * The control type for the pause action.
     */
    private static final int CONTROL_TYPE_PAUSE = 2;
    /**
     * A {@link BroadcastReceiver} for play and pause action.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Enters picture-in-picture when the user leaves the app, but only on API 26 and above and
     * only when no device is connected, since a cast video plays on the device instead.
     */
    @Override
    public void onUserLeaveHint() {
        if ((mDevice == null || !mDevice.isConnected()) && supportsPiPMode()) {
            enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
        }
    }

    public boolean supportsPiPMode() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * Entering hides every view but the player and registers a receiver for the action broadcasts;
     * leaving shows the views again and unregisters it. A new receiver is built on each entry.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPIPMode, Configuration newConfig) {
        this.isInPIPMode = isInPIPMode;
        if (isInPIPMode) {
            appBar.setVisibility(View.GONE);
            detailsContainer.setVisibility(View.GONE);
            relatedContainer.setVisibility(View.GONE);
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null
                            || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }

                    // This is where we are called back from Picture-in-Picture action
                    // items.
                    final int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);

                    switch (controlType) {
                        case CONTROL_TYPE_PAUSE:
                            // Pause releases the player with its position saved, as onPause does,
                            // and Play resumes from that position.
                            if (mPlayer != null) {
                                mPlayer.releaseAndSavePosition(true);
                            }
                            break;
                        case CONTROL_TYPE_PLAY:
                            if (mPlayer != null) {
                                mPlayer.resumePlayer();
                            }
                            break;
                    }
                }
            };

            // Register receivers that will handle the media controls as defined by above with
            // EXTRA_CONTROL_TYPE
            registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
        } else {
            appBar.setVisibility(View.VISIBLE);
            detailsContainer.setVisibility(View.VISIBLE);
            relatedContainer.setVisibility(View.VISIBLE);
            // We are out of PIP mode. We can unregister the BroadcastReceiver.
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        }
    }

    /**
     * Update the state of pause/resume action item in Picture-in-Picture mode.
     *
     * @param iconId       The icon to be used.
     * @param title        The title text.
     * @param controlCode  The control code to pass to the broadcast receiver.
     * @param requestCode  The request code for the PendingIntent.
     */
    void updatePictureInPictureActions(@DrawableRes int iconId, String title,
                                       int controlCode, int requestCode) {
        // The list holds one action, so each call replaces the previous button. Play and Pause use
        // different request codes (1 and 2) because PendingIntents that differ only in their
        // extras count as the same one, and with flag 0 an existing one keeps its old extra.
        final ArrayList<RemoteAction> actions = new ArrayList<>();

        // This is the PendingIntent that is invoked when a user clicks on the action item.
        final PendingIntent intent =
                PendingIntent.getBroadcast(this, requestCode,
                        new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlCode), 0);
        final Icon icon = Icon.createWithResource(this, iconId);
        actions.add(new RemoteAction(icon, title, title, intent));

        pictureInPictureParamsBuilder.setActions(actions);

        setPictureInPictureParams(pictureInPictureParamsBuilder.build());
    }

    /**
     * Toggles the cast media from the local isPlaying flag rather than the device's reported
     * state, passes no result listener, and sets the icon to the next action.
     */
    public View.OnClickListener playListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mMediaControl != null) {
                if (isPlaying) {
                    mMediaControl.pause(null);
                    playPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.casting_play));
                    isPlaying = false;
                } else {
                    mMediaControl.play(null);
                    playPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.casting_pause));
                    isPlaying = true;
                }
            }
        }
    };

    public View.OnClickListener skipForwardListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Skip buttons seek 10 seconds forward or back, relative to the last polled position,
            // through seekTo.
            seekTo(10);
        }
    };

    public View.OnClickListener skipBackListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            seekTo(-10);
        }
    };

    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is in milliseconds because the bar's max is set to the duration in ms, so
            // formatTime can show the position as the thumb moves.
            positionTextView.setText(formatTime(seekBar.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Polling stops while dragging so that position updates don't move the thumb under the
            // finger. The secondary progress marks where the drag began and is cleared on release.
            mIsUserSeeking = true;
            seekBar.setSecondaryProgress(seekBar.getProgress());
            stopUpdating();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks to the absolute position where the thumb was released; onSeekBarMoved restarts
            // polling when the seek returns.
            mIsUserSeeking = false;
            seekBar.setSecondaryProgress(0);
            onSeekBarMoved(seekBar.getProgress());
        }
    };

    public MediaControl.PlayStateListener playStateListener = new MediaControl.PlayStateListener() {

        @Override
        public void onError(ServiceCommandError error) {
            Log.d("LG", "Playstate Listener error = " + error);
        }

        @Override
        public void onSuccess(MediaControl.PlayStateStatus playState) {
            Log.d("LG", "Playstate changed | playState = " + playState);

            // Playing starts polling and fetches the duration when the device supports it.
            // Finished resets both labels and the bar, then falls through to default, so it stops
            // polling like every other state.
            switch (playState) {
                case Playing:
                    startUpdating();

                    if (mMediaControl != null && mDevice.hasCapability(MediaControl.Duration)) {
                        mMediaControl.getDuration(durationListener);
                    }
                    break;
                case Finished:
                    positionTextView.setText("--:--");
                    durationTextView.setText("--:--");
                    seekBar.setProgress(0);
                default:
                    stopUpdating();
                    break;
            }
        }
    };

    private MediaControl.DurationListener durationListener = new MediaControl.DurationListener() {

        @Override
        public void onSuccess(Long duration) {
            // The duration in ms becomes the seek bar's max so that progress and position share
            // units. A value above 0 also stops the timer from asking for the duration again.
            totalTimeDuration = duration;
            seekBar.setMax(duration.intValue());
            durationTextView.setText(formatTime(duration));
        }

        @Override
        public void onError(ServiceCommandError error) {

        }
    };

    private MediaControl.PositionListener positionListener = new MediaControl.PositionListener() {

        @Override
        public void onSuccess(Long position) {
            // Called on each polling tick. It stores the position that relative skips start from
            // and that the local player seeks to when casting ends.
            currentPosition = position;
            positionTextView.setText(formatTime(position));
            seekBar.setProgress(position.intValue());
        }

        @Override
        public void onError(ServiceCommandError error) {

        }
    };

    /**
     * Starts discovery for five device services (three over SSDP, one over the cast provider, one
     * over zeroconf), finds the cast control views and shows the cast button. Discovery is torn
     * down after a disconnect or a failure, and enableCastingButton calls this method again when
     * discoveryManager is null.
     */
    private void setupUniversalCasting() {
        Log.d(CAST_TAG, "setupUniversalCasting");

        // Mode 0 is MODE_PRIVATE. The id is read once here so that onDeviceAdded can reconnect to
        // the last device.
        mRecentDeviceId = mContext.getSharedPreferences(CASTING_PREFS, 0)
                .getString("RecentDeviceId", null);

        DiscoveryManager.init(getApplicationContext());
        discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(DIALService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(CastService.class, CastDiscoveryProvider.class);
        discoveryManager.registerDeviceService(AirPlayService.class, ZeroconfDiscoveryProvider.class);

        List<String> capFilter = new ArrayList<>();
        // Only devices that report the Play_Video capability are listed.
        capFilter.add(MediaPlayer.Play_Video);

        CapabilityFilter filter = new CapabilityFilter(capFilter);
        discoveryManager.setCapabilityFilters(filter);
        discoveryManager.start();
        discoveryManager.addListener(this);

        playPauseButton = findViewById(R.id.video_casting_play_pause_button);
        skipForwardButton = findViewById(R.id.video_casting_skip_forward);
        skipBackButton = findViewById(R.id.video_casting_skip_back);
        seekBar = findViewById(R.id.video_casting_seek_bar);
        positionTextView = findViewById(R.id.video_casting_position);
        durationTextView = findViewById(R.id.video_casting_duration);
        castingOverlay = findViewById(R.id.video_casting_overlay);
        castingOverlayMessage = findViewById(R.id.video_casting_overlay_message);

        enableCastingButton();
    }

    private void enableCastingButton() {
        castButton = findViewById(R.id.video_cast_button);
        castButton.setVisibility(View.VISIBLE);
        // Each call installs a new click listener, replacing the null one left by
        // disableCastingButton.
        castButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while connected asks whether to disconnect; otherwise it opens a device
                // picker. Picking a device only connects it, and casting starts later in
                // onDeviceReady.
                if (mDevice != null && mDevice.isConnected()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                            .setTitle("Disconnect from casting device?")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    disconnect();
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                } else {
                    // A disconnected or failed device tears discovery down, so it starts again here.
                    if (discoveryManager == null) {
                        setupUniversalCasting();
                    }
                    final DevicePicker devicePicker = new DevicePicker(GC2_VideoPlayerActivity.this);
                    devicePicker.getPickerDialog("Connect to device", new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mDevice = (ConnectableDevice) parent.getItemAtPosition(position);
                            mDevice.addListener(GC2_VideoPlayerActivity.this);
                            mDevice.connect();
                            devicePicker.cancelPicker();
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Hides the cast button, removes its listener and disconnects a connected device, so a video
     * the user is not entitled to is not cast.
     */
    private void disableCastingButton() {
        if (castButton != null) {
            castButton.setVisibility(View.GONE);
            castButton.setOnClickListener(null);
        }
        if(mDevice != null && mDevice.isConnected()) {
            disconnect();
        }
    }

    /**
     * Sets up the cast controls from the device's capabilities: play/pause is enabled per Play;
     * the seek bar and skip buttons appear only with Seek; the position and duration labels appear
     * only with both Duration and Position. Requires mDevice to be set.
     */
    public void enableMedia() {
        playPauseButton.setEnabled(mDevice.hasCapability(MediaControl.Play));
        playPauseButton.setOnClickListener(playListener);
        playPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.casting_pause));

        if (mDevice.hasCapability(MediaControl.Seek)) {
            seekBar.setEnabled(mDevice.hasCapability(MediaControl.Seek));
            skipForwardButton.setEnabled(mDevice.hasCapability(MediaControl.Seek));
            skipBackButton.setEnabled(mDevice.hasCapability(MediaControl.Seek));

            seekBar.setVisibility(View.VISIBLE);
            skipForwardButton.setVisibility(View.VISIBLE);
            skipBackButton.setVisibility(View.VISIBLE);

            seekBar.setOnSeekBarChangeListener(seekListener);
            skipForwardButton.setOnClickListener(skipForwardListener);
            skipBackButton.setOnClickListener(skipBackListener);
        } else {
            seekBar.setVisibility(View.GONE);
            skipForwardButton.setVisibility(View.GONE);
            skipBackButton.setVisibility(View.GONE);
        }

        if (mDevice.hasCapability(MediaControl.Duration) && mDevice.hasCapability(MediaControl.Position)) {
            durationTextView.setVisibility(View.VISIBLE);
            positionTextView.setVisibility(View.VISIBLE);
        } else {
            durationTextView.setVisibility(View.GONE);
            positionTextView.setVisibility(View.GONE);
        }

        // If the device can push play-state changes and isPlaying is false, the play-state
        // listener drives polling; otherwise the duration is fetched once and polling starts at
        // once.
        if (mDevice.hasCapability(MediaControl.PlayState_Subscribe) && !isPlaying) {
            mMediaControl.subscribePlayState(playStateListener);
        } else {
            if (mMediaControl != null) {
                mMediaControl.getDuration(durationListener);
            }
            startUpdating();
        }
    }

    /**
     * Disables play/pause and removes its listener; the other cast controls keep their state.
     */
    public void stopMedia() {
        playPauseButton.setEnabled(false);
        playPauseButton.setOnClickListener(null);
    }

    private void stopMediaSession() {
        // Has no effect without a launch session, so a second call, or one before any launch, does
        // nothing. Otherwise it closes the session with no listener and clears the cast play
        // state.
        if (this.launchSession != null) {
            this.launchSession.close(null);
            this.launchSession = null;
            stopUpdating();
            stopMedia();
            isPlaying = false;
        }
    }

    private void disconnect() {
        // The media session is closed before the device is disconnected.
        stopMediaSession();
        if (this.mDevice != null) {
            this.mDevice.disconnect();
        }
    }

    /**
     * Seeks relative to the last polled position; for example, with currentPosition 30000,
     * seekTo(10) sends 40000 ms and seekTo(-10) sends 20000 ms. It does nothing without media
     * control or the Seek capability, and both callbacks clear mSeeking and restart polling.
     */
    private void seekTo(int timeInSeconds) {
        if (mMediaControl == null || !mDevice.hasCapability(MediaControl.Seek)) return;

        mSeeking = true;

        long position = currentPosition + timeInSeconds * 1000;

        mMediaControl.seek(position, new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object response) {
                Log.d("LG", "Success on Seeking");
                mSeeking = false;
                startUpdating();
            }

            @Override
            public void onError(ServiceCommandError error) {
                Log.w("Connect SDK", "Unable to seek: " + error.getCode());
                mSeeking = false;
                startUpdating();
            }
        });
    }

    /**
     * Absolute counterpart of seekTo, called with the seek bar's progress in ms; same capability
     * check and the same callbacks.
     */
    protected void onSeekBarMoved(long milliseconds) {
        if (mMediaControl != null && mDevice.hasCapability(MediaControl.Seek)) {
            mSeeking = true;
            mMediaControl.seek(milliseconds, new ResponseListener<Object>() {

                @Override
                public void onSuccess(Object object) {
                    Log.d("LG", "Success on Seeking");
                    mSeeking = false;
                    startUpdating();
                }

                @Override
                public void onError(ServiceCommandError error) {
                    Log.w("Connect SDK", "Unable to seek: " + error.getCode());
                    mSeeking = false;
                    startUpdating();
                }
            });
        }
    }

    /**
     * Launches the current video on mDevice as an HLS playlist built from the partner id and the
     * entry id, with the token as "ks" when present. castingLoading keeps a second call from
     * launching until this one answers. Needs videoData and mDevice to be set; it is reached from
     * onDeviceReady and from getPlayer when a device is still connected.
     */
    private void castMedia() {
        Log.d(CAST_TAG, "castMedia");

        if (!castingLoading) {
            castingLoading = true;
            Uri.Builder b = new Uri.Builder();
            b.encodedPath("https://open.http.mp.streamamg.com");
            b.appendEncodedPath("p/" + mContext.getString(R.string.stream_amg_partner_id));
            // The "sp" segment is the partner id followed by "00"; for example, partner 123 gives
            // sp/12300.
            b.appendEncodedPath("sp/" + mContext.getString(R.string.stream_amg_partner_id) + "00");
            b.appendEncodedPath("playManifest/entryId/" + videoData.getMediaData().getEntryId());
            b.appendEncodedPath("format/applehttp/protocol/https/a.m3u8");
            if(kSession != null) b.appendQueryParameter("ks",kSession);

            String url = b.build().toString();
            // log without the session query parameter
            Log.d(CAST_TAG, Uri.parse(url).buildUpon().clearQuery().build().toString());
            // video/x-mpegURL is the HLS playlist type; false asks the device not to loop the
            // media.
            MediaInfo.Builder builder = new MediaInfo.Builder(url,"video/x-mpegURL");
            builder.setTitle(videoData.getMetaData().getTitle());
            MediaInfo mediaInfo = builder.build();

            mDevice.getMediaPlayer().playMedia(mediaInfo, false, new MediaPlayer.LaunchListener() {
                @Override
                public void onSuccess(MediaPlayer.MediaLaunchObject object) {

                    launchSession = object.launchSession;
                    mMediaControl = object.mediaControl;

                    // seekTo adds seconds to currentPosition, so the device jumps to
                    // currentPosition plus the local playhead; with currentPosition 0 and a local
                    // playhead of 42 s, the target is 42000 ms.
                    seekTo(mPlayerCurrentSeconds);

                    // Polling stops here and is restarted by enableMedia or by the seek callback.
                    stopUpdating();

                    // enableMedia runs while isPlaying still holds its previous value, and that
                    // value decides whether it subscribes to play state; isPlaying becomes true
                    // only afterwards.
                    enableMedia();
                    isPlaying = true;
                    videoIsCasting(isPlaying);

                    castingLoading = false;
                }

                @Override
                public void onError(ServiceCommandError error) {
                    Log.d(CAST_TAG, "onError - " + error.getMessage());
                    // A failed launch closes any earlier session, and castingLoading is cleared so
                    // the user can try again.
                    stopMediaSession();
                    castingLoading = false;
                }
            });
        }
    }

    /**
     * True shows the connected icon and an overlay with the device name, pauses the local player
     * with "doPause" and saves the device id. False reverses this, seeks the local player to the
     * last cast position in seconds (125400 ms gives "125") and removes the saved id. commit
     * writes the preferences synchronously.
     */
    private void videoIsCasting(boolean isPlaying) {
        if(isPlaying) {
            castButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_casting_connected));
            castingOverlay.setVisibility(View.VISIBLE);
            if (mDevice != null) {
                castingOverlayMessage.setText("Playing on " + mDevice.getFriendlyName());
            }
            if(mPlayer != null) {
                mPlayer.sendNotification("doPause", null);
            }
            SharedPreferences.Editor editor = mContext.getSharedPreferences(CASTING_PREFS, 0).edit();
            editor.putString("RecentDeviceId", mDevice.getId());
            editor.commit();
        } else {
            castButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_casting));
            castingOverlay.setVisibility(View.GONE);
            if(mPlayer != null) {
                mPlayer.sendNotification("doSeek", String.valueOf(currentPosition/1000));
            }
            SharedPreferences.Editor editor = mContext.getSharedPreferences(CASTING_PREFS, 0).edit();
            editor.remove("RecentDeviceId");
            editor.commit();
        }
    }

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss when at least an hour
     */
    private String formatTime(long timeInMS) {
        long timeInSeconds = timeInMS / 1000;

        String ret = "";

        // Examples: 3725000 ms gives 1:02:05 and 65000 ms gives 01:05; anything under 1000 ms,
        // including 0, gives an empty string.
        if (timeInSeconds > 0) {
            long hours = timeInSeconds / 3600;
            long mins = (timeInSeconds % 3600) / 60;
            long secs = timeInSeconds % 60;

            if (hours > 0) {
                ret = "" + hours + ":" + String.format("%02d", mins) + ":" + String.format("%02d", secs);
            } else {
                ret = String.format("%02d", mins) + ":" + String.format("%02d", secs);
            }
        }

        return ret;
    }

    /**
     * Replaces any running timer so that only one polls at a time. The task runs on the timer's
     * own thread every second, starting at once: it asks for the position when supported, and for
     * the duration only while it is unknown (0 or less) and the device does not push play state,
     * because with push the Playing state fetches it.
     */
    private void startUpdating() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                if (mMediaControl != null && mDevice != null && mDevice.hasCapability(MediaControl.Position)) {
                    mMediaControl.getPosition(positionListener);
                }

                if (mMediaControl != null && mDevice != null && mDevice.hasCapability(MediaControl.Duration) && !mDevice.hasCapability(MediaControl.PlayState_Subscribe)) {
                    if (totalTimeDuration <= 0) {
                        mMediaControl.getDuration(durationListener);
                    }
                }
            }
        }, 0, REFRESH_INTERVAL_MS);
    }

    /**
     * Can be called when no timer runs, and then returns at once.
     */
    private void stopUpdating() {
        if (refreshTimer == null)
            return;
        refreshTimer.cancel();
        refreshTimer = null;
    }

    /** ConnectableDeviceListener methods **/

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        // The device is connected and ready, so the current video is launched on it.
        Log.d(CAST_TAG, "onDeviceReady");
        mDevice = device;
        castMedia();
    }

    /**
     * Restores the local player view and stops discovery, which starts again when the cast button
     * next opens the device picker.
     */
    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        Log.d(CAST_TAG, "onDeviceDisconnected");
        isPlaying = false;
        videoIsCasting(isPlaying);
        destroyDiscoveryManager();
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        Log.d(CAST_TAG, "onPairingRequired");
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        Log.d(CAST_TAG, "onCapabilityUpdated");
    }

    /**
     * A failed connection only tears discovery down; the next tap on the cast button starts it
     * again.
     */
    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        Log.d(CAST_TAG, "onConnectionFailed");
        destroyDiscoveryManager();
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        Log.d(CAST_TAG, "onDeviceAdded");
        // Reconnects automatically only when the user is entitled to the video, no device is set
        // yet, and the discovered id matches the saved one, ignoring case. connect then leads to
        // onDeviceReady, which casts.
        if (VideoUtil.checkVideoEntitlements(mContext, videoData, currentCustomerSession)) {
            if (mRecentDeviceId != null && mDevice == null) {
                Log.d(CAST_TAG, "mRecentDeviceId - " + mRecentDeviceId);
                if (device.getId().equalsIgnoreCase(mRecentDeviceId)) {
                    mDevice = device;
                    mDevice.addListener(this);
                    mDevice.connect();
                    // The overlay and stored id are only updated here while already playing.
                    // castMedia stores the id again when its launch succeeds.
                    if (isPlaying) {
                        videoIsCasting(isPlaying);
                    }
                    Log.d(CAST_TAG, "Reconnected to device - " + mDevice.getFriendlyName());
                }
            }
        }
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        Log.d(CAST_TAG, "onDeviceUpdated");
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        Log.d(CAST_TAG, "onDeviceRemoved");
    }

    /**
     * A discovery failure tears discovery down; the next tap on the cast button starts it again.
     */
    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        Log.d(CAST_TAG, "onDiscoveryFailed");
        destroyDiscoveryManager();
    }

    /**
     * Stops discovery, destroys the library's shared instance and sets the field to null, which
     * enableCastingButton takes as the sign to call setupUniversalCasting again. Does nothing when
     * the field is already null.
     */
    public void destroyDiscoveryManager() {
        Log.d(CAST_TAG, "destroyDiscoveryManager");
        if (discoveryManager != null) {
            discoveryManager.stop();
            DiscoveryManager.destroy();
            discoveryManager = null;
        }
    }
}
