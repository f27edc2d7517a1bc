/*
 * Runs a video search against a fixed search address and wraps each hit as Videos2Data.
 * videoSearch builds query text with buildSearchQuery, adds it and a page size of 8 to the URL,
 * and queues a tagged Volley GET. Gson parses the JSON reply into StreamLineData, and each entry
 * of its data list is wrapped, in order, for the callback. A failure reaches the callback as a
 * bare error with no detail.
 */
package io.velbetia.gamechanger.videos2.streamline;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.videos2.VideosProvider;
import io.velbetia.gamechanger.videos2.models.Videos2Data;
import io.velbetia.gamechanger.videos2.streamline.models.StreamLineData;
import io.velbetia.gamechanger.videos2.streamline.models.StreamlineVideoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class Streamline extends VideosProvider {
    private static final String TAG = "Streamline";

    public Streamline(Context context) {
        super(context);
    }

    @Override
    public void getVideoSession(Context context, VideoSessionCallback callback) {
        super.getVideoSession(context, callback);
    }

    @Override
    public void videoSearch(Context context, String searchTerm, HashMap<String, String> filterList, VideoSearchCallback callback) {
        String searchQuery = buildSearchQuery(searchTerm,filterList);
        Log.d(TAG, "SEARCH QUERY: " + searchQuery);

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath("https://streaming.webapi.example/v2/search");
        // appendQueryParameter escapes the key as well, so page[size]=8 is sent as
        // page%5Bsize%5D=8.
        builder.appendQueryParameter("page[size]", "8");
        builder.appendQueryParameter("q", searchQuery);
        String url = builder.build().toString();

        Log.d(TAG,url);

        // Create the JSON request..
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        // The reply is turned back into text so Gson can map it onto
                        // StreamLineData.
                        StreamLineData streamLineData = new Gson().fromJson(response.toString(), StreamLineData.class);
                        List<Videos2Data> videosList = new ArrayList<>();
                        for (StreamlineVideoData videoData : streamLineData.getData()) {
                            videosList.add(new Videos2Data(videoData));
                        }
                        callback.videoSearchResponse(videosList);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
                callback.videoSearchError();
            }
        });
        // Set timeout and retry..
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag lets a Volley cancelAll with this tag drop pending Streamline searches together.
        request.setTag(TAG);
        VolleyRequest.getInstance(context).addToRequestQueue(request);
    }

    /**
     * The title query has no suffix here, so "goal" gives title:goal. Only a null term leads to
     * the catch-all, because "" still yields the non-empty title:.
     */
    private String buildSearchQuery(String searchTerm, HashMap<String, String> filterList) {
        String result = "";
        // Search title
        if (searchTerm != null) {
            result = "title:"+ searchTerm;
        }
        // Last Resort
        if (result.isEmpty()) {
            result = "_exists_:publicationData.createdAt";
        }

        return result;
    }
}
