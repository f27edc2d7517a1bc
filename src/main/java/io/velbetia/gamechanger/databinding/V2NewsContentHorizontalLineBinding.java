/*
 * Binds a horizontal line layout, made of a crest image between left and right line views, to
 * final fields. inflate builds R.layout.v2_news_content_horizontal_line and passes the root to
 * bind. bind looks up lineCrest, lineLeft and lineRight in that order and throws a
 * NullPointerException naming the first one missing.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentHorizontalLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lineCrest;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  private V2NewsContentHorizontalLineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lineCrest, @NonNull View lineLeft, @NonNull View lineRight) {
    this.rootView = rootView;
    this.lineCrest = lineCrest;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, so the returned root is always the layout's own,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.v2_news_content_horizontal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentHorizontalLineBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup sets missingId first. For example, with line_crest present but line_left
    // absent, the message ends in "lineLeft" and line_right is never searched.
    missingId: {
      missingId = "lineCrest";
      AppCompatImageView lineCrest = (AppCompatImageView) rootView.findViewById(R.id.line_crest);
      if (lineCrest == null) {
        break missingId;
      }

      missingId = "lineLeft";
      // The side lines are plain Views with no cast, so a view of any class with these IDs is
      // accepted.
      View lineLeft = rootView.findViewById(R.id.line_left);
      if (lineLeft == null) {
        break missingId;
      }

      missingId = "lineRight";
      View lineRight = rootView.findViewById(R.id.line_right);
      if (lineRight == null) {
        break missingId;
      }

      return new V2NewsContentHorizontalLineBinding((LinearLayout) rootView, lineCrest, lineLeft,
          lineRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
