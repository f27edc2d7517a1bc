/*
 * Process-wide holder that hands out one VideosManager and, on first request, one VideosProvider
 * built as a StreamAMG from the Context stored by the first getInstance call.
 */
package io.velbetia.gamechanger.videos2;

import android.content.Context;

import io.velbetia.gamechanger.videos2.stream_amg.StreamAMG;

public class VideosManager {

    private static final String TAG = "VideosManager";

    private static VideosManager mInstance = null;
    private static Context mContext = null;
    private static VideosProvider mProvider = null;

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized VideosManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VideosManager();
            mContext = context;
        }
        return mInstance;
    }

    public VideosProvider getVideosProvider() {
        if (mProvider == null) {
            mProvider = new StreamAMG(mContext);
        }
        return mProvider;
    }
}
