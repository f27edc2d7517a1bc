/*
 * Wraps the view tree from R.layout.v2_latest_matches_result, whose root is a CardView, and
 * exposes thirteen descendant views as public final fields. These are two LinearLayouts, seven
 * text views, three image views and one button. inflate builds the tree and hands it to bind,
 * which can also be called directly on an existing tree. bind either returns a binding in which
 * every field is non-null or throws NullPointerException, naming the first view it could not find.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestMatchesResultBinding implements ViewBinding {
  /**
   * The root, returned by getRoot typed as a CardView. It is the same object that was passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field below, this is set once by the constructor and is non-null for any
   * instance that bind returns.
   */
  @NonNull
  public final LinearLayout resultAlertContainer;

  @NonNull
  public final AppCompatTextView resultAlertText;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final AppCompatImageView resultItemAwayCrest;

  @NonNull
  public final AppCompatTextView resultItemAwayScore;

  @NonNull
  public final AppCompatTextView resultItemAwayTeam;

  @NonNull
  public final AppCompatImageView resultItemCompetitionLogo;

  @NonNull
  public final AppCompatTextView resultItemDate;

  @NonNull
  public final AppCompatImageView resultItemHomeCrest;

  @NonNull
  public final AppCompatTextView resultItemHomeScore;

  @NonNull
  public final AppCompatTextView resultItemHomeTeam;

  @NonNull
  public final AppCompatTextView resultItemTime;

  @NonNull
  public final AppCompatButton resultMatchCentreButton;

  /**
   * Only bind calls this. Parameters follow alphabetical field-name order, and bind passes its
   * arguments in that order. Because several neighbouring parameters share a type, a swapped pair
   * would compile and silently bind the wrong views.
   */
  private V2LatestMatchesResultBinding(@NonNull CardView rootView,
      @NonNull LinearLayout resultAlertContainer, @NonNull AppCompatTextView resultAlertText,
      @NonNull LinearLayout resultContainer, @NonNull AppCompatImageView resultItemAwayCrest,
      @NonNull AppCompatTextView resultItemAwayScore, @NonNull AppCompatTextView resultItemAwayTeam,
      @NonNull AppCompatImageView resultItemCompetitionLogo,
      @NonNull AppCompatTextView resultItemDate, @NonNull AppCompatImageView resultItemHomeCrest,
      @NonNull AppCompatTextView resultItemHomeScore, @NonNull AppCompatTextView resultItemHomeTeam,
      @NonNull AppCompatTextView resultItemTime,
      @NonNull AppCompatButton resultMatchCentreButton) {
    this.rootView = rootView;
    this.resultAlertContainer = resultAlertContainer;
    this.resultAlertText = resultAlertText;
    this.resultContainer = resultContainer;
    this.resultItemAwayCrest = resultItemAwayCrest;
    this.resultItemAwayScore = resultItemAwayScore;
    this.resultItemAwayTeam = resultItemAwayTeam;
    this.resultItemCompetitionLogo = resultItemCompetitionLogo;
    this.resultItemDate = resultItemDate;
    this.resultItemHomeCrest = resultItemHomeCrest;
    this.resultItemHomeScore = resultItemHomeScore;
    this.resultItemHomeTeam = resultItemHomeTeam;
    this.resultItemTime = resultItemTime;
    this.resultMatchCentreButton = resultMatchCentreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container and the root stays
   * detached.
   */
  @NonNull
  public static V2LatestMatchesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestMatchesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done afterwards through addView, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.v2_latest_matches_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestMatchesResultBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String missingId;
    // Thirteen lookups run in field order, and missingId names each view just before it is
    // searched. For example, if result_item_away_score is absent, the first four lookups succeed,
    // the fifth breaks, and the message ends with resultItemAwayScore.
    missingId: {
      missingId = "resultAlertContainer";
      // findViewById walks rootView and every descendant, so nesting depth inside the layout does
      // not matter.
      LinearLayout resultAlertContainer = rootView.findViewById(R.id.result_alert_container);
      if (resultAlertContainer == null) {
        break missingId;
      }

      missingId = "resultAlertText";
      AppCompatTextView resultAlertText = rootView.findViewById(R.id.result_alert_text);
      if (resultAlertText == null) {
        break missingId;
      }

      missingId = "resultContainer";
      LinearLayout resultContainer = rootView.findViewById(R.id.result_container);
      if (resultContainer == null) {
        break missingId;
      }

      missingId = "resultItemAwayCrest";
      AppCompatImageView resultItemAwayCrest = rootView.findViewById(R.id.result_item_away_crest);
      if (resultItemAwayCrest == null) {
        break missingId;
      }

      missingId = "resultItemAwayScore";
      AppCompatTextView resultItemAwayScore = rootView.findViewById(R.id.result_item_away_score);
      if (resultItemAwayScore == null) {
        break missingId;
      }

      missingId = "resultItemAwayTeam";
      AppCompatTextView resultItemAwayTeam = rootView.findViewById(R.id.result_item_away_team);
      if (resultItemAwayTeam == null) {
        break missingId;
      }

      missingId = "resultItemCompetitionLogo";
      // The view type is only enforced by the assignment. A view of another class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      AppCompatImageView resultItemCompetitionLogo =
          rootView.findViewById(R.id.result_item_competition_logo);
      if (resultItemCompetitionLogo == null) {
        break missingId;
      }

      missingId = "resultItemDate";
      AppCompatTextView resultItemDate = rootView.findViewById(R.id.result_item_date);
      if (resultItemDate == null) {
        break missingId;
      }

      missingId = "resultItemHomeCrest";
      AppCompatImageView resultItemHomeCrest = rootView.findViewById(R.id.result_item_home_crest);
      if (resultItemHomeCrest == null) {
        break missingId;
      }

      missingId = "resultItemHomeScore";
      AppCompatTextView resultItemHomeScore = rootView.findViewById(R.id.result_item_home_score);
      if (resultItemHomeScore == null) {
        break missingId;
      }

      missingId = "resultItemHomeTeam";
      AppCompatTextView resultItemHomeTeam = rootView.findViewById(R.id.result_item_home_team);
      if (resultItemHomeTeam == null) {
        break missingId;
      }

      missingId = "resultItemTime";
      AppCompatTextView resultItemTime = rootView.findViewById(R.id.result_item_time);
      if (resultItemTime == null) {
        break missingId;
      }

      missingId = "resultMatchCentreButton";
      AppCompatButton resultMatchCentreButton =
          rootView.findViewById(R.id.result_match_centre_button);
      if (resultMatchCentreButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if
      // bind received a root that is not a CardView.
      return new V2LatestMatchesResultBinding((CardView) rootView, resultAlertContainer,
          resultAlertText, resultContainer, resultItemAwayCrest, resultItemAwayScore,
          resultItemAwayTeam, resultItemCompetitionLogo, resultItemDate, resultItemHomeCrest,
          resultItemHomeScore, resultItemHomeTeam, resultItemTime, resultMatchCentreButton);
    }
    // The text after the colon is the Java field name, such as resultItemTime, rather than the
    // layout ID result_item_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
