/*
 * Binds the v2_activity_gallery_image layout, whose root must be a RelativeLayout, to its image
 * and title views through the same inflate-then-bind path, throwing with the field name when
 * either lookup fails.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.TouchImageView;

public final class V2ActivityGalleryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own TouchImageView, so a plain ImageView under this ID fails the cast in
   * bind.
   */
  @NonNull
  public final TouchImageView galleryActivityImage;

  @NonNull
  public final AppCompatTextView galleryActivityTitle;

  private V2ActivityGalleryImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView galleryActivityImage,
      @NonNull AppCompatTextView galleryActivityTitle) {
    this.rootView = rootView;
    this.galleryActivityImage = galleryActivityImage;
    this.galleryActivityTitle = galleryActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards only when asked; parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static V2ActivityGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_activity_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityGalleryImageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The image is looked up first, so when both views are absent the message names
    // galleryActivityImage.
    missingId: {
      missingId = "galleryActivityImage";
      TouchImageView galleryActivityImage = rootView.findViewById(R.id.gallery_activity_image);
      if (galleryActivityImage == null) {
        break missingId;
      }

      missingId = "galleryActivityTitle";
      AppCompatTextView galleryActivityTitle = rootView.findViewById(R.id.gallery_activity_title);
      if (galleryActivityTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root cast to RelativeLayout happens here.
      return new V2ActivityGalleryImageBinding((RelativeLayout) rootView, galleryActivityImage,
          galleryActivityTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
