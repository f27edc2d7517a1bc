/*
 * Binds the audio control bar layout, gc2_fragment_audio_controls, to six typed child views.
 * inflate builds the tree and hands its root to bind, which resolves each child by ID and then
 * constructs the binding. A missing child makes bind throw a NullPointerException naming the first
 * absent view, so a returned binding never holds a null field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.velbetia.gamechanger.R;

/**
 * Only bind can create an instance. The fields are final, so a binding keeps pointing at the views
 * it was built from.
 */
@SuppressWarnings("all")
public final class Gc2FragmentAudioControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the root LinearLayout itself carries the audio_control_bar ID, findViewById returns the
   * root, and this field and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout audioControlBar;

  @NonNull
  public final AppCompatImageButton audioControlBarClose;

  @NonNull
  public final AppCompatImageButton audioControlBarPlayPause;

  @NonNull
  public final AppCompatTextView audioControlBarStatus;

  @NonNull
  public final AppCompatTextView audioControlBarTitle;

  /**
   * A Lottie animation view; bind only confirms that it is present and does not load or start any
   * animation.
   */
  @NonNull
  public final LottieAnimationView audioControlLottie;

  private Gc2FragmentAudioControlsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioControlBar, @NonNull AppCompatImageButton audioControlBarClose,
      @NonNull AppCompatImageButton audioControlBarPlayPause,
      @NonNull AppCompatTextView audioControlBarStatus,
      @NonNull AppCompatTextView audioControlBarTitle,
      @NonNull LottieAnimationView audioControlLottie) {
    this.rootView = rootView;
    this.audioControlBar = audioControlBar;
    this.audioControlBarClose = audioControlBarClose;
    this.audioControlBarPlayPause = audioControlBarPlayPause;
    this.audioControlBarStatus = audioControlBarStatus;
    this.audioControlBarTitle = audioControlBarTitle;
    this.audioControlLottie = audioControlLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only once, below, and only on request.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_fragment_audio_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentAudioControlsBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // Each step records a name, looks up the view and breaks on null. For example, with
    // audio_control_bar_close absent, the message ends in audioControlBarClose and the four later
    // lookups never run.
    missingId: {
      missingId = "audioControlBar";
      LinearLayout audioControlBar = rootView.findViewById(R.id.audio_control_bar);
      if (audioControlBar == null) {
        break missingId;
      }

      missingId = "audioControlBarClose";
      AppCompatImageButton audioControlBarClose = rootView.findViewById(R.id.audio_control_bar_close);
      if (audioControlBarClose == null) {
        break missingId;
      }

      missingId = "audioControlBarPlayPause";
      AppCompatImageButton audioControlBarPlayPause = rootView.findViewById(R.id.audio_control_bar_play_pause);
      if (audioControlBarPlayPause == null) {
        break missingId;
      }

      missingId = "audioControlBarStatus";
      AppCompatTextView audioControlBarStatus = rootView.findViewById(R.id.audio_control_bar_status);
      if (audioControlBarStatus == null) {
        break missingId;
      }

      missingId = "audioControlBarTitle";
      AppCompatTextView audioControlBarTitle = rootView.findViewById(R.id.audio_control_bar_title);
      if (audioControlBarTitle == null) {
        break missingId;
      }

      missingId = "audioControlLottie";
      LottieAnimationView audioControlLottie = rootView.findViewById(R.id.audio_control_lottie);
      if (audioControlLottie == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // child lookups have passed.
      return new Gc2FragmentAudioControlsBinding((LinearLayout) rootView, audioControlBar,
          audioControlBarClose, audioControlBarPlayPause, audioControlBarStatus, audioControlBarTitle,
          audioControlLottie);
    }
    // Reached only through a break, when missingId holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
