/*
 * Loads the stream-play feed, then checks one request at a time whether the first one or two media
 * items of each fixture are live, and hands the updated feed to the Callback. getStreamPlayFeed
 * parses the reply into the streamPlayFeed field and starts checkLiveStatuses at fixture 0, media
 * 0. Each check's response marks the media item and its fixture, then starts the next check, so
 * the feed is delivered only after the last check succeeds. Every step reads and writes the shared
 * streamPlayFeed field. Errors are only logged, and a failed request ends the chain without
 * calling the callback.
 */
package io.velbetia.gamechanger.versions.gc2.data;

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
import io.velbetia.gamechanger.models.stream_play.MediaDatum;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.models.stream_play.StreamPlayFeed;

import org.json.JSONObject;

public class StreamPlayDataService {

    private static final String TAG = "StreamPlayDataService";

    Callback mCallback;
    Context mContext;
    /**
     * Written by getStreamPlayFeed's listener and updated in place by each live check; the
     * callback receives this same object.
     */
    private StreamPlayFeed streamPlayFeed;

    public StreamPlayDataService(Callback callback, Context context) {
        this.mCallback = callback;
        this.mContext = context;
    }


    public interface Callback {
        void notifyStreamPlay(StreamPlayFeed streamPlayFeed);
    }


    public void getStreamPlayFeed() {
        String url;

        // When the stream-play URL resource is empty, nothing is requested and the callback is not
        // called.
        if (!mContext.getString(R.string.stream_amg_stream_play_url).isEmpty()) {

            Log.d(TAG, "loadStreamPlay");

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.stream_amg_stream_play_url));

            url = builder.build().toString();
            Log.d(TAG, url);


            // Request a json response from the provided URL.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, response.toString());

                            Gson gson = new Gson();


                            // The whole reply, not a body field, maps to StreamPlayFeed.
                            streamPlayFeed = gson.fromJson(response.toString(), StreamPlayFeed.class);
                            checkLiveStatuses(0, 0);

                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                        }
                    });

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

            // Access the RequestQueue through your singleton class.
            jsonObjectRequest.setTag(TAG);
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        }
    }


    /**
     * The two indexes select the item to check; the chain visits media 0 and, when a fixture has
     * more than one item, media 1, then moves to the next fixture, so items from index 2 on are
     * never checked.
     */
    private void checkLiveStatuses(final int fixtureIndex, final int mediaDataIndex) {
        Log.d(TAG, "pollLiveStatus");

        // A null fixture or null media entry skips the request and stops the chain. An empty
        // fixture or media list has nothing to check, so the chain moves on as after a check.
        final StreamFixture streamFixture = streamPlayFeed.getStreamFixtures().size() > fixtureIndex ? streamPlayFeed.getStreamFixtures().get(fixtureIndex) : null;
        if (streamFixture != null && streamFixture.getMediaData() != null && streamFixture.getMediaData().size() > mediaDataIndex && streamFixture.getMediaData().get(mediaDataIndex) != null) {
            MediaDatum mediaDatum = streamFixture.getMediaData().get(mediaDataIndex);

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mediaDatum.getIsLiveUrl());

            String url = builder.build().toString();
            Log.d(TAG, url);


            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // A reply without isLive counts as not live.
                            boolean isLive = response.optBoolean("isLive", false);

                            // Media 0 resets hasLiveMedia and media 1 can only raise it, so it
                            // ends true if either of the first two items is live. Example: media 0
                            // not live and media 1 live set false, then true; media 0 live and
                            // media 1 not live leave true.
                            if (mediaDataIndex == 0 || isLive) {
                                streamPlayFeed.getStreamFixtures().get(fixtureIndex).setHasLiveMedia(isLive);
                            }
                            streamPlayFeed.getStreamFixtures().get(fixtureIndex).getMediaData().get(mediaDataIndex).setIsLiveStatus(isLive);
                            Log.d(TAG, String.valueOf(streamFixture.getName()) + " ||| " + isLive);

                            // The next check is started only from this listener, so checks run
                            // strictly one after another.
                            if (mediaDataIndex == 0 && streamFixture.getMediaData().size() > 1) {
                                //There is another media item to check for this fixture
                                Log.d(TAG, "Check next media item");
                                checkLiveStatuses(fixtureIndex, 1);
                            } else if (streamPlayFeed.getStreamFixtures().size() > fixtureIndex + 1) {
                                Log.d(TAG, "Poll next fixture");
                                //Move on to poll the next fixture
                                checkLiveStatuses((fixtureIndex + 1), 0);
                            } else {
                                Log.d(TAG, "Finished recursive live checks");
                                //We have come to the end and hand over the results
                                mCallback.notifyStreamPlay(streamPlayFeed);
                            }

                        }
                    }, new Response.ErrorListener() {

                        // An error ends the chain here: no later fixture is checked and
                        // notifyStreamPlay is not called.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                        }
                    });

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

            // Access the RequestQueue through your singleton class.
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        } else if (streamPlayFeed.getStreamFixtures().isEmpty() || (streamFixture != null && streamFixture.getMediaData() != null && streamFixture.getMediaData().isEmpty())) {
            // Reached for an empty fixture list, where size 0 fails this test and the empty feed
            // is delivered at once, or for a fixture with an empty media list, which skips to the
            // next fixture.
            if (streamPlayFeed.getStreamFixtures().size() > fixtureIndex + 1) {
                checkLiveStatuses((fixtureIndex + 1), 0);
            } else {
                mCallback.notifyStreamPlay(streamPlayFeed);
            }
        }

    }

}
