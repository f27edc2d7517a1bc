/*
 * Binds a tree inflated from R.layout.v2_video_item_horizontal and exposes nine of its child views
 * as final fields. The inflate overloads produce the tree, attach it on request and pass it to
 * bind. bind looks up the children one by one and builds the binding only if all are present;
 * otherwise it throws, naming the first missing one. Fields never change after construction.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2VideoItemHorizontalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Plain View type, so whatever widget the layout puts under this ID is accepted.
     */
    @NonNull
    public final View membershipIndicator;

    @NonNull
    public final RelativeLayout videoImageContainer;

    @NonNull
    public final AppCompatTextView videoItemCategory;

    @NonNull
    public final AppCompatTextView videoItemDate;

    @NonNull
    public final LinearLayout videoItemDetailsContainer;

    @NonNull
    public final AppCompatTextView videoItemDuration;

    @NonNull
    public final AppCompatImageView videoItemIcon;

    @NonNull
    public final AppCompatImageView videoItemImage;

    @NonNull
    public final AppCompatTextView videoItemTitle;

    /**
     * Reached only from bind, after every child lookup returned non-null.
     */
    private V2VideoItemHorizontalBinding(@NonNull RelativeLayout rootView,
            @NonNull View membershipIndicator, @NonNull RelativeLayout videoImageContainer,
            @NonNull AppCompatTextView videoItemCategory,
            @NonNull AppCompatTextView videoItemDate,
            @NonNull LinearLayout videoItemDetailsContainer,
            @NonNull AppCompatTextView videoItemDuration,
            @NonNull AppCompatImageView videoItemIcon, @NonNull AppCompatImageView videoItemImage,
            @NonNull AppCompatTextView videoItemTitle) {
        this.rootView = rootView;
        this.membershipIndicator = membershipIndicator;
        this.videoImageContainer = videoImageContainer;
        this.videoItemCategory = videoItemCategory;
        this.videoItemDate = videoItemDate;
        this.videoItemDetailsContainer = videoItemDetailsContainer;
        this.videoItemDuration = videoItemDuration;
        this.videoItemIcon = videoItemIcon;
        this.videoItemImage = videoItemImage;
        this.videoItemTitle = videoItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2VideoItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is neither attached
        // nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2VideoItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing parent to the inflater gives the root params matching that container. Attaching
        // waits for the flag check.
        View root = inflater.inflate(R.layout.v2_video_item_horizontal, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so a failed bind leaves the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static V2VideoItemHorizontalBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Lookups run in a fixed order, and the first null ends the block. If video_item_icon and
        // video_item_image are both missing, only videoItemIcon appears in the message.
        missingId: {
            missingId = "membershipIndicator";
            // findViewById includes rootView in its search and yields null when nothing matches.
            View membershipIndicator = rootView.findViewById(R.id.membership_indicator);
            if (membershipIndicator == null) {
                break missingId;
            }

            missingId = "videoImageContainer";
            RelativeLayout videoImageContainer = rootView.findViewById(R.id.video_image_container);
            if (videoImageContainer == null) {
                break missingId;
            }

            missingId = "videoItemCategory";
            AppCompatTextView videoItemCategory = rootView.findViewById(R.id.video_item_category);
            if (videoItemCategory == null) {
                break missingId;
            }

            missingId = "videoItemDate";
            AppCompatTextView videoItemDate = rootView.findViewById(R.id.video_item_date);
            if (videoItemDate == null) {
                break missingId;
            }

            missingId = "videoItemDetailsContainer";
            LinearLayout videoItemDetailsContainer = rootView.findViewById(R.id.video_item_details_container);
            if (videoItemDetailsContainer == null) {
                break missingId;
            }

            missingId = "videoItemDuration";
            AppCompatTextView videoItemDuration = rootView.findViewById(R.id.video_item_duration);
            if (videoItemDuration == null) {
                break missingId;
            }

            missingId = "videoItemIcon";
            // If a view of another class carries this ID, assigning it throws ClassCastException
            // rather than being treated as missing.
            AppCompatImageView videoItemIcon = rootView.findViewById(R.id.video_item_icon);
            if (videoItemIcon == null) {
                break missingId;
            }

            missingId = "videoItemImage";
            AppCompatImageView videoItemImage = rootView.findViewById(R.id.video_item_image);
            if (videoItemImage == null) {
                break missingId;
            }

            missingId = "videoItemTitle";
            AppCompatTextView videoItemTitle = rootView.findViewById(R.id.video_item_title);
            if (videoItemTitle == null) {
                break missingId;
            }

            // All nine lookups succeeded. The cast requires the layout root to be a
            // RelativeLayout.
            return new V2VideoItemHorizontalBinding((RelativeLayout) rootView, membershipIndicator,
                    videoImageContainer, videoItemCategory, videoItemDate,
                    videoItemDetailsContainer, videoItemDuration, videoItemIcon, videoItemImage,
                    videoItemTitle);
        }
        // The message is the fixed prefix plus the field name held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
