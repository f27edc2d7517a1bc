/*
 * Shows a bottom sheet with a strip of favourite players and a horizontal list of news and video
 * cards for the selected player. newInstance packs the player, the favourites and a mode into
 * arguments; onCreateView unpacks them and selects the first player through FavPlayerClicked, the
 * same path a later strip tap takes. Each selection builds a new UpdatesAdapter and runs a news
 * search, a video search or both, by mode. Answers are appended only while their adapter is still
 * current, so after a quick switch late answers for the earlier player are dropped.
 */
package io.velbetia.gamechanger.versions.efc.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.V2FragmentPlayerBottomSheetBinding;
import io.velbetia.gamechanger.databinding.V2PlayerUpdateNewsBinding;
import io.velbetia.gamechanger.databinding.V2PlayerUpdateVideoBinding;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.efc.activities.EFC_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.efc.adapters.EFC_FavPlayersAdapter;
import io.velbetia.gamechanger.versions.gc2.data.NewsDataService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Updates about a favourite player: the latest news ("News"), videos ("Videos") or both
 * ("Both"), found by the player's name. The strip of favourite players switches between them.
 */
public class EFC_PlayerBottomSheetFragment extends BottomSheetDialogFragment implements EFC_FavPlayersAdapter.ClickListener {

    private static final String TAG = "EFC_PlayerBottomSheetFr";

    private Context mContext;
    private V2FragmentPlayerBottomSheetBinding binding;
    private String mode;
    /**
     * Belongs to the current selection; each callback compares the adapter it captured with this
     * field to spot a stale answer.
     */
    private UpdatesAdapter updatesAdapter;

    public static EFC_PlayerBottomSheetFragment newInstance(Player player, List<Player> favouritePlayers, String mode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PLAYER", player);
        // A null favourites list becomes a list of just this player, so the strip always holds at
        // least one entry; a list that is passed in must itself be Serializable for the cast to
        // succeed.
        bundle.putSerializable("FAVOURITE_PLAYERS", (Serializable) (favouritePlayers != null ? favouritePlayers : Collections.singletonList(player)));
        bundle.putString("MODE", mode);
        EFC_PlayerBottomSheetFragment fragment = new EFC_PlayerBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext();
        // Read before FavPlayerClicked runs below and calls mode.equals, so an instance without a
        // MODE argument fails there.
        mode = requireArguments().getString("MODE");
        binding = V2FragmentPlayerBottomSheetBinding.inflate(inflater, container, false);

        binding.favPlayersTitle.setText(R.string.player_updates_title);
        binding.fabCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        List<Player> favouritePlayers = (List<Player>) requireArguments().getSerializable("FAVOURITE_PLAYERS");
        binding.favPlayersRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.favPlayersRecycler.setAdapter(new EFC_FavPlayersAdapter(mContext, favouritePlayers, this));
        binding.playerUpdatesRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // The first player goes through the same method as a later strip tap, so the first load
        // and a switch behave alike.
        FavPlayerClicked((Player) requireArguments().getSerializable("PLAYER"));
        return binding.getRoot();
    }

    @Override
    public void FavPlayerClicked(Player player) {
        String name = EFC_FavPlayersAdapter.getPlayerName(player);
        // A fresh adapter per selection drops the previous player's cards; the progress view stays
        // up until the first answer or failure reaches add.
        updatesAdapter = new UpdatesAdapter();
        binding.playerUpdatesRecycler.setAdapter(updatesAdapter);
        binding.playerUpdatesIndicator.attachToRecyclerView(binding.playerUpdatesRecycler);
        binding.progressContainer.setVisibility(View.VISIBLE);

        // "Videos" skips the news search and "News" skips the video search; any other mode, such
        // as "Both", runs both, and their cards are appended in the order the answers arrive.
        if (!mode.equals("Videos")) {
            new NewsDataService(newsCallbackFor(updatesAdapter), mContext).searchNews(name, 0);
        }
        if (!mode.equals("News")) {
            loadVideos(name);
        }
    }

