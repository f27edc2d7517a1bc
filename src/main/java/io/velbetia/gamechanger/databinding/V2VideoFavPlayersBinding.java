/*
 * Wraps a favourite-players section from R.layout.v2_video_fav_players, holding its LinearLayout
 * root, a RecyclerView and a title text view. inflate creates the tree and passes it to bind. bind
 * fetches both children by ID and returns a binding only when both are present; otherwise it
 * throws a NullPointerException naming the first missing field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2VideoFavPlayersBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView latestFavPlayersRecycler;

  @NonNull
  public final AppCompatTextView latestFavPlayersTitle;

  private V2VideoFavPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView latestFavPlayersRecycler,
      @NonNull AppCompatTextView latestFavPlayersTitle) {
    this.rootView = rootView;
    this.latestFavPlayersRecycler = latestFavPlayersRecycler;
    this.latestFavPlayersTitle = latestFavPlayersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2VideoFavPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2VideoFavPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. It is
    // added to the parent below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_video_fav_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2VideoFavPlayersBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    String missingId;
    // The recycler is checked before the title. If both are missing, the message names only
    // latestFavPlayersRecycler.
    missingId: {
      id = R.id.latest_fav_players_recycler;
      missingId = "latestFavPlayersRecycler";
      RecyclerView latestFavPlayersRecycler = rootView.findViewById(id);
      if (latestFavPlayersRecycler == null) {
        break missingId;
      }

      id = R.id.latest_fav_players_title;
      missingId = "latestFavPlayersTitle";
      AppCompatTextView latestFavPlayersTitle = rootView.findViewById(id);
      if (latestFavPlayersTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // children were found.
      return new V2VideoFavPlayersBinding((LinearLayout) rootView, latestFavPlayersRecycler,
          latestFavPlayersTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
