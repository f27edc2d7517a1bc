/*
 * Gives typed access to the player profile header layout: a RelativeLayout root with age, captain
 * tag, first name, surname, loaned-in tag, number and position text views, a favourite star image,
 * a name container and a profile image. inflate builds the layout and feeds its root to bind. bind
 * resolves all ten children in a fixed order and throws on the first one that is absent. When it
 * succeeds, the private constructor stores every reference in a final field, so callers read the
 * views directly and never search for them again.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2PlayerProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView playerDetailAge;

  @NonNull
  public final AppCompatTextView playerDetailCaptainTag;

  @NonNull
  public final AppCompatImageView playerDetailFavouriteStar;

  @NonNull
  public final AppCompatTextView playerDetailFirstname;

  @NonNull
  public final AppCompatTextView playerDetailLoanedInTag;

  @NonNull
  public final LinearLayout playerDetailNameContainer;

  @NonNull
  public final AppCompatTextView playerDetailNumber;

  @NonNull
  public final AppCompatTextView playerDetailPosition;

  @NonNull
  public final AppCompatTextView playerDetailSurname;

  @NonNull
  public final AppCompatImageView playerProfileImage;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only non-null views.
   */
  private Gc2PlayerProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView playerDetailAge,
      @NonNull AppCompatTextView playerDetailCaptainTag,
      @NonNull AppCompatImageView playerDetailFavouriteStar,
      @NonNull AppCompatTextView playerDetailFirstname,
      @NonNull AppCompatTextView playerDetailLoanedInTag,
      @NonNull LinearLayout playerDetailNameContainer,
      @NonNull AppCompatTextView playerDetailNumber, @NonNull AppCompatTextView playerDetailPosition,
      @NonNull AppCompatTextView playerDetailSurname,
      @NonNull AppCompatImageView playerProfileImage) {
    this.rootView = rootView;
    this.playerDetailAge = playerDetailAge;
    this.playerDetailCaptainTag = playerDetailCaptainTag;
    this.playerDetailFavouriteStar = playerDetailFavouriteStar;
    this.playerDetailFirstname = playerDetailFirstname;
    this.playerDetailLoanedInTag = playerDetailLoanedInTag;
    this.playerDetailNameContainer = playerDetailNameContainer;
    this.playerDetailNumber = playerDetailNumber;
    this.playerDetailPosition = playerDetailPosition;
    this.playerDetailSurname = playerDetailSurname;
    this.playerProfileImage = playerProfileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2PlayerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The header comes back detached, and its root
    // attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2PlayerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header itself, which bind needs for its
    // RelativeLayout cast. The parent is only used for layout parameters until addView runs. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.gc2_player_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2PlayerProfileHeaderBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      // The ten lookups below run in the order of their field names. A missing view stops the
      // sequence, so later views are never searched for.
      id = R.id.player_detail_age;
      missingId = "playerDetailAge";
      AppCompatTextView playerDetailAge = rootView.findViewById(id);
      if (playerDetailAge == null) {
        break missingId;
      }

      id = R.id.player_detail_captain_tag;
      missingId = "playerDetailCaptainTag";
      AppCompatTextView playerDetailCaptainTag = rootView.findViewById(id);
      if (playerDetailCaptainTag == null) {
        break missingId;
      }

      id = R.id.player_detail_favourite_star;
      missingId = "playerDetailFavouriteStar";
      AppCompatImageView playerDetailFavouriteStar = rootView.findViewById(id);
      if (playerDetailFavouriteStar == null) {
        break missingId;
      }

      id = R.id.player_detail_firstname;
      missingId = "playerDetailFirstname";
      AppCompatTextView playerDetailFirstname = rootView.findViewById(id);
      if (playerDetailFirstname == null) {
        break missingId;
      }

      id = R.id.player_detail_loaned_in_tag;
      missingId = "playerDetailLoanedInTag";
      AppCompatTextView playerDetailLoanedInTag = rootView.findViewById(id);
      if (playerDetailLoanedInTag == null) {
        break missingId;
      }

      // This one is typed as a LinearLayout, not a text view. A view with this id of another type
      // makes the assignment throw ClassCastException.
      id = R.id.player_detail_name_container;
      missingId = "playerDetailNameContainer";
      LinearLayout playerDetailNameContainer = rootView.findViewById(id);
      if (playerDetailNameContainer == null) {
        break missingId;
      }

      id = R.id.player_detail_number;
      missingId = "playerDetailNumber";
      AppCompatTextView playerDetailNumber = rootView.findViewById(id);
      if (playerDetailNumber == null) {
        break missingId;
      }

      id = R.id.player_detail_position;
      missingId = "playerDetailPosition";
      AppCompatTextView playerDetailPosition = rootView.findViewById(id);
      if (playerDetailPosition == null) {
        break missingId;
      }

      id = R.id.player_detail_surname;
      missingId = "playerDetailSurname";
      AppCompatTextView playerDetailSurname = rootView.findViewById(id);
      if (playerDetailSurname == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all ten views were found under this root.
      id = R.id.player_profile_image;
      missingId = "playerProfileImage";
      AppCompatImageView playerProfileImage = rootView.findViewById(id);
      if (playerProfileImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws. The arguments follow the
      // constructor's parameter order, so changing one list means changing the other.
      return new Gc2PlayerProfileHeaderBinding((RelativeLayout) rootView, playerDetailAge,
          playerDetailCaptainTag, playerDetailFavouriteStar, playerDetailFirstname,
          playerDetailLoanedInTag, playerDetailNameContainer, playerDetailNumber,
          playerDetailPosition, playerDetailSurname, playerProfileImage);
    }
    // Example: a layout lacking both the captain tag and the surname breaks at the second check
    // and reports playerDetailCaptainTag. The surname is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
