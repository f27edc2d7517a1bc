/*
 * Creates the news widget on the shadow AppWidgetManager and waits until the provider's static
 * listItemList holds seven items, then checks the last-updated text. Robolectric does not fill
 * collection widgets, so the test takes the RemoteViewsFactory from NewsRemoteViewService and
 * feeds each row into the widget's ListView through an adapter. It then compares the headings with
 * the server's list and clicks row 0 to check the article intent that is started.
 */
package io.velbetia.gamechanger.app_widgets.news_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The news widget placed on the home screen lists the headlines; a row opens its article. */
@RunWith(RobolectricTestRunner.class)
public class NewsWidgetTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    @Test
    public void updateListsHeadlinesAndRowOpensArticle() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the provider's update for the new id, which starts the headline fetch
        // that the next line waits for.
        int id = host.createWidget(NewsListAppWidget.class, R.layout.my_news_app_widget);
        // listItemList is a static field on the provider, so this waits on state that the update
        // filled, not on the widget view.
        ClubServerRule.await(() -> NewsListAppWidget.listItemList.size() == 7);
        View widget = host.getViewFor(id);
        assertFalse(((TextView) widget.findViewById(R.id.last_updated)).getText().toString().isEmpty());

        // This query uses page 1 with size 7 and featured=false, so both the order and the count
        // should match the rows the widget builds.
        List<News> news = ServerData.get("api/news/list?pageNumber=1&pageSize=7&featured=false", new TypeToken<List<News>>() {}.getType());
        Intent list = new Intent(app, NewsRemoteViewService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // The intent carries the widget id, as the widget host would pass it to the service.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(NewsRemoteViewService.class).onGetViewFactory(list);
        assertEquals(7, rows.getCount());
        ListView listView = widget.findViewById(R.id.listViewWidget);
        // getView is overridden, so resource 0 is never inflated; the list only gives the adapter
        // its count of seven.
        listView.setAdapter(new ArrayAdapter<News>(app, 0, news) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RemoteViews row = rows.getViewAt(position);
                // This flag marks each row as a collection child, which lets its fill-in click
                // intent take effect when the row is applied.
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                return row.apply(app, parent);
            }
        });
        // A height of 1600 pixels gives room for all seven rows to be created, so child index i is
        // position i because the first visible row is 0.
        listView.layout(0, 0, 480, 1600);
        assertEquals(news.get(0).getPostTitle(), ((TextView) listView.getChildAt(0).findViewById(R.id.heading)).getText().toString());
        assertEquals(news.get(6).getPostTitle(), ((TextView) listView.getChildAt(6).findViewById(R.id.heading)).getText().toString());

        // The click on row 0 must start NativeNewsActivity, carrying that row's News item as
        // NEWS_ITEM.
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NativeNewsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(news.get(0).getPostID(), ((News) opened.getSerializableExtra("NEWS_ITEM")).getPostID());
    }
}
