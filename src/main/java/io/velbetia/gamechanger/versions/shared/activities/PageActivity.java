package io.velbetia.gamechanger.versions.shared.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.Form;
import io.velbetia.gamechanger.models.news.ImageData;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.news.NewsContent;
import io.velbetia.gamechanger.models.news.NewsPromo;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.news_article.NewsContentAdapter;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc1.activities.FormActivity;
import io.velbetia.gamechanger.versions.gc1.activities.GalleryActivity;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A CMS page from a menu entry: the content published under "PAGE_SLUG", drawn with the article
 * content rows under a toolbar that carries the page title.
 */
public class PageActivity extends BaseActivity implements NewsContentAdapter.ClickListener {

    private static final String TAG = "PageActivity";

    private ProgressBar progressBar;
    private RecyclerView mRecyclerView;
    private AppCompatTextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_page);

        progressBar = findViewById(R.id.progressBar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        mRecyclerView = findViewById(R.id.news_content_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadPage(getIntent().getStringExtra("PAGE_SLUG"));
    }

    private void loadPage(String slug) {
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(getString(R.string.base_api_url) + getString(R.string.news_by_slug));
        builder.appendQueryParameter("postSlug", slug);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.build().toString(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    List<News> pages = new Gson().fromJson(response.getString("body"), new TypeToken<List<News>>() {}.getType());
                    if (pages != null && !pages.isEmpty()) {
                        showPage(pages.get(0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        VolleyRequest.getInstance(this).addToRequestQueue(request);
    }

    private void showPage(News page) {
        toolbarTitle.setText(page.getPostTitle());
        progressBar.setVisibility(View.GONE);

        // Paid pages stay closed to anyone who is not a paid member.
        if ("paid".equals(page.getEntitlement()) && !LoginManager.getInstance(this).getAuthMethod().isPaidMember()) {
            return;
        }

        NewsContentAdapter adapter = new NewsContentAdapter(this, getApplicationContext(), isDarkTheme(), this);
        mRecyclerView.setAdapter(adapter);
        for (NewsContent row : page.getContent()) {
            List<String> channels = row.getRowData().getWidgetChannels();
            if (channels != null && !channels.isEmpty() && !channels.contains("allow-app")) {
                continue;
            }
            switch (row.getRowData().getWidgetType()) {
                case "TextBlockWidget":
                case "LegacyImportWidget":
                case "TweetWidget":
                case "SporcleWidget":
                case "RiddleWidget":
                case "InstagramWidget":
                case "ThirdPartyV2Widget":
                    adapter.addWebViewBlock(row);
                    break;
                case "ImageWidget":
                    adapter.addImage(row);
                    break;
                case "ClubTVWidget":
                    adapter.addClubTv(row);
                    break;
                case "YoutubeWidgetV2":
                    adapter.addYoutube(row);
                    break;
                case "ClubPromoWidget":
                    adapter.addPromo(row);
                    break;
                case "ImageGalleryWidget":
                    adapter.addGallery(row);
                    break;
                case "FixturesListWidget":
                    adapter.addFixtures(row);
                    break;
                case "QuoteWidget":
                    adapter.addQuote(row);
                    break;
                case "HorizontalLineWidget":
                    adapter.addHorizontalLine(row);
                    break;
                case "AccordionWidget":
                    adapter.addAccordion(row);
                    break;
                case "FormWidget":
                    adapter.addForm(row);
                    break;
                case "VimeoWidget":
                    adapter.addVimeo(row);
                    break;
                case "AllFixturesWidget":
                    adapter.addAllFixtures(row);
                    break;
                default:
                    Log.d(TAG, "Widget not handled: " + row.getRowData().getWidgetType());
                    break;
            }
        }
    }

    @Override
    public void onNewsItemClicked(View v, News item) {
        Intent intent = new Intent(this, NativeNewsActivity.class);
        intent.putExtra("NEWS_ITEM", item);
        startActivity(intent);
    }

    @Override
    public void onFixtureClicked(Fixture fixtureData) {
        Intent intent = new Intent(this, MatchCentreActivity.class);
        intent.putExtra("FIXTURE_DATA", fixtureData);
        startActivity(intent);
    }

    @Override
    public void onLinkClicked(NewsPromo newsPromo) {
        ChromeTabLauncher.getInstance(this).launchChromeTab(Uri.parse(newsPromo.getButtonLink()));
    }

    @Override
    public void onSignIn() {
        LoginManager.getInstance(this).getAuthMethod().showLoginUI(this, 1099);
    }

    @Override
    public void onGalleryImageClicked(List<ImageData> imageData, int imageClicked) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("GALLERY", (Serializable) imageData);
        intent.putExtra("STARTING_POSITION", imageClicked);
        startActivity(intent);
    }

    @Override
    public void onVideoClicked(String entryId) {
        Intent intent = new Intent(this, GC2_VideoPlayerActivity.class);
        intent.putExtra("VIDEO_ID", entryId);
        startActivity(intent);
    }

    @Override
    public void onFormOpen(Form formData) {
        Intent intent = new Intent(this, FormActivity.class);
        intent.putExtra("FORM", formData);
        startActivity(intent);
    }
}
