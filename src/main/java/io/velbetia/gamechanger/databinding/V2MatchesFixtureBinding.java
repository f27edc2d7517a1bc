/*
 * Wraps an inflated layout with a LinearLayout root and holds ten of its child views as public
 * final fields: two LinearLayout containers, three images and five text views. inflate creates the
 * tree unattached, adds it to parent only when asked, and hands it to bind. bind resolves the IDs
 * one by one and either constructs the object with all ten views or throws naming the first
 * missing one.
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

public final class V2MatchesFixtureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned only in the constructor from bind's results, so none can be null or
   * reassigned after construction.
   */
  @NonNull
  public final LinearLayout fixtureAlertContainer;

  @NonNull
  public final AppCompatTextView fixtureAlertText;

  @NonNull
  public final LinearLayout fixtureContainer;

  @NonNull
  public final AppCompatImageView fixtureItemAwayCrest;

  @NonNull
  public final AppCompatTextView fixtureItemAwayTeam;

  @NonNull
  public final AppCompatImageView fixtureItemCompetitionLogo;

  @NonNull
  public final AppCompatTextView fixtureItemDate;

  @NonNull
  public final AppCompatImageView fixtureItemHomeCrest;

  @NonNull
  public final AppCompatTextView fixtureItemHomeTeam;

  @NonNull
  public final AppCompatTextView fixtureItemTime;

  /**
   * Private; bind is the only caller, and passes views in the same order as these parameters.
   */
  private V2MatchesFixtureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fixtureAlertContainer, @NonNull AppCompatTextView fixtureAlertText,
      @NonNull LinearLayout fixtureContainer, @NonNull AppCompatImageView fixtureItemAwayCrest,
      @NonNull AppCompatTextView fixtureItemAwayTeam,
      @NonNull AppCompatImageView fixtureItemCompetitionLogo,
      @NonNull AppCompatTextView fixtureItemDate, @NonNull AppCompatImageView fixtureItemHomeCrest,
      @NonNull AppCompatTextView fixtureItemHomeTeam,
      @NonNull AppCompatTextView fixtureItemTime) {
    this.rootView = rootView;
    this.fixtureAlertContainer = fixtureAlertContainer;
    this.fixtureAlertText = fixtureAlertText;
    this.fixtureContainer = fixtureContainer;
    this.fixtureItemAwayCrest = fixtureItemAwayCrest;
    this.fixtureItemAwayTeam = fixtureItemAwayTeam;
    this.fixtureItemCompetitionLogo = fixtureItemCompetitionLogo;
    this.fixtureItemDate = fixtureItemDate;
    this.fixtureItemHomeCrest = fixtureItemHomeCrest;
    this.fixtureItemHomeTeam = fixtureItemHomeTeam;
    this.fixtureItemTime = fixtureItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the same view passed to parent.addView when attaching.
    return rootView;
  }

  @NonNull
  public static V2MatchesFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MatchesFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout root itself because attachToRoot is false; attaching via
    // addView afterwards keeps that reference for bind.
    View root = inflater.inflate(R.layout.v2_matches_fixture, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MatchesFixtureBinding bind(@NonNull View rootView) {
    // A missing view records its field name and breaks out of the block.
    int id;
    String missingId;
    missingId: {
      // IDs are checked in field-name order and the block stops at the first one absent, leaving
      // the rest unchecked.
      id = R.id.fixture_alert_container;
      LinearLayout fixtureAlertContainer = rootView.findViewById(id);
      if (fixtureAlertContainer == null) {
        missingId = "fixtureAlertContainer";
        break missingId;
      }

      // Each lookup's result type comes from the local variable; a view of another type under this
      // ID throws ClassCastException rather than being reported as missing.
      id = R.id.fixture_alert_text;
      AppCompatTextView fixtureAlertText = rootView.findViewById(id);
      if (fixtureAlertText == null) {
        missingId = "fixtureAlertText";
        break missingId;
      }

      id = R.id.fixture_container;
      LinearLayout fixtureContainer = rootView.findViewById(id);
      if (fixtureContainer == null) {
        missingId = "fixtureContainer";
        break missingId;
      }

      id = R.id.fixture_item_away_crest;
      AppCompatImageView fixtureItemAwayCrest = rootView.findViewById(id);
      if (fixtureItemAwayCrest == null) {
        missingId = "fixtureItemAwayCrest";
        break missingId;
      }

      id = R.id.fixture_item_away_team;
      AppCompatTextView fixtureItemAwayTeam = rootView.findViewById(id);
      if (fixtureItemAwayTeam == null) {
        missingId = "fixtureItemAwayTeam";
        break missingId;
      }

      id = R.id.fixture_item_competition_logo;
      AppCompatImageView fixtureItemCompetitionLogo = rootView.findViewById(id);
      if (fixtureItemCompetitionLogo == null) {
        missingId = "fixtureItemCompetitionLogo";
        break missingId;
      }

      id = R.id.fixture_item_date;
      AppCompatTextView fixtureItemDate = rootView.findViewById(id);
      if (fixtureItemDate == null) {
        missingId = "fixtureItemDate";
        break missingId;
      }

      id = R.id.fixture_item_home_crest;
      AppCompatImageView fixtureItemHomeCrest = rootView.findViewById(id);
      if (fixtureItemHomeCrest == null) {
        missingId = "fixtureItemHomeCrest";
        break missingId;
      }

      id = R.id.fixture_item_home_team;
      AppCompatTextView fixtureItemHomeTeam = rootView.findViewById(id);
      if (fixtureItemHomeTeam == null) {
        missingId = "fixtureItemHomeTeam";
        break missingId;
      }

      // Final lookup; once it succeeds all ten child views are known to exist.
      id = R.id.fixture_item_time;
      AppCompatTextView fixtureItemTime = rootView.findViewById(id);
      if (fixtureItemTime == null) {
        missingId = "fixtureItemTime";
        break missingId;
      }

      // Argument order must match the constructor; the three images and five texts share types, so
      // a swap compiles yet binds the wrong view. The root cast requires a LinearLayout root.
      return new V2MatchesFixtureBinding((LinearLayout) rootView, fixtureAlertContainer,
          fixtureAlertText, fixtureContainer, fixtureItemAwayCrest, fixtureItemAwayTeam,
          fixtureItemCompetitionLogo, fixtureItemDate, fixtureItemHomeCrest, fixtureItemHomeTeam,
          fixtureItemTime);
    }
    // Only the break path reaches this throw; e.g. if fixture_item_time is the only absent ID, the
    // message is 'Missing required view with ID: fixtureItemTime'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
