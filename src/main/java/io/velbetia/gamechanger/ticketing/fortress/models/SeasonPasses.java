/*
 * Wraps the passes list of a JSON reply; Gson leaves it null when that key is absent.
 */
package io.velbetia.gamechanger.ticketing.fortress.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class SeasonPasses implements Serializable {

    @Expose
    private List<Pass> passes;

    public List<Pass> getPasses() {
        return passes;
    }
}
