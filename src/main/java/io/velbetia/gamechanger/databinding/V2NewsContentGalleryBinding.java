/*
 * Binds the gallery layout: a RecyclerView, previous and next image buttons, and a
 * ScrollingPagerIndicator from the scrollingpagerindicator library. inflate builds the tree from
 * R.layout.v2_news_content_gallery and passes its root to bind. bind resolves galleryNext,
 * galleryPrev, galleryRecycler and indicator in that order and throws on the first that is
 * missing. Otherwise it constructs an instance whose four fields and root never change.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class V2NewsContentGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton galleryNext;

  @NonNull
  public final AppCompatImageButton galleryPrev;

  @NonNull
  public final RecyclerView galleryRecycler;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  private V2NewsContentGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton galleryNext, @NonNull AppCompatImageButton galleryPrev,
      @NonNull RecyclerView galleryRecycler, @NonNull ScrollingPagerIndicator indicator) {
    this.rootView = rootView;
    this.galleryNext = galleryNext;
    this.galleryPrev = galleryPrev;
    this.galleryRecycler = galleryRecycler;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view to parent, so the returned view is the
    // gallery's own LinearLayout; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.v2_news_content_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentGalleryBinding bind(@NonNull View rootView) {
    String missingId;
    // The label and the String share the name missingId. The break targets the block, while the
    // message uses the String, which at that point holds the name of the lookup that returned
    // null.
    missingId: {
      missingId = "galleryNext";
      AppCompatImageButton galleryNext = (AppCompatImageButton) rootView.findViewById(R.id.gallery_next);
      if (galleryNext == null) {
        break missingId;
      }

      missingId = "galleryPrev";
      AppCompatImageButton galleryPrev = (AppCompatImageButton) rootView.findViewById(R.id.gallery_prev);
      if (galleryPrev == null) {
        break missingId;
      }

      missingId = "galleryRecycler";
      RecyclerView galleryRecycler = (RecyclerView) rootView.findViewById(R.id.gallery_recycler);
      if (galleryRecycler == null) {
        break missingId;
      }

      missingId = "indicator";
      // The found view is cast to the library's ScrollingPagerIndicator, so the layout must
      // declare that class for this ID.
      ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; casting rootView requires a LinearLayout root.
      return new V2NewsContentGalleryBinding((LinearLayout) rootView, galleryNext, galleryPrev,
          galleryRecycler, indicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
