/*
 * Lists the notification topic categories from CustomNotificationsManager and reacts to row
 * actions reported through the TopicCategoryListener callbacks of TopicCategoryAdapter. onCreate
 * sets the layout, locks orientation where needed, and fills the header text and background. It
 * then builds the list, passing this activity to the adapter as the listener. A match-events
 * callback opens CustomMatchEventsNotifications with a slide-in-from-right transition. A vendor
 * callback whose vendor is "emarsys" switches notifications through the CRM provider.
 */
package io.velbetia.gamechanger.versions.shared.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.crm.CrmManager;
import io.velbetia.gamechanger.helpers.CustomNotificationsManager;
import io.velbetia.gamechanger.models.AppSettings;
import io.velbetia.gamechanger.models.notifications.NotificationTopicCategory;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc1.adapters.TopicCategoryAdapter;

import java.util.List;

/**
 * Shows the notification topic categories.
 */
public class NotificationsActivity extends BaseActivity implements TopicCategoryAdapter.TopicCategoryListener,
        View.OnClickListener {
    private static final String TAG = "CustomNotifications";

    private Context mContext;

    // Toolbar Navigation
    private ImageButton backButton;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private TopicCategoryAdapter mAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wrapping happens before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_notifications);

        mContext = getApplicationContext();

        // Portrait for phones only
        boolean mIsTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean mIsLandscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);
        // Only a tablet with landscape allowed keeps free rotation; every other case is locked to
        // portrait.
        if (!mIsTablet || !mIsLandscapeAllowed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setHeaderText();
        setCustomBackgroundImage();


        // Back Button
        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(this);

        // Recycler View
        mRecyclerView = findViewById(R.id.notification_topic_categories_recycler);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Uses the instance's category list with this activity as listener and 1 as the last
        // argument; a null list leaves the RecyclerView without an adapter.
        CustomNotificationsManager notificationsManager = CustomNotificationsManager.getInstance(mContext);
        List<NotificationTopicCategory> categoryList = notificationsManager.getNotificationTopicCategories();

        if (categoryList != null) {
            mAdapter = new TopicCategoryAdapter(mContext, categoryList, this, 1);
            mRecyclerView.setAdapter(mAdapter);
        }

    }



    private void setHeaderText() {
        AppCompatTextView appTitle = findViewById(R.id.notifications_title);
        AppCompatTextView appDescriptionText = findViewById(R.id.notifications_description);

        StorageUtil storageUtil = StorageUtil.getInstance(mContext);
        AppSettings appSettings = storageUtil.getAppSettings();
        if(appSettings != null){
            // Uses the general notifications title and description, not the match-events ones, and
            // shows each only when it is non-null and non-empty.
            if(appSettings.getNotificationsTitle() != null && appSettings.getNotificationsTitle().length() > 0){
                appTitle.setText(appSettings.getNotificationsTitle());
                appTitle.setVisibility(View.VISIBLE);
            }
            if(appSettings.getNotificationsDescription() != null && appSettings.getNotificationsDescription().length() > 0){
                appDescriptionText.setText(appSettings.getNotificationsDescription());
                appDescriptionText.setVisibility(View.VISIBLE);
            }
        }

    }



    // Background Image
    private void setCustomBackgroundImage(){
        RelativeLayout layout = findViewById(R.id.notification_activity_container);

        // getIdentifier gives 0 when the drawable is absent, and the layout background is then
        // kept.
        int imageResId  = this.getApplicationContext().getResources().getIdentifier(
                "gc2_player_styled_background", "drawable", this.getApplicationContext().getPackageName());
        if(imageResId > 0){
            layout.setBackgroundResource(imageResId);
        }
    }



    /**
     * Opens the match events notification settings.
     */
    @Override
    public void onMatchEventsClicked() {
        // Opens with the forward slide pair; the opened screen's onBackPressed plays the reverse
        // pair (enter from left, exit to right).
        startActivity(new Intent(NotificationsActivity.this, CustomMatchEventsNotifications.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onVendorAction(NotificationTopicCategory category, boolean isChecked) {
        Log.d(TAG, "onVendorAction");

        // Only the "emarsys" vendor is acted on; other vendors are logged and ignored. The
        // provider gets the Application object and the new checked state.
        if(category.getVendor().equals("emarsys")){
            Log.d(TAG, "ACTION_EMARSYS");
            CrmManager crmManager = CrmManager.getInstance(mContext);
            crmManager.getCrmProvider().enableNotifications(getApplication(), isChecked);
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
