package io.velbetia.gamechanger.versions.gc2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.events.KPlayerState;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.versions.gc1.activities.LiveVideoPlayerActivity;

import java.io.Serializable;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** J23, J27, J28: the live and on-demand players as the app opens them, and casting. */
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
    public void freeVideoPlaysAndAPaidOneIsLocked() {
        GC2_VideoPlayerActivity free = openFreeVideo();
        assertEquals(View.GONE, free.findViewById(R.id.video_no_member_container).getVisibility());
        assertEquals(KPlayerState.PLAYING, ReflectionHelpers.getField(free.findViewById(R.id.player), "mState"));
        ClubServerRule.await(() -> ((RecyclerView) free.findViewById(R.id.video_related_recycler)).getAdapter().getItemCount() > 0);

        // the members-only video, as an article's video row opens it
        GC2_VideoPlayerActivity paid = open("VIDEO_ID", "0_iw8d5z6e");
        ClubServerRule.await(() -> paid.findViewById(R.id.video_no_member_container).getVisibility() == View.VISIBLE);
        assertEquals(paid.getString(R.string.account_welcome_instruction),
                ((TextView) paid.findViewById(R.id.video_no_member_message)).getText().toString());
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
