/*
 * Binds the layout R.layout.v2_activity_video_player to typed, final references for nineteen of
 * its views plus its root. Both inflate methods load the layout and hand its root to bind, which
 * finds each view by ID and passes them all to the private constructor. bind throws before
 * construction if any lookup fails, so an existing binding never holds a null view. Callers either
 * inflate a fresh layout or call bind on a tree inflated elsewhere, and reach the whole tree
 * through getRoot.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kaltura.playersdk.PlayerViewController;

import io.velbetia.gamechanger.R;

public final class V2ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it unchanged, so it is the
   * top of the tree that contains every other field's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout membershipFreemiumContainer;

  @NonNull
  public final AppCompatButton membershipFreemiumSignIn;

  @NonNull
  public final AppCompatImageView membershipLogo;

  @NonNull
  public final LinearLayout membershipPaidContainer;

  @NonNull
  public final AppCompatButton membershipPaidFindOutMore;

  @NonNull
  public final PlayerViewController player;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView videoDetailsCategory;

  @NonNull
  public final LinearLayout videoDetailsContainer;

  @NonNull
  public final AppCompatTextView videoDetailsDate;

  @NonNull
  public final AppCompatTextView videoDetailsTitle;

  @NonNull
  public final RelativeLayout videoPlayerContainer;

  @NonNull
  public final AppCompatImageView videoPlayerThumbnail;

  @NonNull
  public final LinearLayout videoRelatedContainer;

  @NonNull
  public final RecyclerView videoRelatedRecycler;

  /**
   * Private, so instances come only from bind or from the inflate methods that call it; it stores
   * each reference as given and checks nothing, relying on bind having already rejected missing
   * views.
   */
  private V2ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout membershipFreemiumContainer,
      @NonNull AppCompatButton membershipFreemiumSignIn,
      @NonNull AppCompatImageView membershipLogo,
      @NonNull LinearLayout membershipPaidContainer,
      @NonNull AppCompatButton membershipPaidFindOutMore, @NonNull PlayerViewController player,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView videoDetailsCategory,
      @NonNull LinearLayout videoDetailsContainer, @NonNull AppCompatTextView videoDetailsDate,
      @NonNull AppCompatTextView videoDetailsTitle,
      @NonNull RelativeLayout videoPlayerContainer,
      @NonNull AppCompatImageView videoPlayerThumbnail,
      @NonNull LinearLayout videoRelatedContainer, @NonNull RecyclerView videoRelatedRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.membershipFreemiumContainer = membershipFreemiumContainer;
    this.membershipFreemiumSignIn = membershipFreemiumSignIn;
    this.membershipLogo = membershipLogo;
    this.membershipPaidContainer = membershipPaidContainer;
    this.membershipPaidFindOutMore = membershipPaidFindOutMore;
    this.player = player;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.videoDetailsCategory = videoDetailsCategory;
    this.videoDetailsContainer = videoDetailsContainer;
    this.videoDetailsDate = videoDetailsDate;
    this.videoDetailsTitle = videoDetailsTitle;
    this.videoPlayerContainer = videoPlayerContainer;
    this.videoPlayerThumbnail = videoPlayerThumbnail;
    this.videoRelatedContainer = videoRelatedContainer;
    this.videoRelatedRecycler = videoRelatedRecycler;
  }

  /**
   * Returns the same root that was inflated or passed to bind, typed as LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static V2ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; if parent
   * is given but attachToParent is false, parent only supplies layout params and the root stays
   * detached.
   */
  @NonNull
  public static V2ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned View as the layout's own root;
    // with true, LayoutInflater would return parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.v2_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in a fixed order, appbar first and videoRelatedRecycler
   * last, stopping at the first ID that finds nothing. rootView must be a LinearLayout, or the
   * cast at construction throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static V2ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Each failed check breaks out of this labeled block, skipping the return at its end and
    // falling through to the throw; the constructor call is reached only when all nineteen lookups
    // succeed.
    missingId: {
      id = R.id.appbar;
      missingId = "appbar";
      // findViewById also matches rootView itself if it carries the ID; a found view of a
      // different type fails the assignment with ClassCastException rather than taking the null
      // path.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.membership_freemium_container;
      missingId = "membershipFreemiumContainer";
      LinearLayout membershipFreemiumContainer = rootView.findViewById(id);
      if (membershipFreemiumContainer == null) {
        break missingId;
      }

      id = R.id.membership_freemium_sign_in;
      missingId = "membershipFreemiumSignIn";
      AppCompatButton membershipFreemiumSignIn = rootView.findViewById(id);
      if (membershipFreemiumSignIn == null) {
        break missingId;
      }

      id = R.id.membership_logo;
      missingId = "membershipLogo";
      AppCompatImageView membershipLogo = rootView.findViewById(id);
      if (membershipLogo == null) {
        break missingId;
      }

      id = R.id.membership_paid_container;
      missingId = "membershipPaidContainer";
      LinearLayout membershipPaidContainer = rootView.findViewById(id);
      if (membershipPaidContainer == null) {
        break missingId;
      }

      id = R.id.membership_paid_find_out_more;
      missingId = "membershipPaidFindOutMore";
      AppCompatButton membershipPaidFindOutMore = rootView.findViewById(id);
      if (membershipPaidFindOutMore == null) {
        break missingId;
      }

      id = R.id.player;
      missingId = "player";
      PlayerViewController player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.video_details_category;
      missingId = "videoDetailsCategory";
      AppCompatTextView videoDetailsCategory = rootView.findViewById(id);
      if (videoDetailsCategory == null) {
        break missingId;
      }

      id = R.id.video_details_container;
      missingId = "videoDetailsContainer";
      LinearLayout videoDetailsContainer = rootView.findViewById(id);
      if (videoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.video_details_date;
      missingId = "videoDetailsDate";
      AppCompatTextView videoDetailsDate = rootView.findViewById(id);
      if (videoDetailsDate == null) {
        break missingId;
      }

      id = R.id.video_details_title;
      missingId = "videoDetailsTitle";
      AppCompatTextView videoDetailsTitle = rootView.findViewById(id);
      if (videoDetailsTitle == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      missingId = "videoPlayerContainer";
      RelativeLayout videoPlayerContainer = rootView.findViewById(id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.video_player_thumbnail;
      missingId = "videoPlayerThumbnail";
      AppCompatImageView videoPlayerThumbnail = rootView.findViewById(id);
      if (videoPlayerThumbnail == null) {
        break missingId;
      }

      id = R.id.video_related_container;
      missingId = "videoRelatedContainer";
      LinearLayout videoRelatedContainer = rootView.findViewById(id);
      if (videoRelatedContainer == null) {
        break missingId;
      }

      id = R.id.video_related_recycler;
      missingId = "videoRelatedRecycler";
      RecyclerView videoRelatedRecycler = rootView.findViewById(id);
      if (videoRelatedRecycler == null) {
        break missingId;
      }

      // Reached only with every local non-null, which is what lets the @NonNull fields hold;
      // rootView is cast here, after all lookups.
      return new V2ActivityVideoPlayerBinding((LinearLayout) rootView, appbar,
          membershipFreemiumContainer, membershipFreemiumSignIn, membershipLogo,
          membershipPaidContainer, membershipPaidFindOutMore, player, swipeRefresh, toolbar,
          toolbarBack, toolbarTitle, videoDetailsCategory, videoDetailsContainer, videoDetailsDate,
          videoDetailsTitle, videoPlayerContainer, videoPlayerThumbnail, videoRelatedContainer,
          videoRelatedRecycler);
    }
    // missingId keeps the name assigned just before the break, so the message names the first view
    // not found: if appbar through swipeRefresh are found but R.id.toolbar is not, the message
    // ends in "toolbar" and later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
