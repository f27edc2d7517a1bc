/*
 * Holds typed references to every view with an ID in the R.layout.v2_activity_match_centre layout,
 * so callers reach each one through a field instead of repeated lookups. Callers get an instance
 * either from inflate, which builds the layout and hands its root to bind, or by calling bind on a
 * view tree they already hold. bind looks up each ID under the root in a fixed order and stops at
 * the first absent one with an exception. Otherwise it passes every found view to the private
 * constructor, which stores them in final fields. getRoot returns the outer LinearLayout that owns
 * all of them.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

/**
 * Instances are created only through the static inflate and bind methods, because the constructor
 * is private. Once built, an instance holds the same view objects for its whole life, since every
 * field is final. It stays valid only as long as the caller keeps using the view tree it was bound
 * to; re-inflating the layout needs a new instance.
 */
public final class V2ActivityMatchCentreBinding implements ViewBinding {
  /**
   * The outer view of the layout. bind casts it to LinearLayout, so the layout's top-level element
   * must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor to a view found by bind under rootView.
   * None of them can be null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout featuredContainer;

  @NonNull
  public final LinearLayout featuredScoreContainer;

  @NonNull
  public final LinearLayout featuredTimeContainer;

  @NonNull
  public final AppCompatImageView matchCentreAwayCrest;

  @NonNull
  public final RecyclerView matchCentreAwayEvents;

  @NonNull
  public final AppCompatTextView matchCentreAwayScore;

  @NonNull
  public final AppCompatTextView matchCentreAwayTeam;

  @NonNull
  public final AppCompatImageView matchCentreCompetitionLogo;

  @NonNull
  public final RelativeLayout matchCentreContainer;

  @NonNull
  public final LinearLayout matchCentreCountdownContainer;

  /**
   * The four countdown text views are separate fields filled by separate lookups. A caller
   * updating them has to set each one on its own, and all four must exist in the layout even if
   * only some are shown.
   */
  @NonNull
  public final AppCompatTextView matchCentreCountdownTimerDays;

  @NonNull
  public final AppCompatTextView matchCentreCountdownTimerHours;

  @NonNull
  public final AppCompatTextView matchCentreCountdownTimerMinutes;

  @NonNull
  public final AppCompatTextView matchCentreCountdownTimerSeconds;

  @NonNull
  public final AppCompatTextView matchCentreDate;

  @NonNull
  public final AppCompatImageView matchCentreHomeCrest;

  @NonNull
  public final RecyclerView matchCentreHomeEvents;

  @NonNull
  public final AppCompatTextView matchCentreHomeScore;

  @NonNull
  public final AppCompatTextView matchCentreHomeTeam;

  @NonNull
  public final AppCompatTextView matchCentreLocation;

  @NonNull
  public final AppCompatButton matchCentreReportButton;

  @NonNull
  public final LinearLayout matchCentreSponsorContainer;

  @NonNull
  public final AppCompatTextView matchCentreTime;

  @NonNull
  public final AppCompatButton matchCentreVideoHighlightsButton;

