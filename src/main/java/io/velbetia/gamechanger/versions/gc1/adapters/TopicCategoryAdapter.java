/*
 * Shows notification settings as a RecyclerView in one of two modes, chosen by the int passed to
 * the constructor: 3 flattens the topics of all given categories into one switch per topic, and
 * any other value shows one row per category. In category mode a category whose vendor is
 * "firebase" gets a tappable link row and every other category gets a switch. Each switch reads
 * its starting state from NotificationManager and writes changes back to it. Link taps and vendor
 * changes are also passed to the optional TopicCategoryListener.
 */
package io.velbetia.gamechanger.versions.gc1.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.NotificationManager;
import io.velbetia.gamechanger.models.notifications.NotificationTopicCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mode 1 lists the categories: the match events ("firebase") category as a row that opens its
 * own screen, every other vendor as one switch for its push. Mode 3 lists a switch for each topic
 * of the given categories. Every choice is kept by NotificationManager.
 */
public class TopicCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; onCreateViewHolder gives only TYPE_MATCH_EVENTS the
     * link layout, while vendors and topics share the switch layout.
     */
    private static final int TYPE_MATCH_EVENTS = 0;
    private static final int TYPE_VENDOR = 1;
    private static final int TYPE_TOPIC = 2;

    /**
     * The only mode value the adapter tests for; every other value falls back to category rows.
     */
    private static final int MODE_TOPICS = 3;

    private NotificationManager mNotificationManager;
    private List<NotificationTopicCategory> mCategories;
    /**
     * Filled once in the constructor, and only in topic mode; entries are key to display title, in
     * each map's own iteration order.
     */
    private List<Map.Entry<String, String>> mTopics = new ArrayList<>();
    /**
     * May be null when the three-argument constructor is used; each callback checks for null
     * before calling it.
     */
    private TopicCategoryListener mListener;
    private int mMode;

    public TopicCategoryAdapter(Context context, List<NotificationTopicCategory> categories, TopicCategoryListener listener, int mode) {
        mNotificationManager = new NotificationManager(context);
        mCategories = categories;
        mListener = listener;
        mMode = mode;
        // Topics from every category go into one list, so a key present in two categories yields
        // two rows that read and write the same stored preference.
        if (mode == MODE_TOPICS) {
            for (NotificationTopicCategory category : categories) {
                // A category without a topic map adds no rows instead of failing.
                if (category.getTopics() != null) {
                    mTopics.addAll(category.getTopics().entrySet());
                }
            }
        }
    }

    public TopicCategoryAdapter(Context context, List<NotificationTopicCategory> categories, int mode) {
        this(context, categories, null, mode);
    }

    @Override
    public int getItemViewType(int position) {
        if (mMode == MODE_TOPICS) {
            return TYPE_TOPIC;
        }
        // Only the vendor decides the row type here; for example, a category with vendor
        // "firebase" at position 0 returns TYPE_MATCH_EVENTS and gets the link layout.
        return "firebase".equals(mCategories.get(position).getVendor()) ? TYPE_MATCH_EVENTS : TYPE_VENDOR;
    }

    @Override
    public int getItemCount() {
        // The count must match the list that onBindViewHolder indexes in the current mode,
        // otherwise positions would run past the list.
        return mMode == MODE_TOPICS ? mTopics.size() : mCategories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int layout = viewType == TYPE_MATCH_EVENTS ? R.layout.topic_category_link_item : R.layout.topic_category_switch_item;
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated row.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, viewGroup, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case TYPE_MATCH_EVENTS:
                // The cast relies on the root of topic_category_link_item being an
                // AppCompatTextView.
                AppCompatTextView row = (AppCompatTextView) viewHolder.itemView;
                row.setText(mCategories.get(position).getTitle());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onMatchEventsClicked();
                        }
                    }
                });
                break;
            case TYPE_VENDOR:
                // Held in a final local so the listener keeps this row's category even after the
                // position changes.
                final NotificationTopicCategory category = mCategories.get(position);
                // A vendor's push is on until the user switches it off.
                bindSwitch((SwitchCompat) viewHolder.itemView, category.getTitle(),
                        mNotificationManager.getSubscribed(category.getVendor(), true),
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // A vendor change is only stored and reported to the listener;
                                // unlike a topic, no subscribe or unsubscribe call is made here.
                                mNotificationManager.storeTopicPreference(category.getVendor(), isChecked);
                                if (mListener != null) {
                                    mListener.onVendorAction(category, isChecked);
                                }
                            }
                        });
                break;
            case TYPE_TOPIC:
                // The map key is what gets subscribed and stored, while the map value is only
                // shown as the switch title.
                final String topic = mTopics.get(position).getKey();
                bindSwitch((SwitchCompat) viewHolder.itemView, mTopics.get(position).getValue(),
                        mNotificationManager.getSubscribed(topic, false),
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Subscribes or unsubscribes first, then records the choice, so
                                // the next bind of this row shows the new state.
                                if (isChecked) {
                                    mNotificationManager.subscribeToTopic(topic);
                                } else {
                                    mNotificationManager.unsubscribeFromTopic(topic);
                                }
                                mNotificationManager.storeTopicPreference(topic, isChecked);
                            }
                        });
                break;
        }
    }

    /**
     * The old listener is removed first, so showing the stored state of a recycled row fires none.
     */
    private void bindSwitch(SwitchCompat topicSwitch, String title, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        topicSwitch.setText(title);
        topicSwitch.setOnCheckedChangeListener(null);
        topicSwitch.setChecked(checked);
        topicSwitch.setOnCheckedChangeListener(listener);
    }

    public interface TopicCategoryListener {
        void onMatchEventsClicked();

        void onVendorAction(NotificationTopicCategory category, boolean isChecked);
    }
}
