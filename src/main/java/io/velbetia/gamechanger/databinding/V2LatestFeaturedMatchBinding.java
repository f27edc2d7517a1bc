/*
 * Binds the v2_latest_featured_match layout, a ConstraintLayout root with sixteen required
 * children: a CardView, four LinearLayout containers, three image views, six text views, a button
 * and one plain View. Either inflate overload builds the tree and passes the root to bind. bind
 * resolves every child by id in declaration order, stops at the first one not found and throws
 * with that field's name; otherwise it passes all sixteen to the private constructor. Fields are
 * final and set once, so a binding always reflects the views found when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestFeaturedMatchBinding implements ViewBinding {
  /**
   * The root itself, separate from the cardView child. bind fills it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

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
  public final LinearLayout matchCentreSponsorContainer;

  /**
   * Declared as plain View, so the lookup accepts any view class under top_stories_background, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View topStoriesBackground;

  /**
   * There are seventeen parameters, several of the same type: six text views, three image views
   * and four LinearLayouts. Swapping two arguments of one type in the call from bind would still
   * compile but bind the wrong view, so the argument order must match the field list.
   */
  private V2LatestFeaturedMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout featuredContainer,
      @NonNull AppCompatImageView featuredItemAwayCrest,
      @NonNull AppCompatTextView featuredItemAwayScore,
      @NonNull AppCompatTextView featuredItemAwayTeam,
      @NonNull AppCompatImageView featuredItemCompetitionLogo,
      @NonNull AppCompatTextView featuredItemDate, @NonNull AppCompatImageView featuredItemHomeCrest,
      @NonNull AppCompatTextView featuredItemHomeScore,
      @NonNull AppCompatTextView featuredItemHomeTeam, @NonNull AppCompatTextView featuredItemTime,
      @NonNull AppCompatButton featuredMatchCentreButton,
      @NonNull LinearLayout featuredScoreContainer, @NonNull LinearLayout featuredTimeContainer,
      @NonNull LinearLayout matchCentreSponsorContainer, @NonNull View topStoriesBackground) {
    this.rootView = rootView;
    this.cardView = cardView;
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
    this.matchCentreSponsorContainer = matchCentreSponsorContainer;
    this.topStoriesBackground = topStoriesBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestFeaturedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestFeaturedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the new root rather than
    // parent, while still using parent for the layout params. The attach happens below, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.v2_latest_featured_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestFeaturedMatchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block is an early exit: each failed lookup records its field name and breaks to
    // the throw after the block, while a full run reaches the return inside it. The sixteen ids
    // are tried in the order written, so the reported name is the first gap only, not every gap.
    missingId: {
      // findViewById searches the root and all its descendants, so each id is found at any nesting
      // depth without chaining lookups from intermediate views.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.featured_container;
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

      id = R.id.match_centre_sponsor_container;
      LinearLayout matchCentreSponsorContainer = rootView.findViewById(id);
      if (matchCentreSponsorContainer == null) {
        missingId = "matchCentreSponsorContainer";
        break missingId;
      }

      // Example of the early exit: if every earlier view is found but top_stories_background is
      // not, the throw reads "Missing required view with ID: topStoriesBackground" after fifteen
      // successful lookups.
      id = R.id.top_stories_background;
      View topStoriesBackground = rootView.findViewById(id);
      if (topStoriesBackground == null) {
        missingId = "topStoriesBackground";
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, even when all
      // sixteen children exist. The arguments follow the constructor's parameter order.
      return new V2LatestFeaturedMatchBinding((ConstraintLayout) rootView, cardView,
          featuredContainer, featuredItemAwayCrest, featuredItemAwayScore, featuredItemAwayTeam,
          featuredItemCompetitionLogo, featuredItemDate, featuredItemHomeCrest,
          featuredItemHomeScore, featuredItemHomeTeam, featuredItemTime, featuredMatchCentreButton,
          featuredScoreContainer, featuredTimeContainer, matchCentreSponsorContainer,
          topStoriesBackground);
    }
    // This line is reached only through a break, so missingId is always assigned here. The message
    // carries the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
