/*
 * Binds a layout whose LinearLayout root holds an image container, an icon, an image and a title.
 * Callers either inflate through one of the overloads or pass an already inflated view to bind.
 * Both paths check the four children in field order and give up at the first absent one, so a
 * returned binding never has a null field. The instance keeps no other state, and all its fields
 * are final.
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

public final class V2NewsContentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout videoImageContainer;

  @NonNull
  public final AppCompatImageView videoItemIcon;

  @NonNull
  public final AppCompatImageView videoItemImage;

  @NonNull
  public final AppCompatTextView videoItemTitle;

  private V2NewsContentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout videoImageContainer, @NonNull AppCompatImageView videoItemIcon,
      @NonNull AppCompatImageView videoItemImage, @NonNull AppCompatTextView videoItemTitle) {
    this.rootView = rootView;
    this.videoImageContainer = videoImageContainer;
    this.videoItemIcon = videoItemIcon;
    this.videoItemImage = videoItemImage;
    this.videoItemTitle = videoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root for bind. The
    // optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_news_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      // findViewById searches rootView and all its descendants, so each child may sit at any depth
      // under the root.
      RelativeLayout videoImageContainer = rootView.findViewById(R.id.video_image_container);
      if (videoImageContainer == null) {
        missingId = "videoImageContainer";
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
      // If only video_item_title were absent, the first three lookups would pass and the message
      // would end in "videoItemTitle".
      return new V2NewsContentVideoBinding((LinearLayout) rootView, videoImageContainer,
          videoItemIcon, videoItemImage, videoItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
