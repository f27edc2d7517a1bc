/*
 * Binds the accordion item layout to typed, final view fields. Either inflate overload builds the
 * view tree from R.layout.v2_news_content_accordion_item and passes its root to bind, or a caller
 * passes an already inflated tree straight to bind. bind looks up six child views by ID and only
 * then calls the private constructor, so every instance holds non-null references. If any view
 * cannot be found, bind throws a NullPointerException naming the first one missing. getRoot
 * returns the LinearLayout that bind received.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentAccordionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accordionBody;

  @NonNull
  public final LinearLayout accordionBodyContainer;

  @NonNull
  public final LinearLayout accordionHeader;

  @NonNull
  public final AppCompatImageView accordionIcon;

  @NonNull
  public final AppCompatTextView accordionTitle;

  @NonNull
  public final View itemDivider;

  private V2NewsContentAccordionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accordionBody, @NonNull LinearLayout accordionBodyContainer,
      @NonNull LinearLayout accordionHeader, @NonNull AppCompatImageView accordionIcon,
      @NonNull AppCompatTextView accordionTitle, @NonNull View itemDivider) {
    this.rootView = rootView;
    this.accordionBody = accordionBody;
    this.accordionBodyContainer = accordionBodyContainer;
    this.accordionHeader = accordionHeader;
    this.accordionIcon = accordionIcon;
    this.accordionTitle = accordionTitle;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentAccordionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentAccordionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.v2_news_content_accordion_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentAccordionItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so a break out of this labeled block carries the
    // name of the view that was just not found. For example, if accordion_header is absent, the
    // message ends in "accordionHeader" and the three later lookups never run.
    missingId: {
      missingId = "accordionBody";
      AppCompatTextView accordionBody = (AppCompatTextView) rootView.findViewById(R.id.accordion_body);
      if (accordionBody == null) {
        break missingId;
      }

      missingId = "accordionBodyContainer";
      LinearLayout accordionBodyContainer = (LinearLayout) rootView.findViewById(R.id.accordion_body_container);
      if (accordionBodyContainer == null) {
        break missingId;
      }

      missingId = "accordionHeader";
      LinearLayout accordionHeader = (LinearLayout) rootView.findViewById(R.id.accordion_header);
      if (accordionHeader == null) {
        break missingId;
      }

      missingId = "accordionIcon";
      AppCompatImageView accordionIcon = (AppCompatImageView) rootView.findViewById(R.id.accordion_icon);
      if (accordionIcon == null) {
        break missingId;
      }

      missingId = "accordionTitle";
      AppCompatTextView accordionTitle = (AppCompatTextView) rootView.findViewById(R.id.accordion_title);
      if (accordionTitle == null) {
        break missingId;
      }

      missingId = "itemDivider";
      View itemDivider = rootView.findViewById(R.id.item_divider);
      if (itemDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast requires the layout's top view to
      // be a LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new V2NewsContentAccordionItemBinding((LinearLayout) rootView, accordionBody,
          accordionBodyContainer, accordionHeader, accordionIcon, accordionTitle, itemDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
