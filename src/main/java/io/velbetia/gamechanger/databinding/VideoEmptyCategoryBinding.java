/*
 * Wraps the video_empty_category layout, whose root is a LinearLayout, in a binding that exposes
 * only that root and looks up no child views.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class VideoEmptyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideoEmptyCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_empty_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rootView itself for null and names that argument in the exception. A non-null View that
   * is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static VideoEmptyCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoEmptyCategoryBinding((LinearLayout) rootView);
  }
}
