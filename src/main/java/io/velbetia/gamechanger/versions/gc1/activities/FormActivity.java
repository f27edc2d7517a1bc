/*
 * Builds a form screen at runtime from a serialized Form passed in the launching Intent, appending
 * a label, a control and help text to one container for each field in list order. Each control is
 * tagged with its field's model string, and checkForm later finds the controls again through those
 * tags to read, check and gather their values. Upload fields open a document picker. The chosen
 * file is read up to a size cap, Base64-encoded into a data URI and kept in uploadMap under that
 * field's model, with uploadTarget recording which field started the pick. When every check
 * passes, the form metadata, the collected values and an HTML summary are posted as JSON through
 * the shared Volley queue, and formSubmitting blocks a second request while one is in flight.
 */
package io.velbetia.gamechanger.versions.gc1.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.news.Form;
import io.velbetia.gamechanger.models.news.FormField;
import io.velbetia.gamechanger.models.news.FormValue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose views below formFieldsContainer come from form data, not from layout XML. The
 * tags set while building are the only link between the builder methods and checkForm, so a tag
 * changed in one place must be changed in the other.
 */
public class FormActivity extends BaseActivity {

    private static final String TAG = "FormActivity";
    /**
     * Request code passed to startActivityForResult in openFolder and matched in onActivityResult.
     * Only results carrying this code are treated as picked files.
     */
    private static final int PICK_FROM_GALLERY = 20002;
    /**
     * Cap of 4,000,000 bytes, used as the read limit in getBytes and again as the size test in
     * ConvertToString.
     */
    private static final int BYTE_MAX = 4000000;
    /**
     * The four MIME types below are sent together to the document picker as EXTRA_MIME_TYPES.
     * IMAGE is a wildcard that covers every image subtype.
     */
    public static final String DOC = "application/msword";
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String IMAGE = "image/*";
    public static final String PDF = "application/pdf";
    private ImageButton closeButton;
    private AppCompatTextView titleText;
    private AppCompatTextView descriptionText;
    private LinearLayout formFieldsContainer;
    private AppCompatButton submitButton;
    /**
     * Set once in onCreate from the Intent extra and read again on submit, where Gson serializes
     * it as the base of the request body.
     */
    private Form form;
    private AppCompatTextView missingFields;
    private LinearLayout errorContainer;
    private AppCompatTextView formSuccess;
    /**
     * True from the moment a POST is queued until either Volley listener runs. submitForm sends
     * nothing while it is true.
     */
    private boolean formSubmitting;
    /**
     * Model of the upload field whose picker is open. openFolder sets it and ConvertToString
     * clears it after storing a file, so the result is always tied to the field that was tapped.
     */
    private String uploadTarget;
    private RelativeLayout progressContainer;
    /**
     * Upload values live only here, keyed by field model, because the upload views hold just the
     * file name. Picking again for the same field replaces the earlier entry.
     */
    private Map<String, String> uploadMap = new HashMap<>();

    // Context, System
    private Context mContext;
    /**
     * Both fonts are loaded in onCreate before any builder method runs. The builders apply them to
     * labels, inputs and buttons, so they must not be called earlier.
     */
    Typeface primaryFont;
    Typeface secondaryFont;

    public static class FileDetail{
        public String fileName;
        public long fileSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout is set and the container views are found before the field
        // loop, because every builder method appends to formFieldsContainer.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_form);

