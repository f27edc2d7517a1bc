/*
 * Holds typed references to every view with an id in the
 * activity_sports_alliance_registration_reading layout, so callers read them as fields instead of
 * repeating lookups. There are two ways in. A caller can pass a LayoutInflater to inflate, which
 * inflates the layout and hands the resulting root to bind, or it can pass an already inflated
 * root straight to bind. bind looks up forty-two views by id in a fixed order, stops at the first
 * one it cannot find and throws, and otherwise passes them all to the private constructor, which
 * stores them in final fields. getRoot then returns the RelativeLayout the views were found under,
 * which a caller can display or attach elsewhere.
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
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once there, so a binding never changes which views it points at after creation.
 */
public final class ActivitySportsAllianceRegistrationReadingBinding implements ViewBinding {
  /**
   * The layout root as passed to bind and cast to RelativeLayout. It is kept private and exposed
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as RelativeLayout because bind assigns the progress_container lookup to that type; the
   * view in the layout must be a RelativeLayout or a subclass, or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressContainer;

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

  @NonNull
  public final AppCompatTextView registrationEmailConfirmLabel;

  @NonNull
  public final AppCompatEditText registrationEmailConfirmValue;

  @NonNull
  public final AppCompatTextView registrationEmailLabel;

  @NonNull
  public final AppCompatEditText registrationEmailValue;

  /**
   * Typed as LinearLayout, as is the error container, because bind assigns the matching ids to
   * that type. Changing a view's class in the layout without changing it here makes the typed
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout registrationFieldsContainer;

  @NonNull
  public final AppCompatTextView registrationForenameLabel;

  @NonNull
  public final AppCompatEditText registrationForenameValue;

  /**
   * Looked up separately from registrationFormErrorText below, and findViewById searches the whole
   * tree, so bind succeeds whether or not the text view sits inside this container.
   */
  @NonNull
  public final LinearLayout registrationFormErrorContainer;

  @NonNull
  public final AppCompatTextView registrationFormErrorText;

  @NonNull
  public final AppCompatButton registrationFormSubmitButton;

  /**
   * DropDownList comes from the app's own widgets package rather than AppCompat. bind finds it
   * with the same generic findViewById call, which only compiles for View subclasses, so it must
   * extend View.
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
   * Looked up just before its label because lookups run in alphabetical order of field name. That
   * order only decides which name is reported when several ids are missing at once.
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
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with this id must
   * be an instance of the androidx class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * An AppCompatImageButton; the view found under toolbar_back must be this class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageButton toolbarBack;

  private ActivitySportsAllianceRegistrationReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainer,
      @NonNull AppCompatTextView registrationAddress1Label,
      @NonNull AppCompatEditText registrationAddress1Value,
      @NonNull AppCompatTextView registrationAddress2Label,
      @NonNull AppCompatEditText registrationAddress2Value,
      @NonNull AppCompatTextView registrationCountryLabel,
      @NonNull AppCompatEditText registrationCountryValue,
      @NonNull AppCompatTextView registrationCountyLabel,
      @NonNull AppCompatEditText registrationCountyValue,
      @NonNull AppCompatTextView registrationDobLabel, @NonNull AppCompatEditText registrationDobValue,
      @NonNull AppCompatTextView registrationEmailConfirmLabel,
      @NonNull AppCompatEditText registrationEmailConfirmValue,
      @NonNull AppCompatTextView registrationEmailLabel,
      @NonNull AppCompatEditText registrationEmailValue,
      @NonNull LinearLayout registrationFieldsContainer,
      @NonNull AppCompatTextView registrationForenameLabel,
      @NonNull AppCompatEditText registrationForenameValue,
      @NonNull LinearLayout registrationFormErrorContainer,
      @NonNull AppCompatTextView registrationFormErrorText,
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
    // Plain assignments with no checks; each parameter is stored under the field of the same name.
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
    this.registrationFormErrorContainer = registrationFormErrorContainer;
    this.registrationFormErrorText = registrationFormErrorText;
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
   * Returns the same object that bind received, narrowed from View by the cast in bind. The
   * covariant return type lets callers use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the inflated root
   * gets no parent-derived layout params and is not added to any view group.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationReadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true the parent must be
   * non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationReadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while still letting a non-null parent supply layout
    // params for it. Attaching is done explicitly below so that root stays the layout's own top
    // view rather than the parent, which LayoutInflater.inflate returns when it attaches the view
    // itself.
    View root = inflater.inflate(R.layout.activity_sports_alliance_registration_reading, parent, false);
    // Example: inflate(inflater, container, true) adds the new RelativeLayout as the last child of
    // container and returns a binding whose getRoot is that RelativeLayout, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated tree, so a layout edit that drops or renames an id
    // surfaces here as the exception thrown from bind.
    return bind(root);
  }

  /**
   * Accepts any View but casts it to RelativeLayout only after every lookup succeeds. A root of
   * another type with all ids present therefore fails with ClassCastException at construction. A
   * missing id fails first, with the NullPointerException below.
   */
  @NonNull
  public static ActivitySportsAllianceRegistrationReadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    // Holds the field-style name of the first view not found. It is assigned only on the break
    // paths, and those are the only way to reach the throw, so Java's definite-assignment rule is
    // met there.
    String missingId;
    // A labeled block used as a forward jump. Each failed lookup breaks out past the return to the
    // throw, and a full pass ends inside the block at the return, so the block never completes
    // normally.
    missingId: {
      // id is reused for every lookup. Each step first records which R.id value is being searched,
      // then assigns the result to the declared type, which inserts a checked cast.
      id = R.id.progressBar;
      // findViewById searches rootView itself and all its descendants and returns the first match.
      // It yields null when no view in the tree carries the id.
      ProgressBar progressBar = rootView.findViewById(id);
      // Nulls are caught one at a time in the fixed order below. Example: if
      // registration_dob_value were absent, the first eleven lookups succeed, the twelfth sets
      // missingId to registrationDobValue, and no later id is checked.
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        // The reported name is the Java field name, not the resource name: a missing
        // progress_container is reported as progressContainer.
        missingId = "progressContainer";
        break missingId;
      }

