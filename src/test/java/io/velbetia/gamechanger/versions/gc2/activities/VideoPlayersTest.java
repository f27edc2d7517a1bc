package io.velbetia.gamechanger.versions.gc2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.playersdk.events.KPlayerState;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;

import java.io.Serializable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The on-demand player as the app starts it, and its cast button. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private static GC2_VideoPlayerActivity open(String extra, Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GC2_VideoPlayerActivity.class).putExtra(extra, value);
        return Robolectric.buildActivity(GC2_VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void freeVideoPlaysAndCastsAndAPaidOneIsLocked() {
        // a free video as the TV tab's video list hands it over
        StreamAMGVideoData video = null;
        for (StreamAMGVideoData item : ServerData.<VideoFeed>get("streamamg/all?pageIndex=0&pageSize=20", VideoFeed.class).getItemData()) {
            if (video == null && "free".equals(item.getMetaData().getEntitlement())) {
                video = item;
            }
        }
        GC2_VideoPlayerActivity free = open("VIDEO_DATA", video);
        assertEquals(video.getMetaData().getTitle(), ((TextView) free.findViewById(R.id.video_details_title)).getText().toString());
        assertEquals(View.GONE, free.findViewById(R.id.video_no_member_container).getVisibility());
        assertEquals(KPlayerState.PLAYING, ReflectionHelpers.getField(free.findViewById(R.id.player), "mState"));
        RecyclerView related = free.findViewById(R.id.video_related_recycler);
        ClubServerRule.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);

        // the cast button opens the device picker
        free.findViewById(R.id.video_cast_button).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        assertEquals("Connect to device", shadowOf(picker).getTitle().toString());

        // the members-only video, as an article's video row opens it
        GC2_VideoPlayerActivity paid = open("VIDEO_ID", "0_iw8d5z6e");
        TextView message = paid.findViewById(R.id.video_no_member_message);
        ClubServerRule.await(() -> message.getText().toString().equals(paid.getString(R.string.account_welcome_instruction)));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.video_no_member_container).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.video_no_member_login).getVisibility());
        assertNull(ReflectionHelpers.getField(paid.findViewById(R.id.player), "mConfig"));
    }
}
