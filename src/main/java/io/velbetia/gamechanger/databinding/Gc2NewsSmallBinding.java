/*
 * Gives typed access to the small news card: a CardView root holding category, date and title text
 * views and an image view. Inflating the layout leads into bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves the four children in order and either builds an instance
 * with all of them or throws naming the first that is missing. The fields are final and set only
 * by the private constructor.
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

public final class Gc2NewsSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView newsItemCategory;

  @NonNull
  public final AppCompatTextView newsItemDate;

  @NonNull
  public final AppCompatImageView newsItemImage;

  @NonNull
  public final AppCompatTextView newsItemTitle;

  private Gc2NewsSmallBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView newsItemCategory, @NonNull AppCompatTextView newsItemDate,
      @NonNull AppCompatImageView newsItemImage, @NonNull AppCompatTextView newsItemTitle) {
    this.rootView = rootView;
    this.newsItemCategory = newsItemCategory;
    this.newsItemDate = newsItemDate;
    this.newsItemImage = newsItemImage;
    this.newsItemTitle = newsItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2NewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new card is returned detached and its root layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2NewsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the card and not the parent. When
    // attachToParent is true, the card is added to the parent afterwards.
    View root = inflater.inflate(R.layout.gc2_news_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2NewsSmallBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      // The checks run category, date, image and then title. The order decides which name is
      // reported when several views are missing.
      id = R.id.news_item_category;
      missingId = "newsItemCategory";
      AppCompatTextView newsItemCategory = rootView.findViewById(id);
      if (newsItemCategory == null) {
        break missingId;
      }

      id = R.id.news_item_date;
      missingId = "newsItemDate";
      AppCompatTextView newsItemDate = rootView.findViewById(id);
      if (newsItemDate == null) {
        break missingId;
      }

      id = R.id.news_item_image;
      missingId = "newsItemImage";
      AppCompatImageView newsItemImage = rootView.findViewById(id);
      if (newsItemImage == null) {
        break missingId;
      }

      id = R.id.news_item_title;
      missingId = "newsItemTitle";
      AppCompatTextView newsItemTitle = rootView.findViewById(id);
      if (newsItemTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root must be a CardView for the
      // cast to succeed.
      return new Gc2NewsSmallBinding((CardView) rootView, newsItemCategory, newsItemDate,
          newsItemImage, newsItemTitle);
    }
    // Example: if both date and title are missing, the date check breaks first, so only
    // newsItemDate appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
