/*
 * Binds the one-view gc2_aggregated_promo_item layout: a RelativeLayout root holding an image
 * found under R.id.promo_image. Both inflate methods end in bind. bind throws a
 * NullPointerException naming promoImage if that view is absent; otherwise it wraps the root and
 * the image.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2AggregatedPromoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView promoImage;

  private Gc2AggregatedPromoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView promoImage) {
    this.rootView = rootView;
    this.promoImage = promoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2AggregatedPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2AggregatedPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by an explicit addView rather than through inflate, so the returned root is the
    // RelativeLayout, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_aggregated_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2AggregatedPromoItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "promoImage";
      AppCompatImageView promoImage = rootView.findViewById(R.id.promo_image);
      if (promoImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new Gc2AggregatedPromoItemBinding((RelativeLayout) rootView, promoImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
