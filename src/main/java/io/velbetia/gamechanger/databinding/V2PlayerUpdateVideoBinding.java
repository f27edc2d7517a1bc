/*
 * Binds a video item layout with a RelativeLayout root and nine children: a plain View, two nested
 * layouts, four text views and two image views. Both inflate overloads inflate the layout and send
 * its root to bind. bind looks up the nine children in field order, and the first missing one ends
 * the search with a NullPointerException carrying its field name. Only when all nine are found
 * does bind cast the root and call the private constructor, so a returned binding has every field
 * non-null.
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

public final class V2PlayerUpdateVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so nothing beyond View methods is available on it without a cast.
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

  private V2PlayerUpdateVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull View membershipIndicator, @NonNull RelativeLayout videoImageContainer,
      @NonNull AppCompatTextView videoItemCategory, @NonNull AppCompatTextView videoItemDate,
      @NonNull LinearLayout videoItemDetailsContainer, @NonNull AppCompatTextView videoItemDuration,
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
  public static V2PlayerUpdateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, giving a detached root
    // with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PlayerUpdateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's RelativeLayout root rather
    // than the parent. When attachToParent is true the root is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v2_player_update_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PlayerUpdateVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      // Each lookup searches the whole subtree of rootView, and all nine must succeed. For
      // example, if only video_item_duration were missing, five lookups would pass and the sixth
      // would break out.
      View membershipIndicator = rootView.findViewById(R.id.membership_indicator);
      if (membershipIndicator == null) {
        missingId = "membershipIndicator";
        break missingId;
      }
      RelativeLayout videoImageContainer = rootView.findViewById(R.id.video_image_container);
      if (videoImageContainer == null) {
        missingId = "videoImageContainer";
        break missingId;
      }
      AppCompatTextView videoItemCategory = rootView.findViewById(R.id.video_item_category);
      if (videoItemCategory == null) {
        missingId = "videoItemCategory";
        break missingId;
      }
      AppCompatTextView videoItemDate = rootView.findViewById(R.id.video_item_date);
      if (videoItemDate == null) {
        missingId = "videoItemDate";
        break missingId;
      }
      LinearLayout videoItemDetailsContainer = rootView.findViewById(R.id.video_item_details_container);
      if (videoItemDetailsContainer == null) {
        missingId = "videoItemDetailsContainer";
        break missingId;
      }
      AppCompatTextView videoItemDuration = rootView.findViewById(R.id.video_item_duration);
      if (videoItemDuration == null) {
        missingId = "videoItemDuration";
        break missingId;
      }
      AppCompatImageView videoItemIcon = rootView.findViewById(R.id.video_item_icon);
      if (videoItemIcon == null) {
        missingId = "videoItemIcon";
        break missingId;
      }
      AppCompatImageView videoItemImage = rootView.findViewById(R.id.video_item_image);
      if (videoItemImage == null) {
        missingId = "videoItemImage";
        break missingId;
      }
      AppCompatTextView videoItemTitle = rootView.findViewById(R.id.video_item_title);
      if (videoItemTitle == null) {
        missingId = "videoItemTitle";
        break missingId;
      }
      // The cast is reached only after all nine lookups pass. A root of any type other than
      // RelativeLayout throws ClassCastException here.
      return new V2PlayerUpdateVideoBinding((RelativeLayout) rootView, membershipIndicator,
          videoImageContainer, videoItemCategory, videoItemDate, videoItemDetailsContainer,
          videoItemDuration, videoItemIcon, videoItemImage, videoItemTitle);
    }
    // missingId holds the field name set just before the break, so a missing video_item_icon
    // yields "Missing required view with ID: videoItemIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
