/*
 * Wraps one search hit as read from JSON: its id, index name, score, type, and the hit's _source
 * body as a Source object, each with a getter and setter.
 */
package io.velbetia.gamechanger.videos2.streamline.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attributes implements Serializable {

    @Expose
    private String _id;
    @Expose
    private String _index;
    @Expose
    private Double _score;
    @SerializedName("_source")
    @Expose
    private Source Source;
    @Expose
    private String _type;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_index() {
        return _index;
    }

    public void set_index(String _index) {
        this._index = _index;
    }

    public Double get_score() {
        return _score;
    }

    public void set_score(Double _score) {
        this._score = _score;
    }

    public Source get_source() {
        return Source;
    }

    public void set_source(Source Source) {
        this.Source = Source;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

}
