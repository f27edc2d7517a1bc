/*
 * onActivityCreated builds a video search URL from the player's name and sends one GET request
 * through the Volley queue. On success, the JSON is parsed with Gson into a VideoFeed, and a new
 * GC2_VideoAdapter filled with every item is set on the list. On failure the error is only logged
 * and the list stays empty. Only page 0 is requested, so at most PAGE_SIZE videos appear. A tap
 * opens the player screen with a slide animation.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_VideoAdapter;

import org.json.JSONObject;

/**
 * "Videos" page of the player profile: club videos whose title names the player, found by a video
 * search on the known name, else first name and surname. A tap plays the video.
 */
public class GC2_PlayerVideosFragment extends Fragment implements GC2_VideoAdapter.ClickListener {

    private static final String TAG = "GC2_PlayerVideosFragmen";
    /**
     * Size of the single requested page, and so the most videos the list can show.
     */
    private static final int PAGE_SIZE = 20;

    private View view;
    private Context mContext;
    private RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_player_vids, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        Player player = (Player) requireArguments().getSerializable("PLAYER");

        mRecyclerView = view.findViewById(R.id.players_vid_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The known name is preferred. Without one, first name and surname are joined by one
        // space.
        String name = player.getKnownName() != null ? player.getKnownName() : player.getFirstName() + " " + player.getSurname();
        Uri.Builder builder = new Uri.Builder();
        // encodedPath takes the configured search path as it is, while appendQueryParameter
        // encodes each value it adds.
        builder.encodedPath(mContext.getString(R.string.stream_amg_video_search));
        builder.appendQueryParameter("query", "(metaData.title:" + name + "~1)");
        builder.appendQueryParameter("pageIndex", "0");
        builder.appendQueryParameter("pageSize", String.valueOf(PAGE_SIZE));
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The JSONObject is turned back into a string so that Gson can map it onto the
                // VideoFeed model.
                VideoFeed videoFeed = new Gson().fromJson(response.toString(), VideoFeed.class);
                // The adapter is created only after the response arrives, uses the default card
                // layout with section names, and reports taps to this fragment.
                GC2_VideoAdapter adapter = new GC2_VideoAdapter(mContext, GC2_PlayerVideosFragment.this);
                for (StreamAMGVideoData video : videoFeed.getItemData()) {
                    adapter.addVideoItem(video);
                }
                mRecyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
            }
        });
        // Sets a 5000 ms initial timeout, keeping Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    @Override
    public void onVideoClicked(StreamAMGVideoData video) {
        Intent intent = new Intent(getActivity(), GC2_VideoPlayerActivity.class);
        intent.putExtra("VIDEO_DATA", video);
        // overridePendingTransition applies the slide animation to the activity just started, so
        // it must follow startActivity directly.
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
