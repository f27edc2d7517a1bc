/*
 * Builds the Latest screen as one RecyclerView of mixed rows, each stored with its view type as it
 * is added. This adapter's own rows use types 0 to 4 and get their holders here. Any other type is
 * passed to GC2_AggregatedFeedAdapter's static factory and binder, so feed items look and behave
 * as they do in that adapter. Two listener objects forward feed and match-card taps to this
 * adapter's ClickListener, and updateMatches can later replace the matches row in place. That row
 * also runs a kick-off countdown, which stops when its view leaves the window and restarts when it
 * returns.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.MatchesScrollerData;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.AggregatedHeaderViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.FeaturedScrollerViewHolder;
import io.velbetia.gamechanger.versions.gc2.view_holders.latest.StreamingLinkViewHolder;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Rows of the Latest screen, in the order they are added: live-stream card, breaking news hero,
 * featured news carousel, matches scroller, the feed's header and then the feed items, which use
 * the view types 7 to 12 of GC2_AggregatedFeedAdapter.
 */
public class GC2_LatestAdapter extends RowsAdapter<Object, RecyclerView.ViewHolder> {

    private static final int TYPE_LIVE_STREAMING = 0;
    private static final int TYPE_NEWS_HERO = 1;
    private static final int TYPE_FEATURED_SCROLLER = 2;
    private static final int TYPE_MATCHES_SCROLLER = 3;
    private static final int TYPE_AGGREGATED_HEADER = 4;

    public interface ClickListener {
        void onNewsItemClicked(View view, News news);

        void onVideoItemClicked(String videoID);

        void onPromoItemClicked(AggregatedFeedItem item);

        void onMatchItemClicked(Fixture fixture);

        void onSocialClicked(String targetURL);

        void onNewsViewAll();

        void onLiveStream();

        void onMatchReportClicked(News news);
    }

    private Context mContext;
    private ClickListener mCallback;

    /**
     * Passes feed-card taps on to the matching ClickListener methods, so the shared feed holders
     * can report to this adapter.
     */
    private final GC2_AggregatedFeedAdapter.AggregatedListener mFeedListener = new GC2_AggregatedFeedAdapter.AggregatedListener() {
        @Override
        public void onNewsItemClicked(View imageView, News news) {
            mCallback.onNewsItemClicked(imageView, news);
        }

        @Override
        public void onVideoItemClicked(String streamId) {
            mCallback.onVideoItemClicked(streamId);
        }

        @Override
        public void onPromoItemClicked(AggregatedFeedItem promo) {
            mCallback.onPromoItemClicked(promo);
        }

        @Override
        public void SponsorClicked(String url) {

        }

        @Override
        public void onMatchItemClicked(Fixture match) {
            mCallback.onMatchItemClicked(match);
        }

        @Override
        public void onSocialClicked(String url) {
            mCallback.onSocialClicked(url);
        }
    };

    /**
     * Unlike GC2_AggregatedFeedAdapter's match listener, this one keeps match reports separate by
     * calling onMatchReportClicked.
     */
    private final GC2_LatestMatchesAdapter.ClickListener mMatchesListener = new GC2_LatestMatchesAdapter.ClickListener() {
        @Override
        public void MatchClicked(Fixture fixture) {
            mCallback.onMatchItemClicked(fixture);
        }

        @Override
        public void onMatchReportClicked(News news) {
            mCallback.onMatchReportClicked(news);
        }
    };

    public GC2_LatestAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * The card only links to the TV tab, so the fixture itself is not shown.
     */
    public void addLiveStreaming(StreamFixture streamFixture) {
        addRow(streamFixture, TYPE_LIVE_STREAMING);
    }

    public void addNewsHero(News news) {
        addRow(news, TYPE_NEWS_HERO);
    }

    public void addFeaturedScroller(List<News> featuredNews) {
        // The whole list becomes a single row, which FeaturedScrollerViewHolder receives.
        addRow(featuredNews, TYPE_FEATURED_SCROLLER);
    }

    public void addMatchesScroller(MatchesScrollerData matchesScrollerData) {
        addRow(matchesScrollerData, TYPE_MATCHES_SCROLLER);
    }

    public boolean matchesAdded() {
        // mTypes is the type list kept alongside mData, so this asks whether any matches row has
        // been added.
        return mTypes.contains(TYPE_MATCHES_SCROLLER);
    }

    /**
     * Only call once matchesAdded() is true.
     */
    public void updateMatches(MatchesScrollerData matchesScrollerData) {
        // Positions in mTypes and mData line up, so the index of the first matches row also
        // locates its data.
        int position = mTypes.indexOf(TYPE_MATCHES_SCROLLER);
        mData.set(position, matchesScrollerData);
        // Only that row is rebound, and its bind rebuilds the match cards and restarts the
        // countdown.
        notifyItemChanged(position);
    }

