/*
 * Builds every row of the streaming list once, in the constructor, from the fixtures and three
 * access flags; no method here changes the rows or flags afterwards. onCreateViewHolder inflates
 * the view binding for a row's type, and onBindViewHolder fills the login box, live and upcoming
 * rows. Taps go out through the ClickListener. Watch passes the fixture with its first media item,
 * and listen passes it with its second. The login box and a live row's locked area both call
 * onStreamLocked.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.Gc2StreamingHeaderBinding;
import io.velbetia.gamechanger.databinding.Gc2StreamingLiveFixtureBinding;
import io.velbetia.gamechanger.databinding.Gc2StreamingLoginBoxBinding;
import io.velbetia.gamechanger.databinding.Gc2StreamingUpcomingFixtureBinding;
import io.velbetia.gamechanger.models.stream_play.MediaDatum;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.shared.adapters.BindingHolder;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;

import java.util.List;

/**
 * The streaming page: a header, the login box while the user may neither watch nor listen, then
 * the fixtures live now followed by the upcoming ones. A fixture's first media item is its video
 * stream and the second its audio stream.
 */
public class GC2_StreamingAdapter extends RowsAdapter<StreamFixture, BindingHolder> {

    /**
     * Row type codes passed to addRow. onCreateViewHolder treats any code other than 0, 1 and 2 as
     * an upcoming row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LOGIN_BOX = 1;
    private static final int TYPE_LIVE = 2;
    private static final int TYPE_UPCOMING = 3;

    /**
     * Callbacks to the host screen. The watch and listen calls carry the fixture with the media
     * item at index 0 or 1, and onStreamLocked carries nothing.
     */
    public interface ClickListener {
        void onStreamWatch(StreamFixture fixture, MediaDatum mediaDatum);

        void onStreamListen(StreamFixture fixture, MediaDatum mediaDatum);

        void onStreamLocked();
    }

    private Context mContext;
    private ClickListener mCallback;
    /**
     * Set once in the constructor. canWatch and canListen choose which buttons a live row shows
     * and whether the login box row is added; loggedIn only chooses the text of the locked
     * message.
     */
    private boolean loggedIn;
    private boolean canWatch;
    private boolean canListen;

    public GC2_StreamingAdapter(Context context, ClickListener callback, List<StreamFixture> streamFixtures,
                                boolean loggedIn, boolean canWatch, boolean canListen) {
        mContext = context;
        mCallback = callback;
        this.loggedIn = loggedIn;
        this.canWatch = canWatch;
        this.canListen = canListen;

        // The header always comes first. For example, with fixtures [A live, B upcoming, C live]
        // and neither watch nor listen allowed, the rows are header, login box, A, C, B.
        addRow(null, TYPE_HEADER);
        if (!canWatch && !canListen) {
            addRow(null, TYPE_LOGIN_BOX);
        }
        // Two passes over the same list put every live fixture before any upcoming one, while
        // keeping the given order within each group.
        for (StreamFixture fixture : streamFixtures) {
            if (fixture.hasLiveMedia()) {
                addRow(fixture, TYPE_LIVE);
            }
        }
        for (StreamFixture fixture : streamFixtures) {
            if (!fixture.hasLiveMedia()) {
                addRow(fixture, TYPE_UPCOMING);
            }
        }
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new BindingHolder(Gc2StreamingHeaderBinding.inflate(inflater, parent, false));
            case TYPE_LOGIN_BOX:
                return new BindingHolder(Gc2StreamingLoginBoxBinding.inflate(inflater, parent, false));
            case TYPE_LIVE:
                return new BindingHolder(Gc2StreamingLiveFixtureBinding.inflate(inflater, parent, false));
            // Covers TYPE_UPCOMING and any other code.
            default:
                return new BindingHolder(Gc2StreamingUpcomingFixtureBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // The header has no case here, so its binding keeps the layout's own content. Live and
        // upcoming rows take their fixture from mData at the same position.
        switch (getItemViewType(position)) {
            case TYPE_LOGIN_BOX:
                bindLoginBox((Gc2StreamingLoginBoxBinding) holder.binding);
                break;
            case TYPE_LIVE:
                bindLive((Gc2StreamingLiveFixtureBinding) holder.binding, mData.get(position));
                break;
            case TYPE_UPCOMING:
                bindUpcoming((Gc2StreamingUpcomingFixtureBinding) holder.binding, mData.get(position));
                break;
        }
    }

    private String lockedMessage() {
        // A logged-in user is asked to subscribe; anyone else is asked to log in.
        return mContext.getString(loggedIn ? R.string.streaming_subscribe : R.string.streaming_login);
    }

    private void bindLoginBox(Gc2StreamingLoginBoxBinding row) {
        row.streamPlayTitle.setText(R.string.streaming_locked_title);
        row.streamPlayLockedText.setText(lockedMessage());
        row.streamPlayLockedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onStreamLocked();
            }
        });
    }

    private void bindLive(Gc2StreamingLiveFixtureBinding row, final StreamFixture fixture) {
        final List<MediaDatum> media = fixture.getMediaData();
        // Video needs at least one media item and audio needs at least two, matching the indexes 0
        // and 1 used by the click handlers below. A null list counts as neither. With one item,
        // for example, Watch can show but Listen stays hidden.
        boolean hasVideo = media != null && media.size() > 0;
        boolean hasAudio = media != null && media.size() > 1;

        row.streamPlayTitle.setText(fixture.getName());
        row.streamPlayWatchText.setText(R.string.streaming_watch);
        row.streamPlayListenText.setText(R.string.streaming_listen);
        show(row.streamPlayWatchContainer, canWatch && hasVideo);
        show(row.streamPlayListenContainer, canListen && hasAudio);
        // The locked area shows only when the user may neither watch nor listen, the same
        // condition that adds the login box row.
        show(row.streamPlayLockedContainer, !canWatch && !canListen);

        row.streamPlayLockedText.setText(lockedMessage());
        // Listeners are set again on every bind, which replaces those of the fixture the recycled
        // row showed before.
        row.streamPlayWatchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onStreamWatch(fixture, media.get(0));
            }
        });
        row.streamPlayListenContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onStreamListen(fixture, media.get(1));
            }
        });
        row.streamPlayLockedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onStreamLocked();
            }
        });
    }

    private void bindUpcoming(Gc2StreamingUpcomingFixtureBinding row, StreamFixture fixture) {
        List<MediaDatum> media = fixture.getMediaData();
        row.streamPlayTitle.setText(fixture.getName());
        // The date text and the kick-off time are both formatted from the same kick-off value and
        // joined by one space.
        row.streamPlayDate.setText(DateUtil.formatFixtureDate(mContext, fixture.getKickOffUTC(), null) + " "
                + DateUtil.formatKOTime(mContext, fixture.getKickOffUTC(), null));
        row.streamPlayVideoTag.setText(R.string.streaming_video_tag);
        row.streamPlayAudioTag.setText(R.string.streaming_audio_tag);
        // The tags use the same one-item and two-item rule as live rows but ignore the access
        // flags, so an upcoming row shows what the fixture offers whatever the user may do.
        show(row.streamPlayVideoTag, media != null && media.size() > 0);
        show(row.streamPlayAudioTag, media != null && media.size() > 1);
    }

    private static void show(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden part takes no space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
