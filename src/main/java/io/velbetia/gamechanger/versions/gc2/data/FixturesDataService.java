/*
 * Fetches a team's fixture list, the featured match and a single match from the club API over
 * Volley, and reports the results to the Callback given at construction. Each method builds a GET
 * URL from string resources with Uri.Builder and queues a JsonObjectRequest through VolleyRequest.
 * Each response listener then reads the JSON text under "body" and turns it into Fixture objects
 * with Gson. The list and the single match go to the callback, and their Volley errors go to
 * notifyError. The featured match also goes to StorageUtil along with season flags, and its errors
 * are only logged. The methods share only the callback and the context, so they can be called in
 * any order.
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
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.utils.StorageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FixturesDataService {

    private static final String TAG = "FixturesDataService";


    /**
     * Holds every result; the listeners call it when Volley delivers a reply, which happens after
     * the requesting method has already returned.
     */
    Callback mCallback;
    /**
     * Held for the lifetime of this object and used again inside the response listeners, for
     * example by StorageUtil in updateFeaturedMatch.
     */
    Context mContext;

    public FixturesDataService(Callback callback, Context context) {
        this.mCallback = callback;
        this.mContext = context;
    }


    /**
     * In this class each request reports success through one method: getFixturesData through
     * notifyFixtures, updateFeaturedMatch through notifyFeaturedMatch and getSingleMatch through
     * notifySingleMatch.
     */
    public interface Callback {
        void notifyFixtures(List<Fixture> data);

        void notifyError(VolleyError error);

        void notifyFeaturedMatch(Fixture fixture);

        void notifySingleMatch(Fixture fixture);
    }


    /**
     * Loads the fixtures for one team. Volley failures reach notifyError; JSON failures are only
     * logged, and notifyFixtures is not called when they happen.
     */
    public void getFixturesData(String teamId) {
        String url;

        Uri.Builder builder = new Uri.Builder();
        // The builder sets no scheme or authority, so the two concatenated resource strings form
        // the whole unencoded URL prefix; only the query values added below are percent-encoded.
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.fixtures_list_url));
        builder.appendQueryParameter("clientMatches", "true");
        builder.appendQueryParameter("teamID", teamId);
        // Example: teamId "12" gives <base><path>?clientMatches=true&teamID=12&pageSize=100; no
        // page number is sent, so only this single page of size 100 is requested.
        builder.appendQueryParameter("pageSize", "100");


        url = builder.build().toString();
        Log.d(TAG, url);


        // Request a json response from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        List<Fixture> mFixtures = null;

                        try {
                            // getString also accepts a nested array and returns its JSON text,
                            // which Gson reads as List<Fixture> through the TypeToken; a missing
                            // "body" throws JSONException.
                            mFixtures = gson.fromJson(response.getString("body"), new TypeToken<List<Fixture>>() {}.getType());

                            mCallback.notifyFixtures(mFixtures);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                        mCallback.notifyError(error);
                    }
                });

        // Sets a 5000 ms timeout, one retry and a backoff multiplier of 1; Volley adds timeout
        // times multiplier before retrying, so the second attempt waits 10000 ms before the error
        // listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

        // Access the RequestQueue through your singleton class.
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
    }


    public void updateFeaturedMatch() {
        String url;

        Uri.Builder builder = new Uri.Builder();
        // No query parameters are added: the featured match comes from a fixed endpoint.
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.featured_match_url));

        url = builder.build().toString();
        Log.d(TAG, url);


        // Request a json response from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        Fixture mFeaturedFixture = null;

                        // A missing seasonEnded counts as false, so an ordinary reply takes the
                        // featured-match branch.
                        boolean seasonEnded = response.optBoolean("seasonEnded", false);

                        if (!seasonEnded) {
                            // optString with a null fallback returns null when body is absent;
                            // then nothing is notified or stored, and the stored season flag is
                            // left as it was.
                            if (response.optString("body", null) != null) {
                                mFeaturedFixture = gson.fromJson(response.optString("body", null), Fixture.class);

                                mCallback.notifyFeaturedMatch(mFeaturedFixture);
                                // The stored copy is Gson's re-serialisation of the parsed
                                // Fixture, so only the fields Fixture maps are kept.
                                StorageUtil.getInstance(mContext).saveFeaturedMatch(gson.toJson(mFeaturedFixture));
                                StorageUtil.getInstance(mContext).saveSeasonEnded(false);

                            }
                        } else {
                            // A missing showSeasonSummary defaults to true; the callback is not
                            // told that the season ended, so callers can learn it only from
                            // StorageUtil.
                            boolean showSeasonSummary = response.optBoolean("showSeasonSummary", true);
                            StorageUtil.getInstance(mContext).saveSeasonEnded(true);
                            StorageUtil.getInstance(mContext).saveShowSeasonSummary(showSeasonSummary);
                            StorageUtil.getInstance(mContext).removeFeaturedMatch();
                        }

                    }
                }, new Response.ErrorListener() {

                    // Failures are only logged and notifyError is not used, so the stored featured
                    // match and season flags keep their earlier values.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                    }
                });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

        // Access the RequestQueue through your singleton class.
        jsonObjectRequest.setTag(TAG);
        // Unlike the other two requests in this class, this one carries TAG, so it can be
        // cancelled by that tag together with other requests that share it.
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
    }


    public void getSingleMatch(Fixture fixture) {
        String url;

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.fixture_single_url));

        // Picks the club's own side: "Home" selects getHomeTeamID, and any other value, including
        // "Away", selects getAwayTeamID; getHomeOrAway must not be null because equals is called
        // on it.
        String teamID = fixture.getHomeOrAway().equals("Home") ? fixture.getHomeTeamID() : fixture.getAwayTeamID();


        builder.appendQueryParameter("matchID", fixture.getMatchID());
        // String.valueOf turns the season ID into text; appendQueryParameter percent-encodes all
        // three values.
        builder.appendQueryParameter("seasonID", String.valueOf(fixture.getSeasonID()));
        builder.appendQueryParameter("teamID", teamID);

        url = builder.build().toString();
        Log.d(TAG, url);


        // Request a json response from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        Fixture singleMatch = null;

                        try {
                            // Only JSONException, which a missing body throws, is caught; in that
                            // case notifySingleMatch is not called and the callback gets nothing.
                            singleMatch = gson.fromJson(response.getString("body"), Fixture.class);

                            mCallback.notifySingleMatch(singleMatch);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                        mCallback.notifyError(error);
                    }
                });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

        // Access the RequestQueue through your singleton class.
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
    }


}
