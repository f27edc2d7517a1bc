/*
 * Builds a GET request for each deep link type and queues it on the shared Volley queue. On a
 * response it parses the item with Gson into a Serializable and sends it to MainActivity as an
 * intent extra. News and match items come from the API under base_api_url, and videos from the
 * StreamAMG search URL. The extra name both selects the parser and names the intent extra, so the
 * two stay in step. Failures are only logged.
 */
package io.velbetia.gamechanger.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the screen an Emarsys push names. Its deep link is {"type": "news" | "match" | "video",
 * "id": news slug | match id | video entry id}: the item is loaded, then MainActivity receives it
 * as NEWS_ARTICLE_DEEPLINK, MATCH_CENTRE_DEEPLINK or VIDEO_DEEPLINK and opens its screen. Other
 * types, and items that do not load, are dropped.
 */
public class DeeplinkManager {

    private static final String TAG = "DeeplinkManager";
    /**
     * These constants are both the keys MainActivity reads and the branch keys in parse, so
     * renaming one changes both paths.
     */
    private static final String NEWS_EXTRA = "NEWS_ARTICLE_DEEPLINK";
    private static final String MATCH_EXTRA = "MATCH_CENTRE_DEEPLINK";
    private static final String VIDEO_EXTRA = "VIDEO_DEEPLINK";

    private static DeeplinkManager mInstance = null;

    /**
     * Application context from getInstance, so the singleton keeps no activity alive. This is also
     * why open needs FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context mContext;

    private DeeplinkManager(Context context) {
        mContext = context;
    }

    public static synchronized DeeplinkManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeeplinkManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void handleEmarsysDeeplink(JSONObject deeplinkInfo) {
        // optString does not throw on a missing key, so a link without a type falls to the default
        // branch instead of failing.
        String type = deeplinkInfo.optString("type");
        String id = deeplinkInfo.optString("id");
        String baseUrl = mContext.getString(R.string.base_api_url);
        switch (type) {
            case "news":
                load(baseUrl + mContext.getString(R.string.news_by_slug), "postSlug", id, NEWS_EXTRA);
                break;
            case "match":
                load(baseUrl + mContext.getString(R.string.fixture_single_url), "matchID", id, MATCH_EXTRA);
                break;
            case "video":
                // The video lookup is a search expression: an id X becomes the query
                // (mediaData.entryId:X), sent to its own full search URL rather than under
                // base_api_url.
                load(mContext.getString(R.string.stream_amg_video_search), "query", "(mediaData.entryId:" + id + ")", VIDEO_EXTRA);
                break;
            default:
                Log.w(TAG, "Unknown deeplink type: " + type);
                break;
        }
    }

    private void load(String path, String parameter, String value, final String extra) {
        Uri.Builder builder = new Uri.Builder();
        // encodedPath takes the whole URL string as it is, scheme and host included.
        // appendQueryParameter then encodes the value as it adds it after a question mark.
        builder.encodedPath(path);
        builder.appendQueryParameter(parameter, value);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.build().toString(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Volley delivers this on the main thread. A null item, from an empty
                            // result list, opens nothing.
                            Serializable item = parse(extra, response);
                            if (item != null) {
                                open(extra, item);
                            }
                        } catch (JSONException e) {
                            Log.w(TAG, "Unreadable " + extra, e);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors end here. Nothing is shown and no screen is
                        // opened.
                        Log.w(TAG, "Could not load " + extra + ": " + error);
                    }
                });
        // The request runs asynchronously, so handleEmarsysDeeplink returns before any item has
        // loaded.
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    private Serializable parse(String extra, JSONObject response) throws JSONException {
        Gson gson = new Gson();
        if (extra.equals(NEWS_EXTRA)) {
            // For news and match the payload is read from the body field as a string and parsed a
            // second time by Gson. A response without body throws JSONException, which onResponse
            // catches.
            List<News> news = gson.fromJson(response.getString("body"), new TypeToken<List<News>>() {}.getType());
            // Only the first article for the slug is used. No match gives an empty list, and
            // nothing opens.
            if (news.isEmpty()) {
                return null;
            }
            // Handed on without its content, as lists hand articles over, so the article screen loads its body.
            news.get(0).setContent(null);
            return news.get(0);
        } else if (extra.equals(MATCH_EXTRA)) {
            // Gson returns null for a JSON null body, and the null check in onResponse then drops
            // it.
            return gson.fromJson(response.getString("body"), Fixture.class);
        }
        // Anything that is neither news nor match is read as video, and the whole response, not a
        // body field, is the feed.
        VideoFeed videoFeed = gson.fromJson(response.toString(), VideoFeed.class);
        // Only the first search hit is opened. An empty result opens nothing.
        return videoFeed.getItemData().isEmpty() ? null : videoFeed.getItemData().get(0);
    }

    private void open(String extra, Serializable item) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // NEW_TASK is required when starting from an application context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity, clears the screens above it and delivers the
        // item through its onNewIntent instead of creating a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(extra, item);
        mContext.startActivity(intent);
    }
}
