package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One choice of a form field. Ids are unique across the whole form.
 */
public class FormValue implements Serializable {

    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
