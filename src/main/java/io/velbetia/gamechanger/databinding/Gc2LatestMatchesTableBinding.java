/*
 * Binds the gc2_latest_matches_table layout: a CardView root holding a competition logo, a
 * RecyclerView and a view-full button, plus the view with ID table_card. inflate creates the
 * layout and hands its root to bind. bind resolves the four views in order and throws on the first
 * one absent, so the binding exposes them only as non-null final fields.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestMatchesTableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView miniTableCompetitionLogo;

  @NonNull
  public final RecyclerView miniTableRecycler;

  @NonNull
  public final AppCompatButton miniTableViewFullButton;

  @NonNull
  public final CardView tableCard;

  private Gc2LatestMatchesTableBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView miniTableCompetitionLogo,
      @NonNull RecyclerView miniTableRecycler,
      @NonNull AppCompatButton miniTableViewFullButton, @NonNull CardView tableCard) {
    this.rootView = rootView;
    this.miniTableCompetitionLogo = miniTableCompetitionLogo;
    this.miniTableRecycler = miniTableRecycler;
    this.miniTableViewFullButton = miniTableViewFullButton;
    this.tableCard = tableCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2LatestMatchesTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestMatchesTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_latest_matches_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestMatchesTableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "miniTableCompetitionLogo";
      AppCompatImageView miniTableCompetitionLogo = rootView.findViewById(R.id.mini_table_competition_logo);
      if (miniTableCompetitionLogo == null) {
        break missingId;
      }

      missingId = "miniTableRecycler";
      RecyclerView miniTableRecycler = rootView.findViewById(R.id.mini_table_recycler);
      if (miniTableRecycler == null) {
        break missingId;
      }

      missingId = "miniTableViewFullButton";
      AppCompatButton miniTableViewFullButton = rootView.findViewById(R.id.mini_table_view_full_button);
      if (miniTableViewFullButton == null) {
        break missingId;
      }

      missingId = "tableCard";
      // findViewById also checks the view it is called on, so tableCard can be the same object as
      // rootView when the root has this ID.
      CardView tableCard = rootView.findViewById(R.id.table_card);
      if (tableCard == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new Gc2LatestMatchesTableBinding((CardView) rootView, miniTableCompetitionLogo,
          miniTableRecycler, miniTableViewFullButton, tableCard);
    }
    // Names the field, for example "Missing required view with ID: miniTableRecycler" when
    // R.id.mini_table_recycler is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
