/*
 * Wraps the player-stat row layout so callers can reach its container, icon, title and value views
 * without repeated lookups. Both inflate overloads end in bind. bind resolves each child by
 * resource id once, stops at the first one that is absent, and passes the found views to the
 * private constructor. The fields never change after that.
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

public final class Gc2PlayerStatSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playerStatContainer;

  @NonNull
  public final AppCompatImageView playerStatIcon;

  @NonNull
  public final AppCompatTextView playerStatTitle;

  @NonNull
  public final AppCompatTextView playerStatValue;

  private Gc2PlayerStatSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerStatContainer, @NonNull AppCompatImageView playerStatIcon,
      @NonNull AppCompatTextView playerStatTitle, @NonNull AppCompatTextView playerStatValue) {
    this.rootView = rootView;
    this.playerStatContainer = playerStatContainer;
    this.playerStatIcon = playerStatIcon;
    this.playerStatTitle = playerStatTitle;
    this.playerStatValue = playerStatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2PlayerStatSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent LayoutParams to apply, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2PlayerStatSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // below. With attachToParent true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.gc2_player_stat_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2PlayerStatSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing child view.
    String id;
    missingId: {
      LinearLayout playerStatContainer = rootView.findViewById(R.id.player_stat_container);
      if (playerStatContainer == null) {
        id = "playerStatContainer";
        break missingId;
      }

      AppCompatImageView playerStatIcon = rootView.findViewById(R.id.player_stat_icon);
      if (playerStatIcon == null) {
        id = "playerStatIcon";
        break missingId;
      }

      AppCompatTextView playerStatTitle = rootView.findViewById(R.id.player_stat_title);
      if (playerStatTitle == null) {
        id = "playerStatTitle";
        break missingId;
      }

      AppCompatTextView playerStatValue = rootView.findViewById(R.id.player_stat_value);
      if (playerStatValue == null) {
        id = "playerStatValue";
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new Gc2PlayerStatSimpleBinding((LinearLayout) rootView, playerStatContainer,
          playerStatIcon, playerStatTitle, playerStatValue);
    }
    // Reached only through a break, so id is always set. If the icon and title are both absent,
    // the icon check runs first and the message ends in playerStatIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
