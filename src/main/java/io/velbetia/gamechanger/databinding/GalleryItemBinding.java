/*
 * Gives typed access to a gallery entry layout made of a RelativeLayout root, a TouchImageView and
 * a title text view. The entry can be inflated fresh, optionally attached to a parent, or wrapped
 * around an existing view through bind. In every case bind checks the two child IDs in field-name
 * order and throws, naming the first absent one, before any holder exists.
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

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView galleryActivityImage;

  @NonNull
  public final AppCompatTextView galleryActivityTitle;

  /**
   * Private, so every instance comes from bind and carries the non-null views that its checks
   * confirmed.
   */
  private GalleryItemBinding(@NonNull RelativeLayout rootView,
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
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false means the root gets layout params built for that
    // parent, while attachment stays with the attachToParent branch below.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingId;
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

      // If gallery_activity_title is missing, the image lookup succeeds and missingId becomes
      // "galleryActivityTitle". The message then reads "Missing required view with ID:
      // galleryActivityTitle".
      return new GalleryItemBinding((RelativeLayout) rootView, galleryActivityImage,
          galleryActivityTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
