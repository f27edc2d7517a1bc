package io.velbetia.gamechanger.helpers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's single Volley request queue, built on the application context.
 */
public class VolleyRequest {

    private static VolleyRequest mInstance = null;

    private final RequestQueue mRequestQueue;

    /**
     * Built as Volley.newRequestQueue builds it on current Android, without naming the Apache HTTP
     * client that its pre-Gingerbread branch uses and that this runtime lacks.
     */
    private VolleyRequest(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        mRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        mRequestQueue.start();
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
