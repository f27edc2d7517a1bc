/*
 * Binds the live-fixture streaming row: a RelativeLayout root with a title, an image, and three
 * container-and-text pairs for listen, locked and watch. Both inflate overloads end in bind. bind
 * looks up all eight children in a fixed order and throws on the first that is missing. Only a
 * full set reaches the private constructor, and its final fields then hold the same views for the
 * object's life.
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
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2StreamingLiveFixtureBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way to reach it, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView streamPlayImage;

  /**
   * The container fields are RelativeLayouts, separate from their text views. Code can change a
   * whole container, or only its text.
   */
  @NonNull
  public final RelativeLayout streamPlayListenContainer;

  @NonNull
  public final AppCompatTextView streamPlayListenText;

  @NonNull
  public final RelativeLayout streamPlayLockedContainer;

  @NonNull
  public final AppCompatTextView streamPlayLockedText;

  @NonNull
  public final AppCompatTextView streamPlayTitle;

  @NonNull
  public final RelativeLayout streamPlayWatchContainer;

  @NonNull
  public final AppCompatTextView streamPlayWatchText;

  private Gc2StreamingLiveFixtureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView streamPlayImage,
      @NonNull RelativeLayout streamPlayListenContainer,
      @NonNull AppCompatTextView streamPlayListenText,
      @NonNull RelativeLayout streamPlayLockedContainer,
      @NonNull AppCompatTextView streamPlayLockedText, @NonNull AppCompatTextView streamPlayTitle,
      @NonNull RelativeLayout streamPlayWatchContainer,
      @NonNull AppCompatTextView streamPlayWatchText) {
    this.rootView = rootView;
    this.streamPlayImage = streamPlayImage;
    this.streamPlayListenContainer = streamPlayListenContainer;
    this.streamPlayListenText = streamPlayListenText;
    this.streamPlayLockedContainer = streamPlayLockedContainer;
    this.streamPlayLockedText = streamPlayLockedText;
    this.streamPlayTitle = streamPlayTitle;
    this.streamPlayWatchContainer = streamPlayWatchContainer;
    this.streamPlayWatchText = streamPlayWatchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2StreamingLiveFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no parent LayoutParams, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2StreamingLiveFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams. It is added below,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gc2_streaming_live_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2StreamingLiveFixtureBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing child view.
    String id;
    missingId: {
      // Lookups run image, listen container, listen text, locked container, locked text, title,
      // watch container, watch text. A later id is never checked once an earlier one fails.
      AppCompatImageView streamPlayImage = rootView.findViewById(R.id.stream_play_image);
      if (streamPlayImage == null) {
        id = "streamPlayImage";
        break missingId;
      }

      // The result is assigned to a RelativeLayout, so a view with this id but of another layout
      // class throws ClassCastException before the null check.
      RelativeLayout streamPlayListenContainer = rootView.findViewById(R.id.stream_play_listen_container);
      if (streamPlayListenContainer == null) {
        id = "streamPlayListenContainer";
        break missingId;
      }

      AppCompatTextView streamPlayListenText = rootView.findViewById(R.id.stream_play_listen_text);
      if (streamPlayListenText == null) {
        id = "streamPlayListenText";
        break missingId;
      }

      RelativeLayout streamPlayLockedContainer = rootView.findViewById(R.id.stream_play_locked_container);
      if (streamPlayLockedContainer == null) {
        id = "streamPlayLockedContainer";
        break missingId;
      }

      AppCompatTextView streamPlayLockedText = rootView.findViewById(R.id.stream_play_locked_text);
      if (streamPlayLockedText == null) {
        id = "streamPlayLockedText";
        break missingId;
      }

      AppCompatTextView streamPlayTitle = rootView.findViewById(R.id.stream_play_title);
      if (streamPlayTitle == null) {
        id = "streamPlayTitle";
        break missingId;
      }

      RelativeLayout streamPlayWatchContainer = rootView.findViewById(R.id.stream_play_watch_container);
      if (streamPlayWatchContainer == null) {
        id = "streamPlayWatchContainer";
        break missingId;
      }

      AppCompatTextView streamPlayWatchText = rootView.findViewById(R.id.stream_play_watch_text);
      if (streamPlayWatchText == null) {
        id = "streamPlayWatchText";
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast requires a RelativeLayout.
      return new Gc2StreamingLiveFixtureBinding((RelativeLayout) rootView, streamPlayImage,
          streamPlayListenContainer, streamPlayListenText, streamPlayLockedContainer,
          streamPlayLockedText, streamPlayTitle, streamPlayWatchContainer, streamPlayWatchText);
    }
    // For example, a layout that lacks stream_play_title and stream_play_watch_text fails with
    // "Missing required view with ID: streamPlayTitle", because the title is checked sixth and the
    // watch text eighth.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
