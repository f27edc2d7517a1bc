/*
 * Gives typed access to the views of the v2_video_youtube_item_horizontal layout. Both inflate
 * overloads build the view tree from that layout, add it to a parent only when asked, and pass the
 * root to bind. bind looks up seven child views by ID, fails on the first one missing, and hands
 * them with the root to the private constructor. The root must be a RelativeLayout because bind
 * casts it. Every field is final and set once, so a binding always refers to the same views and
 * holds no other state.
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

/**
 * Instances can only come from bind, since the constructor is private, and both inflate overloads
 * end in bind.
 */
public final class V2VideoYoutubeItemHorizontalBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is filled only after bind has checked its findViewById result for null, which
   * is what backs the NonNull marks on the public fields.
   */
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

  private V2VideoYoutubeItemHorizontalBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Narrows the ViewBinding return type, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static V2VideoYoutubeItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root. The false
   * flag stops the inflater from attaching, so attaching happens only in the addView step below.
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static V2VideoYoutubeItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_video_youtube_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are checked only after addView, so a layout that lacks a required ID throws
    // here even though its root was already added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order and stops at the
   * first miss. Example: if the date view is absent, the image container and category lookups
   * succeed, the date lookup returns null, and the call throws NullPointerException with the
   * message "Missing required view with ID: videoYoutubeItemDate".
   */
  @NonNull
  public static V2VideoYoutubeItemHorizontalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name.
    int id;
    String missingName;
    // The success path returns from inside the labeled block, so the throw after it runs only
    // after a break. Every break first sets missingName, which is why Java accepts missingName as
    // definitely assigned at the throw.
    missingId: {
      id = R.id.video_youtube_image_container;
      // findViewById takes its generic type from this variable, so a view with this ID but of
      // another class fails with ClassCastException rather than returning null.
      RelativeLayout videoYoutubeImageContainer = rootView.findViewById(id);
      if (videoYoutubeImageContainer == null) {
        missingName = "videoYoutubeImageContainer";
        break missingId;
      }

      id = R.id.video_youtube_item_category;
      AppCompatTextView videoYoutubeItemCategory = rootView.findViewById(id);
      if (videoYoutubeItemCategory == null) {
        missingName = "videoYoutubeItemCategory";
        break missingId;
      }

      id = R.id.video_youtube_item_date;
      AppCompatTextView videoYoutubeItemDate = rootView.findViewById(id);
      if (videoYoutubeItemDate == null) {
        missingName = "videoYoutubeItemDate";
        break missingId;
      }

      id = R.id.video_youtube_item_details_container;
      LinearLayout videoYoutubeItemDetailsContainer = rootView.findViewById(id);
      if (videoYoutubeItemDetailsContainer == null) {
        missingName = "videoYoutubeItemDetailsContainer";
        break missingId;
      }

      id = R.id.video_youtube_item_icon;
      AppCompatImageView videoYoutubeItemIcon = rootView.findViewById(id);
      if (videoYoutubeItemIcon == null) {
        missingName = "videoYoutubeItemIcon";
        break missingId;
      }

      id = R.id.video_youtube_item_image;
      AppCompatImageView videoYoutubeItemImage = rootView.findViewById(id);
      if (videoYoutubeItemImage == null) {
        missingName = "videoYoutubeItemImage";
        break missingId;
      }

      id = R.id.video_youtube_item_title;
      AppCompatTextView videoYoutubeItemTitle = rootView.findViewById(id);
      if (videoYoutubeItemTitle == null) {
        missingName = "videoYoutubeItemTitle";
        break missingId;
      }

      // The root itself is cast here, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all seven children were found.
      return new V2VideoYoutubeItemHorizontalBinding((RelativeLayout) rootView,
          videoYoutubeImageContainer, videoYoutubeItemCategory, videoYoutubeItemDate,
          videoYoutubeItemDetailsContainer, videoYoutubeItemIcon, videoYoutubeItemImage,
          videoYoutubeItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
