/*
 * Loads the club TV sections with one Volley GET, parses the JSON with Gson into a VideoFeed and
 * lists the sections that have videos. Each section row holds a horizontal RecyclerView of its
 * videos and a "view all" button that opens VideoSingleSectionFragment through the host's
 * loadDetailFragment. onActivityCreated sets up the views and triggers the first load; swipe to
 * refresh repeats it. Tapping a video opens VideoPlayerActivity with the video as an extra.
 */
package io.velbetia.gamechanger.versions.gc1.fragments.news_tv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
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
import io.velbetia.gamechanger.models.stream_amg_video.VideoSection;
import io.velbetia.gamechanger.versions.gc1.activities.VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_VideoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Club TV by section: one row per section with its videos side by side; "view all" opens the
 * section on its own screen.
 */
public class VideoSectionsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, GC2_VideoAdapter.ClickListener {

    /**
     * Tag for the log line written when the request fails.
     */
    private static final String TAG = "VideoSectionsFragment";

    private View view;
    private Context mContext;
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
        mRecyclerView = view.findViewById(R.id.video_tab_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load shares the swipe path, so the refresh indicator shows during it.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // The address comes from a string resource; the null body makes this a plain GET.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, mContext.getString(R.string.stream_amg_video_sections), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                List<VideoSection> sections = new ArrayList<>();
                // The JSON object is turned back into text so Gson can map it onto VideoFeed.
                for (VideoSection section : new Gson().fromJson(response.toString(), VideoFeed.class).getSections()) {
                    // Sections without videos are dropped, so no row shows a title with an empty
                    // strip.
                    if (!section.getItemData().isEmpty()) {
                        sections.add(section);
                    }
                }
                // A new adapter per response replaces the list in full, so refreshing does not
                // duplicate rows.
                mRecyclerView.setAdapter(new SectionAdapter(sections));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the indicator stops, the error is only logged and the sections
                // already shown stay.
                swipeRefreshLayout.setRefreshing(false);
                Log.d(TAG, error.toString());
            }
        });
        // Sets a 5000 ms timeout per try, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    @Override
    public void onVideoClicked(StreamAMGVideoData video) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        // The player reads the video from the "VIDEO_DATA" extra.
        intent.putExtra("VIDEO_DATA", video);
        startActivity(intent);
    }

    /**
     * Inner class, so it shares the fragment's context, click listener and loadDetailFragment.
     */
    private class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

        private List<VideoSection> mSections;

        SectionAdapter(List<VideoSection> sections) {
            mSections = sections;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.v2_video_category_horizontal, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            final VideoSection section = mSections.get(position);
            holder.title.setText(section.getName());
            // A new video adapter on each bind, so a recycled row never keeps the previous
            // section's videos; the two true flags are passed as they stand.
            GC2_VideoAdapter videos = new GC2_VideoAdapter(mContext, VideoSectionsFragment.this, true, true);
            for (StreamAMGVideoData video : section.getItemData()) {
                videos.addVideoItem(video);
            }
            holder.recycler.setAdapter(videos);
            holder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets only the section id in "SECTION_ID" and loads its own
                    // videos from it.
                    VideoSingleSectionFragment fragment = new VideoSingleSectionFragment();
                    Bundle args = new Bundle();
                    args.putString("SECTION_ID", section.getId());
                    fragment.setArguments(args);
                    // Goes through BaseFragment, so nothing opens unless the host activity
                    // implements FragmentCallbackListener.
                    loadDetailFragment(fragment, "VideoSingleSectionFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSections.size();
        }

        /**
         * Finds the row's views once, so each bind only fills them in.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView title;
            RecyclerView recycler;
            View viewAll;

            SectionViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.video_category_title);
                viewAll = itemView.findViewById(R.id.video_category_view_all);
                recycler = itemView.findViewById(R.id.video_category_recycler);
                // Set once per holder here and kept when the holder is reused, so binding only
                // swaps the adapter.
                recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
        }
    }
}
