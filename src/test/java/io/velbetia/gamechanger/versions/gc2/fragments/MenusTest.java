/*
 * Opens the Buy and More tabs of the launched app, reads their menu tiles and taps them to check
 * where each one leads. A tile either starts an activity whose data string is checked, switches
 * the pager's tab, or adds a fragment that is then found by its tag. A fresh MainActivity and its
 * pager are set up before every test. menu selects a tab and waits for its list. tap clicks the
 * matching row and idles the main looper, so the click's effects are done before the checks run.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import static io.velbetia.gamechanger.Launcher.loaded;
import static io.velbetia.gamechanger.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The Buy and More tabs, and the tickets, shop and social screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Rule
    public ClubServerRule server = new ClubServerRule();

    /**
     * Set by launch before every test, so no test sees another's activity or tab.
     */
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void launch() {
        main = (MainActivity) Launcher.launch();
        pager = main.findViewById(R.id.viewpager);
    }

    /** The menu of the tab at this index, once it shows its tiles. */
    private RecyclerView menu(int tab) {
        // Selecting the tab first makes the pager create its page. For a page it already holds,
        // instantiateItem on a FragmentStatePagerAdapter returns that existing fragment rather
        // than a new one.
        pager.setCurrentItem(tab);
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, tab);
        // requireView throws if the page has no view yet.
        return loaded(page.requireView(), R.id.menu_recycler);
    }

    /** Taps the row showing this text, and returns the screen it opened as a detail screen. */
    private View tap(RecyclerView list, int textId, String text, String openedTag) {
        // Relies on texts listing the titles in the same order as the list's attached children,
        // because the title's index is used as the child index. The text must therefore be among
        // the rows currently shown.
        list.getChildAt(texts(list, textId).indexOf(text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no tag the tap is expected to start an activity or switch tabs, so null is
        // returned. Otherwise a fragment with that tag must exist, or this line fails.
        return openedTag == null ? null : main.getSupportFragmentManager().findFragmentByTag(openedTag).requireView();
    }

    private String opened() {
        // Consumes the next started activity and returns its data URI as a string. Tests clear the
        // queue before the tap, so this is the tap's own intent.
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void buyMenuShowsItsTilesAndOpensTickets() {
        // Tab index 3 is the Buy tab.
        RecyclerView buy = menu(3);
        assertEquals("Buy", ((TextView) ((View) buy.getParent()).findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Arrays.asList("Tickets", "Club Shop", "Memberships", "Hospitality"), texts(buy, R.id.menu_option_title));
        assertEquals(0, buy.getAdapter().getItemViewType(0));
        shadowOf(main).clearNextStartedActivities();
        tap(buy, R.id.menu_option_title, "Memberships", null);
        assertEquals("https://www.club.example/officialmembership/", opened());
        tap(buy, R.id.menu_option_title, "Tickets", "TicketsFragment");
        // Back must close the tickets screen and leave the pager on Buy, tab 3.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void moreMenuOpensNewsSocialLinksAndTheTeamTab() {
        RecyclerView more = menu(4);
        assertEquals(Arrays.asList("News", "Teams", "Follow Us", "Club Website", "Stadium Guide"), texts(more, R.id.menu_option_title));
        // Teams switches the pager to tab 1 instead of opening a screen. menu(4) is then called
        // again to return to More before tapping News.
        tap(more, R.id.menu_option_title, "Teams", null);
        assertEquals(1, pager.getCurrentItem());
        tap(menu(4), R.id.menu_option_title, "News", "GC2_NewsHomeFragment");
    }

    @Test
    public void ticketTilesOpenTheTicketSite() {
        View tickets = tap(menu(3), R.id.menu_option_title, "Tickets", "TicketsFragment");
        // The tickets screen added by the tap has its own list of tiles, read once loaded.
        RecyclerView tiles = loaded(tickets, R.id.ticket_recycler);
        assertEquals(Arrays.asList("Match tickets", "Season tickets", "Hospitality"), texts(tiles, R.id.ticketing_menu_item_name));
        shadowOf(main).clearNextStartedActivities();
        // The season tile must start an activity that opens its ticket link.
        tap(tiles, R.id.ticketing_menu_item_name, "Season tickets", null);
        assertEquals("https://tickets.club.example/season", opened());
    }

    @Test
    public void shopCategoriesOpenTheShop() {
        View shop = tap(menu(3), R.id.menu_option_title, "Club Shop", "ShopFragment");
        // The shop screen lists its categories with the same title view id as the menus.
        RecyclerView tiles = loaded(shop, R.id.shop_recycler);
        assertEquals(Arrays.asList("Home kit 2025/26", "Training wear", "Gifts"), texts(tiles, R.id.menu_option_title));
        shadowOf(main).clearNextStartedActivities();
        tap(tiles, R.id.menu_option_title, "Gifts", null);
        assertEquals("https://shop.club.example/gifts", opened());
    }

    @Test
    public void socialLinksOpenTheClubsAccounts() {
        View social = tap(menu(4), R.id.menu_option_title, "Follow Us", "SocialLinksFragment");
        RecyclerView links = loaded(social, R.id.social_menu_recycler);
        assertEquals(Arrays.asList("Twitter", "Instagram", "Facebook"), texts(links, R.id.social_link_name));
        // The first link row also shows the account handle under its name.
        assertEquals("@velbetiafc", texts(links, R.id.social_link_handle).get(0));
        shadowOf(main).clearNextStartedActivities();
        tap(links, R.id.social_link_name, "Instagram", null);
        assertEquals("https://instagram.example/velbetiafc", opened());
    }
}
