/*
 * Binds the squads section header, a RelativeLayout root with a single title text. inflate
 * delegates to bind, which looks up the title once and throws when it is absent.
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

public final class Gc2SquadsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView squadsHeaderTitle;

  private Gc2SquadsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView squadsHeaderTitle) {
    this.rootView = rootView;
    this.squadsHeaderTitle = squadsHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2SquadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the header is inflated detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2SquadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added explicitly afterwards. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.gc2_squads_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2SquadsHeaderBinding bind(@NonNull View rootView) {
    // A single child, so the code throws directly instead of using a labelled block.
    AppCompatTextView squadsHeaderTitle = rootView.findViewById(R.id.squads_header_title);
    if (squadsHeaderTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("squadsHeaderTitle"));
    }

    // The cast requires the inflated root to be a RelativeLayout, otherwise it throws
    // ClassCastException.
    return new Gc2SquadsHeaderBinding((RelativeLayout) rootView, squadsHeaderTitle);
  }
}
