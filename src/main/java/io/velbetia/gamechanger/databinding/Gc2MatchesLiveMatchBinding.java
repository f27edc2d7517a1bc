/*
 * Binds a live-match card whose root is a LinearLayout, holding references to its twelve children:
 * images for background, crests and competition logo, text views for names, date/time, both
 * scores, the separator between them and a status line, plus a LinearLayoutCompat container.
 * Either inflate overload creates the view tree from the layout resource and calls bind. bind
 * looks every child up by id in the fixed order of the fields and builds the binding only if none
 * is missing. The fields are final and assigned once, so one instance stays tied to the one view
 * tree that was passed to bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * An unmodifiable binding class for the 
 * {@link R.layout#gc2_matches_live_match gc2_matches_live_match.xml} layout file.
 */
public final class Gc2MatchesLiveMatchBinding implements ViewBinding {
  /**
   * The root keeps its concrete LinearLayout type through getRoot, so callers can use LinearLayout
   * methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Held as LinearLayoutCompat; bind throws ClassCastException if the view with this id is not
   * one.
   */
  @NonNull
  public final LinearLayoutCompat liveMatchCardContainer;

  @NonNull
  public final AppCompatTextView liveMatchCardDateTime;

  @NonNull
  public final AppCompatTextView liveMatchCardScoreAway;

  @NonNull
  public final AppCompatTextView liveMatchCardScoreHome;

  /**
   * A separate text view between the home and away scores, so the two scores can be set
   * independently of it.
   */
  @NonNull
  public final AppCompatTextView liveMatchCardScoreSplit;

  @NonNull
  public final AppCompatTextView liveMatchCardStatus;