        // The application context supplies resources, fonts and the Volley queue. Most views are
        // built with this activity instead, so they get the activity theme and the
        // ViewPump-wrapped context.
        mContext = getApplicationContext();
        primaryFont = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.primary_font));
        secondaryFont = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.secondary_font));

        titleText = findViewById(R.id.form_title);
        descriptionText = findViewById(R.id.form_description);
        formFieldsContainer = findViewById(R.id.form_fields_container);
        submitButton = findViewById(R.id.form_submit);
        missingFields = findViewById(R.id.form_missing_fields);
        errorContainer = findViewById(R.id.form_errors_container);
        formSuccess = findViewById(R.id.form_success);
        progressContainer = findViewById(R.id.progress_container);

        closeButton = findViewById(R.id.toolbar_close);
        // The close button in the toolbar just runs the normal back handling, so leaving by it
        // behaves like the system back button.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // Reads the form under the key "FORM". If the extra is absent, form is null and no fields
        // are built, but the submit listener below is still attached.
        form = (Form) intent.getSerializableExtra("FORM");

        // Title, description and button text are each optional. A missing value leaves whatever
        // the layout already shows.
        if (form != null && form.getFormMeta() != null) {
            if (form.getFormMeta().getTitle() != null) {
                titleText.setText(form.getFormMeta().getTitle());
            }
            if (form.getFormMeta().getDescription() != null) {
                descriptionText.setText(form.getFormMeta().getDescription());
            }
            if (form.getFormMeta().getSubmitButtonText() != null) {
                submitButton.setText(form.getFormMeta().getSubmitButtonText());
            }

            if (form.getFormFields() != null) {

                // Fields are added in list order, so the order on screen follows the order in the
                // form data. A type not listed below adds no view, and checkForm maps it to -1 and
                // skips it.
                for (FormField formField : form.getFormFields()) {
                    // A switch on a String throws NullPointerException when getType returns null,
                    // so every field is expected to carry a type.
                    switch (formField.getType()) {
                        case "input":
                            addInput(formField);
                            break;

                        case "emailAddress":
                            addEmailAddress(formField);
                            break;

                        case "textArea":
                            addTextArea(formField);
                            break;

                        case "upload":
                            addUpload(formField);
                            break;

                        case "bodyText":
                            addBodyText(formField);
                            break;

                        case "checkbox":
                            addCheckBox(formField);
                            break;

                        case "radios":
                            addRadios(formField);
                            break;

                        case "select":
                            addSelect(formField);
                            break;
                    }
                }
            }

        }

        // The button only starts validation. The request itself is sent from checkForm, and only
        // when no field fails.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkForm();
            }
        });

    }

    private List<FormField> getTestFormFields(){
        String data = "[\n" +
                "    {\n" +
                "        \"model\": \"input_Name_552f1bc0-fdb5-11ea-827f-cbf65d7519f3\",\n" +
                "        \"label\": \"Name - Input\",\n" +
                "        \"helpText\": \"\",\n" +
                "        \"type\": \"input\",\n" +
                "        \"fieldOptions\": {\n" +
                "            \"required\": true\n" +
                "        }\n" +
                "    },\n" +
                "    {\n" +
                "        \"type\": \"bodyText\",\n" +
                "        \"content\": \"General Text on the form\",\n" +
                "        \"model\": \"bodyText_Details---TextArea_6ad78ac0-fdb5-11ea-827f-cbf65d7519f3\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"description\": \"\",\n" +
                "        \"model\": \"checkbox_Checkbox_7947adb0-fdb5-11ea-827f-cbf65d7519f3\",\n" +
                "        \"label\": \"Click This - Checkbox\",\n" +
                "        \"helpText\": \"\",\n" +
                "        \"type\": \"checkbox\",\n" +
                "        \"fieldOptions\": {\n" +
                "            \"required\": false\n" +
                "        }\n" +
                "    },\n" +
                "    {\n" +
                "        \"model\": \"upload_Upload-a-file---fileUpload_a8194e00-fdb5-11ea-827f-cbf65d7519f3\",\n" +
                "        \"label\": \"Upload a file - fileUpload\",\n" +
                "        \"helpText\": \"\",\n" +
                "        \"type\": \"upload\",\n" +
                "        \"fieldOptions\": {\n" +
                "            \"required\": false\n" +
                "        }\n" +
                "    },\n" +
                "    {\n" +
                "        \"model\": \"textArea_Details---Text-Area_d70bbcc0-fdb5-11ea-827f-cbf65d7519f3\",\n" +
                "        \"label\": \"Details - Text Area\",\n" +
                "        \"placeholder\": \"\",\n" +
                "        \"helpText\": \"\",\n" +
                "        \"type\": \"textArea\",\n" +
                "        \"fieldOptions\": {\n" +
                "            \"rows\": \"5\",\n" +
                "            \"max\": \"300\",\n" +
                "            \"required\": true\n" +
                "        }\n" +
                "    },\n" +
                "    {\n" +
                "        \"model\": \"radios_Yes-or-No---Radio_e825a2f0-fdb5-11ea-827f-cbf65d7519f3\",\n" +
                "        \"label\": \"Yes or No - Radio\",\n" +
                "        \"helpText\": \"\",\n" +
                "        \"type\": \"radios\",\n" +
                "        \"fieldOptions\": {\n" +
                "            \"required\": true\n" +
                "        },\n" +
                "        \"values\": [\n" +
                "            {\n" +
                "                \"name\": \"No\",\n" +
                "                \"value\": \"no\",\n" +
                "                \"id\": \"e71607b0-fdb5-11ea-827f-cbf65d7519f3\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"name\": \"Yes\",\n" +
                "                \"value\": \"yes\",\n" +
                "                \"id\": \"ee1d0a90-fdb5-11ea-827f-cbf65d7519f3\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"model\": \"select_Yes-/-No---Select_ffd134f0-fdb5-11ea-827f-cbf65d7519f3\",\n" +
                "        \"label\": \"Yes / No - Select\",\n" +
                "        \"helpText\": \"\",\n" +
                "        \"type\": \"select\",\n" +
                "        \"fieldOptions\": {\n" +
                "            \"required\": \"\"\n" +
                "        },\n" +
                "        \"values\": [\n" +
                "            {\n" +
                "                \"name\": \"Yes\",\n" +
                "                \"value\": \"yes\",\n" +
                "                \"id\": \"fb16ba20-fdb5-11ea-827f-cbf65d7519f3\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"name\": \"No\",\n" +
                "                \"value\": \"no\",\n" +
                "                \"id\": \"feeca150-fdb5-11ea-827f-cbf65d7519f3\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"model\": \"emailAddress_Email-Address_85cb3f10-362d-11eb-b117-2b5515cadc07\",\n" +
                "        \"label\": \"Email Address\",\n" +
                "        \"helpText\": \"\",\n" +
                "        \"type\": \"emailAddress\",\n" +
                "        \"fieldOptions\": {\n" +
                "            \"required\": true\n" +
                "        }\n" +
                "    }\n" +
                "]";

        JSONArray array = null;
        try {
            array = new JSONArray(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Type listType = new TypeToken<List<FormField>>() {}.getType();
        return new Gson().fromJson(array.toString(), listType);
    }

    /**
     * Walks the fields in the same order as onCreate and builds three collections at once:
     * model-to-value pairs for the request, HTML lines for the review message, and labels of
     * failed fields. Any single failure stops the whole submission.
     */
    private void checkForm() {
        boolean isError = false;
        Map<String, String> formValues = new HashMap<String, String>();
        ArrayList<String> formValuesReview = new ArrayList<>();
        ArrayList<String> missingInputs = new ArrayList<>();
        if (form.getFormFields() != null) {
            for (FormField formField : form.getFormFields()) {
                // Turns the type string into a number so that the three text-like types can share
                // one branch. bodyText (4) and unknown types (-1) match no case below and add
                // nothing.
                int type;
                switch (formField.getType()) {
                    case "input":
                        type = 0;
                        break;
                    case "textArea":
                        type = 1;
                        break;
                    case "emailAddress":
                        type = 2;
                        break;
                    case "upload":
                        type = 3;
                        break;
                    case "bodyText":
                        type = 4;
                        break;
                    case "checkbox":
                        type = 5;
                        break;
                    case "radios":
                        type = 6;
                        break;
                    case "select":
                        type = 7;
                        break;
                    default:
                        type = -1;
                }
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                        // Input, Text Area and Email Inputs
                        String inputText = ((AppCompatEditText) formFieldsContainer.findViewWithTag(formField.getModel())).getText().toString();
                        // The EditText was found through its model tag, which addInput,
                        // addEmailAddress or addTextArea set. A required field left empty, for
                        // example a label of "Name", adds "Name (required)" to the error list.
                        if (requiredFieldIncomplete(formField, inputText)) {
                            isError = true;
                            missingInputs.add(formField.getLabel() + " (required)");
                        } else {
                            // A required email reaches this test only when it is non-empty. The
                            // address must then match Patterns.EMAIL_ADDRESS as a whole string.
                            if (type == 2 && !isValidEmail(inputText)) {
                                isError = true;
                                missingInputs.add(formField.getLabel() + " (email invalid)");
                            } else {
                                formValues.put(formField.getModel(), inputText);
                                // Each accepted value adds one paragraph, for example
                                // <p><b>Name</b> - abc</p>. buildFormSubmission joins these with
                                // no separator into the message field.
                                formValuesReview.add("<p><b>" + formField.getLabel() + "</b> - " + inputText + "</p>");
                            }
                        }
                        break;
                    case 3:
                        // Upload Files
                        if (uploadMap != null) {
                            // The value comes from uploadMap, not from a view. It is null when no
                            // file was picked for this field.
                            String uploadData = uploadMap.get(formField.getModel());
                            if (requiredFieldIncomplete(formField, uploadData)) {
                                isError = true;
                                missingInputs.add(formField.getLabel() + " (required)");
                            } else {
                                // An optional upload with no file adds no key at all, so the
                                // request has no entry for that model.
                                if (uploadData != null) {
                                    formValues.put(formField.getModel(), uploadData);
                                    formValuesReview.add("<p><b>" + formField.getLabel() + "</b> - File uploaded</p>");
                                }
                            }
                        }
                        break;
                    case 5:
                        // Checkbox
                        AppCompatCheckBox appCompatCheckBox = ((AppCompatCheckBox) formFieldsContainer.findViewWithTag(formField.getModel()));
                        boolean isChecked = appCompatCheckBox.isChecked();
                        // An unchecked box is passed as null, so a required checkbox must be
                        // checked. Otherwise "true" or "false" is sent.
                        boolean isRequired = requiredFieldIncomplete(formField, isChecked ? String.valueOf(isChecked) : null);
                        if (isRequired) {
                            isError = true;
                            missingInputs.add(formField.getLabel() + " (required)");
                        } else {
                            formValues.put(formField.getModel(), String.valueOf(isChecked));
                            formValuesReview.add("<p><b>" + formField.getLabel() + "</b> - " + String.valueOf(isChecked) + "</p>");
                        }
                        break;
                    case 6:
                        // Radios
                        if (formField.getValues() != null) {
                            // Each option button is found by its option id tag, not by the field
                            // model. If one is checked, its value goes into formValues and its
                            // display name goes into the review line.
                            for (FormValue formValue : formField.getValues()) {
                                RadioButton radioButton = ((RadioButton) formFieldsContainer.findViewWithTag(formValue.getId()));
                                if (radioButton.isChecked()) {
                                    formValues.put(formField.getModel(), formValue.getValue());
                                    formValuesReview.add("<p><b>" + formField.getLabel() + "</b> - " + formValue.getName() + "</p>");
                                }
                            }
                            // The check runs after the loop because only then is it known whether
                            // any option was checked. Passing null reduces requiredFieldIncomplete
                            // to the required flag alone, so a required group with nothing chosen
                            // adds "(required)".
                            if (!formValues.containsKey(formField.getModel()) && requiredFieldIncomplete(formField, null)) {
                                isError = true;
                                missingInputs.add(formField.getLabel() + " (required)");
                            }
                        }
                        break;
                    case 7:
                        // Select
                        Spinner spinner = ((Spinner) formFieldsContainer.findViewWithTag(formField.getModel()));
                        // The selected position indexes getValues directly, which holds because
                        // addSelect added the option names in the same order. A spinner with items
                        // starts at position 0, so the first option counts as chosen until the
                        // user changes it.
                        int position = spinner.getSelectedItemPosition();
                        if (formField.getValues() != null) {
                            FormValue selectedFormValue = formField.getValues().get(position);
                            // A required select fails only when the chosen option's value is null
                            // or empty. A first option such as value "yes" therefore passes
                            // without any user action.
                            if (requiredFieldIncomplete(formField, selectedFormValue.getValue())) {
                                isError = true;
                                missingInputs.add(formField.getLabel() + " (required)");
                            } else {
                                formValues.put(formField.getModel(), selectedFormValue.getValue());
                                formValuesReview.add("<p><b>" + formField.getLabel() + "</b> - " + selectedFormValue.getName() + "</p>");
                            }
                        }
                        break;
                }
            }
        }
        // On failure the labels are joined into one line, for example "Name (required), Email
        // Address (email invalid)". Values that passed are dropped, and nothing is sent.
        if (isError) {
            errorContainer.setVisibility(View.VISIBLE);
            String errorsJoined = TextUtils.join(", ", missingInputs);
            missingFields.setText(errorsJoined);
            // Tells the parent that the error container wants focus, so a scrolling parent can
            // bring it into view.
            errorContainer.getParent().requestChildFocus(errorContainer, errorContainer);
        } else {
            // Hides an error list left from an earlier attempt before the request is built.
            errorContainer.setVisibility(View.GONE);
            buildFormSubmission(form, formValues, formValuesReview);
        }
    }

    /**
     * True only when the field has options, is marked required and the given text is null or
     * empty. An optional field is never incomplete, whatever its value.
     */
    private boolean requiredFieldIncomplete(FormField formField, String inputText) {
        return formField.getFieldOptions() != null && formField.getFieldOptions().getRequired() && (inputText == null || inputText.isEmpty() || inputText.length() == 0);
    }

    /**
     * The same required test without a value. addLabel uses it to put a "* " in front of the
     * label.
     */
    private boolean isRequired(FormField formField) {
        return formField.getFieldOptions() != null && formField.getFieldOptions().getRequired();
    }

    /**
     * Serializes the whole Form with Gson and reparses it as a JSONObject so that keys can be
     * edited. The key "fields" is removed if present, and "model" (the collected values as an
     * object) and "message" (the joined HTML) are added, giving a body like the form metadata plus
     * {"model": {"input_x": "abc"}, "message": "<p>...</p>"}.
     */
    private void buildFormSubmission(Form form, Map<String, String> formValues, ArrayList<String> formValuesReview) {

        JSONObject jsonModel = new JSONObject(formValues);
        String jsonForm = new Gson().toJson(form);
        String messageReview = TextUtils.join("", formValuesReview);

        try {
            JSONObject formObj = new JSONObject(jsonForm);
            formObj.remove("fields");
            formObj.put("model", jsonModel);
            formObj.put("message", messageReview);
            // The request is queued before the log line. A JSONException while building skips the
            // submission and only prints the trace.
            submitForm(formObj);
            Log.d(TAG, formObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The button is disabled and the progress view shown before the guard, so a second call during
     * a request keeps the screen busy but queues nothing.
     */
    private void submitForm(JSONObject form) {

        Log.d(TAG, "submitForm");

        submitButton.setEnabled(false);
        progressContainer.setVisibility(View.VISIBLE);

        if (!formSubmitting) {

            formSubmitting = true;

            Uri.Builder builder = new Uri.Builder();
            // The URL is the base API string joined with the forms path, followed by the query
            // location=Android. encodedPath keeps both strings as given, with no further escaping.
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.forms_url));
            builder.appendQueryParameter("location", "Android");
            String url = builder.build().toString();
            Log.d(TAG, url);

            // The anonymous request below captures this reference and serializes it in getBody.
            final JSONObject finalForm = form;
            StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d(TAG, response);
                            formSubmitting = false;
                            progressContainer.setVisibility(View.GONE);
                            submitButton.setEnabled(true);
                            try {
                                JSONObject serverResp = new JSONObject(response);
                                boolean isSuccess = serverResp.getBoolean("success");
                                if (isSuccess) {
                                    formSuccess.setVisibility(View.VISIBLE);
                                    // Hiding the submit button after success means the same screen
                                    // cannot send the form a second time.
                                    submitButton.setVisibility(View.GONE);
                                    progressContainer.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            formSubmitting = false;
                            progressContainer.setVisibility(View.GONE);
                            submitButton.setEnabled(true);
                        }
                    }) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    String formString = String.valueOf(finalForm);
                    Log.d(TAG, formString);
                    return formString.getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=UTF-8";
                }
            };
            // Each attempt waits up to 5000 ms, with Volley's default retry count and backoff
            // multiplier.
            getRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The shared singleton queue sends the request. Volley delivers both listeners on the
            // main thread, so they can touch views directly.
            VolleyRequest.getInstance(mContext).addToRequestQueue(getRequest);
        }
    }

    /* INPUT
    {
        "model": "input_Name(OPTIONAL)_e593ead7-c25f-11ea-ad8e-b70e7c7120d4",
        "label": "Input(OPTIONAL)",
        "helpText": "Input helper text (OPTIONAL)",
        "type": "input",
        "fieldOptions": {
            "required": true
        }
    }
    */
    private void addInput(FormField formField) {

        // Every builder follows the same order, label then control then help text, each appended
        // to the container, so the three appear stacked for each field.
        if (formField != null) {
            addLabel(formField);

            AppCompatEditText editText = new AppCompatEditText(this);
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editText.setLayoutParams(editTextLP);
            // Plain single-line text with the keyboard set to capitalize the first letter of each
            // sentence.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_input));
            int editTextPadding = getResources().getDimensionPixelOffset(R.dimen.standard_padding);
            editText.setPadding(editTextPadding, editTextPadding, editTextPadding, editTextPadding);
            editText.setTypeface(secondaryFont, Typeface.NORMAL);
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.form_text_colour));
            editText.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.form_edit_text_bg));

            if (formField.getModel() != null) {
                // This tag is how checkForm finds the field again. Two fields with the same model
                // would both match, and findViewWithTag returns the first one.
                editText.setTag(formField.getModel());
            }

            if (formFieldsContainer != null) {
                formFieldsContainer.addView(editText);
            }

            addHelpText(formField);
        }
    }

    /* EMAIL ADDRESS
    {
        "model": "emailAddress_Email-Address(OPTIONAL)_459b9450-c25f-11ea-ad8e-b70e7c7120d4",
        "label": "Email Address(OPTIONAL)",
        "helpText": "Email Address helper text (OPTIONAL)",
        "type": "emailAddress",
        "fieldOptions": {
            "required": true
        }
    }
    */
    private void addEmailAddress(FormField formField) {

        if (formField != null) {
            addLabel(formField);

            AppCompatEditText editText = new AppCompatEditText(this);
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editText.setLayoutParams(editTextLP);
            // The email variation asks the keyboard for an address layout. The format is checked
            // only at submit, by isValidEmail.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_input));
            int editTextPadding = getResources().getDimensionPixelOffset(R.dimen.standard_padding);
            editText.setPadding(editTextPadding, editTextPadding, editTextPadding, editTextPadding);
            editText.setTypeface(secondaryFont, Typeface.NORMAL);
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.form_text_colour));
            editText.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.form_edit_text_bg));

            if (formField.getModel() != null) {
                editText.setTag(formField.getModel());
            }

            if (formFieldsContainer != null) {
                formFieldsContainer.addView(editText);
            }

            addHelpText(formField);
        }

    }

    /* TEXT AREA
    {
        "model": "textArea_Details(OPTIONAL)_459b9450-c25f-11ea-ad8e-b70e7c7120d4",
        "label": "Details(OPTIONAL)",
        "helpText": "Details helper text (OPTIONAL)",
        "type": "textArea",
        "fieldOptions": {
            "rows": "5",
            "max": "300",
            "required": false
        }
    }
    */
    private void addTextArea(FormField formField) {


        if (formField != null) {
            addLabel(formField);

            AppCompatEditText editText = new AppCompatEditText(this);
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editText.setLayoutParams(editTextLP);
            // Multi-line text with top gravity, so typing starts at the upper edge of a tall box.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setGravity(Gravity.TOP);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_input));
            int editTextPadding = getResources().getDimensionPixelOffset(R.dimen.standard_padding);
            editText.setPadding(editTextPadding, editTextPadding, editTextPadding, editTextPadding);
            editText.setTypeface(secondaryFont, Typeface.NORMAL);
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.form_text_colour));
            editText.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.form_edit_text_bg));
            editText.setSingleLine(false);

            if (formField.getFieldOptions() != null) {
                if (formField.getFieldOptions().getRows() != null) {
                    // The rows option is a string parsed to int; a non-numeric value throws
                    // NumberFormatException. Min and max are both set to it, so "5" gives a box
                    // exactly five lines tall.
                    int rows = Integer.valueOf(formField.getFieldOptions().getRows());
                    editText.setMinLines(rows);
                    editText.setMaxLines(rows);
                }
                if (formField.getFieldOptions().getMax() != null) {
                    int max = Integer.valueOf(formField.getFieldOptions().getMax());
                    // The max option caps the character count as the user types, for example "300"
                    // stops input at 300 characters. setFilters replaces any filters already on
                    // the view.
                    editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max) });
                }
            }

            if (formField.getModel() != null) {
                editText.setTag(formField.getModel());
            }

            if (formFieldsContainer != null) {
                formFieldsContainer.addView(editText);
            }

            addHelpText(formField);
        }

    }

    /* BODY TEXT
    {
        "type": "bodyText",
        "content": "Body Text that needs to show on the form(OPTIONAL)",
        "model": "bodyText_Body-Text-Header(OPTIONAL)_aedb27a0-c261-11ea-b16f-292fe5b38de2"
    }
    */
    private void addBodyText(FormField formField) {

        if (formField != null) {

            // Body text gets no label, help text or tag. checkForm has no branch for it, so it is
            // display only.
            AppCompatTextView bodyText = new AppCompatTextView(this);
            LinearLayout.LayoutParams bodyTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bodyText.setLayoutParams(bodyTextLP);
            bodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_label));
            int textPadding = getResources().getDimensionPixelOffset(R.dimen.standard_padding);
            // Top padding is four times the standard padding, so a body text block sits apart from
            // the field above it.
            bodyText.setPadding(0, (textPadding * 4), 0, textPadding);
            bodyText.setTypeface(primaryFont, Typeface.BOLD);
            bodyText.setTextColor(ContextCompat.getColor(mContext, R.color.form_text_colour));

            if (formField.getContent() != null) {
                bodyText.setText(formField.getContent());
            }

            if (formFieldsContainer != null) {
                formFieldsContainer.addView(bodyText);
            }

        }

    }

    /* CHECKBOX
    {
        "description": "This is a Checkbox description (OPTIONAL)",
        "model": "checkbox_Checkbox(OPTIONAL)_aedb27a0-c261-11ea-b16f-292fe5b38de2",
        "label": "Checkbox(OPTIONAL)",
        "helpText": "Checkbox helper text (OPTIONAL)",
        "type": "checkbox",
        "fieldOptions": {
            "required": false
        }
    }
    */
    private void addCheckBox(FormField formField) {


        if (formField != null) {
            addLabel(formField);

            AppCompatCheckBox appCompatCheckBox = new AppCompatCheckBox(this);
            LinearLayout.LayoutParams checkBoxLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            appCompatCheckBox.setLayoutParams(checkBoxLP);
            // Padding here is 20 raw pixels, not a dimension resource, so its size on screen
            // depends on the screen density.
            appCompatCheckBox.setPadding(20,20,20,20);

            if (formField.getLabel() != null) {
                appCompatCheckBox.setTag(formField.getLabel());
            }

            // When both are present, the model tag replaces the label tag set above. checkForm
            // looks the box up by model.
            if (formField.getModel() != null) {
                appCompatCheckBox.setTag(formField.getModel());
            }

            if (formFieldsContainer != null) {
                formFieldsContainer.addView(appCompatCheckBox);
            }

            addHelpText(formField);
        }


    }

    /* RADIOS
    {
        "model": "radios_Radio-Buttons(OPTIONAL)_aedb27a0-c261-11ea-b16f-292fe5b38de2",
        "label": "Radio Buttons(OPTIONAL)",
        "helpText": "Radio buttons helper text (OPTIONAL)",
        "type": "radios",
        "fieldOptions": {
            "required": true
        },
        "values": [
          {
            "name": "Option A",
            "value": "Option A (OPTIONAL)",
            "id": "45e8b430-c26f-11ea-b271-979b56b9fd34"
          },
          {
            "name": "Option B",
            "value": "Option B (OPTIONAL)",
            "id": "4f346f90-c26f-11ea-b271-979b56b9fd34"
          }
        ]
      }
      */
    private void addRadios(FormField formField) {

        // With no values, nothing is added, not even the label. checkForm also skips radios
        // without values, so the two sides stay consistent.
        if (formField != null) {
            if (formField.getValues() != null) {
                addLabel(formField);

                RadioButton[] rb = new RadioButton[formField.getValues().size()];
                // The RadioGroup keeps its buttons exclusive, so at most one is checked when
                // checkForm walks them.
                RadioGroup rg = new RadioGroup(this);
                rg.setOrientation(RadioGroup.VERTICAL);

                if (formField.getModel() != null) {
                    rg.setTag(formField.getModel());
                }

                for (int i = 0; i < formField.getValues().size(); i++) {
                    FormValue formValue = formField.getValues().get(i);
                    rb[i] = new RadioButton(this);
                    rb[i].setText(formValue.getName());
                    // The option id tag is what checkForm uses to find each button. Ids must be
                    // distinct across the whole form, since findViewWithTag returns the first
                    // match.
                    rb[i].setTag(formValue.getId());
                    rb[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_text));
                    rb[i].setTypeface(secondaryFont, Typeface.NORMAL);
                    rg.addView(rb[i]);
                }

                if (formFieldsContainer != null) {
                    formFieldsContainer.addView(rg);
                }

                addHelpText(formField);
            }
        }

    }

    /* SELECT
    {
        "model": "select_Select(OPTIONAL)_459b9450-c25f-11ea-ad8e-b70e7c7120d4",
        "label": "Select(OPTIONAL)",
        "helpText": "Select helper text (OPTIONAL)",
        "type": "select",
        "fieldOptions": {
            "required": false
        },
        "values": [
          {
            "name": "Option A",
            "value": "Option A (OPTIONAL)",
            "id": "4c5f7820-c272-11ea-818b-79e117f11912"
          },
          {
            "name": "Option B",
            "value": "Option B (OPTIONAL)",
            "id": "51429720-c272-11ea-818b-79e117f11912"
          }
        ]
    }
    */
    private void addSelect(FormField formField) {

        if (formField != null) {
            if (formField.getValues() != null) {
                addLabel(formField);

                // Create the list
                ArrayList<String> spinnerOptions = new ArrayList<String>();

                // Names are added in value order, so spinner position i always equals index i in
                // getValues, which checkForm depends on.
                for (int i = 0; i < formField.getValues().size(); i++) {
                    FormValue formValue = formField.getValues().get(i);
                    spinnerOptions.add(formValue.getName());
                }

                // Create the spinner
                Spinner spinner = new Spinner(this);
                // Items use the form_spinner_item layout for both the closed view and the
                // drop-down, because no separate drop-down layout is set.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.form_spinner_item, spinnerOptions);
                spinner.setAdapter(adapter);

                if (formField.getModel() != null) {
                    spinner.setTag(formField.getModel());
                }

                if (formFieldsContainer != null) {
                    formFieldsContainer.addView(spinner);
                }

                addHelpText(formField);
            }
        }

    }

    /* UPLOAD
    {
        "model": "upload_Upload-a-File(OPTIONAL)_459b9450-c25f-11ea-ad8e-b70e7c7120d4",
        "label": "Upload a File(OPTIONAL)",
        "helpText": "Upload a file helper text (OPTIONAL)",
        "type": "upload",
        "fieldOptions": {
            "required": false
        }
    }
    */
    private void addUpload(FormField formField) {
        if (formField != null) {
            addLabel(formField);

            // The row places the button and the file name text side by side.
            LinearLayout uploadLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams uploadLayoutLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            uploadLayout.setLayoutParams(uploadLayoutLP);
            uploadLayout.setOrientation(LinearLayout.HORIZONTAL);

            AppCompatTextView uploadText = new AppCompatTextView(this);
            LinearLayout.LayoutParams uploadTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            uploadText.setLayoutParams(uploadTextLP);
            int standardPadding = getResources().getDimensionPixelOffset(R.dimen.standard_padding);
            uploadText.setPadding(standardPadding, 0, 0, 0);
            uploadText.setTypeface(primaryFont, Typeface.NORMAL);
            // This text changes only after ConvertToString accepts a file. A failed or oversized
            // pick leaves it as "No file chosen".
            uploadText.setText("No file chosen");

            AppCompatButton uploadButton = new AppCompatButton(this);
            LinearLayout.LayoutParams uploadButtonLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            uploadButton.setLayoutParams(uploadButtonLP);
            uploadButton.setPadding(standardPadding, standardPadding, standardPadding, standardPadding);
            uploadButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_button));
            uploadButton.setTypeface(primaryFont, Typeface.NORMAL);
            uploadButton.setText("Upload File");

            if (formField.getModel() != null) {
                uploadButton.setTag(formField.getModel());
                // Two tags come from one model: the button gets the model and the text gets the
                // model plus "-label", so "upload_x" gives "upload_x-label", which ConvertToString
                // looks up to show the chosen name.
                uploadText.setTag(formField.getModel() + "-label");
            }

            uploadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click passes the field on so openFolder can record which upload the
                    // coming result belongs to.
                    openFolder(formField);
                }
            });

            if (formFieldsContainer != null) {
                // The button is added first so it sits to the left of the file name. The row is
                // attached only when the container exists.
                uploadLayout.addView(uploadButton);
                uploadLayout.addView(uploadText);
                formFieldsContainer.addView(uploadLayout);
            }

            addHelpText(formField);
        }
    }

    private void addLabel(FormField formField) {
        // Add a Label if a label has been set against the form field
        if (formField.getLabel() != null) {

            // Required fields get a "* " prefix, so a required field labelled "Email Address"
            // shows "* Email Address".
            String label = isRequired(formField) ? "* " : "";
            label += formField.getLabel();

            AppCompatTextView labelText = new AppCompatTextView(this);
            LinearLayout.LayoutParams labelTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelText.setLayoutParams(labelTextLP);
            labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_label));
            int labelTextPadding = getResources().getDimensionPixelOffset(R.dimen.standard_padding);
            // Top padding is three times the standard padding, which sets each field apart from
            // the one above it.
            labelText.setPadding(0, (labelTextPadding * 3), 0, labelTextPadding);
            labelText.setText(label);
            labelText.setTypeface(primaryFont, Typeface.BOLD);
            labelText.setTextColor(ContextCompat.getColor(mContext, R.color.form_text_colour));

            if (formFieldsContainer != null) {
                formFieldsContainer.addView(labelText);
            }

        }
    }

    private void addHelpText(FormField formField) {
        // Add Help Text if it has been set against the form field
        if (formField.getHelpText() != null) {

            AppCompatTextView helpText = new AppCompatTextView(this);
            LinearLayout.LayoutParams helpTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            helpText.setLayoutParams(helpTextLP);
            helpText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.form_help));
            int helpTextPadding = getResources().getDimensionPixelOffset(R.dimen.standard_padding);
            helpText.setPadding(0, helpTextPadding, 0, helpTextPadding);
            helpText.setText(formField.getHelpText());
            helpText.setTypeface(secondaryFont, Typeface.NORMAL);

            if (formFieldsContainer != null) {
                formFieldsContainer.addView(helpText);
            }

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through the library's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void openFolder(FormField formField) {
        // Only one pending upload is tracked at a time. Tapping another upload button before a
        // result arrives moves the target to that field.
        uploadTarget = formField.getModel();
        String[] mimetypes = {PDF, DOC, DOCX, IMAGE};
        Intent intent = FormActivity.getCustomFileChooserIntent(mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Complete action using"), PICK_FROM_GALLERY);
    }

    /**
     Document picker intent limited to the given MIME types.
     */
    public static Intent getCustomFileChooserIntent(String... mimetypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code is ignored. uploadTarget then stays set until
        // the next openFolder or a successful store.
        if (requestCode == PICK_FROM_GALLERY && resultCode == RESULT_OK) {
            ConvertToString(data.getData());
        }
    }

    /**
     * Reads the picked file up to BYTE_MAX, rejects it if it reaches the cap, encodes it, finds
     * its name and MIME type, then updates the label and stores a data URI such as
     * "data:application/pdf;base64," followed by the encoded bytes.
     */
    public void ConvertToString(Uri uri){
        Log.d(TAG,"onActivityResult: uri"+ uri.toString());
        try {

            byte[] bytes;
            // The try-with-resources block closes the stream right after reading, before any
            // encoding starts.
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                bytes = getBytes(inputStream, BYTE_MAX);
            }
            Log.d(TAG,"onActivityResult: bytes size="+bytes.length);

            // BYTE_MAX is 4,000,000 bytes and the test is strict, so a file of exactly 4,000,000
            // bytes is refused. At most BYTE_MAX bytes are read before this check. Base64
            // grows the data by 4/3: 3,000,000 bytes become 4,000,000 characters. Base64.DEFAULT
            // also adds a line break every 76 characters.
            if (bytes.length < BYTE_MAX) {

                Log.d(TAG,"onActivityResult: Base64string="+ Base64.encodeToString(bytes, Base64.DEFAULT));

                String base64String = Base64.encodeToString(bytes, Base64.DEFAULT);

                // The name is used only for the on-screen label. The MIME type becomes part of the
                // stored data URI.
                String fileName = getFileNameFromUri(mContext, uri);
                String fileType = getMimeType(uri);
                Log.d(TAG, "FILE TYPE: " + fileType);

                if (uploadMap != null && uploadTarget != null) {
                    AppCompatTextView fileText = (AppCompatTextView) formFieldsContainer.findViewWithTag(uploadTarget + "-label");
                    fileText.setText("File: " + fileName);
                    uploadMap.put(uploadTarget, "data:" + fileType + ";base64," + base64String);
                    // Clearing the target means a later result with no new openFolder call is not
                    // stored against this field.
                    uploadTarget = null;
                }

            } else {
                // Too large a file leaves uploadMap and the label unchanged, so an earlier file
                // for the field is still the one that will be sent.
                Toast.makeText(mContext, "Exceeds maximum file size", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("error","onActivityResult: "+ e.toString());
        }
    }

    /**
     * Returns a new array holding what was read. For a 10,000,000-byte file reading stops at
     * 4,000,000 bytes. The min() also shortens the last read, so with 3,999,500 bytes held it asks
     * for only 500.
     */
    public byte[] getBytes(InputStream inputStream, int limit) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // The stream is read in 1024-byte chunks until read() returns -1 or limit bytes are held,
        // so no more than limit bytes end up in memory.
        while (byteBuffer.size() < limit && (len = inputStream.read(buffer, 0, Math.min(bufferSize, limit - byteBuffer.size()))) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        // A content URI asks the ContentResolver for its type. Any other URI falls back to the
        // file extension in the URI string, lowercased before lookup, so "pdf" gives
        // "application/pdf".
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = mContext.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * A file URI gives the last segment of its path. A content URI gives the DISPLAY_NAME of the
     * first row of the query. Any other scheme, a null URI or an empty result gives null.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        if (uri != null) {
            String scheme = uri.getScheme();
            if ("file".equals(scheme)) {
                return new File(uri.getPath()).getName();
            } else if ("content".equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    String fileName = cursor.getString(columnIndex);
                    // The cursor is closed on both paths, whether a row is found or the query
                    // returns no rows.
                    cursor.close();
                    return fileName;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }


    public static boolean isValidEmail(CharSequence target) {
        // Null or empty text fails at once. Otherwise the whole string must match the platform
        // email pattern, not just a part of it.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