    /** Each search's answers go to the adapter it was made for, and only while that adapter is still shown. */
    private NewsDataService.Callback newsCallbackFor(final UpdatesAdapter adapter) {
        return new NewsDataService.Callback() {
            @Override
            public void notifyNewsSearch(NewsSearch newsSearch) {
                if (adapter == updatesAdapter) adapter.add(newsSearch.getSearchResults());
            }

            // Only the search result is used; the other notifications of the shared callback
            // interface are ignored.
            @Override
            public void notifyBreakingNews(News data) { }

            @Override
            public void notifyNews(List<News> data) { }

            @Override
            public void notifyFeaturedNews(List<News> data) { }

            @Override
            public void notifyError(VolleyError error) {
                Log.d(TAG, error.toString());
                // Null only hides the progress view, so the video search's cards can still appear
                // after the news search fails.
                if (adapter == updatesAdapter) adapter.add(null);
            }

            @Override
            public void notifyBreakingNewsError(VolleyError error) { }

            @Override
            public void notifyAggregatedFeed(int pageNo, List<AggregatedFeedItem> data) { }
        };
    }

    private void loadVideos(String name) {
        // Captured now, so a response that arrives after another player was chosen can be
        // recognised by identity and dropped.
        final UpdatesAdapter adapter = updatesAdapter;
        Uri.Builder builder = new Uri.Builder();
        // The resource text is set as an already encoded path, so the URL is that text followed by
        // the query; appendQueryParameter encodes the value, so John Smith gives
        // query=metaData.title%3AJohn%20Smith~1.
        builder.encodedPath(mContext.getString(R.string.stream_amg_video_search));
        builder.appendQueryParameter("query", "metaData.title:" + name + "~1");
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Gson parses the response text; a feed with no item list passes null to add,
                // which only hides the progress view.
                VideoFeed videoFeed = new Gson().fromJson(response.toString(), VideoFeed.class);
                if (adapter == updatesAdapter) adapter.add(videoFeed.getItemData());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
                if (adapter == updatesAdapter) adapter.add(null);
            }
        });
        // A 5000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    /**
     * News and video cards; a tap opens the article or plays the video.
     */
    private class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.UpdateViewHolder> {

        /**
         * News and StreamAMGVideoData objects mixed together, in the order they arrived.
         */
        private final List<Object> mUpdates = new ArrayList<>();

        /**
         * Every call hides the progress view, null included, so the first answer or failure ends
         * loading; a non-null list is appended and the whole list redrawn.
         */
        void add(List<?> updates) {
            binding.progressContainer.setVisibility(View.GONE);
            if (updates != null) {
                mUpdates.addAll(updates);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a news card and 1 is anything else, which in this sheet is always a video.
            return mUpdates.get(position) instanceof News ? 0 : 1;
        }

        @NonNull
        @Override
        public UpdateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new UpdateViewHolder(viewType == 0 ? V2PlayerUpdateNewsBinding.inflate(inflater, parent, false)
                    : V2PlayerUpdateVideoBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UpdateViewHolder holder, int position) {
            final Intent intent;
            String imageUrl;
            // The binding class was chosen in onCreateViewHolder from the same view type, so the
            // cast of this position's item matches the row.
            if (holder.row instanceof V2PlayerUpdateNewsBinding) {
                News news = (News) mUpdates.get(position);
                V2PlayerUpdateNewsBinding row = (V2PlayerUpdateNewsBinding) holder.row;
                row.newsItemTitle.setText(news.getPostTitle());
                row.newsItemDate.setText(DateUtil.formatNewsDateV2(news.getPublishedDateTime()));
                // With no image data the URL is null; otherwise it is the image handler prefix
                // followed by the image key.
                imageUrl = news.getImageData() != null ? mContext.getString(R.string.image_handler_url) + news.getImageData().getKey() : null;
                Glide.with(mContext).load(imageUrl).centerCrop().into(row.newsItemImage);
                intent = new Intent(mContext, NativeNewsActivity.class).putExtra("NEWS_ITEM", news);
            } else {
                StreamAMGVideoData video = (StreamAMGVideoData) mUpdates.get(position);
                V2PlayerUpdateVideoBinding row = (V2PlayerUpdateVideoBinding) holder.row;
                row.videoItemTitle.setText(video.getMetaData().getTitle());
                row.videoItemDate.setText(DateUtil.formatVideoDate(mContext, video.getPublicationData().getReleaseFrom()));
                row.videoItemDuration.setText(DateUtil.formatDuration(video.getMetaData().getVideoDuration()));
                Glide.with(mContext).load(video.getMediaData().getThumbnailUrl()).centerCrop().into(row.videoItemImage);
                intent = new Intent(mContext, EFC_VideoPlayerActivity.class).putExtra("VIDEO_DATA", video);
            }
            // The intent is built on each bind, so a recycled row opens the item now bound to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mUpdates.size();
        }

        class UpdateViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept as the base ViewBinding so one holder type serves both layouts;
             * onBindViewHolder casts it back.
             */
            final ViewBinding row;

            UpdateViewHolder(ViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
