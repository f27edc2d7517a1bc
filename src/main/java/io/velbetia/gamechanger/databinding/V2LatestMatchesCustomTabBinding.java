/*
 * Wraps the one-view tree from R.layout.v2_latest_matches_custom_tab, whose root is an
 * AppCompatTextView. That view is exposed through getRoot and the tab field, and inflate builds
 * the tree and hands it to bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestMatchesCustomTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tab;

  private V2LatestMatchesCustomTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestMatchesCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestMatchesCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_latest_matches_custom_tab, parent, false);
    // Attaching happens only after inflation, through addView, so a true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestMatchesCustomTabBinding bind(@NonNull View rootView) {
    // findViewById checks the root itself before its children, so tab is the root object whenever
    // the root carries R.id.tab.
    AppCompatTextView tab = rootView.findViewById(R.id.tab);
    if (tab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tab"));
    }

    // Throws ClassCastException if the bound root is not an AppCompatTextView.
    return new V2LatestMatchesCustomTabBinding((AppCompatTextView) rootView, tab);
  }
}
