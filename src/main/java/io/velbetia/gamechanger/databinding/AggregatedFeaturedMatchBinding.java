/*
 * Holds typed references to the views of the aggregated_featured_match layout, so callers can read
 * and change them without doing their own lookups. A caller gets an instance either from inflate,
 * which builds the layout and hands its root to bind, or by calling bind on a view tree that
 * already exists. bind looks up each required ID under the root in a fixed order and stops at the
 * first one that is absent, throwing an exception that names that view's field. Only when every
 * lookup succeeds does bind call the private constructor. The instance then exposes the root
 * through getRoot and the views as final fields prefixed featuredMatch and seasonSummary.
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

/**
 * Instances cannot change after construction: every view field is final and the constructor is
 * private. Each binding therefore comes from bind and holds only views that bind found non-null. A
 * binding holds strong references to these views, so the inflated tree stays reachable for as long
 * as the binding does.
 */
public final class AggregatedFeaturedMatchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot to satisfy ViewBinding; bind
   * casts it to LinearLayout, so the layout's top-level element must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields prefixed featuredMatch are filled from IDs starting featured_match_. The NonNull
   * annotation only documents the rule; the guarantee comes from the null checks in bind, not from
   * any runtime check on the field.
   */
  @NonNull
  public final LinearLayout featuredMatchActions;

  /**
   * Declared as plain View, so bind accepts any view class under featured_match_actions_splitter,
   * while the typed fields around it need their exact class or a subclass.
   */
  @NonNull
  public final View featuredMatchActionsSplitter;

  @NonNull
  public final AppCompatImageView featuredMatchAwayCrest;

  @NonNull
  public final AppCompatTextView featuredMatchAwayScore;

  @NonNull
  public final AppCompatTextView featuredMatchAwayTeam;

  /**
   * As with every AppCompatImageView field, bind assigns this from findViewById with only the
   * implicit generic cast. A view of another class under this ID therefore fails with
   * ClassCastException at that assignment, not with the missing-view message.
   */
  @NonNull
  public final AppCompatImageView featuredMatchBackgroundImage;

  /**
   * Buttons and the LinearLayout containers with matching names are separate fields, and the
   * binding records no link between them, so each one has to be updated on its own.
   */
  @NonNull
  public final AppCompatButton featuredMatchBuyTickets;

  @NonNull
  public final LinearLayout featuredMatchBuyTicketsContainer;

  @NonNull
  public final AppCompatImageView featuredMatchCompetitionCrest;

  @NonNull
  public final LinearLayout featuredMatchContainer;

  @NonNull
  public final LinearLayout featuredMatchCountdownContainer;

  @NonNull
  public final AppCompatTextView featuredMatchCountdownLabel;

  /**
   * The days, hours, minutes and seconds fields are four independent text views; this class holds
   * no timer or formatting, so any consistency between them is up to the code that sets their
   * text.
   */
  @NonNull
  public final AppCompatTextView featuredMatchCountdownTimerDays;

  @NonNull
  public final AppCompatTextView featuredMatchCountdownTimerHours;

  @NonNull
  public final AppCompatTextView featuredMatchCountdownTimerMinutes;

  @NonNull
  public final AppCompatTextView featuredMatchCountdownTimerSeconds;

  @NonNull
  public final AppCompatTextView featuredMatchDate;

  @NonNull
  public final AppCompatTextView featuredMatchExtraInfo;

  @NonNull
  public final AppCompatImageView featuredMatchHomeCrest;

  @NonNull
  public final AppCompatTextView featuredMatchHomeScore;

  @NonNull
  public final AppCompatTextView featuredMatchHomeTeam;

  /**
   * Typed AppCompatButton, so the view under featured_match_listen_live must be an AppCompatButton
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton featuredMatchListenLive;

  @NonNull
  public final LinearLayout featuredMatchListenLiveContainer;

  @NonNull
  public final AppCompatTextView featuredMatchLocation;

  @NonNull
  public final LinearLayout featuredMatchLoginContainer;

  @NonNull
  public final AppCompatButton featuredMatchMatchCentreButton;

  @NonNull
  public final AppCompatTextView featuredMatchMinutes;

  @NonNull
  public final AppCompatButton featuredMatchPackagesButton;

  @NonNull
  public final LinearLayout featuredMatchPackagesContainer;

  @NonNull
  public final AppCompatTextView featuredMatchPackagesText;

  @NonNull
  public final LinearLayout featuredMatchScoreContainer;

  @NonNull
  public final AppCompatButton featuredMatchSignIn;

  @NonNull
  public final AppCompatTextView featuredMatchStatus;

  @NonNull
  public final LinearLayout featuredMatchSubscriberActions;

  /**
   * A second plain View field; like featuredMatchActionsSplitter, any View subclass satisfies bind
   * here.
   */
  @NonNull
  public final View featuredMatchSubscriberActionsSplitter;

  @NonNull
  public final AppCompatButton featuredMatchWatchLive;

  @NonNull
  public final LinearLayout featuredMatchWatchLiveContainer;

  /**
   * Fields prefixed seasonSummary come from IDs starting season_summary_ and are looked up after
   * every featuredMatch field. A missing featured-match view is therefore reported even when
   * season-summary views are missing too.
   */
  @NonNull
  public final AppCompatImageView seasonSummaryBackgroundImage;

  @NonNull
  public final AppCompatImageView seasonSummaryCompetitionCrest;

  /**
   * All container fields are typed LinearLayout, so changing one of these elements in the layout
   * to another ViewGroup means changing the field type, the constructor parameter and the lookup
   * in bind together.
   */
  @NonNull
  public final LinearLayout seasonSummaryContainer;

  /**
   * Each value view here has a matching Label field; both are AppCompatTextView and both are
   * required, so removing only a label from the layout makes bind throw even when the value view
   * is present.
   */
  @NonNull
  public final AppCompatTextView seasonSummaryGamesWon;

  @NonNull
  public final AppCompatTextView seasonSummaryGamesWonLabel;

  @NonNull
  public final AppCompatTextView seasonSummaryGoalDifference;

  @NonNull
  public final AppCompatTextView seasonSummaryGoalDifferenceLabel;

  @NonNull
  public final AppCompatTextView seasonSummaryGoalsScored;

  @NonNull
  public final AppCompatTextView seasonSummaryGoalsScoredLabel;

  @NonNull
  public final AppCompatTextView seasonSummaryLeaguePosition;

  @NonNull
  public final AppCompatTextView seasonSummaryLeaguePositionLabel;

  @NonNull
  public final AppCompatTextView seasonSummarySeasonName;

  /**
   * Typed as View like the other splitters, so it may be any view class.
   */
  @NonNull
  public final View seasonSummarySplitter;

  /**
   * Last field and last lookup in bind; it must be found before any binding is built.
   */
  @NonNull
  public final AppCompatImageView seasonSummaryTeamCrest;

  /**
   * Private so that only bind constructs instances, after it has confirmed every argument is
   * non-null. The parameter order, the field order and the argument order of the call in bind are
   * all alphabetical by field name. Many neighbouring parameters share a type, so swapping two
   * would still compile and would silently bind the wrong views.
   */
  private AggregatedFeaturedMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featuredMatchActions, @NonNull View featuredMatchActionsSplitter,
      @NonNull AppCompatImageView featuredMatchAwayCrest,
      @NonNull AppCompatTextView featuredMatchAwayScore,
      @NonNull AppCompatTextView featuredMatchAwayTeam,
      @NonNull AppCompatImageView featuredMatchBackgroundImage,
      @NonNull AppCompatButton featuredMatchBuyTickets,
      @NonNull LinearLayout featuredMatchBuyTicketsContainer,
      @NonNull AppCompatImageView featuredMatchCompetitionCrest,
      @NonNull LinearLayout featuredMatchContainer,
      @NonNull LinearLayout featuredMatchCountdownContainer,
      @NonNull AppCompatTextView featuredMatchCountdownLabel,
      @NonNull AppCompatTextView featuredMatchCountdownTimerDays,
      @NonNull AppCompatTextView featuredMatchCountdownTimerHours,
      @NonNull AppCompatTextView featuredMatchCountdownTimerMinutes,
      @NonNull AppCompatTextView featuredMatchCountdownTimerSeconds,
      @NonNull AppCompatTextView featuredMatchDate, @NonNull AppCompatTextView featuredMatchExtraInfo,
      @NonNull AppCompatImageView featuredMatchHomeCrest,
      @NonNull AppCompatTextView featuredMatchHomeScore,
      @NonNull AppCompatTextView featuredMatchHomeTeam,
      @NonNull AppCompatButton featuredMatchListenLive,
      @NonNull LinearLayout featuredMatchListenLiveContainer,
      @NonNull AppCompatTextView featuredMatchLocation,
      @NonNull LinearLayout featuredMatchLoginContainer,
      @NonNull AppCompatButton featuredMatchMatchCentreButton,
      @NonNull AppCompatTextView featuredMatchMinutes,
      @NonNull AppCompatButton featuredMatchPackagesButton,
      @NonNull LinearLayout featuredMatchPackagesContainer,
      @NonNull AppCompatTextView featuredMatchPackagesText,
      @NonNull LinearLayout featuredMatchScoreContainer,
      @NonNull AppCompatButton featuredMatchSignIn, @NonNull AppCompatTextView featuredMatchStatus,
      @NonNull LinearLayout featuredMatchSubscriberActions,
      @NonNull View featuredMatchSubscriberActionsSplitter,
      @NonNull AppCompatButton featuredMatchWatchLive,
      @NonNull LinearLayout featuredMatchWatchLiveContainer,
      @NonNull AppCompatImageView seasonSummaryBackgroundImage,
      @NonNull AppCompatImageView seasonSummaryCompetitionCrest,
      @NonNull LinearLayout seasonSummaryContainer,
      @NonNull AppCompatTextView seasonSummaryGamesWon,
      @NonNull AppCompatTextView seasonSummaryGamesWonLabel,
      @NonNull AppCompatTextView seasonSummaryGoalDifference,
      @NonNull AppCompatTextView seasonSummaryGoalDifferenceLabel,
      @NonNull AppCompatTextView seasonSummaryGoalsScored,
      @NonNull AppCompatTextView seasonSummaryGoalsScoredLabel,
      @NonNull AppCompatTextView seasonSummaryLeaguePosition,
      @NonNull AppCompatTextView seasonSummaryLeaguePositionLabel,
      @NonNull AppCompatTextView seasonSummarySeasonName, @NonNull View seasonSummarySplitter,
      @NonNull AppCompatImageView seasonSummaryTeamCrest) {
    // Plain assignments with no checks; non-nullness rests entirely on bind having run its lookups
    // first.
    this.rootView = rootView;
    this.featuredMatchActions = featuredMatchActions;
    this.featuredMatchActionsSplitter = featuredMatchActionsSplitter;
    this.featuredMatchAwayCrest = featuredMatchAwayCrest;
    this.featuredMatchAwayScore = featuredMatchAwayScore;
    this.featuredMatchAwayTeam = featuredMatchAwayTeam;
    this.featuredMatchBackgroundImage = featuredMatchBackgroundImage;
    this.featuredMatchBuyTickets = featuredMatchBuyTickets;
    this.featuredMatchBuyTicketsContainer = featuredMatchBuyTicketsContainer;
    this.featuredMatchCompetitionCrest = featuredMatchCompetitionCrest;
    this.featuredMatchContainer = featuredMatchContainer;
    this.featuredMatchCountdownContainer = featuredMatchCountdownContainer;
    this.featuredMatchCountdownLabel = featuredMatchCountdownLabel;
    this.featuredMatchCountdownTimerDays = featuredMatchCountdownTimerDays;
    this.featuredMatchCountdownTimerHours = featuredMatchCountdownTimerHours;
    this.featuredMatchCountdownTimerMinutes = featuredMatchCountdownTimerMinutes;
    this.featuredMatchCountdownTimerSeconds = featuredMatchCountdownTimerSeconds;
    this.featuredMatchDate = featuredMatchDate;
    this.featuredMatchExtraInfo = featuredMatchExtraInfo;
    this.featuredMatchHomeCrest = featuredMatchHomeCrest;
    this.featuredMatchHomeScore = featuredMatchHomeScore;
    this.featuredMatchHomeTeam = featuredMatchHomeTeam;
    this.featuredMatchListenLive = featuredMatchListenLive;
    this.featuredMatchListenLiveContainer = featuredMatchListenLiveContainer;
    this.featuredMatchLocation = featuredMatchLocation;
    this.featuredMatchLoginContainer = featuredMatchLoginContainer;
    this.featuredMatchMatchCentreButton = featuredMatchMatchCentreButton;
    this.featuredMatchMinutes = featuredMatchMinutes;
    this.featuredMatchPackagesButton = featuredMatchPackagesButton;
    this.featuredMatchPackagesContainer = featuredMatchPackagesContainer;
    this.featuredMatchPackagesText = featuredMatchPackagesText;
    this.featuredMatchScoreContainer = featuredMatchScoreContainer;
    this.featuredMatchSignIn = featuredMatchSignIn;
    this.featuredMatchStatus = featuredMatchStatus;
    this.featuredMatchSubscriberActions = featuredMatchSubscriberActions;
    this.featuredMatchSubscriberActionsSplitter = featuredMatchSubscriberActionsSplitter;
    this.featuredMatchWatchLive = featuredMatchWatchLive;
    this.featuredMatchWatchLiveContainer = featuredMatchWatchLiveContainer;
    this.seasonSummaryBackgroundImage = seasonSummaryBackgroundImage;
    this.seasonSummaryCompetitionCrest = seasonSummaryCompetitionCrest;
    this.seasonSummaryContainer = seasonSummaryContainer;
    this.seasonSummaryGamesWon = seasonSummaryGamesWon;
    this.seasonSummaryGamesWonLabel = seasonSummaryGamesWonLabel;
    this.seasonSummaryGoalDifference = seasonSummaryGoalDifference;
    this.seasonSummaryGoalDifferenceLabel = seasonSummaryGoalDifferenceLabel;
    this.seasonSummaryGoalsScored = seasonSummaryGoalsScored;
    this.seasonSummaryGoalsScoredLabel = seasonSummaryGoalsScoredLabel;
    this.seasonSummaryLeaguePosition = seasonSummaryLeaguePosition;
    this.seasonSummaryLeaguePositionLabel = seasonSummaryLeaguePositionLabel;
    this.seasonSummarySeasonName = seasonSummarySeasonName;
    this.seasonSummarySplitter = seasonSummarySplitter;
    this.seasonSummaryTeamCrest = seasonSummaryTeamCrest;
  }

  /**
   * Returns the same LinearLayout that bind received. The return type is narrower than
   * ViewBinding's View, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not turn the root's layout_ attributes into
   * LayoutParams; the three-argument form with a parent gives those attributes a parent to be
   * resolved against.
   */
  @NonNull
  public static AggregatedFeaturedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater but always with attachToRoot false, then adds the root
   * itself when attachToParent is true. With attachToParent true the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static AggregatedFeaturedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit that parent's type. The false
    // keeps inflate returning the layout's own root rather than the parent, and bind needs that
    // root as its argument.
    View root = inflater.inflate(R.layout.aggregated_featured_match, parent, false);
    // Attaching happens only after inflation. For example, with a parent and true, the root is
    // appended as the parent's last child, and bind still receives the new root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent was true and an ID is missing, the
    // exception is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Entry point for a view tree that already exists, such as one inflated elsewhere. rootView must
   * be this layout's root, because it is searched, itself included, for every ID and then cast to
   * LinearLayout.
   */
  @NonNull
  public static AggregatedFeaturedMatchBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so when control leaves the labeled block
    // early it already names the view that was not found.
    String missingId;
    // The labeled block gives every failed check a single exit to the throw after it. The only
    // normal way out is the return inside the block, so reaching the end of the block always means
    // a lookup returned null.
    missingId: {
      // Set before the lookup rather than after it, so the value is already correct when the break
      // below runs.
      missingId = "featuredMatchActions";
      // findViewById checks the root itself and then its descendants, returning the first match or
      // null. The result goes into a typed local, so a view of the wrong class throws
      // ClassCastException here instead of reaching the null check.
      LinearLayout featuredMatchActions = rootView.findViewById(R.id.featured_match_actions);
      // Breaking here skips every later lookup, so only the first absent view is reported. For
      // example, if featured_match_date and season_summary_team_crest were both absent, the
      // message would name featuredMatchDate.
      if (featuredMatchActions == null) {
        break missingId;
      }

      missingId = "featuredMatchActionsSplitter";
      // Assigned to a plain View, so any view class is accepted for this ID; only absence makes
      // this step fail.
      View featuredMatchActionsSplitter = rootView.findViewById(R.id.featured_match_actions_splitter);
      if (featuredMatchActionsSplitter == null) {
        break missingId;
      }

      missingId = "featuredMatchAwayCrest";
      AppCompatImageView featuredMatchAwayCrest = rootView.findViewById(R.id.featured_match_away_crest);
      if (featuredMatchAwayCrest == null) {
        break missingId;
      }

      missingId = "featuredMatchAwayScore";
      AppCompatTextView featuredMatchAwayScore = rootView.findViewById(R.id.featured_match_away_score);
      if (featuredMatchAwayScore == null) {
        break missingId;
      }

      missingId = "featuredMatchAwayTeam";
      AppCompatTextView featuredMatchAwayTeam = rootView.findViewById(R.id.featured_match_away_team);
      if (featuredMatchAwayTeam == null) {
        break missingId;
      }

      missingId = "featuredMatchBackgroundImage";
      AppCompatImageView featuredMatchBackgroundImage = rootView.findViewById(R.id.featured_match_background_image);
      if (featuredMatchBackgroundImage == null) {
        break missingId;
      }

      missingId = "featuredMatchBuyTickets";
      AppCompatButton featuredMatchBuyTickets = rootView.findViewById(R.id.featured_match_buy_tickets);
      if (featuredMatchBuyTickets == null) {
        break missingId;
      }

      missingId = "featuredMatchBuyTicketsContainer";
      LinearLayout featuredMatchBuyTicketsContainer = rootView.findViewById(R.id.featured_match_buy_tickets_container);
      if (featuredMatchBuyTicketsContainer == null) {
        break missingId;
      }

      missingId = "featuredMatchCompetitionCrest";
      AppCompatImageView featuredMatchCompetitionCrest = rootView.findViewById(R.id.featured_match_competition_crest);
      if (featuredMatchCompetitionCrest == null) {
        break missingId;
      }

      missingId = "featuredMatchContainer";
      LinearLayout featuredMatchContainer = rootView.findViewById(R.id.featured_match_container);
      if (featuredMatchContainer == null) {
        break missingId;
      }

      missingId = "featuredMatchCountdownContainer";
      LinearLayout featuredMatchCountdownContainer = rootView.findViewById(R.id.featured_match_countdown_container);
      if (featuredMatchCountdownContainer == null) {
        break missingId;
      }

      missingId = "featuredMatchCountdownLabel";
      AppCompatTextView featuredMatchCountdownLabel = rootView.findViewById(R.id.featured_match_countdown_label);
      if (featuredMatchCountdownLabel == null) {
        break missingId;
      }

      missingId = "featuredMatchCountdownTimerDays";
      // The four countdown lookups run in the order days, hours, minutes, seconds, so with all
      // four absent the error names featuredMatchCountdownTimerDays.
      AppCompatTextView featuredMatchCountdownTimerDays = rootView.findViewById(R.id.featured_match_countdown_timer_days);
      if (featuredMatchCountdownTimerDays == null) {
        break missingId;
      }

      missingId = "featuredMatchCountdownTimerHours";
      AppCompatTextView featuredMatchCountdownTimerHours = rootView.findViewById(R.id.featured_match_countdown_timer_hours);
      if (featuredMatchCountdownTimerHours == null) {
        break missingId;
      }

      missingId = "featuredMatchCountdownTimerMinutes";
      AppCompatTextView featuredMatchCountdownTimerMinutes = rootView.findViewById(R.id.featured_match_countdown_timer_minutes);
      if (featuredMatchCountdownTimerMinutes == null) {
        break missingId;
      }

      missingId = "featuredMatchCountdownTimerSeconds";
      AppCompatTextView featuredMatchCountdownTimerSeconds = rootView.findViewById(R.id.featured_match_countdown_timer_seconds);
      if (featuredMatchCountdownTimerSeconds == null) {
        break missingId;
      }

      missingId = "featuredMatchDate";
      AppCompatTextView featuredMatchDate = rootView.findViewById(R.id.featured_match_date);
      if (featuredMatchDate == null) {
        break missingId;
      }

      missingId = "featuredMatchExtraInfo";
      AppCompatTextView featuredMatchExtraInfo = rootView.findViewById(R.id.featured_match_extra_info);
      if (featuredMatchExtraInfo == null) {
        break missingId;
      }

      missingId = "featuredMatchHomeCrest";
      AppCompatImageView featuredMatchHomeCrest = rootView.findViewById(R.id.featured_match_home_crest);
      if (featuredMatchHomeCrest == null) {
        break missingId;
      }

      missingId = "featuredMatchHomeScore";
      AppCompatTextView featuredMatchHomeScore = rootView.findViewById(R.id.featured_match_home_score);
      if (featuredMatchHomeScore == null) {
        break missingId;
      }

      missingId = "featuredMatchHomeTeam";
      AppCompatTextView featuredMatchHomeTeam = rootView.findViewById(R.id.featured_match_home_team);
      if (featuredMatchHomeTeam == null) {
        break missingId;
      }

      missingId = "featuredMatchListenLive";
      AppCompatButton featuredMatchListenLive = rootView.findViewById(R.id.featured_match_listen_live);
      if (featuredMatchListenLive == null) {
        break missingId;
      }

      missingId = "featuredMatchListenLiveContainer";
      LinearLayout featuredMatchListenLiveContainer = rootView.findViewById(R.id.featured_match_listen_live_container);
      if (featuredMatchListenLiveContainer == null) {
        break missingId;
      }

      missingId = "featuredMatchLocation";
      AppCompatTextView featuredMatchLocation = rootView.findViewById(R.id.featured_match_location);
      if (featuredMatchLocation == null) {
        break missingId;
      }

      missingId = "featuredMatchLoginContainer";
      LinearLayout featuredMatchLoginContainer = rootView.findViewById(R.id.featured_match_login_container);
      if (featuredMatchLoginContainer == null) {
        break missingId;
      }

      missingId = "featuredMatchMatchCentreButton";
      AppCompatButton featuredMatchMatchCentreButton = rootView.findViewById(R.id.featured_match_match_centre_button);
      if (featuredMatchMatchCentreButton == null) {
        break missingId;
      }

      // featuredMatchMinutes is a different field and ID from featuredMatchCountdownTimerMinutes,
      // and both must be present in the layout.
      missingId = "featuredMatchMinutes";
      AppCompatTextView featuredMatchMinutes = rootView.findViewById(R.id.featured_match_minutes);
      if (featuredMatchMinutes == null) {
        break missingId;
      }

      missingId = "featuredMatchPackagesButton";
      AppCompatButton featuredMatchPackagesButton = rootView.findViewById(R.id.featured_match_packages_button);
      if (featuredMatchPackagesButton == null) {
        break missingId;
      }

      missingId = "featuredMatchPackagesContainer";
      LinearLayout featuredMatchPackagesContainer = rootView.findViewById(R.id.featured_match_packages_container);
      if (featuredMatchPackagesContainer == null) {
        break missingId;
      }

      missingId = "featuredMatchPackagesText";
      AppCompatTextView featuredMatchPackagesText = rootView.findViewById(R.id.featured_match_packages_text);
      if (featuredMatchPackagesText == null) {
        break missingId;
      }

      missingId = "featuredMatchScoreContainer";
      LinearLayout featuredMatchScoreContainer = rootView.findViewById(R.id.featured_match_score_container);
      if (featuredMatchScoreContainer == null) {
        break missingId;
      }

      missingId = "featuredMatchSignIn";
      AppCompatButton featuredMatchSignIn = rootView.findViewById(R.id.featured_match_sign_in);
      if (featuredMatchSignIn == null) {
        break missingId;
      }

      missingId = "featuredMatchStatus";
      AppCompatTextView featuredMatchStatus = rootView.findViewById(R.id.featured_match_status);
      if (featuredMatchStatus == null) {
        break missingId;
      }

      missingId = "featuredMatchSubscriberActions";
      LinearLayout featuredMatchSubscriberActions = rootView.findViewById(R.id.featured_match_subscriber_actions);
      if (featuredMatchSubscriberActions == null) {
        break missingId;
      }

      missingId = "featuredMatchSubscriberActionsSplitter";
      View featuredMatchSubscriberActionsSplitter = rootView.findViewById(R.id.featured_match_subscriber_actions_splitter);
      if (featuredMatchSubscriberActionsSplitter == null) {
        break missingId;
      }

      missingId = "featuredMatchWatchLive";
      AppCompatButton featuredMatchWatchLive = rootView.findViewById(R.id.featured_match_watch_live);
      if (featuredMatchWatchLive == null) {
        break missingId;
      }

      missingId = "featuredMatchWatchLiveContainer";
      LinearLayout featuredMatchWatchLiveContainer = rootView.findViewById(R.id.featured_match_watch_live_container);
      if (featuredMatchWatchLiveContainer == null) {
        break missingId;
      }

      // Season-summary lookups start only after every featured-match view is found, so their
      // failures are reported only when the featured-match part is complete.
      missingId = "seasonSummaryBackgroundImage";
      AppCompatImageView seasonSummaryBackgroundImage = rootView.findViewById(R.id.season_summary_background_image);
      if (seasonSummaryBackgroundImage == null) {
        break missingId;
      }

      missingId = "seasonSummaryCompetitionCrest";
      AppCompatImageView seasonSummaryCompetitionCrest = rootView.findViewById(R.id.season_summary_competition_crest);
      if (seasonSummaryCompetitionCrest == null) {
        break missingId;
      }

      missingId = "seasonSummaryContainer";
      LinearLayout seasonSummaryContainer = rootView.findViewById(R.id.season_summary_container);
      if (seasonSummaryContainer == null) {
        break missingId;
      }

      missingId = "seasonSummaryGamesWon";
      AppCompatTextView seasonSummaryGamesWon = rootView.findViewById(R.id.season_summary_games_won);
      if (seasonSummaryGamesWon == null) {
        break missingId;
      }

      missingId = "seasonSummaryGamesWonLabel";
      AppCompatTextView seasonSummaryGamesWonLabel = rootView.findViewById(R.id.season_summary_games_won_label);
      if (seasonSummaryGamesWonLabel == null) {
        break missingId;
      }

      missingId = "seasonSummaryGoalDifference";
      AppCompatTextView seasonSummaryGoalDifference = rootView.findViewById(R.id.season_summary_goal_difference);
      if (seasonSummaryGoalDifference == null) {
        break missingId;
      }

      missingId = "seasonSummaryGoalDifferenceLabel";
      AppCompatTextView seasonSummaryGoalDifferenceLabel = rootView.findViewById(R.id.season_summary_goal_difference_label);
      if (seasonSummaryGoalDifferenceLabel == null) {
        break missingId;
      }

      missingId = "seasonSummaryGoalsScored";
      AppCompatTextView seasonSummaryGoalsScored = rootView.findViewById(R.id.season_summary_goals_scored);
      if (seasonSummaryGoalsScored == null) {
        break missingId;
      }

      missingId = "seasonSummaryGoalsScoredLabel";
      AppCompatTextView seasonSummaryGoalsScoredLabel = rootView.findViewById(R.id.season_summary_goals_scored_label);
      if (seasonSummaryGoalsScoredLabel == null) {
        break missingId;
      }

      missingId = "seasonSummaryLeaguePosition";
      AppCompatTextView seasonSummaryLeaguePosition = rootView.findViewById(R.id.season_summary_league_position);
      if (seasonSummaryLeaguePosition == null) {
        break missingId;
      }

      missingId = "seasonSummaryLeaguePositionLabel";
      AppCompatTextView seasonSummaryLeaguePositionLabel = rootView.findViewById(R.id.season_summary_league_position_label);
      if (seasonSummaryLeaguePositionLabel == null) {
        break missingId;
      }

      missingId = "seasonSummarySeasonName";
      AppCompatTextView seasonSummarySeasonName = rootView.findViewById(R.id.season_summary_season_name);
      if (seasonSummarySeasonName == null) {
        break missingId;
      }

      missingId = "seasonSummarySplitter";
      // Another plain View lookup; any class passes as long as the ID is present.
      View seasonSummarySplitter = rootView.findViewById(R.id.season_summary_splitter);
      if (seasonSummarySplitter == null) {
        break missingId;
      }

      // Final check; passing it means every local passed to the constructor below is non-null.
      missingId = "seasonSummaryTeamCrest";
      AppCompatImageView seasonSummaryTeamCrest = rootView.findViewById(R.id.season_summary_team_crest);
      if (seasonSummaryTeamCrest == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another class, for example a
      // FrameLayout containing all these IDs, therefore fails here with ClassCastException rather
      // than with the missing-view message. The arguments must stay in the constructor's parameter
      // order.
      return new AggregatedFeaturedMatchBinding((LinearLayout) rootView, featuredMatchActions,
          featuredMatchActionsSplitter, featuredMatchAwayCrest, featuredMatchAwayScore,
          featuredMatchAwayTeam, featuredMatchBackgroundImage, featuredMatchBuyTickets,
          featuredMatchBuyTicketsContainer, featuredMatchCompetitionCrest, featuredMatchContainer,
          featuredMatchCountdownContainer, featuredMatchCountdownLabel,
          featuredMatchCountdownTimerDays, featuredMatchCountdownTimerHours,
          featuredMatchCountdownTimerMinutes, featuredMatchCountdownTimerSeconds, featuredMatchDate,
          featuredMatchExtraInfo, featuredMatchHomeCrest, featuredMatchHomeScore,
          featuredMatchHomeTeam, featuredMatchListenLive, featuredMatchListenLiveContainer,
          featuredMatchLocation, featuredMatchLoginContainer, featuredMatchMatchCentreButton,
          featuredMatchMinutes, featuredMatchPackagesButton, featuredMatchPackagesContainer,
          featuredMatchPackagesText, featuredMatchScoreContainer, featuredMatchSignIn,
          featuredMatchStatus, featuredMatchSubscriberActions,
          featuredMatchSubscriberActionsSplitter, featuredMatchWatchLive,
          featuredMatchWatchLiveContainer, seasonSummaryBackgroundImage,
          seasonSummaryCompetitionCrest, seasonSummaryContainer, seasonSummaryGamesWon,
          seasonSummaryGamesWonLabel, seasonSummaryGoalDifference,
          seasonSummaryGoalDifferenceLabel, seasonSummaryGoalsScored,
          seasonSummaryGoalsScoredLabel, seasonSummaryLeaguePosition,
          seasonSummaryLeaguePositionLabel, seasonSummarySeasonName, seasonSummarySplitter,
          seasonSummaryTeamCrest);
    }
    // Reached only through a break. The message carries the field name, not the resource name, so
    // a missing featured_match_date yields "Missing required view with ID: featuredMatchDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
