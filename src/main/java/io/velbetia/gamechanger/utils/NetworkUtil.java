/*
 * Reports whether the device has an active network that is connected.
 */
package io.velbetia.gamechanger.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which is read as offline; being connected does not prove
        // the internet can be reached.
        return networkInfo != null && networkInfo.isConnected();
    }
}
