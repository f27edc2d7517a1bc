/*
 * Connects the notifications screen layout to typed Java fields so callers can reach its views
 * without looking them up. inflate builds the view tree from R.layout.v2_activity_notifications,
 * optionally adds it to a parent, and hands it to bind. bind finds every required view by its
 * resource id and only then calls the private constructor, which stores each view in a final
 * field. If any one lookup returns null, no binding is built and a NullPointerException names the
 * missing field instead. The resulting object holds no state beyond these view references, and
 * getRoot returns the top RelativeLayout.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * Instances exist only through bind, called directly or via inflate, because the constructor is
 * private. So any binding in hand has every field set to a view found under the same root.
 */
public final class V2ActivityNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * RelativeLayout, not a child looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each SwitchCompat field is filled from the id whose snake_case form matches its name, for
   * example notification_switch_extra_time here. The fields are declared in that name order, which
   * is also the order bind checks them in.
   */
  @NonNull
  public final SwitchCompat notificationSwitchExtraTime;

  @NonNull
  public final SwitchCompat notificationSwitchFullTime;

  @NonNull
  public final SwitchCompat notificationSwitchGoals;

  @NonNull
  public final SwitchCompat notificationSwitchHalfTime;

  @NonNull
  public final SwitchCompat notificationSwitchKickOff;

  @NonNull
  public final SwitchCompat notificationSwitchLineups;

  @NonNull
  public final SwitchCompat notificationSwitchNewsBreakingNews;

  @NonNull
  public final SwitchCompat notificationSwitchNewsCommunity;

  @NonNull
  public final SwitchCompat notificationSwitchNewsFirstTeam;

  @NonNull
  public final SwitchCompat notificationSwitchNewsFixtureDetails;

  @NonNull
  public final SwitchCompat notificationSwitchNewsUnder18;

  @NonNull
  public final SwitchCompat notificationSwitchNewsUnder23;

  @NonNull
  public final SwitchCompat notificationSwitchNewsWomens;

  @NonNull
  public final SwitchCompat notificationSwitchOffersClub;

  @NonNull
  public final SwitchCompat notificationSwitchOffersPartners;

  @NonNull
  public final SwitchCompat notificationSwitchReds;

  @NonNull
  public final SwitchCompat notificationSwitchSectionCompetitionsAlerts;

  @NonNull
  public final SwitchCompat notificationSwitchSectionCorporateMember;

  /**
   * This is a LinearLayout, not a switch, even though it shares the notificationSwitchSection
   * prefix. bind looks it up as a LinearLayout, so a view of another type under
   * notification_switch_section_corporate_member_container fails the assignment there.
   */
  @NonNull
  public final LinearLayout notificationSwitchSectionCorporateMemberContainer;

  @NonNull
  public final SwitchCompat notificationSwitchSectionMatchAlerts;

  @NonNull
  public final SwitchCompat notificationSwitchSectionNewsAlerts;

  @NonNull
  public final SwitchCompat notificationSwitchSectionOffersAlerts;

  @NonNull
  public final SwitchCompat notificationSwitchSectionOfficialMember;

  @NonNull
  public final LinearLayout notificationSwitchSectionOfficialMemberContainer;

  @NonNull
  public final SwitchCompat notificationSwitchSectionSeasonTicketHolder;

  @NonNull
  public final LinearLayout notificationSwitchSectionSeasonTicketHolderContainer;

  @NonNull
  public final SwitchCompat notificationSwitchSectionTicketingAlerts;

  @NonNull
  public final SwitchCompat notificationSwitchSectionVotesAlerts;

  @NonNull
  public final SwitchCompat notificationSwitchShootout;

  @NonNull
  public final SwitchCompat notificationSwitchSubs;

  @NonNull
  public final SwitchCompat notificationSwitchTicketingAwayMatch;

  @NonNull
  public final SwitchCompat notificationSwitchTicketingOnSaleDates;

  @NonNull
  public final SwitchCompat notificationSwitchYellows;

  /**
   * One of five LinearLayout fields without the switch prefix, alongside the four
   * notificationsSection ones. Each is still required by bind, and no other method here uses it.
   */
  @NonNull
  public final LinearLayout notificationsContainer;

  @NonNull
  public final LinearLayout notificationsSectionMatch;

  @NonNull
  public final LinearLayout notificationsSectionNews;

  @NonNull
  public final LinearLayout notificationsSectionOffers;

  @NonNull
  public final LinearLayout notificationsSectionTicketing;

  /**
   * The only NestedScrollView in this binding, bound from on_notifications_container. Its name
   * says container but its type is a scroll view, so code that treats it as a LinearLayout will
   * not compile against this field.
   */
  @NonNull
  public final NestedScrollView onNotificationsContainer;

  /**
   * Bound from R.id.toolbar as the androidx.appcompat Toolbar, not the platform one, matching the
   * import.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from toolbar_back and checked last in bind, so it is only reached once every other view
   * has been found.
   */
  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Takes the views in the same order that bind's final call passes them. Many arguments share the
   * SwitchCompat type, so swapping two of them in either place still compiles but binds a field to
   * the wrong switch.
   */
  private V2ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat notificationSwitchExtraTime,
      @NonNull SwitchCompat notificationSwitchFullTime,
      @NonNull SwitchCompat notificationSwitchGoals,
      @NonNull SwitchCompat notificationSwitchHalfTime,
      @NonNull SwitchCompat notificationSwitchKickOff,
      @NonNull SwitchCompat notificationSwitchLineups,
      @NonNull SwitchCompat notificationSwitchNewsBreakingNews,
      @NonNull SwitchCompat notificationSwitchNewsCommunity,
      @NonNull SwitchCompat notificationSwitchNewsFirstTeam,
      @NonNull SwitchCompat notificationSwitchNewsFixtureDetails,
      @NonNull SwitchCompat notificationSwitchNewsUnder18,
      @NonNull SwitchCompat notificationSwitchNewsUnder23,
      @NonNull SwitchCompat notificationSwitchNewsWomens,
      @NonNull SwitchCompat notificationSwitchOffersClub,
      @NonNull SwitchCompat notificationSwitchOffersPartners,
      @NonNull SwitchCompat notificationSwitchReds,
      @NonNull SwitchCompat notificationSwitchSectionCompetitionsAlerts,
      @NonNull SwitchCompat notificationSwitchSectionCorporateMember,
      @NonNull LinearLayout notificationSwitchSectionCorporateMemberContainer,
      @NonNull SwitchCompat notificationSwitchSectionMatchAlerts,
      @NonNull SwitchCompat notificationSwitchSectionNewsAlerts,
      @NonNull SwitchCompat notificationSwitchSectionOffersAlerts,
      @NonNull SwitchCompat notificationSwitchSectionOfficialMember,
      @NonNull LinearLayout notificationSwitchSectionOfficialMemberContainer,
      @NonNull SwitchCompat notificationSwitchSectionSeasonTicketHolder,
      @NonNull LinearLayout notificationSwitchSectionSeasonTicketHolderContainer,
      @NonNull SwitchCompat notificationSwitchSectionTicketingAlerts,
      @NonNull SwitchCompat notificationSwitchSectionVotesAlerts,
      @NonNull SwitchCompat notificationSwitchShootout, @NonNull SwitchCompat notificationSwitchSubs,
      @NonNull SwitchCompat notificationSwitchTicketingAwayMatch,
      @NonNull SwitchCompat notificationSwitchTicketingOnSaleDates,
      @NonNull SwitchCompat notificationSwitchYellows, @NonNull LinearLayout notificationsContainer,
      @NonNull LinearLayout notificationsSectionMatch, @NonNull LinearLayout notificationsSectionNews,
      @NonNull LinearLayout notificationsSectionOffers,
      @NonNull LinearLayout notificationsSectionTicketing,
      @NonNull NestedScrollView onNotificationsContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    // These are plain reference copies. The fields are final, so these views cannot be replaced
    // after construction.
    this.rootView = rootView;
    this.notificationSwitchExtraTime = notificationSwitchExtraTime;
    this.notificationSwitchFullTime = notificationSwitchFullTime;
    this.notificationSwitchGoals = notificationSwitchGoals;
    this.notificationSwitchHalfTime = notificationSwitchHalfTime;
    this.notificationSwitchKickOff = notificationSwitchKickOff;
    this.notificationSwitchLineups = notificationSwitchLineups;
    this.notificationSwitchNewsBreakingNews = notificationSwitchNewsBreakingNews;
    this.notificationSwitchNewsCommunity = notificationSwitchNewsCommunity;
    this.notificationSwitchNewsFirstTeam = notificationSwitchNewsFirstTeam;
    this.notificationSwitchNewsFixtureDetails = notificationSwitchNewsFixtureDetails;
    this.notificationSwitchNewsUnder18 = notificationSwitchNewsUnder18;
    this.notificationSwitchNewsUnder23 = notificationSwitchNewsUnder23;
    this.notificationSwitchNewsWomens = notificationSwitchNewsWomens;
    this.notificationSwitchOffersClub = notificationSwitchOffersClub;
    this.notificationSwitchOffersPartners = notificationSwitchOffersPartners;
    this.notificationSwitchReds = notificationSwitchReds;
    this.notificationSwitchSectionCompetitionsAlerts = notificationSwitchSectionCompetitionsAlerts;
    this.notificationSwitchSectionCorporateMember = notificationSwitchSectionCorporateMember;
    this.notificationSwitchSectionCorporateMemberContainer = notificationSwitchSectionCorporateMemberContainer;
    this.notificationSwitchSectionMatchAlerts = notificationSwitchSectionMatchAlerts;
    this.notificationSwitchSectionNewsAlerts = notificationSwitchSectionNewsAlerts;
    this.notificationSwitchSectionOffersAlerts = notificationSwitchSectionOffersAlerts;
    this.notificationSwitchSectionOfficialMember = notificationSwitchSectionOfficialMember;
    this.notificationSwitchSectionOfficialMemberContainer = notificationSwitchSectionOfficialMemberContainer;
    this.notificationSwitchSectionSeasonTicketHolder = notificationSwitchSectionSeasonTicketHolder;
    this.notificationSwitchSectionSeasonTicketHolderContainer = notificationSwitchSectionSeasonTicketHolderContainer;
    this.notificationSwitchSectionTicketingAlerts = notificationSwitchSectionTicketingAlerts;
    this.notificationSwitchSectionVotesAlerts = notificationSwitchSectionVotesAlerts;
    this.notificationSwitchShootout = notificationSwitchShootout;
    this.notificationSwitchSubs = notificationSwitchSubs;
    this.notificationSwitchTicketingAwayMatch = notificationSwitchTicketingAwayMatch;
    this.notificationSwitchTicketingOnSaleDates = notificationSwitchTicketingOnSaleDates;
    this.notificationSwitchYellows = notificationSwitchYellows;
    this.notificationsContainer = notificationsContainer;
    this.notificationsSectionMatch = notificationsSectionMatch;
    this.notificationsSectionNews = notificationsSectionNews;
    this.notificationsSectionOffers = notificationsSectionOffers;
    this.notificationsSectionTicketing = notificationsSectionTicketing;
    this.onNotificationsContainer = onNotificationsContainer;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Returns the RelativeLayout type rather than View, which the ViewBinding interface allows
   * through a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent the inflater cannot generate
   * layout params for the root, so the root carries none until it is added somewhere.
   */
  @NonNull
  public static V2ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params for the root even if attachToParent is
   * false. attachToParent only decides whether the root is also added to parent here.
   */
  @NonNull
  public static V2ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, the inflater would return parent instead of
    // the inflated root, and bind needs the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.v2_activity_notifications, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so if a view is missing, the exception is thrown after the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree whose root is this layout's RelativeLayout, such as one inflated
   * elsewhere. It does not inflate or attach anything itself; it only searches rootView's subtree.
   */
  @NonNull
  public static V2ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    // Every break missingId jumps past the return at the end of this block straight to the throw
    // below. That throw is therefore reached only when a lookup returned null, and id then holds
    // the name set just before that lookup.
    missingId: {
      // id is assigned before each lookup, not after, so that when the check fails it already
      // names the view that was missing.
      id = "notificationSwitchExtraTime";
      // findViewById searches rootView and its descendants. The result is assigned as a
      // SwitchCompat, so a view of another type under this id throws ClassCastException here
      // rather than returning null.
      SwitchCompat notificationSwitchExtraTime = rootView.findViewById(R.id.notification_switch_extra_time);
      // Checks stop at the first missing view and later views are never looked up. Only one name
      // is reported even if several ids are absent.
      if (notificationSwitchExtraTime == null) {
        break missingId;
      }

      id = "notificationSwitchFullTime";
      SwitchCompat notificationSwitchFullTime = rootView.findViewById(R.id.notification_switch_full_time);
      if (notificationSwitchFullTime == null) {
        break missingId;
      }

      id = "notificationSwitchGoals";
      SwitchCompat notificationSwitchGoals = rootView.findViewById(R.id.notification_switch_goals);
      if (notificationSwitchGoals == null) {
        break missingId;
      }

      id = "notificationSwitchHalfTime";
      SwitchCompat notificationSwitchHalfTime = rootView.findViewById(R.id.notification_switch_half_time);
      if (notificationSwitchHalfTime == null) {
        break missingId;
      }

      id = "notificationSwitchKickOff";
      SwitchCompat notificationSwitchKickOff = rootView.findViewById(R.id.notification_switch_kick_off);
      if (notificationSwitchKickOff == null) {
        break missingId;
      }

      id = "notificationSwitchLineups";
      SwitchCompat notificationSwitchLineups = rootView.findViewById(R.id.notification_switch_lineups);
      if (notificationSwitchLineups == null) {
        break missingId;
      }

      id = "notificationSwitchNewsBreakingNews";
      SwitchCompat notificationSwitchNewsBreakingNews = rootView.findViewById(R.id.notification_switch_news_breaking_news);
      if (notificationSwitchNewsBreakingNews == null) {
        break missingId;
      }

      id = "notificationSwitchNewsCommunity";
      SwitchCompat notificationSwitchNewsCommunity = rootView.findViewById(R.id.notification_switch_news_community);
      if (notificationSwitchNewsCommunity == null) {
        break missingId;
      }

      id = "notificationSwitchNewsFirstTeam";
      SwitchCompat notificationSwitchNewsFirstTeam = rootView.findViewById(R.id.notification_switch_news_first_team);
      if (notificationSwitchNewsFirstTeam == null) {
        break missingId;
      }

      id = "notificationSwitchNewsFixtureDetails";
      SwitchCompat notificationSwitchNewsFixtureDetails = rootView.findViewById(R.id.notification_switch_news_fixture_details);
      if (notificationSwitchNewsFixtureDetails == null) {
        break missingId;
      }

      id = "notificationSwitchNewsUnder18";
      SwitchCompat notificationSwitchNewsUnder18 = rootView.findViewById(R.id.notification_switch_news_under18);
      if (notificationSwitchNewsUnder18 == null) {
        break missingId;
      }

      id = "notificationSwitchNewsUnder23";
      SwitchCompat notificationSwitchNewsUnder23 = rootView.findViewById(R.id.notification_switch_news_under23);
      if (notificationSwitchNewsUnder23 == null) {
        break missingId;
      }

      id = "notificationSwitchNewsWomens";
      SwitchCompat notificationSwitchNewsWomens = rootView.findViewById(R.id.notification_switch_news_womens);
      if (notificationSwitchNewsWomens == null) {
        break missingId;
      }

      id = "notificationSwitchOffersClub";
      SwitchCompat notificationSwitchOffersClub = rootView.findViewById(R.id.notification_switch_offers_club);
      if (notificationSwitchOffersClub == null) {
        break missingId;
      }

      id = "notificationSwitchOffersPartners";
      SwitchCompat notificationSwitchOffersPartners = rootView.findViewById(R.id.notification_switch_offers_partners);
      if (notificationSwitchOffersPartners == null) {
        break missingId;
      }

      id = "notificationSwitchReds";
      SwitchCompat notificationSwitchReds = rootView.findViewById(R.id.notification_switch_reds);
      if (notificationSwitchReds == null) {
        break missingId;
      }

      id = "notificationSwitchSectionCompetitionsAlerts";
      SwitchCompat notificationSwitchSectionCompetitionsAlerts = rootView.findViewById(R.id.notification_switch_section_competitions_alerts);
      if (notificationSwitchSectionCompetitionsAlerts == null) {
        break missingId;
      }

      id = "notificationSwitchSectionCorporateMember";
      SwitchCompat notificationSwitchSectionCorporateMember = rootView.findViewById(R.id.notification_switch_section_corporate_member);
      if (notificationSwitchSectionCorporateMember == null) {
        break missingId;
      }

      id = "notificationSwitchSectionCorporateMemberContainer";
      // A failure here still names the field, notificationSwitchSectionCorporateMemberContainer,
      // not the resource name notification_switch_section_corporate_member_container.
      LinearLayout notificationSwitchSectionCorporateMemberContainer = rootView.findViewById(R.id.notification_switch_section_corporate_member_container);
      if (notificationSwitchSectionCorporateMemberContainer == null) {
        break missingId;
      }

      id = "notificationSwitchSectionMatchAlerts";
      SwitchCompat notificationSwitchSectionMatchAlerts = rootView.findViewById(R.id.notification_switch_section_match_alerts);
      if (notificationSwitchSectionMatchAlerts == null) {
        break missingId;
      }

      id = "notificationSwitchSectionNewsAlerts";
      SwitchCompat notificationSwitchSectionNewsAlerts = rootView.findViewById(R.id.notification_switch_section_news_alerts);
      if (notificationSwitchSectionNewsAlerts == null) {
        break missingId;
      }

      id = "notificationSwitchSectionOffersAlerts";
      SwitchCompat notificationSwitchSectionOffersAlerts = rootView.findViewById(R.id.notification_switch_section_offers_alerts);
      if (notificationSwitchSectionOffersAlerts == null) {
        break missingId;
      }

      id = "notificationSwitchSectionOfficialMember";
      SwitchCompat notificationSwitchSectionOfficialMember = rootView.findViewById(R.id.notification_switch_section_official_member);
      if (notificationSwitchSectionOfficialMember == null) {
        break missingId;
      }

      id = "notificationSwitchSectionOfficialMemberContainer";
      LinearLayout notificationSwitchSectionOfficialMemberContainer = rootView.findViewById(R.id.notification_switch_section_official_member_container);
      if (notificationSwitchSectionOfficialMemberContainer == null) {
        break missingId;
      }

      id = "notificationSwitchSectionSeasonTicketHolder";
      SwitchCompat notificationSwitchSectionSeasonTicketHolder = rootView.findViewById(R.id.notification_switch_section_season_ticket_holder);
      if (notificationSwitchSectionSeasonTicketHolder == null) {
        break missingId;
      }

      id = "notificationSwitchSectionSeasonTicketHolderContainer";
      LinearLayout notificationSwitchSectionSeasonTicketHolderContainer = rootView.findViewById(R.id.notification_switch_section_season_ticket_holder_container);
      if (notificationSwitchSectionSeasonTicketHolderContainer == null) {
        break missingId;
      }

      id = "notificationSwitchSectionTicketingAlerts";
      SwitchCompat notificationSwitchSectionTicketingAlerts = rootView.findViewById(R.id.notification_switch_section_ticketing_alerts);
      if (notificationSwitchSectionTicketingAlerts == null) {
        break missingId;
      }

      id = "notificationSwitchSectionVotesAlerts";
      SwitchCompat notificationSwitchSectionVotesAlerts = rootView.findViewById(R.id.notification_switch_section_votes_alerts);
      if (notificationSwitchSectionVotesAlerts == null) {
        break missingId;
      }

      id = "notificationSwitchShootout";
      SwitchCompat notificationSwitchShootout = rootView.findViewById(R.id.notification_switch_shootout);
      if (notificationSwitchShootout == null) {
        break missingId;
      }

      id = "notificationSwitchSubs";
      SwitchCompat notificationSwitchSubs = rootView.findViewById(R.id.notification_switch_subs);
      if (notificationSwitchSubs == null) {
        break missingId;
      }

      id = "notificationSwitchTicketingAwayMatch";
      SwitchCompat notificationSwitchTicketingAwayMatch = rootView.findViewById(R.id.notification_switch_ticketing_away_match);
      if (notificationSwitchTicketingAwayMatch == null) {
        break missingId;
      }

      id = "notificationSwitchTicketingOnSaleDates";
      SwitchCompat notificationSwitchTicketingOnSaleDates = rootView.findViewById(R.id.notification_switch_ticketing_on_sale_dates);
      if (notificationSwitchTicketingOnSaleDates == null) {
        break missingId;
      }

      id = "notificationSwitchYellows";
      SwitchCompat notificationSwitchYellows = rootView.findViewById(R.id.notification_switch_yellows);
      if (notificationSwitchYellows == null) {
        break missingId;
      }

      id = "notificationsContainer";
      LinearLayout notificationsContainer = rootView.findViewById(R.id.notifications_container);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = "notificationsSectionMatch";
      LinearLayout notificationsSectionMatch = rootView.findViewById(R.id.notifications_section_match);
      if (notificationsSectionMatch == null) {
        break missingId;
      }

      id = "notificationsSectionNews";
      LinearLayout notificationsSectionNews = rootView.findViewById(R.id.notifications_section_news);
      if (notificationsSectionNews == null) {
        break missingId;
      }

      id = "notificationsSectionOffers";
      LinearLayout notificationsSectionOffers = rootView.findViewById(R.id.notifications_section_offers);
      if (notificationsSectionOffers == null) {
        break missingId;
      }

      id = "notificationsSectionTicketing";
      LinearLayout notificationsSectionTicketing = rootView.findViewById(R.id.notifications_section_ticketing);
      if (notificationsSectionTicketing == null) {
        break missingId;
      }

      id = "onNotificationsContainer";
      // Typed as NestedScrollView, so if the id is found on a plain ScrollView, the assignment
      // fails with ClassCastException.
      NestedScrollView onNotificationsContainer = rootView.findViewById(R.id.on_notifications_container);
      if (onNotificationsContainer == null) {
        break missingId;
      }

      id = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires the root to be a
      // RelativeLayout; if bind is given another root type, it throws ClassCastException here,
      // after all the lookups.
      return new V2ActivityNotificationsBinding((RelativeLayout) rootView,
          notificationSwitchExtraTime, notificationSwitchFullTime, notificationSwitchGoals,
          notificationSwitchHalfTime, notificationSwitchKickOff, notificationSwitchLineups,
          notificationSwitchNewsBreakingNews, notificationSwitchNewsCommunity,
          notificationSwitchNewsFirstTeam, notificationSwitchNewsFixtureDetails,
          notificationSwitchNewsUnder18, notificationSwitchNewsUnder23, notificationSwitchNewsWomens,
          notificationSwitchOffersClub, notificationSwitchOffersPartners, notificationSwitchReds,
          notificationSwitchSectionCompetitionsAlerts, notificationSwitchSectionCorporateMember,
          notificationSwitchSectionCorporateMemberContainer, notificationSwitchSectionMatchAlerts,
          notificationSwitchSectionNewsAlerts, notificationSwitchSectionOffersAlerts,
          notificationSwitchSectionOfficialMember, notificationSwitchSectionOfficialMemberContainer,
          notificationSwitchSectionSeasonTicketHolder, notificationSwitchSectionSeasonTicketHolderContainer,
          notificationSwitchSectionTicketingAlerts, notificationSwitchSectionVotesAlerts,
          notificationSwitchShootout, notificationSwitchSubs, notificationSwitchTicketingAwayMatch,
          notificationSwitchTicketingOnSaleDates, notificationSwitchYellows, notificationsContainer,
          notificationsSectionMatch, notificationsSectionNews, notificationsSectionOffers,
          notificationsSectionTicketing, onNotificationsContainer, toolbar, toolbarBack);
    }
    // For example, if only notification_switch_goals is absent, the ExtraTime and FullTime lookups
    // succeed and id is then notificationSwitchGoals. The message reads Missing required view with
    // ID: notificationSwitchGoals.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
