/*
 * Binds the layout R.layout.v2_fav_player_updates_selected to its name text view and circular
 * picture view. inflate loads the layout and passes the root to bind, which must find both views
 * by ID before the private constructor runs, so any binding holds both.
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

public final class V2FavPlayerUpdatesSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView favPlayerItemName;

  @NonNull
  public final CircleImageView favPlayerItemPic;

  private V2FavPlayerUpdatesSelectedBinding(@NonNull LinearLayout rootView,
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
  public static V2FavPlayerUpdatesSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FavPlayerUpdatesSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root as the returned view; attaching happens
    // separately through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fav_player_updates_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FavPlayerUpdatesSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The name view is searched first, so if both IDs are absent the exception names
    // favPlayerItemName and the picture is never looked up.
    missingId: {
      id = R.id.fav_player_item_name;
      missingId = "favPlayerItemName";
      AppCompatTextView favPlayerItemName = rootView.findViewById(id);
      if (favPlayerItemName == null) {
        break missingId;
      }

      id = R.id.fav_player_item_pic;
      missingId = "favPlayerItemPic";
      CircleImageView favPlayerItemPic = rootView.findViewById(id);
      if (favPlayerItemPic == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both lookups pass; a root of another type
      // throws ClassCastException here.
      return new V2FavPlayerUpdatesSelectedBinding((LinearLayout) rootView, favPlayerItemName,
          favPlayerItemPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
