/*
 * Gives typed access to the shop screen's views: a container, logo image, list and toolbar parts,
 * all under a RelativeLayout root. inflate creates the view tree from R.layout.v2_fragment_shop
 * and passes it to bind, and bind can also wrap a tree inflated elsewhere. The result is either an
 * object with all six child fields non-null or a NullPointerException naming the missing one.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shopFragmentContainer;

  @NonNull
  public final AppCompatImageView shopLogo;

  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Stores the views as given; callable only from bind, which has already rejected nulls.
   */
  private V2FragmentShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shopFragmentContainer, @NonNull AppCompatImageView shopLogo,
      @NonNull RecyclerView shopRecycler, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.shopFragmentContainer = shopFragmentContainer;
    this.shopLogo = shopLogo;
    this.shopRecycler = shopRecycler;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root keeps default layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout parameters; attaching, if asked, happens
    // separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentShopBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: a null lookup breaks out to the throw, skipping the constructor call. With a
    // layout lacking shop_recycler, the first two lookups succeed, missingId is "shopRecycler" at
    // the break, and the message reads "Missing required view with ID: shopRecycler".
    missingView: {
      missingId = "shopFragmentContainer";
      RelativeLayout shopFragmentContainer = rootView.findViewById(R.id.shop_fragment_container);
      if (shopFragmentContainer == null) {
        break missingView;
      }

      missingId = "shopLogo";
      AppCompatImageView shopLogo = rootView.findViewById(R.id.shop_logo);
      if (shopLogo == null) {
        break missingView;
      }

      missingId = "shopRecycler";
      RecyclerView shopRecycler = rootView.findViewById(R.id.shop_recycler);
      if (shopRecycler == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingView;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingView;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new V2FragmentShopBinding((RelativeLayout) rootView, shopFragmentContainer, shopLogo,
          shopRecycler, toolbar, toolbarBack, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
