/*
 * Exposes the v2_latest_fav_players_video layout, whose root is a CardView holding three text
 * views and an image view. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the four children by id in field order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestFavPlayersVideoBinding implements ViewBinding {
  /**
   * The root is typed as CardView because bind casts to it. getRoot returns this view so the
   * caller can attach the tree.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView playerItemFirstname;

  @NonNull
  public final AppCompatImageView playerItemImage;

  @NonNull
  public final AppCompatTextView playerItemNumber;

  @NonNull
  public final AppCompatTextView playerItemSurname;

  private V2LatestFavPlayersVideoBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView playerItemFirstname,
      @NonNull AppCompatImageView playerItemImage, @NonNull AppCompatTextView playerItemNumber,
      @NonNull AppCompatTextView playerItemSurname) {
    this.rootView = rootView;
    this.playerItemFirstname = playerItemFirstname;
    this.playerItemImage = playerItemImage;
    this.playerItemNumber = playerItemNumber;
    this.playerItemSurname = playerItemSurname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestFavPlayersVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestFavPlayersVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the call returns the new root. When parent is
    // given, it only shapes the layout params, and attaching it via addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.v2_latest_fav_players_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestFavPlayersVideoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first null. With player_item_firstname and player_item_image present but
    // player_item_number absent, the message is "Missing required view with ID: playerItemNumber"
    // and player_item_surname is never searched.
    missingId: {
      id = R.id.player_item_firstname;
      AppCompatTextView playerItemFirstname = rootView.findViewById(id);
      if (playerItemFirstname == null) {
        missingId = "playerItemFirstname";
        break missingId;
      }

      id = R.id.player_item_image;
      AppCompatImageView playerItemImage = rootView.findViewById(id);
      if (playerItemImage == null) {
        missingId = "playerItemImage";
        break missingId;
      }

      id = R.id.player_item_number;
      AppCompatTextView playerItemNumber = rootView.findViewById(id);
      if (playerItemNumber == null) {
        missingId = "playerItemNumber";
        break missingId;
      }

      id = R.id.player_item_surname;
      AppCompatTextView playerItemSurname = rootView.findViewById(id);
      if (playerItemSurname == null) {
        missingId = "playerItemSurname";
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root class throws
      // ClassCastException here.
      return new V2LatestFavPlayersVideoBinding((CardView) rootView, playerItemFirstname,
          playerItemImage, playerItemNumber, playerItemSurname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
