/*
 * Runs under the real Application object with ClubServerRule applied. Checks that inflation
 * through ViewPumpContextWrapper gives text a non-default typeface, that the "promotions"
 * notification channel exists at high importance, and that an Emarsys push whose "u" deep link is
 * not valid JSON starts no activity.
 */
package io.velbetia.gamechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.emarsys.Emarsys;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts; a malformed Emarsys push deep link is dropped (DeepLinksTest follows good ones). */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithPrimaryFontAndPromotionsChannel() {
        // Inflating through the ViewPump wrapper sends the plain framework list item through the
        // app's inflation interceptors, so its TextView receives the configured font.
        TextView text = (TextView) LayoutInflater.from(ViewPumpContextWrapper.wrap(app))
                .inflate(android.R.layout.simple_list_item_1, null);
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                app.getSystemService(NotificationManager.class).getNotificationChannel("promotions").getImportance());
    }

    @Test
    public void malformedPushDeepLinkIsDropped() throws Exception {
        // The "u" field carries text that is not JSON, so no deep link can be read from it.
        push("not json");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds a payload whose "u" key holds the deep link and delivers it through the Emarsys push
     * event API as the app would receive it.
     */
    private void push(String deepLink) throws Exception {
        Emarsys.getPush().deliverEvent(app, "push:payload", new JSONObject().put("u", deepLink));
    }
}
