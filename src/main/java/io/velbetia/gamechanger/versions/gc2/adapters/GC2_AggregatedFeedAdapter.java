/*
 * Lists feed items in one RecyclerView, each stored with the view type its add method assigns. The
 * static createItemHolder and bindItem do the work for both this adapter and GC2_LatestAdapter:
 * the first picks a holder by view type, and the second dispatches by holder class. Taps reach the
 * AggregatedListener either straight from the holders or, for match cards, through mMatchListener,
 * which turns match-card events into listener calls.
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
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.ResultViewHolder;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;


/**
 * Items of the aggregated feed: news, club TV videos, matches, tweets, Instagram posts and promos.
 * Their view types (7 to 12) and holders are shared with GC2_LatestAdapter, which lists the same
 * items among its other rows.
 */
public class GC2_AggregatedFeedAdapter extends RowsAdapter<AggregatedFeedItem, RecyclerView.ViewHolder> {

    /**
     * These must stay clear of GC2_LatestAdapter's own row types 0 to 4, since both sets of types
     * share one list there.
     */
    static final int TYPE_NEWS = 7;
    static final int TYPE_STREAM_VID = 8;
    static final int TYPE_MATCH = 9;
    static final int TYPE_TWITTER = 10;
    static final int TYPE_INSTAGRAM = 11;
    static final int TYPE_PROMO = 12;

    public interface AggregatedListener {
        void onNewsItemClicked(View imageView, News news);

        void onVideoItemClicked(String streamId);

        void onPromoItemClicked(AggregatedFeedItem promo);

        void SponsorClicked(String url);

        void onMatchItemClicked(Fixture match);

        void onSocialClicked(String url);
    }

    private Context mContext;
    private AggregatedListener mCallback;

    /**
     * A match report opened from a match card is shown as a news item.
     */
    private final GC2_LatestMatchesAdapter.ClickListener mMatchListener = new GC2_LatestMatchesAdapter.ClickListener() {
        @Override
        public void MatchClicked(Fixture fixture) {
            mCallback.onMatchItemClicked(fixture);
        }

        @Override
        public void onMatchReportClicked(News news) {
            // A match report has no image view to pass, so null goes in its place.
            mCallback.onNewsItemClicked(null, news);
        }
    };

    public GC2_AggregatedFeedAdapter(Context context, AggregatedListener callback) {
        mContext = context;
        mCallback = callback;
    }

    public void addNews(AggregatedFeedItem item) {
        addRow(item, TYPE_NEWS);
    }

    public void addStreamVid(AggregatedFeedItem item) {
        addRow(item, TYPE_STREAM_VID);
    }

    public void addMatch(AggregatedFeedItem item) {
        addRow(item, TYPE_MATCH);
    }

    public void addTwitter(AggregatedFeedItem item) {
        addRow(item, TYPE_TWITTER);
    }

    public void addInstagram(AggregatedFeedItem item) {
        addRow(item, TYPE_INSTAGRAM);
    }

    public void addPromo(AggregatedFeedItem item) {
        addRow(item, TYPE_PROMO);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // GC2_LatestAdapter calls the same factory; only the context and the two listeners differ.
        return createItemHolder(mContext, parent, viewType, mCallback, mMatchListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, mData.get(position));
    }

