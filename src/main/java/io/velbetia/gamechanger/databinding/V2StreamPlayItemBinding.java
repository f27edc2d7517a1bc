/*
 * Wraps one stream entry from R.layout.v2_stream_play_item, keeping its RelativeLayout root and
 * seventeen descendants as final fields. The descendants are text, crest and image views, a Lottie
 * animation, a button, and several container layouts. The inflate overloads build the tree and
 * pass it to bind. bind resolves each descendant by ID in field-name order and constructs the
 * binding only if all seventeen are found; the first absent one aborts with a NullPointerException
 * naming it. Callers then work through these fields, which reference the same views shown under
 * getRoot and are never reassigned.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.velbetia.gamechanger.R;

public final class V2StreamPlayItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so its lookup accepts any view type at that ID.
   */
  @NonNull
  public final View membershipIndicator;

  @NonNull
  public final AppCompatImageView streamPlayAwayCrest;

  /**
   * Both audio and video entries are LinearLayout containers rather than button widgets. Click
   * handling, if any, is attached to the layouts themselves.
   */
  @NonNull
  public final LinearLayout streamPlayButtonAudio;

  @NonNull
  public final LinearLayout streamPlayButtonVideo;

  @NonNull
  public final LinearLayout streamPlayButtonsContainer;

  @NonNull
  public final AppCompatTextView streamPlayCompetition;

  @NonNull
  public final AppCompatTextView streamPlayDate;

  @NonNull
  public final RelativeLayout streamPlayDetailsContainer;

  @NonNull
  public final AppCompatImageView streamPlayHomeCrest;

  @NonNull
  public final AppCompatImageView streamPlayImage;

  /**
   * A LottieAnimationView from the Lottie library, so its lookup fails with ClassCastException if
   * a different widget carries this ID.
   */
  @NonNull
  public final LottieAnimationView streamPlayLive;

  /**
   * A LinearLayout container for the locked state; the button inside it is bound separately as
   * streamPlayLockedButton.
   */
  @NonNull
  public final LinearLayout streamPlayLocked;

  @NonNull
  public final AppCompatButton streamPlayLockedButton;

  @NonNull
  public final AppCompatTextView streamPlayStadium;

  @NonNull
  public final LinearLayout streamPlayTextContainer;

  @NonNull
  public final AppCompatTextView streamPlayUpcoming;

  @NonNull
  public final RelativeLayout videoImageContainer;

  private V2StreamPlayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View membershipIndicator, @NonNull AppCompatImageView streamPlayAwayCrest,
      @NonNull LinearLayout streamPlayButtonAudio, @NonNull LinearLayout streamPlayButtonVideo,
      @NonNull LinearLayout streamPlayButtonsContainer,
      @NonNull AppCompatTextView streamPlayCompetition, @NonNull AppCompatTextView streamPlayDate,
      @NonNull RelativeLayout streamPlayDetailsContainer,
      @NonNull AppCompatImageView streamPlayHomeCrest, @NonNull AppCompatImageView streamPlayImage,
      @NonNull LottieAnimationView streamPlayLive, @NonNull LinearLayout streamPlayLocked,
      @NonNull AppCompatButton streamPlayLockedButton,
      @NonNull AppCompatTextView streamPlayStadium,
      @NonNull LinearLayout streamPlayTextContainer,
      @NonNull AppCompatTextView streamPlayUpcoming, @NonNull RelativeLayout videoImageContainer) {
    this.rootView = rootView;
    this.membershipIndicator = membershipIndicator;
    this.streamPlayAwayCrest = streamPlayAwayCrest;
    this.streamPlayButtonAudio = streamPlayButtonAudio;
    this.streamPlayButtonVideo = streamPlayButtonVideo;
    this.streamPlayButtonsContainer = streamPlayButtonsContainer;
    this.streamPlayCompetition = streamPlayCompetition;
    this.streamPlayDate = streamPlayDate;
    this.streamPlayDetailsContainer = streamPlayDetailsContainer;
    this.streamPlayHomeCrest = streamPlayHomeCrest;
    this.streamPlayImage = streamPlayImage;
    this.streamPlayLive = streamPlayLive;
    this.streamPlayLocked = streamPlayLocked;
    this.streamPlayLockedButton = streamPlayLockedButton;
    this.streamPlayStadium = streamPlayStadium;
    this.streamPlayTextContainer = streamPlayTextContainer;
    this.streamPlayUpcoming = streamPlayUpcoming;
    this.videoImageContainer = videoImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2StreamPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2StreamPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false. The manual addView that follows runs only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_stream_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2StreamPlayItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Seventeen lookups follow in field-name order, from membershipIndicator to
    // videoImageContainer. Only the first missing view is reported. For instance, if both
    // streamPlayLive and streamPlayUpcoming are absent, the message reads "Missing required view
    // with ID: streamPlayLive".
    missingId: {
      id = R.id.membership_indicator;
      missingId = "membershipIndicator";
      // findViewById also checks the root itself, so any of these lookups succeeds if the root
      // carries the ID.
      View membershipIndicator = rootView.findViewById(id);
      if (membershipIndicator == null) {
        break missingId;
      }

      id = R.id.stream_play_away_crest;
      missingId = "streamPlayAwayCrest";
      AppCompatImageView streamPlayAwayCrest = rootView.findViewById(id);
      if (streamPlayAwayCrest == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared type, so a view of another class at
      // this ID raises ClassCastException rather than the missing-view error.
      id = R.id.stream_play_button_audio;
      missingId = "streamPlayButtonAudio";
      LinearLayout streamPlayButtonAudio = rootView.findViewById(id);
      if (streamPlayButtonAudio == null) {
        break missingId;
      }

      id = R.id.stream_play_button_video;
      missingId = "streamPlayButtonVideo";
      LinearLayout streamPlayButtonVideo = rootView.findViewById(id);
      if (streamPlayButtonVideo == null) {
        break missingId;
      }

      id = R.id.stream_play_buttons_container;
      missingId = "streamPlayButtonsContainer";
      LinearLayout streamPlayButtonsContainer = rootView.findViewById(id);
      if (streamPlayButtonsContainer == null) {
        break missingId;
      }

      id = R.id.stream_play_competition;
      missingId = "streamPlayCompetition";
      AppCompatTextView streamPlayCompetition = rootView.findViewById(id);
      if (streamPlayCompetition == null) {
        break missingId;
      }

      id = R.id.stream_play_date;
      missingId = "streamPlayDate";
      AppCompatTextView streamPlayDate = rootView.findViewById(id);
      if (streamPlayDate == null) {
        break missingId;
      }

      id = R.id.stream_play_details_container;
      missingId = "streamPlayDetailsContainer";
      RelativeLayout streamPlayDetailsContainer = rootView.findViewById(id);
      if (streamPlayDetailsContainer == null) {
        break missingId;
      }

      id = R.id.stream_play_home_crest;
      missingId = "streamPlayHomeCrest";
      AppCompatImageView streamPlayHomeCrest = rootView.findViewById(id);
      if (streamPlayHomeCrest == null) {
        break missingId;
      }

      id = R.id.stream_play_image;
      missingId = "streamPlayImage";
      AppCompatImageView streamPlayImage = rootView.findViewById(id);
      if (streamPlayImage == null) {
        break missingId;
      }

      // If the view at this ID is not a LottieAnimationView, the assignment throws
      // ClassCastException even though the view exists.
      id = R.id.stream_play_live;
      missingId = "streamPlayLive";
      LottieAnimationView streamPlayLive = rootView.findViewById(id);
      if (streamPlayLive == null) {
        break missingId;
      }

      id = R.id.stream_play_locked;
      missingId = "streamPlayLocked";
      LinearLayout streamPlayLocked = rootView.findViewById(id);
      if (streamPlayLocked == null) {
        break missingId;
      }

      id = R.id.stream_play_locked_button;
      missingId = "streamPlayLockedButton";
      AppCompatButton streamPlayLockedButton = rootView.findViewById(id);
      if (streamPlayLockedButton == null) {
        break missingId;
      }

      id = R.id.stream_play_stadium;
      missingId = "streamPlayStadium";
      AppCompatTextView streamPlayStadium = rootView.findViewById(id);
      if (streamPlayStadium == null) {
        break missingId;
      }

      id = R.id.stream_play_text_container;
      missingId = "streamPlayTextContainer";
      LinearLayout streamPlayTextContainer = rootView.findViewById(id);
      if (streamPlayTextContainer == null) {
        break missingId;
      }

      id = R.id.stream_play_upcoming;
      missingId = "streamPlayUpcoming";
      AppCompatTextView streamPlayUpcoming = rootView.findViewById(id);
      if (streamPlayUpcoming == null) {
        break missingId;
      }

      id = R.id.video_image_container;
      missingId = "videoImageContainer";
      RelativeLayout videoImageContainer = rootView.findViewById(id);
      if (videoImageContainer == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The constructor arguments follow
      // the same order as the fields, so when a view is added both lists must change together.
      return new V2StreamPlayItemBinding((RelativeLayout) rootView, membershipIndicator,
          streamPlayAwayCrest, streamPlayButtonAudio, streamPlayButtonVideo,
          streamPlayButtonsContainer, streamPlayCompetition, streamPlayDate,
          streamPlayDetailsContainer, streamPlayHomeCrest, streamPlayImage, streamPlayLive,
          streamPlayLocked, streamPlayLockedButton, streamPlayStadium, streamPlayTextContainer,
          streamPlayUpcoming, videoImageContainer);
    }
    // missingId always holds the field name of the lookup that failed, because it is set just
    // before each findViewById call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
