/*
 * Binds the promo layout's image, title, subtitle and button to final fields. Either inflate
 * overload inflates R.layout.v2_news_content_promo and passes the root to bind. bind resolves
 * promo_button, promo_image, promo_sub and promo_title in that order and throws a
 * NullPointerException naming the first missing view. Otherwise it wraps them with the
 * LinearLayout root that getRoot returns.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton promoButton;

  @NonNull
  public final AppCompatImageView promoImage;

  @NonNull
  public final AppCompatTextView promoSub;

  @NonNull
  public final AppCompatTextView promoTitle;

  private V2NewsContentPromoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton promoButton, @NonNull AppCompatImageView promoImage,
      @NonNull AppCompatTextView promoSub, @NonNull AppCompatTextView promoTitle) {
    this.rootView = rootView;
    this.promoButton = promoButton;
    this.promoImage = promoImage;
    this.promoSub = promoSub;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_news_content_promo, parent, false);
    // The view is inflated detached and attached only here, so bind gets the promo root itself; a
    // null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentPromoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // For example, if promo_sub is missing, the button and image are found, missingId becomes
      // "promoSub", and promo_title is never looked up.
      missingId = "promoButton";
      AppCompatButton promoButton = (AppCompatButton) rootView.findViewById(R.id.promo_button);
      if (promoButton == null) {
        break missingId;
      }

      missingId = "promoImage";
      AppCompatImageView promoImage = (AppCompatImageView) rootView.findViewById(R.id.promo_image);
      if (promoImage == null) {
        break missingId;
      }

      missingId = "promoSub";
      AppCompatTextView promoSub = (AppCompatTextView) rootView.findViewById(R.id.promo_sub);
      if (promoSub == null) {
        break missingId;
      }

      missingId = "promoTitle";
      AppCompatTextView promoTitle = (AppCompatTextView) rootView.findViewById(R.id.promo_title);
      if (promoTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Every argument is non-null here, because any null result
      // would have left the block earlier.
      return new V2NewsContentPromoBinding((LinearLayout) rootView, promoButton, promoImage,
          promoSub, promoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