      id = R.id.registration_address1_label;
      AppCompatTextView registrationAddress1Label = rootView.findViewById(id);
      if (registrationAddress1Label == null) {
        missingId = "registrationAddress1Label";
        break missingId;
      }

      id = R.id.registration_address1_value;
      AppCompatEditText registrationAddress1Value = rootView.findViewById(id);
      if (registrationAddress1Value == null) {
        missingId = "registrationAddress1Value";
        break missingId;
      }

      id = R.id.registration_address2_label;
      AppCompatTextView registrationAddress2Label = rootView.findViewById(id);
      if (registrationAddress2Label == null) {
        missingId = "registrationAddress2Label";
        break missingId;
      }

      id = R.id.registration_address2_value;
      AppCompatEditText registrationAddress2Value = rootView.findViewById(id);
      if (registrationAddress2Value == null) {
        missingId = "registrationAddress2Value";
        break missingId;
      }

      id = R.id.registration_country_label;
      AppCompatTextView registrationCountryLabel = rootView.findViewById(id);
      if (registrationCountryLabel == null) {
        missingId = "registrationCountryLabel";
        break missingId;
      }

      id = R.id.registration_country_value;
      AppCompatEditText registrationCountryValue = rootView.findViewById(id);
      if (registrationCountryValue == null) {
        missingId = "registrationCountryValue";
        break missingId;
      }

      id = R.id.registration_county_label;
      AppCompatTextView registrationCountyLabel = rootView.findViewById(id);
      if (registrationCountyLabel == null) {
        missingId = "registrationCountyLabel";
        break missingId;
      }

      id = R.id.registration_county_value;
      AppCompatEditText registrationCountyValue = rootView.findViewById(id);
      if (registrationCountyValue == null) {
        missingId = "registrationCountyValue";
        break missingId;
      }

      id = R.id.registration_dob_label;
      AppCompatTextView registrationDobLabel = rootView.findViewById(id);
      if (registrationDobLabel == null) {
        missingId = "registrationDobLabel";
        break missingId;
      }

      id = R.id.registration_dob_value;
      AppCompatEditText registrationDobValue = rootView.findViewById(id);
      if (registrationDobValue == null) {
        missingId = "registrationDobValue";
        break missingId;
      }

