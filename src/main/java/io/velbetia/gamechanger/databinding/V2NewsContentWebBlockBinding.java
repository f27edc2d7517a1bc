/*
 * Wraps a layout whose root is a FrameLayout holding one WebView, and getRoot returns that root
 * typed as a FrameLayout. inflate builds the layout, adds it to a parent if asked, and hands it to
 * bind. bind finds the WebView by ID or throws naming it.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentWebBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView newsContentTextBlockWebview;

  private V2NewsContentWebBlockBinding(@NonNull FrameLayout rootView,
      @NonNull WebView newsContentTextBlockWebview) {
    this.rootView = rootView;
    this.newsContentTextBlockWebview = newsContentTextBlockWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentWebBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentWebBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root itself. Attaching is done by hand
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_news_content_web_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentWebBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      WebView newsContentTextBlockWebview = rootView.findViewById(R.id.news_content_text_block_webview);
      if (newsContentTextBlockWebview == null) {
        missingId = "newsContentTextBlockWebview";
        break missingId;
      }
      // The cast to FrameLayout happens only after the WebView lookup succeeds. Any other root
      // type throws ClassCastException.
      return new V2NewsContentWebBlockBinding((FrameLayout) rootView, newsContentTextBlockWebview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
