/*
 * Builds the news grid from one mixed row list held by RowsAdapter. Each add method stores a News,
 * or a result count for the search header, together with its card type. onCreateViewHolder picks
 * the layout from that type, and all three news sizes share one holder whose views are filled by
 * bindCard: category, formatted date, title, and a Glide-loaded image sized for phone or tablet. A
 * click on any news card passes its News to the listener, while the search header is text only.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.news.ImageData;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;


/**
 * News grid of large, medium and small cards, with an optional search results header. On phones
 * GC2_NewsFragment gives only medium cards (type 1) half the width.
 */
public class GC2_NewsAdapter extends RowsAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * These are the card types given to addRow. Any value other than search header, medium or
     * small falls back to the large layout.
     */
    private static final int TYPE_LARGE = 0;
    private static final int TYPE_MEDIUM = 1;
    private static final int TYPE_SMALL = 2;
    private static final int TYPE_SEARCH_HEADER = 3;

    public interface ClickListener {
        void onNewsItemClicked(News newsItem);
    }

    private Context mContext;
    private ClickListener mCallback;

    public GC2_NewsAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * The row item is the boxed count, so 12 becomes the header text "12 results" and 0 shows "0
     * results".
     */
    public void addSearchHeader(int found) {
        addRow(found, TYPE_SEARCH_HEADER);
    }

    public void addLargeView(News news) {
        addRow(news, TYPE_LARGE);
    }

    public void addMediumView(News news) {
        addRow(news, TYPE_MEDIUM);
    }

    public void addSmallView(News news) {
        addRow(news, TYPE_SMALL);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_SEARCH_HEADER:
                return new SearchHeaderViewHolder(inflater.inflate(R.layout.gc2_news_search_header, parent, false));
            case TYPE_MEDIUM:
                return new NewsViewHolder(inflater.inflate(R.layout.gc2_news_medium, parent, false));
            case TYPE_SMALL:
                return new NewsViewHolder(inflater.inflate(R.layout.gc2_news_small, parent, false));
            default:
                return new NewsViewHolder(inflater.inflate(R.layout.gc2_news_large, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header's Integer item is joined to the text by string concatenation, so no cast is
        // needed here.
        if (holder instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) holder).count.setText(mData.get(position) + " results");
        } else {
            ((NewsViewHolder) holder).bind((News) mData.get(position));
        }
    }

    static void bindCard(Context context, News news, AppCompatTextView category, AppCompatTextView date,
                         AppCompatTextView title, AppCompatImageView image) {
        category.setText(news.getNewsCategory());
        date.setText(DateUtil.formatNewsDateV2(news.getPublishedDateTime()));
        title.setText(news.getPostTitle());
        // The is_tablet boolean resource decides which image variant the News returns.
        ImageData imageData = news.getImageByScreenSize(context.getResources().getBoolean(R.bool.is_tablet));
        // Holders are recycled, so a card with no image or no image key has its view cleared.
        // Without the clear, it would keep the previous card's picture.
        if (imageData != null && imageData.getKey() != null) {
            // The image URL is the image_handler_url string followed by the key, and centerCrop
            // makes the image fill the view.
            Glide.with(context).load(context.getString(R.string.image_handler_url) + imageData.getKey()).centerCrop().into(image);
        } else {
            Glide.with(context).clear(image);
        }
    }

    /**
     * One holder serves the large, medium and small layouts, so each of those layouts must contain
     * all four news_item views. It is an inner class so it can reach the adapter's context and
     * listener.
     */
    private class NewsViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView category;
        private AppCompatTextView date;
        private AppCompatImageView image;
        private AppCompatTextView title;

        NewsViewHolder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.news_item_category);
            date = itemView.findViewById(R.id.news_item_date);
            image = itemView.findViewById(R.id.news_item_image);
            title = itemView.findViewById(R.id.news_item_title);
        }

        void bind(final News news) {
            bindCard(mContext, news, category, date, title, image);
            // The listener is set again on every bind so that a recycled card reports the News it
            // now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onNewsItemClicked(news);
                }
            });
        }
    }

    private static class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView count;

        SearchHeaderViewHolder(View itemView) {
            super(itemView);
            count = itemView.findViewById(R.id.news_search_header_count);
        }
    }
}
