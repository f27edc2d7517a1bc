/*
 * Gson model of an article's form, split into FormMeta and a list of FormField entries. FormMeta
 * holds the title, description and submit button text. Form and FormMeta are Serializable so a
 * form can be passed as one object.
 */
package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A form embedded in an article.
 */
public class Form implements Serializable {

    @Expose
    private FormMeta formMeta;
    /**
     * Under "fields", the key FormActivity removes before submitting.
     */
    @SerializedName("fields")
    @Expose
    private List<FormField> formFields;

    public FormMeta getFormMeta() {
        return formMeta;
    }

    public List<FormField> getFormFields() {
        return formFields;
    }

    /**
     * All three texts are null when their keys are absent from the form's meta block.
     */
    public static class FormMeta implements Serializable {

        @Expose
        private String title;
        @Expose
        private String description;
        @Expose
        private String submitButtonText;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getSubmitButtonText() {
            return submitButtonText;
        }
    }
}
