/*
 * Binds the gc2_casting_controls layout, a LinearLayout root with three text views, three image
 * buttons and a seek bar, into final fields. Either inflate method inflates the layout and passes
 * the result to bind, and bind can also take an already inflated view. bind finds the seven views
 * by ID in alphabetical field order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it hands them all to the private constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2CastingControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView castingControlsDuration;

  @NonNull
  public final AppCompatTextView castingControlsMediaInfo;

  /**
   * Play and pause are two separate buttons under their own IDs. Nothing here switches between
   * them or sets their visibility, so the caller must handle that.
   */
  @NonNull
  public final AppCompatImageButton castingControlsPause;

  @NonNull
  public final AppCompatImageButton castingControlsPlay;

  @NonNull
  public final AppCompatTextView castingControlsPosition;

  @NonNull
  public final AppCompatSeekBar castingControlsSeek;

  @NonNull
  public final AppCompatImageButton castingControlsStop;

  /**
   * Private, so the only instances come from bind after every view has been checked; each argument
   * is stored unchanged.
   */
  private Gc2CastingControlsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView castingControlsDuration,
      @NonNull AppCompatTextView castingControlsMediaInfo,
      @NonNull AppCompatImageButton castingControlsPause,
      @NonNull AppCompatImageButton castingControlsPlay,
      @NonNull AppCompatTextView castingControlsPosition,
      @NonNull AppCompatSeekBar castingControlsSeek,
      @NonNull AppCompatImageButton castingControlsStop) {
    this.rootView = rootView;
    this.castingControlsDuration = castingControlsDuration;
    this.castingControlsMediaInfo = castingControlsMediaInfo;
    this.castingControlsPause = castingControlsPause;
    this.castingControlsPlay = castingControlsPlay;
    this.castingControlsPosition = castingControlsPosition;
    this.castingControlsSeek = castingControlsSeek;
    this.castingControlsStop = castingControlsStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2CastingControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2CastingControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done by addView below, so root stays the
    // LinearLayout itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_casting_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2CastingControlsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's field name so a missing view can be reported.
    String missingId;
    // Example: if casting_controls_play is missing, the three lookups before it succeed, missingId
    // is "castingControlsPlay" at the break, and the thrown message ends with that name.
    missingId: {
      missingId = "castingControlsDuration";
      AppCompatTextView castingControlsDuration = rootView.findViewById(R.id.casting_controls_duration);
      if (castingControlsDuration == null) {
        break missingId;
      }

      missingId = "castingControlsMediaInfo";
      AppCompatTextView castingControlsMediaInfo = rootView.findViewById(R.id.casting_controls_media_info);
      if (castingControlsMediaInfo == null) {
        break missingId;
      }

      missingId = "castingControlsPause";
      AppCompatImageButton castingControlsPause = rootView.findViewById(R.id.casting_controls_pause);
      if (castingControlsPause == null) {
        break missingId;
      }

      missingId = "castingControlsPlay";
      AppCompatImageButton castingControlsPlay = rootView.findViewById(R.id.casting_controls_play);
      if (castingControlsPlay == null) {
        break missingId;
      }

      missingId = "castingControlsPosition";
      AppCompatTextView castingControlsPosition = rootView.findViewById(R.id.casting_controls_position);
      if (castingControlsPosition == null) {
        break missingId;
      }

      missingId = "castingControlsSeek";
      AppCompatSeekBar castingControlsSeek = rootView.findViewById(R.id.casting_controls_seek);
      if (castingControlsSeek == null) {
        break missingId;
      }

      missingId = "castingControlsStop";
      AppCompatImageButton castingControlsStop = rootView.findViewById(R.id.casting_controls_stop);
      if (castingControlsStop == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new Gc2CastingControlsBinding((LinearLayout) rootView, castingControlsDuration,
          castingControlsMediaInfo, castingControlsPause, castingControlsPlay, castingControlsPosition,
          castingControlsSeek, castingControlsStop);
    }
    // Only the first missing view is named, because the lookups after a break never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
