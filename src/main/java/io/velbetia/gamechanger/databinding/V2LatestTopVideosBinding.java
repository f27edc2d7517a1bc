/*
 * Binds the v2_latest_top_videos layout, a LinearLayout root with a recycler, a title, a view-all
 * button and an inner horizontal container, to final fields. The inflate overloads inflate the
 * layout and pass its root to bind, which can also be called on an existing hierarchy. bind builds
 * a binding only once all four views are found.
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

public final class V2LatestTopVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoCategoryRecycler;

  @NonNull
  public final AppCompatTextView videoCategoryTitle;

  @NonNull
  public final AppCompatButton videoCategoryViewAll;

  @NonNull
  public final LinearLayout videoHorizontalContainer;

  /**
   * Reachable only from bind, so each argument has already been checked for null.
   */
  private V2LatestTopVideosBinding(@NonNull LinearLayout rootView,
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
  public static V2LatestTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_latest_top_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestTopVideosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      missingId = "videoCategoryRecycler";
      // findViewById searches rootView and every descendant; the cast fails with
      // ClassCastException if the view found is not a RecyclerView.
      RecyclerView videoCategoryRecycler =
          (RecyclerView) rootView.findViewById(R.id.video_category_recycler);
      if (videoCategoryRecycler == null) {
        break missingId;
      }

      missingId = "videoCategoryTitle";
      AppCompatTextView videoCategoryTitle =
          (AppCompatTextView) rootView.findViewById(R.id.video_category_title);
      if (videoCategoryTitle == null) {
        break missingId;
      }

      missingId = "videoCategoryViewAll";
      AppCompatButton videoCategoryViewAll =
          (AppCompatButton) rootView.findViewById(R.id.video_category_view_all);
      if (videoCategoryViewAll == null) {
        break missingId;
      }

      missingId = "videoHorizontalContainer";
      LinearLayout videoHorizontalContainer =
          (LinearLayout) rootView.findViewById(R.id.video_horizontal_container);
      if (videoHorizontalContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new V2LatestTopVideosBinding((LinearLayout) rootView, videoCategoryRecycler,
          videoCategoryTitle, videoCategoryViewAll, videoHorizontalContainer);
    }
    // Example: with the recycler and title present but no R.id.video_category_view_all, the
    // message ends in "videoCategoryViewAll" and the container is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
