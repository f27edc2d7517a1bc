/*
 * Defines the callback pairs a ticketing provider reports through: each pair has a success method
 * and an error method with no arguments. Every request method here has an empty body, so it
 * returns at once and leaves the callback it is given untouched. Subclasses can keep the
 * constructor's context in the protected field and give the methods bodies.
 */
package io.velbetia.gamechanger.ticketing;

import android.content.Context;

import java.util.HashMap;

/**
 * A ticketing provider. This one is TICKETING_PROVIDER NONE: it has no tickets, so no request is
 * made and no callback runs. Providers with a ticketing service (FortressGB) override these.
 */
public class TicketingMethod {

    /**
     * Set once by the constructor; the manager passes the application context, so this does not
     * hold an activity.
     */
    protected Context context;

    public interface TicketingLinksCallback {
        void ticketingLinksData(String data);

        void ticketingLinksError();
    }

    public interface SeasonTicketsCallback {
        void seasonTicketsData(String data);

        void seasonTicketsError();
    }

    public interface UserMatchTicketsCallback {
        void userMatchTicketsData(String data);

        void userMatchTicketsError();
    }

    public interface TicketsPerProductCallback {
        void ticketsPerProductData(String data);

        void ticketsPerProductError();
    }

    /**
     * Its success method receives a pass hash rather than a data string.
     */
    public interface AddToWalletCallback {
        void ticketAddedToWalletSuccess(String passHash);

        void ticketAddedToWalletError();
    }

    public interface OTPBarcodeCallback {
        void generatedBarcode(String barcode);

        void OTPBarcodeError();
    }

    public TicketingMethod(Context context) {
        this.context = context;
    }

    /**
     * Empty here; a subclass can do its set-up in it before the request methods are called.
     */
    public void init() {
    }

    public void getTicketingLinks(Context context, TicketingLinksCallback callback) {
    }

    public void getSeasonTickets(Context context, SeasonTicketsCallback callback, HashMap<String, String> details) {
    }

    public void getUserMatchTickets(Context context, UserMatchTicketsCallback callback, HashMap<String, String> details) {
    }

    public void addSeasonTicketToWallet(Context context, AddToWalletCallback callback, HashMap<String, String> details) {
    }

    public void getTicketsPerProduct(Context context, TicketsPerProductCallback callback, HashMap<String, String> details) {
    }

    public void generateOTPBarcode(Context context, String customerNumber, OTPBarcodeCallback callback) {
    }
}