  /**
   * Typed as the app's own CustomTabLayout rather than a library tab class. The element with ID
   * tabs in the layout must be that class or a subclass, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final AppCompatImageView toolbarMatchAwayCrest;

  @NonNull
  public final AppCompatTextView toolbarMatchAwayScore;

  @NonNull
  public final AppCompatTextView toolbarMatchAwayTeam;

  @NonNull
  public final LinearLayout toolbarMatchContainer;

  @NonNull
  public final AppCompatImageView toolbarMatchHomeCrest;

  @NonNull
  public final AppCompatTextView toolbarMatchHomeScore;

  @NonNull
  public final AppCompatTextView toolbarMatchHomeTeam;

  @NonNull
  public final AppCompatTextView toolbarMatchTime;

  @NonNull
  public final LinearLayout toolbarScoreContainer;

  @NonNull
  public final LinearLayout toolbarTimeContainer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes one argument per field in the same order as the declarations. Many parameters share a
   * type (AppCompatTextView appears often), so swapping two of them at the call site in bind would
   * still compile but would wire views to the wrong fields.
   */
  private V2ActivityMatchCentreBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout featuredContainer,
      @NonNull LinearLayout featuredScoreContainer, @NonNull LinearLayout featuredTimeContainer,
      @NonNull AppCompatImageView matchCentreAwayCrest,
      @NonNull RecyclerView matchCentreAwayEvents, @NonNull AppCompatTextView matchCentreAwayScore,
      @NonNull AppCompatTextView matchCentreAwayTeam,
      @NonNull AppCompatImageView matchCentreCompetitionLogo,
      @NonNull RelativeLayout matchCentreContainer,
      @NonNull LinearLayout matchCentreCountdownContainer,
      @NonNull AppCompatTextView matchCentreCountdownTimerDays,
      @NonNull AppCompatTextView matchCentreCountdownTimerHours,
      @NonNull AppCompatTextView matchCentreCountdownTimerMinutes,
      @NonNull AppCompatTextView matchCentreCountdownTimerSeconds,
      @NonNull AppCompatTextView matchCentreDate, @NonNull AppCompatImageView matchCentreHomeCrest,
      @NonNull RecyclerView matchCentreHomeEvents, @NonNull AppCompatTextView matchCentreHomeScore,
      @NonNull AppCompatTextView matchCentreHomeTeam,
      @NonNull AppCompatTextView matchCentreLocation,
      @NonNull AppCompatButton matchCentreReportButton,
      @NonNull LinearLayout matchCentreSponsorContainer, @NonNull AppCompatTextView matchCentreTime,
      @NonNull AppCompatButton matchCentreVideoHighlightsButton, @NonNull CustomTabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull RelativeLayout toolbarContainer,
      @NonNull AppCompatImageView toolbarMatchAwayCrest,
      @NonNull AppCompatTextView toolbarMatchAwayScore,
      @NonNull AppCompatTextView toolbarMatchAwayTeam,
      @NonNull LinearLayout toolbarMatchContainer,
      @NonNull AppCompatImageView toolbarMatchHomeCrest,
      @NonNull AppCompatTextView toolbarMatchHomeScore,
      @NonNull AppCompatTextView toolbarMatchHomeTeam, @NonNull AppCompatTextView toolbarMatchTime,
      @NonNull LinearLayout toolbarScoreContainer, @NonNull LinearLayout toolbarTimeContainer,
      @NonNull ViewPager viewpager) {
    // Plain field copies with no checks. The non-null guarantee comes entirely from bind having
    // rejected null lookups before this call.
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.featuredContainer = featuredContainer;
    this.featuredScoreContainer = featuredScoreContainer;
    this.featuredTimeContainer = featuredTimeContainer;
    this.matchCentreAwayCrest = matchCentreAwayCrest;
    this.matchCentreAwayEvents = matchCentreAwayEvents;
    this.matchCentreAwayScore = matchCentreAwayScore;
    this.matchCentreAwayTeam = matchCentreAwayTeam;
    this.matchCentreCompetitionLogo = matchCentreCompetitionLogo;
    this.matchCentreContainer = matchCentreContainer;
    this.matchCentreCountdownContainer = matchCentreCountdownContainer;
    this.matchCentreCountdownTimerDays = matchCentreCountdownTimerDays;
    this.matchCentreCountdownTimerHours = matchCentreCountdownTimerHours;
    this.matchCentreCountdownTimerMinutes = matchCentreCountdownTimerMinutes;
    this.matchCentreCountdownTimerSeconds = matchCentreCountdownTimerSeconds;
    this.matchCentreDate = matchCentreDate;
    this.matchCentreHomeCrest = matchCentreHomeCrest;
    this.matchCentreHomeEvents = matchCentreHomeEvents;
    this.matchCentreHomeScore = matchCentreHomeScore;
    this.matchCentreHomeTeam = matchCentreHomeTeam;
    this.matchCentreLocation = matchCentreLocation;
    this.matchCentreReportButton = matchCentreReportButton;
    this.matchCentreSponsorContainer = matchCentreSponsorContainer;
    this.matchCentreTime = matchCentreTime;
    this.matchCentreVideoHighlightsButton = matchCentreVideoHighlightsButton;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarMatchAwayCrest = toolbarMatchAwayCrest;
    this.toolbarMatchAwayScore = toolbarMatchAwayScore;
    this.toolbarMatchAwayTeam = toolbarMatchAwayTeam;
    this.toolbarMatchContainer = toolbarMatchContainer;
    this.toolbarMatchHomeCrest = toolbarMatchHomeCrest;
    this.toolbarMatchHomeScore = toolbarMatchHomeScore;
    this.toolbarMatchHomeTeam = toolbarMatchHomeTeam;
    this.toolbarMatchTime = toolbarMatchTime;
    this.toolbarScoreContainer = toolbarScoreContainer;
    this.toolbarTimeContainer = toolbarTimeContainer;
    this.viewpager = viewpager;
  }

  /**
   * Satisfies ViewBinding by returning the stored outer view. The return type is narrowed to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent until the caller adds it somewhere, for example through setContentView.
   */
  @NonNull
  public static V2ActivityMatchCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because the method calls addView on it directly.
   */
  @NonNull
  public static V2ActivityMatchCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root. Passing parent still lets the inflater create layout params that match the
    // parent's type.
    View root = inflater.inflate(R.layout.v2_activity_match_centre, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the layout's own top view.
    // The view ends up under parent as it would with attachToRoot set to true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the lookups run on the same tree that is now in the
    // parent. findViewById on root searches only root and its descendants, never siblings inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs, but the final cast requires rootView
   * itself to be a LinearLayout. Every ID listed below must resolve, or no binding is returned.
   */
  @NonNull
  public static V2ActivityMatchCentreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    // Set only on the break path and read only by the throw below. On the success path the method
    // returns from inside the block first, so the throw can never see it unset.
    String missingName;
    // The labeled block gives one exit for every failed lookup. Each check can break straight to
    // the shared throw instead of repeating it, and the success return sits at the end of the
    // block.
    missingId: {
      // id is reused for every lookup, so after a break it holds the resource ID that failed. Only
      // missingName goes into the exception message, though.
      id = R.id.appbar;
      // findViewById checks rootView and then its descendants. If two views share an ID, the one
      // found first is bound, and later duplicates are never seen.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingName = "appbar";
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        missingName = "collapsingToolbar";
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        missingName = "coordinatorLayout";
        break missingId;
      }

      id = R.id.featured_container;
      LinearLayout featuredContainer = rootView.findViewById(id);
      if (featuredContainer == null) {
        missingName = "featuredContainer";
        break missingId;
      }

      id = R.id.featured_score_container;
      LinearLayout featuredScoreContainer = rootView.findViewById(id);
      if (featuredScoreContainer == null) {
        missingName = "featuredScoreContainer";
        break missingId;
      }

      id = R.id.featured_time_container;
      LinearLayout featuredTimeContainer = rootView.findViewById(id);
      if (featuredTimeContainer == null) {
        missingName = "featuredTimeContainer";
        break missingId;
      }

      // A view that exists with the right ID but a different class is not reported as missing. The
      // generic findViewById result is cast on assignment, so it fails with a ClassCastException
      // here instead.
      id = R.id.match_centre_away_crest;
      AppCompatImageView matchCentreAwayCrest = rootView.findViewById(id);
      if (matchCentreAwayCrest == null) {
        missingName = "matchCentreAwayCrest";
        break missingId;
      }

      // The RecyclerView is only located here. It gets no adapter or layout manager, and callers
      // must set both before it shows anything.
      id = R.id.match_centre_away_events;
      RecyclerView matchCentreAwayEvents = rootView.findViewById(id);
      if (matchCentreAwayEvents == null) {
        missingName = "matchCentreAwayEvents";
        break missingId;
      }

      id = R.id.match_centre_away_score;
      AppCompatTextView matchCentreAwayScore = rootView.findViewById(id);
      if (matchCentreAwayScore == null) {
        missingName = "matchCentreAwayScore";
        break missingId;
      }

      id = R.id.match_centre_away_team;
      AppCompatTextView matchCentreAwayTeam = rootView.findViewById(id);
      if (matchCentreAwayTeam == null) {
        missingName = "matchCentreAwayTeam";
        break missingId;
      }

      id = R.id.match_centre_competition_logo;
      AppCompatImageView matchCentreCompetitionLogo = rootView.findViewById(id);
      if (matchCentreCompetitionLogo == null) {
        missingName = "matchCentreCompetitionLogo";
        break missingId;
      }

      id = R.id.match_centre_container;
      RelativeLayout matchCentreContainer = rootView.findViewById(id);
      if (matchCentreContainer == null) {
        missingName = "matchCentreContainer";
        break missingId;
      }

      id = R.id.match_centre_countdown_container;
      LinearLayout matchCentreCountdownContainer = rootView.findViewById(id);
      if (matchCentreCountdownContainer == null) {
        missingName = "matchCentreCountdownContainer";
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_days;
      AppCompatTextView matchCentreCountdownTimerDays = rootView.findViewById(id);
      if (matchCentreCountdownTimerDays == null) {
        missingName = "matchCentreCountdownTimerDays";
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_hours;
      AppCompatTextView matchCentreCountdownTimerHours = rootView.findViewById(id);
      if (matchCentreCountdownTimerHours == null) {
        missingName = "matchCentreCountdownTimerHours";
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_minutes;
      AppCompatTextView matchCentreCountdownTimerMinutes = rootView.findViewById(id);
      if (matchCentreCountdownTimerMinutes == null) {
        missingName = "matchCentreCountdownTimerMinutes";
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_seconds;
      AppCompatTextView matchCentreCountdownTimerSeconds = rootView.findViewById(id);
      if (matchCentreCountdownTimerSeconds == null) {
        missingName = "matchCentreCountdownTimerSeconds";
        break missingId;
      }

      id = R.id.match_centre_date;
      AppCompatTextView matchCentreDate = rootView.findViewById(id);
      if (matchCentreDate == null) {
        missingName = "matchCentreDate";
        break missingId;
      }

      id = R.id.match_centre_home_crest;
      AppCompatImageView matchCentreHomeCrest = rootView.findViewById(id);
      if (matchCentreHomeCrest == null) {
        missingName = "matchCentreHomeCrest";
        break missingId;
      }

      id = R.id.match_centre_home_events;
      RecyclerView matchCentreHomeEvents = rootView.findViewById(id);
      if (matchCentreHomeEvents == null) {
        missingName = "matchCentreHomeEvents";
        break missingId;
      }

      id = R.id.match_centre_home_score;
      AppCompatTextView matchCentreHomeScore = rootView.findViewById(id);
      if (matchCentreHomeScore == null) {
        missingName = "matchCentreHomeScore";
        break missingId;
      }

      id = R.id.match_centre_home_team;
      AppCompatTextView matchCentreHomeTeam = rootView.findViewById(id);
      if (matchCentreHomeTeam == null) {
        missingName = "matchCentreHomeTeam";
        break missingId;
      }

      id = R.id.match_centre_location;
      AppCompatTextView matchCentreLocation = rootView.findViewById(id);
      if (matchCentreLocation == null) {
        missingName = "matchCentreLocation";
        break missingId;
      }

      id = R.id.match_centre_report_button;
      AppCompatButton matchCentreReportButton = rootView.findViewById(id);
      if (matchCentreReportButton == null) {
        missingName = "matchCentreReportButton";
        break missingId;
      }

      id = R.id.match_centre_sponsor_container;
      LinearLayout matchCentreSponsorContainer = rootView.findViewById(id);
      if (matchCentreSponsorContainer == null) {
        missingName = "matchCentreSponsorContainer";
        break missingId;
      }

      id = R.id.match_centre_time;
      AppCompatTextView matchCentreTime = rootView.findViewById(id);
      if (matchCentreTime == null) {
        missingName = "matchCentreTime";
        break missingId;
      }

      id = R.id.match_centre_video_highlights_button;
      AppCompatButton matchCentreVideoHighlightsButton = rootView.findViewById(id);
      if (matchCentreVideoHighlightsButton == null) {
        missingName = "matchCentreVideoHighlightsButton";
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the message names only the
      // earliest one in this sequence. Fixing that one may expose the next.
      id = R.id.tabs;
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        missingName = "tabs";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        missingName = "toolbarBack";
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        missingName = "toolbarContainer";
        break missingId;
      }

      id = R.id.toolbar_match_away_crest;
      AppCompatImageView toolbarMatchAwayCrest = rootView.findViewById(id);
      if (toolbarMatchAwayCrest == null) {
        missingName = "toolbarMatchAwayCrest";
        break missingId;
      }

      id = R.id.toolbar_match_away_score;
      AppCompatTextView toolbarMatchAwayScore = rootView.findViewById(id);
      if (toolbarMatchAwayScore == null) {
        missingName = "toolbarMatchAwayScore";
        break missingId;
      }

      id = R.id.toolbar_match_away_team;
      AppCompatTextView toolbarMatchAwayTeam = rootView.findViewById(id);
      if (toolbarMatchAwayTeam == null) {
        missingName = "toolbarMatchAwayTeam";
        break missingId;
      }

      id = R.id.toolbar_match_container;
      LinearLayout toolbarMatchContainer = rootView.findViewById(id);
      if (toolbarMatchContainer == null) {
        missingName = "toolbarMatchContainer";
        break missingId;
      }

      id = R.id.toolbar_match_home_crest;
      AppCompatImageView toolbarMatchHomeCrest = rootView.findViewById(id);
      if (toolbarMatchHomeCrest == null) {
        missingName = "toolbarMatchHomeCrest";
        break missingId;
      }

      id = R.id.toolbar_match_home_score;
      AppCompatTextView toolbarMatchHomeScore = rootView.findViewById(id);
      if (toolbarMatchHomeScore == null) {
        missingName = "toolbarMatchHomeScore";
        break missingId;
      }

      id = R.id.toolbar_match_home_team;
      AppCompatTextView toolbarMatchHomeTeam = rootView.findViewById(id);
      if (toolbarMatchHomeTeam == null) {
        missingName = "toolbarMatchHomeTeam";
        break missingId;
      }

      id = R.id.toolbar_match_time;
      AppCompatTextView toolbarMatchTime = rootView.findViewById(id);
      if (toolbarMatchTime == null) {
        missingName = "toolbarMatchTime";
        break missingId;
      }

      id = R.id.toolbar_score_container;
      LinearLayout toolbarScoreContainer = rootView.findViewById(id);
      if (toolbarScoreContainer == null) {
        missingName = "toolbarScoreContainer";
        break missingId;
      }

      id = R.id.toolbar_time_container;
      LinearLayout toolbarTimeContainer = rootView.findViewById(id);
      if (toolbarTimeContainer == null) {
        missingName = "toolbarTimeContainer";
        break missingId;
      }

      // Last lookup. Reaching the return below means all of the IDs above resolved to non-null
      // views of the declared types.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingName = "viewpager";
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A wrong root type
      // is therefore reported only when all IDs are present; otherwise the missing-view exception
      // comes first.
      return new V2ActivityMatchCentreBinding((LinearLayout) rootView, appbar, collapsingToolbar,
          coordinatorLayout, featuredContainer, featuredScoreContainer, featuredTimeContainer,
          matchCentreAwayCrest, matchCentreAwayEvents, matchCentreAwayScore, matchCentreAwayTeam,
          matchCentreCompetitionLogo, matchCentreContainer, matchCentreCountdownContainer,
          matchCentreCountdownTimerDays, matchCentreCountdownTimerHours,
          matchCentreCountdownTimerMinutes, matchCentreCountdownTimerSeconds, matchCentreDate,
          matchCentreHomeCrest, matchCentreHomeEvents, matchCentreHomeScore, matchCentreHomeTeam,
          matchCentreLocation, matchCentreReportButton, matchCentreSponsorContainer,
          matchCentreTime, matchCentreVideoHighlightsButton, tabs, toolbar, toolbarBack,
          toolbarContainer, toolbarMatchAwayCrest, toolbarMatchAwayScore, toolbarMatchAwayTeam,
          toolbarMatchContainer, toolbarMatchHomeCrest, toolbarMatchHomeScore, toolbarMatchHomeTeam,
          toolbarMatchTime, toolbarScoreContainer, toolbarTimeContainer, viewpager);
    }
    // Reached only through a break, so missingName always holds the field name of the first absent
    // view. For example, a layout with no toolbar_back view yields "Missing required view with ID:
    // toolbarBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
