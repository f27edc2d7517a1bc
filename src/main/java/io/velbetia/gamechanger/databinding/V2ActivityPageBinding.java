/*
 * Binds the v2_activity_page layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up five child views by resource ID and stores them,
 * together with the root, in a new instance whose fields never change. If any of the five views is
 * absent, bind throws a NullPointerException that names the missing field, so a returned instance
 * never holds a null field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2ActivityPageBinding implements ViewBinding {
  /**
   * The root view that bind received. It is held as a LinearLayout because bind casts the incoming
   * root to that type, and getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsContentRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, and only after all five lookups
   * have succeeded.
   */
  private V2ActivityPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsContentRecycler, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.newsContentRecycler = newsContentRecycler;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the layout is inflated without a parent's layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; the parent only supplies layout parameters, and the
    // view is attached below with addView. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.v2_activity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityPageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "newsContentRecycler";
      RecyclerView newsContentRecycler = (RecyclerView) rootView.findViewById(R.id.news_content_recycler);
      if (newsContentRecycler == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = (AppCompatImageButton) rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = (AppCompatTextView) rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new V2ActivityPageBinding((LinearLayout) rootView, newsContentRecycler, progressBar,
          toolbar, toolbarBack, toolbarTitle);
    }
    // Runs only after a break. missingId holds the field name, not the resource ID, so a missing
    // toolbar_back view is reported as "toolbarBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
