/*
 * Shows the match-events notification topics as a vertical list, with a header title and
 * description taken from stored app settings and an optional styled background. onCreate sets the
 * layout and locks the orientation where needed. It then fills the header and background and wires
 * the back button and the list. The list data is the static match-events category on
 * CustomNotificationsManager, read only after getInstance has been called with the application
 * context. Back, from the toolbar button or the system key, finishes with a slide-out-to-the-right
 * animation.
 */
package io.velbetia.gamechanger.versions.shared.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.CustomNotificationsManager;
import io.velbetia.gamechanger.models.AppSettings;
import io.velbetia.gamechanger.models.notifications.NotificationTopicCategory;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc1.adapters.TopicCategoryAdapter;

import java.util.List;

public class CustomMatchEventsNotifications extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CustomMatchEvents";

    private Context mContext;

    // Toolbar Navigation
    private ImageButton backButton;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private TopicCategoryAdapter mAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with ViewPump before the activity uses it, so views inflated
        // later go through that wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_match_events);

        mContext = getApplicationContext();

        // Portrait for phones only
        boolean mIsTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean mIsLandscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);
        // Portrait is forced unless both flags are true: a phone stays portrait, and so does a
        // tablet when landscape_allowed is false; only a tablet with landscape allowed keeps free
        // rotation.
        if (!mIsTablet || !mIsLandscapeAllowed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Both helpers look up views by id, so they must run after setContentView.
        setHeaderText();
        setCustomBackgroundImage();


        // Back Button
        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(this);

        // Recycler View
        mRecyclerView = findViewById(R.id.notification_topic_categories_recycler);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Make sure the manager is initialised before reading the static category
        CustomNotificationsManager.getInstance(mContext);
        List<NotificationTopicCategory> matchEventCategory = CustomNotificationsManager.getMatchEventsCategory();

        // When the static category is null, no adapter is attached and the list stays empty. The
        // adapter gets no listener here, unlike the top-level notifications screen, and the last
        // argument, 3, is passed as is.
        if (matchEventCategory != null) {
            mAdapter = new TopicCategoryAdapter(mContext, matchEventCategory, 3);
            mRecyclerView.setAdapter(mAdapter);
        }

    }



    private void setHeaderText() {
        AppCompatTextView appTitle = findViewById(R.id.notifications_title);
        AppCompatTextView appDescriptionText = findViewById(R.id.notifications_description);

        StorageUtil storageUtil = StorageUtil.getInstance(mContext);
        AppSettings appSettings = storageUtil.getAppSettings();
        // A view is filled and made visible only when its setting is non-null and non-empty.
        // Otherwise it keeps the visibility the layout gives it, and a missing settings object
        // leaves both views untouched.
        if(appSettings != null){
            if(appSettings.getNotificationsTopicMatchEventsSubScreenTitle() != null &&
                    appSettings.getNotificationsTopicMatchEventsSubScreenTitle().length() > 0){
                appTitle.setText(appSettings.getNotificationsTopicMatchEventsSubScreenTitle());
                appTitle.setVisibility(View.VISIBLE);
            }
            if(appSettings.getNotificationsTopicMatchEventsSubScreenDesc() != null &&
                    appSettings.getNotificationsTopicMatchEventsSubScreenDesc().length() > 0){
                appDescriptionText.setText(appSettings.getNotificationsTopicMatchEventsSubScreenDesc());
                appDescriptionText.setVisibility(View.VISIBLE);
            }
        }

    }



    // Background Image
    private void setCustomBackgroundImage(){
        RelativeLayout layout = findViewById(R.id.notification_activity_container);

        // getIdentifier returns 0 when the app package has no drawable of that name, so the check
        // below keeps the layout's own background in that case.
        int imageResId  = this.getApplicationContext().getResources().getIdentifier(
                "gc2_player_styled_background", "drawable", this.getApplicationContext().getPackageName());
        if(imageResId > 0){
            layout.setBackgroundResource(imageResId);
        }
    }






    ////
    /// View.OnClickListener
    ///

    @Override
    public void onClick(View view) {
        // Only the toolbar back id is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }



    /**
     * Handle Back Button
     */
    @Override
    public void onBackPressed() {
        // The slide pair is set right after finish so it replaces the default closing transition.
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
