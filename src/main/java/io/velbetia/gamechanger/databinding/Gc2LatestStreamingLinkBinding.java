/*
 * Binds the gc2_latest_streaming_link layout: a RelativeLayout root with one text view and one
 * logo image. inflate creates the view and bind looks up both children by ID, throwing if either
 * is absent. The binding then exposes them as non-null fields and the root through getRoot.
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

public final class Gc2LatestStreamingLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView latestStreamText;

  @NonNull
  public final AppCompatImageView latestStreamTvLogo;

  private Gc2LatestStreamingLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView latestStreamText,
      @NonNull AppCompatImageView latestStreamTvLogo) {
    this.rootView = rootView;
    this.latestStreamText = latestStreamText;
    this.latestStreamTvLogo = latestStreamTvLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2LatestStreamingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestStreamingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the root; when attachToParent is true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gc2_latest_streaming_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestStreamingLinkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks to the throw, leaving missingId set to that field's name.
    missingId: {
      missingId = "latestStreamText";
      AppCompatTextView latestStreamText = rootView.findViewById(R.id.latest_stream_text);
      if (latestStreamText == null) {
        break missingId;
      }

      missingId = "latestStreamTvLogo";
      AppCompatImageView latestStreamTvLogo = rootView.findViewById(R.id.latest_stream_tv_logo);
      if (latestStreamTvLogo == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed and throws ClassCastException for a
      // non-RelativeLayout root.
      return new Gc2LatestStreamingLinkBinding((RelativeLayout) rootView, latestStreamText,
          latestStreamTvLogo);
    }
    // For example, without R.id.latest_stream_tv_logo the message ends with latestStreamTvLogo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
