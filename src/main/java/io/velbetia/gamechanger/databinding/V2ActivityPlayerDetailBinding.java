/*
 * Binds the v2_activity_player_detail layout to 22 typed view fields, among them an AppBarLayout,
 * a CollapsingToolbarLayout, a CustomTabLayout, a FloatingActionButton and a ViewPager. inflate
 * creates the tree from that layout and hands its root to bind. bind resolves each view by
 * resource ID in a fixed order and then builds an instance through the private constructor. The
 * first lookup that returns null stops the process with a NullPointerException naming that field.
 * An instance therefore exists only when all 22 views were found with the expected types, and its
 * public final fields are assigned once and never change.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class V2ActivityPlayerDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a CoordinatorLayout because bind casts it to that type before
   * construction; getRoot exposes it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView playerDetailFavouriteStar;

  @NonNull
  public final AppCompatTextView playerDetailFirstname;

  @NonNull
  public final AppCompatImageView playerDetailImage;

  @NonNull
  public final LinearLayout playerDetailNameContainer;

  @NonNull
  public final AppCompatTextView playerDetailNumber;

  @NonNull
  public final FloatingActionButton playerDetailShirt;

  /**
   * The three stat key/value pairs are separate fields, each with its own resource ID. A layout
   * must provide all six views, even if only some of them are shown.
   */
  @NonNull
  public final AppCompatTextView playerDetailStat1Key;

  @NonNull
  public final AppCompatTextView playerDetailStat1Value;

  @NonNull
  public final AppCompatTextView playerDetailStat2Key;

  @NonNull
  public final AppCompatTextView playerDetailStat2Value;

  @NonNull
  public final AppCompatTextView playerDetailStat3Key;

  @NonNull
  public final AppCompatTextView playerDetailStat3Value;

  @NonNull
  public final LinearLayout playerDetailStatContainer;

  @NonNull
  public final AppCompatTextView playerDetailSurname;

  @NonNull
  public final AppCompatTextView playerNameToolbar;

  /**
   * bind casts the view found under R.id.tabs to CustomTabLayout, so the layout must declare that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatImageView videoItemGradient;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the same order as the call in bind. Many of them share a type (nine
   * AppCompatTextView, four AppCompatImageView), so swapping two of them would still compile but
   * would bind the wrong views to fields.
   */
  private V2ActivityPlayerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView playerDetailFavouriteStar,
      @NonNull AppCompatTextView playerDetailFirstname,
      @NonNull AppCompatImageView playerDetailImage,
      @NonNull LinearLayout playerDetailNameContainer,
      @NonNull AppCompatTextView playerDetailNumber,
      @NonNull FloatingActionButton playerDetailShirt,
      @NonNull AppCompatTextView playerDetailStat1Key,
      @NonNull AppCompatTextView playerDetailStat1Value,
      @NonNull AppCompatTextView playerDetailStat2Key,
      @NonNull AppCompatTextView playerDetailStat2Value,
      @NonNull AppCompatTextView playerDetailStat3Key,
      @NonNull AppCompatTextView playerDetailStat3Value,
      @NonNull LinearLayout playerDetailStatContainer,
      @NonNull AppCompatTextView playerDetailSurname,
      @NonNull AppCompatTextView playerNameToolbar, @NonNull CustomTabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatImageView videoItemGradient, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.playerDetailFavouriteStar = playerDetailFavouriteStar;
    this.playerDetailFirstname = playerDetailFirstname;
    this.playerDetailImage = playerDetailImage;
    this.playerDetailNameContainer = playerDetailNameContainer;
    this.playerDetailNumber = playerDetailNumber;
    this.playerDetailShirt = playerDetailShirt;
    this.playerDetailStat1Key = playerDetailStat1Key;
    this.playerDetailStat1Value = playerDetailStat1Value;
    this.playerDetailStat2Key = playerDetailStat2Key;
    this.playerDetailStat2Value = playerDetailStat2Value;
    this.playerDetailStat3Key = playerDetailStat3Key;
    this.playerDetailStat3Value = playerDetailStat3Value;
    this.playerDetailStatContainer = playerDetailStatContainer;
    this.playerDetailSurname = playerDetailSurname;
    this.playerNameToolbar = playerNameToolbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.videoItemGradient = videoItemGradient;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static V2ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree gets no parent layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when a parent is given; the parent is used only
    // for layout parameters. Attaching, if requested, happens once through addView below.
    View root = inflater.inflate(R.layout.v2_activity_player_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because this call has no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityPlayerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw after the block. That
    // break skips the remaining lookups and the constructor call, while a full pass leaves through
    // the return inside the block.
    missingId: {
      missingId = "appbar";
      // Lookups run in alphabetical order of field name. When several views are missing, the name
      // reported is the one earliest in that order. For example, if both appbar and viewpager are
      // absent, the message ends in "appbar".
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "playerDetailFavouriteStar";
      AppCompatImageView playerDetailFavouriteStar = (AppCompatImageView) rootView.findViewById(R.id.player_detail_favourite_star);
      if (playerDetailFavouriteStar == null) {
        break missingId;
      }

      missingId = "playerDetailFirstname";
      AppCompatTextView playerDetailFirstname = (AppCompatTextView) rootView.findViewById(R.id.player_detail_firstname);
      if (playerDetailFirstname == null) {
        break missingId;
      }

      missingId = "playerDetailImage";
      AppCompatImageView playerDetailImage = (AppCompatImageView) rootView.findViewById(R.id.player_detail_image);
      if (playerDetailImage == null) {
        break missingId;
      }

      missingId = "playerDetailNameContainer";
      LinearLayout playerDetailNameContainer = (LinearLayout) rootView.findViewById(R.id.player_detail_name_container);
      if (playerDetailNameContainer == null) {
        break missingId;
      }

      missingId = "playerDetailNumber";
      AppCompatTextView playerDetailNumber = (AppCompatTextView) rootView.findViewById(R.id.player_detail_number);
      if (playerDetailNumber == null) {
        break missingId;
      }

      missingId = "playerDetailShirt";
      // The cast ties the layout to the Material FloatingActionButton class. Any other view under
      // R.id.player_detail_shirt makes this line throw ClassCastException rather than a
      // NullPointerException.
      FloatingActionButton playerDetailShirt = (FloatingActionButton) rootView.findViewById(R.id.player_detail_shirt);
      if (playerDetailShirt == null) {
        break missingId;
      }

      missingId = "playerDetailStat1Key";
      // Each key lookup comes before its value lookup, so if a whole pair is missing the key's
      // field name is the one reported.
      AppCompatTextView playerDetailStat1Key = (AppCompatTextView) rootView.findViewById(R.id.player_detail_stat_1_key);
      if (playerDetailStat1Key == null) {
        break missingId;
      }

      missingId = "playerDetailStat1Value";
      AppCompatTextView playerDetailStat1Value = (AppCompatTextView) rootView.findViewById(R.id.player_detail_stat_1_value);
      if (playerDetailStat1Value == null) {
        break missingId;
      }

      missingId = "playerDetailStat2Key";
      AppCompatTextView playerDetailStat2Key = (AppCompatTextView) rootView.findViewById(R.id.player_detail_stat_2_key);
      if (playerDetailStat2Key == null) {
        break missingId;
      }

      missingId = "playerDetailStat2Value";
      AppCompatTextView playerDetailStat2Value = (AppCompatTextView) rootView.findViewById(R.id.player_detail_stat_2_value);
      if (playerDetailStat2Value == null) {
        break missingId;
      }

      missingId = "playerDetailStat3Key";
      AppCompatTextView playerDetailStat3Key = (AppCompatTextView) rootView.findViewById(R.id.player_detail_stat_3_key);
      if (playerDetailStat3Key == null) {
        break missingId;
      }

      missingId = "playerDetailStat3Value";
      AppCompatTextView playerDetailStat3Value = (AppCompatTextView) rootView.findViewById(R.id.player_detail_stat_3_value);
      if (playerDetailStat3Value == null) {
        break missingId;
      }

      missingId = "playerDetailStatContainer";
      LinearLayout playerDetailStatContainer = (LinearLayout) rootView.findViewById(R.id.player_detail_stat_container);
      if (playerDetailStatContainer == null) {
        break missingId;
      }

      missingId = "playerDetailSurname";
      AppCompatTextView playerDetailSurname = (AppCompatTextView) rootView.findViewById(R.id.player_detail_surname);
      if (playerDetailSurname == null) {
        break missingId;
      }

      missingId = "playerNameToolbar";
      AppCompatTextView playerNameToolbar = (AppCompatTextView) rootView.findViewById(R.id.player_name_toolbar);
      if (playerNameToolbar == null) {
        break missingId;
      }

      missingId = "tabs";
      // findViewById searches the whole tree under rootView, so these views may sit at any depth
      // inside the AppBarLayout or the CollapsingToolbarLayout.
      CustomTabLayout tabs = (CustomTabLayout) rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = (AppCompatImageButton) rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "videoItemGradient";
      AppCompatImageView videoItemGradient = (AppCompatImageView) rootView.findViewById(R.id.video_item_gradient);
      if (videoItemGradient == null) {
        break missingId;
      }

      missingId = "viewpager";
      // This is the last lookup. Reaching the return below means all 22 views were found.
      ViewPager viewpager = (ViewPager) rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException instead of the missing-view
      // message.
      return new V2ActivityPlayerDetailBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, playerDetailFavouriteStar, playerDetailFirstname, playerDetailImage,
          playerDetailNameContainer, playerDetailNumber, playerDetailShirt, playerDetailStat1Key,
          playerDetailStat1Value, playerDetailStat2Key, playerDetailStat2Value, playerDetailStat3Key,
          playerDetailStat3Value, playerDetailStatContainer, playerDetailSurname, playerNameToolbar,
          tabs, toolbar, toolbarBack, videoItemGradient, viewpager);
    }
    // The message carries the field name, not the resource ID. For example, a missing
    // player_detail_stat_2_value view reads "Missing required view with ID:
    // playerDetailStat2Value".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
