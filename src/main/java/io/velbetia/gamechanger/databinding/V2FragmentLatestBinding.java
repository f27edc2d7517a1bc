/*
 * Wraps the v2_fragment_latest layout: it either inflates the layout or takes an existing view
 * tree, looks up six child views by ID once, and keeps them in public final fields so callers
 * reach them without further lookups. Both inflate overloads end in bind, and bind is the only
 * place an instance is built because the constructor is private. bind either returns an object
 * with every field non-null or throws, so a caller never sees a half-filled binding. The root must
 * be a RelativeLayout, because bind casts it to one.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView latestRecycler;

  @NonNull
  public final SwipeRefreshLayout latestSwipeRefresh;

  @NonNull
  public final AppCompatImageButton latestToolbarAccount;

  @NonNull
  public final AppCompatImageView latestToolbarCrest;

  @NonNull
  public final AppCompatImageView roverUnreadMessageIndicator;

  @NonNull
  public final Toolbar toolbar;

  private V2FragmentLatestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView latestRecycler, @NonNull SwipeRefreshLayout latestSwipeRefresh,
      @NonNull AppCompatImageButton latestToolbarAccount,
      @NonNull AppCompatImageView latestToolbarCrest,
      @NonNull AppCompatImageView roverUnreadMessageIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.latestRecycler = latestRecycler;
    this.latestSwipeRefresh = latestSwipeRefresh;
    this.latestToolbarAccount = latestToolbarAccount;
    this.latestToolbarCrest = latestToolbarCrest;
    this.roverUnreadMessageIndicator = roverUnreadMessageIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent; the parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.v2_fragment_latest, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentLatestBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "latestRecycler";
      // findViewById searches rootView and all its descendants, so a view nested anywhere in the
      // layout is found; a tree that lacks the ID yields null.
      RecyclerView latestRecycler = rootView.findViewById(R.id.latest_recycler);
      if (latestRecycler == null) {
        break missingView;
      }

      missingId = "latestSwipeRefresh";
      SwipeRefreshLayout latestSwipeRefresh = rootView.findViewById(R.id.latest_swipe_refresh);
      if (latestSwipeRefresh == null) {
        break missingView;
      }

      missingId = "latestToolbarAccount";
      AppCompatImageButton latestToolbarAccount = rootView.findViewById(R.id.latest_toolbar_account);
      if (latestToolbarAccount == null) {
        break missingView;
      }

      missingId = "latestToolbarCrest";
      AppCompatImageView latestToolbarCrest = rootView.findViewById(R.id.latest_toolbar_crest);
      if (latestToolbarCrest == null) {
        break missingView;
      }

      missingId = "roverUnreadMessageIndicator";
      AppCompatImageView roverUnreadMessageIndicator =
          rootView.findViewById(R.id.rover_unread_message_indicator);
      if (roverUnreadMessageIndicator == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed the root of another layout.
      return new V2FragmentLatestBinding((RelativeLayout) rootView, latestRecycler,
          latestSwipeRefresh, latestToolbarAccount, latestToolbarCrest, roverUnreadMessageIndicator,
          toolbar);
    }
    // Reached only through a break; for example, if latest_swipe_refresh is absent the checks stop
    // there and the message ends in latestSwipeRefresh, even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
