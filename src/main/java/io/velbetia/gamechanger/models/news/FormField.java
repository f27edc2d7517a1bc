package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class FormField implements Serializable {

    /**
     * The key the entered value is submitted under.
     */
    @Expose
    private String model;
    @Expose
    private String label;
    @Expose
    private String helpText;
    /**
     * input, emailAddress, textArea, upload, bodyText, checkbox, radios or select.
     */
    @Expose
    private String type;
    /**
     * Text of a bodyText field.
     */
    @Expose
    private String content;
    @Expose
    private FieldOptions fieldOptions;
    /**
     * Choices of a radios or select field.
     */
    @Expose
    private List<FormValue> values;

    public String getModel() {
        return model;
    }

    public String getLabel() {
        return label;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public FieldOptions getFieldOptions() {
        return fieldOptions;
    }

    public List<FormValue> getValues() {
        return values;
    }

    public static class FieldOptions implements Serializable {

        @Expose
        private boolean required;
        /**
         * Numbers sent as strings, e.g. "5".
         */
        @Expose
        private String rows;
        @Expose
        private String max;

        public boolean getRequired() {
            return required;
        }

        public String getRows() {
            return rows;
        }

        public String getMax() {
            return max;
        }
    }
}
