/*
 * Holds the progress bar and web view of the v2_fragment_match_blog layout, whose root is a
 * RelativeLayout. Callers get an instance from either inflate overload or from bind on an already
 * inflated tree. Every route ends in bind, which finds both views by ID and throws if either is
 * absent, so both fields are never null.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentMatchBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  private V2FragmentMatchBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMatchBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMatchBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent, since attaching is done separately
    // below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.v2_fragment_match_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMatchBlogBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "webProgressBar";
      ProgressBar webProgressBar = rootView.findViewById(R.id.web_progress_bar);
      if (webProgressBar == null) {
        break missingView;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingView;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both views were
      // found.
      return new V2FragmentMatchBlogBinding((RelativeLayout) rootView, webProgressBar, webView);
    }
    // Example: a tree holding web_progress_bar but no web_view fails on the second check, and the
    // message ends in webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
