/*
 * Exposes the v2_latest_fav_players layout: a LinearLayout root holding a RecyclerView and a text
 * view. inflate creates the tree and calls bind, which finds both children by id and returns a
 * binding only when both exist.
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

public final class V2LatestFavPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView latestFavPlayersRecycler;

  @NonNull
  public final AppCompatTextView latestFavPlayersTitle;

  private V2LatestFavPlayersBinding(@NonNull LinearLayout rootView,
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
  public static V2LatestFavPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestFavPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but the inflater does not attach the view, so the
    // inflated root is what comes back. addView attaches it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.v2_latest_fav_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestFavPlayersBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The recycler is looked up before the title. When both are absent, the message names
    // latestFavPlayersRecycler and the title lookup is skipped.
    missingId: {
      id = R.id.latest_fav_players_recycler;
      RecyclerView latestFavPlayersRecycler = rootView.findViewById(id);
      if (latestFavPlayersRecycler == null) {
        missingId = "latestFavPlayersRecycler";
        break missingId;
      }

      id = R.id.latest_fav_players_title;
      AppCompatTextView latestFavPlayersTitle = rootView.findViewById(id);
      if (latestFavPlayersTitle == null) {
        missingId = "latestFavPlayersTitle";
        break missingId;
      }

      // The root must be a LinearLayout; any other class makes this cast throw ClassCastException.
      return new V2LatestFavPlayersBinding((LinearLayout) rootView, latestFavPlayersRecycler,
          latestFavPlayersTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
