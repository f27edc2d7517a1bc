/*
 * Binds the views of the gc2_activity_video_player layout into one object, with each public final
 * field holding a view found by ID under a LinearLayout root. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up all thirty views in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. It calls the private constructor only when every lookup
 * succeeds, so an instance built here never holds a null view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kaltura.playersdk.PlayerViewController;

import io.velbetia.gamechanger.R;

/**
 * Implements ViewBinding so code written for any binding can reach the root through getRoot; every
 * field is final and set once by the private constructor.
 */
public final class Gc2ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which narrows the return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PlayerViewController player;

  /**
   * Found under R.id.swipe_refresh. As with every field here, the Java name is the camelCase form
   * of the ID, and bind's error message uses that name, not the ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatImageView toolbarTvLogo;

  @NonNull
  public final AppCompatImageButton videoCastButton;

  @NonNull
  public final AppCompatTextView videoCastingDuration;

  /**
   * Found under R.id.video_casting_overlay. The casting message, position, duration, seek bar and
   * buttons are held as separate fields, each found from rootView under its own ID rather than
   * looked up through this view.
   */
  @NonNull
  public final RelativeLayout videoCastingOverlay;

  @NonNull
  public final AppCompatTextView videoCastingOverlayMessage;

  @NonNull
  public final AppCompatImageButton videoCastingPlayPauseButton;

  @NonNull
  public final AppCompatTextView videoCastingPosition;

  @NonNull
  public final AppCompatSeekBar videoCastingSeekBar;

  @NonNull
  public final AppCompatImageButton videoCastingSkipBack;

  @NonNull
  public final AppCompatImageButton videoCastingSkipForward;

  @NonNull
  public final AppCompatTextView videoDetailsCategory;

  @NonNull
  public final LinearLayout videoDetailsContainer;

  @NonNull
  public final AppCompatTextView videoDetailsDate;

  @NonNull
  public final AppCompatTextView videoDetailsTitle;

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

  /**
   * Holds only a reference to the RecyclerView; no adapter or layout manager is set here, so the
   * code using the binding must set them.
   */
  @NonNull
  public final RecyclerView videoRelatedRecycler;

  @NonNull
  public final AppCompatTextView videoRelatedTitle;

  /**
   * Private so that bind is the only place in this class that builds an instance, and it does so
   * only after checking every view; the arguments are stored unchanged, in field declaration
   * order.
   */
  private Gc2ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PlayerViewController player,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatImageView toolbarTvLogo, @NonNull AppCompatImageButton videoCastButton,
      @NonNull AppCompatTextView videoCastingDuration, @NonNull RelativeLayout videoCastingOverlay,
      @NonNull AppCompatTextView videoCastingOverlayMessage,
      @NonNull AppCompatImageButton videoCastingPlayPauseButton,
      @NonNull AppCompatTextView videoCastingPosition, @NonNull AppCompatSeekBar videoCastingSeekBar,
      @NonNull AppCompatImageButton videoCastingSkipBack,
      @NonNull AppCompatImageButton videoCastingSkipForward,
      @NonNull AppCompatTextView videoDetailsCategory, @NonNull LinearLayout videoDetailsContainer,
      @NonNull AppCompatTextView videoDetailsDate, @NonNull AppCompatTextView videoDetailsTitle,
      @NonNull LinearLayout videoNoMemberButtonsContainer,
      @NonNull LinearLayout videoNoMemberContainer, @NonNull AppCompatButton videoNoMemberLogin,
      @NonNull AppCompatTextView videoNoMemberMessage,
      @NonNull AppCompatButton videoNoMemberSubscribe,
      @NonNull RelativeLayout videoPlayerContainer, @NonNull AppCompatImageView videoPlayerThumbnail,
      @NonNull LinearLayout videoRelatedContainer, @NonNull RecyclerView videoRelatedRecycler,
      @NonNull AppCompatTextView videoRelatedTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.player = player;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvLogo = toolbarTvLogo;
    this.videoCastButton = videoCastButton;
    this.videoCastingDuration = videoCastingDuration;
    this.videoCastingOverlay = videoCastingOverlay;
    this.videoCastingOverlayMessage = videoCastingOverlayMessage;
    this.videoCastingPlayPauseButton = videoCastingPlayPauseButton;
    this.videoCastingPosition = videoCastingPosition;
    this.videoCastingSeekBar = videoCastingSeekBar;
    this.videoCastingSkipBack = videoCastingSkipBack;
    this.videoCastingSkipForward = videoCastingSkipForward;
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
    this.videoRelatedTitle = videoRelatedTitle;
  }

  /**
   * Returns the view given to bind, already cast to LinearLayout; for a binding made by inflate,
   * this is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root view is built without a parent
   * to derive its layout params from.
   */
  @NonNull
  public static Gc2ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent true requires a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static Gc2ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. parent is given
    // only so the root gets layout params suited to it, and the explicit addView below does the
    // attaching. This keeps root as the inflated view itself, rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.gc2_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs exactly the lookups a direct caller of bind would, so a layout missing any required
    // view fails here with the same NullPointerException.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and a binding is returned only when all
   * thirty views are found. rootView must itself be a LinearLayout, or the cast at the end throws
   * ClassCastException after the lookups. Each found view must also match its field's class, since
   * the generic result of findViewById is cast on assignment.
   */
  @NonNull
  public static Gc2ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's field name so a missing view can be reported.
    String missingId;
    // Labeled block used as a single exit: any break skips the return and jumps to the throw
    // below, carrying the name last written to missingId. Example: if swipe_refresh is absent,
    // appbar and player are found, missingId is "swipeRefresh" when the break runs, and the
    // message reads "Missing required view with ID: swipeRefresh".
    missingId: {
      // Lookups follow the alphabetical order of the field names, so reordering them changes which
      // view is reported when more than one is missing.
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "player";
      // A view of another class under R.id.player fails with ClassCastException on this
      // assignment, not with the NullPointerException at the end of bind.
      PlayerViewController player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "toolbarTvLogo";
      AppCompatImageView toolbarTvLogo = rootView.findViewById(R.id.toolbar_tv_logo);
      if (toolbarTvLogo == null) {
        break missingId;
      }

      missingId = "videoCastButton";
      AppCompatImageButton videoCastButton = rootView.findViewById(R.id.video_cast_button);
      if (videoCastButton == null) {
        break missingId;
      }

      missingId = "videoCastingDuration";
      AppCompatTextView videoCastingDuration = rootView.findViewById(R.id.video_casting_duration);
      if (videoCastingDuration == null) {
        break missingId;
      }

      missingId = "videoCastingOverlay";
      RelativeLayout videoCastingOverlay = rootView.findViewById(R.id.video_casting_overlay);
      if (videoCastingOverlay == null) {
        break missingId;
      }

      missingId = "videoCastingOverlayMessage";
      AppCompatTextView videoCastingOverlayMessage = rootView.findViewById(R.id.video_casting_overlay_message);
      if (videoCastingOverlayMessage == null) {
        break missingId;
      }

      missingId = "videoCastingPlayPauseButton";
      AppCompatImageButton videoCastingPlayPauseButton = rootView.findViewById(R.id.video_casting_play_pause_button);
      if (videoCastingPlayPauseButton == null) {
        break missingId;
      }

      missingId = "videoCastingPosition";
      AppCompatTextView videoCastingPosition = rootView.findViewById(R.id.video_casting_position);
      if (videoCastingPosition == null) {
        break missingId;
      }

      missingId = "videoCastingSeekBar";
      AppCompatSeekBar videoCastingSeekBar = rootView.findViewById(R.id.video_casting_seek_bar);
      if (videoCastingSeekBar == null) {
        break missingId;
      }

      missingId = "videoCastingSkipBack";
      AppCompatImageButton videoCastingSkipBack = rootView.findViewById(R.id.video_casting_skip_back);
      if (videoCastingSkipBack == null) {
        break missingId;
      }

      missingId = "videoCastingSkipForward";
      AppCompatImageButton videoCastingSkipForward = rootView.findViewById(R.id.video_casting_skip_forward);
      if (videoCastingSkipForward == null) {
        break missingId;
      }

      missingId = "videoDetailsCategory";
      AppCompatTextView videoDetailsCategory = rootView.findViewById(R.id.video_details_category);
      if (videoDetailsCategory == null) {
        break missingId;
      }

      missingId = "videoDetailsContainer";
      LinearLayout videoDetailsContainer = rootView.findViewById(R.id.video_details_container);
      if (videoDetailsContainer == null) {
        break missingId;
      }

      missingId = "videoDetailsDate";
      AppCompatTextView videoDetailsDate = rootView.findViewById(R.id.video_details_date);
      if (videoDetailsDate == null) {
        break missingId;
      }

      missingId = "videoDetailsTitle";
      AppCompatTextView videoDetailsTitle = rootView.findViewById(R.id.video_details_title);
      if (videoDetailsTitle == null) {
        break missingId;
      }

      missingId = "videoNoMemberButtonsContainer";
      LinearLayout videoNoMemberButtonsContainer = rootView.findViewById(R.id.video_no_member_buttons_container);
      if (videoNoMemberButtonsContainer == null) {
        break missingId;
      }

      missingId = "videoNoMemberContainer";
      LinearLayout videoNoMemberContainer = rootView.findViewById(R.id.video_no_member_container);
      if (videoNoMemberContainer == null) {
        break missingId;
      }

      missingId = "videoNoMemberLogin";
      AppCompatButton videoNoMemberLogin = rootView.findViewById(R.id.video_no_member_login);
      if (videoNoMemberLogin == null) {
        break missingId;
      }

      missingId = "videoNoMemberMessage";
      AppCompatTextView videoNoMemberMessage = rootView.findViewById(R.id.video_no_member_message);
      if (videoNoMemberMessage == null) {
        break missingId;
      }

      missingId = "videoNoMemberSubscribe";
      AppCompatButton videoNoMemberSubscribe = rootView.findViewById(R.id.video_no_member_subscribe);
      if (videoNoMemberSubscribe == null) {
        break missingId;
      }

      missingId = "videoPlayerContainer";
      RelativeLayout videoPlayerContainer = rootView.findViewById(R.id.video_player_container);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      missingId = "videoPlayerThumbnail";
      AppCompatImageView videoPlayerThumbnail = rootView.findViewById(R.id.video_player_thumbnail);
      if (videoPlayerThumbnail == null) {
        break missingId;
      }

      missingId = "videoRelatedContainer";
      LinearLayout videoRelatedContainer = rootView.findViewById(R.id.video_related_container);
      if (videoRelatedContainer == null) {
        break missingId;
      }

      missingId = "videoRelatedRecycler";
      RecyclerView videoRelatedRecycler = rootView.findViewById(R.id.video_related_recycler);
      if (videoRelatedRecycler == null) {
        break missingId;
      }

      missingId = "videoRelatedTitle";
      AppCompatTextView videoRelatedTitle = rootView.findViewById(R.id.video_related_title);
      if (videoRelatedTitle == null) {
        break missingId;
      }

      // Reached only when no break ran, so every local passed here is non-null.
      return new Gc2ActivityVideoPlayerBinding((LinearLayout) rootView, appbar, player,
          swipeRefresh, toolbar, toolbarBack, toolbarTitle, toolbarTvLogo, videoCastButton,
          videoCastingDuration, videoCastingOverlay, videoCastingOverlayMessage,
          videoCastingPlayPauseButton, videoCastingPosition, videoCastingSeekBar,
          videoCastingSkipBack, videoCastingSkipForward, videoDetailsCategory,
          videoDetailsContainer, videoDetailsDate, videoDetailsTitle,
          videoNoMemberButtonsContainer, videoNoMemberContainer, videoNoMemberLogin,
          videoNoMemberMessage, videoNoMemberSubscribe, videoPlayerContainer, videoPlayerThumbnail,
          videoRelatedContainer, videoRelatedRecycler, videoRelatedTitle);
    }
    // Reached only through a break. Only the first missing view is named, even if several are
    // absent, because no lookups run after the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
