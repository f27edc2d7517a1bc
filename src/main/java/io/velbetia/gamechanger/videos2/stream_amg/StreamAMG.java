/*
 * Runs a video search against the endpoint held in a string resource and turns the JSON reply into
 * Videos2Data items. videoSearch builds the query text with buildSearchQuery and adds it to a GET
 * URL with fixed paging. It then queues a Volley JSON request; Gson parses the reply into a
 * VideoFeed, and each of its items is wrapped in order. The caller hears back only through the
 * callback, with either the full list or a bare error signal.
 */
package io.velbetia.gamechanger.videos2.stream_amg;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.videos2.VideosProvider;
import io.velbetia.gamechanger.videos2.models.Videos2Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class StreamAMG extends VideosProvider {
    private static final String TAG = "StreamAMG";

    public StreamAMG(Context context) {
        super(context);
    }

    @Override
    public void getVideoSession(Context context, VideoSessionCallback callback) {
        super.getVideoSession(context, callback);
    }

    @Override
    public void videoSearch(Context context, String searchTerm, HashMap<String,String> filterList, VideoSearchCallback callback) {
        String searchQuery = buildSearchQuery(searchTerm,filterList);
        Log.d(TAG, "SEARCH QUERY: " + searchQuery);

        Uri.Builder builder = new Uri.Builder();
        // The resource holds the whole address and is set as an already encoded path, so it is not
        // escaped again. appendQueryParameter escapes each value, so metaData.title:goal~1 is sent
        // as metaData.title%3Agoal~1.
        builder.encodedPath(context.getString(R.string.stream_amg_video_search));
        builder.appendQueryParameter("query", searchQuery);
        // Paging is fixed: every search asks for page 0 with a page size of 12.
        builder.appendQueryParameter("pageIndex", String.valueOf(0));
        builder.appendQueryParameter("pageSize", String.valueOf(12));
        String url = builder.build().toString();

        Log.d(TAG,url);

        // Create the JSON request..
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        // The JSONObject is turned back into text so Gson can map it onto
                        // VideoFeed.
                        VideoFeed videoFeed = new Gson().fromJson(response.toString(), VideoFeed.class);
                        List<Videos2Data> videosList = new ArrayList<>();
                        for (StreamAMGVideoData videoData : videoFeed.getItemData()) {
                            videosList.add(new Videos2Data(videoData));
                        }
                        callback.videoSearchResponse(videosList);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
                // The callback gets no detail, only the fact that the request failed once Volley
                // gave up.
                callback.videoSearchError();
            }
        });
        // Set timeout and retry..
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley runs the request on its queue, so onResponse or onErrorResponse fires later,
        // after videoSearch has already returned.
        VolleyRequest.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Only a null term reaches the catch-all. An empty term still gives metaData.title:~1, which
     * is not empty, so _exists_:publicationData.createdAt is used only when searchTerm is null.
     */
    private String buildSearchQuery(String searchTerm, HashMap<String, String> filterList) {
        String result = "";
        // Search title
        if (searchTerm != null) {
            result = "metaData.title:"+ searchTerm +"~1";
        }
        // Last Resort
        if (result.isEmpty()) {
            result = "_exists_:publicationData.createdAt";
        }

        return result;
    }
}
