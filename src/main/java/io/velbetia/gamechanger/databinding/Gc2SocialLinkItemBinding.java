/*
 * Binds the social-link item, a CardView root holding an inner card, a handle, an icon and a name.
 * Inflation always goes through bind. bind looks up the four children in a fixed order and gives
 * up at the first gap, so a binding exists only when all four were found.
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

public final class Gc2SocialLinkItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView socialLinkCard;

  @NonNull
  public final AppCompatTextView socialLinkHandle;

  @NonNull
  public final AppCompatImageView socialLinkIcon;

  @NonNull
  public final AppCompatTextView socialLinkName;

  private Gc2SocialLinkItemBinding(@NonNull CardView rootView, @NonNull CardView socialLinkCard,
      @NonNull AppCompatTextView socialLinkHandle, @NonNull AppCompatImageView socialLinkIcon,
      @NonNull AppCompatTextView socialLinkName) {
    this.rootView = rootView;
    this.socialLinkCard = socialLinkCard;
    this.socialLinkHandle = socialLinkHandle;
    this.socialLinkIcon = socialLinkIcon;
    this.socialLinkName = socialLinkName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2SocialLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2SocialLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams here. Adding to the parent happens
    // in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_social_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2SocialLinkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing child view.
    String id;
    missingId: {
      // findViewById also matches the root itself, so if the root carries social_link_card, this
      // field and rootView are the same view.
      CardView socialLinkCard = rootView.findViewById(R.id.social_link_card);
      if (socialLinkCard == null) {
        id = "socialLinkCard";
        break missingId;
      }

      AppCompatTextView socialLinkHandle = rootView.findViewById(R.id.social_link_handle);
      if (socialLinkHandle == null) {
        id = "socialLinkHandle";
        break missingId;
      }

      AppCompatImageView socialLinkIcon = rootView.findViewById(R.id.social_link_icon);
      if (socialLinkIcon == null) {
        id = "socialLinkIcon";
        break missingId;
      }

      AppCompatTextView socialLinkName = rootView.findViewById(R.id.social_link_name);
      if (socialLinkName == null) {
        id = "socialLinkName";
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // CardView.
      return new Gc2SocialLinkItemBinding((CardView) rootView, socialLinkCard, socialLinkHandle,
          socialLinkIcon, socialLinkName);
    }
    // The checks run card, handle, icon, name. If the handle and name are both missing, only
    // socialLinkHandle is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
