// Stand-in for the StreamAMG payments SDK, which no registry serves: the customer session opened with the sign-in
// token and the Kaltura sessions (KS) of protected streams. Nothing is paid: a session counts no subscription.
package com.streamamg.paymentsdk;

import com.auth0.android.jwt.JWT;
import com.streamamg.paymentsdk.models.CurrentCustomerSession;

import java.util.UUID;

public final class PaymentsSDK {
    private static CurrentCustomerSession sSession;

    private PaymentsSDK() {
    }

    public static CurrentCustomerSession startSession(String idToken) {
        sSession = new CurrentCustomerSession();
        sSession.customerId = new JWT(idToken).getSubject();
        return sSession;
    }

    public static void endSession() {
        sSession = null;
    }

    /** A KS for the entry, or null without a customer session. */
    public static String getKSession(String entryId) {
        return sSession != null ? UUID.randomUUID().toString().replace("-", "") : null;
    }
}
