/*
 * Wraps a horizontal video-category section from R.layout.v2_video_category_horizontal, exposing
 * its LinearLayout root, a RecyclerView, a title, a view-all button and an inner LinearLayout
 * container. inflate builds the tree and calls bind. bind looks up each of the four views and
 * builds the binding only if all exist. The object stores nothing beyond these references, so
 * filling the list or handling the button is left to callers working through the public fields.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2VideoCategoryHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view for the section. This binding only supplies the reference; adapter and layout
   * manager are not set up here.
   */
  @NonNull
  public final RecyclerView videoCategoryRecycler;

  @NonNull
  public final AppCompatTextView videoCategoryTitle;

  @NonNull
  public final AppCompatButton videoCategoryViewAll;

  /**
   * A LinearLayout found by its own ID. Because findViewById also matches the root itself, it can
   * be the root when the root has this ID.
   */
  @NonNull
  public final LinearLayout videoHorizontalContainer;

  private V2VideoCategoryHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoCategoryRecycler, @NonNull AppCompatTextView videoCategoryTitle,
      @NonNull AppCompatButton videoCategoryViewAll,
      @NonNull LinearLayout videoHorizontalContainer) {
    this.rootView = rootView;
    this.videoCategoryRecycler = videoCategoryRecycler;
    this.videoCategoryTitle = videoCategoryTitle;
    this.videoCategoryViewAll = videoCategoryViewAll;
    this.videoHorizontalContainer = videoHorizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2VideoCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2VideoCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent is used only for layout params. Attaching follows only
    // on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.v2_video_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2VideoCategoryHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Lookups stop at the first null in order: recycler, title, view-all, container. If the title
    // and container are both absent, the message reads "Missing required view with ID:
    // videoCategoryTitle".
    missingId: {
      id = R.id.video_category_recycler;
      missingId = "videoCategoryRecycler";
      RecyclerView videoCategoryRecycler = rootView.findViewById(id);
      if (videoCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.video_category_title;
      missingId = "videoCategoryTitle";
      AppCompatTextView videoCategoryTitle = rootView.findViewById(id);
      if (videoCategoryTitle == null) {
        break missingId;
      }

      id = R.id.video_category_view_all;
      missingId = "videoCategoryViewAll";
      AppCompatButton videoCategoryViewAll = rootView.findViewById(id);
      if (videoCategoryViewAll == null) {
        break missingId;
      }

      id = R.id.video_horizontal_container;
      missingId = "videoHorizontalContainer";
      LinearLayout videoHorizontalContainer = rootView.findViewById(id);
      if (videoHorizontalContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. Each child's type is already
      // enforced by its assignment above.
      return new V2VideoCategoryHorizontalBinding((LinearLayout) rootView, videoCategoryRecycler,
          videoCategoryTitle, videoCategoryViewAll, videoHorizontalContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
