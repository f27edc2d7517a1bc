/*
 * Gson model holding only a season name. It is Serializable so a Team's season list can be
 * serialized.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Season implements Serializable {

    @Expose
    private String seasonName;

    public String getSeasonName() {
        return seasonName;
    }
}
