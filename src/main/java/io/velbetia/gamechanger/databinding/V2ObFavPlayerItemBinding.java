/*
 * Gives typed fields for an item layout made of a LinearLayout root, two text views and a
 * CircleImageView. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up name, number and picture in that order and throws a NullPointerException at the first one
 * absent. A binding is built only when all three are found, so its fields are never null.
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

public final class V2ObFavPlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView obFavPlayerItemName;

  @NonNull
  public final AppCompatTextView obFavPlayerItemNumber;

  @NonNull
  public final CircleImageView obFavPlayerItemPic;

  /**
   * Private, so bind is the only place instances are made, and its checks always run first.
   */
  private V2ObFavPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView obFavPlayerItemName,
      @NonNull AppCompatTextView obFavPlayerItemNumber,
      @NonNull CircleImageView obFavPlayerItemPic) {
    this.rootView = rootView;
    this.obFavPlayerItemName = obFavPlayerItemName;
    this.obFavPlayerItemNumber = obFavPlayerItemNumber;
    this.obFavPlayerItemPic = obFavPlayerItemPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ObFavPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ObFavPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the item root that bind expects.
    // Attaching is done below and fails at addView if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.v2_ob_fav_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ObFavPlayerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      AppCompatTextView obFavPlayerItemName = rootView.findViewById(R.id.ob_fav_player_item_name);
      if (obFavPlayerItemName == null) {
        missingId = "obFavPlayerItemName";
        break missingId;
      }
      AppCompatTextView obFavPlayerItemNumber = rootView.findViewById(R.id.ob_fav_player_item_number);
      if (obFavPlayerItemNumber == null) {
        missingId = "obFavPlayerItemNumber";
        break missingId;
      }
      CircleImageView obFavPlayerItemPic = rootView.findViewById(R.id.ob_fav_player_item_pic);
      if (obFavPlayerItemPic == null) {
        missingId = "obFavPlayerItemPic";
        break missingId;
      }
      // For example, a root lacking ob_fav_player_item_pic passes the two text lookups and fails
      // with "Missing required view with ID: obFavPlayerItemPic".
      return new V2ObFavPlayerItemBinding((LinearLayout) rootView, obFavPlayerItemName,
          obFavPlayerItemNumber, obFavPlayerItemPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
