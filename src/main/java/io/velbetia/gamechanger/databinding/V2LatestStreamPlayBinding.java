/*
 * Binds the v2_latest_stream_play layout, a LinearLayout root holding a ScrollingPagerIndicator, a
 * recycler and an inner horizontal container, to final fields. bind finds the three views in the
 * order indicator, recycler, container, and builds the binding only if all are present. The
 * inflate overloads inflate the layout and hand its root to bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class V2LatestStreamPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView streamPlayRecycler;

  @NonNull
  public final LinearLayout videoHorizontalContainer;

  private V2LatestStreamPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView streamPlayRecycler,
      @NonNull LinearLayout videoHorizontalContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.streamPlayRecycler = streamPlayRecycler;
    this.videoHorizontalContainer = videoHorizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestStreamPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestStreamPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // without adding it; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_latest_stream_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestStreamPlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      missingId = "indicator";
      // The cast requires the view with R.id.indicator to be a ScrollingPagerIndicator; another
      // type throws ClassCastException rather than the missing-view error.
      ScrollingPagerIndicator indicator =
          (ScrollingPagerIndicator) rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "streamPlayRecycler";
      RecyclerView streamPlayRecycler =
          (RecyclerView) rootView.findViewById(R.id.stream_play_recycler);
      if (streamPlayRecycler == null) {
        break missingId;
      }

      missingId = "videoHorizontalContainer";
      LinearLayout videoHorizontalContainer =
          (LinearLayout) rootView.findViewById(R.id.video_horizontal_container);
      if (videoHorizontalContainer == null) {
        break missingId;
      }

      return new V2LatestStreamPlayBinding((LinearLayout) rootView, indicator, streamPlayRecycler,
          videoHorizontalContainer);
    }
    // Example: with the indicator and recycler present but no R.id.video_horizontal_container,
    // this throws "Missing required view with ID: videoHorizontalContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