    public void addAggregatedHeader() {
        // The header row carries no data.
        addRow(null, TYPE_AGGREGATED_HEADER);
    }

    public void addNews(AggregatedFeedItem item) {
        addRow(item, GC2_AggregatedFeedAdapter.TYPE_NEWS);
    }

    public void addStreamVid(AggregatedFeedItem item) {
        addRow(item, GC2_AggregatedFeedAdapter.TYPE_STREAM_VID);
    }

    public void addMatch(AggregatedFeedItem item) {
        addRow(item, GC2_AggregatedFeedAdapter.TYPE_MATCH);
    }

    public void addTwitter(AggregatedFeedItem item) {
        addRow(item, GC2_AggregatedFeedAdapter.TYPE_TWITTER);
    }

    public void addInstagram(AggregatedFeedItem item) {
        addRow(item, GC2_AggregatedFeedAdapter.TYPE_INSTAGRAM);
    }

    public void addPromo(AggregatedFeedItem item) {
        addRow(item, GC2_AggregatedFeedAdapter.TYPE_PROMO);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_LIVE_STREAMING:
                // The streaming and header holders take the ClickListener directly and need no
                // data, which is why onBindViewHolder skips them.
                return new StreamingLinkViewHolder(mContext, inflater.inflate(R.layout.gc2_latest_streaming_link, parent, false), mCallback);
            case TYPE_NEWS_HERO:
                return new NewsHeroViewHolder(inflater.inflate(R.layout.gc2_latest_news_hero, parent, false));
            case TYPE_FEATURED_SCROLLER:
                return new FeaturedScrollerViewHolder(mContext, inflater.inflate(R.layout.gc2_latest_featured_scroller, parent, false), mCallback);
            case TYPE_MATCHES_SCROLLER:
                return new MatchesScrollerViewHolder(inflater.inflate(R.layout.gc2_latest_matches_scroller, parent, false));
            case TYPE_AGGREGATED_HEADER:
                return new AggregatedHeaderViewHolder(mContext, inflater.inflate(R.layout.gc2_latest_aggregated_header, parent, false), mCallback);
            default:
                // Types 7 to 12 end up here, and the feed holders receive this adapter's bridge
                // listeners rather than its ClickListener.
                return GC2_AggregatedFeedAdapter.createItemHolder(mContext, parent, viewType, mFeedListener, mMatchesListener);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mData.get(position);
        // The type comes from mTypes at the same position as the item, so each cast matches the
        // data stored for that row.
        switch (mTypes.get(position)) {
            case TYPE_LIVE_STREAMING:
            case TYPE_AGGREGATED_HEADER:
                break;
            case TYPE_NEWS_HERO:
                ((NewsHeroViewHolder) holder).bind((News) item);
                break;
            case TYPE_FEATURED_SCROLLER:
                ((FeaturedScrollerViewHolder) holder).bind((List<News>) item);
                break;
            case TYPE_MATCHES_SCROLLER:
                ((MatchesScrollerViewHolder) holder).bind((MatchesScrollerData) item);
                break;
            default:
                // Feed items bind exactly as they do in GC2_AggregatedFeedAdapter.
                GC2_AggregatedFeedAdapter.bindItem(holder, (AggregatedFeedItem) item);
        }
    }

    /**
     * An inner class, so it can use the adapter's context and ClickListener.
     */
    private class NewsHeroViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView category;
        private AppCompatTextView date;
        private AppCompatImageView image;
        private AppCompatTextView title;

