/*
 * Binds the fixtures layout, a LinearLayout holding a RecyclerView and a ProgressBar, to two final
 * fields. inflate builds the tree from R.layout.v2_news_content_fixtures and passes it to bind,
 * which checks both IDs before constructing the binding.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentFixturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fixturesRecycler;

  @NonNull
  public final ProgressBar progress;

  private V2NewsContentFixturesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fixturesRecycler, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fixturesRecycler = fixturesRecycler;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs to cast;
    // attaching happens only on the next line, and only when requested.
    View root = inflater.inflate(R.layout.v2_news_content_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentFixturesBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null, so only one missing ID is ever
    // reported. For example, the message ends in "progress" when fixtures_recycler exists but
    // progress does not.
    missingId: {
      missingId = "fixturesRecycler";
      RecyclerView fixturesRecycler = (RecyclerView) rootView.findViewById(R.id.fixtures_recycler);
      if (fixturesRecycler == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a tree with another root type throws
      // ClassCastException.
      return new V2NewsContentFixturesBinding((LinearLayout) rootView, fixturesRecycler, progress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
