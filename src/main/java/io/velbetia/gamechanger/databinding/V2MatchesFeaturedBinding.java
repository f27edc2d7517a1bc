/*
 * Wraps an inflated layout with a LinearLayout root and exposes fifteen child views as public
 * final fields: three LinearLayout containers, three images, eight text views and a button. Either
 * inflate overload inflates unattached, optionally adds the root to parent, and calls bind. bind
 * looks up each child by ID in a fixed order and stops at the first that is absent, throwing with
 * that field's name. Otherwise it passes all of them to the private constructor, so every field of
 * a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2MatchesFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once, in the constructor, from a lookup in bind; callers read them
   * directly instead of calling findViewById again.
   */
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

  @NonNull
  public final AppCompatTextView nextMatchFixtures;

  @NonNull
  public final AppCompatTextView nextMatchResults;

  /**
   * Private so only bind can build an instance, after all fifteen lookups have returned non-null
   * views.
   */
  private V2MatchesFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featuredContainer, @NonNull AppCompatImageView featuredItemAwayCrest,
      @NonNull AppCompatTextView featuredItemAwayScore, @NonNull AppCompatTextView featuredItemAwayTeam,
      @NonNull AppCompatImageView featuredItemCompetitionLogo,
      @NonNull AppCompatTextView featuredItemDate, @NonNull AppCompatImageView featuredItemHomeCrest,
      @NonNull AppCompatTextView featuredItemHomeScore,
      @NonNull AppCompatTextView featuredItemHomeTeam,
      @NonNull AppCompatTextView featuredItemTime,
      @NonNull AppCompatButton featuredMatchCentreButton,
      @NonNull LinearLayout featuredScoreContainer, @NonNull LinearLayout featuredTimeContainer,
      @NonNull AppCompatTextView nextMatchFixtures, @NonNull AppCompatTextView nextMatchResults) {
    // Plain assignments; no view is checked or modified here, so the null checks in bind are what
    // back the @NonNull annotations.
    this.rootView = rootView;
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
    this.nextMatchFixtures = nextMatchFixtures;
    this.nextMatchResults = nextMatchResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, never a copy.
    return rootView;
  }

  @NonNull
  public static V2MatchesFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root starts detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MatchesFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's LinearLayout root instead of
    // parent, while parent, if non-null, still provides layout params for it.
    View root = inflater.inflate(R.layout.v2_matches_featured, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MatchesFeaturedBinding bind(@NonNull View rootView) {
    // A missing view records its field name and breaks out of the block.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field-name order; the first absent ID ends the block, so later IDs are not
      // checked and only that one is reported.
      id = R.id.featured_container;
      // findViewById searches rootView and its descendants; if the found view is not a
      // LinearLayout, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      LinearLayout featuredContainer = rootView.findViewById(id);
      if (featuredContainer == null) {
        missingId = "featuredContainer";
        break missingId;
      }

      id = R.id.featured_item_away_crest;
      AppCompatImageView featuredItemAwayCrest = rootView.findViewById(id);
      if (featuredItemAwayCrest == null) {
        missingId = "featuredItemAwayCrest";
        break missingId;
      }

      id = R.id.featured_item_away_score;
      AppCompatTextView featuredItemAwayScore = rootView.findViewById(id);
      if (featuredItemAwayScore == null) {
        missingId = "featuredItemAwayScore";
        break missingId;
      }

      id = R.id.featured_item_away_team;
      AppCompatTextView featuredItemAwayTeam = rootView.findViewById(id);
      if (featuredItemAwayTeam == null) {
        missingId = "featuredItemAwayTeam";
        break missingId;
      }

      id = R.id.featured_item_competition_logo;
      AppCompatImageView featuredItemCompetitionLogo = rootView.findViewById(id);
      if (featuredItemCompetitionLogo == null) {
        missingId = "featuredItemCompetitionLogo";
        break missingId;
      }

      id = R.id.featured_item_date;
      AppCompatTextView featuredItemDate = rootView.findViewById(id);
      if (featuredItemDate == null) {
        missingId = "featuredItemDate";
        break missingId;
      }

      id = R.id.featured_item_home_crest;
      AppCompatImageView featuredItemHomeCrest = rootView.findViewById(id);
      if (featuredItemHomeCrest == null) {
        missingId = "featuredItemHomeCrest";
        break missingId;
      }

      id = R.id.featured_item_home_score;
      AppCompatTextView featuredItemHomeScore = rootView.findViewById(id);
      if (featuredItemHomeScore == null) {
        missingId = "featuredItemHomeScore";
        break missingId;
      }

      id = R.id.featured_item_home_team;
      AppCompatTextView featuredItemHomeTeam = rootView.findViewById(id);
      if (featuredItemHomeTeam == null) {
        missingId = "featuredItemHomeTeam";
        break missingId;
      }

      id = R.id.featured_item_time;
      AppCompatTextView featuredItemTime = rootView.findViewById(id);
      if (featuredItemTime == null) {
        missingId = "featuredItemTime";
        break missingId;
      }

      id = R.id.featured_match_centre_button;
      AppCompatButton featuredMatchCentreButton = rootView.findViewById(id);
      if (featuredMatchCentreButton == null) {
        missingId = "featuredMatchCentreButton";
        break missingId;
      }

      id = R.id.featured_score_container;
      LinearLayout featuredScoreContainer = rootView.findViewById(id);
      if (featuredScoreContainer == null) {
        missingId = "featuredScoreContainer";
        break missingId;
      }

      id = R.id.featured_time_container;
      LinearLayout featuredTimeContainer = rootView.findViewById(id);
      if (featuredTimeContainer == null) {
        missingId = "featuredTimeContainer";
        break missingId;
      }

      id = R.id.next_match_fixtures;
      AppCompatTextView nextMatchFixtures = rootView.findViewById(id);
      if (nextMatchFixtures == null) {
        missingId = "nextMatchFixtures";
        break missingId;
      }

      // Last check; getting past it means all fifteen views exist with the expected types.
      id = R.id.next_match_results;
      AppCompatTextView nextMatchResults = rootView.findViewById(id);
      if (nextMatchResults == null) {
        missingId = "nextMatchResults";
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so swapping
      // two of them still compiles but binds the wrong views. The root cast throws if the layout
      // root is not a LinearLayout.
      return new V2MatchesFeaturedBinding((LinearLayout) rootView, featuredContainer,
          featuredItemAwayCrest, featuredItemAwayScore, featuredItemAwayTeam,
          featuredItemCompetitionLogo, featuredItemDate, featuredItemHomeCrest,
          featuredItemHomeScore, featuredItemHomeTeam, featuredItemTime, featuredMatchCentreButton,
          featuredScoreContainer, featuredTimeContainer, nextMatchFixtures, nextMatchResults);
    }
    // Reached only by a break, so missingId is set; e.g. a layout lacking featured_item_date but
    // having the five IDs checked before it gives 'Missing required view with ID:
    // featuredItemDate'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
