/*
 * Wraps the v2_latest_fav_players_item layout: a LinearLayout root with a text view and a
 * CircleImageView. The inflate overloads create the tree and then reach bind, which finds both
 * children by id and builds the binding. An absent child makes bind throw rather than return a
 * partial result.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.velbetia.gamechanger.R;

public final class V2LatestFavPlayersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView favPlayerItemName;

  @NonNull
  public final CircleImageView favPlayerItemPic;

  private V2LatestFavPlayersItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView favPlayerItemName, @NonNull CircleImageView favPlayerItemPic) {
    this.rootView = rootView;
    this.favPlayerItemName = favPlayerItemName;
    this.favPlayerItemPic = favPlayerItemPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestFavPlayersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestFavPlayersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the new root is what comes back. It is added to parent
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.v2_latest_fav_players_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestFavPlayersItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The name lookup comes before the picture lookup. A root missing only fav_player_item_pic
    // yields a message ending in favPlayerItemPic.
    missingId: {
      id = R.id.fav_player_item_name;
      AppCompatTextView favPlayerItemName = rootView.findViewById(id);
      if (favPlayerItemName == null) {
        missingId = "favPlayerItemName";
        break missingId;
      }

      id = R.id.fav_player_item_pic;
      CircleImageView favPlayerItemPic = rootView.findViewById(id);
      if (favPlayerItemPic == null) {
        missingId = "favPlayerItemPic";
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout, even when both
      // children were found.
      return new V2LatestFavPlayersItemBinding((LinearLayout) rootView, favPlayerItemName,
          favPlayerItemPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
