/*
 * Binds the v2_latest_rover_experiences layout, a LinearLayout root with a recycler, a title, a
 * view-all button and an inner horizontal container, to final fields. Instances come only from
 * bind, reached directly or through either inflate overload. bind checks the four views in field
 * order before building one.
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

public final class V2LatestRoverExperiencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView experiencesRecycler;

  @NonNull
  public final AppCompatTextView experiencesTitle;

  @NonNull
  public final AppCompatButton experiencesViewAll;

  @NonNull
  public final LinearLayout videoHorizontalContainer;

  /**
   * Takes views that bind has already found and checked; keeping the constructor private means no
   * caller can pass a null view.
   */
  private V2LatestRoverExperiencesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView experiencesRecycler, @NonNull AppCompatTextView experiencesTitle,
      @NonNull AppCompatButton experiencesViewAll,
      @NonNull LinearLayout videoHorizontalContainer) {
    this.rootView = rootView;
    this.experiencesRecycler = experiencesRecycler;
    this.experiencesTitle = experiencesTitle;
    this.experiencesViewAll = experiencesViewAll;
    this.videoHorizontalContainer = videoHorizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestRoverExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestRoverExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.v2_latest_rover_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestRoverExperiencesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      missingId = "experiencesRecycler";
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if the view with this ID is not a RecyclerView.
      RecyclerView experiencesRecycler =
          (RecyclerView) rootView.findViewById(R.id.experiences_recycler);
      if (experiencesRecycler == null) {
        break missingId;
      }

      missingId = "experiencesTitle";
      AppCompatTextView experiencesTitle =
          (AppCompatTextView) rootView.findViewById(R.id.experiences_title);
      if (experiencesTitle == null) {
        break missingId;
      }

      missingId = "experiencesViewAll";
      AppCompatButton experiencesViewAll =
          (AppCompatButton) rootView.findViewById(R.id.experiences_view_all);
      if (experiencesViewAll == null) {
        break missingId;
      }

      missingId = "videoHorizontalContainer";
      LinearLayout videoHorizontalContainer =
          (LinearLayout) rootView.findViewById(R.id.video_horizontal_container);
      if (videoHorizontalContainer == null) {
        break missingId;
      }

      return new V2LatestRoverExperiencesBinding((LinearLayout) rootView, experiencesRecycler,
          experiencesTitle, experiencesViewAll, videoHorizontalContainer);
    }
    // Reached only through a break, so missingId names the first of the four views that
    // findViewById did not return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
