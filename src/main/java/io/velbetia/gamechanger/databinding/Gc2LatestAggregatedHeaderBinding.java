/*
 * Holds typed references into the header layout, whose root is a LinearLayoutCompat containing one
 * required AppCompatButton. Both inflate overloads end in bind, which can also wrap an already
 * inflated view; bind looks the button up once and keeps it in a final field, so callers read it
 * without searching again.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestAggregatedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton aggHeaderViewAll;

  private Gc2LatestAggregatedHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton aggHeaderViewAll) {
    this.rootView = rootView;
    this.aggHeaderViewAll = aggHeaderViewAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2LatestAggregatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestAggregatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the call returns the new layout instead of the
    // parent, while a non-null parent still supplies layout params for it. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.gc2_latest_aggregated_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestAggregatedHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one fails with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.agg_header_view_all;
      AppCompatButton aggHeaderViewAll = rootView.findViewById(id);
      if (aggHeaderViewAll == null) {
        missingId = "aggHeaderViewAll";
        break missingId;
      }

      return new Gc2LatestAggregatedHeaderBinding((LinearLayoutCompat) rootView, aggHeaderViewAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
