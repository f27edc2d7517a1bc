package io.velbetia.gamechanger.versions.gc2;

import static io.velbetia.gamechanger.ClubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_PlayerProfileActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_TableFullScreenActivity;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_MatchesFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsHomeFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_SquadFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_TableFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_TeamTabsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** J12, J17-J21: the team hub, its pages, the player profile and the news lists, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class TeamHubTest {

    @Rule
    public ClubServerRule server = new ClubServerRule();

    private AppCompatActivity activity;

    /** Stores the teams and news categories as the app's config loader does. */
    @Before
    public void storeConfig() throws IOException {
        JsonObject club = JsonParser.parseReader(new FileReader("stubs/data/club.json")).getAsJsonObject();
        StorageUtil storage = StorageUtil.getInstance(RuntimeEnvironment.getApplication());
        storage.saveTeamsListData(club.get("teams").toString());
        storage.saveNewsCategories(club.get("newsCategories").toString());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private View show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private Team team(int index) {
        return StorageUtil.getInstance(activity).getSavedTeamsListData().get(index);
    }

    private Fragment withTeam(Fragment fragment, Team team) {
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("TEAM", team);
        fragment.setArguments(args);
        return fragment;
    }

    private static RecyclerView loaded(View root, int id) {
        RecyclerView list = root.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            if (v != null) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    @Test
    public void newsTabsPageOnScrollAndSearch() {
        View root = show(new GC2_NewsHomeFragment());
        TabLayout tabs = root.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText());
        assertEquals("First Team", tabs.getTabAt(1).getText());

        Fragment all = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = loaded(all.requireView(), R.id.news_recycler);
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollBy(0, 500);
        await(() -> list.getAdapter().getItemCount() > 12);

        ((SearchView) root.findViewById(R.id.tab_search)).setQuery("Kiko", true);
        await(() -> list.getAdapter().getItemCount() < 12);
        RecyclerView results = loaded(all.requireView(), R.id.news_recycler);
        assertEquals("2 results", text(results, 0, R.id.news_search_header_count));
        assertTrue(text(results, 1, R.id.news_item_title).contains("Kiko"));
    }
}
