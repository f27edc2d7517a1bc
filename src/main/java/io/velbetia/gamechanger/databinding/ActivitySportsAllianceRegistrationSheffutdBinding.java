/*
 * Binds the registration form's layout to typed fields. The layout is inflated, then each view the
 * form needs is looked up by resource ID and cast to its declared type. The results go to a
 * private constructor that stores them as final fields. Both inflate overloads funnel into bind,
 * and bind is the only caller of the constructor, so every instance holds a non-null reference to
 * each listed view. Callers read the form's labels, inputs and buttons through the public fields
 * and attach the tree through getRoot. If the layout lacks any required ID, bind throws instead of
 * returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.DropDownList;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and assigned once, so the references keep pointing at the views found at bind time even if the
 * tree is changed later.
 */
public final class ActivitySportsAllianceRegistrationSheffutdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout without it is reported as progressBar even when other
   * views are also absent.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under the ID progress_container. bind checks only that a RelativeLayout exists there,
   * not where it sits relative to progressBar.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Each address, contact, name and password row is split into an AppCompatTextView label and an
   * AppCompatEditText value, found under matching _label and _value IDs. Both halves are required,
   * so removing only a label from the layout still makes bind throw.
   */
  @NonNull
  public final AppCompatTextView registrationAddress1Label;

  @NonNull
  public final AppCompatEditText registrationAddress1Value;

  @NonNull
  public final AppCompatTextView registrationAddress2Label;

  @NonNull
  public final AppCompatEditText registrationAddress2Value;

  @NonNull
  public final AppCompatTextView registrationCountryLabel;

  @NonNull
  public final AppCompatEditText registrationCountryValue;

  @NonNull
  public final AppCompatTextView registrationCountyLabel;

  @NonNull
  public final AppCompatEditText registrationCountyValue;

  @NonNull
  public final AppCompatTextView registrationDobLabel;

  @NonNull
  public final AppCompatEditText registrationDobValue;

  /**
   * The email and password confirmation inputs are separate views from the originals. This class
   * holds both but never compares their contents.
   */
  @NonNull
  public final AppCompatTextView registrationEmailConfirmLabel;

  @NonNull
  public final AppCompatEditText registrationEmailConfirmValue;

  @NonNull
  public final AppCompatTextView registrationEmailLabel;

  @NonNull
  public final AppCompatEditText registrationEmailValue;

  /**
   * A LinearLayout found under registration_fields_container. bind requires only that it exists,
   * not that the label and value views are its children.
   */
  @NonNull
  public final LinearLayout registrationFieldsContainer;

  @NonNull
  public final AppCompatTextView registrationForenameLabel;

  @NonNull
  public final AppCompatEditText registrationForenameValue;

  /**
   * Required like every other view, so a layout variant without this button cannot be bound by
   * this class.
   */
  @NonNull
  public final AppCompatButton registrationFormSubmitButton;

  /**
   * Typed as the project's DropDownList. The view under registration_gender_dropdown must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DropDownList registrationGenderDropdown;

  @NonNull
  public final AppCompatTextView registrationGenderLabel;

  @NonNull
  public final AppCompatTextView registrationLandlineLabel;

  @NonNull
  public final AppCompatEditText registrationLandlineValue;

  @NonNull
  public final AppCompatTextView registrationMobileLabel;

  @NonNull
  public final AppCompatEditText registrationMobileValue;

  @NonNull
  public final AppCompatTextView registrationPasswordConfirmLabel;

  @NonNull
  public final AppCompatEditText registrationPasswordConfirmValue;

  @NonNull
  public final AppCompatTextView registrationPasswordLabel;

  @NonNull
  public final AppCompatEditText registrationPasswordValue;

  @NonNull
  public final AppCompatTextView registrationPostcodeLabel;

  @NonNull
  public final AppCompatEditText registrationPostcodeValue;

  @NonNull
  public final AppCompatTextView registrationSurnameLabel;

  @NonNull
  public final AppCompatEditText registrationSurnameValue;

  /**
   * Bound under the same type rule as the gender dropdown, from the ID
   * registration_title_dropdown.
   */
  @NonNull
  public final DropDownList registrationTitleDropdown;

  @NonNull
  public final AppCompatTextView registrationTitleLabel;

  @NonNull
  public final AppCompatTextView registrationTowncityLabel;

  @NonNull
  public final AppCompatEditText registrationTowncityValue;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. A platform
   * Toolbar under the toolbar ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Private, so bind, which rejects every null lookup, is the only way to build an instance. The
   * constructor stores its arguments as given without checking them.
   */
  private ActivitySportsAllianceRegistrationSheffutdBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainer,
      @NonNull AppCompatTextView registrationAddress1Label,
      @NonNull AppCompatEditText registrationAddress1Value,
      @NonNull AppCompatTextView registrationAddress2Label,
      @NonNull AppCompatEditText registrationAddress2Value,
      @NonNull AppCompatTextView registrationCountryLabel,
      @NonNull AppCompatEditText registrationCountryValue,
      @NonNull AppCompatTextView registrationCountyLabel,
      @NonNull AppCompatEditText registrationCountyValue,
      @NonNull AppCompatTextView registrationDobLabel,
      @NonNull AppCompatEditText registrationDobValue,
      @NonNull AppCompatTextView registrationEmailConfirmLabel,
      @NonNull AppCompatEditText registrationEmailConfirmValue,
      @NonNull AppCompatTextView registrationEmailLabel,
      @NonNull AppCompatEditText registrationEmailValue,
      @NonNull LinearLayout registrationFieldsContainer,
      @NonNull AppCompatTextView registrationForenameLabel,
      @NonNull AppCompatEditText registrationForenameValue,
      @NonNull AppCompatButton registrationFormSubmitButton,
      @NonNull DropDownList registrationGenderDropdown,
      @NonNull AppCompatTextView registrationGenderLabel,
      @NonNull AppCompatTextView registrationLandlineLabel,
      @NonNull AppCompatEditText registrationLandlineValue,
      @NonNull AppCompatTextView registrationMobileLabel,
      @NonNull AppCompatEditText registrationMobileValue,
      @NonNull AppCompatTextView registrationPasswordConfirmLabel,
      @NonNull AppCompatEditText registrationPasswordConfirmValue,
      @NonNull AppCompatTextView registrationPasswordLabel,
      @NonNull AppCompatEditText registrationPasswordValue,
      @NonNull AppCompatTextView registrationPostcodeLabel,
      @NonNull AppCompatEditText registrationPostcodeValue,
      @NonNull AppCompatTextView registrationSurnameLabel,
      @NonNull AppCompatEditText registrationSurnameValue,
      @NonNull DropDownList registrationTitleDropdown,
      @NonNull AppCompatTextView registrationTitleLabel,
      @NonNull AppCompatTextView registrationTowncityLabel,
      @NonNull AppCompatEditText registrationTowncityValue, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    // The argument order must match the call in bind exactly. Many parameters share a type, so
    // swapping two of the same type still compiles and silently binds the wrong view to a field.
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.registrationAddress1Label = registrationAddress1Label;
    this.registrationAddress1Value = registrationAddress1Value;
    this.registrationAddress2Label = registrationAddress2Label;
    this.registrationAddress2Value = registrationAddress2Value;
    this.registrationCountryLabel = registrationCountryLabel;
    this.registrationCountryValue = registrationCountryValue;
    this.registrationCountyLabel = registrationCountyLabel;
    this.registrationCountyValue = registrationCountyValue;
    this.registrationDobLabel = registrationDobLabel;
    this.registrationDobValue = registrationDobValue;
    this.registrationEmailConfirmLabel = registrationEmailConfirmLabel;
    this.registrationEmailConfirmValue = registrationEmailConfirmValue;
    this.registrationEmailLabel = registrationEmailLabel;
    this.registrationEmailValue = registrationEmailValue;
    this.registrationFieldsContainer = registrationFieldsContainer;
    this.registrationForenameLabel = registrationForenameLabel;
    this.registrationForenameValue = registrationForenameValue;
    this.registrationFormSubmitButton = registrationFormSubmitButton;
    this.registrationGenderDropdown = registrationGenderDropdown;
    this.registrationGenderLabel = registrationGenderLabel;
    this.registrationLandlineLabel = registrationLandlineLabel;
    this.registrationLandlineValue = registrationLandlineValue;
    this.registrationMobileLabel = registrationMobileLabel;
    this.registrationMobileValue = registrationMobileValue;
    this.registrationPasswordConfirmLabel = registrationPasswordConfirmLabel;
    this.registrationPasswordConfirmValue = registrationPasswordConfirmValue;
    this.registrationPasswordLabel = registrationPasswordLabel;
    this.registrationPasswordValue = registrationPasswordValue;
    this.registrationPostcodeLabel = registrationPostcodeLabel;
    this.registrationPostcodeValue = registrationPostcodeValue;
    this.registrationSurnameLabel = registrationSurnameLabel;
    this.registrationSurnameValue = registrationSurnameValue;
    this.registrationTitleDropdown = registrationTitleDropdown;
    this.registrationTitleLabel = registrationTitleLabel;
    this.registrationTowncityLabel = registrationTowncityLabel;
    this.registrationTowncityValue = registrationTowncityValue;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout itself. A caller can
   * therefore use the root, for example in setContentView, without casting it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater ignores the layout_ attributes on
   * the root element, so the root gets no layout params until a container supplies its own.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationSheffutdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsAllianceRegistrationSheffutdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater builds layout params from the root element's layout_
    // attributes. Passes false so that it returns the inflated root rather than parent, which bind
    // needs in order to search and cast.
    View root = inflater.inflate(R.layout.activity_sports_alliance_registration_sheffutd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Adds the root after parent's existing children, using the layout params set during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the root stays added to parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Works on any view already in memory, not only one from inflate. findViewById searches rootView
   * and its descendants, and rootView itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationSheffutdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // missingName is overwritten before each lookup, so when a lookup fails it holds that view's
    // field name. id is updated alongside it, but only missingName reaches the message.
    String missingName;
    // Labeled block: any break skips the constructor call and falls through to the throw, so
    // reaching the return means every lookup succeeded. Example: if progress_container is absent,
    // progressBar is found, missingName becomes progressContainer, and findViewById returns null.
    // The break then fires and the message reads "Missing required view with ID:
    // progressContainer".
    missingId: {
      id = R.id.progressBar;
      missingName = "progressBar";
      // findViewById's generic result is cast to ProgressBar at this assignment. A view of another
      // class under this ID therefore throws ClassCastException here instead of being reported as
      // missing.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      missingName = "progressContainer";
      // If several descendants share an ID, findViewById returns the first one its traversal
      // meets, and only that view is bound.
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. That order decides which name is reported
      // when several views are missing at once.
      id = R.id.registration_address1_label;
      missingName = "registrationAddress1Label";
      AppCompatTextView registrationAddress1Label = rootView.findViewById(id);
      if (registrationAddress1Label == null) {
        break missingId;
      }

      id = R.id.registration_address1_value;
      missingName = "registrationAddress1Value";
      AppCompatEditText registrationAddress1Value = rootView.findViewById(id);
      if (registrationAddress1Value == null) {
        break missingId;
      }

      id = R.id.registration_address2_label;
      missingName = "registrationAddress2Label";
      AppCompatTextView registrationAddress2Label = rootView.findViewById(id);
      if (registrationAddress2Label == null) {
        break missingId;
      }

      id = R.id.registration_address2_value;
      missingName = "registrationAddress2Value";
      AppCompatEditText registrationAddress2Value = rootView.findViewById(id);
      if (registrationAddress2Value == null) {
        break missingId;
      }

      id = R.id.registration_country_label;
      missingName = "registrationCountryLabel";
      AppCompatTextView registrationCountryLabel = rootView.findViewById(id);
      if (registrationCountryLabel == null) {
        break missingId;
      }

      id = R.id.registration_country_value;
      missingName = "registrationCountryValue";
      AppCompatEditText registrationCountryValue = rootView.findViewById(id);
      if (registrationCountryValue == null) {
        break missingId;
      }

      id = R.id.registration_county_label;
      missingName = "registrationCountyLabel";
      AppCompatTextView registrationCountyLabel = rootView.findViewById(id);
      if (registrationCountyLabel == null) {
        break missingId;
      }

      id = R.id.registration_county_value;
      missingName = "registrationCountyValue";
      AppCompatEditText registrationCountyValue = rootView.findViewById(id);
      if (registrationCountyValue == null) {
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

      id = R.id.registration_form_submit_button;
      missingName = "registrationFormSubmitButton";
      AppCompatButton registrationFormSubmitButton = rootView.findViewById(id);
      if (registrationFormSubmitButton == null) {
        break missingId;
      }

      id = R.id.registration_gender_dropdown;
      missingName = "registrationGenderDropdown";
      // The custom DropDownList is checked the same way. A plain View placed under
      // registration_gender_dropdown fails the cast rather than the null check.
      DropDownList registrationGenderDropdown = rootView.findViewById(id);
      if (registrationGenderDropdown == null) {
        break missingId;
      }

      id = R.id.registration_gender_label;
      missingName = "registrationGenderLabel";
      AppCompatTextView registrationGenderLabel = rootView.findViewById(id);
      if (registrationGenderLabel == null) {
        break missingId;
      }

      id = R.id.registration_landline_label;
      missingName = "registrationLandlineLabel";
      AppCompatTextView registrationLandlineLabel = rootView.findViewById(id);
      if (registrationLandlineLabel == null) {
        break missingId;
      }

      id = R.id.registration_landline_value;
      missingName = "registrationLandlineValue";
      AppCompatEditText registrationLandlineValue = rootView.findViewById(id);
      if (registrationLandlineValue == null) {
        break missingId;
      }

      id = R.id.registration_mobile_label;
      missingName = "registrationMobileLabel";
      AppCompatTextView registrationMobileLabel = rootView.findViewById(id);
      if (registrationMobileLabel == null) {
        break missingId;
      }

      id = R.id.registration_mobile_value;
      missingName = "registrationMobileValue";
      AppCompatEditText registrationMobileValue = rootView.findViewById(id);
      if (registrationMobileValue == null) {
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

      id = R.id.registration_postcode_label;
      missingName = "registrationPostcodeLabel";
      AppCompatTextView registrationPostcodeLabel = rootView.findViewById(id);
      if (registrationPostcodeLabel == null) {
        break missingId;
      }

      id = R.id.registration_postcode_value;
      missingName = "registrationPostcodeValue";
      AppCompatEditText registrationPostcodeValue = rootView.findViewById(id);
      if (registrationPostcodeValue == null) {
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

      id = R.id.registration_title_dropdown;
      missingName = "registrationTitleDropdown";
      DropDownList registrationTitleDropdown = rootView.findViewById(id);
      if (registrationTitleDropdown == null) {
        break missingId;
      }

      id = R.id.registration_title_label;
      missingName = "registrationTitleLabel";
      AppCompatTextView registrationTitleLabel = rootView.findViewById(id);
      if (registrationTitleLabel == null) {
        break missingId;
      }

      id = R.id.registration_towncity_label;
      missingName = "registrationTowncityLabel";
      AppCompatTextView registrationTowncityLabel = rootView.findViewById(id);
      if (registrationTowncityLabel == null) {
        break missingId;
      }

      id = R.id.registration_towncity_value;
      missingName = "registrationTowncityValue";
      AppCompatEditText registrationTowncityValue = rootView.findViewById(id);
      if (registrationTowncityValue == null) {
        break missingId;
      }

      // Resolves to the androidx Toolbar type declared by the field, so the cast rule above
      // applies to this ID too.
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

      // Reached only when all 40 lookups returned non-null. The cast of rootView happens last, so
      // a root that is not a RelativeLayout throws ClassCastException only after every child view
      // was found.
      return new ActivitySportsAllianceRegistrationSheffutdBinding((RelativeLayout) rootView,
          progressBar, progressContainer, registrationAddress1Label, registrationAddress1Value,
          registrationAddress2Label, registrationAddress2Value, registrationCountryLabel,
          registrationCountryValue, registrationCountyLabel, registrationCountyValue,
          registrationDobLabel, registrationDobValue, registrationEmailConfirmLabel,
          registrationEmailConfirmValue, registrationEmailLabel, registrationEmailValue,
          registrationFieldsContainer, registrationForenameLabel, registrationForenameValue,
          registrationFormSubmitButton, registrationGenderDropdown, registrationGenderLabel,
          registrationLandlineLabel, registrationLandlineValue, registrationMobileLabel,
          registrationMobileValue, registrationPasswordConfirmLabel,
          registrationPasswordConfirmValue, registrationPasswordLabel, registrationPasswordValue,
          registrationPostcodeLabel, registrationPostcodeValue, registrationSurnameLabel,
          registrationSurnameValue, registrationTitleDropdown, registrationTitleLabel,
          registrationTowncityLabel, registrationTowncityValue, toolbar, toolbarBack);
    }
    // The message ends with the field name held in missingName, for example toolbarBack when only
    // toolbar_back is absent. Nothing here catches the exception, so it reaches the caller of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
