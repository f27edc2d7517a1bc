/*
 * Gives typed access to the medium news card: a CardView root with category, date and title text
 * views and an image view. inflate builds the layout and passes its root to bind. bind looks up
 * the four children one after another and stops at the first one that is absent. The result holds
 * final references set once by the private constructor, so callers can keep it for as long as the
 * views live.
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

public final class Gc2NewsMediumBinding implements ViewBinding {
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

  private Gc2NewsMediumBinding(@NonNull CardView rootView,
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
  public static Gc2NewsMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent. The caller then adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2NewsMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the card root, which bind casts. Attaching,
    // when asked for, happens afterwards with addView.
    View root = inflater.inflate(R.layout.gc2_news_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2NewsMediumBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      // Each step overwrites id and missingId before its lookup, so at a break they still describe
      // the view that was not found.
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

      // The ids match those of the other news cards, but each lookup is limited to this card's own
      // tree.
      return new Gc2NewsMediumBinding((CardView) rootView, newsItemCategory, newsItemDate,
          newsItemImage, newsItemTitle);
    }
    // Example: a layout missing only the image view passes the category and date checks, and then
    // this throw reports newsItemImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
