/*
 * Launches the app through Launcher and checks the Latest tab's list end to end. It counts the
 * rows once every feed has answered and checks that pull-to-refresh swaps in a new adapter without
 * stacking rows. It checks the row types and two nested carousels, and that swiping the matches
 * carousel to its table card lays out the full-table button. Scrolling to the bottom must load a
 * second page, and tapping a news row must start NativeNewsActivity with that article. Each step
 * waits through ClubServerRule.await rather than assuming answers have arrived.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import static io.velbetia.gamechanger.ClubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Latest tab's rows from the stand-in server, pull-to-refresh, paging and opening an article. */
@RunWith(RobolectricTestRunner.class)
public class LatestTest {

    @Rule
    public ClubServerRule server = new ClubServerRule();

    @Test
    public void showsItsRowsOnceAfterARefreshAppendsPageTwoAndOpensAnArticle() {
        MainActivity main = (MainActivity) Launcher.launch();
        RecyclerView list = Launcher.loaded(main.getWindow().getDecorView(), R.id.latest_recycler);
        // five rows ahead of the feed and page one's eleven items, once each whichever feed answers last
        settle();
        assertEquals(16, list.getAdapter().getItemCount());
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Keeping the first adapter lets the wait below see when onRefresh has installed a new
        // one. The count must still be 16, so a refresh does not add its rows to the old ones.
        RecyclerView.Adapter<?> old = list.getAdapter();
        ((GC2_LatestFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, 0)).onRefresh();
        await(() -> list.getAdapter() != old);
        RecyclerView.Adapter<?> rows = list.getAdapter();
        assertEquals(16, rows.getItemCount());

        List<Integer> types = new ArrayList<>();
        // Only the first twelve types are checked: the five leading rows and the first seven feed
        // items.
        for (int i = 0; i < 12; i++) types.add(rows.getItemViewType(i));
        // live stream, hero, featured, matches, feed header; then news, match, news, promo, video, news, tweet
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 7, 9, 7, 12, 8, 7, 10), types);
        assertEquals("Cup tickets on sale now", text(list, 1, R.id.news_hero_title));
        assertEquals(4, nested(list, 2, R.id.featured_recycler).getItemCount());
        // previous result, live match, next fixture and the table
        assertEquals(4, nested(list, 3, R.id.latest_matches_scroller).getItemCount());
        // swiped in by finger past the next fixture, the table card is high enough for its rows and Full table
        View scroller = holder(list, 3).itemView.findViewById(R.id.latest_matches_scroller);
        Rect shown = new Rect();
        scroller.getGlobalVisibleRect(shown);
        // Each swipe runs along the carousel's vertical middle, from one pixel inside its right
        // edge to a point one eleventh of its width in from the left. For a carousel 1100 pixels
        // wide starting at 0, that is from x=1099 to x=100. Two such swipes move it past the next
        // fixture to the table card.
        Launcher.swipe(main, shown.right - 1, shown.centerY(), shown.left + shown.width() / 11, shown.centerY());
        Launcher.swipe(main, shown.right - 1, shown.centerY(), shown.left + shown.width() / 11, shown.centerY());
        assertTrue(scroller.findViewById(R.id.mini_table_view_full_button).getHeight() > 0);

        int pageOne = rows.getItemCount();
        // Scrolling far past the end reaches the last row, which brings in the next page. Page two
        // adds four rows.
        list.scrollBy(0, 100000);
        await(() -> rows.getItemCount() > pageOne);
        assertEquals(pageOne + 4, rows.getItemCount());

        // Position 7 is a news row, type 7 in the list above. Clearing the started activities
        // before the click makes the intent read back the one this click started.
        list.scrollToPosition(7);
        await(() -> list.findViewHolderForAdapterPosition(7) != null);
        shadowOf(main).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NativeNewsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("Members only: inside a training session", ((News) article.getSerializableExtra("NEWS_ITEM")).getPostTitle());
    }

    /** Lets every answer still on its way arrive. */
    private static void settle() {
        // Has await poll a deadline 1500 ms ahead instead of a row count, since no single count
        // marks the moment every feed has answered.
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    private static RecyclerView.Adapter<?> nested(RecyclerView list, int position, int id) {
        return ((RecyclerView) holder(list, position).itemView.findViewById(id)).getAdapter();
    }

    /**
     * Scrolls first because RecyclerView only holds view holders for attached rows.
     * findViewHolderForAdapterPosition gives null until the row is laid out, hence the wait.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }
}
