/*
 * Builds the URL from base_api_url, the league table path and a teamID query value, sends a GET
 * through VolleyRequest's queue, and parses the JSON text under "body" into one TableData with
 * Gson. The callback and context given at construction are kept in fields and used when the
 * request is made and when it is answered.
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
import io.velbetia.gamechanger.models.TableData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests the league table for a team and reports it through Callback. Volley and JSON failures
 * are logged and reported through notifyError.
 */
public class TableDataService {

    private static final String TAG = "TableDataService";


    Context mContext;
    Callback mCallback;

    public TableDataService(Callback callback, Context context) {
        this.mContext = context;
        this.mCallback = callback;
    }

    public interface Callback {
        void notifyTableData(TableData tableData);

        void notifyError(VolleyError error);
    }


    public void getTablesData(String teamId) {
        String url;

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.league_table_url));
        // Example: teamId "7" gives <base><league path>?teamID=7, with the value percent-encoded.
        builder.appendQueryParameter("teamID", teamId);


        url = builder.build().toString();
        Log.d(TAG, url);


        // Request a json response from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        TableData mTableData = null;


                        try {
                            // getString returns body's JSON text even when body is a nested
                            // object; a missing body throws JSONException, which is handled below.
                            mTableData = gson.fromJson(response.getString("body"), TableData.class);

                            mCallback.notifyTableData(mTableData);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.notifyError(new VolleyError(e));
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                        mCallback.notifyError(error);
                    }
                });

        // Sets a 5000 ms timeout with one retry; with a backoff multiplier of 1, Volley gives the
        // retry 10000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

        // Access the RequestQueue through your singleton class.
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
    }

}
