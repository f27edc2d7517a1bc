/*
 * Binds the match fixture card layout: a CardView root and ten required children, among them a
 * second CardView found by id, home and away crests and names, a watermark, a competition logo,
 * date-time and location texts, and a header background. Both inflate overloads inflate unattached
 * and pass the result to bind, which looks up each child in a fixed sequence and fails fast on the
 * first gap. The constructor is private, so bind is the only way to obtain an instance, and every
 * field is final and non-null once built.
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

public final class Gc2LatestMatchesFixtureBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. fixtureCard is a separate lookup, so
   * whether the two are the same view depends on whether the root itself carries the fixture_card
   * id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView fixtureCard;

  @NonNull
  public final AppCompatImageView fixtureCardClubCrestAway;

  @NonNull
  public final AppCompatImageView fixtureCardClubCrestHome;

  @NonNull
  public final AppCompatTextView fixtureCardClubNameAway;

  @NonNull
  public final AppCompatTextView fixtureCardClubNameHome;

  @NonNull
  public final AppCompatImageView fixtureCardClubWatermark;

  @NonNull
  public final AppCompatImageView fixtureCardCompetitionLogo;

  @NonNull
  public final AppCompatTextView fixtureCardDateTime;

  @NonNull
  public final AppCompatImageView fixtureCardHeaderBackground;

  @NonNull
  public final AppCompatTextView fixtureCardLocation;

  private Gc2LatestMatchesFixtureBinding(@NonNull CardView rootView,
      @NonNull CardView fixtureCard, @NonNull AppCompatImageView fixtureCardClubCrestAway,
      @NonNull AppCompatImageView fixtureCardClubCrestHome,
      @NonNull AppCompatTextView fixtureCardClubNameAway,
      @NonNull AppCompatTextView fixtureCardClubNameHome,
      @NonNull AppCompatImageView fixtureCardClubWatermark,
      @NonNull AppCompatImageView fixtureCardCompetitionLogo,
      @NonNull AppCompatTextView fixtureCardDateTime,
      @NonNull AppCompatImageView fixtureCardHeaderBackground,
      @NonNull AppCompatTextView fixtureCardLocation) {
    this.rootView = rootView;
    this.fixtureCard = fixtureCard;
    this.fixtureCardClubCrestAway = fixtureCardClubCrestAway;
    this.fixtureCardClubCrestHome = fixtureCardClubCrestHome;
    this.fixtureCardClubNameAway = fixtureCardClubNameAway;
    this.fixtureCardClubNameHome = fixtureCardClubNameHome;
    this.fixtureCardClubWatermark = fixtureCardClubWatermark;
    this.fixtureCardCompetitionLogo = fixtureCardCompetitionLogo;
    this.fixtureCardDateTime = fixtureCardDateTime;
    this.fixtureCardHeaderBackground = fixtureCardHeaderBackground;
    this.fixtureCardLocation = fixtureCardLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the card's own layout attributes produce no layout params until
   * it is added somewhere.
   */
  @NonNull
  public static Gc2LatestMatchesFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestMatchesFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the card instead of the parent. The manual
    // addView afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_latest_matches_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestMatchesFixtureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one fails with its field name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this block to the single throw below. A successful pass
    // returns from inside it, so the throw is reached only with missingId set.
    missingId: {
      id = R.id.fixture_card;
      // findViewById also matches rootView itself, so if the root card carries this id,
      // fixtureCard and the root are the same object.
      CardView fixtureCard = rootView.findViewById(id);
      if (fixtureCard == null) {
        missingId = "fixtureCard";
        break missingId;
      }

      // Lookups run in alphabetical order of field names. With both crests missing, the away crest
      // breaks first and the message ends in fixtureCardClubCrestAway.
      id = R.id.fixture_card_club_crest_away;
      AppCompatImageView fixtureCardClubCrestAway = rootView.findViewById(id);
      if (fixtureCardClubCrestAway == null) {
        missingId = "fixtureCardClubCrestAway";
        break missingId;
      }

      id = R.id.fixture_card_club_crest_home;
      AppCompatImageView fixtureCardClubCrestHome = rootView.findViewById(id);
      if (fixtureCardClubCrestHome == null) {
        missingId = "fixtureCardClubCrestHome";
        break missingId;
      }

      id = R.id.fixture_card_club_name_away;
      AppCompatTextView fixtureCardClubNameAway = rootView.findViewById(id);
      if (fixtureCardClubNameAway == null) {
        missingId = "fixtureCardClubNameAway";
        break missingId;
      }

      id = R.id.fixture_card_club_name_home;
      AppCompatTextView fixtureCardClubNameHome = rootView.findViewById(id);
      if (fixtureCardClubNameHome == null) {
        missingId = "fixtureCardClubNameHome";
        break missingId;
      }

      id = R.id.fixture_card_club_watermark;
      AppCompatImageView fixtureCardClubWatermark = rootView.findViewById(id);
      if (fixtureCardClubWatermark == null) {
        missingId = "fixtureCardClubWatermark";
        break missingId;
      }

      id = R.id.fixture_card_competition_logo;
      AppCompatImageView fixtureCardCompetitionLogo = rootView.findViewById(id);
      if (fixtureCardCompetitionLogo == null) {
        missingId = "fixtureCardCompetitionLogo";
        break missingId;
      }

      // Each lookup casts to the declared widget type, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than being reported missing.
      id = R.id.fixture_card_date_time;
      AppCompatTextView fixtureCardDateTime = rootView.findViewById(id);
      if (fixtureCardDateTime == null) {
        missingId = "fixtureCardDateTime";
        break missingId;
      }

      id = R.id.fixture_card_header_background;
      AppCompatImageView fixtureCardHeaderBackground = rootView.findViewById(id);
      if (fixtureCardHeaderBackground == null) {
        missingId = "fixtureCardHeaderBackground";
        break missingId;
      }

      id = R.id.fixture_card_location;
      AppCompatTextView fixtureCardLocation = rootView.findViewById(id);
      if (fixtureCardLocation == null) {
        missingId = "fixtureCardLocation";
        break missingId;
      }

      // The root cast requires a CardView; the ten children are passed in the constructor's
      // parameter order and land in the matching fields.
      return new Gc2LatestMatchesFixtureBinding((CardView) rootView, fixtureCard,
          fixtureCardClubCrestAway, fixtureCardClubCrestHome, fixtureCardClubNameAway,
          fixtureCardClubNameHome, fixtureCardClubWatermark, fixtureCardCompetitionLogo,
          fixtureCardDateTime, fixtureCardHeaderBackground, fixtureCardLocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
