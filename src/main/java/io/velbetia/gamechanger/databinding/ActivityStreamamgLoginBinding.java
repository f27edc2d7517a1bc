/*
 * Binds the login screen's layout to typed fields: email and password labels and inputs, login,
 * forgotten-password and register buttons, a splitter view, progress views and a toolbar with a
 * back button. inflate builds the tree and passes its root to bind. bind looks up each of the
 * twelve views by ID and calls the private constructor only when all are found; otherwise it
 * throws with the missing view's field name.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * All fields are final and set once in the constructor, so they keep pointing at the views found
 * when bind ran.
 */
public final class ActivityStreamamgLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView loginEmailLabel;

  @NonNull
  public final AppCompatEditText loginEmailValue;

  @NonNull
  public final AppCompatButton loginFormForgottenPasswordButton;

  @NonNull
  public final AppCompatButton loginFormLoginButton;

  /**
   *  Register button
   */
  @NonNull
  public final AppCompatButton loginFormRegisterButton;

  /**
   * Typed as plain View, so any widget class under login_form_splitter satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View loginFormSplitter;

  @NonNull
  public final AppCompatTextView loginPasswordLabel;

  @NonNull
  public final AppCompatEditText loginPasswordValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Reachable only from bind, which has already rejected null for every argument. Arguments of the
   * same type must stay in the order bind passes them.
   */
  private ActivityStreamamgLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView loginEmailLabel, @NonNull AppCompatEditText loginEmailValue,
      @NonNull AppCompatButton loginFormForgottenPasswordButton,
      @NonNull AppCompatButton loginFormLoginButton,
      @NonNull AppCompatButton loginFormRegisterButton, @NonNull View loginFormSplitter,
      @NonNull AppCompatTextView loginPasswordLabel, @NonNull AppCompatEditText loginPasswordValue,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.loginEmailLabel = loginEmailLabel;
    this.loginEmailValue = loginEmailValue;
    this.loginFormForgottenPasswordButton = loginFormForgottenPasswordButton;
    this.loginFormLoginButton = loginFormLoginButton;
    this.loginFormRegisterButton = loginFormRegisterButton;
    this.loginFormSplitter = loginFormSplitter;
    this.loginPasswordLabel = loginPasswordLabel;
    this.loginPasswordValue = loginPasswordValue;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamamgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamamgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params come from the root element's layout_ attributes, and false so
    // the returned view is the layout root that bind casts. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_streamamg_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, and that order decides which name is reported
   * when several views are missing.
   */
  @NonNull
  public static ActivityStreamamgLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.login_email_label;
      missingName = "loginEmailLabel";
      AppCompatTextView loginEmailLabel = rootView.findViewById(id);
      if (loginEmailLabel == null) {
        break missingId;
      }

      id = R.id.login_email_value;
      missingName = "loginEmailValue";
      AppCompatEditText loginEmailValue = rootView.findViewById(id);
      if (loginEmailValue == null) {
        break missingId;
      }

      id = R.id.login_form_forgotten_password_button;
      missingName = "loginFormForgottenPasswordButton";
      AppCompatButton loginFormForgottenPasswordButton = rootView.findViewById(id);
      if (loginFormForgottenPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_form_login_button;
      missingName = "loginFormLoginButton";
      AppCompatButton loginFormLoginButton = rootView.findViewById(id);
      if (loginFormLoginButton == null) {
        break missingId;
      }

      id = R.id.login_form_register_button;
      missingName = "loginFormRegisterButton";
      AppCompatButton loginFormRegisterButton = rootView.findViewById(id);
      if (loginFormRegisterButton == null) {
        break missingId;
      }

      id = R.id.login_form_splitter;
      missingName = "loginFormSplitter";
      // A plain View lookup, so unlike the others it cannot fail a cast.
      View loginFormSplitter = rootView.findViewById(id);
      if (loginFormSplitter == null) {
        break missingId;
      }

      id = R.id.login_password_label;
      missingName = "loginPasswordLabel";
      AppCompatTextView loginPasswordLabel = rootView.findViewById(id);
      if (loginPasswordLabel == null) {
        break missingId;
      }

      id = R.id.login_password_value;
      missingName = "loginPasswordValue";
      AppCompatEditText loginPasswordValue = rootView.findViewById(id);
      if (loginPasswordValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      missingName = "progressContainer";
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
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

      // Runs only after all twelve lookups succeed. The RelativeLayout cast of rootView is the
      // last check.
      return new ActivityStreamamgLoginBinding((RelativeLayout) rootView, loginEmailLabel,
          loginEmailValue, loginFormForgottenPasswordButton, loginFormLoginButton,
          loginFormRegisterButton, loginFormSplitter, loginPasswordLabel, loginPasswordValue,
          progressBar, progressContainer, toolbar, toolbarBack);
    }
    // Example: a layout with every view except login_password_value gets through the seven earlier
    // lookups, then throws with a message ending in loginPasswordValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
