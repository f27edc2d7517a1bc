/*
 * Robolectric tests that run the Fortress ticketing wallet fragment inside a bare
 * AppCompatActivity. Before each test, reflection clears the LoginManager singleton and writes a
 * FortressGB provider into the TicketingManager singleton, and both are put back after it. Each
 * test first calls signIn, which taps the wallet's login button, submits the sign-in activity's
 * form and polls until the match-ticket list has rows. The tests then check which containers show
 * and start the season-pass and match-ticket activities from the intents the wallet records on its
 * host. They also decode the rendered QR bitmaps with ZXing and match the text against a pattern.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import static io.velbetia.gamechanger.ClubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.ticketing.TicketingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;

import standin.SignInActivity;

/** The Fortress wallet, a season pass and a match-day ticket, on the stand-in server's ticketing routes. */
@RunWith(RobolectricTestRunner.class)
public class FortressWalletTest {

    /**
     * JUnit applies this rule around each test; its static await, imported above, polls a
     * condition for the asynchronous loads and launches below.
     */
    @Rule
    public ClubServerRule server = new ClubServerRule();

    /**
     * Set up in useFortress and used again by restore to reach the TicketingManager singleton.
     */
    private AppCompatActivity host;
    /**
     * Root view of the wallet fragment; every list and button lookup starts from it.
     */
    private View wallet;

    /**
     * Values the two singletons held before useFortress wrote to them, put back by restore.
     */
    private Object previousLoginManager;
    private Object previousProvider;

    /**
     * This flavor's TICKETING_PROVIDER is NONE; the wallet's provider is Fortress GB. The sign-in manager starts
     * afresh on this test's application, as at an app start. Both are put back afterwards.
     */
    @Before
    public void useFortress() throws ReflectiveOperationException {
        // The target is null because mInstance is read and written as a static field; the old
        // value, possibly null, is kept for restore.
        previousLoginManager = swap(LoginManager.class, "mInstance", null, null);
        TicketingManager ticketing = TicketingManager.getInstance(RuntimeEnvironment.getApplication());
        // mTicketingProvider is read and written on the instance just fetched, so that instance
        // has to exist before the swap.
        previousProvider = swap(TicketingManager.class, "mTicketingProvider", ticketing, new FortressGB(RuntimeEnvironment.getApplication()));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FortressTicketingMainFragment fragment = new FortressTicketingMainFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        wallet = fragment.requireView();
    }

    @After
    public void restore() throws ReflectiveOperationException {
        // If no LoginManager existed before the test, this writes null back.
        swap(LoginManager.class, "mInstance", null, previousLoginManager);
        swap(TicketingManager.class, "mTicketingProvider", TicketingManager.getInstance(host), previousProvider);
    }

    /**
     * Reads the field's value on target, writes value to it and returns what was there; pass null
     * as target for a static field. setAccessible lets it reach fields that are not public.
     */
    private static Object swap(Class<?> owner, String name, Object target, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object previous = field.get(target);
        field.set(target, value);
        return previous;
    }

