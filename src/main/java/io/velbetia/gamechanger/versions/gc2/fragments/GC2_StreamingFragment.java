/*
 * Loads the StreamPlay feed through StreamPlayDataService and shows its fixtures with an adapter
 * built from the user's login and entitlement flags. The adapter calls back here to watch, to
 * listen, or when a stream is locked. One receiver, registered in onActivityCreated and removed in
 * onDestroyView, reruns onRefresh when a login, logout or entitlement broadcast arrives. The
 * binding is cleared when the view goes, and notifyStreamPlay checks it first because a feed can
 * arrive after that.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.databinding.Gc2FragmentStreamingBinding;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.models.stream_play.MediaDatum;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.models.stream_play.StreamPlayFeed;
import io.velbetia.gamechanger.versions.gc1.activities.LiveVideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_StreamingAdapter;
import io.velbetia.gamechanger.versions.gc2.data.StreamPlayDataService;

import java.util.HashMap;

/**
 * The TV tab's live streaming page: the StreamPlay fixtures, live now and upcoming. Streaming is
 * paid (STREAM_PLAY_ACCESS PAID): watching needs a logged-in user with video entitlements and
 * listening one with audio entitlements. Anyone else gets the login box, which offers login or,
 * once logged in, the subscription packages. Login, logout and entitlement broadcasts reload.
 */
public class GC2_StreamingFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        StreamPlayDataService.Callback,
        GC2_StreamingAdapter.ClickListener {

    /**
     * Taken from getContext in onActivityCreated and used for the services, the broadcast manager
     * and resource strings.
     */
    private Context mContext;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private Gc2FragmentStreamingBinding binding;

    /**
     * One receiver serves all three actions; whichever arrives, the feed reloads so the adapter is
     * rebuilt with the current flags.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Gc2FragmentStreamingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        // Three separate registrations of the same receiver;
        // LocalBroadcastManager.unregisterReceiver in onDestroyView removes all of them at once.
        manager.registerReceiver(mMessageReceiver, new IntentFilter("login-successful"));
        manager.registerReceiver(mMessageReceiver, new IntentFilter("logout-successful"));
        manager.registerReceiver(mMessageReceiver, new IntentFilter("entitlements-successful"));

        binding.streamPlayRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.swipeRefresh.setOnRefreshListener(this);
        // The first load starts as soon as the view is ready.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner is set by hand because onRefresh is also called outside a swipe.
        binding.swipeRefresh.setRefreshing(true);
        // A new service for each refresh; it answers through notifyStreamPlay.
        new StreamPlayDataService(this, mContext).getStreamPlayFeed();
    }

    /**
     * The entitlements are read afresh with every feed, so a reload after login or payment
     * unlocks the page.
     */
    @Override
    public void notifyStreamPlay(StreamPlayFeed streamPlayFeed) {
        // The view may already be destroyed when the feed arrives.
        if (binding == null) {
            return;
        }
        UZCognitoSSO auth = LoginManager.getInstance(mContext).getAuthMethod();
        // Entitlement flags only count for a logged-in user, e.g. a video flag still set after
        // logout is passed as false.
        boolean loggedIn = auth.isUserLoggedIn();
        // A new adapter for each feed, so fixtures and lock states never mix with an earlier load.
        binding.streamPlayRecycler.setAdapter(new GC2_StreamingAdapter(mContext, this, streamPlayFeed.getStreamFixtures(),
                loggedIn, loggedIn && auth.userHasVideoEntitlements, loggedIn && auth.userHasAudioEntitlements));
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onStreamWatch(StreamFixture fixture, MediaDatum mediaDatum) {
        // Analytics event keyed by the stream's entry ID and the fixture name; onStreamListen
        // sends the same keys under a different event name.
        HashMap<String, String> params = new HashMap<>();
        params.put("Live_Entry_ID", mediaDatum.getEntryId());
        params.put("Live_Name", fixture.getName());
        AnalyticsManager.getInstance(mContext).sendEvent("Live_Fixture_Watch", params);

        // The player screen gets the entry ID to play and the fixture for display.
        Intent intent = new Intent(getActivity(), LiveVideoPlayerActivity.class);
        intent.putExtra("ENTRY_ID", mediaDatum.getEntryId());
        intent.putExtra("STREAM_FIXTURE", fixture);
        startActivity(intent);
    }

    @Override
    public void onStreamListen(StreamFixture fixture, MediaDatum mediaDatum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Live_Entry_ID", mediaDatum.getEntryId());
        params.put("Live_Name", fixture.getName());
        // After this event the audio plays through MainActivity, so the hosting activity must be
        // MainActivity.
        AnalyticsManager.getInstance(mContext).sendEvent("Live_Fixture_Listen", params);

        ((MainActivity) getActivity()).playStreamFeedAudio(mediaDatum.getEntryId(), null, fixture);
    }

    @Override
    public void onStreamLocked() {
        // A logged-in user is sent to the packages page in a Chrome tab; anyone else gets the
        // login UI with request code 1099.
        UZCognitoSSO auth = LoginManager.getInstance(mContext).getAuthMethod();
        if (auth.isUserLoggedIn()) {
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(Uri.parse(mContext.getString(R.string.stream_view_packages)));
        } else {
            auth.showLoginUI(getActivity(), 1099);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so a recreated view does not add a
        // second set of registrations.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
        // Cleared so that late feed callbacks return early in notifyStreamPlay.
        binding = null;
    }
}
