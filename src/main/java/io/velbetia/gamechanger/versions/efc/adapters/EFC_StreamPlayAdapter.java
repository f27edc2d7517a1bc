/*
 * Binds StreamFixture items to rows that show the name, kick-off date and time, a live badge and
 * up to two stream buttons. For each row it reads the current UZCognitoSSO from LoginManager.
 * Watch is allowed when a logged-in user has video entitlement and the fixture has at least one
 * media entry, and Listen when the user has audio entitlement and the fixture has at least two. If
 * neither is allowed, the locked panel shows instead. Button taps pass the fixture, the chosen
 * MediaDatum and the country code of the configuration locale to the ClickListener.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.databinding.V2StreamPlayItemBinding;
import io.velbetia.gamechanger.models.stream_play.MediaDatum;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.utils.DateUtil;

import java.util.List;

/**
 * StreamPlay fixtures with Watch (the first stream) and Listen (the second). Streaming is paid:
 * without a logged-in user holding the entitlement the card is locked.
 */
public class EFC_StreamPlayAdapter extends RecyclerView.Adapter<EFC_StreamPlayAdapter.StreamViewHolder> {

    public interface ClickListener {
        void StreamFixtureWatch(StreamFixture streamFixture, MediaDatum mediaDatum, String country);

        void StreamFixtureListen(StreamFixture streamFixture, MediaDatum mediaDatum, String country);

        void StreamLocked();
    }

    private Context mContext;
    private List<StreamFixture> mFixtures;
    private ClickListener mCallback;

    public EFC_StreamPlayAdapter(Context context, List<StreamFixture> fixtures, ClickListener callback) {
        mContext = context;
        mFixtures = fixtures;
        mCallback = callback;
    }

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamViewHolder(V2StreamPlayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        final StreamFixture fixture = mFixtures.get(position);
        final List<MediaDatum> media = fixture.getMediaData();
        // Read once per bind and passed to both stream callbacks.
        final String country = mContext.getResources().getConfiguration().locale.getCountry();
        V2StreamPlayItemBinding row = holder.row;

        // Auth state is read on every bind, so a login or entitlement change shows only after the
        // rows are bound again.
        UZCognitoSSO auth = LoginManager.getInstance(mContext).getAuthMethod();
        // The size checks keep the get(0) and get(1) calls in the click handlers in range, e.g. a
        // fixture with one media entry can be watched but not heard.
        boolean canWatch = auth.isUserLoggedIn() && auth.userHasVideoEntitlements && media != null && media.size() > 0;
        boolean canListen = auth.isUserLoggedIn() && auth.userHasAudioEntitlements && media != null && media.size() > 1;

        row.streamPlayCompetition.setText(fixture.getName());
        // Date and time are joined by one space into a single line.
        row.streamPlayDate.setText(DateUtil.formatFixtureDateEV(mContext, fixture.getKickOffUTC(), null) + " "
                + DateUtil.formatKOTime(mContext, fixture.getKickOffUTC(), null));
        row.streamPlayLive.setVisibility(fixture.hasLiveMedia() ? View.VISIBLE : View.GONE);
        row.streamPlayButtonVideo.setVisibility(canWatch ? View.VISIBLE : View.GONE);
        row.streamPlayButtonAudio.setVisibility(canListen ? View.VISIBLE : View.GONE);
        // The lock shows only when both buttons are hidden, so a user with audio entitlement alone
        // still sees Listen and no lock.
        row.streamPlayLocked.setVisibility(canWatch || canListen ? View.GONE : View.VISIBLE);

        // Listeners are set even on hidden buttons, but a button is only visible, and so only
        // tappable, when its flag passed the size check that keeps the media index in range.
        row.streamPlayButtonVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.StreamFixtureWatch(fixture, media.get(0), country);
            }
        });
        row.streamPlayButtonAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.StreamFixtureListen(fixture, media.get(1), country);
            }
        });
        // A locked tap only reports the lock; the listener decides what to show.
        row.streamPlayLockedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.StreamLocked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFixtures.size();
    }

    static class StreamViewHolder extends RecyclerView.ViewHolder {
        final V2StreamPlayItemBinding row;

        StreamViewHolder(V2StreamPlayItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