    @Test
    public void walletAsksToLogInThenShowsTheCustomersPassAndTickets() {
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tickets_logged_out_container).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.in_app_ticketing_container).getVisibility());

        signIn();

        assertEquals(View.GONE, wallet.findViewById(R.id.tickets_logged_out_container).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.season_ticket_container).getVisibility());
        // text reads only the first child, so these checks depend on the layout pass that list
        // performs.
        assertEquals(1, list(R.id.season_ticket_scroller).getAdapter().getItemCount());
        assertEquals("Alex's season ticket", text(list(R.id.season_ticket_scroller), R.id.season_pass_item_name));
        // P04 has expired; P07 and P08 are to come
        assertEquals("Millbrook Rovers v Velbetia", text(list(R.id.my_ticket_recycler), R.id.my_ticket_item_title));
        assertEquals(2, list(R.id.my_ticket_recycler).getAdapter().getItemCount());
        assertEquals("Match tickets", text(list(R.id.navigation_drawer), R.id.ticketing_menu_item_name));
    }

    @Test
    public void seasonPassShowsItsRotatingBarcodeAndOpensItsWalletLink() throws Exception {
        signIn();
        // The click records a started intent on the host; feeding that intent to a real activity
        // delivers its extras as on a device.
        list(R.id.season_ticket_scroller).getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        Activity pass = Robolectric.buildActivity(FortressSeasonTicketActivity.class, opened).setup().get();

        assertEquals("Alex's season ticket", ((TextView) pass.findViewById(R.id.season_pass_name)).getText().toString());
        assertEquals("North Stand", ((TextView) pass.findViewById(R.id.season_pass_section)).getText().toString());
        // The prefix matches the customer number the match-ticket test asserts; the six trailing
        // digits vary, so only their count is checked.
        assertTrue(qrCode(pass.findViewById(R.id.season_pass_qr_code)).matches("100200ST2526_\\d{6}"));
        assertEquals("NEW BARCODE GENERATED", ShadowToast.getTextOfLatestToast());

        // Drops anything the pass screen recorded at start, so the peek below sees only what the
        // save button launches.
        shadowOf(pass).clearNextStartedActivities();
        pass.findViewById(R.id.season_pass_save_to_gpay).performClick();
        // The wallet link arrives asynchronously: peek waits without consuming, then get takes
        // that intent.
        await(() -> shadowOf(pass).peekNextStartedActivity() != null);
        URL wallet = new URL(shadowOf(pass).getNextStartedActivity().getDataString());
        assertTrue(wallet.getPath().startsWith("/fortress/wallet/season/100200/"));
    }

    @Test
    public void matchTicketsPageThroughWithTheirBarcodes() throws Exception {
        signIn();
        list(R.id.my_ticket_recycler).getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("100200", opened.getStringExtra("CUSTOMER_NUMBER"));
        ActivityController<FortressMatchTicketActivity> controller = Robolectric.buildActivity(FortressMatchTicketActivity.class, opened).setup();
        Activity tickets = controller.get();
        ViewPager pager = tickets.findViewById(R.id.match_ticket_view_pager);
        // The pager's adapter is set only once the tickets load, so the count and views below are
        // read after that.
        await(() -> pager.getAdapter() != null);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ticket_available_offline), ShadowToast.getTextOfLatestToast());
        assertEquals("Away End Block C", ((TextView) tickets.findViewById(R.id.match_ticket_block)).getText().toString());
        assertEquals("Adult", ((TextView) tickets.findViewById(R.id.match_ticket_price_band)).getText().toString());
        assertTrue(qrCode(tickets.findViewById(R.id.match_ticket_qr_code)).matches("700100200001_\\d{6}"));
    }

    private void signIn() {
        // Taken before the login click; initialise is called on this same object once the form is
        // submitted.
        UZCognitoSSO auth = LoginManager.getInstance(host).getAuthMethod();
        wallet.findViewById(R.id.ticketing_login_button).performClick();
        // The login button starts sign-in for a result; its intent is replayed into a
        // SignInActivity.
        Intent login = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity page = Robolectric.buildActivity(SignInActivity.class, login).setup().get();
        // The sign-in page's first content child holds the form: a name field at index 0 and a
        // submit control at index 1.
        ViewGroup fields = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("Alex Fan");
        fields.getChildAt(1).performClick();
        auth.initialise();
        // list lays the recycler out on every poll, so the children counted come from the latest
        // binding.
        await(() -> list(R.id.my_ticket_recycler).getAdapter() != null && list(R.id.my_ticket_recycler).getChildCount() > 0);
    }

    /**
     * Measures and lays out at exactly 1080 by 1920 pixels on each call; without a layout pass a
     * RecyclerView has no child views and getChildAt(0) is null.
     */
    private RecyclerView list(int id) {
        RecyclerView list = wallet.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with the width as stride, then binarizes and
     * decodes one QR code; a drawable that is not a BitmapDrawable fails the cast, and an
     * unreadable code makes decode throw.
     */
    private static String qrCode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
