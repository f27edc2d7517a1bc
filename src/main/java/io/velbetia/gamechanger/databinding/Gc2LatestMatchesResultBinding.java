/*
 * Wraps the inflated gc2_latest_matches_result layout and holds direct references to its fifteen
 * child views: crests, club names, scores, date and time, location, status, header pieces,
 * watermark, competition logo and a report button. Callers can fill them in without repeated
 * lookups. Both inflate overloads end in bind, which resolves every view by resource ID and builds
 * the binding only once all are found. A missing view aborts with an exception naming the first
 * absent field, so a constructed binding never holds a null view.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestMatchesResultBinding implements ViewBinding {
  /**
   * The layout's root view, cast to CardView in bind, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by R.id.result_card with findViewById, which also matches the view it is called on,
   * so this may be the same object as rootView if the root carries that ID.
   */
  @NonNull
  public final CardView resultCard;

  @NonNull
  public final AppCompatImageView resultCardClubCrestAway;

  @NonNull
  public final AppCompatImageView resultCardClubCrestHome;

  @NonNull
  public final AppCompatTextView resultCardClubNameAway;

  @NonNull
  public final AppCompatTextView resultCardClubNameHome;

  @NonNull
  public final AppCompatImageView resultCardClubWatermark;

  @NonNull
  public final AppCompatImageView resultCardCompetitionLogo;

  @NonNull
  public final AppCompatTextView resultCardDateTime;

  @NonNull
  public final LinearLayoutCompat resultCardHeader;

  @NonNull
  public final AppCompatImageView resultCardHeaderBackground;

  @NonNull
  public final AppCompatTextView resultCardLocation;

  @NonNull
  public final AppCompatButton resultCardReport;

  @NonNull
  public final AppCompatTextView resultCardScoreAway;

  @NonNull
  public final AppCompatTextView resultCardScoreHome;

  @NonNull
  public final AppCompatTextView resultCardStatus;

  /**
   * Private, so instances come only from bind, which passes this constructor non-null views only;
   * every field is final and set once here.
   */
  private Gc2LatestMatchesResultBinding(@NonNull CardView rootView, @NonNull CardView resultCard,
      @NonNull AppCompatImageView resultCardClubCrestAway,
      @NonNull AppCompatImageView resultCardClubCrestHome,
      @NonNull AppCompatTextView resultCardClubNameAway,
      @NonNull AppCompatTextView resultCardClubNameHome,
      @NonNull AppCompatImageView resultCardClubWatermark,
      @NonNull AppCompatImageView resultCardCompetitionLogo,
      @NonNull AppCompatTextView resultCardDateTime,
      @NonNull LinearLayoutCompat resultCardHeader,
      @NonNull AppCompatImageView resultCardHeaderBackground,
      @NonNull AppCompatTextView resultCardLocation, @NonNull AppCompatButton resultCardReport,
      @NonNull AppCompatTextView resultCardScoreAway,
      @NonNull AppCompatTextView resultCardScoreHome,
      @NonNull AppCompatTextView resultCardStatus) {
    this.rootView = rootView;
    this.resultCard = resultCard;
    this.resultCardClubCrestAway = resultCardClubCrestAway;
    this.resultCardClubCrestHome = resultCardClubCrestHome;
    this.resultCardClubNameAway = resultCardClubNameAway;
    this.resultCardClubNameHome = resultCardClubNameHome;
    this.resultCardClubWatermark = resultCardClubWatermark;
    this.resultCardCompetitionLogo = resultCardCompetitionLogo;
    this.resultCardDateTime = resultCardDateTime;
    this.resultCardHeader = resultCardHeader;
    this.resultCardHeaderBackground = resultCardHeaderBackground;
    this.resultCardLocation = resultCardLocation;
    this.resultCardReport = resultCardReport;
    this.resultCardScoreAway = resultCardScoreAway;
    this.resultCardScoreHome = resultCardScoreHome;
    this.resultCardStatus = resultCardStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root's XML layout parameters
   * are not turned into LayoutParams, so the caller supplies them when adding the view.
   */
  @NonNull
  public static Gc2LatestMatchesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestMatchesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent only shapes the root's layout
    // params, and inflate then returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.gc2_latest_matches_result, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException rather than returning null; the root must be this layout's
   * CardView or the final cast throws ClassCastException.
   */
  @NonNull
  public static Gc2LatestMatchesResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Labeled block: each failed lookup breaks past the return to the throw, and missingId still
    // holds the field name set just before that lookup.
    missingId: {
      missingId = "resultCard";
      CardView resultCard = rootView.findViewById(R.id.result_card);
      if (resultCard == null) {
        break missingId;
      }

      missingId = "resultCardClubCrestAway";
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

      missingId = "resultCardClubWatermark";
      AppCompatImageView resultCardClubWatermark = rootView.findViewById(R.id.result_card_club_watermark);
      if (resultCardClubWatermark == null) {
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

      missingId = "resultCardHeader";
      LinearLayoutCompat resultCardHeader = rootView.findViewById(R.id.result_card_header);
      if (resultCardHeader == null) {
        break missingId;
      }

      missingId = "resultCardHeaderBackground";
      AppCompatImageView resultCardHeaderBackground = rootView.findViewById(R.id.result_card_header_background);
      if (resultCardHeaderBackground == null) {
        break missingId;
      }

      missingId = "resultCardLocation";
      AppCompatTextView resultCardLocation = rootView.findViewById(R.id.result_card_location);
      if (resultCardLocation == null) {
        break missingId;
      }

      missingId = "resultCardReport";
      AppCompatButton resultCardReport = rootView.findViewById(R.id.result_card_report);
      if (resultCardReport == null) {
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

      missingId = "resultCardStatus";
      AppCompatTextView resultCardStatus = rootView.findViewById(R.id.result_card_status);
      if (resultCardStatus == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast last, so a missing child
      // is reported before a wrong root type.
      return new Gc2LatestMatchesResultBinding((CardView) rootView, resultCard,
          resultCardClubCrestAway, resultCardClubCrestHome, resultCardClubNameAway,
          resultCardClubNameHome, resultCardClubWatermark, resultCardCompetitionLogo,
          resultCardDateTime, resultCardHeader, resultCardHeaderBackground, resultCardLocation,
          resultCardReport, resultCardScoreAway, resultCardScoreHome, resultCardStatus);
    }
    // The message carries the field name, not the resource name: without result_card_location it
    // reads "Missing required view with ID: resultCardLocation", and if result_card_date_time were
    // also absent only resultCardDateTime would be named, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
