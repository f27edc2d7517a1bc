/*
 * Gives typed access to a single VimeoPlayerView inside a LinearLayout root. inflate creates the
 * layout and passes it to bind. bind looks up the player by ID and either wraps it together with
 * the root or throws naming it.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;

import io.velbetia.gamechanger.R;

public final class V2NewsContentVimeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  private V2NewsContentVimeoBinding(@NonNull LinearLayout rootView,
      @NonNull VimeoPlayerView vimeoPlayer) {
    this.rootView = rootView;
    this.vimeoPlayer = vimeoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.v2_news_content_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentVimeoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      VimeoPlayerView vimeoPlayer = rootView.findViewById(R.id.vimeoPlayer);
      if (vimeoPlayer == null) {
        missingId = "vimeoPlayer";
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // the player was found.
      return new V2NewsContentVimeoBinding((LinearLayout) rootView, vimeoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
