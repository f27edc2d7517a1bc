/*
 * Opens NativeNewsActivity in the ways the app does: with a News extra taken from the server's
 * list, by a slug deep link, and as the start point for the form and gallery screens. open builds
 * the activity from the list item, and shown waits until the content adapter is set and then runs
 * the looper for one second. text reads a TextView by id, and shows searches a view tree for an
 * exact text. The tests check the article rows and related stories, that the paid lock cannot be
 * read or scrolled past, form validation and submission, and that the gallery opens at the picture
 * tapped.
 */
package io.velbetia.gamechanger.news_article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.models.news.Form;
import io.velbetia.gamechanger.models.news.FormField;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.versions.gc1.activities.FormActivity;
import io.velbetia.gamechanger.versions.gc1.activities.GalleryActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ClubServer;

/** The article reader as the news lists, a deep link, the form row and the gallery row open it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    /** The article as a news list hands it over: without its content rows. */
    private static NativeNewsActivity open(String postID) {
        // Fetches the same 20-item list a news list shows, so the passed item lacks the content
        // rows that the activity must load itself.
        List<News> news = ServerData.get("api/news/list?pageSize=20", new TypeToken<List<News>>() {}.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeNewsActivity.class);
        for (News item : news) {
            // If no item matches, no extra is added; if several match, the last one put wins.
            if (item.getPostID().equals(postID)) {
                intent.putExtra("NEWS_ITEM", item);
            }
        }
        return shown(Robolectric.buildActivity(NativeNewsActivity.class, intent).setup().get());
    }

    private static NativeNewsActivity shown(NativeNewsActivity activity) {
        RecyclerView rows = activity.findViewById(R.id.news_content_recycler);
        // The adapter appears after the content loads; the extra second lets delayed binding and
        // layout finish before assertions.
        ClubServerRule.await(() -> rows.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The search is depth first, includes the view itself and ignores visibility, so it reports
     * text that exists in the tree even if it is hidden.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // The loop condition repeats the ViewGroup check, so the loop runs zero times for a view
        // that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void articleShowsItsRowsAndRelatedStories() {
        NativeNewsActivity activity = open("n1");
        View root = activity.findViewById(android.R.id.content);
        assertEquals("Reid double sinks Rangers in the derby", text(activity, R.id.news_article_header_title));
        assertEquals("First Team", text(activity, R.id.news_article_header_category));
        // Only a non-empty date is required, since its formatted text is not fixed here.
        assertTrue(text(activity, R.id.news_article_header_date).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.news_content_recycler).getVisibility());
        assertTrue(shows(root, "Derbies are won by the fans as much as the players."));
        // The related-stories list may be added after the content, so the test waits until it
        // exists before reading its adapter.
        ClubServerRule.await(() -> activity.findViewById(R.id.related_news_recycler) != null);
        RecyclerView related = activity.findViewById(R.id.related_news_recycler);
        assertTrue(related.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.membership_paid_frame).getVisibility());
    }

    /** The lock holds: the frame covers the article's content, and a swipe up over it scrolls nothing. */
    @Test
    public void paidArticleCanNeitherBeReadNorScrolledPastTheLock() {
        NativeNewsActivity activity = open("n6");
        View content = activity.findViewById(R.id.news_scroll_view);
        Rect frame = new Rect();
        Rect shown = new Rect();
        activity.findViewById(R.id.membership_paid_frame).getGlobalVisibleRect(frame);
        content.getGlobalVisibleRect(shown);
        // A frame rectangle that contains the content's whole visible rectangle means none of the
        // article shows outside the lock.
        assertTrue(frame.contains(shown));

        // The swipe runs up from one pixel above the content's bottom to one eleventh of its
        // height below its top; for content spanning y 200 to 1300, that is from 1299 to 300.
        Launcher.swipe(activity, shown.centerX(), shown.bottom - 1, shown.centerX(), shown.top + shown.height() / 11);
        assertEquals(0, content.getScrollY());
        // A zero scroll and an app bar still at top 0 mean neither the content nor the collapsing
        // header moved.
        assertEquals(0, activity.findViewById(R.id.appbar).getTop());
    }

    @Test
    public void deepLinkBySlugOpensItsArticle() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gcapp://www.club.example/news/?postSlug=/news/kiko-signs-new-contract"));
        // resolveActivity checks that the manifest's intent filter maps this link to
        // NativeNewsActivity.
        assertEquals(NativeNewsActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        NativeNewsActivity activity = Robolectric.buildActivity(NativeNewsActivity.class, link).setup().get();
        // The title comes from a lookup by the slug, so the test waits for that lookup to finish.
        ClubServerRule.await(() -> text(activity, R.id.news_article_header_title).equals("Kiko signs a new three-year contract"));
    }

    @Test
    public void formIsCheckedAndSubmitted() {
        NativeNewsActivity article = open("n4");
        article.findViewById(R.id.form_open).performClick();
        // The form row starts FormActivity for a result; its intent carries the Form under "FORM",
        // which is read below to fill the fields.
        Intent intent = shadowOf(article).getNextStartedActivityForResult().intent;
        FormActivity form = Robolectric.buildActivity(FormActivity.class, intent).setup().get();

        // Submitting empty must list the required Name field as missing.
        form.findViewById(R.id.form_submit).performClick();
        assertTrue(text(form, R.id.form_missing_fields).contains("Name (required)"));

        View fields = form.findViewById(R.id.form_fields_container);
        // Fields are found by a tag equal to their model key; "input" fields get a name,
        // "emailAddress" fields get an address, and other types are left empty.
        for (FormField field : ((Form) intent.getSerializableExtra("FORM")).getFormFields()) {
            if (field.getType().equals("input")) {
                ((EditText) fields.findViewWithTag(field.getModel())).setText("Ann Fan");
            } else if (field.getType().equals("emailAddress")) {
                ((EditText) fields.findViewWithTag(field.getModel())).setText("ann@fans.example");
            }
        }
        form.findViewById(R.id.form_submit).performClick();
        ClubServerRule.await(() -> form.findViewById(R.id.form_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.form_submit).getVisibility());
        // The first recorded submission must hold the typed name under the name field's model key.
        assertEquals("Ann Fan", ClubServer.formSubmissions().get(0).getAsJsonObject("model").get("input_Name_1f0c").getAsString());
    }

    @Test
    public void galleryOpensAtTheTappedPicture() {
        NativeNewsActivity article = open("n1");
        RecyclerView gallery = article.findViewById(R.id.gallery_recycler);
        // Scrolling to position 1 and then idling binds its view holder;
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        gallery.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gallery.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.news_gallery_item_image).performClick();

        // The gallery is built from the intent the tap started, so it sees the same extras the app
        // passes.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, shadowOf(article).getNextStartedActivity()).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager must open on index 1, the picture tapped, and show its caption.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(pager, "Reid scores"));
    }
}
