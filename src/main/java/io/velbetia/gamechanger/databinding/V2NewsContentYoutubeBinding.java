/*
 * Binds a RelativeLayout-rooted layout that holds a nested RelativeLayout and a WebView. bind
 * fetches the nested layout first, then the WebView, and throws at the first one absent. Only when
 * both exist does it cast the root and build the binding. The inflate overloads create the layout
 * and route it through bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final WebView youtubeWebView;

  private V2NewsContentYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull WebView youtubeWebView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.youtubeWebView = youtubeWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: equal to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root for bind. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.v2_news_content_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentYoutubeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      RelativeLayout nonVideoLayout = rootView.findViewById(R.id.nonVideoLayout);
      if (nonVideoLayout == null) {
        missingId = "nonVideoLayout";
        break missingId;
      }
      WebView youtubeWebView = rootView.findViewById(R.id.youtube_web_view);
      if (youtubeWebView == null) {
        missingId = "youtubeWebView";
        break missingId;
      }
      // The root is cast only after both lookups pass. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new V2NewsContentYoutubeBinding((RelativeLayout) rootView, nonVideoLayout,
          youtubeWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
