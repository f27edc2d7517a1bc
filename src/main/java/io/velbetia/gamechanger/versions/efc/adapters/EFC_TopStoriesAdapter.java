/*
 * Binds News items to top-story cards built from V2LatestTopStoriesItemBinding, one card per list
 * element in list order. Each bind sets the title, the category and a date formatted by
 * DateUtil.formatNewsDateV2. It then loads the image through Glide with a center crop and sends
 * taps to the ClickListener.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.V2LatestTopStoriesItemBinding;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.utils.DateUtil;

import java.util.List;

/**
 * The home screen's top stories, as cards in a horizontal strip.
 */
public class EFC_TopStoriesAdapter extends RecyclerView.Adapter<EFC_TopStoriesAdapter.StoryViewHolder> {

    /**
     * Called with the card's image view and the story; the view passed is always the image, never
     * the whole card that was tapped.
     */
    public interface ClickListener {
        void onNewsItemClicked(View view, News news);
    }

    private Context mContext;
    private List<News> mStories;
    private ClickListener mCallback;

    public EFC_TopStoriesAdapter(Context context, List<News> stories, ClickListener callback) {
        mContext = context;
        mStories = stories;
        mCallback = callback;
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryViewHolder(V2LatestTopStoriesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {
        // The list is held by reference; position comes from the RecyclerView and must fall within
        // the list's current size.
        final News news = mStories.get(position);
        final V2LatestTopStoriesItemBinding row = holder.row;
        row.newsItemTitle.setText(news.getPostTitle());
        row.newsItemCategory.setText(news.getPostCategoryName());
        row.newsItemDate.setText(DateUtil.formatNewsDateV2(news.getPublishedDateTime()));
        // Both the image data and its key must exist; otherwise the view is cleared so a recycled
        // card drops the previous story's picture and any load still pending for it.
        if (news.getImageData() != null && news.getImageData().getKey() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + news.getImageData().getKey())
                    .centerCrop()
                    .into(row.newsItemImage);
        } else {
            Glide.with(mContext).clear(row.newsItemImage);
        }
        // The listener sits on the root view, so a tap anywhere on the card counts, yet the
        // callback still receives the image view.
        row.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onNewsItemClicked(row.newsItemImage, news);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStories.size();
    }

    static class StoryViewHolder extends RecyclerView.ViewHolder {
        final V2LatestTopStoriesItemBinding row;

        StoryViewHolder(V2LatestTopStoriesItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
