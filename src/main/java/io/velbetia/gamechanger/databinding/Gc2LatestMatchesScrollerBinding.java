/*
 * Holds references to the views of the gc2_latest_matches_scroller layout: a RecyclerView with a
 * ScrollingPagerIndicator, and a countdown container with separate text views for days, hours,
 * minutes and seconds. The inflate overloads create the layout and pass its root to bind. bind
 * finds all seven views by ID before constructing the binding. The root must be a
 * LinearLayoutCompat, and any absent child ends the lookup with an exception naming it.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class Gc2LatestMatchesScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Stored as found; the binding does not connect it to latestMatchesScroller.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView latestMatchesScroller;

  @NonNull
  public final LinearLayout matchCountdownContainer;

  @NonNull
  public final AppCompatTextView matchCountdownTimerDays;

  @NonNull
  public final AppCompatTextView matchCountdownTimerHours;

  @NonNull
  public final AppCompatTextView matchCountdownTimerMinutes;

  @NonNull
  public final AppCompatTextView matchCountdownTimerSeconds;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private Gc2LatestMatchesScrollerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView latestMatchesScroller,
      @NonNull LinearLayout matchCountdownContainer,
      @NonNull AppCompatTextView matchCountdownTimerDays,
      @NonNull AppCompatTextView matchCountdownTimerHours,
      @NonNull AppCompatTextView matchCountdownTimerMinutes,
      @NonNull AppCompatTextView matchCountdownTimerSeconds) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.latestMatchesScroller = latestMatchesScroller;
    this.matchCountdownContainer = matchCountdownContainer;
    this.matchCountdownTimerDays = matchCountdownTimerDays;
    this.matchCountdownTimerHours = matchCountdownTimerHours;
    this.matchCountdownTimerMinutes = matchCountdownTimerMinutes;
    this.matchCountdownTimerSeconds = matchCountdownTimerSeconds;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2LatestMatchesScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestMatchesScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching, when asked,
    // is done by addView just below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.gc2_latest_matches_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestMatchesScrollerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Breaking out of this block skips the return and lands on the throw, with missingId naming
    // whichever lookup failed.
    missingId: {
      missingId = "indicator";
      ScrollingPagerIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "latestMatchesScroller";
      RecyclerView latestMatchesScroller = rootView.findViewById(R.id.latest_matches_scroller);
      if (latestMatchesScroller == null) {
        break missingId;
      }

      missingId = "matchCountdownContainer";
      LinearLayout matchCountdownContainer = rootView.findViewById(R.id.match_countdown_container);
      if (matchCountdownContainer == null) {
        break missingId;
      }

      missingId = "matchCountdownTimerDays";
      AppCompatTextView matchCountdownTimerDays = rootView.findViewById(R.id.match_countdown_timer_days);
      if (matchCountdownTimerDays == null) {
        break missingId;
      }

      missingId = "matchCountdownTimerHours";
      AppCompatTextView matchCountdownTimerHours = rootView.findViewById(R.id.match_countdown_timer_hours);
      if (matchCountdownTimerHours == null) {
        break missingId;
      }

      missingId = "matchCountdownTimerMinutes";
      AppCompatTextView matchCountdownTimerMinutes = rootView.findViewById(R.id.match_countdown_timer_minutes);
      if (matchCountdownTimerMinutes == null) {
        break missingId;
      }

      missingId = "matchCountdownTimerSeconds";
      AppCompatTextView matchCountdownTimerSeconds = rootView.findViewById(R.id.match_countdown_timer_seconds);
      if (matchCountdownTimerSeconds == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found; a root of another type
      // throws ClassCastException.
      return new Gc2LatestMatchesScrollerBinding((LinearLayoutCompat) rootView, indicator,
          latestMatchesScroller, matchCountdownContainer, matchCountdownTimerDays,
          matchCountdownTimerHours, matchCountdownTimerMinutes, matchCountdownTimerSeconds);
    }
    // For example, without R.id.match_countdown_timer_hours the message ends with
    // matchCountdownTimerHours, and the minute and second lookups are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
