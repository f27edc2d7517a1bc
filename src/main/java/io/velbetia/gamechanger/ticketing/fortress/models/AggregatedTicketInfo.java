package io.velbetia.gamechanger.ticketing.fortress.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A product the customer holds tickets for, with the product's details once matched.
 */
public class AggregatedTicketInfo implements Serializable {

    @Expose
    private String productCode;
    @Expose
    private FortressProduct matchedProduct;

    public String getProductCode() {
        return productCode;
    }

    public FortressProduct getMatchedProduct() {
        return matchedProduct;
    }

    public void setMatchedProduct(FortressProduct matchedProduct) {
        this.matchedProduct = matchedProduct;
    }
}
