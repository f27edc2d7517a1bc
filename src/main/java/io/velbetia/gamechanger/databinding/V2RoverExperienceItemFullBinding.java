/*
 * Wraps one inflated card from R.layout.v2_rover_experience_item_full, holding its CardView root
 * and five child views as final fields. The child IDs and field names match
 * V2RoverExperienceItemBinding, but this class inflates a different layout resource. Either
 * inflate overload creates the view tree and passes it to bind. bind resolves each child and
 * returns a binding only when every one exists; otherwise it throws. No state exists beyond these
 * references, which are set once in the private constructor.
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

public final class V2RoverExperienceItemFullBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the supplied root to that class before storing it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView roverItemCategory;

  @NonNull
  public final AppCompatTextView roverItemDate;

  @NonNull
  public final AppCompatImageView roverItemGradient;

  @NonNull
  public final AppCompatImageView roverItemImage;

  @NonNull
  public final AppCompatTextView roverItemTitle;

  private V2RoverExperienceItemFullBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView roverItemCategory, @NonNull AppCompatTextView roverItemDate,
      @NonNull AppCompatImageView roverItemGradient, @NonNull AppCompatImageView roverItemImage,
      @NonNull AppCompatTextView roverItemTitle) {
    this.rootView = rootView;
    this.roverItemCategory = roverItemCategory;
    this.roverItemDate = roverItemDate;
    this.roverItemGradient = roverItemGradient;
    this.roverItemImage = roverItemImage;
    this.roverItemTitle = roverItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2RoverExperienceItemFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2RoverExperienceItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so it gets the parent's layout
    // params. It is added to the parent only when attachToParent is true, and that case needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.v2_rover_experience_item_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2RoverExperienceItemFullBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Each check breaks out of the labelled block on the first missing view, so later views are
    // never looked up. If the image view is absent, the message ends with roverItemImage even when
    // the title is missing too.
    missingId: {
      id = R.id.rover_item_category;
      missingId = "roverItemCategory";
      AppCompatTextView roverItemCategory = rootView.findViewById(id);
      if (roverItemCategory == null) {
        break missingId;
      }

      id = R.id.rover_item_date;
      missingId = "roverItemDate";
      AppCompatTextView roverItemDate = rootView.findViewById(id);
      if (roverItemDate == null) {
        break missingId;
      }

      id = R.id.rover_item_gradient;
      missingId = "roverItemGradient";
      AppCompatImageView roverItemGradient = rootView.findViewById(id);
      if (roverItemGradient == null) {
        break missingId;
      }

      id = R.id.rover_item_image;
      missingId = "roverItemImage";
      AppCompatImageView roverItemImage = rootView.findViewById(id);
      if (roverItemImage == null) {
        break missingId;
      }

      id = R.id.rover_item_title;
      missingId = "roverItemTitle";
      AppCompatTextView roverItemTitle = rootView.findViewById(id);
      if (roverItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a CardView raises
      // ClassCastException here rather than the NullPointerException below.
      return new V2RoverExperienceItemFullBinding((CardView) rootView, roverItemCategory,
          roverItemDate, roverItemGradient, roverItemImage, roverItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
