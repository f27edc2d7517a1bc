/*
 * Opens GC2_VideoPlayerActivity with the extras other screens give it, either a whole VIDEO_DATA
 * object or a VIDEO_ID string, and checks that a free video plays and casts, that a members-only
 * one stays locked, and that signing in as a subscriber from the lock plays it. The player's state
 * is read from its private fields through ReflectionHelpers: mState, mConfig, mEntryId and mKS.
 */
package io.velbetia.gamechanger.versions.gc2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.kaltura.playersdk.events.KPlayerState;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.StartUpTest;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;

import java.io.Serializable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The on-demand player as the app starts it, and its cast button. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private static GC2_VideoPlayerActivity open(String extra, Serializable value) {
        // putExtra takes a Serializable, so the same helper serves the video object and the ID
        // string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GC2_VideoPlayerActivity.class).putExtra(extra, value);
        return Robolectric.buildActivity(GC2_VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void freeVideoPlaysAndCastsAndAPaidOneIsLocked() {
        // a free video as the TV tab's video list hands it over
        StreamAMGVideoData video = null;
        // The video == null check keeps the first free item; if the feed has none, video stays
        // null and the next lines throw.
        for (StreamAMGVideoData item : ServerData.<VideoFeed>get("streamamg/all?pageIndex=0&pageSize=20", VideoFeed.class).getItemData()) {
            if (video == null && "free".equals(item.getMetaData().getEntitlement())) {
                video = item;
            }
        }
        GC2_VideoPlayerActivity free = open("VIDEO_DATA", video);
        assertEquals(video.getMetaData().getTitle(), ((TextView) free.findViewById(R.id.video_details_title)).getText().toString());
        assertEquals(View.GONE, free.findViewById(R.id.video_no_member_container).getVisibility());
        // PLAYING is read straight from the player's mState field.
        assertEquals(KPlayerState.PLAYING, ReflectionHelpers.getField(free.findViewById(R.id.player), "mState"));
        RecyclerView related = free.findViewById(R.id.video_related_recycler);
        ClubServerRule.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);

        // the cast button opens the device picker, looking for devices again after a connection failed
        free.onConnectionFailed(null, null);
        free.findViewById(R.id.video_cast_button).performClick();
        // The tap must have created the discovery manager singleton.
        assertNotNull(DiscoveryManager.getInstance());
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        assertEquals("Connect to device", shadowOf(picker).getTitle().toString());

        // the members-only video, as an article's video row opens it
        GC2_VideoPlayerActivity paid = open("VIDEO_ID", "0_iw8d5z6e");
        TextView message = paid.findViewById(R.id.video_no_member_message);
        // The lock message arrives asynchronously and is awaited until it equals the welcome
        // instruction string.
        ClubServerRule.await(() -> message.getText().toString().equals(paid.getString(R.string.account_welcome_instruction)));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.video_no_member_container).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.video_no_member_login).getVisibility());
        // A locked video never sets a player config.
        assertNull(ReflectionHelpers.getField(paid.findViewById(R.id.player), "mConfig"));
    }

    @Test
    public void aPaidRelatedVideoStaysLockedOnReturnAndPlaysWithItsOwnSessionOnceSubscribed() {
        ActivityController<GC2_VideoPlayerActivity> controller = Robolectric.buildActivity(GC2_VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GC2_VideoPlayerActivity.class).putExtra("VIDEO_ID", "0_hl7k2m4q")).setup();
        GC2_VideoPlayerActivity activity = controller.get();
        View player = activity.findViewById(R.id.player);
        // The first video loads before its related list is used.
        ClubServerRule.await(() -> ReflectionHelpers.getField(player, "mConfig") != null);
        RecyclerView related = Launcher.loaded(activity.getWindow().getDecorView(), R.id.video_related_recycler);
        // The related row is picked by its title text.
        related.getChildAt(Launcher.texts(related, R.id.video_item_title).indexOf("Inside training")).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_no_member_container).getVisibility());
        // Tapping a paid related video while signed out shows the lock and hides the player.
        assertEquals(View.GONE, player.getVisibility());

        // away from the app and back: the locked video keeps its message, with no player over it
        controller.pause().stop().start().resume();
        assertEquals(View.GONE, player.getVisibility());

        // signed in from the lock as a subscriber, as only a test may make one: the paid video plays with its own session
        activity.findViewById(R.id.video_no_member_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The returned result code is passed to receiveResult below.
        int signedIn = StartUpTest.signInPage(login.intent);
        UZCognitoSSO auth = LoginManager.getInstance(activity).getAuthMethod();
        auth.initialise();
        // The subscription count is set on the session before the result is delivered, so the
        // activity finds a subscriber when it handles it.
        auth.getCurrentCustomerSession().customerSubscriptionCount = 1;
        // Delivers the sign-in result to the activity as if the login screen had finished.
        shadowOf(activity).receiveResult(login.intent, signedIn, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, player.getVisibility());
        // The entry now playing is the paid related video, the same ID the first test found
        // locked.
        assertEquals("0_iw8d5z6e", ReflectionHelpers.getField(player, "mEntryId"));
        // A session key on the config shows the paid video was loaded with the user's own session.
        assertNotNull(ReflectionHelpers.getField(ReflectionHelpers.getField(player, "mConfig"), "mKS"));
        // Signs out at the end, leaving no session for later tests.
        auth.logout();
    }
}
