/*
 * Wraps the news search header layout: a LinearLayoutCompat root holding one text view for the
 * header count. inflate creates the layout and always routes it through bind, which resolves that
 * text view. bind then returns an instance with both references, or throws a NullPointerException
 * naming newsSearchHeaderCount when the view is not found under the root.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2NewsSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView newsSearchHeaderCount;

  private Gc2NewsSearchHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView newsSearchHeaderCount) {
    this.rootView = rootView;
    this.newsSearchHeaderCount = newsSearchHeaderCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2NewsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2NewsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root passed to bind is the header itself. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gc2_news_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2NewsSearchHeaderBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.news_search_header_count;
      missingId = "newsSearchHeaderCount";
      // Searches the root and its descendants. A view with this id but of another type would throw
      // ClassCastException on assignment.
      AppCompatTextView newsSearchHeaderCount = rootView.findViewById(id);
      if (newsSearchHeaderCount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws before any instance is built.
      return new Gc2NewsSearchHeaderBinding((LinearLayoutCompat) rootView, newsSearchHeaderCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
