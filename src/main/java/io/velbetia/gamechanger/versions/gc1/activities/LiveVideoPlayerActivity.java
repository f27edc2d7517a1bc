/*
 * Plays a live entry full screen through the Kaltura player SDK and, when the live_casting_enabled
 * resource is true, lets the user send the same stream to a network device found with Connect SDK.
 * onCreate reads the entry id, optional session strings and fixture from the launching Intent, and
 * getPlayer builds and configures the player. Casting runs from the cast button through the device
 * picker, connect, onDeviceReady and castMedia to enableMedia and videoIsCasting, which pauses the
 * local player and stores the device id so a later discovery can reconnect to it. While casting, a
 * one-second Timer polls the device for position and duration into shared fields, and when the
 * device disconnects the local player is seeked to the last polled position.
 */
package io.velbetia.gamechanger.versions.gc1.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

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
import com.kaltura.playersdk.KPPlayerConfig;
import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.events.KPErrorEventListener;
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.tracks.KTrackActions;
import com.kaltura.playersdk.tracks.TrackFormat;
import com.kaltura.playersdk.types.KPError;
import com.kaltura.playersdk.utils.LogUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own listener: getPlayer registers it for error, playhead and state events,
 * and the device and discovery interfaces let it be added to DiscoveryManager and to each device
 * it connects to.
 */
