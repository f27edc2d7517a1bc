/*
 * Loads a list of Rover experiences from a web endpoint, shows it with EFC_RoverExperienceAdapter
 * and loads it again on a swipe. onCreateView sets up the toolbar, list and swipe listener, then
 * calls onRefresh once; that sends a Volley request and sets a new adapter after each success. A
 * tap logs an analytics event with the experience's ID and title, then opens its URL in
 * RoverActivity.
 */
package io.velbetia.gamechanger.versions.efc.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rover.sdk.ui.containers.RoverActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.V2FragmentRoverExperiencesBinding;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.RoverExperience;
import io.velbetia.gamechanger.versions.efc.adapters.EFC_RoverExperienceAdapter;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All of the Rover "app exclusive" experiences; a tap opens the experience.
 */
public class EFC_RoverExperienceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        EFC_RoverExperienceAdapter.ClickListener {

    private static final String TAG = "EFC_RoverExperienceFrag";

    private Context mContext;
    private V2FragmentRoverExperiencesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext();
        binding = V2FragmentRoverExperiencesBinding.inflate(inflater, container, false);
        binding.toolbarTitle.setText(R.string.rover_experiences_title);
        binding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.roverExperienceRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.swipeRefresh.setOnRefreshListener(this);
        // A direct call makes the first load use the same request and spinner as a swipe.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Set explicitly because a direct call from onCreateView does not start the spinner the
        // way a swipe gesture does.
        binding.swipeRefresh.setRefreshing(true);
        String url = mContext.getString(R.string.rover_web_api);
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response's "body" field holds the list as a JSON string, so it is read
                    // with getString first and then parsed by Gson.
                    List<RoverExperience> experiences = new Gson().fromJson(response.getString("body"),
                            new TypeToken<List<RoverExperience>>() {}.getType());
                    // Each success replaces the adapter, so a refresh shows the new list instead
                    // of adding to the old one.
                    binding.roverExperienceRecycler.setAdapter(new EFC_RoverExperienceAdapter(mContext, experiences,
                            EFC_RoverExperienceFragment.this, true));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after a success and after a missing "body" alike; in the second case the
                // earlier list stays, and the spinner stops either way.
                binding.swipeRefresh.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // The same 5000 ms timeout with Volley's default retries and backoff as the player sheet's
        // video search.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    @Override
    public void onRoverItemClicked(RoverExperience roverExperience) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Rover_ID", roverExperience.getRoverID());
        params.put("Rover_Title", roverExperience.getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("App_Exclusives_Selected", params);

        // The URL string is parsed as it stands and passed to RoverActivity.makeIntent with null
        // as its last argument.
        startActivity(RoverActivity.makeIntent(mContext, Uri.parse(roverExperience.getUrl()), null));
    }
}
