/*
 * Wraps the gc2_latest_news_hero layout, whose RelativeLayout root contains an image, a gradient
 * image and text views for title, date, category and a breaking label. Every inflation goes
 * through bind, which fetches the six views by ID in a fixed order. The binding is built only when
 * none of them is missing. The first absent view stops the lookup and is reported by field name in
 * a NullPointerException.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestNewsHeroBinding implements ViewBinding {
  /**
   * Typed by the cast in bind, so a layout whose root is not a RelativeLayout fails there rather
   * than here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView newsHeroBreaking;

  @NonNull
  public final AppCompatTextView newsHeroCategory;

  @NonNull
  public final AppCompatTextView newsHeroDate;

  @NonNull
  public final AppCompatImageView newsHeroGradient;

  @NonNull
  public final AppCompatImageView newsHeroImage;

  @NonNull
  public final AppCompatTextView newsHeroTitle;

  private Gc2LatestNewsHeroBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView newsHeroBreaking, @NonNull AppCompatTextView newsHeroCategory,
      @NonNull AppCompatTextView newsHeroDate, @NonNull AppCompatImageView newsHeroGradient,
      @NonNull AppCompatImageView newsHeroImage, @NonNull AppCompatTextView newsHeroTitle) {
    this.rootView = rootView;
    this.newsHeroBreaking = newsHeroBreaking;
    this.newsHeroCategory = newsHeroCategory;
    this.newsHeroDate = newsHeroDate;
    this.newsHeroGradient = newsHeroGradient;
    this.newsHeroImage = newsHeroImage;
    this.newsHeroTitle = newsHeroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2LatestNewsHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestNewsHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the layout root; when attachToParent is true
    // the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_latest_news_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestNewsHeroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each break skips the return and reaches the throw, with missingId holding the field name of
    // the failed lookup.
    missingId: {
      missingId = "newsHeroBreaking";
      AppCompatTextView newsHeroBreaking = rootView.findViewById(R.id.news_hero_breaking);
      if (newsHeroBreaking == null) {
        break missingId;
      }

      missingId = "newsHeroCategory";
      AppCompatTextView newsHeroCategory = rootView.findViewById(R.id.news_hero_category);
      if (newsHeroCategory == null) {
        break missingId;
      }

      missingId = "newsHeroDate";
      AppCompatTextView newsHeroDate = rootView.findViewById(R.id.news_hero_date);
      if (newsHeroDate == null) {
        break missingId;
      }

      missingId = "newsHeroGradient";
      AppCompatImageView newsHeroGradient = rootView.findViewById(R.id.news_hero_gradient);
      if (newsHeroGradient == null) {
        break missingId;
      }

      missingId = "newsHeroImage";
      AppCompatImageView newsHeroImage = rootView.findViewById(R.id.news_hero_image);
      if (newsHeroImage == null) {
        break missingId;
      }

      missingId = "newsHeroTitle";
      AppCompatTextView newsHeroTitle = rootView.findViewById(R.id.news_hero_title);
      if (newsHeroTitle == null) {
        break missingId;
      }

      // Runs only after all six views are found; the cast is the last check.
      return new Gc2LatestNewsHeroBinding((RelativeLayout) rootView, newsHeroBreaking,
          newsHeroCategory, newsHeroDate, newsHeroGradient, newsHeroImage, newsHeroTitle);
    }
    // For example, a layout without R.id.news_hero_date fails with "Missing required view with ID:
    // newsHeroDate", and the gradient, image and title lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
