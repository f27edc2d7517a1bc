/*
 * Binds the activity_sports_alliance_registration_fulham layout to typed references for its
 * twenty-two required views under a RelativeLayout root: form fields with their labels, a fields
 * container, two opt-in check boxes, a submit button, a progress bar with its container, and a
 * toolbar with a back button. Both inflate overloads lead into bind, which finds each view by
 * resource ID beneath the root. bind constructs the binding only when none of them is missing, and
 * otherwise throws naming the first absent field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * No text, check state or visibility is read or set here; the fields are plain references.
 */
public final class ActivitySportsAllianceRegistrationFulhamBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that class, and reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and this container are independent lookups over the whole root, so bind succeeds
   * whether or not the bar sits inside this container.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final AppCompatTextView registrationDobLabel;

  /**
   * Each Value field pairs with the Label field before it only by name; bind looks every one up
   * separately and checks no relationship between them.
   */
  @NonNull
  public final AppCompatEditText registrationDobValue;

  @NonNull
  public final AppCompatTextView registrationEmailConfirmLabel;

  @NonNull
  public final AppCompatEditText registrationEmailConfirmValue;

  @NonNull
  public final AppCompatTextView registrationEmailLabel;

  @NonNull
  public final AppCompatEditText registrationEmailValue;

  /**
   * Views are found anywhere under the root, so the form fields need not be children of this
   * container for bind to succeed.
   */
  @NonNull
  public final LinearLayout registrationFieldsContainer;

  @NonNull
  public final AppCompatTextView registrationForenameLabel;

  @NonNull
  public final AppCompatEditText registrationForenameValue;

  /**
   * The two opt-in boxes are separate check boxes rather than a group, so each keeps its own
   * checked state.
   */
  @NonNull
  public final AppCompatCheckBox registrationFormOptInClubCheck;

  @NonNull
  public final AppCompatCheckBox registrationFormOptInPartnersCheck;

  /**
   * The view under registration_form_submit_button must be an AppCompatButton or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton registrationFormSubmitButton;

  @NonNull
  public final AppCompatTextView registrationPasswordConfirmLabel;

  @NonNull
  public final AppCompatEditText registrationPasswordConfirmValue;

  @NonNull
  public final AppCompatTextView registrationPasswordLabel;

  @NonNull
  public final AppCompatEditText registrationPasswordValue;

  @NonNull
  public final AppCompatTextView registrationSurnameLabel;

  @NonNull
  public final AppCompatEditText registrationSurnameValue;

  /**
   * R.id.toolbar and R.id.toolbar_back are app-wide constants shared with other layouts, but bind
   * searches only this root, so the match comes from this layout's own tree.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Only bind calls this, after it has null-checked every argument; the references are stored as
   * given.
   */
  private ActivitySportsAllianceRegistrationFulhamBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainer,
      @NonNull AppCompatTextView registrationDobLabel,
      @NonNull AppCompatEditText registrationDobValue,
      @NonNull AppCompatTextView registrationEmailConfirmLabel,
      @NonNull AppCompatEditText registrationEmailConfirmValue,
      @NonNull AppCompatTextView registrationEmailLabel,
      @NonNull AppCompatEditText registrationEmailValue,
      @NonNull LinearLayout registrationFieldsContainer,
      @NonNull AppCompatTextView registrationForenameLabel,
      @NonNull AppCompatEditText registrationForenameValue,
      @NonNull AppCompatCheckBox registrationFormOptInClubCheck,
      @NonNull AppCompatCheckBox registrationFormOptInPartnersCheck,
      @NonNull AppCompatButton registrationFormSubmitButton,
      @NonNull AppCompatTextView registrationPasswordConfirmLabel,
      @NonNull AppCompatEditText registrationPasswordConfirmValue,
      @NonNull AppCompatTextView registrationPasswordLabel,
      @NonNull AppCompatEditText registrationPasswordValue,
      @NonNull AppCompatTextView registrationSurnameLabel,
      @NonNull AppCompatEditText registrationSurnameValue, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.registrationDobLabel = registrationDobLabel;
    this.registrationDobValue = registrationDobValue;
    this.registrationEmailConfirmLabel = registrationEmailConfirmLabel;
    this.registrationEmailConfirmValue = registrationEmailConfirmValue;
    this.registrationEmailLabel = registrationEmailLabel;
    this.registrationEmailValue = registrationEmailValue;
    this.registrationFieldsContainer = registrationFieldsContainer;
    this.registrationForenameLabel = registrationForenameLabel;
    this.registrationForenameValue = registrationForenameValue;
    this.registrationFormOptInClubCheck = registrationFormOptInClubCheck;
    this.registrationFormOptInPartnersCheck = registrationFormOptInPartnersCheck;
    this.registrationFormSubmitButton = registrationFormSubmitButton;
    this.registrationPasswordConfirmLabel = registrationPasswordConfirmLabel;
    this.registrationPasswordConfirmValue = registrationPasswordConfirmValue;
    this.registrationPasswordLabel = registrationPasswordLabel;
    this.registrationPasswordValue = registrationPasswordValue;
    this.registrationSurnameLabel = registrationSurnameLabel;
    this.registrationSurnameValue = registrationSurnameValue;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers can use its
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no LayoutParams from its layout_ attributes until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationFulhamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two roles: it is the LayoutParams source during inflation, and it is the view
   * the root is added to when attachToParent is true.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationFulhamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make LayoutInflater return parent, which
    // bind would then search and cast in place of the inflated layout.
    View root = inflater.inflate(R.layout.activity_sports_alliance_registration_fulham, parent, false);
    // addView is called on parent here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is detected only after attachment, so on failure the root is already added to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all twenty-two IDs; findViewById also checks rootView
   * itself, and the root must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationFulhamBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingName;
    // Every failed lookup breaks out of this labelled block, skipping the return and landing on
    // the throw, with missingName left at the field that failed.
    missingId: {
      // Lookups follow the constructor's parameter order and stop at the first miss, so views
      // after it are never searched.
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

      id = R.id.registration_dob_label;
      missingName = "registrationDobLabel";
      AppCompatTextView registrationDobLabel = rootView.findViewById(id);
      if (registrationDobLabel == null) {
        break missingId;
      }

      id = R.id.registration_dob_value;
      missingName = "registrationDobValue";
      AppCompatEditText registrationDobValue = rootView.findViewById(id);
      if (registrationDobValue == null) {
        break missingId;
      }

      id = R.id.registration_email_confirm_label;
      missingName = "registrationEmailConfirmLabel";
      AppCompatTextView registrationEmailConfirmLabel = rootView.findViewById(id);
      if (registrationEmailConfirmLabel == null) {
        break missingId;
      }

      id = R.id.registration_email_confirm_value;
      missingName = "registrationEmailConfirmValue";
      AppCompatEditText registrationEmailConfirmValue = rootView.findViewById(id);
      if (registrationEmailConfirmValue == null) {
        break missingId;
      }

      id = R.id.registration_email_label;
      missingName = "registrationEmailLabel";
      AppCompatTextView registrationEmailLabel = rootView.findViewById(id);
      if (registrationEmailLabel == null) {
        break missingId;
      }

      id = R.id.registration_email_value;
      missingName = "registrationEmailValue";
      AppCompatEditText registrationEmailValue = rootView.findViewById(id);
      if (registrationEmailValue == null) {
        break missingId;
      }

      id = R.id.registration_fields_container;
      missingName = "registrationFieldsContainer";
      LinearLayout registrationFieldsContainer = rootView.findViewById(id);
      if (registrationFieldsContainer == null) {
        break missingId;
      }

      id = R.id.registration_forename_label;
      missingName = "registrationForenameLabel";
      AppCompatTextView registrationForenameLabel = rootView.findViewById(id);
      if (registrationForenameLabel == null) {
        break missingId;
      }

      id = R.id.registration_forename_value;
      missingName = "registrationForenameValue";
      AppCompatEditText registrationForenameValue = rootView.findViewById(id);
      if (registrationForenameValue == null) {
        break missingId;
      }

      id = R.id.registration_form_opt_in_club_check;
      missingName = "registrationFormOptInClubCheck";
      AppCompatCheckBox registrationFormOptInClubCheck = rootView.findViewById(id);
      if (registrationFormOptInClubCheck == null) {
        break missingId;
      }

      id = R.id.registration_form_opt_in_partners_check;
      missingName = "registrationFormOptInPartnersCheck";
      AppCompatCheckBox registrationFormOptInPartnersCheck = rootView.findViewById(id);
      if (registrationFormOptInPartnersCheck == null) {
        break missingId;
      }

      id = R.id.registration_form_submit_button;
      missingName = "registrationFormSubmitButton";
      AppCompatButton registrationFormSubmitButton = rootView.findViewById(id);
      if (registrationFormSubmitButton == null) {
        break missingId;
      }

      id = R.id.registration_password_confirm_label;
      missingName = "registrationPasswordConfirmLabel";
      AppCompatTextView registrationPasswordConfirmLabel = rootView.findViewById(id);
      if (registrationPasswordConfirmLabel == null) {
        break missingId;
      }

      id = R.id.registration_password_confirm_value;
      missingName = "registrationPasswordConfirmValue";
      AppCompatEditText registrationPasswordConfirmValue = rootView.findViewById(id);
      if (registrationPasswordConfirmValue == null) {
        break missingId;
      }

      id = R.id.registration_password_label;
      missingName = "registrationPasswordLabel";
      AppCompatTextView registrationPasswordLabel = rootView.findViewById(id);
      if (registrationPasswordLabel == null) {
        break missingId;
      }

      id = R.id.registration_password_value;
      missingName = "registrationPasswordValue";
      AppCompatEditText registrationPasswordValue = rootView.findViewById(id);
      if (registrationPasswordValue == null) {
        break missingId;
      }

      id = R.id.registration_surname_label;
      missingName = "registrationSurnameLabel";
      AppCompatTextView registrationSurnameLabel = rootView.findViewById(id);
      if (registrationSurnameLabel == null) {
        break missingId;
      }

      id = R.id.registration_surname_value;
      missingName = "registrationSurnameValue";
      AppCompatEditText registrationSurnameValue = rootView.findViewById(id);
      if (registrationSurnameValue == null) {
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

      // Reached only when all twenty-two lookups returned non-null; if the root is another type,
      // this cast throws ClassCastException instead of the exception below.
      return new ActivitySportsAllianceRegistrationFulhamBinding((RelativeLayout) rootView,
          progressBar, progressContainer, registrationDobLabel, registrationDobValue,
          registrationEmailConfirmLabel, registrationEmailConfirmValue, registrationEmailLabel,
          registrationEmailValue, registrationFieldsContainer, registrationForenameLabel,
          registrationForenameValue, registrationFormOptInClubCheck,
          registrationFormOptInPartnersCheck, registrationFormSubmitButton,
          registrationPasswordConfirmLabel, registrationPasswordConfirmValue,
          registrationPasswordLabel, registrationPasswordValue, registrationSurnameLabel,
          registrationSurnameValue, toolbar, toolbarBack);
    }
    // Reports the field name, not the resource name. If only registration_surname_value is absent,
    // every earlier lookup passes, missingName is registrationSurnameValue, and the message ends
    // with that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
