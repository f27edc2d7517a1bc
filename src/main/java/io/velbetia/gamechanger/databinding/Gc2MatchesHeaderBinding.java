/*
 * Holds the three text views of a month header row whose root is a LinearLayout, for example a
 * count, a month and a year label. inflate builds the view from the layout resource and passes it
 * to bind, which looks up the three children by id and creates the binding only when all of them
 * exist.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * An unmodifiable binding class for the 
 * {@link R.layout#gc2_matches_header gc2_matches_header.xml} layout file.
 */
public final class Gc2MatchesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView matchesHeaderCount;

  @NonNull
  public final AppCompatTextView matchesHeaderMonth;

  @NonNull
  public final AppCompatTextView matchesHeaderYear;

  /**
   * Private: the only caller is bind, after each view has been found non-null.
   */
  private Gc2MatchesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView matchesHeaderCount, @NonNull AppCompatTextView matchesHeaderMonth,
      @NonNull AppCompatTextView matchesHeaderYear) {
    this.rootView = rootView;
    this.matchesHeaderCount = matchesHeaderCount;
    this.matchesHeaderMonth = matchesHeaderMonth;
    this.matchesHeaderYear = matchesHeaderYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2MatchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2MatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the header's own root and not parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.gc2_matches_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2MatchesHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingId;
    // Lookups run count, month, year; the first one that returns null decides the name in the
    // message, for example matchesHeaderMonth when only the month id is absent.
    missingId: {
      missingId = "matchesHeaderCount";
      AppCompatTextView matchesHeaderCount = rootView.findViewById(R.id.matches_header_count);
      if (matchesHeaderCount == null) {
        break missingId;
      }

      missingId = "matchesHeaderMonth";
      AppCompatTextView matchesHeaderMonth = rootView.findViewById(R.id.matches_header_month);
      if (matchesHeaderMonth == null) {
        break missingId;
      }

      missingId = "matchesHeaderYear";
      AppCompatTextView matchesHeaderYear = rootView.findViewById(R.id.matches_header_year);
      if (matchesHeaderYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new Gc2MatchesHeaderBinding((LinearLayout) rootView, matchesHeaderCount,
          matchesHeaderMonth, matchesHeaderYear);
    }
    // No partial binding is returned, so every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
