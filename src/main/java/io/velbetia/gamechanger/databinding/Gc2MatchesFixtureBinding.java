/*
 * Wraps one inflated match-card layout whose root is a RelativeLayout, and holds direct references
 * to its ten named child views so callers can fill the card without repeated lookups. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind can also
 * be called on its own for a view that was inflated elsewhere. bind resolves every child by id and
 * creates the instance only when all ten were found. Every field is final and set once, so a
 * binding always describes the single view tree it was built from.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * An unmodifiable binding class for the 
 * {@link R.layout#gc2_matches_fixture gc2_matches_fixture.xml} layout file.
 */
public final class Gc2MatchesFixtureBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the concrete RelativeLayout type instead
   * of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fixtureCardClubCrestAway;

  @NonNull
  public final AppCompatImageView fixtureCardClubCrestHome;

  @NonNull
  public final AppCompatTextView fixtureCardClubNameAway;

  @NonNull
  public final AppCompatTextView fixtureCardClubNameHome;

  @NonNull
  public final AppCompatImageView fixtureCardCompetitionLogo;

  @NonNull
  public final AppCompatTextView fixtureCardDateTime;

  @NonNull
  public final AppCompatImageView fixtureCardListenLogo;

  @NonNull
  public final AppCompatTextView fixtureCardListenWatchText;

  @NonNull
  public final AppCompatImageView fixtureCardWatchLogo;

  /**
   * Typed LinearLayoutCompat, unlike the image and text children; if the view with this id is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat fixtureCardWatchOnContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private Gc2MatchesFixtureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fixtureCardClubCrestAway,
      @NonNull AppCompatImageView fixtureCardClubCrestHome,
      @NonNull AppCompatTextView fixtureCardClubNameAway,
      @NonNull AppCompatTextView fixtureCardClubNameHome,
      @NonNull AppCompatImageView fixtureCardCompetitionLogo,
      @NonNull AppCompatTextView fixtureCardDateTime,
      @NonNull AppCompatImageView fixtureCardListenLogo,
      @NonNull AppCompatTextView fixtureCardListenWatchText,
      @NonNull AppCompatImageView fixtureCardWatchLogo,
      @NonNull LinearLayoutCompat fixtureCardWatchOnContainer) {
    this.rootView = rootView;
    this.fixtureCardClubCrestAway = fixtureCardClubCrestAway;
    this.fixtureCardClubCrestHome = fixtureCardClubCrestHome;
    this.fixtureCardClubNameAway = fixtureCardClubNameAway;
    this.fixtureCardClubNameHome = fixtureCardClubNameHome;
    this.fixtureCardCompetitionLogo = fixtureCardCompetitionLogo;
    this.fixtureCardDateTime = fixtureCardDateTime;
    this.fixtureCardListenLogo = fixtureCardListenLogo;
    this.fixtureCardListenWatchText = fixtureCardListenWatchText;
    this.fixtureCardWatchLogo = fixtureCardWatchLogo;
    this.fixtureCardWatchOnContainer = fixtureCardWatchOnContainer;
  }

  /**
   * Returns exactly the view bind received; after the one-argument inflate it has no parent, so
   * the caller must attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout attributes
   * declared on the root in the layout file are not applied until the caller attaches it.
   */
  @NonNull
  public static Gc2MatchesFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater uses parent only to create the root's
   * LayoutParams and returns the layout's own root, which is what bind must cast. Attaching is
   * done separately by addView. When attachToParent is true, parent must not be null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static Gc2MatchesFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_matches_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child makes this throw after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException;
   * findViewById searches rootView itself and all of its descendants.
   */
  @NonNull
  public static Gc2MatchesFixtureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingId;
    // A break jumps past the return straight to the throw, leaving missingId set to the last
    // lookup tried. Example: if the first five ids resolve and fixture_card_date_time does not,
    // the sixth check breaks and the message ends with fixtureCardDateTime.
    missingId: {
      missingId = "fixtureCardClubCrestAway";
      // missingId stores the field name, not the resource id, so messages read
      // fixtureCardClubCrestAway rather than fixture_card_club_crest_away.
      AppCompatImageView fixtureCardClubCrestAway = rootView.findViewById(R.id.fixture_card_club_crest_away);
      if (fixtureCardClubCrestAway == null) {
        break missingId;
      }

      missingId = "fixtureCardClubCrestHome";
      AppCompatImageView fixtureCardClubCrestHome = rootView.findViewById(R.id.fixture_card_club_crest_home);
      if (fixtureCardClubCrestHome == null) {
        break missingId;
      }

      missingId = "fixtureCardClubNameAway";
      AppCompatTextView fixtureCardClubNameAway = rootView.findViewById(R.id.fixture_card_club_name_away);
      if (fixtureCardClubNameAway == null) {
        break missingId;
      }

      missingId = "fixtureCardClubNameHome";
      AppCompatTextView fixtureCardClubNameHome = rootView.findViewById(R.id.fixture_card_club_name_home);
      if (fixtureCardClubNameHome == null) {
        break missingId;
      }

      missingId = "fixtureCardCompetitionLogo";
      AppCompatImageView fixtureCardCompetitionLogo = rootView.findViewById(R.id.fixture_card_competition_logo);
      if (fixtureCardCompetitionLogo == null) {
        break missingId;
      }

      missingId = "fixtureCardDateTime";
      AppCompatTextView fixtureCardDateTime = rootView.findViewById(R.id.fixture_card_date_time);
      if (fixtureCardDateTime == null) {
        break missingId;
      }

      missingId = "fixtureCardListenLogo";
      AppCompatImageView fixtureCardListenLogo = rootView.findViewById(R.id.fixture_card_listen_logo);
      if (fixtureCardListenLogo == null) {
        break missingId;
      }

      missingId = "fixtureCardListenWatchText";
      AppCompatTextView fixtureCardListenWatchText = rootView.findViewById(R.id.fixture_card_listen_watch_text);
      if (fixtureCardListenWatchText == null) {
        break missingId;
      }

      missingId = "fixtureCardWatchLogo";
      AppCompatImageView fixtureCardWatchLogo = rootView.findViewById(R.id.fixture_card_watch_logo);
      if (fixtureCardWatchLogo == null) {
        break missingId;
      }

      missingId = "fixtureCardWatchOnContainer";
      LinearLayoutCompat fixtureCardWatchOnContainer = rootView.findViewById(R.id.fixture_card_watch_on_container);
      if (fixtureCardWatchOnContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new Gc2MatchesFixtureBinding((RelativeLayout) rootView, fixtureCardClubCrestAway,
          fixtureCardClubCrestHome, fixtureCardClubNameAway, fixtureCardClubNameHome,
          fixtureCardCompetitionLogo, fixtureCardDateTime, fixtureCardListenLogo,
          fixtureCardListenWatchText, fixtureCardWatchLogo, fixtureCardWatchOnContainer);
    }
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