    static RecyclerView.ViewHolder createItemHolder(Context context, ViewGroup parent, int viewType,
                                                    AggregatedListener listener, GC2_LatestMatchesAdapter.ClickListener matchListener) {
        // Layouts inflate with the parent's context, while the holders keep the given context for
        // strings and image loading.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_MATCH:
                return new ResultViewHolder(context, inflater.inflate(R.layout.gc2_latest_matches_result, parent, false), matchListener);
            case TYPE_PROMO:
                return new PromoViewHolder(context, inflater.inflate(R.layout.gc2_aggregated_promo_item, parent, false), listener);
            // The news layout serves news, video, Twitter and Instagram items alike, and any other
            // unmatched type also lands here.
            default:
                return new ItemViewHolder(context, inflater.inflate(R.layout.gc2_aggregated_news_item, parent, false), viewType, listener);
        }
    }

    static void bindItem(RecyclerView.ViewHolder holder, AggregatedFeedItem item) {
        // Dispatch goes by holder class rather than view type, so it works with whichever adapter
        // created the holder.
        if (holder instanceof ResultViewHolder) {
            ((ResultViewHolder) holder).bind(item.getMatch());
        } else if (holder instanceof PromoViewHolder) {
            ((PromoViewHolder) holder).bind(item);
        } else {
            ((ItemViewHolder) holder).bind(item);
        }
    }

    private static void loadImage(Context context, String url, AppCompatImageView into) {
        // Center-crop fills the image view and trims whatever overflows.
        Glide.with(context).load(url).centerCrop().into(into);
    }

    /**
     * A news, video or social card: category line, date, image and title.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private int mType;
        private AggregatedListener mCallback;
        private AppCompatTextView category;
        private AppCompatTextView date;
        private AppCompatImageView image;
        private AppCompatTextView title;

        ItemViewHolder(Context context, View itemView, int type, AggregatedListener callback) {
            super(itemView);
            mContext = context;
            // Kept because one holder class serves several item types and bind branches on it.
            mType = type;
            mCallback = callback;
            category = itemView.findViewById(R.id.news_item_category);
            date = itemView.findViewById(R.id.news_item_date);
            image = itemView.findViewById(R.id.news_item_image);
            title = itemView.findViewById(R.id.news_item_title);
        }

        void bind(final AggregatedFeedItem item) {
            View.OnClickListener click;
            // Cleared first so a recycled card never shows the previous item's picture, either
            // while a new one loads or on a social item, which loads none.
            image.setImageDrawable(null);
            if (mType == TYPE_NEWS) {
                final News news = item.getNews();
                GC2_NewsAdapter.bindCard(mContext, news, category, date, title, image);
                click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onNewsItemClicked(image, news);
                    }
                };
            } else if (mType == TYPE_STREAM_VID) {
                final StreamAMGVideoData video = item.getVideo();
                category.setText(R.string.title_tv);
                // The category line shows the TV title string, and the video's release date is
                // formatted by DateUtil.
                date.setText(DateUtil.formatVideoDate(mContext, video.getPublicationData().getReleaseFrom()));
                title.setText(video.getMetaData().getTitle());
                loadImage(mContext, video.getMediaData().getThumbnailUrl(), image);
                click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onVideoItemClicked(video.getMediaData().getEntryId());
                    }
                };
            } else {
                // Any type other than news or video is treated as social: its own type is labelled
                // Twitter, and every other one is labelled Instagram.
                category.setText(mType == TYPE_TWITTER ? "Twitter" : "Instagram");
                // Social items have no date, and clearing the field keeps a recycled card from
                // showing an old one.
                date.setText(null);
                title.setText(item.getTitle());
                click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onSocialClicked(item.getUrl());
                    }
                };
            }
            // The listener is set on every bind, so a recycled card always opens its current item.
            itemView.setOnClickListener(click);
        }
    }

    static class PromoViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private AggregatedListener mCallback;
        private AppCompatImageView image;

        PromoViewHolder(Context context, View itemView, AggregatedListener callback) {
            super(itemView);
            mContext = context;
            mCallback = callback;
            image = itemView.findViewById(R.id.promo_image);
        }

        void bind(final AggregatedFeedItem item) {
            if (item.getImageData() != null) {
                // The image URL is the image handler base string followed by the item's image key.
                loadImage(mContext, mContext.getString(R.string.image_handler_url) + item.getImageData().getKey(), image);
            } else {
                // Clearing through Glide cancels any pending load from an earlier bind and empties
                // the view.
                Glide.with(mContext).clear(image);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onPromoItemClicked(item);
                }
            });
        }
    }
}