      id = R.id.registration_email_confirm_label;
      AppCompatTextView registrationEmailConfirmLabel = rootView.findViewById(id);
      if (registrationEmailConfirmLabel == null) {
        missingId = "registrationEmailConfirmLabel";
        break missingId;
      }

      id = R.id.registration_email_confirm_value;
      AppCompatEditText registrationEmailConfirmValue = rootView.findViewById(id);
      if (registrationEmailConfirmValue == null) {
        missingId = "registrationEmailConfirmValue";
        break missingId;
      }

      id = R.id.registration_email_label;
      AppCompatTextView registrationEmailLabel = rootView.findViewById(id);
      if (registrationEmailLabel == null) {
        missingId = "registrationEmailLabel";
        break missingId;
      }

      id = R.id.registration_email_value;
      AppCompatEditText registrationEmailValue = rootView.findViewById(id);
      if (registrationEmailValue == null) {
        missingId = "registrationEmailValue";
        break missingId;
      }

      id = R.id.registration_fields_container;
      LinearLayout registrationFieldsContainer = rootView.findViewById(id);
      if (registrationFieldsContainer == null) {
        missingId = "registrationFieldsContainer";
        break missingId;
      }

      id = R.id.registration_forename_label;
      AppCompatTextView registrationForenameLabel = rootView.findViewById(id);
      if (registrationForenameLabel == null) {
        missingId = "registrationForenameLabel";
        break missingId;
      }

      id = R.id.registration_forename_value;
      AppCompatEditText registrationForenameValue = rootView.findViewById(id);
      if (registrationForenameValue == null) {
        missingId = "registrationForenameValue";
        break missingId;
      }

      id = R.id.registration_form_error_container;
      LinearLayout registrationFormErrorContainer = rootView.findViewById(id);
      if (registrationFormErrorContainer == null) {
        missingId = "registrationFormErrorContainer";
        break missingId;
      }

      id = R.id.registration_form_error_text;
      AppCompatTextView registrationFormErrorText = rootView.findViewById(id);
      if (registrationFormErrorText == null) {
        missingId = "registrationFormErrorText";
        break missingId;
      }

      id = R.id.registration_form_submit_button;
      AppCompatButton registrationFormSubmitButton = rootView.findViewById(id);
      if (registrationFormSubmitButton == null) {
        missingId = "registrationFormSubmitButton";
        break missingId;
      }

      // A dropdown is checked here only for presence and type; nothing in bind inspects its
      // contents or state.
      id = R.id.registration_gender_dropdown;
      DropDownList registrationGenderDropdown = rootView.findViewById(id);
      if (registrationGenderDropdown == null) {
        missingId = "registrationGenderDropdown";
        break missingId;
      }

      id = R.id.registration_gender_label;
      AppCompatTextView registrationGenderLabel = rootView.findViewById(id);
      if (registrationGenderLabel == null) {
        missingId = "registrationGenderLabel";
        break missingId;
      }

      id = R.id.registration_landline_label;
      AppCompatTextView registrationLandlineLabel = rootView.findViewById(id);
      if (registrationLandlineLabel == null) {
        missingId = "registrationLandlineLabel";
        break missingId;
      }

      id = R.id.registration_landline_value;
      AppCompatEditText registrationLandlineValue = rootView.findViewById(id);
      if (registrationLandlineValue == null) {
        missingId = "registrationLandlineValue";
        break missingId;
      }

      id = R.id.registration_mobile_label;
      AppCompatTextView registrationMobileLabel = rootView.findViewById(id);
      if (registrationMobileLabel == null) {
        missingId = "registrationMobileLabel";
        break missingId;
      }

      id = R.id.registration_mobile_value;
      AppCompatEditText registrationMobileValue = rootView.findViewById(id);
      if (registrationMobileValue == null) {
        missingId = "registrationMobileValue";
        break missingId;
      }

      id = R.id.registration_password_confirm_label;
      AppCompatTextView registrationPasswordConfirmLabel = rootView.findViewById(id);
      if (registrationPasswordConfirmLabel == null) {
        missingId = "registrationPasswordConfirmLabel";
        break missingId;
      }

      id = R.id.registration_password_confirm_value;
      AppCompatEditText registrationPasswordConfirmValue = rootView.findViewById(id);
      if (registrationPasswordConfirmValue == null) {
        missingId = "registrationPasswordConfirmValue";
        break missingId;
      }

