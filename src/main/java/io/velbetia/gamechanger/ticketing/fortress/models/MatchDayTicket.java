/*
 * Holds one seat's ticket for a match, read from JSON by Gson: its product code, area, row, seat,
 * turnstiles, price band and barcode text, all as strings.
 */
package io.velbetia.gamechanger.ticketing.fortress.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Serializable, so a list of these can go into a fragment bundle, as the match ticket page adapter
 * does.
 */
public class MatchDayTicket implements Serializable {

    @Expose
    private String productCode;
    @Expose
    private String areaLine1;
    @Expose
    private String row;
    @Expose
    private String seat;
    @Expose
    private String turnstiles;
    @Expose
    private String priceBandDesc;
    @Expose
    private String barcodeText;

    public String getProductCode() {
        return productCode;
    }

    public String getAreaLine1() {
        return areaLine1;
    }

    public String getRow() {
        return row;
    }

    public String getSeat() {
        return seat;
    }

    public String getTurnstiles() {
        return turnstiles;
    }

    public String getPriceBandDesc() {
        return priceBandDesc;
    }

    public String getBarcodeText() {
        return barcodeText;
    }
}
