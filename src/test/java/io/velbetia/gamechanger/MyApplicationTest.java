package io.velbetia.gamechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.emarsys.Emarsys;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** J01: the application starts; J02: an Emarsys push deep link opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithPrimaryFontAndPromotionsChannel() {
        TextView text = (TextView) LayoutInflater.from(ViewPumpContextWrapper.wrap(app))
                .inflate(android.R.layout.simple_list_item_1, null);
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                app.getSystemService(NotificationManager.class).getNotificationChannel("promotions").getImportance());
    }

    @Test
    public void pushDeepLinksOpenMainActivityWithTheirItemAndMalformedOnesAreDropped() throws Exception {
        ShadowApplication shadowApp = shadowOf(app);
        push("not json");
        push("{\"type\":\"news\",\"id\":\"/news/kiko-signs-new-contract\"}");
        ClubServerRule.await(() -> shadowApp.peekNextStartedActivity() != null);
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals("io.velbetia.gamechanger.MainActivity", intent.getComponent().getClassName());
        assertEquals("/news/kiko-signs-new-contract", ((News) intent.getSerializableExtra("NEWS_ARTICLE_DEEPLINK")).getPostSlug());
        assertNull(shadowApp.getNextStartedActivity());

        push("{\"type\":\"match\",\"id\":\"m06\"}");
        ClubServerRule.await(() -> shadowApp.peekNextStartedActivity() != null);
        assertEquals("m06", ((Fixture) shadowApp.getNextStartedActivity().getSerializableExtra("MATCH_CENTRE_DEEPLINK")).getMatchID());
    }

    private void push(String deepLink) throws Exception {
        Emarsys.getPush().deliverEvent(app, "push:payload", new JSONObject().put("u", deepLink));
    }
}
