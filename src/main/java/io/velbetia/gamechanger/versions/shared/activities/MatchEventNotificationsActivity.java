/*
 * Lets the user switch individual match-event notification topics on and off, keeping each
 * SwitchCompat, its stored preference and its topic subscription in step through the app's
 * NotificationManager. onCreate builds the manager and locks the orientation. setupTopicSwitches
 * then binds seven topic switches to this listener, and setDefaultTopics seeds or restores their
 * checked state. setDefaultTopics detaches and reattaches the listener around each setChecked, so
 * seeding never reaches onCheckedChanged. After that, a user toggle goes to onCheckedChanged,
 * which maps the view id to a TopicEnum and subscribes or unsubscribes that one topic, or, for the
 * section switch id, updates every topic in the "Match Events" section.
 */
package io.velbetia.gamechanger.versions.shared.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.constants.TopicEnum;
import io.velbetia.gamechanger.helpers.NotificationManager;
import io.velbetia.gamechanger.models.AppSettings;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;

public class MatchEventNotificationsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "NotificationsActivity";


    private Context mContext;

    // Notification Manager
    private NotificationManager notificationManager;

    private Toast toast;

    // Activity Layout
    private RelativeLayout notificationActivityContainer;

    // Toggle Layouts
    private AppCompatTextView matchEventsTitle;
    private AppCompatTextView matchEventsDesc;

    // Toggle Switches
    private SwitchCompat lineupsSwitch,
            kickOffSwitch,
            halfTimeSwitch,
            fullTimeSwitch,
            goalsSwitch,
            bookingsSwitch,
            extraTimeSwitch;

    // Toolbar Navigation
    private ImageButton backButton;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_match_event_notifications);

        mContext = getApplicationContext();


        // Built with the application context; every preference read, write and subscription below
        // goes through this object, so it must exist before setupTopicSwitches and
        // setDefaultTopics run.
        notificationManager = new NotificationManager(mContext);
        toast = new Toast(mContext);

        toast.setDuration(Toast.LENGTH_SHORT);



        // Portrait for phones only
        boolean mIsTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean mIsLandscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);
        // Same rule as the other notification screens: only a tablet with landscape allowed keeps
        // free rotation.
        if (!mIsTablet || !mIsLandscapeAllowed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Back Button
        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // setupTopicSwitches must run first, because setDefaultTopics looks the switches up again
        // by id and reattaches this listener to them.
        setupTopicSwitches();

        setDefaultTopics();
    }




    ////
    /// Topic Toggle Layout
    ///

    /**
     * Setup Topic Toggle Layout
     */
    private void setupTopicSwitches() {

        // Inner Relative Layout
        notificationActivityContainer = findViewById(R.id.notification_activity_container);

        // Resolves a mipmap, not a drawable; getIdentifier gives 0 when the name is absent, and
        // the layout background is then kept.
        int imageResId = getApplicationContext().getResources().getIdentifier(
                "notifications_background_image", "mipmap", getApplicationContext().getPackageName());
        if (imageResId > 0) {
            notificationActivityContainer.setBackgroundResource(imageResId);
        }

        // SwitchCompat Title
        matchEventsTitle = findViewById(R.id.match_events_title);
        matchEventsDesc = findViewById(R.id.match_events_description);

        // Section Switches
        lineupsSwitch = findViewById(R.id.notification_switch_lineups);
        kickOffSwitch = findViewById(R.id.notification_switch_kick_off);
        goalsSwitch = findViewById(R.id.notification_switch_goals);
        halfTimeSwitch = findViewById(R.id.notification_switch_half_time);
        fullTimeSwitch = findViewById(R.id.notification_switch_full_time);
        bookingsSwitch = findViewById(R.id.notification_switch_bookings);
        extraTimeSwitch = findViewById(R.id.notification_switch_extra_time);


        // Setup OnCheckedChangeListeners
        lineupsSwitch.setOnCheckedChangeListener(this);
        kickOffSwitch.setOnCheckedChangeListener(this);
        goalsSwitch.setOnCheckedChangeListener(this);
        halfTimeSwitch.setOnCheckedChangeListener(this);
        fullTimeSwitch.setOnCheckedChangeListener(this);
        bookingsSwitch.setOnCheckedChangeListener(this);
        extraTimeSwitch.setOnCheckedChangeListener(this);

        // Runs last because it writes into matchEventsTitle and matchEventsDesc found above.
        setHeaderText();

    }

    private void setHeaderText() {
        StorageUtil storageUtil = StorageUtil.getInstance(mContext);
        AppSettings appSettings = storageUtil.getAppSettings();
        if(appSettings != null){
            // Only null is checked here: an empty string still replaces the layout text, and
            // visibility is never changed.
            if(appSettings.getNotificationsTopicMatchEventsSubScreenTitle() != null){
                matchEventsTitle.setText(appSettings.getNotificationsTopicMatchEventsSubScreenTitle());
            }
            if(appSettings.getNotificationsTopicMatchEventsSubScreenDesc() != null){
                matchEventsDesc.setText(appSettings.getNotificationsTopicMatchEventsSubScreenDesc());
            }
        }
    }


    /**
     * SwitchCompat Toggle Listener
     *
     * @param buttonView SwitchCompat being toggled.
     * @param isChecked  Subscribe (true), Unsubscribe (false).
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // An id known to TopicEnum toggles just that topic by its name. Any other id falls through
        // to the section check, and an id matching neither is ignored.
        if (TopicEnum.getTopicById(buttonView.getId()) != null) {
            // Toggle single topic
            toggleTopic(TopicEnum.getTopicById(buttonView.getId()).getName(), isChecked);
        } else {

            // Section slider
            if (buttonView.getId() == R.id.notification_switch_section_match_alerts) {
                // The group string must equal TopicEnum.getSection() exactly, because the loops
                // below compare with equals.
                toggleSectionNotifications(isChecked, "Match Events", "match_events_master");
            }

        }
    }


    /**
     * Toggle section notification topics.
     *
     * @param isChecked  Subscribe (true), Unsubscribe (false).
     * @param topicGroup Topic Section to toggle.
     * @param masterKey  Master switch.
     */
    private void toggleSectionNotifications(boolean isChecked, String topicGroup, String masterKey) {
        // Switching on restores rather than forces: each topic in the group is set to its value
        // from getSubscribed, with a default of false, and only topics read as subscribed are
        // resubscribed. Example: lineups read true and goals read false give lineups checked and
        // subscribed, and goals unchecked with no call made for it.
        if (isChecked) {
            displayToast(topicGroup + " Alerts On");

            // Store topic preference
            notificationManager.storeTopicPreference(masterKey, true);

            // Update topics in section
            for (TopicEnum topic : TopicEnum.values()) {
                if (topic.getSection().equals(topicGroup)) {
                    SwitchCompat topicSwitch;
                    // Read stored topic preference
                    boolean isSubscribed = notificationManager.getSubscribed(topic.getName(),
                            false);

                    topicSwitch = findViewById(topic.getButtonId());
                    // The listener is detached so this setChecked does not re-enter
                    // onCheckedChanged and issue a second subscribe or unsubscribe for the same
                    // topic.
                    topicSwitch.setOnCheckedChangeListener(null);
                    topicSwitch.setChecked(isSubscribed);
                    topicSwitch.setOnCheckedChangeListener(this);

                    if (isSubscribed) {
                        notificationManager.subscribeToTopic(topic.getName());
                    }
                }
            }
        } else {
            // Every switch in the group is unchecked and unsubscribed whatever its stored value;
            // through storeTopicPreference this branch writes only the master key, after the loop.
            Log.d(TAG, "switchOffMatchEvents");

            displayToast(topicGroup + " Alerts Off");

            for (TopicEnum topic : TopicEnum.values()) {
                if (topic.getSection().equals(topicGroup)) {

                    // Disable listener, modify switch and enable listener
                    SwitchCompat topicSwitch;

                    topicSwitch = findViewById(topic.getButtonId());
                    topicSwitch.setOnCheckedChangeListener(null);
                    topicSwitch.setChecked(false);
                    topicSwitch.setOnCheckedChangeListener(this);

                    // Unsubscribe from topics
                    notificationManager.unsubscribeFromTopic(topic.getName());
                }
            }

            notificationManager.storeTopicPreference(masterKey, false);
        }
    }


    /**
     * A null name is ignored; otherwise the checked state maps directly to subscribeToTopic or
     * unsubscribeFromTopic.
     */
    private void toggleTopic(String topicName, boolean isChecked) {
        if (topicName != null) {
            if (isChecked) {

                // Subscribe topic
                notificationManager.subscribeToTopic(topicName);
            } else {

                // Un subscribe topics
                notificationManager.unsubscribeFromTopic(topicName);
            }

        }
    }


    /**
     * Toast Notification
     *
     * @param message Message to display on toast
     */
    private void displayToast(String message) {
        // Each call builds a new short toast from the application context.
        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * For each TopicEnum value, restores the stored state, or seeds a default topic that has
     * nothing stored by storing true, subscribing and checking it. A non-default topic with
     * nothing stored keeps its layout state and nothing is written, so it goes through the same
     * check on the next launch. Example: on first launch a default goals topic is stored,
     * subscribed and checked, while a non-default bookings topic is left as the layout sets it.
     */
    private void setDefaultTopics() {
        Log.d(TAG, "setDefaultTopics");

        for (TopicEnum topic : TopicEnum.values()) {

            Log.d(TAG, "DefaultTopics: " + topic.getName());

            // Disable listener, modify switch and enable listener
            SwitchCompat topicSwitch;
            topicSwitch = findViewById(topic.getButtonId());
            // Topics whose switch is not in this layout return null and are skipped.
            if (topicSwitch != null) {

                // The listener stays off through both branches and is reattached at the end, so
                // neither seeding nor restoring triggers toggleTopic.
                topicSwitch.setOnCheckedChangeListener(null);

                // No stored preference so get the default value
                if (!notificationManager.contains(topic.getName())) {
                    Log.d(TAG, "prefs doesnt contain - " + topic.getName());
                    Log.d(TAG, "topic is default - " + topic.isDefault());

                    if (topic.isDefault()) {
                        notificationManager.storeTopicPreference(topic.getName(), true);
                        notificationManager.subscribeToTopic(topic.getName());
                        topicSwitch.setChecked(true);
                    }
                } else {
                    Log.d(TAG, "prefs contains - " + topic.getName());
                    boolean isSubscribed = notificationManager.getSubscribed(topic.getName(),
                            false);
                    Log.d(TAG, "topic is subscribed - " + isSubscribed);

                    topicSwitch.setChecked(isSubscribed);
                }

                topicSwitch.setOnCheckedChangeListener(this);
            }
        }
    }





    /**
     * Handle Back Button
     */
    @Override
    public void onBackPressed() {
        // Same closing slide pair as the other notification screens.
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
