/*
 * Fetches a video feed over Volley and lists it in a vertical RecyclerView, and pull-to-refresh
 * reloads it. onActivityCreated reads the optional section id, wires up the list and the refresh
 * control, then calls onRefresh itself for the first load, so every later swipe runs the same
 * path. Each response builds a fresh GC2_VideoAdapter that replaces the old one. A tapped video is
 * handed to the player screen.
 */
package io.velbetia.gamechanger.versions.gc1.fragments.news_tv;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import io.velbetia.gamechanger.versions.gc1.activities.VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_VideoAdapter;

import java.util.List;

import org.json.JSONObject;

/**
 * The videos of the section given as "SECTION_ID", one under another; without a section, all
 * videos.
 */
public class VideoSingleSectionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, GC2_VideoAdapter.ClickListener {

    private static final String TAG = "VideoSingleSectionFragm";

    /**
     * Kept from onCreateView because onActivityCreated looks up the list and refresh views inside
     * it.
     */
    private View view;
    private Context mContext;
    /**
     * Null when the fragment has no arguments or no "SECTION_ID" entry, and onRefresh then asks
     * for the all-videos feed instead of a single section.
     */
    private String sectionID;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        if (getArguments() != null) {
            sectionID = getArguments().getString("SECTION_ID");
        }
        mRecyclerView = view.findViewById(R.id.video_tab_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load goes through onRefresh, so the spinner and the request are set up exactly
        // as they are for a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        Uri.Builder builder = new Uri.Builder();
        // Without a section the path alone forms the request; with one, the id is added as the
        // "section" query parameter.
        if (sectionID == null) {
            builder.encodedPath(mContext.getString(R.string.stream_amg_video_all));
        } else {
            builder.encodedPath(mContext.getString(R.string.stream_amg_video_sections));
            builder.appendQueryParameter("section", sectionID);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.build().toString(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                // Volley's JSONObject is turned back into text so Gson can map the whole feed onto
                // VideoFeed.
                VideoFeed feed = new Gson().fromJson(response.toString(), VideoFeed.class);
                // The all-videos feed keeps its items at the top level, while for a section only
                // the first entry of the sections list is read.
                List<StreamAMGVideoData> videos = sectionID == null ? feed.getItemData() : feed.getSections().get(0).getItemData();
                // A new adapter per response means a refresh replaces the rows rather than adding
                // to them.
                GC2_VideoAdapter adapter = new GC2_VideoAdapter(mContext, VideoSingleSectionFragment.this);
                for (StreamAMGVideoData video : videos) {
                    adapter.addVideoItem(video);
                }
                mRecyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                swipeRefreshLayout.setRefreshing(false);
                Log.d(TAG, error.toString());
            }
        });
        // Each attempt may wait 5000 ms before timing out, and the retry count and backoff keep
        // Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    @Override
    public void onVideoClicked(StreamAMGVideoData video) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        // The whole video object travels as the "VIDEO_DATA" extra for the player screen to read.
        intent.putExtra("VIDEO_DATA", video);
        startActivity(intent);
    }
}
