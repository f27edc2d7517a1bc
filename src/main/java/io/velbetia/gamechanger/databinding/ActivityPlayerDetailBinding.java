/*
 * Binds the activity_player_detail layout to typed references for its thirteen required views plus
 * the CoordinatorLayout root. Both inflate overloads end in bind, and callers can also pass an
 * already inflated view straight to bind. bind looks each view up by resource ID under the given
 * root and calls the private constructor only once all of them are found, so an instance never
 * holds a null view.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;
import io.velbetia.gamechanger.widgets.GradientTextView;

/**
 * The class only stores view references and sets no listeners, text or state on any of them.
 */
public final class ActivityPlayerDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a CoordinatorLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null
   * afterwards, since bind will not build the object after a failed lookup.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatTextView playerDetailFirstname;

  @NonNull
  public final AppCompatImageView playerDetailImage;

  @NonNull
  public final RelativeLayout playerDetailNameContainer;

  /**
   * The view under player_detail_number must be a GradientTextView or a subclass of it, otherwise
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView playerDetailNumber;

  @NonNull
  public final AppCompatButton playerDetailShirt;

  @NonNull
  public final AppCompatTextView playerDetailSurname;

  @NonNull
  public final AppCompatTextView playerNameToolbar;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityPlayerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatTextView playerDetailFirstname, @NonNull AppCompatImageView playerDetailImage,
      @NonNull RelativeLayout playerDetailNameContainer, @NonNull GradientTextView playerDetailNumber,
      @NonNull AppCompatButton playerDetailShirt, @NonNull AppCompatTextView playerDetailSurname,
      @NonNull AppCompatTextView playerNameToolbar, @NonNull CustomTabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.playerDetailFirstname = playerDetailFirstname;
    this.playerDetailImage = playerDetailImage;
    this.playerDetailNameContainer = playerDetailNameContainer;
    this.playerDetailNumber = playerDetailNumber;
    this.playerDetailShirt = playerDetailShirt;
    this.playerDetailSurname = playerDetailSurname;
    this.playerNameToolbar = playerNameToolbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from the root's layout_ attributes, and
   * the root stays unattached.
   */
  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns parent instead of the inflated view, and bind would then cast and search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_player_detail, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the root is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs, and findViewById also checks rootView
   * itself.
   */
  @NonNull
  public static ActivityPlayerDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingName;
    // Labelled block: a failed lookup breaks past the return to the throw below, with missingName
    // still naming the view that was not found.
    missingId: {
      id = R.id.appbar;
      missingName = "appbar";
      // Lookups stop at the first miss, so views after it are never searched.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      missingName = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.player_detail_firstname;
      missingName = "playerDetailFirstname";
      AppCompatTextView playerDetailFirstname = rootView.findViewById(id);
      if (playerDetailFirstname == null) {
        break missingId;
      }

      id = R.id.player_detail_image;
      missingName = "playerDetailImage";
      AppCompatImageView playerDetailImage = rootView.findViewById(id);
      if (playerDetailImage == null) {
        break missingId;
      }

      id = R.id.player_detail_name_container;
      missingName = "playerDetailNameContainer";
      RelativeLayout playerDetailNameContainer = rootView.findViewById(id);
      if (playerDetailNameContainer == null) {
        break missingId;
      }

      id = R.id.player_detail_number;
      missingName = "playerDetailNumber";
      GradientTextView playerDetailNumber = rootView.findViewById(id);
      if (playerDetailNumber == null) {
        break missingId;
      }

      id = R.id.player_detail_shirt;
      missingName = "playerDetailShirt";
      AppCompatButton playerDetailShirt = rootView.findViewById(id);
      if (playerDetailShirt == null) {
        break missingId;
      }

      id = R.id.player_detail_surname;
      missingName = "playerDetailSurname";
      AppCompatTextView playerDetailSurname = rootView.findViewById(id);
      if (playerDetailSurname == null) {
        break missingId;
      }

      id = R.id.player_name_toolbar;
      missingName = "playerNameToolbar";
      AppCompatTextView playerNameToolbar = rootView.findViewById(id);
      if (playerNameToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingName = "tabs";
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingName = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingName = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; if the root is another ViewGroup type,
      // this cast throws ClassCastException rather than the exception below.
      return new ActivityPlayerDetailBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, playerDetailFirstname, playerDetailImage, playerDetailNameContainer,
          playerDetailNumber, playerDetailShirt, playerDetailSurname, playerNameToolbar, tabs,
          toolbar, toolbarBack, viewpager);
    }
    // The message names the field, not the resource. If appbar is found but collapsing_toolbar is
    // not, missingName was last set to collapsingToolbar and the text ends with collapsingToolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
