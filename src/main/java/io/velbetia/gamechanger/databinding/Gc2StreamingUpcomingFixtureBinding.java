/*
 * Binds the gc2_streaming_upcoming_fixture layout: a RelativeLayout root with four text views and
 * one image view, looked up once and kept in final public fields. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally attaches it, and
 * hands the root to bind. bind checks the five children in a fixed order and stops at the first
 * absent one.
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

public final class Gc2StreamingUpcomingFixtureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView streamPlayAudioTag;

  @NonNull
  public final AppCompatTextView streamPlayDate;

  @NonNull
  public final AppCompatImageView streamPlayImage;

  @NonNull
  public final AppCompatTextView streamPlayTitle;

  @NonNull
  public final AppCompatTextView streamPlayVideoTag;

  private Gc2StreamingUpcomingFixtureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView streamPlayAudioTag, @NonNull AppCompatTextView streamPlayDate,
      @NonNull AppCompatImageView streamPlayImage, @NonNull AppCompatTextView streamPlayTitle,
      @NonNull AppCompatTextView streamPlayVideoTag) {
    this.rootView = rootView;
    this.streamPlayAudioTag = streamPlayAudioTag;
    this.streamPlayDate = streamPlayDate;
    this.streamPlayImage = streamPlayImage;
    this.streamPlayTitle = streamPlayTitle;
    this.streamPlayVideoTag = streamPlayVideoTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2StreamingUpcomingFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root inflates without parent-derived layout params and stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2StreamingUpcomingFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.gc2_streaming_upcoming_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2StreamingUpcomingFixtureBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run in field order: audio tag, date, image, title, video tag. Example: if both the
    // date and the video tag are missing, the exception names only streamPlayDate, because the
    // date check breaks out first.
    missingId: {
      AppCompatTextView streamPlayAudioTag = rootView.findViewById(R.id.stream_play_audio_tag);
      if (streamPlayAudioTag == null) {
        id = "streamPlayAudioTag";
        break missingId;
      }
      AppCompatTextView streamPlayDate = rootView.findViewById(R.id.stream_play_date);
      if (streamPlayDate == null) {
        id = "streamPlayDate";
        break missingId;
      }
      AppCompatImageView streamPlayImage = rootView.findViewById(R.id.stream_play_image);
      if (streamPlayImage == null) {
        id = "streamPlayImage";
        break missingId;
      }
      AppCompatTextView streamPlayTitle = rootView.findViewById(R.id.stream_play_title);
      if (streamPlayTitle == null) {
        id = "streamPlayTitle";
        break missingId;
      }
      AppCompatTextView streamPlayVideoTag = rootView.findViewById(R.id.stream_play_video_tag);
      if (streamPlayVideoTag == null) {
        id = "streamPlayVideoTag";
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new Gc2StreamingUpcomingFixtureBinding((RelativeLayout) rootView, streamPlayAudioTag,
          streamPlayDate, streamPlayImage, streamPlayTitle, streamPlayVideoTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
