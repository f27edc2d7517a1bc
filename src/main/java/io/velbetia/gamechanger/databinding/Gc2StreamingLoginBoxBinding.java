/*
 * Holds the root RelativeLayout of the gc2_streaming_login_box layout and three of its children,
 * so callers reach them without repeated lookups. Both inflate overloads lead to bind, which finds
 * each child once. bind then either builds the binding through the private constructor or throws,
 * naming the first view it could not find. Every field is final, so one binding keeps the views
 * found at bind time.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2StreamingLoginBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout streamPlayLockedContainer;

  @NonNull
  public final AppCompatTextView streamPlayLockedText;

  @NonNull
  public final AppCompatTextView streamPlayTitle;

  private Gc2StreamingLoginBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout streamPlayLockedContainer,
      @NonNull AppCompatTextView streamPlayLockedText, @NonNull AppCompatTextView streamPlayTitle) {
    this.rootView = rootView;
    this.streamPlayLockedContainer = streamPlayLockedContainer;
    this.streamPlayLockedText = streamPlayLockedText;
    this.streamPlayTitle = streamPlayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2StreamingLoginBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2StreamingLoginBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to it, while the false
    // flag keeps the root detached. addView then attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gc2_streaming_login_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2StreamingLoginBoxBinding bind(@NonNull View rootView) {
    String id;
    // Each failed lookup breaks out of this block with id set to the field name, so all three
    // checks share the one throw below.
    missingId: {
      RelativeLayout streamPlayLockedContainer = rootView.findViewById(R.id.stream_play_locked_container);
      if (streamPlayLockedContainer == null) {
        id = "streamPlayLockedContainer";
        break missingId;
      }
      AppCompatTextView streamPlayLockedText = rootView.findViewById(R.id.stream_play_locked_text);
      if (streamPlayLockedText == null) {
        id = "streamPlayLockedText";
        break missingId;
      }
      AppCompatTextView streamPlayTitle = rootView.findViewById(R.id.stream_play_title);
      if (streamPlayTitle == null) {
        id = "streamPlayTitle";
        break missingId;
      }
      return new Gc2StreamingLoginBoxBinding((RelativeLayout) rootView, streamPlayLockedContainer,
          streamPlayLockedText, streamPlayTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
