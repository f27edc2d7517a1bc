/*
 * Wraps the fullscreen layout, whose root is a FrameLayout holding a single player view, so
 * callers reach that view through a field instead of looking it up again. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind finds the player, then
 * stores it with the root in a holder whose fields are set once.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kaltura.playersdk.PlayerViewController;

import io.velbetia.gamechanger.R;

public final class FragmentFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerViewController player;

  private FragmentFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerViewController player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens in the
    // next step, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.player;
      PlayerViewController player = rootView.findViewById(id);
      if (player == null) {
        missingId = "player";
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type throws ClassCastException here
      // even though the player was found.
      return new FragmentFullscreenBinding((FrameLayout) rootView, player);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
