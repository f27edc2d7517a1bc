/*
 * Wraps an inflated layout with a LinearLayout root and exposes twelve child views as public final
 * fields: two LinearLayout containers, three images and seven text views including two score
 * texts. Both inflate overloads inflate without attaching, attach to parent on request, and pass
 * the root to bind. bind looks each ID up in turn; the first absent one aborts with an exception
 * naming its field, and only a complete set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2MatchesResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor like every public field here; callers use these references
   * directly rather than searching the tree again.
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

  /**
   * Only bind calls this, after every lookup has produced a non-null view of the declared type.
   */
  private V2MatchesResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultAlertContainer, @NonNull AppCompatTextView resultAlertText,
      @NonNull LinearLayout resultContainer, @NonNull AppCompatImageView resultItemAwayCrest,
      @NonNull AppCompatTextView resultItemAwayScore, @NonNull AppCompatTextView resultItemAwayTeam,
      @NonNull AppCompatImageView resultItemCompetitionLogo,
      @NonNull AppCompatTextView resultItemDate, @NonNull AppCompatImageView resultItemHomeCrest,
      @NonNull AppCompatTextView resultItemHomeScore,
      @NonNull AppCompatTextView resultItemHomeTeam,
      @NonNull AppCompatTextView resultItemTime) {
    // Stores references only; the views are neither copied nor changed, so later edits through the
    // fields act on the live layout.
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MatchesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MatchesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater hands back the layout root itself; with true
    // it would return parent, and the LinearLayout cast in bind would see the wrong view.
    View root = inflater.inflate(R.layout.v2_matches_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MatchesResultBinding bind(@NonNull View rootView) {
    // A missing view records its field name and breaks out of the block.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field-name order, so when several IDs are absent only the earliest in this
      // order is reported.
      id = R.id.result_alert_container;
      LinearLayout resultAlertContainer = rootView.findViewById(id);
      if (resultAlertContainer == null) {
        missingId = "resultAlertContainer";
        break missingId;
      }

      id = R.id.result_alert_text;
      AppCompatTextView resultAlertText = rootView.findViewById(id);
      if (resultAlertText == null) {
        missingId = "resultAlertText";
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        missingId = "resultContainer";
        break missingId;
      }

      id = R.id.result_item_away_crest;
      AppCompatImageView resultItemAwayCrest = rootView.findViewById(id);
      if (resultItemAwayCrest == null) {
        missingId = "resultItemAwayCrest";
        break missingId;
      }

      // Score texts are looked up like the rest; a view with this ID of another type throws
      // ClassCastException at this assignment instead of taking the missing path.
      id = R.id.result_item_away_score;
      AppCompatTextView resultItemAwayScore = rootView.findViewById(id);
      if (resultItemAwayScore == null) {
        missingId = "resultItemAwayScore";
        break missingId;
      }

      id = R.id.result_item_away_team;
      AppCompatTextView resultItemAwayTeam = rootView.findViewById(id);
      if (resultItemAwayTeam == null) {
        missingId = "resultItemAwayTeam";
        break missingId;
      }

      id = R.id.result_item_competition_logo;
      AppCompatImageView resultItemCompetitionLogo = rootView.findViewById(id);
      if (resultItemCompetitionLogo == null) {
        missingId = "resultItemCompetitionLogo";
        break missingId;
      }

      id = R.id.result_item_date;
      AppCompatTextView resultItemDate = rootView.findViewById(id);
      if (resultItemDate == null) {
        missingId = "resultItemDate";
        break missingId;
      }

      id = R.id.result_item_home_crest;
      AppCompatImageView resultItemHomeCrest = rootView.findViewById(id);
      if (resultItemHomeCrest == null) {
        missingId = "resultItemHomeCrest";
        break missingId;
      }

      id = R.id.result_item_home_score;
      AppCompatTextView resultItemHomeScore = rootView.findViewById(id);
      if (resultItemHomeScore == null) {
        missingId = "resultItemHomeScore";
        break missingId;
      }

      id = R.id.result_item_home_team;
      AppCompatTextView resultItemHomeTeam = rootView.findViewById(id);
      if (resultItemHomeTeam == null) {
        missingId = "resultItemHomeTeam";
        break missingId;
      }

      // Last lookup; passing it means all twelve views are present.
      id = R.id.result_item_time;
      AppCompatTextView resultItemTime = rootView.findViewById(id);
      if (resultItemTime == null) {
        missingId = "resultItemTime";
        break missingId;
      }

      // Arguments are positional and many share AppCompatTextView, so their order must stay
      // aligned with the constructor's parameters or views end up in the wrong fields. The root
      // must be a LinearLayout or the cast throws.
      return new V2MatchesResultBinding((LinearLayout) rootView, resultAlertContainer,
          resultAlertText, resultContainer, resultItemAwayCrest, resultItemAwayScore,
          resultItemAwayTeam, resultItemCompetitionLogo, resultItemDate, resultItemHomeCrest,
          resultItemHomeScore, resultItemHomeTeam, resultItemTime);
    }
    // Reached only after a break; e.g. a layout with every ID except result_item_home_score throws
    // 'Missing required view with ID: resultItemHomeScore'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
