package io.velbetia.gamechanger.ticketing;

import com.google.gson.annotations.Expose;

/**
 * The ticketing site's sign-in answer: a return URL that already carries a query.
 */
public class TicketingTokenResponse {

    @Expose
    private String returnurl;

    public String getReturnurl() {
        return returnurl;
    }
}
