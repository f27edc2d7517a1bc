/*
 * Binds a menu-option card whose root is a CardView, holding references to a background image, a
 * gradient image, an icon, a title text and a separate CardView looked up by id. Either inflate
 * overload builds the view tree and calls bind. bind resolves the five children in field order and
 * builds the binding only when none of them is missing.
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

/**
 * An unmodifiable binding class for the 
 * {@link R.layout#gc2_menu_item gc2_menu_item.xml} layout file.
 */
public final class Gc2MenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView menuOptionBackground;

  /**
   * Found by id with findViewById, which also matches rootView itself, so this can refer to the
   * root or to a nested CardView, depending on the layout.
   */
  @NonNull
  public final CardView menuOptionCard;

  @NonNull
  public final AppCompatImageView menuOptionGradient;

  @NonNull
  public final AppCompatImageView menuOptionIcon;

  @NonNull
  public final AppCompatTextView menuOptionTitle;

  /**
   * Private: bind calls it only once all five views are non-null.
   */
  private Gc2MenuItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView menuOptionBackground, @NonNull CardView menuOptionCard,
      @NonNull AppCompatImageView menuOptionGradient, @NonNull AppCompatImageView menuOptionIcon,
      @NonNull AppCompatTextView menuOptionTitle) {
    this.rootView = rootView;
    this.menuOptionBackground = menuOptionBackground;
    this.menuOptionCard = menuOptionCard;
    this.menuOptionGradient = menuOptionGradient;
    this.menuOptionIcon = menuOptionIcon;
    this.menuOptionTitle = menuOptionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is the card root, not parent; attachToParent true
   * with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static Gc2MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2MenuItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingId;
    // A failed lookup breaks to the throw with missingId naming it. Example: if menu_option_icon
    // is absent, the fourth check breaks and the message ends in menuOptionIcon.
    missingId: {
      missingId = "menuOptionBackground";
      AppCompatImageView menuOptionBackground = rootView.findViewById(R.id.menu_option_background);
      if (menuOptionBackground == null) {
        break missingId;
      }

      missingId = "menuOptionCard";
      CardView menuOptionCard = rootView.findViewById(R.id.menu_option_card);
      if (menuOptionCard == null) {
        break missingId;
      }

      missingId = "menuOptionGradient";
      AppCompatImageView menuOptionGradient = rootView.findViewById(R.id.menu_option_gradient);
      if (menuOptionGradient == null) {
        break missingId;
      }

      missingId = "menuOptionIcon";
      AppCompatImageView menuOptionIcon = rootView.findViewById(R.id.menu_option_icon);
      if (menuOptionIcon == null) {
        break missingId;
      }

      missingId = "menuOptionTitle";
      AppCompatTextView menuOptionTitle = rootView.findViewById(R.id.menu_option_title);
      if (menuOptionTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new Gc2MenuItemBinding((CardView) rootView, menuOptionBackground, menuOptionCard,
          menuOptionGradient, menuOptionIcon, menuOptionTitle);
    }
    // Throwing here means every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
