package io.velbetia.gamechanger.helpers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's single Volley request queue, built on the application context.
 */
public class VolleyRequest {

    private static VolleyRequest mInstance = null;

    private final RequestQueue mRequestQueue;

    private VolleyRequest(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleyRequest(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }

    /**
     * Cancels every queued or running request carrying this tag; their listeners are not called.
     */
    public void cancelAll(Object tag) {
        mRequestQueue.cancelAll(tag);
    }
}
