/*
 * Binds the v2_latest_top_stories layout, a ConstraintLayout root with a background view, a
 * recycler, a decoration view, a title and a view-all button, to final fields. Every path to an
 * instance goes through bind, which the inflate overloads call after inflating. bind looks up the
 * five views in field order and throws on the first missing one, so every field of a returned
 * binding is set.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestTopStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with this ID is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View topStoriesBackground;

  @NonNull
  public final RecyclerView topStoriesRecycler;

  @NonNull
  public final View topStoriesSeasonalDecoration;

  @NonNull
  public final AppCompatTextView topStoriesTitle;

  @NonNull
  public final AppCompatButton topStoriesViewAll;

  private V2LatestTopStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topStoriesBackground, @NonNull RecyclerView topStoriesRecycler,
      @NonNull View topStoriesSeasonalDecoration, @NonNull AppCompatTextView topStoriesTitle,
      @NonNull AppCompatButton topStoriesViewAll) {
    this.rootView = rootView;
    this.topStoriesBackground = topStoriesBackground;
    this.topStoriesRecycler = topStoriesRecycler;
    this.topStoriesSeasonalDecoration = topStoriesSeasonalDecoration;
    this.topStoriesTitle = topStoriesTitle;
    this.topStoriesViewAll = topStoriesViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestTopStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestTopStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent, if given, only supplies
    // layout params until addView runs below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_latest_top_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestTopStoriesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      missingId = "topStoriesBackground";
      // No cast here, unlike the typed lookups, so this step can fail only by returning null.
      View topStoriesBackground = rootView.findViewById(R.id.top_stories_background);
      if (topStoriesBackground == null) {
        break missingId;
      }

      missingId = "topStoriesRecycler";
      RecyclerView topStoriesRecycler =
          (RecyclerView) rootView.findViewById(R.id.top_stories_recycler);
      if (topStoriesRecycler == null) {
        break missingId;
      }

      missingId = "topStoriesSeasonalDecoration";
      // Also untyped; like topStoriesBackground, it must be present but may be any View.
      View topStoriesSeasonalDecoration =
          rootView.findViewById(R.id.top_stories_seasonal_decoration);
      if (topStoriesSeasonalDecoration == null) {
        break missingId;
      }

      missingId = "topStoriesTitle";
      AppCompatTextView topStoriesTitle =
          (AppCompatTextView) rootView.findViewById(R.id.top_stories_title);
      if (topStoriesTitle == null) {
        break missingId;
      }

      missingId = "topStoriesViewAll";
      AppCompatButton topStoriesViewAll =
          (AppCompatButton) rootView.findViewById(R.id.top_stories_view_all);
      if (topStoriesViewAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the hierarchy's top view is not a
      // ConstraintLayout.
      return new V2LatestTopStoriesBinding((ConstraintLayout) rootView, topStoriesBackground,
          topStoriesRecycler, topStoriesSeasonalDecoration, topStoriesTitle, topStoriesViewAll);
    }
    // Example: if the first three views exist but R.id.top_stories_title does not, the break
    // leaves missingId as "topStoriesTitle" and topStoriesViewAll is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
