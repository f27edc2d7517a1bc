/*
 * Gathers the views of the player biography layout into one object: a biography text with its
 * container and expand button, an overall container, paired text and container views for date of
 * birth, height, joined, nationality, position and weight, two sponsor images with their
 * container, a web view, a floating shirt button, a progress bar and a progress container. inflate
 * builds R.layout.gc2_fragment_player_bio and forwards the root to bind, which resolves all
 * twenty-three children by ID in field order and throws on the first one that is absent. Only
 * after every lookup succeeds does the private constructor run, so the public fields are set
 * exactly once.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.velbetia.gamechanger.R;

public final class Gc2FragmentPlayerBioBinding implements ViewBinding {
  /**
   * rootView is private and returned through getRoot; its static type is NestedScrollView because
   * bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView playerBioBiography;

  @NonNull
  public final LinearLayout playerBioBiographyContainer;

  @NonNull
  public final AppCompatButton playerBioBiographyExpand;

  @NonNull
  public final LinearLayout playerBioContainer;

  /**
   * From here on, each detail value is declared next to a LinearLayout container with the same
   * prefix; the pairs cover date of birth, height, joined, nationality, position and weight.
   */
  @NonNull
  public final AppCompatTextView playerBioDob;

  @NonNull
  public final LinearLayout playerBioDobContainer;

  @NonNull
  public final AppCompatTextView playerBioHeight;

  @NonNull
  public final LinearLayout playerBioHeightContainer;

  @NonNull
  public final AppCompatTextView playerBioJoined;

  @NonNull
  public final LinearLayout playerBioJoinedContainer;

  @NonNull
  public final AppCompatTextView playerBioNationality;

  @NonNull
  public final LinearLayout playerBioNationalityContainer;

  @NonNull
  public final AppCompatTextView playerBioPosition;

  @NonNull
  public final LinearLayout playerBioPositionContainer;

  /**
   * The two sponsor images are separate fixed fields rather than a list, so the binding exposes
   * exactly two sponsor slots.
   */
  @NonNull
  public final AppCompatImageView playerBioSponsor1;

  @NonNull
  public final AppCompatImageView playerBioSponsor2;

  @NonNull
  public final LinearLayout playerBioSponsorsContainer;

  /**
   * WebView is the platform class from android.webkit, not an AppCompat wrapper like the text and
   * image fields.
   */
  @NonNull
  public final WebView playerBioWebView;

  @NonNull
  public final AppCompatTextView playerBioWeight;

  @NonNull
  public final LinearLayout playerBioWeightContainer;

  /**
   * playerDetailShirt is a Material FloatingActionButton and is resolved by the
   * player_detail_shirt ID, unlike the player_bio_ prefix on most other IDs.
   */
  @NonNull
  public final FloatingActionButton playerDetailShirt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the argument
   * order matches both the field order and the lookup order in bind.
   */
  private Gc2FragmentPlayerBioBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView playerBioBiography,
      @NonNull LinearLayout playerBioBiographyContainer,
      @NonNull AppCompatButton playerBioBiographyExpand, @NonNull LinearLayout playerBioContainer,
      @NonNull AppCompatTextView playerBioDob, @NonNull LinearLayout playerBioDobContainer,
      @NonNull AppCompatTextView playerBioHeight,
      @NonNull LinearLayout playerBioHeightContainer, @NonNull AppCompatTextView playerBioJoined,
      @NonNull LinearLayout playerBioJoinedContainer,
      @NonNull AppCompatTextView playerBioNationality,
      @NonNull LinearLayout playerBioNationalityContainer,
      @NonNull AppCompatTextView playerBioPosition,
      @NonNull LinearLayout playerBioPositionContainer,
      @NonNull AppCompatImageView playerBioSponsor1, @NonNull AppCompatImageView playerBioSponsor2,
      @NonNull LinearLayout playerBioSponsorsContainer, @NonNull WebView playerBioWebView,
      @NonNull AppCompatTextView playerBioWeight,
      @NonNull LinearLayout playerBioWeightContainer,
      @NonNull FloatingActionButton playerDetailShirt, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.playerBioBiography = playerBioBiography;
    this.playerBioBiographyContainer = playerBioBiographyContainer;
    this.playerBioBiographyExpand = playerBioBiographyExpand;
    this.playerBioContainer = playerBioContainer;
    this.playerBioDob = playerBioDob;
    this.playerBioDobContainer = playerBioDobContainer;
    this.playerBioHeight = playerBioHeight;
    this.playerBioHeightContainer = playerBioHeightContainer;
    this.playerBioJoined = playerBioJoined;
    this.playerBioJoinedContainer = playerBioJoinedContainer;
    this.playerBioNationality = playerBioNationality;
    this.playerBioNationalityContainer = playerBioNationalityContainer;
    this.playerBioPosition = playerBioPosition;
    this.playerBioPositionContainer = playerBioPositionContainer;
    this.playerBioSponsor1 = playerBioSponsor1;
    this.playerBioSponsor2 = playerBioSponsor2;
    this.playerBioSponsorsContainer = playerBioSponsorsContainer;
    this.playerBioWebView = playerBioWebView;
    this.playerBioWeight = playerBioWeight;
    this.playerBioWeightContainer = playerBioWeightContainer;
    this.playerDetailShirt = playerDetailShirt;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
  }

  /**
   * Returns the same NestedScrollView on every call; it is the object passed to bind, not a copy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentPlayerBioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params; the
    // caller attaches the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentPlayerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater because inflating with attach true would return
    // parent rather than the layout root, and bind needs the root itself. The add happens below
    // instead, and it fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.gc2_fragment_player_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentPlayerBioBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets every failed lookup jump to the single throw below with missingId
    // already naming the view; a successful run returns from inside the block and never reaches
    // the throw.
    missingId: {
      missingId = "playerBioBiography";
      // The assignment casts findViewById's result to AppCompatTextView, so a view with this ID of
      // a different class fails with ClassCastException rather than the missing-view exception.
      AppCompatTextView playerBioBiography = rootView.findViewById(R.id.player_bio_biography);
      if (playerBioBiography == null) {
        break missingId;
      }

      missingId = "playerBioBiographyContainer";
      LinearLayout playerBioBiographyContainer =
          rootView.findViewById(R.id.player_bio_biography_container);
      if (playerBioBiographyContainer == null) {
        break missingId;
      }

      missingId = "playerBioBiographyExpand";
      AppCompatButton playerBioBiographyExpand =
          rootView.findViewById(R.id.player_bio_biography_expand);
      if (playerBioBiographyExpand == null) {
        break missingId;
      }

      missingId = "playerBioContainer";
      LinearLayout playerBioContainer = rootView.findViewById(R.id.player_bio_container);
      if (playerBioContainer == null) {
        break missingId;
      }

      missingId = "playerBioDob";
      AppCompatTextView playerBioDob = rootView.findViewById(R.id.player_bio_dob);
      if (playerBioDob == null) {
        break missingId;
      }

      // For a layout lacking player_bio_dob_container, the first five lookups succeed, missingId
      // then becomes playerBioDobContainer, and the message reads Missing required view with ID:
      // playerBioDobContainer.
      missingId = "playerBioDobContainer";
      LinearLayout playerBioDobContainer = rootView.findViewById(R.id.player_bio_dob_container);
      if (playerBioDobContainer == null) {
        break missingId;
      }

      missingId = "playerBioHeight";
      AppCompatTextView playerBioHeight = rootView.findViewById(R.id.player_bio_height);
      if (playerBioHeight == null) {
        break missingId;
      }

      missingId = "playerBioHeightContainer";
      LinearLayout playerBioHeightContainer =
          rootView.findViewById(R.id.player_bio_height_container);
      if (playerBioHeightContainer == null) {
        break missingId;
      }

      missingId = "playerBioJoined";
      AppCompatTextView playerBioJoined = rootView.findViewById(R.id.player_bio_joined);
      if (playerBioJoined == null) {
        break missingId;
      }

      missingId = "playerBioJoinedContainer";
      LinearLayout playerBioJoinedContainer =
          rootView.findViewById(R.id.player_bio_joined_container);
      if (playerBioJoinedContainer == null) {
        break missingId;
      }

      missingId = "playerBioNationality";
      AppCompatTextView playerBioNationality = rootView.findViewById(R.id.player_bio_nationality);
      if (playerBioNationality == null) {
        break missingId;
      }

      missingId = "playerBioNationalityContainer";
      LinearLayout playerBioNationalityContainer =
          rootView.findViewById(R.id.player_bio_nationality_container);
      if (playerBioNationalityContainer == null) {
        break missingId;
      }

      missingId = "playerBioPosition";
      AppCompatTextView playerBioPosition = rootView.findViewById(R.id.player_bio_position);
      if (playerBioPosition == null) {
        break missingId;
      }

      missingId = "playerBioPositionContainer";
      LinearLayout playerBioPositionContainer =
          rootView.findViewById(R.id.player_bio_position_container);
      if (playerBioPositionContainer == null) {
        break missingId;
      }

      missingId = "playerBioSponsor1";
      // The ID and the reported name are spelled differently here, player_bio_sponsor_1 against
      // playerBioSponsor1, and the same holds for the second sponsor.
      AppCompatImageView playerBioSponsor1 = rootView.findViewById(R.id.player_bio_sponsor_1);
      if (playerBioSponsor1 == null) {
        break missingId;
      }

      missingId = "playerBioSponsor2";
      AppCompatImageView playerBioSponsor2 = rootView.findViewById(R.id.player_bio_sponsor_2);
      if (playerBioSponsor2 == null) {
        break missingId;
      }

      missingId = "playerBioSponsorsContainer";
      LinearLayout playerBioSponsorsContainer =
          rootView.findViewById(R.id.player_bio_sponsors_container);
      if (playerBioSponsorsContainer == null) {
        break missingId;
      }

      missingId = "playerBioWebView";
      // findViewById searches rootView and its descendants, so these IDs may sit at any depth of
      // the scroll view's tree.
      WebView playerBioWebView = rootView.findViewById(R.id.player_bio_web_view);
      if (playerBioWebView == null) {
        break missingId;
      }

      missingId = "playerBioWeight";
      AppCompatTextView playerBioWeight = rootView.findViewById(R.id.player_bio_weight);
      if (playerBioWeight == null) {
        break missingId;
      }

      missingId = "playerBioWeightContainer";
      LinearLayout playerBioWeightContainer =
          rootView.findViewById(R.id.player_bio_weight_container);
      if (playerBioWeightContainer == null) {
        break missingId;
      }

      missingId = "playerDetailShirt";
      FloatingActionButton playerDetailShirt = rootView.findViewById(R.id.player_detail_shirt);
      if (playerDetailShirt == null) {
        break missingId;
      }

      missingId = "progressBar";
      // This lookup uses the camelCase ID progressBar, whereas its container uses the snake case
      // progress_container.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressContainer";
      RelativeLayout progressContainer = rootView.findViewById(R.id.progress_container);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView at the top of the layout; the twenty-three checked views
      // are passed in field order, so adding a view means updating the fields, the constructor and
      // this call together.
      return new Gc2FragmentPlayerBioBinding((NestedScrollView) rootView, playerBioBiography,
          playerBioBiographyContainer, playerBioBiographyExpand, playerBioContainer,
          playerBioDob, playerBioDobContainer, playerBioHeight, playerBioHeightContainer,
          playerBioJoined, playerBioJoinedContainer, playerBioNationality,
          playerBioNationalityContainer, playerBioPosition, playerBioPositionContainer,
          playerBioSponsor1, playerBioSponsor2, playerBioSponsorsContainer, playerBioWebView,
          playerBioWeight, playerBioWeightContainer, playerDetailShirt, progressBar,
          progressContainer);
    }
    // Reached only through a break; String.concat appends missingId to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
