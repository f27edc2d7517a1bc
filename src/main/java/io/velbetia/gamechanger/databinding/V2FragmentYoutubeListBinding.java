/*
 * Maps the v2_fragment_youtube_list layout to fields. Its root holds a SwipeRefreshLayout, a
 * Toolbar, an image button, a text view and a RecyclerView. Both inflate overloads end in bind,
 * which resolves the five children by id and only then constructs the binding, so a caller never
 * receives one with a null field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentYoutubeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final RecyclerView youtubeRecycler;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private V2FragmentYoutubeListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle,
      @NonNull RecyclerView youtubeRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.youtubeRecycler = youtubeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentYoutubeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentYoutubeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView makes inflate return the new root
    // instead of parent, while the root is still given layout params for parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_youtube_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentYoutubeListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block serves as an early exit: the first null lookup names its field and jumps
    // to the throw. For a root that holds swipe_refresh and toolbar but not toolbar_back, the
    // message ends in toolbarBack and the last two ids are never searched.
    missingId: {
      // findViewById checks the root and then its descendants, so the first view in that search
      // carrying the id is the one bound.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        missingId = "swipeRefresh";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        missingId = "toolbarBack";
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        missingId = "toolbarTitle";
        break missingId;
      }

      id = R.id.youtube_recycler;
      RecyclerView youtubeRecycler = rootView.findViewById(id);
      if (youtubeRecycler == null) {
        missingId = "youtubeRecycler";
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new V2FragmentYoutubeListBinding((RelativeLayout) rootView, swipeRefresh, toolbar,
          toolbarBack, toolbarTitle, youtubeRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
