/*
 * Each test starts from a freshly reset app and server and launches the main screen through
 * Launcher. It then discards the promo overlay that the main screen starts. Each test then hands
 * MainActivity intents as the system would deliver them. It checks the next activity started, the
 * fragments shown, or the login state. follow also proves the manifest routes the link to
 * MainActivity. It returns the started intent, or null when nothing starts.
 */
package io.velbetia.gamechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.emarsys.Emarsys;

import io.rover.sdk.ui.containers.RoverActivity;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.shared.fragments.TicketsFragment;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.SignInService;

/** Links and notifications as Android delivers them to the running app's MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private MainActivity main;

    @Before
    public void launch() {
        main = (MainActivity) Launcher.launch();
        // Consumed here, so that later queue reads see only what each link starts.
        shadowOf(main).getNextStartedActivity(); // the promo overlay
    }

    /** Delivers the link to MainActivity, as Android does for an intent its manifest filters take. */
    private Intent follow(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // onNewIntent accepts any intent, so resolving the intent first is what proves the
        // manifest's filter sends this link to MainActivity.
        assertEquals(MainActivity.class.getName(),
                main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        main.onNewIntent(intent);
        // A null result means the link started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pushPayloadsOpenTheArticleMatchAndVideoTheyName() throws Exception {
        // Each pair holds a push type and the id of the content it names.
        for (String[] push : new String[][] {{"news", "/news/kiko-signs-new-contract"}, {"match", "m06"}, {"video", "0_hl7k2m4q"}}) {
            // The payload's "u" entry is a JSON string that contains the type and id, not a nested
            // object.
            Emarsys.getPush().deliverEvent(main, "push:payload",
                    new JSONObject().put("u", new JSONObject().put("type", push[0]).put("id", push[1]).toString()));
            // Handling the push may wait for server responses, which arrive on the main looper, so
            // the test waits until something is started.
            ClubServerRule.await(() -> shadowOf(main).peekNextStartedActivity() != null);
            // The first intent the push starts is passed back to MainActivity, and the screen it
            // then starts is the one checked.
            main.onNewIntent(shadowOf(main).getNextStartedActivity());
            Intent screen = shadowOf(main).getNextStartedActivity();
            switch (push[0]) {
                case "news":
                    assertEquals(NativeNewsActivity.class.getName(), screen.getComponent().getClassName());
                    assertEquals(push[1], ((News) screen.getSerializableExtra("NEWS_ITEM")).getPostSlug());
                    // Only the article is also opened, and the test waits for its content list to
                    // get rows.
                    Launcher.loaded(Launcher.start(screen).getWindow().getDecorView(), R.id.news_content_recycler);
                    break;
                case "match":
                    assertEquals(MatchCentreActivity.class.getName(), screen.getComponent().getClassName());
                    assertEquals(push[1], ((Fixture) screen.getSerializableExtra("FIXTURE_DATA")).getMatchID());
                    break;
                default:
                    assertEquals(GC2_VideoPlayerActivity.class.getName(), screen.getComponent().getClassName());
                    assertEquals(push[1], ((StreamAMGVideoData) screen.getSerializableExtra("VIDEO_DATA")).getMediaData().getEntryId());
            }
        }
    }

    /** The manifest gives website links to the article screen itself; MainActivity handles one sent to it. */
    @Test
    public void websiteNewsLinkOpensItsArticle() {
        // The intent goes straight to onNewIntent rather than through follow, because this link
        // resolves to the article screen, not to MainActivity.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.club.example/news/kiko-signs-new-contract")));
        ClubServerRule.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        News news = (News) shadowOf(main).getNextStartedActivity().getSerializableExtra("NEWS_ITEM");
        assertEquals("Kiko signs a new three-year contract", news.getPostTitle());
        // The News passed carries the server's title but has empty content.
        assertTrue(news.getContent().isEmpty());
    }

    @Test
    public void registrationLinkSignsInOnlyASignedOutUser() {
        // The user is signed in first, so the link has nothing to do.
        StartUpTest.signIn(main);
        assertTrue(LoginManager.getInstance(main).getAuthMethod().isUserLoggedIn());
        assertNull(follow("gcapp://registration"));
    }

    /** has_onboarding is off in this flavor, so the redirect only finishes the login. */
    @Test
    public void signInRedirectFinishesTheLogin() {
        // The login page completes, but no session exists until the redirect intent reaches
        // MainActivity.
        StartUpTest.signInPage(SignInService.loginIntent(main));
        assertNull(LoginManager.getInstance(main).getAuthMethod().getCurrentCustomerSession());
        Intent redirect = new Intent("io.velbetia.gamechanger.pulse.HANDLE_AUTHORIZATION_RESPONSE");
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
        main.onNewIntent(redirect);
        // Runs the main looper so the login started by the redirect can complete.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LoginManager.getInstance(main).getAuthMethod().getCurrentCustomerSession());
        assertEquals(LoginManager.getInstance(main).getAuthMethod().getValidatedToken().getSubject(), StartUpTest.crmContact());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ticketingLinkShowsTheTicketTilesOverTheTabsAlsoWhenItStartsTheApp() {
        // Null here because the tiles appear as a fragment in MainActivity, not as a new activity.
        assertNull(follow("gcapp://ticketing"));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tickets = main.getSupportFragmentManager().findFragmentByTag("TicketsFragment");
        assertEquals(Arrays.asList("Match tickets", "Season tickets", "Hospitality"),
                Launcher.texts(Launcher.loaded(tickets.getView(), R.id.ticket_recycler), R.id.ticketing_menu_item_name));
        // Back removes the fragment but leaves the main screen running.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("TicketsFragment"));
        assertFalse(main.isFinishing());

        // Next, a new MainActivity is launched with the link as its starting intent, to cover a
        // cold start.
        MainActivity cold = Launcher.start(new Intent(Intent.ACTION_VIEW, Uri.parse("gcapp://ticketing"), main, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(cold.getSupportFragmentManager().findFragmentByTag("TicketsFragment"));
    }

    /** Android recreating the main screen follows the link that started it once, and keeps one of each of its parts. */
    @Test
    public void recreatedMainScreenFollowsItsLinkOnceAndKeepsOneOfEachPart() {
        // Building and setting up with the link makes the first start open the experience.
        ActivityController<MainActivity> cold = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("clubapp://experience?id=exp-7"), main, MainActivity.class)).setup();
        assertEquals(RoverActivity.class.getName(), shadowOf(cold.get()).getNextStartedActivity().getComponent().getClassName());
        // The receivers are counted before recreation, so a second registration on recreate would
        // show up as a larger count.
        int receivers = shadowOf(main.getApplication()).getRegisteredReceivers().size();
        cold.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every activity started after recreation and rejects any that is the experience
        // screen.
        for (Intent started; (started = shadowOf(cold.get()).getNextStartedActivity()) != null; ) {
            assertNotEquals(RoverActivity.class.getName(), started.getComponent().getClassName());
        }
        assertEquals(receivers, shadowOf(main.getApplication()).getRegisteredReceivers().size());
        // Exactly one ConnectionErrorFragment remains after recreation.
        assertEquals(1, cold.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "ConnectionErrorFragment".equals(fragment.getTag())).count());
    }

    /** Without a Rover key (rover_api_key is empty here) no poll listener is set, so no points can follow. */
    @Test
    public void roverLinksOpenTheirExperience() {
        // The id form carries the experience in EXPERIENCE_ID.
        Intent byId = follow("clubapp://experience?id=exp-7&campaignID=c-2");
        assertEquals(RoverActivity.class.getName(), byId.getComponent().getClassName());
        assertEquals("exp-7", byId.getStringExtra("EXPERIENCE_ID"));
        // The URL form passes the whole link as EXPERIENCE_URL and its campaignID separately.
        Intent byUrl = follow("https://club.rover.example/summer-poll?campaignID=c-2");
        assertEquals("https://club.rover.example/summer-poll?campaignID=c-2", byUrl.getStringExtra("EXPERIENCE_URL"));
        assertEquals("c-2", byUrl.getStringExtra("CAMPAIGN_ID"));
        // The started intent must itself resolve to RoverActivity.
        assertEquals(RoverActivity.class.getName(),
                main.getPackageManager().resolveActivity(byUrl, 0).activityInfo.name);
    }
}