  /**
   * Private: the only caller is bind, and only after all twelve lookups succeeded.
   */
  private Gc2MatchesLiveMatchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView liveMatchCardBackground,
      @NonNull AppCompatImageView liveMatchCardClubCrestAway,
      @NonNull AppCompatImageView liveMatchCardClubCrestHome,
      @NonNull AppCompatTextView liveMatchCardClubNameAway,
      @NonNull AppCompatTextView liveMatchCardClubNameHome,
      @NonNull AppCompatImageView liveMatchCardCompetitionLogo,
      @NonNull LinearLayoutCompat liveMatchCardContainer,
      @NonNull AppCompatTextView liveMatchCardDateTime,
      @NonNull AppCompatTextView liveMatchCardScoreAway,
      @NonNull AppCompatTextView liveMatchCardScoreHome,
      @NonNull AppCompatTextView liveMatchCardScoreSplit,
      @NonNull AppCompatTextView liveMatchCardStatus) {
    this.rootView = rootView;
    this.liveMatchCardBackground = liveMatchCardBackground;
    this.liveMatchCardClubCrestAway = liveMatchCardClubCrestAway;
    this.liveMatchCardClubCrestHome = liveMatchCardClubCrestHome;
    this.liveMatchCardClubNameAway = liveMatchCardClubNameAway;
    this.liveMatchCardClubNameHome = liveMatchCardClubNameHome;
    this.liveMatchCardCompetitionLogo = liveMatchCardCompetitionLogo;
    this.liveMatchCardContainer = liveMatchCardContainer;
    this.liveMatchCardDateTime = liveMatchCardDateTime;
    this.liveMatchCardScoreAway = liveMatchCardScoreAway;
    this.liveMatchCardScoreHome = liveMatchCardScoreHome;
    this.liveMatchCardScoreSplit = liveMatchCardScoreSplit;
    this.liveMatchCardStatus = liveMatchCardStatus;
  }

  /**
   * Returns the view given to bind; after the one-argument inflate it is unattached and the caller
   * must add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means layout attributes on the root element get no LayoutParams
   * until the view is attached.
   */
  @NonNull
  public static Gc2MatchesLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so it can build the root's LayoutParams; attachToRoot stays
   * false so it returns the card's own root, and addView attaches it when asked. With
   * attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static Gc2MatchesLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_matches_live_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so if a child id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException;
   * findViewById checks rootView and every descendant.
   */
  @NonNull
  public static Gc2MatchesLiveMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingId;
    // Breaking out skips the return and reaches the throw with missingId still naming the failed
    // lookup. Example: if the background, both crests and both names resolve but
    // live_match_card_competition_logo does not, the sixth check breaks and the message ends in
    // liveMatchCardCompetitionLogo.
    missingId: {
      missingId = "liveMatchCardBackground";
      // Generic findViewById casts to the declared type at assignment, so a view of the wrong
      // class throws ClassCastException here instead of returning null.
      AppCompatImageView liveMatchCardBackground = rootView.findViewById(R.id.live_match_card_background);
      if (liveMatchCardBackground == null) {
        break missingId;
      }

      missingId = "liveMatchCardClubCrestAway";
      AppCompatImageView liveMatchCardClubCrestAway = rootView.findViewById(R.id.live_match_card_club_crest_away);
      if (liveMatchCardClubCrestAway == null) {
        break missingId;
      }

      missingId = "liveMatchCardClubCrestHome";
      AppCompatImageView liveMatchCardClubCrestHome = rootView.findViewById(R.id.live_match_card_club_crest_home);
      if (liveMatchCardClubCrestHome == null) {
        break missingId;
      }

      missingId = "liveMatchCardClubNameAway";
      AppCompatTextView liveMatchCardClubNameAway = rootView.findViewById(R.id.live_match_card_club_name_away);
      if (liveMatchCardClubNameAway == null) {
        break missingId;
      }

      missingId = "liveMatchCardClubNameHome";
      AppCompatTextView liveMatchCardClubNameHome = rootView.findViewById(R.id.live_match_card_club_name_home);
      if (liveMatchCardClubNameHome == null) {
        break missingId;
      }

      missingId = "liveMatchCardCompetitionLogo";
      AppCompatImageView liveMatchCardCompetitionLogo = rootView.findViewById(R.id.live_match_card_competition_logo);
      if (liveMatchCardCompetitionLogo == null) {
        break missingId;
      }

      missingId = "liveMatchCardContainer";
      LinearLayoutCompat liveMatchCardContainer = rootView.findViewById(R.id.live_match_card_container);
      if (liveMatchCardContainer == null) {
        break missingId;
      }

      missingId = "liveMatchCardDateTime";
      AppCompatTextView liveMatchCardDateTime = rootView.findViewById(R.id.live_match_card_date_time);
      if (liveMatchCardDateTime == null) {
        break missingId;
      }

      missingId = "liveMatchCardScoreAway";
      AppCompatTextView liveMatchCardScoreAway = rootView.findViewById(R.id.live_match_card_score_away);
      if (liveMatchCardScoreAway == null) {
        break missingId;
      }

      missingId = "liveMatchCardScoreHome";
      AppCompatTextView liveMatchCardScoreHome = rootView.findViewById(R.id.live_match_card_score_home);
      if (liveMatchCardScoreHome == null) {
        break missingId;
      }

      missingId = "liveMatchCardScoreSplit";
      AppCompatTextView liveMatchCardScoreSplit = rootView.findViewById(R.id.live_match_card_score_split);
      if (liveMatchCardScoreSplit == null) {
        break missingId;
      }

      // The last lookup; if it fails, the message names liveMatchCardStatus even though the other
      // eleven were found.
      missingId = "liveMatchCardStatus";
      AppCompatTextView liveMatchCardStatus = rootView.findViewById(R.id.live_match_card_status);
      if (liveMatchCardStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new Gc2MatchesLiveMatchBinding((LinearLayout) rootView, liveMatchCardBackground,
          liveMatchCardClubCrestAway, liveMatchCardClubCrestHome, liveMatchCardClubNameAway,
          liveMatchCardClubNameHome, liveMatchCardCompetitionLogo, liveMatchCardContainer,
          liveMatchCardDateTime, liveMatchCardScoreAway, liveMatchCardScoreHome,
          liveMatchCardScoreSplit, liveMatchCardStatus);
    }
    // Throwing instead of returning means no caller ever sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
