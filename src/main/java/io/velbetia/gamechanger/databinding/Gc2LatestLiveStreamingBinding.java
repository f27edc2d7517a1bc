/*
 * Exposes the live streaming layout's three required views, a button, a text and a logo image,
 * under a LinearLayout root through final fields. The inflate overloads produce the view and hand
 * it to bind. bind resolves all three in order and returns a binding only when each is present;
 * otherwise it throws before any instance exists.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton latestLiveStreamButton;

  @NonNull
  public final AppCompatTextView latestLiveStreamText;

  @NonNull
  public final AppCompatImageView latestLiveStreamTvLogo;

  private Gc2LatestLiveStreamingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton latestLiveStreamButton,
      @NonNull AppCompatTextView latestLiveStreamText,
      @NonNull AppCompatImageView latestLiveStreamTvLogo) {
    this.rootView = rootView;
    this.latestLiveStreamButton = latestLiveStreamButton;
    this.latestLiveStreamText = latestLiveStreamText;
    this.latestLiveStreamTvLogo = latestLiveStreamTvLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container: with a null parent the root's layout attributes
   * yield no layout params, and nothing is attached.
   */
  @NonNull
  public static Gc2LatestLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the returned view is this layout. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.gc2_latest_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestLiveStreamingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one fails with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.latest_live_stream_button;
      // A view found under this id with a type other than AppCompatButton fails here with
      // ClassCastException, not with the missing-view message.
      AppCompatButton latestLiveStreamButton = rootView.findViewById(id);
      if (latestLiveStreamButton == null) {
        missingId = "latestLiveStreamButton";
        break missingId;
      }

      id = R.id.latest_live_stream_text;
      AppCompatTextView latestLiveStreamText = rootView.findViewById(id);
      if (latestLiveStreamText == null) {
        missingId = "latestLiveStreamText";
        break missingId;
      }

      id = R.id.latest_live_stream_tv_logo;
      AppCompatImageView latestLiveStreamTvLogo = rootView.findViewById(id);
      if (latestLiveStreamTvLogo == null) {
        missingId = "latestLiveStreamTvLogo";
        break missingId;
      }

      // All three lookups passed, but the cast still needs the layout root to be a LinearLayout.
      return new Gc2LatestLiveStreamingBinding((LinearLayout) rootView, latestLiveStreamButton,
          latestLiveStreamText, latestLiveStreamTvLogo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
