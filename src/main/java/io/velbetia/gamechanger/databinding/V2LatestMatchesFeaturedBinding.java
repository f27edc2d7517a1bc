/*
 * Wraps the view tree from R.layout.v2_latest_matches_featured, whose root is a CardView, and
 * exposes fifteen descendant views as public final fields: four LinearLayouts, seven text views,
 * three image views and one button. inflate creates the tree and passes it to bind, and bind can
 * also be called on its own for a tree built elsewhere. bind looks up every view by ID. It either
 * returns a binding in which none is null or throws, naming the first one missing, so a partly
 * filled instance is never created.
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

public final class V2LatestMatchesFeaturedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as a CardView. It is the same object that bind
   * received.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is set once, in the private constructor, and is non-null in any
   * instance that bind returns.
   */
  @NonNull
  public final LinearLayout featuredAlertContainer;

  @NonNull
  public final AppCompatTextView featuredAlertText;

  @NonNull
  public final LinearLayout featuredContainer;

  @NonNull
  public final AppCompatImageView featuredItemAwayCrest;

  @NonNull
  public final AppCompatTextView featuredItemAwayScore;

  @NonNull
  public final AppCompatTextView featuredItemAwayTeam;

  @NonNull
  public final AppCompatImageView featuredItemCompetitionLogo;

  @NonNull
  public final AppCompatTextView featuredItemDate;

  @NonNull
  public final AppCompatImageView featuredItemHomeCrest;

  @NonNull
  public final AppCompatTextView featuredItemHomeScore;

  @NonNull
  public final AppCompatTextView featuredItemHomeTeam;

  @NonNull
  public final AppCompatTextView featuredItemTime;

  @NonNull
  public final AppCompatButton featuredMatchCentreButton;

  @NonNull
  public final LinearLayout featuredScoreContainer;

  @NonNull
  public final LinearLayout featuredTimeContainer;

  /**
   * Private, so bind is the only way to create an instance. The parameters run alphabetically by
   * field name, and bind passes its arguments in the same order. Several parameters share a type,
   * so swapping two of them would still compile; keep both lists aligned when a view is added.
   */
  private V2LatestMatchesFeaturedBinding(@NonNull CardView rootView,
      @NonNull LinearLayout featuredAlertContainer, @NonNull AppCompatTextView featuredAlertText,
      @NonNull LinearLayout featuredContainer, @NonNull AppCompatImageView featuredItemAwayCrest,
      @NonNull AppCompatTextView featuredItemAwayScore,
      @NonNull AppCompatTextView featuredItemAwayTeam,
      @NonNull AppCompatImageView featuredItemCompetitionLogo,
      @NonNull AppCompatTextView featuredItemDate, @NonNull AppCompatImageView featuredItemHomeCrest,
      @NonNull AppCompatTextView featuredItemHomeScore,
      @NonNull AppCompatTextView featuredItemHomeTeam,
      @NonNull AppCompatTextView featuredItemTime,
      @NonNull AppCompatButton featuredMatchCentreButton,
      @NonNull LinearLayout featuredScoreContainer,
      @NonNull LinearLayout featuredTimeContainer) {
    this.rootView = rootView;
    this.featuredAlertContainer = featuredAlertContainer;
    this.featuredAlertText = featuredAlertText;
    this.featuredContainer = featuredContainer;
    this.featuredItemAwayCrest = featuredItemAwayCrest;
    this.featuredItemAwayScore = featuredItemAwayScore;
    this.featuredItemAwayTeam = featuredItemAwayTeam;
    this.featuredItemCompetitionLogo = featuredItemCompetitionLogo;
    this.featuredItemDate = featuredItemDate;
    this.featuredItemHomeCrest = featuredItemHomeCrest;
    this.featuredItemHomeScore = featuredItemHomeScore;
    this.featuredItemHomeTeam = featuredItemHomeTeam;
    this.featuredItemTime = featuredItemTime;
    this.featuredMatchCentreButton = featuredMatchCentreButton;
    this.featuredScoreContainer = featuredScoreContainer;
    this.featuredTimeContainer = featuredTimeContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static V2LatestMatchesFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestMatchesFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here. When attaching is requested, it happens afterwards
    // through addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.v2_latest_matches_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestMatchesFeaturedBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String missingId;
    // Fifteen lookups run in field order. missingId is reset before each one, so a break carries
    // the name of the view that failed, and later views are not searched. For example, if
    // featured_item_date is absent, the first seven lookups succeed and the message ends with
    // featuredItemDate.
    missingId: {
      missingId = "featuredAlertContainer";
      // findViewById searches rootView and all its descendants, so each ID only has to appear
      // somewhere inside the tree, not as a direct child.
      LinearLayout featuredAlertContainer = rootView.findViewById(R.id.featured_alert_container);
      if (featuredAlertContainer == null) {
        break missingId;
      }

      missingId = "featuredAlertText";
      AppCompatTextView featuredAlertText = rootView.findViewById(R.id.featured_alert_text);
      if (featuredAlertText == null) {
        break missingId;
      }

      missingId = "featuredContainer";
      LinearLayout featuredContainer = rootView.findViewById(R.id.featured_container);
      if (featuredContainer == null) {
        break missingId;
      }

      missingId = "featuredItemAwayCrest";
      AppCompatImageView featuredItemAwayCrest = rootView.findViewById(R.id.featured_item_away_crest);
      if (featuredItemAwayCrest == null) {
        break missingId;
      }

      missingId = "featuredItemAwayScore";
      AppCompatTextView featuredItemAwayScore = rootView.findViewById(R.id.featured_item_away_score);
      if (featuredItemAwayScore == null) {
        break missingId;
      }

      missingId = "featuredItemAwayTeam";
      AppCompatTextView featuredItemAwayTeam = rootView.findViewById(R.id.featured_item_away_team);
      if (featuredItemAwayTeam == null) {
        break missingId;
      }

      missingId = "featuredItemCompetitionLogo";
      // The result is typed by the local variable, not checked. If the view with this ID is some
      // other class, the assignment throws ClassCastException instead of breaking to the
      // missing-view path.
      AppCompatImageView featuredItemCompetitionLogo =
          rootView.findViewById(R.id.featured_item_competition_logo);
      if (featuredItemCompetitionLogo == null) {
        break missingId;
      }

      missingId = "featuredItemDate";
      AppCompatTextView featuredItemDate = rootView.findViewById(R.id.featured_item_date);
      if (featuredItemDate == null) {
        break missingId;
      }

      missingId = "featuredItemHomeCrest";
      AppCompatImageView featuredItemHomeCrest = rootView.findViewById(R.id.featured_item_home_crest);
      if (featuredItemHomeCrest == null) {
        break missingId;
      }

      missingId = "featuredItemHomeScore";
      AppCompatTextView featuredItemHomeScore = rootView.findViewById(R.id.featured_item_home_score);
      if (featuredItemHomeScore == null) {
        break missingId;
      }

      missingId = "featuredItemHomeTeam";
      AppCompatTextView featuredItemHomeTeam = rootView.findViewById(R.id.featured_item_home_team);
      if (featuredItemHomeTeam == null) {
        break missingId;
      }

      missingId = "featuredItemTime";
      AppCompatTextView featuredItemTime = rootView.findViewById(R.id.featured_item_time);
      if (featuredItemTime == null) {
        break missingId;
      }

      missingId = "featuredMatchCentreButton";
      AppCompatButton featuredMatchCentreButton =
          rootView.findViewById(R.id.featured_match_centre_button);
      if (featuredMatchCentreButton == null) {
        break missingId;
      }

      missingId = "featuredScoreContainer";
      LinearLayout featuredScoreContainer = rootView.findViewById(R.id.featured_score_container);
      if (featuredScoreContainer == null) {
        break missingId;
      }

      missingId = "featuredTimeContainer";
      LinearLayout featuredTimeContainer = rootView.findViewById(R.id.featured_time_container);
      if (featuredTimeContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The CardView cast throws ClassCastException
      // if bind was given a root of another type.
      return new V2LatestMatchesFeaturedBinding((CardView) rootView, featuredAlertContainer,
          featuredAlertText, featuredContainer, featuredItemAwayCrest, featuredItemAwayScore,
          featuredItemAwayTeam, featuredItemCompetitionLogo, featuredItemDate, featuredItemHomeCrest,
          featuredItemHomeScore, featuredItemHomeTeam, featuredItemTime, featuredMatchCentreButton,
          featuredScoreContainer, featuredTimeContainer);
    }
    // The message uses the field name, not the resource name, so it reads featuredItemDate rather
    // than featured_item_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
