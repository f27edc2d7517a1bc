/*
 * Wraps the player bottom sheet layout so callers reach its close button, two lists, pager
 * indicator and progress views through typed fields. Both inflate overloads end in bind, and
 * callers may also pass bind a tree they inflated themselves. bind looks up each child by ID and
 * builds the instance only when all are found. Otherwise it throws a NullPointerException naming
 * the first one not found, so a returned instance always has all seven view fields set.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.velbetia.gamechanger.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class V2FragmentPlayerBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot already typed as the
   * layout's top-level LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton fabCloseButton;

  @NonNull
  public final RecyclerView favPlayersRecycler;

  @NonNull
  public final AppCompatTextView favPlayersTitle;

  @NonNull
  public final ScrollingPagerIndicator playerUpdatesIndicator;

  @NonNull
  public final RecyclerView playerUpdatesRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Only bind calls this, after it has checked every argument for null, which is what makes the
   * NonNull promises on the public fields hold.
   */
  private V2FragmentPlayerBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton fabCloseButton, @NonNull RecyclerView favPlayersRecycler,
      @NonNull AppCompatTextView favPlayersTitle,
      @NonNull ScrollingPagerIndicator playerUpdatesIndicator,
      @NonNull RecyclerView playerUpdatesRecycler, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.fabCloseButton = fabCloseButton;
    this.favPlayersRecycler = favPlayersRecycler;
    this.favPlayersTitle = favPlayersTitle;
    this.playerUpdatesIndicator = playerUpdatesIndicator;
    this.playerUpdatesRecycler = playerUpdatesRecycler;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while leaving the
    // add step to the check below; when attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.v2_fragment_player_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentPlayerBottomSheetBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name in missingId before its lookup, so a break out of this
    // block leaves missingId naming the view that failed; for example, a layout without
    // progress_container passes the first six checks, sets missingId to "progressContainer" and
    // breaks.
    missingView: {
      missingId = "fabCloseButton";
      FloatingActionButton fabCloseButton = rootView.findViewById(R.id.fab_close_button);
      if (fabCloseButton == null) {
        break missingView;
      }

      missingId = "favPlayersRecycler";
      RecyclerView favPlayersRecycler = rootView.findViewById(R.id.fav_players_recycler);
      if (favPlayersRecycler == null) {
        break missingView;
      }

      missingId = "favPlayersTitle";
      AppCompatTextView favPlayersTitle = rootView.findViewById(R.id.fav_players_title);
      if (favPlayersTitle == null) {
        break missingView;
      }

      missingId = "playerUpdatesIndicator";
      ScrollingPagerIndicator playerUpdatesIndicator = rootView.findViewById(R.id.player_updates_indicator);
      if (playerUpdatesIndicator == null) {
        break missingView;
      }

      missingId = "playerUpdatesRecycler";
      RecyclerView playerUpdatesRecycler = rootView.findViewById(R.id.player_updates_recycler);
      if (playerUpdatesRecycler == null) {
        break missingView;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingView;
      }

      missingId = "progressContainer";
      RelativeLayout progressContainer = rootView.findViewById(R.id.progress_container);
      if (progressContainer == null) {
        break missingView;
      }

      // The cast runs only after all seven lookups succeed and fails with ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new V2FragmentPlayerBottomSheetBinding((LinearLayoutCompat) rootView, fabCloseButton,
          favPlayersRecycler, favPlayersTitle, playerUpdatesIndicator, playerUpdatesRecycler,
          progressBar, progressContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
