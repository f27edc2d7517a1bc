/*
 * Binds a root inflated from R.layout.v2_video_item and holds nine of its child views in final
 * public fields. inflate creates the tree and optionally attaches it, then delegates to bind. bind
 * resolves each child by ID in the order of the fields, stops at the first one that is absent and
 * throws with that field's name. An instance exists only when every child was found.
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

public final class V2VideoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as View rather than a subclass, so any widget type under R.id.membership_indicator
     * satisfies the lookup.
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
     * Private, so bind is the only way in, and bind calls this only once all nine lookups succeed.
     */
    private V2VideoItemBinding(@NonNull RelativeLayout rootView,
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
    public static V2VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attach. The caller
        // then places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is left to the check below.
        View root = inflater.inflate(R.layout.v2_video_item, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2VideoItemBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // A labeled block lets any failed lookup jump past the return to the single throw. The
        // last value written to missingId before the jump is the name reported.
        missingId: {
            missingId = "membershipIndicator";
            // Searches rootView itself and everything below it, returning null if the ID is
            // absent.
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
            // A view of a different class under this ID throws ClassCastException on assignment
            // instead of reaching the null check.
            AppCompatTextView videoItemDuration = rootView.findViewById(R.id.video_item_duration);
            if (videoItemDuration == null) {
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

            // The cast assumes the layout root is a RelativeLayout. Arguments follow the
            // constructor's parameter order.
            return new V2VideoItemBinding((RelativeLayout) rootView, membershipIndicator,
                    videoImageContainer, videoItemCategory, videoItemDate,
                    videoItemDetailsContainer, videoItemDuration, videoItemIcon, videoItemImage,
                    videoItemTitle);
        }
        // Only a break reaches here. With video_item_duration absent, the message ends in
        // videoItemDuration.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
