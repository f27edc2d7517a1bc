/*
 * Wraps the player articles layout, whose root is a NestedScrollView, together with a recycler
 * looked up by players_articles_recycler. inflate builds the layout and defers to bind, which
 * resolves that single child and creates the binding only when it exists.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2FragmentPlayerArticlesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView playersArticlesRecycler;

  private Gc2FragmentPlayerArticlesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView playersArticlesRecycler) {
    this.rootView = rootView;
    this.playersArticlesRecycler = playersArticlesRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentPlayerArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentPlayerArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but the root is not attached here; attaching is
    // done by the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gc2_fragment_player_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentPlayerArticlesBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one lookup, missingId can only be playersArticlesRecycler when the exception is
    // thrown.
    missingId: {
      missingId = "playersArticlesRecycler";
      RecyclerView playersArticlesRecycler = rootView.findViewById(R.id.players_articles_recycler);
      if (playersArticlesRecycler == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new Gc2FragmentPlayerArticlesBinding((NestedScrollView) rootView,
          playersArticlesRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
