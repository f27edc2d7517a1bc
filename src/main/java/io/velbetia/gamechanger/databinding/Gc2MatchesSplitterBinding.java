/*
 * Wraps a layout with no child views to bind, so the binding holds only its LinearLayout root.
 * inflate builds it from the layout resource, and bind just checks the root for null and casts it.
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

/**
 * An unmodifiable binding class for the 
 * {@link R.layout#gc2_matches_splitter gc2_matches_splitter.xml} layout file.
 */
public final class Gc2MatchesSplitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private: bind is the only caller.
   */
  private Gc2MatchesSplitterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2MatchesSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2MatchesSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_matches_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind performs no id lookups, the only failures after addView come from a null or
    // non-LinearLayout root.
    return bind(root);
  }

  @NonNull
  public static Gc2MatchesSplitterBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException that names rootView, since no lookups exist
    // to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new Gc2MatchesSplitterBinding((LinearLayout) rootView);
  }
}
