/*
 * Wraps the player videos layout, exposing its scrolling root and its single list as typed final
 * fields. inflate builds the view tree and hands its root to bind. bind looks up the list by id
 * and builds the binding only if the list is found; otherwise it throws NullPointerException
 * naming the missing field.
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

public final class Gc2FragmentPlayerVidsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView playersVidRecycler;

  private Gc2FragmentPlayerVidsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView playersVidRecycler) {
    this.rootView = rootView;
    this.playersVidRecycler = playersVidRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentPlayerVidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentPlayerVidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately,
    // so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.gc2_fragment_player_vids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentPlayerVidsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    // A break out of this labelled block skips the return and lands on the throw, carrying
    // whichever name was recorded last.
    missingId: {
      id = R.id.players_vid_recycler;
      missingId = "playersVidRecycler";
      RecyclerView playersVidRecycler = rootView.findViewById(id);
      if (playersVidRecycler == null) {
        break missingId;
      }

      return new Gc2FragmentPlayerVidsBinding((NestedScrollView) rootView, playersVidRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
