/*
 * Holds typed references to a section made of a LinearLayout root, a title text view and a
 * RecyclerView. bind looks up the title before the recycler and throws naming the first one
 * absent. The inflate overloads feed into bind, so every instance has all fields non-null.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentRelatedArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView newsHorizontalTitle;

  @NonNull
  public final RecyclerView relatedNewsRecycler;

  private V2NewsContentRelatedArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView newsHorizontalTitle,
      @NonNull RecyclerView relatedNewsRecycler) {
    this.rootView = rootView;
    this.newsHorizontalTitle = newsHorizontalTitle;
    this.relatedNewsRecycler = relatedNewsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent. When attachToParent is true the root is added after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.v2_news_content_related_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentRelatedArticlesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      AppCompatTextView newsHorizontalTitle = rootView.findViewById(R.id.news_horizontal_title);
      if (newsHorizontalTitle == null) {
        missingId = "newsHorizontalTitle";
        break missingId;
      }
      RecyclerView relatedNewsRecycler = rootView.findViewById(R.id.related_news_recycler);
      if (relatedNewsRecycler == null) {
        missingId = "relatedNewsRecycler";
        break missingId;
      }
      // The cast runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new V2NewsContentRelatedArticlesBinding((LinearLayout) rootView, newsHorizontalTitle,
          relatedNewsRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
