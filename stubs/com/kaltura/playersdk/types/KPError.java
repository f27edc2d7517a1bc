// Stand-in for Kaltura's KPError: an error the player reports.
package com.kaltura.playersdk.types;

public class KPError {
    private final String mErrorMsg;

    public KPError(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
