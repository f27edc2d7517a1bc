/*
 * Binds the video_item_horizontal_portrait layout to typed fields. Both inflate overloads build
 * the tree from that layout, attach it to a parent only when asked, and pass the root to bind.
 * bind looks up nine child views by ID, throws on the first one missing, and hands all of them
 * with the root to the private constructor. The root must be a RelativeLayout because bind casts
 * it. The fields are final, so a binding keeps pointing at the same views for its whole life.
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

public final class VideoItemHorizontalPortraitBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Looked up by ID like the other views. findViewById also checks the root itself, so if the root
   * carries this ID, this field and rootView refer to the same object.
   */
  @NonNull
  public final RelativeLayout videoItemHorizontalContainer;

  @NonNull
  public final AppCompatImageView videoItemIcon;

  @NonNull
  public final AppCompatImageView videoItemImage;

  @NonNull
  public final AppCompatTextView videoItemTitle;

  /**
   * Parameters come in the same order bind finds the views. Several share a type, such as the two
   * RelativeLayouts or the four text views, so swapping two of them here would still compile but
   * would fill the wrong fields.
   */
  private VideoItemHorizontalPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoImageContainer, @NonNull AppCompatTextView videoItemCategory,
      @NonNull AppCompatTextView videoItemDate, @NonNull LinearLayout videoItemDetailsContainer,
      @NonNull AppCompatTextView videoItemDuration,
      @NonNull RelativeLayout videoItemHorizontalContainer,
      @NonNull AppCompatImageView videoItemIcon, @NonNull AppCompatImageView videoItemImage,
      @NonNull AppCompatTextView videoItemTitle) {
    this.rootView = rootView;
    this.videoImageContainer = videoImageContainer;
    this.videoItemCategory = videoItemCategory;
    this.videoItemDate = videoItemDate;
    this.videoItemDetailsContainer = videoItemDetailsContainer;
    this.videoItemDuration = videoItemDuration;
    this.videoItemHorizontalContainer = videoItemHorizontalContainer;
    this.videoItemIcon = videoItemIcon;
    this.videoItemImage = videoItemImage;
    this.videoItemTitle = videoItemTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static VideoItemHorizontalPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a view is never added twice. The explicit
   * addView is the only attach step, and it requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static VideoItemHorizontalPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_item_horizontal_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up the nine children in a fixed order and stops at the first null. Example: with no
   * duration view in the tree, the category, date and details container lookups succeed, the
   * duration lookup returns null, and the exception message ends with videoItemDuration. Later IDs
   * are then not looked up at all.
   */
  @NonNull
  public static VideoItemHorizontalPortraitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name.
    int id;
    String missingName;
    // The throw after this block is reached only through a break, and each break sets missingName
    // first, so the message always names the missing field.
    missingId: {
      id = R.id.video_image_container;
      // The variable's type fixes findViewById's generic result, so an ID bound to a different
      // view class causes ClassCastException here.
      RelativeLayout videoImageContainer = rootView.findViewById(id);
      if (videoImageContainer == null) {
        missingName = "videoImageContainer";
        break missingId;
      }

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

      id = R.id.video_item_details_container;
      LinearLayout videoItemDetailsContainer = rootView.findViewById(id);
      if (videoItemDetailsContainer == null) {
        missingName = "videoItemDetailsContainer";
        break missingId;
      }

      id = R.id.video_item_duration;
      AppCompatTextView videoItemDuration = rootView.findViewById(id);
      if (videoItemDuration == null) {
        missingName = "videoItemDuration";
        break missingId;
      }

      id = R.id.video_item_horizontal_container;
      RelativeLayout videoItemHorizontalContainer = rootView.findViewById(id);
      if (videoItemHorizontalContainer == null) {
        missingName = "videoItemHorizontalContainer";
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

      // Casting the root means a tree whose root is not a RelativeLayout fails here even when
      // every child lookup succeeded.
      return new VideoItemHorizontalPortraitBinding((RelativeLayout) rootView, videoImageContainer,
          videoItemCategory, videoItemDate, videoItemDetailsContainer, videoItemDuration,
          videoItemHorizontalContainer, videoItemIcon, videoItemImage, videoItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
