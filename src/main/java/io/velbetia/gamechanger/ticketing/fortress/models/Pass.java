/*
 * Holds one season pass as read from JSON by Gson: its nickname, card number, product code, seat
 * position and barcode, all as strings.
 */
package io.velbetia.gamechanger.ticketing.fortress.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A season pass; its id is the pass's own number, not the customer's.
 */
public class Pass implements Serializable {

    @Expose
    private String id;
    @Expose
    private String passNickName;
    @Expose
    private String cardNumber;
    @Expose
    private String productCode;
    @Expose
    private String section;
    /**
     * Section, row and seat are joined into the wallet card's seat line, so a missing one shows
     * there as "null".
     */
    @Expose
    private String row;
    @Expose
    private String seat;
    @Expose
    private String barcode;

    public String getId() {
        return id;
    }

    public String getPassNickName() {
        return passNickName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSection() {
        return section;
    }

    public String getRow() {
        return row;
    }

    public String getSeat() {
        return seat;
    }

    public String getBarcode() {
        return barcode;
    }
}
