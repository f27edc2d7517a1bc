/*
 * Binds the featured news item layout, a CardView root with two AppCompatTextView and three
 * AppCompatImageView children, to typed final fields. The inflate overloads create the layout and
 * pass it to bind. bind checks every child in a fixed order and either builds the binding with all
 * five views or throws, so a returned instance never holds a null field.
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

public final class Gc2LatestFeaturedNewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView featuredNewsItemDate;

  @NonNull
  public final AppCompatImageView featuredNewsItemGradient;

  @NonNull
  public final AppCompatImageView featuredNewsItemImage;

  @NonNull
  public final AppCompatTextView featuredNewsItemTitle;

  @NonNull
  public final AppCompatImageView featuredNewsItemVideoIcon;

  private Gc2LatestFeaturedNewsItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView featuredNewsItemDate,
      @NonNull AppCompatImageView featuredNewsItemGradient,
      @NonNull AppCompatImageView featuredNewsItemImage,
      @NonNull AppCompatTextView featuredNewsItemTitle,
      @NonNull AppCompatImageView featuredNewsItemVideoIcon) {
    this.rootView = rootView;
    this.featuredNewsItemDate = featuredNewsItemDate;
    this.featuredNewsItemGradient = featuredNewsItemGradient;
    this.featuredNewsItemImage = featuredNewsItemImage;
    this.featuredNewsItemTitle = featuredNewsItemTitle;
    this.featuredNewsItemVideoIcon = featuredNewsItemVideoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's own layout attributes are not turned into layout
   * params, so whoever adds the item later must supply them.
   */
  @NonNull
  public static Gc2LatestFeaturedNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestFeaturedNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the inflater returns the item view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.gc2_latest_featured_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestFeaturedNewsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one fails with its field name.
    int id;
    String missingId;
    // The labeled block lets every failed lookup exit to one throw. For example, if the gradient
    // and title are both missing, the date is found, the gradient check breaks first, and the
    // message ends in featuredNewsItemGradient, which hides the later gap.
    missingId: {
      id = R.id.featured_news_item_date;
      // findViewById searches rootView and its descendants. A view with this id but another type
      // fails here with ClassCastException rather than with the missing-view message.
      AppCompatTextView featuredNewsItemDate = rootView.findViewById(id);
      if (featuredNewsItemDate == null) {
        missingId = "featuredNewsItemDate";
        break missingId;
      }

      id = R.id.featured_news_item_gradient;
      AppCompatImageView featuredNewsItemGradient = rootView.findViewById(id);
      if (featuredNewsItemGradient == null) {
        missingId = "featuredNewsItemGradient";
        break missingId;
      }

      id = R.id.featured_news_item_image;
      AppCompatImageView featuredNewsItemImage = rootView.findViewById(id);
      if (featuredNewsItemImage == null) {
        missingId = "featuredNewsItemImage";
        break missingId;
      }

      id = R.id.featured_news_item_title;
      AppCompatTextView featuredNewsItemTitle = rootView.findViewById(id);
      if (featuredNewsItemTitle == null) {
        missingId = "featuredNewsItemTitle";
        break missingId;
      }

      id = R.id.featured_news_item_video_icon;
      AppCompatImageView featuredNewsItemVideoIcon = rootView.findViewById(id);
      if (featuredNewsItemVideoIcon == null) {
        missingId = "featuredNewsItemVideoIcon";
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException even after all five children were found.
      return new Gc2LatestFeaturedNewsItemBinding((CardView) rootView, featuredNewsItemDate,
          featuredNewsItemGradient, featuredNewsItemImage, featuredNewsItemTitle,
          featuredNewsItemVideoIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
