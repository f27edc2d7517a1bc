/*
 * Holds typed references to the views of the activity_match_centre layout, so callers reach them
 * as fields instead of repeating findViewById calls. Data flows one way: inflate turns the layout
 * resource into a view tree, bind looks up each required view under that tree's root in a fixed
 * order, and the private constructor stores the results in public final fields. bind is the only
 * route to an instance. It either returns a binding whose every field is non-null or throws a
 * NullPointerException naming the first view it could not find.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

/**
 * Instances are fixed holders: every field is final and assigned once in the constructor, so a
 * binding stays tied to the single view tree it was built from. Inflating the layout again gives a
 * new tree, and that tree needs a new binding from bind or inflate.
 */
public final class ActivityMatchCentreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view object that bind received, cast to
   * LinearLayout, so the top element of the layout must be a LinearLayout or bind fails before any
   * field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field follows the same rule: bind returns a binding only after findViewById gave
   * a non-null view for each one, so code holding a binding can dereference any field without a
   * null check.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout audioControlContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This view is a descendant reached through findViewById and never the root itself, because the
   * root must be a LinearLayout and a CoordinatorLayout is not one.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout matchCentreActionsContainer;

  @NonNull
  public final AppCompatTextView matchCentreAttendance;

  @NonNull
  public final LinearLayout matchCentreAwayContainer;

  @NonNull
  public final AppCompatImageView matchCentreAwayCrest;

  /**
   * Looked up under its own id, separate from the plain away crest, and both are required. They
   * are distinct views, so an image set on one does not appear on the other.
   */
  @NonNull
  public final AppCompatImageView matchCentreAwayCrestPre;

  /**
   * bind only finds this RecyclerView and attaches no adapter or layout manager. Whatever uses the
   * binding must supply those before the list can show items.
   */
  @NonNull
  public final RecyclerView matchCentreAwayEvents;

  @NonNull
  public final AppCompatTextView matchCentreAwayScore;

  @NonNull
  public final AppCompatTextView matchCentreAwayTeam;

  @NonNull
  public final AppCompatTextView matchCentreAwayTeamPre;

  @NonNull
  public final AppCompatImageView matchCentreBackground;

  @NonNull
  public final AppCompatImageView matchCentreBackgroundGradient;

  @NonNull
  public final AppCompatButton matchCentreBuyTickets;

  @NonNull
  public final LinearLayout matchCentreBuyTicketsContainer;

  @NonNull
  public final AppCompatImageView matchCentreCompetitionCrest;

  @NonNull
  public final LinearLayout matchCentreContainer;

  @NonNull
  public final LinearLayout matchCentreCountdownContainer;

  /**
   * One of four separate countdown text views (days, hours, minutes, seconds). The binding does no
   * formatting or splitting of a duration, so the caller writes each part into its own view.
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
  public final AppCompatTextView matchCentreExtraInfo;

  @NonNull
  public final LinearLayout matchCentreHomeContainer;

  @NonNull
  public final AppCompatImageView matchCentreHomeCrest;

  @NonNull
  public final AppCompatImageView matchCentreHomeCrestPre;

  @NonNull
  public final RecyclerView matchCentreHomeEvents;

  /**
   * This view and toolbarMatchHomeScore come from different ids and are therefore different views.
   * Updating the score in one leaves the other unchanged, so both must be written to keep them in
   * step.
   */
  @NonNull
  public final AppCompatTextView matchCentreHomeScore;

  @NonNull
  public final AppCompatTextView matchCentreHomeTeam;

  @NonNull
  public final AppCompatTextView matchCentreHomeTeamPre;

  @NonNull
  public final LinearLayout matchCentreInMatchContainer;

  @NonNull
  public final AppCompatButton matchCentreListenLive;

  @NonNull
  public final LinearLayout matchCentreListenLiveContainer;

  @NonNull
  public final AppCompatTextView matchCentreLocation;

  @NonNull
  public final AppCompatTextView matchCentreMinutes;

  @NonNull
  public final LinearLayout matchCentreNonSubActions;

  @NonNull
  public final AppCompatButton matchCentrePackagesButton;

  @NonNull
  public final LinearLayout matchCentrePackagesContainer;

  @NonNull
  public final AppCompatTextView matchCentrePackagesText;

  @NonNull
  public final LinearLayout matchCentrePreMatchContainer;

  @NonNull
  public final AppCompatTextView matchCentreReferee;

  @NonNull
  public final AppCompatButton matchCentreReportButton;

  @NonNull
  public final AppCompatTextView matchCentreStatus;

  @NonNull
  public final LinearLayout matchCentreSubscriberActions;

  /**
   * The only field typed as plain View, so bind accepts any view class under this id. Callers get
   * no subtype methods from it without a cast of their own.
   */
  @NonNull
  public final View matchCentreSubscriberActionsSplitter;

  @NonNull
  public final AppCompatButton matchCentreVideoHighlightsButtonButton;

  @NonNull
  public final AppCompatButton matchCentreWatchLive;

  @NonNull
  public final LinearLayout matchCentreWatchLiveContainer;

  @NonNull
  public final LinearLayout matchDetailsContainer;

  @NonNull
  public final LinearLayout sponsorContainer;

  @NonNull
  public final AppCompatImageView sponsorLogo;

  @NonNull
  public final AppCompatTextView sponsorSupportingText;

  /**
   * Typed as the app's CustomTabLayout. The layout must declare that class, or one derived from
   * it, under R.id.tabs, or the assignment in bind throws ClassCastException rather than reaching
   * the missing-view error.
   */
  @NonNull
  public final CustomTabLayout tabs;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that declares the
   * platform class under this id fails the type check in bind.
   */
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

  /**
   * Together with toolbarSimulateAddTime5, one of two ExtendedFloatingActionButton fields. They
   * are found under separate ids, and each one is required.
   */
  @NonNull
  public final ExtendedFloatingActionButton toolbarSimulateAddTime1;

  @NonNull
  public final ExtendedFloatingActionButton toolbarSimulateAddTime5;

  /**
   * The androidx.viewpager ViewPager. It is the last view bind checks, so its absence is reported
   * only when every earlier lookup succeeded.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only caller. Many parameters share a type, AppCompatTextView for
   * example, so swapping two of them here or in the argument list of bind still compiles but wires
   * the fields to the wrong views. The parameter order must match the call in bind position for
   * position.
   */
  private ActivityMatchCentreBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout audioControlContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout matchCentreActionsContainer,
      @NonNull AppCompatTextView matchCentreAttendance,
      @NonNull LinearLayout matchCentreAwayContainer, @NonNull AppCompatImageView matchCentreAwayCrest,
      @NonNull AppCompatImageView matchCentreAwayCrestPre,
      @NonNull RecyclerView matchCentreAwayEvents, @NonNull AppCompatTextView matchCentreAwayScore,
      @NonNull AppCompatTextView matchCentreAwayTeam, @NonNull AppCompatTextView matchCentreAwayTeamPre,
      @NonNull AppCompatImageView matchCentreBackground,
      @NonNull AppCompatImageView matchCentreBackgroundGradient,
      @NonNull AppCompatButton matchCentreBuyTickets,
      @NonNull LinearLayout matchCentreBuyTicketsContainer,
      @NonNull AppCompatImageView matchCentreCompetitionCrest,
      @NonNull LinearLayout matchCentreContainer,
      @NonNull LinearLayout matchCentreCountdownContainer,
      @NonNull AppCompatTextView matchCentreCountdownTimerDays,
      @NonNull AppCompatTextView matchCentreCountdownTimerHours,
      @NonNull AppCompatTextView matchCentreCountdownTimerMinutes,
      @NonNull AppCompatTextView matchCentreCountdownTimerSeconds,
      @NonNull AppCompatTextView matchCentreDate, @NonNull AppCompatTextView matchCentreExtraInfo,
      @NonNull LinearLayout matchCentreHomeContainer, @NonNull AppCompatImageView matchCentreHomeCrest,
      @NonNull AppCompatImageView matchCentreHomeCrestPre,
      @NonNull RecyclerView matchCentreHomeEvents, @NonNull AppCompatTextView matchCentreHomeScore,
      @NonNull AppCompatTextView matchCentreHomeTeam, @NonNull AppCompatTextView matchCentreHomeTeamPre,
      @NonNull LinearLayout matchCentreInMatchContainer,
      @NonNull AppCompatButton matchCentreListenLive,
      @NonNull LinearLayout matchCentreListenLiveContainer,
      @NonNull AppCompatTextView matchCentreLocation, @NonNull AppCompatTextView matchCentreMinutes,
      @NonNull LinearLayout matchCentreNonSubActions,
      @NonNull AppCompatButton matchCentrePackagesButton,
      @NonNull LinearLayout matchCentrePackagesContainer,
      @NonNull AppCompatTextView matchCentrePackagesText,
      @NonNull LinearLayout matchCentrePreMatchContainer,
      @NonNull AppCompatTextView matchCentreReferee,
      @NonNull AppCompatButton matchCentreReportButton,
      @NonNull AppCompatTextView matchCentreStatus,
      @NonNull LinearLayout matchCentreSubscriberActions,
      @NonNull View matchCentreSubscriberActionsSplitter,
      @NonNull AppCompatButton matchCentreVideoHighlightsButtonButton,
      @NonNull AppCompatButton matchCentreWatchLive,
      @NonNull LinearLayout matchCentreWatchLiveContainer,
      @NonNull LinearLayout matchDetailsContainer, @NonNull LinearLayout sponsorContainer,
      @NonNull AppCompatImageView sponsorLogo, @NonNull AppCompatTextView sponsorSupportingText,
      @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull RelativeLayout toolbarContainer,
      @NonNull AppCompatImageView toolbarMatchAwayCrest,
      @NonNull AppCompatTextView toolbarMatchAwayScore,
      @NonNull AppCompatTextView toolbarMatchAwayTeam,
      @NonNull LinearLayout toolbarMatchContainer, @NonNull AppCompatImageView toolbarMatchHomeCrest,
      @NonNull AppCompatTextView toolbarMatchHomeScore,
      @NonNull AppCompatTextView toolbarMatchHomeTeam, @NonNull AppCompatTextView toolbarMatchTime,
      @NonNull ExtendedFloatingActionButton toolbarSimulateAddTime1,
      @NonNull ExtendedFloatingActionButton toolbarSimulateAddTime5, @NonNull ViewPager viewpager) {
    // Each assignment stores a reference to the live view in the inflated tree. Changes made
    // through a field, such as new text or visibility, show directly on screen.
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioControlContainer = audioControlContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.matchCentreActionsContainer = matchCentreActionsContainer;
    this.matchCentreAttendance = matchCentreAttendance;
    this.matchCentreAwayContainer = matchCentreAwayContainer;
    this.matchCentreAwayCrest = matchCentreAwayCrest;
    this.matchCentreAwayCrestPre = matchCentreAwayCrestPre;
    this.matchCentreAwayEvents = matchCentreAwayEvents;
    this.matchCentreAwayScore = matchCentreAwayScore;
    this.matchCentreAwayTeam = matchCentreAwayTeam;
    this.matchCentreAwayTeamPre = matchCentreAwayTeamPre;
    this.matchCentreBackground = matchCentreBackground;
    this.matchCentreBackgroundGradient = matchCentreBackgroundGradient;
    this.matchCentreBuyTickets = matchCentreBuyTickets;
    this.matchCentreBuyTicketsContainer = matchCentreBuyTicketsContainer;
    this.matchCentreCompetitionCrest = matchCentreCompetitionCrest;
    this.matchCentreContainer = matchCentreContainer;
    this.matchCentreCountdownContainer = matchCentreCountdownContainer;
    this.matchCentreCountdownTimerDays = matchCentreCountdownTimerDays;
    this.matchCentreCountdownTimerHours = matchCentreCountdownTimerHours;
    this.matchCentreCountdownTimerMinutes = matchCentreCountdownTimerMinutes;
    this.matchCentreCountdownTimerSeconds = matchCentreCountdownTimerSeconds;
    this.matchCentreDate = matchCentreDate;
    this.matchCentreExtraInfo = matchCentreExtraInfo;
    this.matchCentreHomeContainer = matchCentreHomeContainer;
    this.matchCentreHomeCrest = matchCentreHomeCrest;
    this.matchCentreHomeCrestPre = matchCentreHomeCrestPre;
    this.matchCentreHomeEvents = matchCentreHomeEvents;
    this.matchCentreHomeScore = matchCentreHomeScore;
    this.matchCentreHomeTeam = matchCentreHomeTeam;
    this.matchCentreHomeTeamPre = matchCentreHomeTeamPre;
    this.matchCentreInMatchContainer = matchCentreInMatchContainer;
    this.matchCentreListenLive = matchCentreListenLive;
    this.matchCentreListenLiveContainer = matchCentreListenLiveContainer;
    this.matchCentreLocation = matchCentreLocation;
    this.matchCentreMinutes = matchCentreMinutes;
    this.matchCentreNonSubActions = matchCentreNonSubActions;
    this.matchCentrePackagesButton = matchCentrePackagesButton;
    this.matchCentrePackagesContainer = matchCentrePackagesContainer;
    this.matchCentrePackagesText = matchCentrePackagesText;
    this.matchCentrePreMatchContainer = matchCentrePreMatchContainer;
    this.matchCentreReferee = matchCentreReferee;
    this.matchCentreReportButton = matchCentreReportButton;
    this.matchCentreStatus = matchCentreStatus;
    this.matchCentreSubscriberActions = matchCentreSubscriberActions;
    this.matchCentreSubscriberActionsSplitter = matchCentreSubscriberActionsSplitter;
    this.matchCentreVideoHighlightsButtonButton = matchCentreVideoHighlightsButtonButton;
    this.matchCentreWatchLive = matchCentreWatchLive;
    this.matchCentreWatchLiveContainer = matchCentreWatchLiveContainer;
    this.matchDetailsContainer = matchDetailsContainer;
    this.sponsorContainer = sponsorContainer;
    this.sponsorLogo = sponsorLogo;
    this.sponsorSupportingText = sponsorSupportingText;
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
    this.toolbarSimulateAddTime1 = toolbarSimulateAddTime1;
    this.toolbarSimulateAddTime5 = toolbarSimulateAddTime5;
    this.viewpager = viewpager;
  }

  /**
   * Returns the LinearLayout given to bind. It is the view an activity hands to setContentView, or
   * the one already added to a parent when inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. LayoutInflater then has no parent from which to build
   * layout params, so layout_* attributes on the root element of the XML have no effect until the
   * root is added to a container.
   */
  @NonNull
  public static ActivityMatchCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root gets layout params built by that parent even when not
   * attached. A true attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMatchCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent. bind needs that root to cast it to LinearLayout and search its
    // subtree. Attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_match_centre, parent, false);
    // Attaching after inflation gives the same tree as inflating with attach true, while keeping
    // the returned root as the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attachment, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it came from this layout or one with the
   * same ids and view classes. findViewById returns null when no view in the subtree carries an
   * id, and that null drives the failure path. A view of the wrong class fails instead with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityMatchCentreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its field name for the error.
    int id;
    // Holds the Java field name, not the resource name. For example, a missing
    // R.id.audio_control_container is reported as audioControlContainer.
    String missingId;
    // A labelled block rather than a loop. Each break jumps past the return to the throw at the
    // end, and falling through to the return happens only when no lookup broke out.
    missingId: {
      // id is reassigned before each lookup. After a break it still holds the resource id of the
      // view that failed, while missingId holds the matching field name.
      id = R.id.appbar;
      missingId = "appbar";
      // The generic findViewById lets the assignment cast to the declared type. A null passes that
      // cast untouched and is caught by the check below, while a non-null view of another class
      // throws at this point.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        // Lookups run in a fixed order, so only the first absent view is reported. If both appbar
        // and toolbar were missing, the message would name appbar alone, and the second gap shows
        // up only after the first is fixed.
        break missingId;
      }

      id = R.id.audio_control_container;
      missingId = "audioControlContainer";
      FrameLayout audioControlContainer = rootView.findViewById(id);
      if (audioControlContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.match_centre_actions_container;
      missingId = "matchCentreActionsContainer";
      LinearLayout matchCentreActionsContainer = rootView.findViewById(id);
      if (matchCentreActionsContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_attendance;
      missingId = "matchCentreAttendance";
      AppCompatTextView matchCentreAttendance = rootView.findViewById(id);
      if (matchCentreAttendance == null) {
        break missingId;
      }

      id = R.id.match_centre_away_container;
      missingId = "matchCentreAwayContainer";
      LinearLayout matchCentreAwayContainer = rootView.findViewById(id);
      if (matchCentreAwayContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_away_crest;
      missingId = "matchCentreAwayCrest";
      AppCompatImageView matchCentreAwayCrest = rootView.findViewById(id);
      if (matchCentreAwayCrest == null) {
        break missingId;
      }

      id = R.id.match_centre_away_crest_pre;
      missingId = "matchCentreAwayCrestPre";
      AppCompatImageView matchCentreAwayCrestPre = rootView.findViewById(id);
      if (matchCentreAwayCrestPre == null) {
        break missingId;
      }

      id = R.id.match_centre_away_events;
      missingId = "matchCentreAwayEvents";
      // Like every RecyclerView here, this is found by id only, with no check of its children or
      // adapter, which are set up outside this method.
      RecyclerView matchCentreAwayEvents = rootView.findViewById(id);
      if (matchCentreAwayEvents == null) {
        break missingId;
      }

      id = R.id.match_centre_away_score;
      missingId = "matchCentreAwayScore";
      AppCompatTextView matchCentreAwayScore = rootView.findViewById(id);
      if (matchCentreAwayScore == null) {
        break missingId;
      }

      id = R.id.match_centre_away_team;
      missingId = "matchCentreAwayTeam";
      AppCompatTextView matchCentreAwayTeam = rootView.findViewById(id);
      if (matchCentreAwayTeam == null) {
        break missingId;
      }

      id = R.id.match_centre_away_team_pre;
      missingId = "matchCentreAwayTeamPre";
      AppCompatTextView matchCentreAwayTeamPre = rootView.findViewById(id);
      if (matchCentreAwayTeamPre == null) {
        break missingId;
      }

      id = R.id.match_centre_background;
      missingId = "matchCentreBackground";
      AppCompatImageView matchCentreBackground = rootView.findViewById(id);
      if (matchCentreBackground == null) {
        break missingId;
      }

      id = R.id.match_centre_background_gradient;
      missingId = "matchCentreBackgroundGradient";
      AppCompatImageView matchCentreBackgroundGradient = rootView.findViewById(id);
      if (matchCentreBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.match_centre_buy_tickets;
      missingId = "matchCentreBuyTickets";
      AppCompatButton matchCentreBuyTickets = rootView.findViewById(id);
      if (matchCentreBuyTickets == null) {
        break missingId;
      }

      id = R.id.match_centre_buy_tickets_container;
      missingId = "matchCentreBuyTicketsContainer";
      LinearLayout matchCentreBuyTicketsContainer = rootView.findViewById(id);
      if (matchCentreBuyTicketsContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_competition_crest;
      missingId = "matchCentreCompetitionCrest";
      AppCompatImageView matchCentreCompetitionCrest = rootView.findViewById(id);
      if (matchCentreCompetitionCrest == null) {
        break missingId;
      }

      id = R.id.match_centre_container;
      missingId = "matchCentreContainer";
      LinearLayout matchCentreContainer = rootView.findViewById(id);
      if (matchCentreContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_countdown_container;
      missingId = "matchCentreCountdownContainer";
      LinearLayout matchCentreCountdownContainer = rootView.findViewById(id);
      if (matchCentreCountdownContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_days;
      missingId = "matchCentreCountdownTimerDays";
      AppCompatTextView matchCentreCountdownTimerDays = rootView.findViewById(id);
      if (matchCentreCountdownTimerDays == null) {
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_hours;
      missingId = "matchCentreCountdownTimerHours";
      AppCompatTextView matchCentreCountdownTimerHours = rootView.findViewById(id);
      if (matchCentreCountdownTimerHours == null) {
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_minutes;
      missingId = "matchCentreCountdownTimerMinutes";
      AppCompatTextView matchCentreCountdownTimerMinutes = rootView.findViewById(id);
      if (matchCentreCountdownTimerMinutes == null) {
        break missingId;
      }

      id = R.id.match_centre_countdown_timer_seconds;
      missingId = "matchCentreCountdownTimerSeconds";
      AppCompatTextView matchCentreCountdownTimerSeconds = rootView.findViewById(id);
      if (matchCentreCountdownTimerSeconds == null) {
        break missingId;
      }

      id = R.id.match_centre_date;
      missingId = "matchCentreDate";
      AppCompatTextView matchCentreDate = rootView.findViewById(id);
      if (matchCentreDate == null) {
        break missingId;
      }

      id = R.id.match_centre_extra_info;
      missingId = "matchCentreExtraInfo";
      AppCompatTextView matchCentreExtraInfo = rootView.findViewById(id);
      if (matchCentreExtraInfo == null) {
        break missingId;
      }

      id = R.id.match_centre_home_container;
      missingId = "matchCentreHomeContainer";
      LinearLayout matchCentreHomeContainer = rootView.findViewById(id);
      if (matchCentreHomeContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_home_crest;
      missingId = "matchCentreHomeCrest";
      AppCompatImageView matchCentreHomeCrest = rootView.findViewById(id);
      if (matchCentreHomeCrest == null) {
        break missingId;
      }

      id = R.id.match_centre_home_crest_pre;
      missingId = "matchCentreHomeCrestPre";
      AppCompatImageView matchCentreHomeCrestPre = rootView.findViewById(id);
      if (matchCentreHomeCrestPre == null) {
        break missingId;
      }

      id = R.id.match_centre_home_events;
      missingId = "matchCentreHomeEvents";
      RecyclerView matchCentreHomeEvents = rootView.findViewById(id);
      if (matchCentreHomeEvents == null) {
        break missingId;
      }

      id = R.id.match_centre_home_score;
      missingId = "matchCentreHomeScore";
      AppCompatTextView matchCentreHomeScore = rootView.findViewById(id);
      if (matchCentreHomeScore == null) {
        break missingId;
      }

      id = R.id.match_centre_home_team;
      missingId = "matchCentreHomeTeam";
      AppCompatTextView matchCentreHomeTeam = rootView.findViewById(id);
      if (matchCentreHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_centre_home_team_pre;
      missingId = "matchCentreHomeTeamPre";
      AppCompatTextView matchCentreHomeTeamPre = rootView.findViewById(id);
      if (matchCentreHomeTeamPre == null) {
        break missingId;
      }

      id = R.id.match_centre_in_match_container;
      missingId = "matchCentreInMatchContainer";
      LinearLayout matchCentreInMatchContainer = rootView.findViewById(id);
      if (matchCentreInMatchContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_listen_live;
      missingId = "matchCentreListenLive";
      AppCompatButton matchCentreListenLive = rootView.findViewById(id);
      if (matchCentreListenLive == null) {
        break missingId;
      }

      id = R.id.match_centre_listen_live_container;
      missingId = "matchCentreListenLiveContainer";
      LinearLayout matchCentreListenLiveContainer = rootView.findViewById(id);
      if (matchCentreListenLiveContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_location;
      missingId = "matchCentreLocation";
      AppCompatTextView matchCentreLocation = rootView.findViewById(id);
      if (matchCentreLocation == null) {
        break missingId;
      }

      id = R.id.match_centre_minutes;
      missingId = "matchCentreMinutes";
      AppCompatTextView matchCentreMinutes = rootView.findViewById(id);
      if (matchCentreMinutes == null) {
        break missingId;
      }

      id = R.id.match_centre_non_sub_actions;
      missingId = "matchCentreNonSubActions";
      LinearLayout matchCentreNonSubActions = rootView.findViewById(id);
      if (matchCentreNonSubActions == null) {
        break missingId;
      }

      id = R.id.match_centre_packages_button;
      missingId = "matchCentrePackagesButton";
      AppCompatButton matchCentrePackagesButton = rootView.findViewById(id);
      if (matchCentrePackagesButton == null) {
        break missingId;
      }

      id = R.id.match_centre_packages_container;
      missingId = "matchCentrePackagesContainer";
      LinearLayout matchCentrePackagesContainer = rootView.findViewById(id);
      if (matchCentrePackagesContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_packages_text;
      missingId = "matchCentrePackagesText";
      AppCompatTextView matchCentrePackagesText = rootView.findViewById(id);
      if (matchCentrePackagesText == null) {
        break missingId;
      }

      id = R.id.match_centre_pre_match_container;
      missingId = "matchCentrePreMatchContainer";
      LinearLayout matchCentrePreMatchContainer = rootView.findViewById(id);
      if (matchCentrePreMatchContainer == null) {
        break missingId;
      }

      id = R.id.match_centre_referee;
      missingId = "matchCentreReferee";
      AppCompatTextView matchCentreReferee = rootView.findViewById(id);
      if (matchCentreReferee == null) {
        break missingId;
      }

      id = R.id.match_centre_report_button;
      missingId = "matchCentreReportButton";
      AppCompatButton matchCentreReportButton = rootView.findViewById(id);
      if (matchCentreReportButton == null) {
        break missingId;
      }

      id = R.id.match_centre_status;
      missingId = "matchCentreStatus";
      AppCompatTextView matchCentreStatus = rootView.findViewById(id);
      if (matchCentreStatus == null) {
        break missingId;
      }

      id = R.id.match_centre_subscriber_actions;
      missingId = "matchCentreSubscriberActions";
      LinearLayout matchCentreSubscriberActions = rootView.findViewById(id);
      if (matchCentreSubscriberActions == null) {
        break missingId;
      }

      id = R.id.match_centre_subscriber_actions_splitter;
      missingId = "matchCentreSubscriberActionsSplitter";
      // Assigned to plain View, so no cast can fail here. Any view class under this id passes as
      // long as the view exists.
      View matchCentreSubscriberActionsSplitter = rootView.findViewById(id);
      if (matchCentreSubscriberActionsSplitter == null) {
        break missingId;
      }

      id = R.id.match_centre_video_highlights_button_button;
      missingId = "matchCentreVideoHighlightsButtonButton";
      AppCompatButton matchCentreVideoHighlightsButtonButton = rootView.findViewById(id);
      if (matchCentreVideoHighlightsButtonButton == null) {
        break missingId;
      }

      id = R.id.match_centre_watch_live;
      missingId = "matchCentreWatchLive";
      AppCompatButton matchCentreWatchLive = rootView.findViewById(id);
      if (matchCentreWatchLive == null) {
        break missingId;
      }

      id = R.id.match_centre_watch_live_container;
      missingId = "matchCentreWatchLiveContainer";
      LinearLayout matchCentreWatchLiveContainer = rootView.findViewById(id);
      if (matchCentreWatchLiveContainer == null) {
        break missingId;
      }

      id = R.id.match_details_container;
      missingId = "matchDetailsContainer";
      LinearLayout matchDetailsContainer = rootView.findViewById(id);
      if (matchDetailsContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_container;
      missingId = "sponsorContainer";
      LinearLayout sponsorContainer = rootView.findViewById(id);
      if (sponsorContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_logo;
      missingId = "sponsorLogo";
      AppCompatImageView sponsorLogo = rootView.findViewById(id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.sponsor_supporting_text;
      missingId = "sponsorSupportingText";
      AppCompatTextView sponsorSupportingText = rootView.findViewById(id);
      if (sponsorSupportingText == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingId = "tabs";
      // The assignment casts to CustomTabLayout. A layout that swaps in the stock TabLayout under
      // this id would fail here with ClassCastException, not with the named missing-view error.
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // Declared as the appcompat Toolbar, matching the field type, so the platform Toolbar class
      // would not pass the cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      missingId = "toolbarContainer";
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_match_away_crest;
      missingId = "toolbarMatchAwayCrest";
      AppCompatImageView toolbarMatchAwayCrest = rootView.findViewById(id);
      if (toolbarMatchAwayCrest == null) {
        break missingId;
      }

      id = R.id.toolbar_match_away_score;
      missingId = "toolbarMatchAwayScore";
      AppCompatTextView toolbarMatchAwayScore = rootView.findViewById(id);
      if (toolbarMatchAwayScore == null) {
        break missingId;
      }

      id = R.id.toolbar_match_away_team;
      missingId = "toolbarMatchAwayTeam";
      AppCompatTextView toolbarMatchAwayTeam = rootView.findViewById(id);
      if (toolbarMatchAwayTeam == null) {
        break missingId;
      }

      id = R.id.toolbar_match_container;
      missingId = "toolbarMatchContainer";
      LinearLayout toolbarMatchContainer = rootView.findViewById(id);
      if (toolbarMatchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_match_home_crest;
      missingId = "toolbarMatchHomeCrest";
      AppCompatImageView toolbarMatchHomeCrest = rootView.findViewById(id);
      if (toolbarMatchHomeCrest == null) {
        break missingId;
      }

      id = R.id.toolbar_match_home_score;
      missingId = "toolbarMatchHomeScore";
      AppCompatTextView toolbarMatchHomeScore = rootView.findViewById(id);
      if (toolbarMatchHomeScore == null) {
        break missingId;
      }

      id = R.id.toolbar_match_home_team;
      missingId = "toolbarMatchHomeTeam";
      AppCompatTextView toolbarMatchHomeTeam = rootView.findViewById(id);
      if (toolbarMatchHomeTeam == null) {
        break missingId;
      }

      id = R.id.toolbar_match_time;
      missingId = "toolbarMatchTime";
      AppCompatTextView toolbarMatchTime = rootView.findViewById(id);
      if (toolbarMatchTime == null) {
        break missingId;
      }

      id = R.id.toolbar_simulate_add_time_1;
      missingId = "toolbarSimulateAddTime1";
      // Both simulate buttons share a class but not an id. Each is checked on its own, and either
      // one missing stops the bind.
      ExtendedFloatingActionButton toolbarSimulateAddTime1 = rootView.findViewById(id);
      if (toolbarSimulateAddTime1 == null) {
        break missingId;
      }

      id = R.id.toolbar_simulate_add_time_5;
      missingId = "toolbarSimulateAddTime5";
      ExtendedFloatingActionButton toolbarSimulateAddTime5 = rootView.findViewById(id);
      if (toolbarSimulateAddTime5 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      // The final check. Passing it means every view the constructor needs has been found and is
      // non-null.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView is not guarded by the null checks,
      // so a root of another class throws ClassCastException here even when every child lookup
      // succeeded.
      return new ActivityMatchCentreBinding((LinearLayout) rootView, appbar, audioControlContainer,
          collapsingToolbar, coordinatorLayout, matchCentreActionsContainer, matchCentreAttendance,
          matchCentreAwayContainer, matchCentreAwayCrest, matchCentreAwayCrestPre,
          matchCentreAwayEvents, matchCentreAwayScore, matchCentreAwayTeam, matchCentreAwayTeamPre,
          matchCentreBackground, matchCentreBackgroundGradient, matchCentreBuyTickets,
          matchCentreBuyTicketsContainer, matchCentreCompetitionCrest, matchCentreContainer,
          matchCentreCountdownContainer, matchCentreCountdownTimerDays,
          matchCentreCountdownTimerHours, matchCentreCountdownTimerMinutes,
          matchCentreCountdownTimerSeconds, matchCentreDate, matchCentreExtraInfo,
          matchCentreHomeContainer, matchCentreHomeCrest, matchCentreHomeCrestPre,
          matchCentreHomeEvents, matchCentreHomeScore, matchCentreHomeTeam, matchCentreHomeTeamPre,
          matchCentreInMatchContainer, matchCentreListenLive, matchCentreListenLiveContainer,
          matchCentreLocation, matchCentreMinutes, matchCentreNonSubActions, matchCentrePackagesButton,
          matchCentrePackagesContainer, matchCentrePackagesText, matchCentrePreMatchContainer,
          matchCentreReferee, matchCentreReportButton, matchCentreStatus,
          matchCentreSubscriberActions, matchCentreSubscriberActionsSplitter,
          matchCentreVideoHighlightsButtonButton, matchCentreWatchLive, matchCentreWatchLiveContainer,
          matchDetailsContainer, sponsorContainer, sponsorLogo, sponsorSupportingText, tabs,
          toolbar, toolbarBack, toolbarContainer, toolbarMatchAwayCrest, toolbarMatchAwayScore,
          toolbarMatchAwayTeam, toolbarMatchContainer, toolbarMatchHomeCrest, toolbarMatchHomeScore,
          toolbarMatchHomeTeam, toolbarMatchTime, toolbarSimulateAddTime1, toolbarSimulateAddTime5,
          viewpager);
    }
    // Reached only by a break, so missingId always holds a field name at this point. For example,
    // a layout without R.id.toolbar_back, but with every view checked before it, yields "Missing
    // required view with ID: toolbarBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