        NewsHeroViewHolder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.news_hero_category);
            date = itemView.findViewById(R.id.news_hero_date);
            image = itemView.findViewById(R.id.news_hero_image);
            title = itemView.findViewById(R.id.news_hero_title);
        }

        void bind(final News news) {
            GC2_NewsAdapter.bindCard(mContext, news, category, date, title, image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hero's image view is passed along with the news item.
                    mCallback.onNewsItemClicked(image, news);
                }
            });
        }
    }

    /**
     * The featured match between the team's previous and next matches, then the mini table. While
     * the featured match is still to come, a countdown to its kick-off runs below.
     */
    private class MatchesScrollerViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycler;
        private ScrollingPagerIndicator indicator;
        private View countdown;
        private AppCompatTextView days;
        private AppCompatTextView hours;
        private AppCompatTextView minutes;
        private AppCompatTextView seconds;
        private CountDownTimer countDownTimer;
        /**
         * Remembered so the countdown can restart when the view is attached again after a detach.
         */
        private Fixture countdownMatch;

        MatchesScrollerViewHolder(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.latest_matches_scroller);
            indicator = itemView.findViewById(R.id.indicator);
            countdown = itemView.findViewById(R.id.match_countdown_container);
            days = itemView.findViewById(R.id.match_countdown_timer_days);
            hours = itemView.findViewById(R.id.match_countdown_timer_hours);
            minutes = itemView.findViewById(R.id.match_countdown_timer_minutes);
            seconds = itemView.findViewById(R.id.match_countdown_timer_seconds);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Reattaching starts a fresh timer from the current time, so the displayed
                    // time is still right when the row comes back.
                    if (countdownMatch != null) {
                        startCountdown(countdownMatch);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countDownTimer != null) {
                        // Cancelling on detach stops the ticks from writing to a view that is off
                        // screen or being recycled.
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            });
            // Horizontal cards that snap into place one at a time, like pages.
            recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            new PagerSnapHelper().attachToRecyclerView(recycler);
            // wrap_content measures the cards laid out at the time, and squeezes later ones to that
            // height: once a swipe settles, the cards shown are measured anew.
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        for (int i = 0; i < recyclerView.getChildCount(); i++) recyclerView.getChildAt(i).requestLayout();
                    }
                }
            });
        }

        void bind(MatchesScrollerData data) {
            Fixture featured = data.getFeaturedMatch();
            List<Fixture> fixtures = data.getFixtures();
            // For each fixture with the featured match's id, the match before it, the featured
            // match and the match after it are kept. With fixtures A, B, C, D and C featured,
            // shown becomes B, C, D; with A featured it becomes A, B.
            List<Fixture> shown = new ArrayList<>();
            for (int i = 0; i < fixtures.size(); i++) {
                if (fixtures.get(i).getMatchID().equals(featured.getMatchID())) {
                    if (i > 0) shown.add(fixtures.get(i - 1));
                    // The featured object itself is added rather than the list entry, so indexOf
                    // finds it further down.
                    shown.add(featured);
                    if (i + 1 < fixtures.size()) shown.add(fixtures.get(i + 1));
                }
            }
            // If the featured match is not in the list, it is shown alone.
            if (shown.isEmpty()) {
                shown.add(featured);
            }

            GC2_LatestMatchesAdapter adapter = new GC2_LatestMatchesAdapter(mContext, mMatchesListener);
            for (Fixture fixture : shown) {
                // Only the "PreMatch" period gets a fixture card; every other period gets a result
                // card.
                if ("PreMatch".equals(fixture.getPeriod())) {
                    adapter.addFixture(fixture);
                } else {
                    adapter.addResult(fixture);
                }
            }
            // The mini table is added after the match cards.
            adapter.addTable(data.getTable());
            recycler.setAdapter(adapter);
            // Opens on the featured card, at index 1 when an earlier match exists and at index 0
            // otherwise.
            recycler.scrollToPosition(shown.indexOf(featured));
            // Attached after setAdapter, so it works with the new adapter.
            indicator.attachToRecyclerView(recycler);

            startCountdown(featured);
        }

        private void startCountdown(Fixture featured) {
            countdownMatch = featured;
            // A rebound holder may still be running an old timer, and cancelling it keeps two
            // timers from writing to the same views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The milliseconds from now until kick-off, which are zero or less once kick-off has
            // passed.
            long untilKickOff = featured.getKickOffUTCTimestamp() - System.currentTimeMillis();
            // The countdown shows only while the match is still "PreMatch" and kick-off lies
            // ahead; otherwise it is hidden.
            if (!"PreMatch".equals(featured.getPeriod()) || untilKickOff <= 0) {
                countdown.setVisibility(View.GONE);
                return;
            }
            countdown.setVisibility(View.VISIBLE);
            // The timer ticks every 1000 ms and finishes at kick-off.
            countDownTimer = new CountDownTimer(untilKickOff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining seconds are split into days, hours, minutes and seconds, so
                    // 90061 s shows 1 day and then 01, 01, 01.
                    long totalSeconds = millisUntilFinished / 1000;
                    days.setText(String.valueOf(totalSeconds / 86400));
                    // Locale.UK keeps the zero-padded digits the same whatever the device locale
                    // is.
                    hours.setText(String.format(Locale.UK, "%02d", totalSeconds / 3600 % 24));
                    minutes.setText(String.format(Locale.UK, "%02d", totalSeconds / 60 % 60));
                    seconds.setText(String.format(Locale.UK, "%02d", totalSeconds % 60));
                }

                @Override
                public void onFinish() {
                    // The countdown is hidden once kick-off arrives.
                    countdown.setVisibility(View.GONE);
                }
            }.start();
        }
    }
}
