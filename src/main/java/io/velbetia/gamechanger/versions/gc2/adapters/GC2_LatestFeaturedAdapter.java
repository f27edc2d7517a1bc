/*
 * Keeps featured News items in an append-only list and shows each one as a card in the Latest
 * screen's carousel. Items arrive one at a time through addFeaturedItem, and binding hands the
 * News at a position to its card holder. Every holder is built with the adapter's context and
 * click listener, so card clicks reach the listener without passing through the adapter.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.FeaturedNewsItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the featured news carousel on the Latest screen.
 */
public class GC2_LatestFeaturedAdapter extends RecyclerView.Adapter<FeaturedNewsItemViewHolder> {

    public interface ClickListener {
        void onFeaturedItemClicked(View imageView, News news);
    }

    private Context mContext;
    private ClickListener mCallback;
    private List<News> mData = new ArrayList<>();

    public GC2_LatestFeaturedAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    public void addFeaturedItem(News news) {
        mData.add(news);
        // The new item is always last, so adding a third item reports position 3 - 1 = 2. Only
        // that row is inserted and animated, and the whole carousel is not redrawn.
        notifyItemInserted(mData.size() - 1);
    }

    @NonNull
    @Override
    public FeaturedNewsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc2_latest_featured_news_item, parent, false);
        return new FeaturedNewsItemViewHolder(mContext, view, mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedNewsItemViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
