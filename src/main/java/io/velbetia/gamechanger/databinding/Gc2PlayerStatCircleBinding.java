/*
 * Gives typed access to a player stat circle: a LinearLayout root with label, percent and values
 * text views and a DonutProgress view. inflate builds the layout and passes its root to bind. bind
 * resolves the four children in order, building an instance only when all of them are found and
 * otherwise throwing with the first missing field name. The fields are final and set only by the
 * private constructor.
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

import com.github.lzyzsd.circleprogress.DonutProgress;

import io.velbetia.gamechanger.R;

public final class Gc2PlayerStatCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView playerStatLabel;

  @NonNull
  public final AppCompatTextView playerStatPercent;

  /**
   * Typed as the DonutProgress class from the circleprogress library. bind assigns whatever view
   * carries this id to that type.
   */
  @NonNull
  public final DonutProgress playerStatProgress;

  @NonNull
  public final AppCompatTextView playerStatValues;

  private Gc2PlayerStatCircleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView playerStatLabel, @NonNull AppCompatTextView playerStatPercent,
      @NonNull DonutProgress playerStatProgress, @NonNull AppCompatTextView playerStatValues) {
    this.rootView = rootView;
    this.playerStatLabel = playerStatLabel;
    this.playerStatPercent = playerStatPercent;
    this.playerStatProgress = playerStatProgress;
    this.playerStatValues = playerStatValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2PlayerStatCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2PlayerStatCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is the stat circle itself. If asked, it is
    // attached by hand just below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_player_stat_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2PlayerStatCircleBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.player_stat_label;
      missingId = "playerStatLabel";
      AppCompatTextView playerStatLabel = rootView.findViewById(id);
      if (playerStatLabel == null) {
        break missingId;
      }

      id = R.id.player_stat_percent;
      missingId = "playerStatPercent";
      AppCompatTextView playerStatPercent = rootView.findViewById(id);
      if (playerStatPercent == null) {
        break missingId;
      }

      id = R.id.player_stat_progress;
      missingId = "playerStatProgress";
      // A view with this id that is not a DonutProgress makes this assignment throw
      // ClassCastException rather than take the missing-view path.
      DonutProgress playerStatProgress = rootView.findViewById(id);
      if (playerStatProgress == null) {
        break missingId;
      }

      id = R.id.player_stat_values;
      missingId = "playerStatValues";
      AppCompatTextView playerStatValues = rootView.findViewById(id);
      if (playerStatValues == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The views follow the constructor's
      // parameter order: label, percent, progress, values.
      return new Gc2PlayerStatCircleBinding((LinearLayout) rootView, playerStatLabel,
          playerStatPercent, playerStatProgress, playerStatValues);
    }
    // Example: with the label present but the percent view absent, the second check breaks and the
    // message ends with playerStatPercent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
