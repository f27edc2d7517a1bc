/*
 * Fetches a remote video configuration, caches its data.attributes object as a JSON string in
 * private SharedPreferences, and parses it back on demand. getConfig and getVideoFilters read only
 * that cached string, so they return nothing until init has succeeded at least once, in this run
 * or an earlier one. The session and search callback interfaces define how results of
 * getVideoSession and videoSearch are delivered to callers.
 */
package io.velbetia.gamechanger.videos2;

import android.content.Context;
import android.content.SharedPreferences;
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
import io.velbetia.gamechanger.videos2.models.Videos2Config;
import io.velbetia.gamechanger.videos2.models.Videos2Data;
import io.velbetia.gamechanger.videos2.models.Videos2Filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideosProvider {

    private static final String TAG = "VideosProvider";
    private static final String VIDEOS_PROVIDER_PREFS = "VIDEOS_PROVIDER_PREFS";
    private static final String VIDEOS_PROVIDER_CONFIG = "VIDEOS_PROVIDER_CONFIG";

    /**
     * Used for the config URL resource, the preferences file and the Volley queue.
     */
    public Context context;

    public VideosProvider(Context context) {
        this.context = context;
    }

    public interface VideosInitCallback {
        void initSuccess();
        void initError();
    }

    /**
     * Asynchronous: it returns at once, and later initSuccess or initError is called according to
     * how the request turns out.
     */
    public void init(VideosInitCallback callback) {
        Uri.Builder builder = new Uri.Builder();
        // The resource string is used as the whole URL; encodedPath leaves it unescaped.
        builder.encodedPath(context.getString(R.string.videos2_config));
        String url = builder.build().toString();

        Log.d(TAG, url);

        JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        try {
                            // A response lacking data or data.attributes throws JSONException and
                            // is reported as initError, leaving any earlier cached config in
                            // place.
                            JSONObject data = response.getJSONObject("data");
                            JSONObject attributes = data.getJSONObject("attributes");
                            SharedPreferences.Editor editor = context.getSharedPreferences(VIDEOS_PROVIDER_PREFS, Context.MODE_PRIVATE).edit();
                            editor.putString(VIDEOS_PROVIDER_CONFIG, attributes.toString());
                            // apply writes to disk in the background, but the in-memory
                            // preferences already hold the new value, so a getConfig call made
                            // from initSuccess sees it.
                            editor.apply();
                            callback.initSuccess();
                        } catch (JSONException e) {
                            Log.d(TAG, "init: error");
                            e.printStackTrace();
                            callback.initError();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
                callback.initError();
            }
        });

        // 5000 ms initial timeout with Volley's default retry count and backoff multiplier.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonReq.setTag(TAG);
        VolleyRequest.getInstance(context).addToRequestQueue(jsonReq);
    }

    public Videos2Config getConfig() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(VIDEOS_PROVIDER_PREFS, Context.MODE_PRIVATE);
        // Null means init has never stored a config.
        String json = sharedPreferences.getString(VIDEOS_PROVIDER_CONFIG, null);
        if (json != null) {
            Gson gson = new Gson();
            // Parsing runs on every call; the parsed object is not kept in memory.
            return gson.fromJson(json, Videos2Config.class);
        }
        return null;
    }

    /**
     * Returns an empty list, never null, when there is no cached config or neither filter is
     * present; when both are present, Season comes before Teams.
     */
    public List<Videos2Filter> getVideoFilters() {
        List<Videos2Filter> filterList = new ArrayList<>();
        Videos2Config videos2Config = getConfig();
        if (videos2Config != null) {

            if (videos2Config.getSeasonsFilter() != null) {
                filterList.add(new Videos2Filter("Season", videos2Config.getSeasonsFilter()));
            }

            if (videos2Config.getTeamsFilter() != null) {
                filterList.add(new Videos2Filter("Teams", videos2Config.getTeamsFilter()));
            }
        }
        return filterList;
    }

    /**
     * Delivers either a session string or an error signal from getVideoSession.
     */
    public interface VideoSessionCallback {
        void videoSessionResponse(String session);
        void videoSessionError();
    }

    public void getVideoSession(final Context context, VideoSessionCallback callback) { }

    /**
     * Delivers the found videos, wrapped as Videos2Data, or an error signal from videoSearch.
     */
    public interface VideoSearchCallback {
        void videoSearchResponse(List<Videos2Data> videosDataList);
        void videoSearchError();
    }
    
    public void videoSearch(final Context context, String videoType, HashMap<String, String> filters, VideoSearchCallback callback) { }
}
