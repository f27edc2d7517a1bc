/*
 * Gives typed access to every view in the activity_video_player layout, so callers read fields
 * instead of searching the view tree themselves. The inflate methods build the layout and hand its
 * root to bind. bind looks up each required view by ID and either builds the binding or throws,
 * naming the first view it could not find. After construction every field is final and refers to a
 * view inside the tree returned by getRoot.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Instances come only from bind, because the constructor is private, so every non-null field has
 * already been checked by bind's lookups.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete type; bind casts the root to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Type from the Kaltura player SDK; bind assigns the findViewById result to this type, so the
   * view under the player ID must be a PlayerViewController or the assignment throws
   * ClassCastException.
   */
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
  public final TextView videoDetailsCategory;

  @NonNull
  public final LinearLayout videoDetailsContainer;

  @NonNull
  public final TextView videoDetailsDate;

  @NonNull
  public final TextView videoDetailsTitle;

  @NonNull
  public final LinearLayout videoNoMemberButtonsContainer;

  @NonNull
  public final LinearLayout videoNoMemberContainer;

  @NonNull
  public final AppCompatButton videoNoMemberLogin;

  @NonNull
  public final AppCompatTextView videoNoMemberMessage;

  @NonNull
  public final AppCompatButton videoNoMemberSubscribe;

  @NonNull
  public final RelativeLayout videoPlayerContainer;

  @NonNull
  public final AppCompatImageView videoPlayerThumbnail;

  @NonNull
  public final LinearLayout videoRelatedContainer;

  @NonNull
  public final RecyclerView videoRelatedRecycler;

  /**
   * Only stores the references and checks nothing, relying on bind to have confirmed that each
   * view is present.
   */
  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull PlayerViewController player, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView videoDetailsCategory,
      @NonNull LinearLayout videoDetailsContainer, @NonNull TextView videoDetailsDate,
      @NonNull TextView videoDetailsTitle, @NonNull LinearLayout videoNoMemberButtonsContainer,
      @NonNull LinearLayout videoNoMemberContainer, @NonNull AppCompatButton videoNoMemberLogin,
      @NonNull AppCompatTextView videoNoMemberMessage, @NonNull AppCompatButton videoNoMemberSubscribe,
      @NonNull RelativeLayout videoPlayerContainer, @NonNull AppCompatImageView videoPlayerThumbnail,
      @NonNull LinearLayout videoRelatedContainer, @NonNull RecyclerView videoRelatedRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.player = player;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.videoDetailsCategory = videoDetailsCategory;
    this.videoDetailsContainer = videoDetailsContainer;
    this.videoDetailsDate = videoDetailsDate;
    this.videoDetailsTitle = videoDetailsTitle;
    this.videoNoMemberButtonsContainer = videoNoMemberButtonsContainer;
    this.videoNoMemberContainer = videoNoMemberContainer;
    this.videoNoMemberLogin = videoNoMemberLogin;
    this.videoNoMemberMessage = videoNoMemberMessage;
    this.videoNoMemberSubscribe = videoNoMemberSubscribe;
    this.videoPlayerContainer = videoPlayerContainer;
    this.videoPlayerThumbnail = videoPlayerThumbnail;
    this.videoRelatedContainer = videoRelatedContainer;
    this.videoRelatedRecycler = videoRelatedRecycler;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout and returns the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the layout root is inflated without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root manually below. With attach set
    // to true, inflate would return the parent instead of the layout root, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate, provided every ID below is
   * found somewhere under rootView.
   */
  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingView;
    // Each step sets missingView before its lookup, and a null result breaks out of this labelled
    // block, which skips the return. For example, if appbar and player are found but swipe_refresh
    // is not, the block exits with missingView set to swipeRefresh and no later lookups run.
    missingId: {
      missingView = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingView = "player";
      PlayerViewController player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      // missingView holds the field name, not the resource name, so a missing R.id.swipe_refresh
      // is reported as swipeRefresh.
      missingView = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingView = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingView = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingView = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingView = "videoDetailsCategory";
      TextView videoDetailsCategory = rootView.findViewById(R.id.video_details_category);
      if (videoDetailsCategory == null) {
        break missingId;
      }

      missingView = "videoDetailsContainer";
      LinearLayout videoDetailsContainer = rootView.findViewById(R.id.video_details_container);
      if (videoDetailsContainer == null) {
        break missingId;
      }

      missingView = "videoDetailsDate";
      TextView videoDetailsDate = rootView.findViewById(R.id.video_details_date);
      if (videoDetailsDate == null) {
        break missingId;
      }

      missingView = "videoDetailsTitle";
      TextView videoDetailsTitle = rootView.findViewById(R.id.video_details_title);
      if (videoDetailsTitle == null) {
        break missingId;
      }

      missingView = "videoNoMemberButtonsContainer";
      LinearLayout videoNoMemberButtonsContainer = rootView.findViewById(R.id.video_no_member_buttons_container);
      if (videoNoMemberButtonsContainer == null) {
        break missingId;
      }

      missingView = "videoNoMemberContainer";
      LinearLayout videoNoMemberContainer = rootView.findViewById(R.id.video_no_member_container);
      if (videoNoMemberContainer == null) {
        break missingId;
      }

      missingView = "videoNoMemberLogin";
      AppCompatButton videoNoMemberLogin = rootView.findViewById(R.id.video_no_member_login);
      if (videoNoMemberLogin == null) {
        break missingId;
      }

      missingView = "videoNoMemberMessage";
      AppCompatTextView videoNoMemberMessage = rootView.findViewById(R.id.video_no_member_message);
      if (videoNoMemberMessage == null) {
        break missingId;
      }

      missingView = "videoNoMemberSubscribe";
      AppCompatButton videoNoMemberSubscribe = rootView.findViewById(R.id.video_no_member_subscribe);
      if (videoNoMemberSubscribe == null) {
        break missingId;
      }

      missingView = "videoPlayerContainer";
      RelativeLayout videoPlayerContainer = rootView.findViewById(R.id.video_player_container);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      missingView = "videoPlayerThumbnail";
      AppCompatImageView videoPlayerThumbnail = rootView.findViewById(R.id.video_player_thumbnail);
      if (videoPlayerThumbnail == null) {
        break missingId;
      }

      missingView = "videoRelatedContainer";
      LinearLayout videoRelatedContainer = rootView.findViewById(R.id.video_related_container);
      if (videoRelatedContainer == null) {
        break missingId;
      }

      missingView = "videoRelatedRecycler";
      RecyclerView videoRelatedRecycler = rootView.findViewById(R.id.video_related_recycler);
      if (videoRelatedRecycler == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The cast is on rootView
      // itself, so it is the layout's root element that must be a LinearLayout.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, appbar, player, swipeRefresh,
          toolbar, toolbarBack, toolbarTitle, videoDetailsCategory, videoDetailsContainer,
          videoDetailsDate, videoDetailsTitle, videoNoMemberButtonsContainer, videoNoMemberContainer,
          videoNoMemberLogin, videoNoMemberMessage, videoNoMemberSubscribe, videoPlayerContainer,
          videoPlayerThumbnail, videoRelatedContainer, videoRelatedRecycler);
    }
    // Reached only through a break, so missingView always names the view whose lookup just
    // returned null, never one that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
