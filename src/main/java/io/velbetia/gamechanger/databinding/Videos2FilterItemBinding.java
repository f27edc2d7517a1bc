/*
 * Binds the videos2_filter_item layout, a LinearLayout root holding a name text view and an
 * AppCompatSpinner. The inflate overloads build the tree, attach it only on request, and call
 * bind. bind finds both children by ID and throws NullPointerException naming whichever is missing
 * first.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Videos2FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView videos2FilterItemName;

  @NonNull
  public final AppCompatSpinner videos2FilterItemSpinner;

  private Videos2FilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView videos2FilterItemName,
      @NonNull AppCompatSpinner videos2FilterItemSpinner) {
    this.rootView = rootView;
    this.videos2FilterItemName = videos2FilterItemName;
    this.videos2FilterItemSpinner = videos2FilterItemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Videos2FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done only by the explicit addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static Videos2FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videos2_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The name view is checked before the spinner. Example: if both are missing, the message names
   * only videos2FilterItemName, because the first miss ends the search.
   */
  @NonNull
  public static Videos2FilterItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name.
    int id;
    String missingName;
    // Only a break reaches the throw, and each break sets missingName first.
    missingId: {
      id = R.id.videos2_filter_item_name;
      AppCompatTextView videos2FilterItemName = rootView.findViewById(id);
      if (videos2FilterItemName == null) {
        missingName = "videos2FilterItemName";
        break missingId;
      }

      id = R.id.videos2_filter_item_spinner;
      AppCompatSpinner videos2FilterItemSpinner = rootView.findViewById(id);
      if (videos2FilterItemSpinner == null) {
        missingName = "videos2FilterItemSpinner";
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException.
      return new Videos2FilterItemBinding((LinearLayout) rootView, videos2FilterItemName,
          videos2FilterItemSpinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
