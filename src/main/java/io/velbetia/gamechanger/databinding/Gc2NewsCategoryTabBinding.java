/*
 * Wraps the news category tab layout so callers get its RelativeLayout root and its tab text view
 * as typed fields. Callers either inflate the layout, which ends in bind, or pass an already
 * inflated view straight to bind. bind looks up the text view once, and the private constructor
 * stores both references in final fields, so they never change afterwards.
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

public final class Gc2NewsCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tabText;

  private Gc2NewsCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2NewsCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2NewsCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new view
    // rather than the parent. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_news_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2NewsCategoryTabBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tab_text;
      missingId = "tabText";
      AppCompatTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new Gc2NewsCategoryTabBinding((RelativeLayout) rootView, tabText);
    }
    // The only way here is the break above, so the message always names tabText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
