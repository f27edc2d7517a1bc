/*
 * Binds the v2_match_centre_custom_tab layout, whose root is itself an AppCompatTextView, and
 * exposes the text view with R.id.tab as tab.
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

public final class V2MatchCentreCustomTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tab;

  private V2MatchCentreCustomTabBinding(@NonNull AppCompatTextView rootView,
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
  public static V2MatchCentreCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MatchCentreCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the text view root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.v2_match_centre_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MatchCentreCustomTabBinding bind(@NonNull View rootView) {
    // View.findViewById also checks the view it is called on, so if the root carries R.id.tab, tab
    // and getRoot() are the same object.
    AppCompatTextView tab = (AppCompatTextView) rootView.findViewById(R.id.tab);
    if (tab == null) {
      // With one view to find, the missing case throws directly with the field name rather than
      // through a labelled block.
      throw new NullPointerException("Missing required view with ID: ".concat("tab"));
    }

    return new V2MatchCentreCustomTabBinding((AppCompatTextView) rootView, tab);
  }
}
