/*
 * Binds a finished-match card whose root is a RelativeLayout, with references to its ten children:
 * crest and competition images plus text views for club names, date/time, both scores, the score
 * separator and a status. inflate creates the view tree from the layout resource and hands it to
 * bind. bind looks up every child by id and constructs the binding only if all are present,
 * otherwise it throws naming the first absent one. The final fields tie one instance to a single
 * view tree.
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

/**
 * An unmodifiable binding class for the 
 * {@link R.layout#gc2_matches_result gc2_matches_result.xml} layout file.
 */
public final class Gc2MatchesResultBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView resultCardClubCrestAway;

  @NonNull
  public final AppCompatImageView resultCardClubCrestHome;

  @NonNull
  public final AppCompatTextView resultCardClubNameAway;

  @NonNull
  public final AppCompatTextView resultCardClubNameHome;

  @NonNull
  public final AppCompatImageView resultCardCompetitionLogo;

  @NonNull
  public final AppCompatTextView resultCardDateTime;

  @NonNull
  public final AppCompatTextView resultCardScoreAway;

  @NonNull
  public final AppCompatTextView resultCardScoreHome;

  @NonNull
  public final AppCompatTextView resultCardScoreSplit;

  @NonNull
  public final AppCompatTextView resultCardStatus;

  /**
   * Private: only bind calls it, after checking every view for null.
   */
  private Gc2MatchesResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView resultCardClubCrestAway,
      @NonNull AppCompatImageView resultCardClubCrestHome,
      @NonNull AppCompatTextView resultCardClubNameAway,
      @NonNull AppCompatTextView resultCardClubNameHome,
      @NonNull AppCompatImageView resultCardCompetitionLogo,
      @NonNull AppCompatTextView resultCardDateTime,
      @NonNull AppCompatTextView resultCardScoreAway,
      @NonNull AppCompatTextView resultCardScoreHome,
      @NonNull AppCompatTextView resultCardScoreSplit,
      @NonNull AppCompatTextView resultCardStatus) {
    this.rootView = rootView;
    this.resultCardClubCrestAway = resultCardClubCrestAway;
    this.resultCardClubCrestHome = resultCardClubCrestHome;
    this.resultCardClubNameAway = resultCardClubNameAway;
    this.resultCardClubNameHome = resultCardClubNameHome;
    this.resultCardCompetitionLogo = resultCardCompetitionLogo;
    this.resultCardDateTime = resultCardDateTime;
    this.resultCardScoreAway = resultCardScoreAway;
    this.resultCardScoreHome = resultCardScoreHome;
    this.resultCardScoreSplit = resultCardScoreSplit;
    this.resultCardStatus = resultCardStatus;
  }

  /**
   * The root is not attached by this class unless the three-argument inflate is called with
   * attachToParent true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutParams from the root element are not built, so the caller's container
   * decides the size once the view is added.
   */
  @NonNull
  public static Gc2MatchesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the card root rather than parent; parent must be
   * non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static Gc2MatchesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_matches_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at construction requires a RelativeLayout root and throws ClassCastException for any
   * other view.
   */
  @NonNull
  public static Gc2MatchesResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingId;
    // Each check sets missingId before the lookup, so a break leaves it naming that lookup.
    // Example: with every id but result_card_score_home present, the eighth check breaks and the
    // message ends in resultCardScoreHome.
    missingId: {
      missingId = "resultCardClubCrestAway";
      // findViewById also searches nested children, so a view with this id can sit at any depth
      // under rootView.
      AppCompatImageView resultCardClubCrestAway = rootView.findViewById(R.id.result_card_club_crest_away);
      if (resultCardClubCrestAway == null) {
        break missingId;
      }

      missingId = "resultCardClubCrestHome";
      AppCompatImageView resultCardClubCrestHome = rootView.findViewById(R.id.result_card_club_crest_home);
      if (resultCardClubCrestHome == null) {
        break missingId;
      }

      missingId = "resultCardClubNameAway";
      AppCompatTextView resultCardClubNameAway = rootView.findViewById(R.id.result_card_club_name_away);
      if (resultCardClubNameAway == null) {
        break missingId;
      }

      missingId = "resultCardClubNameHome";
      AppCompatTextView resultCardClubNameHome = rootView.findViewById(R.id.result_card_club_name_home);
      if (resultCardClubNameHome == null) {
        break missingId;
      }

      missingId = "resultCardCompetitionLogo";
      AppCompatImageView resultCardCompetitionLogo = rootView.findViewById(R.id.result_card_competition_logo);
      if (resultCardCompetitionLogo == null) {
        break missingId;
      }

      missingId = "resultCardDateTime";
      AppCompatTextView resultCardDateTime = rootView.findViewById(R.id.result_card_date_time);
      if (resultCardDateTime == null) {
        break missingId;
      }

      missingId = "resultCardScoreAway";
      AppCompatTextView resultCardScoreAway = rootView.findViewById(R.id.result_card_score_away);
      if (resultCardScoreAway == null) {
        break missingId;
      }

      missingId = "resultCardScoreHome";
      AppCompatTextView resultCardScoreHome = rootView.findViewById(R.id.result_card_score_home);
      if (resultCardScoreHome == null) {
        break missingId;
      }

      missingId = "resultCardScoreSplit";
      AppCompatTextView resultCardScoreSplit = rootView.findViewById(R.id.result_card_score_split);
      if (resultCardScoreSplit == null) {
        break missingId;
      }

      missingId = "resultCardStatus";
      AppCompatTextView resultCardStatus = rootView.findViewById(R.id.result_card_status);
      if (resultCardStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new Gc2MatchesResultBinding((RelativeLayout) rootView, resultCardClubCrestAway,
          resultCardClubCrestHome, resultCardClubNameAway, resultCardClubNameHome,
          resultCardCompetitionLogo, resultCardDateTime, resultCardScoreAway, resultCardScoreHome,
          resultCardScoreSplit, resultCardStatus);
    }
    // No partial binding is ever returned, so callers can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
