/*
 * Binds the video_item_portrait layout, whose root is a LinearLayout, to six typed child views.
 * The inflate overloads create the tree and optionally add it to a parent, then rely on bind. bind
 * finds each child by ID in a fixed order, throws NullPointerException naming the first one
 * missing, and passes the root and children to the private constructor. The resulting fields are
 * final and never reassigned.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class VideoItemPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView videoItemCategory;

  @NonNull
  public final AppCompatTextView videoItemDate;

  @NonNull
  public final AppCompatTextView videoItemDuration;

  @NonNull
  public final AppCompatImageView videoItemIcon;

  @NonNull
  public final AppCompatImageView videoItemImage;

  @NonNull
  public final AppCompatTextView videoItemTitle;

  /**
   * Parameter order must match the arguments bind passes. The four text views share a type, so a
   * swap would still compile.
   */
  private VideoItemPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView videoItemCategory, @NonNull AppCompatTextView videoItemDate,
      @NonNull AppCompatTextView videoItemDuration, @NonNull AppCompatImageView videoItemIcon,
      @NonNull AppCompatImageView videoItemImage, @NonNull AppCompatTextView videoItemTitle) {
    this.rootView = rootView;
    this.videoItemCategory = videoItemCategory;
    this.videoItemDate = videoItemDate;
    this.videoItemDuration = videoItemDuration;
    this.videoItemIcon = videoItemIcon;
    this.videoItemImage = videoItemImage;
    this.videoItemTitle = videoItemTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. Attaching is
   * left to addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static VideoItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_item_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order category, date, duration, icon, image, title and stops at the
   * first null. Example: a tree lacking only the icon yields "Missing required view with ID:
   * videoItemIcon" after three successful lookups.
   */
  @NonNull
  public static VideoItemPortraitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name.
    int id;
    String missingName;
    // Returning inside the block skips the throw. Only a break reaches it, and every break first
    // assigns missingName.
    missingId: {
      id = R.id.video_item_category;
      AppCompatTextView videoItemCategory = rootView.findViewById(id);
      if (videoItemCategory == null) {
        missingName = "videoItemCategory";
        break missingId;
      }

      id = R.id.video_item_date;
      AppCompatTextView videoItemDate = rootView.findViewById(id);
      if (videoItemDate == null) {
        missingName = "videoItemDate";
        break missingId;
      }

      id = R.id.video_item_duration;
      AppCompatTextView videoItemDuration = rootView.findViewById(id);
      if (videoItemDuration == null) {
        missingName = "videoItemDuration";
        break missingId;
      }

      id = R.id.video_item_icon;
      AppCompatImageView videoItemIcon = rootView.findViewById(id);
      if (videoItemIcon == null) {
        missingName = "videoItemIcon";
        break missingId;
      }

      id = R.id.video_item_image;
      AppCompatImageView videoItemImage = rootView.findViewById(id);
      if (videoItemImage == null) {
        missingName = "videoItemImage";
        break missingId;
      }

      id = R.id.video_item_title;
      AppCompatTextView videoItemTitle = rootView.findViewById(id);
      if (videoItemTitle == null) {
        missingName = "videoItemTitle";
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though all
      // children were found.
      return new VideoItemPortraitBinding((LinearLayout) rootView, videoItemCategory, videoItemDate,
          videoItemDuration, videoItemIcon, videoItemImage, videoItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
