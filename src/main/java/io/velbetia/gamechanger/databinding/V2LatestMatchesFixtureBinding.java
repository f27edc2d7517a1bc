/*
 * Wraps the view tree from R.layout.v2_latest_matches_fixture, whose root is a CardView, and
 * exposes eleven descendant views as public final fields. These are two LinearLayouts, five text
 * views, three image views and one button, with no score views. inflate builds the tree and
 * forwards it to bind. bind resolves every ID and either returns a fully populated binding or
 * throws, naming the first view it could not find.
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

public final class V2LatestMatchesFixtureBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. It is the very view that bind was given.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is non-null for
   * any instance that bind returns.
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

  @NonNull
  public final AppCompatButton fixtureMatchButton;

  /**
   * Reachable only from bind. Its parameters follow alphabetical field-name order, matching the
   * argument list in bind. Adjacent AppCompatTextView and AppCompatImageView parameters can be
   * swapped without a compile error, so additions must keep both lists in step.
   */
  private V2LatestMatchesFixtureBinding(@NonNull CardView rootView,
      @NonNull LinearLayout fixtureAlertContainer, @NonNull AppCompatTextView fixtureAlertText,
      @NonNull LinearLayout fixtureContainer, @NonNull AppCompatImageView fixtureItemAwayCrest,
      @NonNull AppCompatTextView fixtureItemAwayTeam,
      @NonNull AppCompatImageView fixtureItemCompetitionLogo,
      @NonNull AppCompatTextView fixtureItemDate, @NonNull AppCompatImageView fixtureItemHomeCrest,
      @NonNull AppCompatTextView fixtureItemHomeTeam, @NonNull AppCompatTextView fixtureItemTime,
      @NonNull AppCompatButton fixtureMatchButton) {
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
    this.fixtureMatchButton = fixtureMatchButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout parameters from a container and is not attached to
   * anything.
   */
  @NonNull
  public static V2LatestMatchesFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestMatchesFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens afterwards through addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.v2_latest_matches_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestMatchesFixtureBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String missingId;
    // Eleven lookups run in field order, and missingId is updated before each one. The first
    // failure stops the search. For example, if only fixture_match_button is absent, the first ten
    // lookups succeed and the message ends with fixtureMatchButton.
    missingId: {
      missingId = "fixtureAlertContainer";
      // findViewById searches the whole subtree under rootView, including rootView itself, not
      // just its direct children.
      LinearLayout fixtureAlertContainer = rootView.findViewById(R.id.fixture_alert_container);
      if (fixtureAlertContainer == null) {
        break missingId;
      }

      missingId = "fixtureAlertText";
      AppCompatTextView fixtureAlertText = rootView.findViewById(R.id.fixture_alert_text);
      if (fixtureAlertText == null) {
        break missingId;
      }

      missingId = "fixtureContainer";
      LinearLayout fixtureContainer = rootView.findViewById(R.id.fixture_container);
      if (fixtureContainer == null) {
        break missingId;
      }

      missingId = "fixtureItemAwayCrest";
      AppCompatImageView fixtureItemAwayCrest = rootView.findViewById(R.id.fixture_item_away_crest);
      if (fixtureItemAwayCrest == null) {
        break missingId;
      }

      missingId = "fixtureItemAwayTeam";
      AppCompatTextView fixtureItemAwayTeam = rootView.findViewById(R.id.fixture_item_away_team);
      if (fixtureItemAwayTeam == null) {
        break missingId;
      }

      missingId = "fixtureItemCompetitionLogo";
      AppCompatImageView fixtureItemCompetitionLogo =
          rootView.findViewById(R.id.fixture_item_competition_logo);
      if (fixtureItemCompetitionLogo == null) {
        break missingId;
      }

      missingId = "fixtureItemDate";
      AppCompatTextView fixtureItemDate = rootView.findViewById(R.id.fixture_item_date);
      if (fixtureItemDate == null) {
        break missingId;
      }

      missingId = "fixtureItemHomeCrest";
      AppCompatImageView fixtureItemHomeCrest = rootView.findViewById(R.id.fixture_item_home_crest);
      if (fixtureItemHomeCrest == null) {
        break missingId;
      }

      missingId = "fixtureItemHomeTeam";
      AppCompatTextView fixtureItemHomeTeam = rootView.findViewById(R.id.fixture_item_home_team);
      if (fixtureItemHomeTeam == null) {
        break missingId;
      }

      missingId = "fixtureItemTime";
      AppCompatTextView fixtureItemTime = rootView.findViewById(R.id.fixture_item_time);
      if (fixtureItemTime == null) {
        break missingId;
      }

      missingId = "fixtureMatchButton";
      AppCompatButton fixtureMatchButton = rootView.findViewById(R.id.fixture_match_button);
      if (fixtureMatchButton == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. The cast throws ClassCastException if the
      // root is not a CardView.
      return new V2LatestMatchesFixtureBinding((CardView) rootView, fixtureAlertContainer,
          fixtureAlertText, fixtureContainer, fixtureItemAwayCrest, fixtureItemAwayTeam,
          fixtureItemCompetitionLogo, fixtureItemDate, fixtureItemHomeCrest, fixtureItemHomeTeam,
          fixtureItemTime, fixtureMatchButton);
    }
    // The text after the colon is the field name, for example fixtureItemTime, not the resource
    // name fixture_item_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
