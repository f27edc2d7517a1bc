/*
 * Binds one squad list row: a RelativeLayout root with captain and loaned-in tag texts, first
 * name, surname, number and an image. Inflation always ends in bind. bind looks up the six
 * children in order and throws on the first one it cannot find. Otherwise it builds an object
 * whose public fields hold those views for the rest of its life.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2SquadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView playerItemCaptainTag;

  @NonNull
  public final AppCompatTextView playerItemFirstname;

  @NonNull
  public final AppCompatImageView playerItemImage;

  @NonNull
  public final AppCompatTextView playerItemLoanedInTag;

  @NonNull
  public final AppCompatTextView playerItemNumber;

  @NonNull
  public final AppCompatTextView playerItemSurname;

  private Gc2SquadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView playerItemCaptainTag,
      @NonNull AppCompatTextView playerItemFirstname, @NonNull AppCompatImageView playerItemImage,
      @NonNull AppCompatTextView playerItemLoanedInTag, @NonNull AppCompatTextView playerItemNumber,
      @NonNull AppCompatTextView playerItemSurname) {
    this.rootView = rootView;
    this.playerItemCaptainTag = playerItemCaptainTag;
    this.playerItemFirstname = playerItemFirstname;
    this.playerItemImage = playerItemImage;
    this.playerItemLoanedInTag = playerItemLoanedInTag;
    this.playerItemNumber = playerItemNumber;
    this.playerItemSurname = playerItemSurname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2SquadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2SquadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams suited to that parent without
    // adding it. The optional add follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.gc2_squad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2SquadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing child view.
    String id;
    missingId: {
      // Lookups run in this order: captain tag, first name, image, loaned-in tag, number, surname.
      // The first null decides the error message.
      AppCompatTextView playerItemCaptainTag = rootView.findViewById(R.id.player_item_captain_tag);
      if (playerItemCaptainTag == null) {
        id = "playerItemCaptainTag";
        break missingId;
      }

      AppCompatTextView playerItemFirstname = rootView.findViewById(R.id.player_item_firstname);
      if (playerItemFirstname == null) {
        id = "playerItemFirstname";
        break missingId;
      }

      AppCompatImageView playerItemImage = rootView.findViewById(R.id.player_item_image);
      if (playerItemImage == null) {
        id = "playerItemImage";
        break missingId;
      }

      AppCompatTextView playerItemLoanedInTag = rootView.findViewById(R.id.player_item_loaned_in_tag);
      if (playerItemLoanedInTag == null) {
        id = "playerItemLoanedInTag";
        break missingId;
      }

      AppCompatTextView playerItemNumber = rootView.findViewById(R.id.player_item_number);
      if (playerItemNumber == null) {
        id = "playerItemNumber";
        break missingId;
      }

      AppCompatTextView playerItemSurname = rootView.findViewById(R.id.player_item_surname);
      if (playerItemSurname == null) {
        id = "playerItemSurname";
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated root is of another
      // type.
      return new Gc2SquadItemBinding((RelativeLayout) rootView, playerItemCaptainTag,
          playerItemFirstname, playerItemImage, playerItemLoanedInTag, playerItemNumber,
          playerItemSurname);
    }
    // For example, a layout without player_item_number and player_item_surname fails with "Missing
    // required view with ID: playerItemNumber", because the number is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
