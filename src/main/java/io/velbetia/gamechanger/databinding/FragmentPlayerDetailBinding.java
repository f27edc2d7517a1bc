/*
 * Binds the player detail layout, a RelativeLayout root holding seventeen views: containers, name
 * and number text views, an image, a shirt button, a bottom sheet with its own app bar inside a
 * CoordinatorLayout, and a pager with tabs. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds each view by id, one after another, and constructs the holder only
 * if all seventeen exist. At the first missing view it stops and throws a NullPointerException
 * naming that view's field, so a binding that is returned never has a null field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class FragmentPlayerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppBarLayout bottomSheetAppbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout playerDetailContainer;

  @NonNull
  public final AppCompatTextView playerDetailFirstname;

  @NonNull
  public final AppCompatImageView playerDetailImage;

  @NonNull
  public final RelativeLayout playerDetailImageContainer;

  @NonNull
  public final LinearLayout playerDetailNameContainer;

  @NonNull
  public final LinearLayout playerDetailNextContainer;

  @NonNull
  public final AppCompatTextView playerDetailNextName;

  @NonNull
  public final AppCompatTextView playerDetailNumber;

  @NonNull
  public final AppCompatTextView playerDetailPrevName;

  @NonNull
  public final LinearLayout playerDetailPreviousContainer;

  @NonNull
  public final AppCompatButton playerDetailShirt;

  @NonNull
  public final AppCompatTextView playerDetailSurname;

  @NonNull
  public final ViewPager playerViewPager;

  @NonNull
  public final CustomTabLayout tabs;

  /**
   * Parameters must stay in the same order as the arguments passed at the end of bind; several
   * share a type, so a swap would still compile but would put views in the wrong fields.
   */
  private FragmentPlayerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppBarLayout bottomSheetAppbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout playerDetailContainer,
      @NonNull AppCompatTextView playerDetailFirstname,
      @NonNull AppCompatImageView playerDetailImage,
      @NonNull RelativeLayout playerDetailImageContainer,
      @NonNull LinearLayout playerDetailNameContainer,
      @NonNull LinearLayout playerDetailNextContainer,
      @NonNull AppCompatTextView playerDetailNextName,
      @NonNull AppCompatTextView playerDetailNumber,
      @NonNull AppCompatTextView playerDetailPrevName,
      @NonNull LinearLayout playerDetailPreviousContainer,
      @NonNull AppCompatButton playerDetailShirt,
      @NonNull AppCompatTextView playerDetailSurname, @NonNull ViewPager playerViewPager,
      @NonNull CustomTabLayout tabs) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetAppbar = bottomSheetAppbar;
    this.coordinatorLayout = coordinatorLayout;
    this.playerDetailContainer = playerDetailContainer;
    this.playerDetailFirstname = playerDetailFirstname;
    this.playerDetailImage = playerDetailImage;
    this.playerDetailImageContainer = playerDetailImageContainer;
    this.playerDetailNameContainer = playerDetailNameContainer;
    this.playerDetailNextContainer = playerDetailNextContainer;
    this.playerDetailNextName = playerDetailNextName;
    this.playerDetailNumber = playerDetailNumber;
    this.playerDetailPrevName = playerDetailPrevName;
    this.playerDetailPreviousContainer = playerDetailPreviousContainer;
    this.playerDetailShirt = playerDetailShirt;
    this.playerDetailSurname = playerDetailSurname;
    this.playerViewPager = playerViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout handed to bind, which is the view to give back as a
    // fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it to build layout params; adding the view is left
    // to the next lines, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Every lookup starts from the root and walks its whole subtree, so views nested inside the
      // coordinator, bottom sheet or containers are found by id alone.
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        missingId = "bottomSheet";
        break missingId;
      }

      id = R.id.bottom_sheet_appbar;
      AppBarLayout bottomSheetAppbar = rootView.findViewById(id);
      if (bottomSheetAppbar == null) {
        missingId = "bottomSheetAppbar";
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        missingId = "coordinatorLayout";
        break missingId;
      }

      id = R.id.player_detail_container;
      RelativeLayout playerDetailContainer = rootView.findViewById(id);
      if (playerDetailContainer == null) {
        missingId = "playerDetailContainer";
        break missingId;
      }

      // The text views are assigned as AppCompatTextView; a view with the right id but a different
      // class throws ClassCastException here, before any null check.
      id = R.id.player_detail_firstname;
      AppCompatTextView playerDetailFirstname = rootView.findViewById(id);
      if (playerDetailFirstname == null) {
        missingId = "playerDetailFirstname";
        break missingId;
      }

      id = R.id.player_detail_image;
      AppCompatImageView playerDetailImage = rootView.findViewById(id);
      if (playerDetailImage == null) {
        missingId = "playerDetailImage";
        break missingId;
      }

      id = R.id.player_detail_image_container;
      RelativeLayout playerDetailImageContainer = rootView.findViewById(id);
      if (playerDetailImageContainer == null) {
        missingId = "playerDetailImageContainer";
        break missingId;
      }

      id = R.id.player_detail_name_container;
      LinearLayout playerDetailNameContainer = rootView.findViewById(id);
      if (playerDetailNameContainer == null) {
        missingId = "playerDetailNameContainer";
        break missingId;
      }

      id = R.id.player_detail_next_container;
      LinearLayout playerDetailNextContainer = rootView.findViewById(id);
      if (playerDetailNextContainer == null) {
        missingId = "playerDetailNextContainer";
        break missingId;
      }

      id = R.id.player_detail_next_name;
      AppCompatTextView playerDetailNextName = rootView.findViewById(id);
      if (playerDetailNextName == null) {
        missingId = "playerDetailNextName";
        break missingId;
      }

      // This runs after the next-name check, so if both player_detail_next_name and
      // player_detail_number are missing, the message reports "playerDetailNextName".
      id = R.id.player_detail_number;
      AppCompatTextView playerDetailNumber = rootView.findViewById(id);
      if (playerDetailNumber == null) {
        missingId = "playerDetailNumber";
        break missingId;
      }

      id = R.id.player_detail_prev_name;
      AppCompatTextView playerDetailPrevName = rootView.findViewById(id);
      if (playerDetailPrevName == null) {
        missingId = "playerDetailPrevName";
        break missingId;
      }

      id = R.id.player_detail_previous_container;
      LinearLayout playerDetailPreviousContainer = rootView.findViewById(id);
      if (playerDetailPreviousContainer == null) {
        missingId = "playerDetailPreviousContainer";
        break missingId;
      }

      // The shirt is a button, not a text view, so it is assigned as AppCompatButton and must be
      // declared with that class in the layout.
      id = R.id.player_detail_shirt;
      AppCompatButton playerDetailShirt = rootView.findViewById(id);
      if (playerDetailShirt == null) {
        missingId = "playerDetailShirt";
        break missingId;
      }

      id = R.id.player_detail_surname;
      AppCompatTextView playerDetailSurname = rootView.findViewById(id);
      if (playerDetailSurname == null) {
        missingId = "playerDetailSurname";
        break missingId;
      }

      // The pager and the tab strip are checked last, so an error naming one of them means every
      // earlier view was found.
      id = R.id.player_view_pager;
      ViewPager playerViewPager = rootView.findViewById(id);
      if (playerViewPager == null) {
        missingId = "playerViewPager";
        break missingId;
      }

      // The id name is tabs, the same as in the tabbed list layouts; lookup is scoped to this
      // root, so only views inside this fragment's tree can match.
      id = R.id.tabs;
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        missingId = "tabs";
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new FragmentPlayerDetailBinding((RelativeLayout) rootView, bottomSheet,
          bottomSheetAppbar, coordinatorLayout, playerDetailContainer, playerDetailFirstname,
          playerDetailImage, playerDetailImageContainer, playerDetailNameContainer,
          playerDetailNextContainer, playerDetailNextName, playerDetailNumber, playerDetailPrevName,
          playerDetailPreviousContainer, playerDetailShirt, playerDetailSurname, playerViewPager,
          tabs);
    }
    // Any break above leaves missingId set, so this line always has a field name to report, for
    // example "Missing required view with ID: playerDetailShirt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