      id = R.id.registration_password_label;
      AppCompatTextView registrationPasswordLabel = rootView.findViewById(id);
      if (registrationPasswordLabel == null) {
        missingId = "registrationPasswordLabel";
        break missingId;
      }

      id = R.id.registration_password_value;
      AppCompatEditText registrationPasswordValue = rootView.findViewById(id);
      if (registrationPasswordValue == null) {
        missingId = "registrationPasswordValue";
        break missingId;
      }

      id = R.id.registration_postcode_label;
      AppCompatTextView registrationPostcodeLabel = rootView.findViewById(id);
      if (registrationPostcodeLabel == null) {
        missingId = "registrationPostcodeLabel";
        break missingId;
      }

      id = R.id.registration_postcode_value;
      AppCompatEditText registrationPostcodeValue = rootView.findViewById(id);
      if (registrationPostcodeValue == null) {
        missingId = "registrationPostcodeValue";
        break missingId;
      }

      id = R.id.registration_surname_label;
      AppCompatTextView registrationSurnameLabel = rootView.findViewById(id);
      if (registrationSurnameLabel == null) {
        missingId = "registrationSurnameLabel";
        break missingId;
      }

      id = R.id.registration_surname_value;
      AppCompatEditText registrationSurnameValue = rootView.findViewById(id);
      if (registrationSurnameValue == null) {
        missingId = "registrationSurnameValue";
        break missingId;
      }

      id = R.id.registration_title_dropdown;
      DropDownList registrationTitleDropdown = rootView.findViewById(id);
      if (registrationTitleDropdown == null) {
        missingId = "registrationTitleDropdown";
        break missingId;
      }

      id = R.id.registration_title_label;
      AppCompatTextView registrationTitleLabel = rootView.findViewById(id);
      if (registrationTitleLabel == null) {
        missingId = "registrationTitleLabel";
        break missingId;
      }

      id = R.id.registration_towncity_label;
      AppCompatTextView registrationTowncityLabel = rootView.findViewById(id);
      if (registrationTowncityLabel == null) {
        missingId = "registrationTowncityLabel";
        break missingId;
      }

      id = R.id.registration_towncity_value;
      AppCompatEditText registrationTowncityValue = rootView.findViewById(id);
      if (registrationTowncityValue == null) {
        missingId = "registrationTowncityValue";
        break missingId;
      }

      // These are the last two lookups. Once toolbarBack is found, every one of the forty-two
      // required views is present.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        missingId = "toolbarBack";
        break missingId;
      }

      // The cast of the root happens only here, after all lookups. The arguments must follow the
      // constructor's parameter order, so adding a view means adding a field, a constructor
      // parameter, an argument here and a lookup above, each in matching position.
      return new ActivitySportsAllianceRegistrationReadingBinding((RelativeLayout) rootView,
          progressBar, progressContainer, registrationAddress1Label, registrationAddress1Value,
          registrationAddress2Label, registrationAddress2Value, registrationCountryLabel,
          registrationCountryValue, registrationCountyLabel, registrationCountyValue,
          registrationDobLabel, registrationDobValue, registrationEmailConfirmLabel,
          registrationEmailConfirmValue, registrationEmailLabel, registrationEmailValue,
          registrationFieldsContainer, registrationForenameLabel, registrationForenameValue,
          registrationFormErrorContainer, registrationFormErrorText, registrationFormSubmitButton,
          registrationGenderDropdown, registrationGenderLabel, registrationLandlineLabel,
          registrationLandlineValue, registrationMobileLabel, registrationMobileValue,
          registrationPasswordConfirmLabel, registrationPasswordConfirmValue,
          registrationPasswordLabel, registrationPasswordValue, registrationPostcodeLabel,
          registrationPostcodeValue, registrationSurnameLabel, registrationSurnameValue,
          registrationTitleDropdown, registrationTitleLabel, registrationTowncityLabel,
          registrationTowncityValue, toolbar, toolbarBack);
    }
    // Reached only by a break. Example message for a missing toolbar_back: "Missing required view
    // with ID: toolbarBack". The exception type is NullPointerException even though nothing was
    // dereferenced, so callers that want to handle missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
