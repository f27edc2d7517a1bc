/*
 * Wraps the news loading layout, whose LinearLayout root contains an inner LinearLayout looked up
 * by id. inflate produces the layout and hands its root to bind. bind finds the inner view and
 * either returns an instance holding both views or throws a NullPointerException naming the
 * missing field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2NewsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newsLoadingEffect;

  private Gc2NewsLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newsLoadingEffect) {
    this.rootView = rootView;
    this.newsLoadingEffect = newsLoadingEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2NewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2NewsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so bind gets the layout root rather than the parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gc2_news_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2NewsLoadingBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.news_loading_effect;
      missingId = "newsLoadingEffect";
      LinearLayout newsLoadingEffect = rootView.findViewById(id);
      if (newsLoadingEffect == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so a root carrying this id would fill both
      // fields. The cast requires the root to be a LinearLayout.
      return new Gc2NewsLoadingBinding((LinearLayout) rootView, newsLoadingEffect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
