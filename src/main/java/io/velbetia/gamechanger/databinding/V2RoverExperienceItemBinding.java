/*
 * Wraps one inflated rover-experience card, keeping its CardView root and five child views as
 * final fields so callers reach them without repeated lookups. Both inflate overloads build the
 * tree from R.layout.v2_rover_experience_item and pass it to bind. bind looks up every child by ID
 * and constructs the binding only when all are found. bind can also be called directly on an
 * existing tree. Once built, the object holds no other state and its fields never change.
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

public final class V2RoverExperienceItemBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot as a CardView, the type bind casts it
   * to.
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

  private V2RoverExperienceItemBinding(@NonNull CardView rootView,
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
  public static V2RoverExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2RoverExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from the
    // parent without attaching the view. Attaching happens next only on request, so a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.v2_rover_experience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2RoverExperienceItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Lookups run in field-name order and stop at the first null. For example, if both the date
    // and title views are absent, the message reads "Missing required view with ID:
    // roverItemDate".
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

      // The cast throws ClassCastException if the root is not a CardView. A child found with the
      // wrong type fails the same way at its assignment above, because findViewById casts to the
      // variable's type.
      return new V2RoverExperienceItemBinding((CardView) rootView, roverItemCategory, roverItemDate,
          roverItemGradient, roverItemImage, roverItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
