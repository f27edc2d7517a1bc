/*
 * Binds the views of the gc2_aggregated_news_item layout, whose root is a CardView, into final
 * fields. Both inflate methods end in bind, which finds the container, category, date, image and
 * title views by ID in that order. bind throws a NullPointerException naming the first view it
 * cannot find; otherwise it builds the binding through the private constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2AggregatedNewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout aggNewsContainer;

  @NonNull
  public final AppCompatTextView newsItemCategory;

  @NonNull
  public final AppCompatTextView newsItemDate;

  @NonNull
  public final AppCompatImageView newsItemImage;

  @NonNull
  public final AppCompatTextView newsItemTitle;

  private Gc2AggregatedNewsItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout aggNewsContainer, @NonNull AppCompatTextView newsItemCategory,
      @NonNull AppCompatTextView newsItemDate, @NonNull AppCompatImageView newsItemImage,
      @NonNull AppCompatTextView newsItemTitle) {
    this.rootView = rootView;
    this.aggNewsContainer = aggNewsContainer;
    this.newsItemCategory = newsItemCategory;
    this.newsItemDate = newsItemDate;
    this.newsItemImage = newsItemImage;
    this.newsItemTitle = newsItemTitle;
  }

  /**
   * Returns the CardView given to bind; bind's cast throws ClassCastException if the root is any
   * other class.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2AggregatedNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2AggregatedNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand afterwards, so root is always the
    // card itself, even when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_aggregated_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2AggregatedNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's field name so a missing view can be reported.
    String missingId;
    // Any break skips the return and lands on the throw, with missingId holding the field name of
    // the view just looked up, for example "newsItemImage" when R.id.news_item_image is absent.
    missingId: {
      missingId = "aggNewsContainer";
      LinearLayout aggNewsContainer = rootView.findViewById(R.id.agg_news_container);
      if (aggNewsContainer == null) {
        break missingId;
      }

      missingId = "newsItemCategory";
      AppCompatTextView newsItemCategory = rootView.findViewById(R.id.news_item_category);
      if (newsItemCategory == null) {
        break missingId;
      }

      missingId = "newsItemDate";
      AppCompatTextView newsItemDate = rootView.findViewById(R.id.news_item_date);
      if (newsItemDate == null) {
        break missingId;
      }

      missingId = "newsItemImage";
      AppCompatImageView newsItemImage = rootView.findViewById(R.id.news_item_image);
      if (newsItemImage == null) {
        break missingId;
      }

      missingId = "newsItemTitle";
      AppCompatTextView newsItemTitle = rootView.findViewById(R.id.news_item_title);
      if (newsItemTitle == null) {
        break missingId;
      }

      // The cast to CardView runs only after all five lookups pass, so a wrong root class is
      // reported only once every child view is present.
      return new Gc2AggregatedNewsItemBinding((CardView) rootView, aggNewsContainer,
          newsItemCategory, newsItemDate, newsItemImage, newsItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
