/*
 * Collects the twelve required child views of the v2_fragment_ob_notifications layout, plus its
 * RelativeLayout root, into final fields set once at construction. Inflation goes through inflate,
 * which always finishes by calling bind. Bind looks each view up by ID in a fixed order and stops
 * at the first miss, throwing a NullPointerException that carries that view's field name. Only a
 * complete set reaches the private constructor, so a binding that exists never holds a null field.
 * Callers use getRoot for the tree and the public fields for individual views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.velbetia.gamechanger.R;

public final class V2FragmentObNotificationsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its RelativeLayout type preserved.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView notificationTopicCategoriesRecycler;

  @NonNull
  public final LinearLayout notificationsContainer;

  @NonNull
  public final LottieAnimationView obCompleteAnimationView;

  @NonNull
  public final RelativeLayout obCompleteContainer;

  @NonNull
  public final AppCompatTextView obCompleteTitle;

  @NonNull
  public final AppCompatButton obNotificationsContinue;

  @NonNull
  public final LinearLayout obNotificationsInfo;

  @NonNull
  public final AppCompatButton obNotificationsSkip;

  @NonNull
  public final LinearLayout obStepContainer;

  @NonNull
  public final NestedScrollView onNotificationsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Reachable only from bind, after each argument has been found non-null. The fields are final,
   * so they keep pointing at these views for the binding's lifetime.
   */
  private V2FragmentObNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView notificationTopicCategoriesRecycler,
      @NonNull LinearLayout notificationsContainer,
      @NonNull LottieAnimationView obCompleteAnimationView,
      @NonNull RelativeLayout obCompleteContainer, @NonNull AppCompatTextView obCompleteTitle,
      @NonNull AppCompatButton obNotificationsContinue,
      @NonNull LinearLayout obNotificationsInfo, @NonNull AppCompatButton obNotificationsSkip,
      @NonNull LinearLayout obStepContainer,
      @NonNull NestedScrollView onNotificationsContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.notificationTopicCategoriesRecycler = notificationTopicCategoriesRecycler;
    this.notificationsContainer = notificationsContainer;
    this.obCompleteAnimationView = obCompleteAnimationView;
    this.obCompleteContainer = obCompleteContainer;
    this.obCompleteTitle = obCompleteTitle;
    this.obNotificationsContinue = obNotificationsContinue;
    this.obNotificationsInfo = obNotificationsInfo;
    this.obNotificationsSkip = obNotificationsSkip;
    this.obStepContainer = obStepContainer;
    this.onNotificationsContainer = onNotificationsContainer;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentObNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout parameters are not resolved
    // against any container, and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentObNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still shapes the root's layout
    // parameters. Attaching is done only by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_ob_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentObNotificationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // Breaking out of this labeled block skips the constructor call at its end and reaches the
    // throw after the block.
    missingId: {
      id = R.id.notification_topic_categories_recycler;
      missingName = "notificationTopicCategoriesRecycler";
      // The findViewById result is cast to RecyclerView by the assignment. A view with this ID but
      // another class would raise ClassCastException instead of the missing-view error.
      RecyclerView notificationTopicCategoriesRecycler = rootView.findViewById(id);
      if (notificationTopicCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.notifications_container;
      missingName = "notificationsContainer";
      LinearLayout notificationsContainer = rootView.findViewById(id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.ob_complete_animation_view;
      missingName = "obCompleteAnimationView";
      LottieAnimationView obCompleteAnimationView = rootView.findViewById(id);
      if (obCompleteAnimationView == null) {
        break missingId;
      }

      id = R.id.ob_complete_container;
      missingName = "obCompleteContainer";
      RelativeLayout obCompleteContainer = rootView.findViewById(id);
      if (obCompleteContainer == null) {
        break missingId;
      }

      id = R.id.ob_complete_title;
      missingName = "obCompleteTitle";
      AppCompatTextView obCompleteTitle = rootView.findViewById(id);
      if (obCompleteTitle == null) {
        break missingId;
      }

      id = R.id.ob_notifications_continue;
      missingName = "obNotificationsContinue";
      AppCompatButton obNotificationsContinue = rootView.findViewById(id);
      if (obNotificationsContinue == null) {
        break missingId;
      }

      id = R.id.ob_notifications_info;
      missingName = "obNotificationsInfo";
      LinearLayout obNotificationsInfo = rootView.findViewById(id);
      if (obNotificationsInfo == null) {
        break missingId;
      }

      id = R.id.ob_notifications_skip;
      missingName = "obNotificationsSkip";
      AppCompatButton obNotificationsSkip = rootView.findViewById(id);
      if (obNotificationsSkip == null) {
        break missingId;
      }

      id = R.id.ob_step_container;
      missingName = "obStepContainer";
      LinearLayout obStepContainer = rootView.findViewById(id);
      if (obStepContainer == null) {
        break missingId;
      }

      id = R.id.on_notifications_container;
      missingName = "onNotificationsContainer";
      // Typed NestedScrollView, so the layout must place a NestedScrollView or a subclass under
      // this ID.
      NestedScrollView onNotificationsContainer = rootView.findViewById(id);
      if (onNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingName = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Casting rootView assumes the top level of the layout is a RelativeLayout. A root of
      // another class throws ClassCastException here after all the lookups have passed.
      return new V2FragmentObNotificationsBinding((RelativeLayout) rootView,
          notificationTopicCategoriesRecycler, notificationsContainer, obCompleteAnimationView,
          obCompleteContainer, obCompleteTitle, obNotificationsContinue, obNotificationsInfo,
          obNotificationsSkip, obStepContainer, onNotificationsContainer, toolbar, toolbarBack);
    }
    // Order decides which name is reported. If both ob_step_container and toolbar were absent,
    // obStepContainer is checked first, so the message reads "Missing required view with ID:
    // obStepContainer" and toolbar is never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
