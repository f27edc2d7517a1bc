/*
 * Binds the ob-complete layout: a Lottie animation view, a button, an inner RelativeLayout, a
 * toolbar and an image button. inflate builds the tree from v2_fragment_ob_complete, and bind
 * resolves the five views by ID. bind either returns a binding whose fields stay fixed for its
 * lifetime or throws when any view is absent.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.velbetia.gamechanger.R;

public final class V2FragmentObCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView obCompleteAnimationView;

  @NonNull
  public final AppCompatButton obCompleteContinue;

  @NonNull
  public final RelativeLayout obCompleteInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  private V2FragmentObCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView obCompleteAnimationView,
      @NonNull AppCompatButton obCompleteContinue, @NonNull RelativeLayout obCompleteInfo,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.obCompleteAnimationView = obCompleteAnimationView;
    this.obCompleteContinue = obCompleteContinue;
    this.obCompleteInfo = obCompleteInfo;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentObCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentObCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fragment_ob_complete, parent, false);
    // Attaching happens here, after inflation, so parent.addView receives the new root. A true
    // flag therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentObCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "obCompleteAnimationView";
      // ob_complete_animation_view is looked up first, so if it and later views are all absent the
      // error names obCompleteAnimationView.
      LottieAnimationView obCompleteAnimationView = rootView.findViewById(R.id.ob_complete_animation_view);
      if (obCompleteAnimationView == null) {
        break missingId;
      }

      missingView = "obCompleteContinue";
      AppCompatButton obCompleteContinue = rootView.findViewById(R.id.ob_complete_continue);
      if (obCompleteContinue == null) {
        break missingId;
      }

      missingView = "obCompleteInfo";
      // The declared type must match the element in the layout. A view found under this ID but of
      // another class fails the implicit cast with ClassCastException, not the
      // NullPointerException below.
      RelativeLayout obCompleteInfo = rootView.findViewById(R.id.ob_complete_info);
      if (obCompleteInfo == null) {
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

      // Argument order must match the constructor's parameter order. The root and obCompleteInfo
      // are both RelativeLayouts, so swapping them would still compile.
      return new V2FragmentObCompleteBinding((RelativeLayout) rootView, obCompleteAnimationView,
          obCompleteContinue, obCompleteInfo, toolbar, toolbarBack);
    }
    // Thrown with the name of the first absent view; no binding is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
