// Stand-in for the StreamAMG payments SDK, which no registry serves: the customer session opened with the sign-in
// token and the Kaltura sessions (KS) of protected streams. Nothing is paid: a session counts no subscription and gets
// no KS, unless test code sets its customerSubscriptionCount.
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

    /** A KS for the entry while the customer session counts a subscription (only a test gives one), else null. */
    public static String getKSession(String entryId) {
        boolean subscribed = sSession != null && sSession.customerSubscriptionCount != null && sSession.customerSubscriptionCount > 0;
        return subscribed ? UUID.randomUUID().toString().replace("-", "") : null;
    }
}
