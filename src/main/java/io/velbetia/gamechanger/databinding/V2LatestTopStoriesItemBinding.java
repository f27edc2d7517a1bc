/*
 * Binds the v2_latest_top_stories_item layout, a CardView root with category, date and title texts
 * and two image views, to final fields. bind is the single place instances are built: it looks up
 * all five views in field order. The inflate overloads inflate the layout and hand its root to
 * bind. A returned binding always has every field set; a missing view ends in a
 * NullPointerException naming it.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestTopStoriesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView newsItemCategory;

  @NonNull
  public final AppCompatTextView newsItemDate;

  @NonNull
  public final AppCompatImageView newsItemGradient;

  @NonNull
  public final AppCompatImageView newsItemImage;

  @NonNull
  public final AppCompatTextView newsItemTitle;

  /**
   * Private, so every instance carries views that bind has already checked for null.
   */
  private V2LatestTopStoriesItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView newsItemCategory, @NonNull AppCompatTextView newsItemDate,
      @NonNull AppCompatImageView newsItemGradient, @NonNull AppCompatImageView newsItemImage,
      @NonNull AppCompatTextView newsItemTitle) {
    this.rootView = rootView;
    this.newsItemCategory = newsItemCategory;
    this.newsItemDate = newsItemDate;
    this.newsItemGradient = newsItemGradient;
    this.newsItemImage = newsItemImage;
    this.newsItemTitle = newsItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestTopStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestTopStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives its root; attaching is done
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.v2_latest_top_stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestTopStoriesItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      missingId = "newsItemCategory";
      AppCompatTextView newsItemCategory =
          (AppCompatTextView) rootView.findViewById(R.id.news_item_category);
      if (newsItemCategory == null) {
        break missingId;
      }

      missingId = "newsItemDate";
      AppCompatTextView newsItemDate =
          (AppCompatTextView) rootView.findViewById(R.id.news_item_date);
      if (newsItemDate == null) {
        break missingId;
      }

      missingId = "newsItemGradient";
      // Cast to AppCompatImageView, so this view must be of that class or the lookup throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView newsItemGradient =
          (AppCompatImageView) rootView.findViewById(R.id.news_item_gradient);
      if (newsItemGradient == null) {
        break missingId;
      }

      missingId = "newsItemImage";
      AppCompatImageView newsItemImage =
          (AppCompatImageView) rootView.findViewById(R.id.news_item_image);
      if (newsItemImage == null) {
        break missingId;
      }

      missingId = "newsItemTitle";
      AppCompatTextView newsItemTitle =
          (AppCompatTextView) rootView.findViewById(R.id.news_item_title);
      if (newsItemTitle == null) {
        break missingId;
      }

      return new V2LatestTopStoriesItemBinding((CardView) rootView, newsItemCategory, newsItemDate,
          newsItemGradient, newsItemImage, newsItemTitle);
    }
    // Example: when only R.id.news_item_image is absent, the four earlier lookups succeed,
    // missingId is "newsItemImage", and newsItemTitle is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
