/*
 * Wraps one inflated squad entry from R.layout.v2_squad_item: a CardView root plus two name text
 * views, a number text view and an image view. The inflate overloads create the tree and hand it
 * to bind. bind fetches each child by ID and builds the binding only when all four are present;
 * otherwise it throws a NullPointerException naming the first missing field. Callers then set
 * content through the public final fields, which always point into the same tree as getRoot.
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

public final class V2SquadItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind requires it to be a CardView.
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

  private V2SquadItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView playerItemFirstname, @NonNull AppCompatImageView playerItemImage,
      @NonNull AppCompatTextView playerItemNumber, @NonNull AppCompatTextView playerItemSurname) {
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
  public static V2SquadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SquadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params. The explicit
    // addView below attaches the view only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.v2_squad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SquadItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Four lookups run in order: first name, image, number, surname. If the number and surname
    // views are both missing, the exception reads "Missing required view with ID:
    // playerItemNumber".
    missingId: {
      id = R.id.player_item_firstname;
      missingId = "playerItemFirstname";
      AppCompatTextView playerItemFirstname = rootView.findViewById(id);
      if (playerItemFirstname == null) {
        break missingId;
      }

      id = R.id.player_item_image;
      missingId = "playerItemImage";
      AppCompatImageView playerItemImage = rootView.findViewById(id);
      if (playerItemImage == null) {
        break missingId;
      }

      id = R.id.player_item_number;
      missingId = "playerItemNumber";
      AppCompatTextView playerItemNumber = rootView.findViewById(id);
      if (playerItemNumber == null) {
        break missingId;
      }

      id = R.id.player_item_surname;
      missingId = "playerItemSurname";
      AppCompatTextView playerItemSurname = rootView.findViewById(id);
      if (playerItemSurname == null) {
        break missingId;
      }

      // A root of any type other than CardView fails this cast with ClassCastException.
      return new V2SquadItemBinding((CardView) rootView, playerItemFirstname, playerItemImage,
          playerItemNumber, playerItemSurname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
