/*
 * Binds the videos2_browse_filter layout: a LinearLayout root holding a button, a close image
 * button and a RecyclerView. The inflate overloads create the tree, optionally attach it, and call
 * bind. bind resolves the three children by ID, throws NullPointerException naming the first one
 * missing, and passes them to the private constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Videos2BrowseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton browseFilterButton;

  @NonNull
  public final AppCompatImageButton videos2BrowseFilterClose;

  @NonNull
  public final RecyclerView videos2BrowseFilterRecycler;

  private Videos2BrowseFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton browseFilterButton,
      @NonNull AppCompatImageButton videos2BrowseFilterClose,
      @NonNull RecyclerView videos2BrowseFilterRecycler) {
    this.rootView = rootView;
    this.browseFilterButton = browseFilterButton;
    this.videos2BrowseFilterClose = videos2BrowseFilterClose;
    this.videos2BrowseFilterRecycler = videos2BrowseFilterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Videos2BrowseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the explicit addView attaches the root, and it requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static Videos2BrowseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videos2_browse_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only this root's subtree, so the browse_filter_button ID that
   * Videos2BrowseFragmentBinding also looks up resolves within whichever tree is passed in.
   * Example: if the recycler is missing, the first two lookups succeed and the message ends with
   * videos2BrowseFilterRecycler.
   */
  @NonNull
  public static Videos2BrowseFilterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name.
    int id;
    String missingName;
    // The throw below runs only after a break, each of which sets missingName.
    missingId: {
      id = R.id.browse_filter_button;
      AppCompatButton browseFilterButton = rootView.findViewById(id);
      if (browseFilterButton == null) {
        missingName = "browseFilterButton";
        break missingId;
      }

      id = R.id.videos2_browse_filter_close;
      AppCompatImageButton videos2BrowseFilterClose = rootView.findViewById(id);
      if (videos2BrowseFilterClose == null) {
        missingName = "videos2BrowseFilterClose";
        break missingId;
      }

      id = R.id.videos2_browse_filter_recycler;
      RecyclerView videos2BrowseFilterRecycler = rootView.findViewById(id);
      if (videos2BrowseFilterRecycler == null) {
        missingName = "videos2BrowseFilterRecycler";
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new Videos2BrowseFilterBinding((LinearLayout) rootView, browseFilterButton,
          videos2BrowseFilterClose, videos2BrowseFilterRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
