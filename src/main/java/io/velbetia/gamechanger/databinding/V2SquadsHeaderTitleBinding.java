/*
 * Wraps the squads header layout, exposing its RelativeLayout root and a single title text view.
 * inflate creates the tree from R.layout.v2_squads_header_title and passes it to bind. bind
 * returns a binding only if the title view is found.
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

public final class V2SquadsHeaderTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView squadsHeaderTitle;

  private V2SquadsHeaderTitleBinding(@NonNull RelativeLayout rootView,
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
  public static V2SquadsHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SquadsHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. It is attached below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.v2_squads_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SquadsHeaderTitleBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // The only required view; when it is absent the exception message ends with
      // squadsHeaderTitle.
      id = R.id.squads_header_title;
      missingId = "squadsHeaderTitle";
      AppCompatTextView squadsHeaderTitle = rootView.findViewById(id);
      if (squadsHeaderTitle == null) {
        break missingId;
      }

      return new V2SquadsHeaderTitleBinding((RelativeLayout) rootView, squadsHeaderTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
