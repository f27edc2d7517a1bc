/*
 * Binds the image content layout's single AppCompatImageView to a final field. inflate builds
 * R.layout.v2_news_content_image, and bind checks content_image before constructing the binding
 * around its LinearLayout root.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView contentImage;

  private V2NewsContentImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contentImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params. The view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.v2_news_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentImageBinding bind(@NonNull View rootView) {
    // With a single view no labeled block is needed: the lookup is checked directly, and a missing
    // ID throws with "contentImage" in the message.
    AppCompatImageView contentImage = (AppCompatImageView) rootView.findViewById(R.id.content_image);
    if (contentImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("contentImage"));
    }

    return new V2NewsContentImageBinding((LinearLayout) rootView, contentImage);
  }
}
