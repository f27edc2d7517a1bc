/*
 * Wraps the views of the v2_fragment_ob_location layout in one object, so a caller reaches each
 * view through a typed final field instead of doing its own ID lookups. Either inflate overload
 * builds the view tree and hands its root to bind. Bind finds the nine required child views by ID
 * and throws a NullPointerException naming the first one that is absent. Otherwise it builds the
 * binding through the private constructor. The top-level view of the layout must be a
 * RelativeLayout, because bind casts the root to that type.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.velbetia.gamechanger.R;

public final class V2FragmentObLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, so callers see
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView obCompleteAnimationView;

  @NonNull
  public final RelativeLayout obCompleteContainer;

  @NonNull
  public final AppCompatTextView obCompleteTitle;

  @NonNull
  public final LinearLayout obLocationContainer;

  @NonNull
  public final AppCompatButton obLocationContinue;

  @NonNull
  public final AppCompatButton obLocationSkip;

  @NonNull
  public final LinearLayout obNotificationsInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Only bind calls this, and only after every lookup has returned a view. Each final field is
   * therefore set once to a non-null view and is never reassigned.
   */
  private V2FragmentObLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView obCompleteAnimationView,
      @NonNull RelativeLayout obCompleteContainer, @NonNull AppCompatTextView obCompleteTitle,
      @NonNull LinearLayout obLocationContainer, @NonNull AppCompatButton obLocationContinue,
      @NonNull AppCompatButton obLocationSkip, @NonNull LinearLayout obNotificationsInfo,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.obCompleteAnimationView = obCompleteAnimationView;
    this.obCompleteContainer = obCompleteContainer;
    this.obCompleteTitle = obCompleteTitle;
    this.obLocationContainer = obLocationContainer;
    this.obLocationContinue = obLocationContinue;
    this.obLocationSkip = obLocationSkip;
    this.obNotificationsInfo = obNotificationsInfo;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout parameters from a container, and it is
   * attached nowhere, so the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static V2FragmentObLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentObLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent still supplies
    // layout parameters for the root. Attaching happens only in the addView call below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.v2_fragment_ob_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentObLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // A failed check breaks out of this labeled block and lands on the throw after it. Control
    // reaches the return inside the block only when all nine lookups succeed.
    missingId: {
      id = R.id.ob_complete_animation_view;
      missingName = "obCompleteAnimationView";
      // The generic findViewById result is cast to the declared local type. A view carrying this
      // ID but of an unrelated class would throw ClassCastException here rather than being
      // reported as missing.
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

      id = R.id.ob_location_container;
      missingName = "obLocationContainer";
      LinearLayout obLocationContainer = rootView.findViewById(id);
      if (obLocationContainer == null) {
        break missingId;
      }

      id = R.id.ob_location_continue;
      missingName = "obLocationContinue";
      AppCompatButton obLocationContinue = rootView.findViewById(id);
      if (obLocationContinue == null) {
        break missingId;
      }

      id = R.id.ob_location_skip;
      missingName = "obLocationSkip";
      AppCompatButton obLocationSkip = rootView.findViewById(id);
      if (obLocationSkip == null) {
        break missingId;
      }

      id = R.id.ob_notifications_info;
      missingName = "obNotificationsInfo";
      LinearLayout obNotificationsInfo = rootView.findViewById(id);
      if (obNotificationsInfo == null) {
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

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout, for
      // example a view inflated from a different layout.
      return new V2FragmentObLocationBinding((RelativeLayout) rootView, obCompleteAnimationView,
          obCompleteContainer, obCompleteTitle, obLocationContainer, obLocationContinue,
          obLocationSkip, obNotificationsInfo, toolbar, toolbarBack);
    }
    // missingName holds the Java field name, not the numeric ID. If only ob_location_skip were
    // absent, the first five lookups pass and the message reads "Missing required view with ID:
    // obLocationSkip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
