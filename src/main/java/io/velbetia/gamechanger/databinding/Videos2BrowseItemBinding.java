/*
 * Binds the videos2_browse_item layout: a LinearLayout root with date, duration and title text
 * views, two image views, and a CardView. The inflate overloads create the tree, optionally add it
 * to a parent, and call bind. bind finds the six children by ID, stops with NullPointerException
 * at the first one missing, and passes all of them to the private constructor. The fields are
 * final, so each binding stays tied to one tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Videos2BrowseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView videoItemDate;

  @NonNull
  public final AppCompatTextView videoItemDuration;

  @NonNull
  public final AppCompatImageView videoItemIcon;

  @NonNull
  public final AppCompatImageView videoItemImage;

  @NonNull
  public final CardView videoItemImageCard;

  @NonNull
  public final AppCompatTextView videoItemTitle;

  /**
   * Parameters follow bind's lookup order. The three text views and the two image views share
   * types, so swapping any pair would compile but fill the wrong fields.
   */
  private Videos2BrowseItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView videoItemDate, @NonNull AppCompatTextView videoItemDuration,
      @NonNull AppCompatImageView videoItemIcon, @NonNull AppCompatImageView videoItemImage,
      @NonNull CardView videoItemImageCard, @NonNull AppCompatTextView videoItemTitle) {
    this.rootView = rootView;
    this.videoItemDate = videoItemDate;
    this.videoItemDuration = videoItemDuration;
    this.videoItemIcon = videoItemIcon;
    this.videoItemImage = videoItemImage;
    this.videoItemImageCard = videoItemImageCard;
    this.videoItemTitle = videoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Videos2BrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. The explicit addView does, and it needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static Videos2BrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videos2_browse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Checks date, duration, icon, image, image card and title in that order. Example: if only the
   * CardView is absent, four lookups succeed, then the message ends with videoItemImageCard and
   * the title is never looked up.
   */
  @NonNull
  public static Videos2BrowseItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name.
    int id;
    String missingName;
    // The return inside this block skips the throw, so the throw is reached only via a break, and
    // every break sets missingName.
    missingId: {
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

      id = R.id.video_item_image_card;
      // The CardView type comes from this variable, so a view of another class under this ID
      // throws ClassCastException.
      CardView videoItemImageCard = rootView.findViewById(id);
      if (videoItemImageCard == null) {
        missingName = "videoItemImageCard";
        break missingId;
      }

      id = R.id.video_item_title;
      AppCompatTextView videoItemTitle = rootView.findViewById(id);
      if (videoItemTitle == null) {
        missingName = "videoItemTitle";
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all six children exist.
      return new Videos2BrowseItemBinding((LinearLayout) rootView, videoItemDate, videoItemDuration,
          videoItemIcon, videoItemImage, videoItemImageCard, videoItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