public class LiveVideoPlayerActivity extends AppCompatActivity
        implements KTrackActions.VideoTrackEventListener,
        KTrackActions.AudioTrackEventListener,
        KTrackActions.TextTrackEventListener,
        KTrackActions.EventListener,
        KPErrorEventListener,
        KPPlayheadUpdateEventListener,
        KPStateChangedEventListener,
        ConnectableDeviceListener,
        DiscoveryManagerListener {


    /**
     * Bound to the layout's player view and configured on the first getPlayer call; getPlayer
     * skips all setup once this is set.
     */
    private PlayerViewController mPlayer;
    /**
     * Device id read from CASTING_PREFS in setupUniversalCasting; onDeviceAdded reconnects to a
     * discovered device whose id matches it, ignoring case.
     */
    private String mRecentDeviceId;
    /**
     * From the ENTRY_ID extra; used both in the player configuration and in the cast manifest
     * path.
     */
    private String entryId;
    private String serverUrl;
    private String partnerId;
    private String uiConf;
    /**
     * Optional; when non-null it becomes the player's KS and the ks query parameter of the cast
     * URL.
     */
    private String kSession;
    /**
     * Optional; when non-null it is passed to the player only, as the izsession config value.
     */
    private String izSession;
    /**
     * Application context, used for strings, booleans, preferences and drawables.
     */
    private Context mContext;
    /**
     * Dialogs are built with this activity because an AlertDialog needs an activity context rather
     * than the application context.
     */
    private Activity mActivity;
    /**
     * Optional; when present its name becomes the cast media title, otherwise a fallback title is
     * built from resources.
     */
    private StreamFixture streamFixture;

    /**
     * Read in getPlayer; every castButton access checks it because castButton is only looked up
     * inside setupUniversalCasting.
     */
    private boolean liveCastingEnabled;

    /**
     * Preferences file that holds the "RecentDeviceId" key, written when casting starts and
     * removed when the device disconnects.
     */
    private static final String CASTING_PREFS = "CASTING_PREFS";
    private final static String TAG = "LiveVideoPlayerActivity";
    private static final String CAST_TAG = "LivePlayerCasting";
    /**
     * Whole seconds of local playhead, e.g. 4999 ms gives 4; drives the cast button window and is
     * passed to seekTo once cast media launches.
     */
    private int mPlayerCurrentSeconds = 0;


    private boolean onCreate = false;

    /**
     * Non-null only between setupUniversalCasting and destroyDiscoveryManager; the cast button
     * uses null to decide whether discovery must start again.
     */
    private DiscoveryManager discoveryManager;

    // region UI Variables for Casting
    private AppCompatImageButton castButton;
    /**
     * enableMedia enables it when the device supports Play and attaches playListener; stopMedia
     * disables it and detaches the listener.
     */
    public AppCompatImageButton playPauseButton;
    /**
     * Shown over the player by videoIsCasting(true) and hidden by videoIsCasting(false).
     */
    private RelativeLayout castingOverlay;
    private AppCompatTextView castingOverlayMessage;

    // endregion

    // region Local Variables for Casting
    private boolean isPlaying;
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so startUpdating creates a new one
     * each time and stopUpdating drops the reference.
     */
    private Timer refreshTimer;
    /**
     * Last position reported by the device through positionListener, in milliseconds;
     * videoIsCasting(false) divides it by 1000 for the local seek.
     */
    public long currentPosition;
    /**
     * Device-reported duration; while it is zero or below, the polling timer keeps requesting it
     * on devices without play state subscription.
     */
    public long totalTimeDuration;
    /**
     * True while a seek command is outstanding; both seek callbacks clear it.
     */
    public boolean mSeeking;
    /**
     * True between the start and end of a seek bar drag.
     */
    public boolean mIsUserSeeking;
    /**
     * One second, the polling period of refreshTimer.
     */
    public final int REFRESH_INTERVAL_MS = (int) TimeUnit.SECONDS.toMillis(1);
    /**
     * Non-null while a cast media session is open; stopMediaSession acts only when it is set.
     */
    private LaunchSession launchSession;
    /**
     * Media control returned by the device on a successful launch; every command path checks it
     * for null first.
     */
    private MediaControl mMediaControl = null;
    /**
     * Device chosen in the picker or matched in onDeviceAdded; castMedia and enableMedia assume it
     * is non-null.
     */
    private ConnectableDevice mDevice;
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getPlayer, which looks up the player view in this layout.
        setContentView(R.layout.activity_full_screen_video_player);

        // Hiding Statusbar and navigation bar (immersive sticky fullscreen)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The application context is kept apart from the activity, which mActivity holds for
        // dialogs.
        mContext = getApplicationContext();
        mActivity = (Activity) this;

        serverUrl = mContext.getString(R.string.stream_amg_server_url);
        partnerId = mContext.getString(R.string.stream_amg_partner_id);
        uiConf = mContext.getString(R.string.stream_amg_ui_conf_live);

        // K_SESSION and IZ_SESSION may be absent, leaving null, which getPlayer and castMedia both
        // check.
        Intent intent = getIntent();
        entryId = intent.getStringExtra("ENTRY_ID");
        kSession = intent.getStringExtra("K_SESSION");
        izSession = intent.getStringExtra("IZ_SESSION");
        // STREAM_FIXTURE may also be absent; castMedia falls back to a resource title then.
        streamFixture = (StreamFixture) intent.getSerializableExtra("STREAM_FIXTURE");

        onCreate = true;
        // mPlayer is still null here on a fresh start, so getPlayer runs the full setup.
        mPlayer = getPlayer(entryId, kSession, izSession);
    }

    /**
     * Builds the player only when mPlayer is null and otherwise returns it unchanged; the same
     * build path reads the casting flag and starts discovery, so when the resource is false
     * liveCastingEnabled stays false and castButton stays null.
     */
    private PlayerViewController getPlayer(String entryId, String kSession, String izSession) {
        if (mPlayer == null) {
            mPlayer = findViewById(R.id.player);
            // The view is attached to this activity before initWithConfiguration is given the
            // configuration below.
            mPlayer.loadPlayerIntoActivity(this);

            // Generate the Player Configuration
            KPPlayerConfig config = new KPPlayerConfig(serverUrl, uiConf, partnerId);
            // The same entryId is reused by castMedia to build the cast manifest path.
            config.setEntryId(entryId);
            // Autoplay is set both through the typed setter and as a config entry.
            config.setAutoPlay(true);


            // Must be set as string
            config.addConfig("autoPlay", "true");

            // Hide the fullscreen button
            config.addConfig("fullScreenBtn.plugin", "false");

            // Add the HLS parser (HLSJS) plugin
            config.addConfig("hlsjs.plugin", "true");

            // Disable closed captions button
            config.addConfig("closedCaptions.plugin", "false");

            // Disable the bitrate selection plugin
            config.addConfig("sourceSelector.plugin", "false");
            config.addConfig("sourceSelector.displayMode", "bitrate");

            // Disable the audio selection plugin
            config.addConfig("audioSelector.plugin", "false");

            // Disable embedded captions in the stream
            config.addConfig("closedCaptions.showEmbeddedCaptions", "false");

            // Show the control bar
            config.addConfig("EmbedPlayer.HidePosterOnStart", "true");
            // Together with HidePosterOnStart, the poster is hidden when playback begins and not
            // shown again on stop.
            config.addConfig("EmbedPlayer.ShowPosterOnStop", "false");
            config.addConfig("controlBarContainer.plugin", "true");
            config.addConfig("controlBarContainer.hover", "true");

            // Without a session string the player is configured with no KS at all.
            if (kSession != null) {
                config.setKS(kSession);
            }
            if (izSession != null) {
                config.addConfig("izsession", izSession);
            }


            // Runs after every addConfig call so the player starts with the complete
            // configuration.
            mPlayer.initWithConfiguration(config);

            // Add the error, head update and state change listeners
            mPlayer.setOnKPErrorEventListener(this);
            // Playhead updates drive the cast button's visibility in onKPlayerPlayheadUpdate.
            mPlayer.setOnKPPlayheadUpdateEventListener(this);
            mPlayer.setOnKPStateChangedEventListener(this);


            // Read once, on the build path; later calls to getPlayer do not re-read it.
            liveCastingEnabled = mContext.getResources().getBoolean(R.bool.live_casting_enabled);

            if (liveCastingEnabled) {
                setupUniversalCasting();
            }
        }
        return mPlayer;
    }

    @Override
    protected void onPause() {
        if (mPlayer != null) {
            // The player is released with its position saved when the activity leaves the
            // foreground, and onResume resumes it.
            mPlayer.releaseAndSavePosition(true);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        if (onCreate) {
            onCreate = false;
        }

        if (mPlayer != null) {
            // Resumes the player released in onPause; mPlayer is non-null here after onCreate.
            mPlayer.resumePlayer();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the player, then stops the polling timer so its background thread ends, then
        // tears down discovery; both of the latter return without action when casting never
        // started.
        if (mPlayer != null) {
            mPlayer.removePlayer();
        }

        stopUpdating();
        destroyDiscoveryManager();

        super.onDestroy();
    }

    // region Player Events Listeners

    @Override
    public void onKPlayerStateChanged(PlayerViewController playerViewController, KPlayerState state) {
        // Logs each state transition by its enum name.
        LogUtils.LOGD(TAG, "onKPlayerStateChanged: state = " + state.name());

        // Update the UI with the change in player state
        if (state == KPlayerState.PAUSED) {
            // The cast button appears when local playback pauses and is hidden again when it
            // plays.
            if (liveCastingEnabled) {
                castButton.setVisibility(View.VISIBLE);
            }
        } else if (state == KPlayerState.PLAYING) {
            if (liveCastingEnabled) {
                castButton.setVisibility(View.GONE);
            }
        } else if (state == KPlayerState.ENDED) {
        } else if (state == KPlayerState.READY) {
        }

    }

    @Override
    public void onKPlayerError(PlayerViewController playerViewController, KPError error) {
        // Player errors are only logged; no UI change follows.
        LogUtils.LOGD(TAG,"onKPlayerError Error Received:"+error.getErrorMsg());
    }

    @Override
    public void onKPlayerPlayheadUpdate(PlayerViewController playerViewController, long currentTimeMilliSeconds) {
        // Milliseconds are truncated to whole seconds, e.g. 12345 ms gives 12.
        mPlayerCurrentSeconds = (int) (currentTimeMilliSeconds / 1000);
        long durationInSeconds = (int) playerViewController.getDurationSec();

        int durationUnsigned = durationInSeconds < 0 ? -1 :
                durationInSeconds == 0 ? 0 : 1;

        // The cast button is only offered during the first seconds of playback
        if (liveCastingEnabled) {
            // With 4999 ms elapsed the value is 4, so the button shows; at 5000 ms it is 5 and the
            // button hides.
            if (mPlayerCurrentSeconds < 5) {
                castButton.setVisibility(View.VISIBLE);
            } else {
                castButton.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onTracksUpdate(KTrackActions tracksObject) {
        // Logs the audio, video and text track lists, each block separated by a dashed line.
        if (mPlayer != null) {

            LogUtils.LOGE(TAG, "----------------");
            // Audio and text tracks are logged at debug level, video tracks at error level.
            List<TrackFormat> audioTracks = mPlayer.getTrackManager().getAudioTrackList();
            for (TrackFormat trackSource : audioTracks) {
                LogUtils.LOGD(TAG, trackSource.toString());
            }

            LogUtils.LOGE(TAG, "----------------");
            List<TrackFormat> videoTracks = mPlayer.getTrackManager().getVideoTrackList();
            for (TrackFormat trackSource : videoTracks) {
                LogUtils.LOGE(TAG, trackSource.toString());
            }
            LogUtils.LOGE(TAG, "----------------");

            List<TrackFormat> textTracks = mPlayer.getTrackManager().getTextTrackList();
            for (TrackFormat trackSource : textTracks) {
                LogUtils.LOGD(TAG, trackSource.toString());
            }

            LogUtils.LOGE(TAG, "----------------");

        }
    }

    @Override
    public void onVideoTrackChanged(int i) {
        LogUtils.LOGD(TAG, "** onVideoTrackChanged ** " + i);
    }

    @Override
    public void onTextTrackChanged(int i) {
        LogUtils.LOGD(TAG, "** onTextTrackChanged ** " + i);
    }

    @Override
    public void onAudioTrackChanged(int i) {
        LogUtils.LOGD(TAG, "** onAudioTrackChanged ** " + i);
    }


    // endregion

    // region Finish and Back button override events

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so view inflation in this activity goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // endregion

    // region Casting Variables and Methods
    private void setupUniversalCasting() {
        // Called from getPlayer on the first build and again from the cast button after discovery
        // was torn down; each run re-reads the stored device id, reinitialises DiscoveryManager
        // and rebinds the cast button.
        Log.d(CAST_TAG, "setupUniversalCasting");

        // Restore the most recently used cast device
        SharedPreferences castingPrefs = mContext.getSharedPreferences(CASTING_PREFS, MODE_PRIVATE);
        // Null when no device was stored, in which case onDeviceAdded attempts no reconnection.
        mRecentDeviceId = castingPrefs.getString("RecentDeviceId", null);


        // prepare capability filter so only streaming components are shown
        DiscoveryManager.init(getApplicationContext());
        // init must run before getInstance so the shared instance exists.
        discoveryManager = DiscoveryManager.getInstance();
        // WebOS, DIAL and Roku services are found over SSDP, Cast over its own provider, and
        // AirPlay over Zeroconf.
        discoveryManager.registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(DIALService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(CastService.class, CastDiscoveryProvider.class);
        discoveryManager.registerDeviceService(AirPlayService.class, ZeroconfDiscoveryProvider.class);

        // Only devices reporting the Play_Video capability pass the filter and appear in the
        // picker.
        ArrayList<String> capabilities = new ArrayList<>();
        capabilities.add(MediaPlayer.Play_Video);
        CapabilityFilter capabilityFilter = new CapabilityFilter(capabilities);
        discoveryManager.setCapabilityFilters(capabilityFilter);

        discoveryManager.start();
        discoveryManager.addListener(this);


        playPauseButton = findViewById(R.id.video_casting_play_pause_button);
        castingOverlay = findViewById(R.id.video_casting_overlay);
        castingOverlayMessage = findViewById(R.id.video_casting_overlay_message);

        castButton = findViewById(R.id.video_cast_button);
        // The button is shown as soon as casting is set up; player events then toggle it.
        castButton.setVisibility(View.VISIBLE);
        castButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request disconnection
                if (mDevice != null && mDevice.isConnected()) {
                    // A connected device gets a confirm dialog whose OK runs disconnect; Cancel
                    // just closes it.
                    new AlertDialog.Builder(mActivity)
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
                        // Discovery is rebuilt before the picker opens so the list can be filled
                        // again.
                        setupUniversalCasting();
                    }
                    // The picker is built with this activity because it creates a dialog.
                    DevicePicker picker = new DevicePicker(LiveVideoPlayerActivity.this);

                    android.app.AlertDialog pickerDialog = picker.getPickerDialog("Connect to device", new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The chosen row's item is the ConnectableDevice shown in the list.
                            mDevice = ((ConnectableDevice) parent.getItemAtPosition(position));
                            Log.d(CAST_TAG, "Connect to: " + mDevice.getFriendlyName());

                            // The listener is added before connect so onDeviceReady or
                            // onConnectionFailed reach this activity.
                            mDevice.addListener(LiveVideoPlayerActivity.this);
                            // Connection completes asynchronously; castMedia runs from
                            // onDeviceReady.
                            mDevice.connect();
                        }
                    });

                    pickerDialog.show();
                }
            }
        });
    }

    /**
     * Called from castMedia's launch success after mMediaControl is set. When the device supports
     * play state subscription and isPlaying is still false, state changes drive polling; otherwise
     * duration is requested once and polling starts directly. castMedia sets isPlaying to true
     * only after this call returns.
     */
    public void enableMedia() {
        playPauseButton.setEnabled(mDevice.hasCapability(MediaControl.Play));
        playPauseButton.setOnClickListener(playListener);
        playPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.casting_pause));
        if (mDevice.hasCapability(MediaControl.PlayState_Subscribe) && !isPlaying) {
            mMediaControl.subscribePlayState(playStateListener);
        } else {
            // Without a play state subscription the duration and position have to be polled
            if (mMediaControl != null) {
                mMediaControl.getDuration(durationListener);
            }
            startUpdating();
        }
    }

    public void stopMedia() {
        // Disables the cast play/pause button and detaches its listener, leaving the icon as it
        // was.
        playPauseButton.setEnabled(false);
        playPauseButton.setOnClickListener(null);
    }

    private void stopMediaSession() {
        // Only an open session is closed, so repeated calls after the first do nothing.
        if (launchSession != null) {
            // The session is closed with no response listener, so a failed close is not reported.
            launchSession.close(null);
            launchSession = null;
            stopUpdating();
            stopMedia();
            isPlaying = false;
        }
    }

    private void disconnect() {
        // The media session is closed before the device link drops.
        stopMediaSession();
        if (mDevice != null) {
            mDevice.disconnect();
        }
    }

    /**
     * Drag start stops polling so device updates do not fight the drag and marks the start point
     * in secondary progress; release clears that mark and seeks to the bar's progress as an
     * absolute position.
     */
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mIsUserSeeking = false;
            seekBar.setSecondaryProgress(0);
            onSeekBarMoved(seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mIsUserSeeking = true;
            seekBar.setSecondaryProgress(seekBar.getProgress());

            stopUpdating();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }
    };


    /**
     * Seeks relative to the last polled position, with seek in seconds: currentPosition 60000 and
     * seek 10 give 70000 ms, seek -10 gives 50000 ms. Returns early when no control exists or the
     * device lacks Seek.
     */
    private void seekTo(int seek) {
        if (mMediaControl == null || !mDevice.hasCapability(MediaControl.Seek)) return;
        mSeeking = true;

        long currentSeconds = currentPosition;
        long seekTo = currentSeconds + seek * 1000;

        // Success and failure both clear mSeeking and restart polling, since a drag stops it.
        mMediaControl.seek(seekTo, new ResponseListener<Object>() {

            @Override
            public void onError(ServiceCommandError error) {
                Log.w("Connect SDK", "Unable to seek: " + error.getCode());
                mSeeking = false;
                startUpdating();
            }

            @Override
            public void onSuccess(Object object) {
                Log.d("LG", "Success on Seeking");
                mSeeking = false;
                startUpdating();
            }
        });
    }

    /**
     * Passes the position straight to the device, unlike seekTo, which adds an offset.
     */
    protected void onSeekBarMoved(long position) {
        if (mMediaControl == null || !mDevice.hasCapability(MediaControl.Seek)) return;
        mSeeking = true;

        mMediaControl.seek(position, new ResponseListener<Object>() {

            @Override
            public void onError(ServiceCommandError error) {
                Log.w("Connect SDK", "Unable to seek: " + error.getCode());
                mSeeking = false;
                startUpdating();
            }

            @Override
            public void onSuccess(Object object) {
                Log.d("LG", "Success on Seeking");
                mSeeking = false;
                startUpdating();
            }
        });
    }

    /**
     * Toggles on the locally tracked isPlaying; commands go out with a null listener, so the icon
     * and flag change without waiting for the device. The icon shows the available action: pause
     * while playing, play while paused.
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

    /**
     * Ten seconds forward through seekTo.
     */
    public View.OnClickListener skipForwardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            seekTo(10);
        }
    };

    /**
     * Ten seconds back through seekTo.
     */
    public View.OnClickListener skipBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            seekTo(-10);
        }
    };

    /**
     * Used only when enableMedia subscribes to device play state.
     */
    public MediaControl.PlayStateListener playStateListener = new MediaControl.PlayStateListener() {

        @Override
        public void onSuccess(MediaControl.PlayStateStatus playState) {
            Log.d("LG", "Playstate changed | playState = " + playState);

            switch (playState) {
                // Playing starts polling and fetches duration when the device reports it; every
                // other state stops polling.
                case Playing:
                    startUpdating();
                    if (mMediaControl != null && mDevice.hasCapability(MediaControl.Duration)) {
                        mMediaControl.getDuration(durationListener);
                    }
                    break;
                case Finished:
                case Idle:
                case Buffering:
                case Paused:
                case Unknown:
                default:
                    stopUpdating();
            }
        }

        @Override
        public void onError(ServiceCommandError error) {
            Log.d("LG", "Playstate Listener error = " + error);
        }
    };

    /**
     * Errors are ignored, so totalTimeDuration keeps its last value and polling asks again while
     * it stays zero or below.
     */
    private MediaControl.DurationListener durationListener = new MediaControl.DurationListener() {

        @Override
        public void onError(ServiceCommandError error) {
        }

        @Override
        public void onSuccess(Long duration) {
            totalTimeDuration = duration;

        }
    };

    /**
     * Errors are ignored, so currentPosition keeps the last good value.
     */
    private MediaControl.PositionListener positionListener = new MediaControl.PositionListener() {

        @Override
        public void onError(ServiceCommandError error) {
        }

        @Override
        public void onSuccess(Long position) {
            currentPosition = position;

        }
    };

    /**
     * Runs from onDeviceReady. Builds an HLS manifest URL from the partner id resource and
     * entryId, adds the session as a query parameter when present, then launches it on mDevice.
     */
    private void castMedia() {
        Log.d(CAST_TAG, "castMedia");

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath("https://open.http.mp.streamamg.com");
        builder.appendEncodedPath("p/" + mContext.getString(R.string.stream_amg_partner_id));
        // The second segment is the partner id with "00" appended.
        builder.appendEncodedPath("sp/" + mContext.getString(R.string.stream_amg_partner_id) + "00");
        builder.appendEncodedPath("playManifest/entryId/" + entryId);
        builder.appendEncodedPath("format/applehttp/protocol/https/a.m3u8");
        if (kSession != null) {
            // appendQueryParameter encodes the session value, unlike the encoded path segments
            // above.
            builder.appendQueryParameter("ks", kSession);
        }
        String webcastUrl = builder.build().toString();
        Log.d(CAST_TAG, webcastUrl);


        // The MIME type marks the stream as HLS.
        MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(webcastUrl, "video/x-mpegURL");

        if (streamFixture != null) {
            mediaInfoBuilder.setTitle(streamFixture.getName());
        }else{
            mediaInfoBuilder.setTitle(mContext.getString(R.string.title_tv) + " Live");
        }

        MediaInfo mediaInfo = mediaInfoBuilder.build();
        // mDevice is set by the picker or onDeviceAdded before onDeviceReady leads here.
        mDevice.getMediaPlayer().playMedia(mediaInfo, false, new MediaPlayer.LaunchListener() {
            @Override
            public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                // Session and control are stored first because seekTo and enableMedia need
                // mMediaControl.
                launchSession = object.launchSession;
                mMediaControl = object.mediaControl;
                // seekTo adds mPlayerCurrentSeconds seconds to currentPosition, e.g. 3 adds 3000
                // ms.
                seekTo(mPlayerCurrentSeconds);

                stopUpdating();
                enableMedia();
                // Set after enableMedia, which therefore sees the previous value when choosing
                // subscription or polling.
                isPlaying = true;
                videoIsCasting(isPlaying);
            }

            @Override
            public void onError(ServiceCommandError error) {
                Log.d(CAST_TAG, "onError - " + error.getLocalizedMessage());
                // A failed launch closes any session left open and disables the cast controls.
                stopMediaSession();
            }
        });
    }

    /**
     * true swaps to the connected icon, shows the overlay, pauses the local player and stores the
     * device id; false reverses each step and seeks the local player to the last cast position.
     */
    private void videoIsCasting(boolean casting) {
        if (casting) {
            castButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_casting_connected));
            castingOverlay.setVisibility(View.VISIBLE);
            if (mDevice != null) {
                castingOverlayMessage.setText("Playing on " + mDevice.getFriendlyName());
            }

            if (mPlayer != null) {
                // The player is paused through its notification interface rather than a direct
                // call.
                mPlayer.sendNotification("doPause", null);
            }

            SharedPreferences castingPrefs = mContext.getSharedPreferences(CASTING_PREFS, MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = castingPrefs.edit();
            // mDevice must be non-null here; commit writes the preference synchronously.
            prefsEditor.putString("RecentDeviceId", mDevice.getId());
            prefsEditor.commit();
        } else {
            castButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_casting));
            castingOverlay.setVisibility(View.GONE);


            if (mPlayer != null) {
                // The position goes over in seconds as a string, e.g. 93500 ms gives "93".
                mPlayer.sendNotification("doSeek", String.valueOf(currentPosition / 1000));
            }


            SharedPreferences castingPrefs = mContext.getSharedPreferences(CASTING_PREFS, MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = castingPrefs.edit();
            prefsEditor.remove("RecentDeviceId");
            prefsEditor.commit();
        }
    }

    /**
     * Formats milliseconds as H:MM:SS with one or more hours, otherwise MM:SS: 3725000 gives
     * "1:02:05" and 65000 gives "01:05".
     */
    private String formatTime(long msdTime) {
        long seconds = msdTime / 1000;
        long hour = 0;
        String formatTime = "";
        // Zero, negative or sub-second input gives an empty string.
        if (seconds > 0) {
            hour = seconds / 3600;
            long minute = (seconds % 3600) / 60;
            seconds = seconds % 60;
            if (hour > 0) {
                formatTime += hour + ":" + String.format("%02d", minute) + ":" + String.format("%02d", seconds);
            } else {
                formatTime += String.format("%02d", minute) + ":" + String.format("%02d", seconds);
            }

        }
        return formatTime;
    }

    private void startUpdating() {
        // Any running timer is cancelled first, so at most one polling timer exists.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        refreshTimer = new Timer();
        // Runs on the Timer's background thread, starting at once and repeating every
        // REFRESH_INTERVAL_MS.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Position is requested on every tick when the device supports it.
                if (mMediaControl != null && mDevice != null && mDevice.hasCapability(MediaControl.Position)) {
                    mMediaControl.getPosition(positionListener);
                }
                // Duration is polled only without play state subscription, and only until a
                // positive value arrives.
                if (mMediaControl != null && mDevice != null && mDevice.hasCapability(MediaControl.Duration) && !mDevice.hasCapability(MediaControl.PlayState_Subscribe)) {
                    if (totalTimeDuration <= 0) {
                        mMediaControl.getDuration(durationListener);
                    }

                }

            }

        }, 0, REFRESH_INTERVAL_MS);
    }

    private void stopUpdating() {
        // Returns without action when no timer is running, so repeated calls are harmless.
        if (refreshTimer == null) return;
        refreshTimer.cancel();
        refreshTimer = null;
    }

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        Log.d(CAST_TAG, "onDeviceReady");
        // The ready device replaces mDevice before casting starts on it.
        mDevice = device;
        castMedia();
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        Log.d(CAST_TAG, "onDeviceDisconnected");
        // Cleared first, since onDeviceAdded restores the overlay only while isPlaying is true.
        isPlaying = false;
        // This resets the overlay, seeks the local player to the last cast position, and drops the
        // stored device id. Discovery is then torn down, so this screen will not auto-reconnect
        // again; the cast button starts it afresh.
        videoIsCasting(false);
        destroyDiscoveryManager();
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        // Pairing requests are only logged; no pairing UI is shown.
        Log.d(CAST_TAG, "onPairingRequired");
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        // Capability changes are only logged; enableMedia reads capabilities at launch time.
        Log.d(CAST_TAG, "onCapabilityUpdated");
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        Log.d(CAST_TAG, "onConnectionFailed");
        // Discovery is torn down, so the next cast button press restarts it before showing the
        // picker.
        destroyDiscoveryManager();
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        Log.d(CAST_TAG, "onDeviceAdded");
        // Auto-reconnect needs a stored id and no current device; ids are compared ignoring case.
        if (mRecentDeviceId != null) {
            if (mDevice == null) {
                Log.d(CAST_TAG,"mRecentDeviceId - " + mRecentDeviceId);
                if (device.getId().equalsIgnoreCase(mRecentDeviceId)) {
                    mDevice = device;
                    mDevice.addListener(this);
                    mDevice.connect();
                    // The overlay and stored id are only updated here while already playing.
                    // castMedia later calls videoIsCasting(true) once the device is ready.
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

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        Log.d(CAST_TAG, "onDiscoveryFailed");
        // A discovery failure tears discovery down; the cast button starts it again.
        destroyDiscoveryManager();
    }

    public void destroyDiscoveryManager() {
        // DiscoveryManager.destroy tears down the shared instance created by DiscoveryManager.init
        // in setupUniversalCasting. discoveryManager is null when casting is disabled or discovery
        // is already torn down, which makes this a no-op.
        if (discoveryManager != null) {
            discoveryManager.stop();
            DiscoveryManager.destroy();
            discoveryManager = null;
        }
        // Logged on every call, including when nothing was stopped.
        Log.d(CAST_TAG, "discovery manager was stopped");
    }

    // endregion
}
