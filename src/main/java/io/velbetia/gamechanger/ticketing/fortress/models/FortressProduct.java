/*
 * Holds one product's code, title and validity and expiry timestamps, read from JSON by Gson under
 * capitalised keys while the Java fields stay in lower camel case.
 */
package io.velbetia.gamechanger.ticketing.fortress.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A ticketed match, in the Fortress API's own key spelling.
 */
public class FortressProduct implements Serializable {

    @Expose
    @SerializedName("PrDCode")
    private String prDCode;
    @Expose
    @SerializedName("PrDTitle")
    private String prDTitle;
    @Expose
    @SerializedName("PrDValidDate")
    private String prDValidDate;
    @Expose
    @SerializedName("PrDExpiryDate")
    private String prDExpiryDate;

    public String getPrDCode() {
        return prDCode;
    }

    public String getPrDTitle() {
        return prDTitle;
    }

    public String getPrDValidDate() {
        return prDValidDate;
    }

    public String getPrDExpiryDate() {
        return prDExpiryDate;
    }
}
