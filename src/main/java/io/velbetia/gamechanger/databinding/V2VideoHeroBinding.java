/*
 * Wraps an inflated R.layout.v2_video_hero tree and keeps direct references to ten of its child
 * views, so callers can reach them without repeated lookups. Both inflate overloads inflate the
 * layout, add it to a parent if asked, and pass the root to bind. bind looks up each child by ID
 * in a fixed order, then either builds the instance or throws, naming the first child it could not
 * find. Every field is final and set once in the private constructor.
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

public final class V2VideoHeroBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts whatever view it receives to RelativeLayout, so a root of
     * another type fails with ClassCastException before any instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts any widget class the layout places under
     * R.id.membership_indicator.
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
    public final AppCompatImageView videoItemGradient;

    @NonNull
    public final AppCompatImageView videoItemIcon;

    @NonNull
    public final AppCompatImageView videoItemImage;

    @NonNull
    public final AppCompatTextView videoItemTitle;

    private V2VideoHeroBinding(@NonNull RelativeLayout rootView,
            @NonNull View membershipIndicator, @NonNull RelativeLayout videoImageContainer,
            @NonNull AppCompatTextView videoItemCategory,
            @NonNull AppCompatTextView videoItemDate,
            @NonNull LinearLayout videoItemDetailsContainer,
            @NonNull AppCompatTextView videoItemDuration,
            @NonNull AppCompatImageView videoItemGradient,
            @NonNull AppCompatImageView videoItemIcon, @NonNull AppCompatImageView videoItemImage,
            @NonNull AppCompatTextView videoItemTitle) {
        this.rootView = rootView;
        this.membershipIndicator = membershipIndicator;
        this.videoImageContainer = videoImageContainer;
        this.videoItemCategory = videoItemCategory;
        this.videoItemDate = videoItemDate;
        this.videoItemDetailsContainer = videoItemDetailsContainer;
        this.videoItemDuration = videoItemDuration;
        this.videoItemGradient = videoItemGradient;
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
    public static V2VideoHeroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2VideoHeroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it. The false flag holds
        // off attaching so it happens below, under this method's own flag.
        View root = inflater.inflate(R.layout.v2_video_hero, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child ID still throws even though the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static V2VideoHeroBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Each step sets missingId before calling findViewById, so a break leaves it naming that
        // field. The break skips the return and lands on the throw. Only the first absent ID in
        // this order is reported: if both video_item_date and video_item_title are missing, the
        // message names videoItemDate.
        missingId: {
            missingId = "membershipIndicator";
            // findViewById checks rootView and its descendants and returns null when no view
            // carries the ID.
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

            missingId = "videoItemGradient";
            // The result is assigned straight to the declared type, so a view of another class
            // under this ID throws ClassCastException rather than being reported as missing.
            AppCompatImageView videoItemGradient = rootView.findViewById(R.id.video_item_gradient);
            if (videoItemGradient == null) {
                break missingId;
            }

            missingId = "videoItemIcon";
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

            return new V2VideoHeroBinding((RelativeLayout) rootView, membershipIndicator,
                    videoImageContainer, videoItemCategory, videoItemDate,
                    videoItemDetailsContainer, videoItemDuration, videoItemGradient, videoItemIcon,
                    videoItemImage, videoItemTitle);
        }
        // Reached only through a break. For example, a missing icon gives "Missing required view
        // with ID: videoItemIcon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
