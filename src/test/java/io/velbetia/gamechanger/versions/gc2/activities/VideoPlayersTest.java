package io.velbetia.gamechanger.versions.gc2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.events.KPlayerState;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.helpers.MediaPlayerService;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.versions.gc1.activities.LiveVideoPlayerActivity;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** J23, J24, J27, J28: the live and on-demand players and the audio service as the app starts them, and casting. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private static GC2_VideoPlayerActivity open(String extra, Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GC2_VideoPlayerActivity.class).putExtra(extra, value);
        return Robolectric.buildActivity(GC2_VideoPlayerActivity.class, intent).setup().get();
    }

    /** A free video as the TV tab's video list hands it over. */
    private static GC2_VideoPlayerActivity openFreeVideo() {
        StreamAMGVideoData video = null;
        for (StreamAMGVideoData item : ServerData.<VideoFeed>get("streamamg/all?pageIndex=0&pageSize=20", VideoFeed.class).getItemData()) {
            if (video == null && "free".equals(item.getMetaData().getEntitlement())) {
                video = item;
            }
        }
        GC2_VideoPlayerActivity activity = open("VIDEO_DATA", video);
        assertEquals(video.getMetaData().getTitle(), ((TextView) activity.findViewById(R.id.video_details_title)).getText().toString());
        return activity;
    }

    private static Object config(PlayerViewController player, String field) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(player, "mConfig"), field);
    }

    @Test
    public void livePlayerPlaysTheEntryAndSessionItIsGiven() {
        String entryId = RuntimeEnvironment.getApplication().getString(R.string.samg_live_video_entry_id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoPlayerActivity.class)
                .putExtra("ENTRY_ID", entryId).putExtra("K_SESSION", "ks-1").putExtra("IZ_SESSION", "customer-1");
        PlayerViewController player = Robolectric.buildActivity(LiveVideoPlayerActivity.class, intent).setup().get().findViewById(R.id.player);

        assertEquals(entryId, config(player, "mEntryId"));
        assertEquals("ks-1", config(player, "mKS"));
        assertEquals("customer-1", ((Map<?, ?>) config(player, "mConfig")).get("izsession"));
        assertEquals(KPlayerState.PLAYING, ReflectionHelpers.getField(player, "mState"));
    }

    @Test
    public void audioServicePlaysTheStreamAndReportsToItsListener() {
        Context app = RuntimeEnvironment.getApplication();
        // the live commentary stream as MainActivity.playLiveAudio addresses it
        String stream = "https://open.http.mp.streamamg.com/p/" + app.getString(R.string.stream_amg_partner_id)
                + "/sp/" + app.getString(R.string.stream_amg_audio_partner_id) + "/playManifest/entryId/"
                + app.getString(R.string.samg_live_audio_entry_id) + "/format/applehttp/protocol/https/uiConfId/"
                + app.getString(R.string.stream_amg_ui_conf_live) + "/a.m3u8";
        // a 90-minute stream that starts half a second after it is asked for, once the player has bound
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(90 * 60000, 500));
        Intent intent = new Intent(app, MediaPlayerService.class).putExtra("media", stream).putExtra("AUDIO_TITLE", "Velbetia vs Northgate");
        ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class, intent).create().startCommand(0, 1);
        MediaPlayerService service = ((MediaPlayerService.LocalBinder) controller.get().onBind(intent)).getService();
        List<String> reports = new ArrayList<>();
        service.setMediaControlListener(new MediaPlayerService.MediaControlListener() {
            public void Pause() {
                reports.add("Pause");
            }

            public void Play() {
                reports.add("Play");
            }

            public void Stop() {
                reports.add("Stop");
            }

            public void Resume() {
                reports.add("Resume");
            }

            public void Error() {
                reports.add("Error");
            }
        });

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(service.isPlaying());
        service.pauseMedia();
        assertEquals(List.of("Play", "Pause"), reports);
    }

    @Test
    public void freeVideoPlaysAndAPaidOneIsLocked() {
        GC2_VideoPlayerActivity free = openFreeVideo();
        assertEquals(View.GONE, free.findViewById(R.id.video_no_member_container).getVisibility());
        assertEquals(KPlayerState.PLAYING, ReflectionHelpers.getField(free.findViewById(R.id.player), "mState"));
        RecyclerView related = free.findViewById(R.id.video_related_recycler);
        ClubServerRule.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);

        // the members-only video, as an article's video row opens it
        GC2_VideoPlayerActivity paid = open("VIDEO_ID", "0_iw8d5z6e");
        TextView message = paid.findViewById(R.id.video_no_member_message);
        ClubServerRule.await(() -> message.getText().toString().equals(paid.getString(R.string.account_welcome_instruction)));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.video_no_member_container).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.video_no_member_login).getVisibility());
        assertNull(ReflectionHelpers.getField(paid.findViewById(R.id.player), "mConfig"));
    }

    @Test
    public void castButtonFindsNoDevice() {
        GC2_VideoPlayerActivity activity = openFreeVideo();
        View castButton = activity.findViewById(R.id.video_cast_button);
        assertEquals(View.VISIBLE, castButton.getVisibility());
        castButton.performClick();

        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        assertEquals("Connect to device", shadowOf(picker).getTitle().toString());
        assertEquals(0, ((ListView) shadowOf(picker).getView()).getAdapter().getCount());
    }
}
