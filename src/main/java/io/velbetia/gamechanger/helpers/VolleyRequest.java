package io.velbetia.gamechanger.helpers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's single Volley request queue, on HttpURLConnection with a disk cache. It is set up
 * without Volley.newRequestQueue, whose legacy Apache HTTP branch needs classes that recent
 * Android releases no longer ship.
 */
public class VolleyRequest {

    private static VolleyRequest mInstance = null;

    private final RequestQueue mRequestQueue;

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
