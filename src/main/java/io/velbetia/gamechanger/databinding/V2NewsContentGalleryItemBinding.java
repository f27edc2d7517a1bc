/*
 * Binds a gallery item, a RelativeLayout holding an image and a description text, to two final
 * fields. Either inflate overload inflates R.layout.v2_news_content_gallery_item and passes the
 * root to bind. bind checks the description first and then the image, and getRoot returns the
 * RelativeLayout.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView newsGalleryItemDesc;

  @NonNull
  public final AppCompatImageView newsGalleryItemImage;

  private V2NewsContentGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView newsGalleryItemDesc,
      @NonNull AppCompatImageView newsGalleryItemImage) {
    this.rootView = rootView;
    this.newsGalleryItemDesc = newsGalleryItemDesc;
    this.newsGalleryItemImage = newsGalleryItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_news_content_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentGalleryItemBinding bind(@NonNull View rootView) {
    String missingId;
    // If news_gallery_item_desc is missing, the image is never looked up and the message names
    // "newsGalleryItemDesc".
    missingId: {
      missingId = "newsGalleryItemDesc";
      AppCompatTextView newsGalleryItemDesc = (AppCompatTextView) rootView.findViewById(R.id.news_gallery_item_desc);
      if (newsGalleryItemDesc == null) {
        break missingId;
      }

      missingId = "newsGalleryItemImage";
      AppCompatImageView newsGalleryItemImage = (AppCompatImageView) rootView.findViewById(R.id.news_gallery_item_image);
      if (newsGalleryItemImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new V2NewsContentGalleryItemBinding((RelativeLayout) rootView, newsGalleryItemDesc,
          newsGalleryItemImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
