// Stand-in for the StreamAMG payment SDK's CurrentCustomerSession: the signed-in customer. Nothing here is paid: the
// subscription count stays unset unless test code sets it.
package com.streamamg.paymentsdk.models;

public class CurrentCustomerSession {
    public String customerId;
    public Integer customerSubscriptionCount;
}
