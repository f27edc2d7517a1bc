/*
 * Wraps an inflated layout with a RelativeLayout root and exposes the RecyclerView found under
 * R.id.accordion_recycler. inflate builds the tree unattached, optionally adds it to parent, and
 * calls bind, which returns the wrapper only if that RecyclerView is found and otherwise throws
 * naming it.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentAccordionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accordionRecycler;

  private V2NewsContentAccordionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accordionRecycler) {
    this.rootView = rootView;
    this.accordionRecycler = accordionRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.v2_news_content_accordion, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentAccordionBinding bind(@NonNull View rootView) {
    // A missing view records its field name and breaks out of the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.accordion_recycler;
      // A view with this ID that is not a RecyclerView throws ClassCastException here.
      RecyclerView accordionRecycler = rootView.findViewById(id);
      if (accordionRecycler == null) {
        missingId = "accordionRecycler";
        break missingId;
      }

      return new V2NewsContentAccordionBinding((RelativeLayout) rootView, accordionRecycler);
    }
    // Only the break reaches here, giving 'Missing required view with ID: accordionRecycler'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
