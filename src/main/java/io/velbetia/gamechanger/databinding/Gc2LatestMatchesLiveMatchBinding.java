/*
 * Binds the live match card layout, a CardView root with fourteen required children: the card and
 * its background, crests, club names, competition logo, a LinearLayoutCompat container, date-time,
 * location, both scores, a score split text and a status text. The inflate overloads create the
 * card without letting the inflater attach it and always finish in bind. bind walks the fourteen
 * ids in a fixed order and stops with an exception at the first absent one. Otherwise it builds a
 * binding whose fields all stay non-null and final for its lifetime.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestMatchesLiveMatchBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. liveMatchCard is looked up separately and is a distinct
   * field even if it resolves to this same view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView liveMatchCard;

  @NonNull
  public final AppCompatImageView liveMatchCardBackground;

  @NonNull
  public final AppCompatImageView liveMatchCardClubCrestAway;

  @NonNull
  public final AppCompatImageView liveMatchCardClubCrestHome;

  @NonNull
  public final AppCompatTextView liveMatchCardClubNameAway;

  @NonNull
  public final AppCompatTextView liveMatchCardClubNameHome;

  @NonNull
  public final AppCompatImageView liveMatchCardCompetitionLogo;

  /**
   * Unlike the other children, which are image views, text views or a CardView, this one is a
   * layout group, so callers can add or inspect its children directly.
   */
  @NonNull
  public final LinearLayoutCompat liveMatchCardContainer;

  @NonNull
  public final AppCompatTextView liveMatchCardDateTime;

  @NonNull
  public final AppCompatTextView liveMatchCardLocation;

  @NonNull
  public final AppCompatTextView liveMatchCardScoreAway;

  @NonNull
  public final AppCompatTextView liveMatchCardScoreHome;

  @NonNull
  public final AppCompatTextView liveMatchCardScoreSplit;

  @NonNull
  public final AppCompatTextView liveMatchCardStatus;

  /**
   * Parameters arrive in the same order bind looks them up, which is alphabetical by field name.
   * Swapping two arguments of the same type would still compile and would store views in the wrong
   * fields.
   */
  private Gc2LatestMatchesLiveMatchBinding(@NonNull CardView rootView,
      @NonNull CardView liveMatchCard, @NonNull AppCompatImageView liveMatchCardBackground,
      @NonNull AppCompatImageView liveMatchCardClubCrestAway,
      @NonNull AppCompatImageView liveMatchCardClubCrestHome,
      @NonNull AppCompatTextView liveMatchCardClubNameAway,
      @NonNull AppCompatTextView liveMatchCardClubNameHome,
      @NonNull AppCompatImageView liveMatchCardCompetitionLogo,
      @NonNull LinearLayoutCompat liveMatchCardContainer,
      @NonNull AppCompatTextView liveMatchCardDateTime,
      @NonNull AppCompatTextView liveMatchCardLocation,
      @NonNull AppCompatTextView liveMatchCardScoreAway,
      @NonNull AppCompatTextView liveMatchCardScoreHome,
      @NonNull AppCompatTextView liveMatchCardScoreSplit,
      @NonNull AppCompatTextView liveMatchCardStatus) {
    this.rootView = rootView;
    this.liveMatchCard = liveMatchCard;
    this.liveMatchCardBackground = liveMatchCardBackground;
    this.liveMatchCardClubCrestAway = liveMatchCardClubCrestAway;
    this.liveMatchCardClubCrestHome = liveMatchCardClubCrestHome;
    this.liveMatchCardClubNameAway = liveMatchCardClubNameAway;
    this.liveMatchCardClubNameHome = liveMatchCardClubNameHome;
    this.liveMatchCardCompetitionLogo = liveMatchCardCompetitionLogo;
    this.liveMatchCardContainer = liveMatchCardContainer;
    this.liveMatchCardDateTime = liveMatchCardDateTime;
    this.liveMatchCardLocation = liveMatchCardLocation;
    this.liveMatchCardScoreAway = liveMatchCardScoreAway;
    this.liveMatchCardScoreHome = liveMatchCardScoreHome;
    this.liveMatchCardScoreSplit = liveMatchCardScoreSplit;
    this.liveMatchCardStatus = liveMatchCardStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and no attachment; the root's layout attributes then yield no
   * layout params.
   */
  @NonNull
  public static Gc2LatestMatchesLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestMatchesLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card itself. When attachToParent is true the
    // card is added afterwards, and a null parent would make addView throw NullPointerException.
    View root = inflater.inflate(R.layout.gc2_latest_matches_live_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestMatchesLiveMatchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one fails with its field name.
    int id;
    String missingId;
    // Every failed check breaks to the one throw after the block. Success returns from inside, so
    // missingId is always assigned when the throw runs.
    missingId: {
      id = R.id.live_match_card;
      // findViewById checks rootView itself before its descendants, so this may return the root
      // card if the root carries the same id.
      CardView liveMatchCard = rootView.findViewById(id);
      if (liveMatchCard == null) {
        missingId = "liveMatchCard";
        break missingId;
      }

      id = R.id.live_match_card_background;
      AppCompatImageView liveMatchCardBackground = rootView.findViewById(id);
      if (liveMatchCardBackground == null) {
        missingId = "liveMatchCardBackground";
        break missingId;
      }

      id = R.id.live_match_card_club_crest_away;
      AppCompatImageView liveMatchCardClubCrestAway = rootView.findViewById(id);
      if (liveMatchCardClubCrestAway == null) {
        missingId = "liveMatchCardClubCrestAway";
        break missingId;
      }

      id = R.id.live_match_card_club_crest_home;
      AppCompatImageView liveMatchCardClubCrestHome = rootView.findViewById(id);
      if (liveMatchCardClubCrestHome == null) {
        missingId = "liveMatchCardClubCrestHome";
        break missingId;
      }

      id = R.id.live_match_card_club_name_away;
      AppCompatTextView liveMatchCardClubNameAway = rootView.findViewById(id);
      if (liveMatchCardClubNameAway == null) {
        missingId = "liveMatchCardClubNameAway";
        break missingId;
      }

      id = R.id.live_match_card_club_name_home;
      AppCompatTextView liveMatchCardClubNameHome = rootView.findViewById(id);
      if (liveMatchCardClubNameHome == null) {
        missingId = "liveMatchCardClubNameHome";
        break missingId;
      }

      id = R.id.live_match_card_competition_logo;
      AppCompatImageView liveMatchCardCompetitionLogo = rootView.findViewById(id);
      if (liveMatchCardCompetitionLogo == null) {
        missingId = "liveMatchCardCompetitionLogo";
        break missingId;
      }

      // The container lookup casts to LinearLayoutCompat, so a view with this id of another type
      // throws ClassCastException rather than being reported missing.
      id = R.id.live_match_card_container;
      LinearLayoutCompat liveMatchCardContainer = rootView.findViewById(id);
      if (liveMatchCardContainer == null) {
        missingId = "liveMatchCardContainer";
        break missingId;
      }

      id = R.id.live_match_card_date_time;
      AppCompatTextView liveMatchCardDateTime = rootView.findViewById(id);
      if (liveMatchCardDateTime == null) {
        missingId = "liveMatchCardDateTime";
        break missingId;
      }

      id = R.id.live_match_card_location;
      AppCompatTextView liveMatchCardLocation = rootView.findViewById(id);
      if (liveMatchCardLocation == null) {
        missingId = "liveMatchCardLocation";
        break missingId;
      }

      // Example: if the layout lacked both score views, the ten earlier lookups succeed, the away
      // score breaks first, and the message reads Missing required view with ID:
      // liveMatchCardScoreAway.
      id = R.id.live_match_card_score_away;
      AppCompatTextView liveMatchCardScoreAway = rootView.findViewById(id);
      if (liveMatchCardScoreAway == null) {
        missingId = "liveMatchCardScoreAway";
        break missingId;
      }

      id = R.id.live_match_card_score_home;
      AppCompatTextView liveMatchCardScoreHome = rootView.findViewById(id);
      if (liveMatchCardScoreHome == null) {
        missingId = "liveMatchCardScoreHome";
        break missingId;
      }

      id = R.id.live_match_card_score_split;
      AppCompatTextView liveMatchCardScoreSplit = rootView.findViewById(id);
      if (liveMatchCardScoreSplit == null) {
        missingId = "liveMatchCardScoreSplit";
        break missingId;
      }

      // Status is checked last, and a binding is never built with it absent, so callers can set
      // its text without a null check.
      id = R.id.live_match_card_status;
      AppCompatTextView liveMatchCardStatus = rootView.findViewById(id);
      if (liveMatchCardStatus == null) {
        missingId = "liveMatchCardStatus";
        break missingId;
      }

      // The cast demands a CardView root. All fourteen children were checked, but a different root
      // type still throws ClassCastException here.
      return new Gc2LatestMatchesLiveMatchBinding((CardView) rootView, liveMatchCard,
          liveMatchCardBackground, liveMatchCardClubCrestAway, liveMatchCardClubCrestHome,
          liveMatchCardClubNameAway, liveMatchCardClubNameHome, liveMatchCardCompetitionLogo,
          liveMatchCardContainer, liveMatchCardDateTime, liveMatchCardLocation,
          liveMatchCardScoreAway, liveMatchCardScoreHome, liveMatchCardScoreSplit,
          liveMatchCardStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
