/*
 * Binds the loaned-out squad row: a RelativeLayout root with first name, surname, number, a
 * circular image, and the loan club, end and position texts. Both inflate overloads end in bind.
 * bind fetches the seven children in a fixed order and throws on the first that is absent, so a
 * constructed binding always holds seven non-null views. The fields are final and set once in the
 * private constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.velbetia.gamechanger.R;

public final class Gc2SquadItemLoanedOutBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView playerItemFirstname;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. If the layout uses another image class
   * there, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView playerItemImage;

  @NonNull
  public final AppCompatTextView playerItemNumber;

  @NonNull
  public final AppCompatTextView playerItemSurname;

  @NonNull
  public final AppCompatTextView playerLoanedOutClub;

  @NonNull
  public final AppCompatTextView playerLoanedOutEnds;

  @NonNull
  public final AppCompatTextView playerLoanedOutPosition;

  private Gc2SquadItemLoanedOutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView playerItemFirstname, @NonNull CircleImageView playerItemImage,
      @NonNull AppCompatTextView playerItemNumber, @NonNull AppCompatTextView playerItemSurname,
      @NonNull AppCompatTextView playerLoanedOutClub, @NonNull AppCompatTextView playerLoanedOutEnds,
      @NonNull AppCompatTextView playerLoanedOutPosition) {
    this.rootView = rootView;
    this.playerItemFirstname = playerItemFirstname;
    this.playerItemImage = playerItemImage;
    this.playerItemNumber = playerItemNumber;
    this.playerItemSurname = playerItemSurname;
    this.playerLoanedOutClub = playerLoanedOutClub;
    this.playerLoanedOutEnds = playerLoanedOutEnds;
    this.playerLoanedOutPosition = playerLoanedOutPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2SquadItemLoanedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2SquadItemLoanedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to work out the root's LayoutParams. Attaching is a
    // separate step below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_squad_item_loaned_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2SquadItemLoanedOutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing child view.
    String id;
    missingId: {
      // The order is first name, image, number, surname, loan club, loan end, loan position. A
      // later child is never checked once an earlier one is missing.
      AppCompatTextView playerItemFirstname = rootView.findViewById(R.id.player_item_firstname);
      if (playerItemFirstname == null) {
        id = "playerItemFirstname";
        break missingId;
      }

      // The result is assigned to a CircleImageView variable, so a view with this id but of
      // another class throws ClassCastException before the null check.
      CircleImageView playerItemImage = rootView.findViewById(R.id.player_item_image);
      if (playerItemImage == null) {
        id = "playerItemImage";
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

      AppCompatTextView playerLoanedOutClub = rootView.findViewById(R.id.player_loaned_out_club);
      if (playerLoanedOutClub == null) {
        id = "playerLoanedOutClub";
        break missingId;
      }

      AppCompatTextView playerLoanedOutEnds = rootView.findViewById(R.id.player_loaned_out_ends);
      if (playerLoanedOutEnds == null) {
        id = "playerLoanedOutEnds";
        break missingId;
      }

      AppCompatTextView playerLoanedOutPosition = rootView.findViewById(R.id.player_loaned_out_position);
      if (playerLoanedOutPosition == null) {
        id = "playerLoanedOutPosition";
        break missingId;
      }

      // All seven lookups succeeded. The root cast requires a RelativeLayout.
      return new Gc2SquadItemLoanedOutBinding((RelativeLayout) rootView, playerItemFirstname,
          playerItemImage, playerItemNumber, playerItemSurname, playerLoanedOutClub,
          playerLoanedOutEnds, playerLoanedOutPosition);
    }
    // If the club and position texts are both missing, the first failing check is the club, so the
    // message ends in playerLoanedOutClub.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
