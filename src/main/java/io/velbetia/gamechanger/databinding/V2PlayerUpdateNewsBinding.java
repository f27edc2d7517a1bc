/*
 * Wraps a card layout whose CardView root holds six children: a plain View, three text views and
 * two image views. Callers get an instance either from an inflate overload or by passing an
 * inflated view to bind. bind looks up the six children in field order, stops at the first absent
 * one, and otherwise casts the root and calls the private constructor. Every field is final and
 * set once, so the binding mirrors the view tree as it was at bind time.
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

public final class V2PlayerUpdateNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods here without a cast.
   */
  @NonNull
  public final View membershipIndicator;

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

  private V2PlayerUpdateNewsBinding(@NonNull CardView rootView,
      @NonNull View membershipIndicator, @NonNull AppCompatTextView newsItemCategory,
      @NonNull AppCompatTextView newsItemDate, @NonNull AppCompatImageView newsItemGradient,
      @NonNull AppCompatImageView newsItemImage, @NonNull AppCompatTextView newsItemTitle) {
    this.rootView = rootView;
    this.membershipIndicator = membershipIndicator;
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
  public static V2PlayerUpdateNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card comes back with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PlayerUpdateNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the CardView root for bind. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_player_update_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PlayerUpdateNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      // A missing child stops the search. For example, a layout lacking both news_item_date and
      // news_item_title reports only newsItemDate, because the date is looked up first.
      View membershipIndicator = rootView.findViewById(R.id.membership_indicator);
      if (membershipIndicator == null) {
        missingId = "membershipIndicator";
        break missingId;
      }
      AppCompatTextView newsItemCategory = rootView.findViewById(R.id.news_item_category);
      if (newsItemCategory == null) {
        missingId = "newsItemCategory";
        break missingId;
      }
      AppCompatTextView newsItemDate = rootView.findViewById(R.id.news_item_date);
      if (newsItemDate == null) {
        missingId = "newsItemDate";
        break missingId;
      }
      AppCompatImageView newsItemGradient = rootView.findViewById(R.id.news_item_gradient);
      if (newsItemGradient == null) {
        missingId = "newsItemGradient";
        break missingId;
      }
      AppCompatImageView newsItemImage = rootView.findViewById(R.id.news_item_image);
      if (newsItemImage == null) {
        missingId = "newsItemImage";
        break missingId;
      }
      AppCompatTextView newsItemTitle = rootView.findViewById(R.id.news_item_title);
      if (newsItemTitle == null) {
        missingId = "newsItemTitle";
        break missingId;
      }
      // The cast runs after all six lookups succeed. A root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      return new V2PlayerUpdateNewsBinding((CardView) rootView, membershipIndicator,
          newsItemCategory, newsItemDate, newsItemGradient, newsItemImage, newsItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
