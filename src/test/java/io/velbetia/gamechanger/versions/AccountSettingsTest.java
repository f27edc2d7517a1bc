/*
 * Robolectric tests of the account screen and the settings screens it opens: sign-in and log-out,
 * notification topics, match-event switches and tracking options. Before each test, the static
 * LoginManager instance is cleared by reflection. The helpers open and start turn a recorded
 * intent into a running activity of the class it names, so screens chain as on a device. The
 * helper row lays out the notification list and returns a bound row. Whether a choice is kept is
 * checked by starting a screen a second time, by reading SharedPreferences directly and by reading
 * Firebase Messaging's topic queue through reflection.
 */
package io.velbetia.gamechanger.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_AccountActivity;
import io.velbetia.gamechanger.versions.shared.activities.MatchEventNotificationsActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** Each test has a new Application; the LoginManager singleton would keep reading the last one's session. */
    @Before
    public void forgetLastTestsLoginManager() throws ReflectiveOperationException {
        Field instance = LoginManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // mInstance is static, so the target passed is null.
        instance.set(null, null);
    }

    /** Clicks a view of the activity and starts the screen it opened, as Android would. */
    private static Activity open(Activity from, int viewId) {
        // getNextStartedActivity consumes the recorded intent, so each call reads the one its own
        // click produced.
        from.findViewById(viewId).performClick();
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit;
            // asSubclass fails for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped so a missing class fails the test without every caller declaring a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.notification_topic_categories_recycler);
        // measure(0, 0) passes an unspecified size of zero for both sides; the layout after it
        // positions the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only laid-out positions have a holder; any other position returns null and this line
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The account screen: sign-in through the sign-in service, and log-out after asking. */
    @Test
    public void accountSignsInThroughTheSignInServiceAndLogsOutAfterAsking() {
        GC2_AccountActivity account = Robolectric.buildActivity(GC2_AccountActivity.class).setup().get();
        assertTrue(account.findViewById(R.id.account_login_button).isShown());
        assertTrue(account.findViewById(R.id.account_register_button).isShown());
        assertFalse(account.findViewById(R.id.account_logout_button).isShown());

        account.findViewById(R.id.account_login_button).performClick();
        // The intent is kept so the result can be routed back to the account screen as the answer
        // to this same request.
        Intent login = shadowOf(account).getNextStartedActivityForResult().intent;
        Activity signIn = start(login);
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Alex Fan");
        form.getChildAt(1).performClick();
        // Hands the sign-in's result code, with no data, back to the account activity, then runs
        // the main looper so posted updates reach the views.
        shadowOf(account).receiveResult(login, shadowOf(signIn).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Alex Fan", ((TextView) account.findViewById(R.id.account_username)).getText().toString());
        assertFalse("a signed-in user stays unpaid", account.findViewById(R.id.account_subscriber).isShown());
        assertFalse(account.findViewById(R.id.account_login_button).isShown());
        account.findViewById(R.id.account_logout_button).performClick();
        // The log-out button only asks; the latest dialog is the question, and its positive button
        // does the log-out.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(account.findViewById(R.id.account_login_button).isShown());
        assertFalse(account.findViewById(R.id.account_logout_button).isShown());
    }

    /** Notification settings, topics on: the Emarsys row and the match-event topics from CustomNotificationsManager. */
    @Test
    public void notificationTopicsToggleAndStayToggled() {
        GC2_AccountActivity account = Robolectric.buildActivity(GC2_AccountActivity.class).setup().get();
        Activity notifications = open(account, R.id.account_notifications_button);
        // Row 0 is a switch that starts on.
        CompoundButton emarsys = (CompoundButton) row(notifications, 0);
        assertEquals("News and offers", emarsys.getText().toString());
        assertTrue(emarsys.isChecked());
        emarsys.performClick();
        // The default passed is true, so this check passes only if the click stored an explicit
        // false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("CRM_PREFS", Context.MODE_PRIVATE)
                .getBoolean("NOTIFICATIONS_ENABLED", true));

        // Row 1 is plain text that opens the topics screen; its intent is kept so that screen can
        // be started twice.
        TextView matchEvents = (TextView) row(notifications, 1);
        assertEquals("Match Events", matchEvents.getText().toString());
        matchEvents.performClick();
        Intent topicsIntent = shadowOf(notifications).getNextStartedActivity();
        CompoundButton goals = (CompoundButton) row(start(topicsIntent), 2);
        assertEquals("Goals", goals.getText().toString());
        assertFalse(goals.isChecked());
        goals.performClick();

        // A new activity started from the same intent reads the state back, so the Goals choice
        // outlived the first instance.
        assertTrue(((CompoundButton) row(start(topicsIntent), 2)).isChecked());
        // Reopened from the account screen, the News and offers switch is still off.
        assertFalse(((CompoundButton) row(open(account, R.id.account_notifications_button), 0)).isChecked());
    }

    /** Notification settings, topics off: the screen the account screen opens then; its switches reach Firebase Messaging's topic queue. */
    @Test
    public void matchEventSwitchesSubscribeAndUnsubscribe() {
        // Started directly with an explicit intent, not through the account screen.
        Activity events = start(new Intent(RuntimeEnvironment.getApplication(), MatchEventNotificationsActivity.class));
        assertTrue(((CompoundButton) events.findViewById(R.id.notification_switch_goals)).isChecked());
        assertFalse(((CompoundButton) events.findViewById(R.id.notification_switch_bookings)).isChecked());
        events.findViewById(R.id.notification_switch_bookings).performClick();
        // Bookings is clicked before goals, so the queue is expected to hold the bookings
        // subscribe entry ahead of the goals unsubscribe entry.
        events.findViewById(R.id.notification_switch_goals).performClick();
        // Firebase Messaging outlives each test's Application: read the queue of the topic store it writes to.
        ClubServerRule.await(() -> topicQueue().matches(".*S!bookings,.*U!goals,.*"));
    }

    /**
     * Reaches the store through the static weak reference on TopicsStore, then its
     * sharedPreferences field, and reads the topic_operation_queue string.
     */
    private static String topicQueue() {
        try {
            Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
            store.setAccessible(true);
            Object topics = ((WeakReference<?>) store.get(null)).get();
            Field preferences = topics.getClass().getDeclaredField("sharedPreferences");
            preferences.setAccessible(true);
            return ((SharedPreferences) preferences.get(topics)).getString("topic_operation_queue", "");
        } catch (ReflectiveOperationException | NullPointerException e) {
            return "";
        }
    }

    /** The tracking options: their choices change and are kept. */
    @Test
    public void trackingChoicesChangeAndAreKept() {
        GC2_AccountActivity account = Robolectric.buildActivity(GC2_AccountActivity.class).setup().get();
        Activity tracking = open(account, R.id.account_tracking_options_button);
        CompoundButton analytics = tracking.findViewById(R.id.tracking_options_analytics_switch);
        assertTrue(analytics.isChecked());
        analytics.performClick();

        // Reopened from the same account screen, so the switch shows the stored choice rather than
        // the one on screen.
        Activity reopened = open(account, R.id.account_tracking_options_button);
        assertFalse(((CompoundButton) reopened.findViewById(R.id.tracking_options_analytics_switch)).isChecked());
        // The advertising switch was never touched and stays on, so only the clicked option
        // changed.
        assertTrue(((CompoundButton) reopened.findViewById(R.id.tracking_options_advertising_switch)).isChecked());
    }
}
