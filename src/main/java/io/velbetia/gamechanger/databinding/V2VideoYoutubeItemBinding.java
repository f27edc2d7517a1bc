/*
 * Binds a root inflated from R.layout.v2_video_youtube_item and keeps seven of its child views in
 * final public fields. inflate creates the tree, attaches it to a parent when asked and passes it
 * to bind. bind checks each child ID in turn and builds the binding only when every one resolves;
 * otherwise it throws with the name of the first absent child. Callers therefore get either a
 * fully populated binding or an exception.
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

public final class V2VideoYoutubeItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout. getRoot returns this reference unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout videoYoutubeImageContainer;

    @NonNull
    public final AppCompatTextView videoYoutubeItemCategory;

    @NonNull
    public final AppCompatTextView videoYoutubeItemDate;

    @NonNull
    public final LinearLayout videoYoutubeItemDetailsContainer;

    @NonNull
    public final AppCompatImageView videoYoutubeItemIcon;

    @NonNull
    public final AppCompatImageView videoYoutubeItemImage;

    @NonNull
    public final AppCompatTextView videoYoutubeItemTitle;

    private V2VideoYoutubeItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout videoYoutubeImageContainer,
            @NonNull AppCompatTextView videoYoutubeItemCategory,
            @NonNull AppCompatTextView videoYoutubeItemDate,
            @NonNull LinearLayout videoYoutubeItemDetailsContainer,
            @NonNull AppCompatImageView videoYoutubeItemIcon,
            @NonNull AppCompatImageView videoYoutubeItemImage,
            @NonNull AppCompatTextView videoYoutubeItemTitle) {
        this.rootView = rootView;
        this.videoYoutubeImageContainer = videoYoutubeImageContainer;
        this.videoYoutubeItemCategory = videoYoutubeItemCategory;
        this.videoYoutubeItemDate = videoYoutubeItemDate;
        this.videoYoutubeItemDetailsContainer = videoYoutubeItemDetailsContainer;
        this.videoYoutubeItemIcon = videoYoutubeItemIcon;
        this.videoYoutubeItemImage = videoYoutubeItemImage;
        this.videoYoutubeItemTitle = videoYoutubeItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2VideoYoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root is neither attached nor given
        // a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2VideoYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater shape the root's layout params for that container.
        // The false argument leaves attaching to the check that follows.
        View root = inflater.inflate(R.layout.v2_video_youtube_item, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because binding happens after the attach, a missing child still throws even though the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static V2VideoYoutubeItemBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Each step records the field name first, then looks up the view. A null result breaks to
        // the throw with that name. Absent IDs after the first go unreported: with
        // video_youtube_item_date and video_youtube_item_icon both missing, only
        // videoYoutubeItemDate is named.
        missingId: {
            missingId = "videoYoutubeImageContainer";
            // findViewById includes rootView itself in the search and returns null when the ID is
            // not found.
            RelativeLayout videoYoutubeImageContainer = rootView.findViewById(R.id.video_youtube_image_container);
            if (videoYoutubeImageContainer == null) {
                break missingId;
            }

            missingId = "videoYoutubeItemCategory";
            AppCompatTextView videoYoutubeItemCategory = rootView.findViewById(R.id.video_youtube_item_category);
            if (videoYoutubeItemCategory == null) {
                break missingId;
            }

            missingId = "videoYoutubeItemDate";
            AppCompatTextView videoYoutubeItemDate = rootView.findViewById(R.id.video_youtube_item_date);
            if (videoYoutubeItemDate == null) {
                break missingId;
            }

            missingId = "videoYoutubeItemDetailsContainer";
            LinearLayout videoYoutubeItemDetailsContainer = rootView.findViewById(R.id.video_youtube_item_details_container);
            if (videoYoutubeItemDetailsContainer == null) {
                break missingId;
            }

            missingId = "videoYoutubeItemIcon";
            // A view of a different class under this ID throws ClassCastException at the
            // assignment instead of being reported as missing.
            AppCompatImageView videoYoutubeItemIcon = rootView.findViewById(R.id.video_youtube_item_icon);
            if (videoYoutubeItemIcon == null) {
                break missingId;
            }

            missingId = "videoYoutubeItemImage";
            AppCompatImageView videoYoutubeItemImage = rootView.findViewById(R.id.video_youtube_item_image);
            if (videoYoutubeItemImage == null) {
                break missingId;
            }

            missingId = "videoYoutubeItemTitle";
            AppCompatTextView videoYoutubeItemTitle = rootView.findViewById(R.id.video_youtube_item_title);
            if (videoYoutubeItemTitle == null) {
                break missingId;
            }

            // All seven children were found. The cast assumes the layout root is a RelativeLayout
            // and throws ClassCastException if it is not.
            return new V2VideoYoutubeItemBinding((RelativeLayout) rootView,
                    videoYoutubeImageContainer, videoYoutubeItemCategory, videoYoutubeItemDate,
                    videoYoutubeItemDetailsContainer, videoYoutubeItemIcon, videoYoutubeItemImage,
                    videoYoutubeItemTitle);
        }
        // Only a break reaches here. The message is the fixed prefix followed by the field name
        // left in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
