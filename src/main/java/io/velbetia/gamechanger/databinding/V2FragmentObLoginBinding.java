/*
 * Gives typed access to the RelativeLayout root of the v2_fragment_ob_login layout and its five
 * required child views. Both inflate overloads create the tree and delegate to bind. Bind checks
 * the views one at a time in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. When all are present, bind passes them to the private constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentObLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared only as View, so any view class carrying the anchor ID satisfies its lookup in bind.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatButton obLoginSkip;

  @NonNull
  public final AppCompatButton onboardingLoginButton;

  @NonNull
  public final AppCompatTextView onboardingLoginMessage;

  @NonNull
  public final AppCompatImageView splashLogo;

  private V2FragmentObLoginBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
      @NonNull AppCompatButton obLoginSkip, @NonNull AppCompatButton onboardingLoginButton,
      @NonNull AppCompatTextView onboardingLoginMessage,
      @NonNull AppCompatImageView splashLogo) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.obLoginSkip = obLoginSkip;
    this.onboardingLoginButton = onboardingLoginButton;
    this.onboardingLoginMessage = onboardingLoginMessage;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentObLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentObLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater never attaches the root. Attaching happens only through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_ob_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentObLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // Any failed check breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      id = R.id.anchor;
      missingName = "anchor";
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ob_login_skip;
      missingName = "obLoginSkip";
      AppCompatButton obLoginSkip = rootView.findViewById(id);
      if (obLoginSkip == null) {
        break missingId;
      }

      id = R.id.onboarding_login_button;
      missingName = "onboardingLoginButton";
      AppCompatButton onboardingLoginButton = rootView.findViewById(id);
      if (onboardingLoginButton == null) {
        break missingId;
      }

      id = R.id.onboarding_login_message;
      missingName = "onboardingLoginMessage";
      AppCompatTextView onboardingLoginMessage = rootView.findViewById(id);
      if (onboardingLoginMessage == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      missingName = "splashLogo";
      AppCompatImageView splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      // The top-level view of the layout must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new V2FragmentObLoginBinding((RelativeLayout) rootView, anchor, obLoginSkip,
          onboardingLoginButton, onboardingLoginMessage, splashLogo);
    }
    // If splash_logo alone were missing, the four earlier lookups pass and the message ends with
    // "splashLogo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
