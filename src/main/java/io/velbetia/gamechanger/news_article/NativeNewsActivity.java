/*
 * Shows a single news article in native views. The article arrives either as a NEWS_ITEM extra or
 * as a deep link that is resolved by slug. articleSetup fills the collapsing header and fetches
 * the full body when the article has no content yet. addNewsContentToAdapter turns that body's
 * widget rows into adapter entries, locks paid articles for non-members, and shows the list after
 * a short delay. searchRelatedNews then appends same-category articles. The adapter's callbacks
 * open galleries, fixtures, videos, forms, promo links, sign-in or another instance of this
 * screen.
 */
package io.velbetia.gamechanger.news_article;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.crm.CrmManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.Form;
import io.velbetia.gamechanger.models.news.ImageData;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.news.NewsContent;
import io.velbetia.gamechanger.models.news.NewsPromo;
import io.velbetia.gamechanger.models.search.Hit;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.rewards.RewardsActionEnum;
import io.velbetia.gamechanger.rewards.RewardsManager;
import io.velbetia.gamechanger.rewards.RewardsMethod;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc1.activities.FormActivity;
import io.velbetia.gamechanger.versions.gc1.activities.GalleryActivity;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc1.activities.VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the header buttons and for every adapter widget, and as the
 * callback that receives the outcome of the article-read reward.
 */
public class NativeNewsActivity extends BaseActivity implements NewsContentAdapter.ClickListener, View.OnClickListener, RewardsMethod.AssignPointsCallback {

    private static final String TAG = "NativeNewsActivity";

    /**
     * Holds the application context, not the activity. It serves resources, Glide, Volley and the
     * singletons, while the activity itself is passed wherever a screen is needed.
     */
    private Context mContext;

    /**
     * The article from the launching intent, or null for a deep link. It stays the intent object
     * even after fuller content loads into newsContent.
     */
    private News newsArticle;
    private AppCompatTextView articleTitle;
    private AppCompatTextView articleDate;
    private AppCompatTextView articleCategory;
    private AppCompatTextView articleAuthor;
    private AppCompatImageView articleImage;

    private NestedScrollView newsScrollView;
    private ProgressBar progressBar;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private NewsContentAdapter mAdapter;
    /**
     * Read once from a resource in onCreate. It chooses the header image size and whether
     * landscape can stay unlocked.
     */
    private boolean isTablet;

    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageButton backButton;
    private ImageButton shareButton;
    private LinearLayout scrollUp;
    private AppCompatTextView toolbarTitle;
    private LinearLayout articleContainer;

    /**
     * Set true each time articleSetup has filled the header.
     */
    private boolean articleDataLoaded;

    /**
     * The first article parsed from the by-slug response. onResume rebuilds the adapter from it.
     */
    private News newsContent;
    /**
     * The related articles built by the last search response, excluding the current one. onResume
     * re-adds them after the adapter is rebuilt.
     */
    private List<News> relatedNews;
    /**
     * Compared by reference in articleSetup, so analytics, rewards and CRM fire once for each
     * distinct News object. The intent item and the fetched content are different objects, so each
     * one passes the check once.
     */
    private News reportedArticle;

    /**
     * Request code passed with startActivityForResult when a form widget opens FormActivity.
     */
    private static final int LAUNCH_FORM_ACTIVITY = 10001;

    /**
     * The app bar phases that onOffsetChangedListener distinguishes, so that the views are only
     * restyled when the phase changes.
     */
    private enum State {EXPANDED, COLLAPSED, IDLE}

    /**
     * Both views are looked up only in lockDownNewsArticle, so they stay null unless a paid
     * article is locked.
     */
    private FrameLayout membershipFrame;
    private AppCompatButton membershipFindOutMore;

    private class AppInterface {

        @JavascriptInterface
        public void loadAppVideo(String entryId) {
            Log.d(TAG, "loadAppVideo: " + entryId);
            loadVideoData(entryId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_news_article);

        mContext = getApplicationContext();

        isTablet = getResources().getBoolean(R.bool.is_tablet);
        boolean landscapeAllowed = getResources().getBoolean(R.bool.landscape_allowed);
        // Locks to portrait unless the device is a tablet and landscape is allowed; both are
        // needed to leave rotation free.
        if (!isTablet || !landscapeAllowed) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        initUI();
        // An article opened from a list or a related-news tap arrives as a NEWS_ITEM extra. Only
        // this path sets newsArticle, which sharing prefers over the loaded newsContent.
        newsArticle = (News) getIntent().getSerializableExtra("NEWS_ITEM");
        if (newsArticle != null) {
            articleSetup(newsArticle);
        } else {
            // Intents without a NEWS_ITEM extra are treated as possible deep links. The same
            // parsing runs here as for intents delivered later to onNewIntent.
            onNewIntent(getIntent());
        }
    }

    /**
     * Runs on every call, not just the first. It also runs from addNewsContentToAdapter, including
     * each onResume once content is loaded, but the view event, the article-read reward and CRM
     * actions are sent only once for each article object.
     */
    private void articleSetup(News newsArticle) {
        // Reference comparison, not equality. Calling articleSetup again with the same object only
        // refreshes the views.
        if (reportedArticle != newsArticle) {
            reportedArticle = newsArticle;
            HashMap<String, String> bundle = new HashMap<>();
            bundle.put("News_ID", newsArticle.getPostID());
            bundle.put("News_Title", newsArticle.getPostTitle());
            AnalyticsManager.getInstance(mContext).sendEvent("News_Article_Screen_Views", bundle);

            RewardsManager.getInstance(mContext).getRewardsProvider().allocateRewardPoints(this, RewardsActionEnum.ACTION_ARTICLE_READ, newsArticle.getPostID(), null);
            // Records CRM action 1 for every newly reported article.
            CrmManager.getInstance(mContext).getCrmProvider().recordCRMAction(1, DateUtil.getDateNow(mContext));

            // Adds CRM action 3 once for each category whose name contains "women", ignoring case.
            // An article with two such categories records it twice.
            if (newsArticle.getPostCategories() != null) {
                for (String category : newsArticle.getPostCategories()) {
                    if (category.toLowerCase().contains("women".toLowerCase())) {
                        CrmManager.getInstance(mContext).getCrmProvider().recordCRMAction(3, DateUtil.getDateNow(mContext));
                    }
                }
            }
        }

        // Set Article Title
        articleTitle.setText(newsArticle.getPostTitle());

        // Set Article Date
        articleDate.setText(DateUtil.formatNewsDate(newsArticle.getPublishedDateTime()));

        // Set Article Category
        articleCategory.setText(newsArticle.getPostCategoryName());

        // Set Toolbar Title
        toolbarTitle.setText(newsArticle.getPostTitle());

        // Load Main Image
        if (newsArticle.getImageByScreenSize(isTablet) != null) {
            // The image URL is the image-handler base string followed by the key of the image
            // chosen for this screen size.
            Glide.with(mContext).load(mContext.getString(R.string.image_handler_url) + newsArticle.getImageByScreenSize(isTablet).getKey()).fitCenter().into(articleImage);
            // For small images, the image, collapsing toolbar and app bar all shrink to wrap
            // content, so the header is no taller than the picture. The scroll-up hint is hidden
            // because there is little to collapse.
            if (newsArticle.usesSmallImage(this.isTablet)) {
                ViewGroup.LayoutParams params = this.articleImage.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.articleImage.setLayoutParams(params);

                ViewGroup.LayoutParams params2 = collapsingToolbar.getLayoutParams();
                params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                collapsingToolbar.setLayoutParams(params2);

                ViewGroup.LayoutParams params3 = appBarLayout.getLayoutParams();
                params3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                appBarLayout.setLayoutParams(params3);

                if (this.scrollUp != null) {
                    this.scrollUp.setVisibility(View.GONE);
                }
            }
        }

        articleDataLoaded = true;

        // Load the full content if required
        if (newsArticle.getContent() == null) {
            // A list item or related-news item has no body, so its body is fetched by slug. When
            // it arrives, addNewsContentToAdapter calls back into articleSetup with the fetched
            // article.
            loadNewsContent(newsArticle.getPostSlug(), false);
        }
    }

    /**
     * The offset i is 0 when the app bar is fully expanded and grows more negative as it
     * collapses. Its magnitude reaches getTotalScrollRange() when fully collapsed. The listener
     * fires on every scroll frame, so state keeps the restyling to one run per phase change.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        private State state;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Fully expanded: the large header shows the title, so the toolbar title is hidden and
            // the icons use the expanded tint.
            if (i == 0) {
                if (state != State.EXPANDED) {
                    Log.d(TAG, "EXPANDED");
                    toolbarTitle.setVisibility(View.GONE);
                    ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.news_activity_header_icon_expanded)));
                    ImageViewCompat.setImageTintList(shareButton, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.news_activity_header_icon_expanded)));
                }
                state = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                // Fully collapsed: the header title has scrolled away, so the toolbar shows the
                // title and the icons take the collapsed tint. With a scroll range of 300, an
                // offset of -300 lands here and -150 falls through to IDLE.
                if (state != State.COLLAPSED) {
                    Log.d(TAG, "COLLAPSED");
                    toolbarTitle.setVisibility(View.VISIBLE);
                    ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.news_activity_header_icon)));
                    ImageViewCompat.setImageTintList(shareButton, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.news_activity_header_icon)));
                }
                state = State.COLLAPSED;
            } else {
                // Partway through: only the title is hidden. The icons keep whichever tint the
                // last full state set.
                if (state != State.IDLE) {
                    Log.d(TAG, "IDLE");
                    toolbarTitle.setVisibility(View.GONE);
                }
                state = State.IDLE;
            }
        }
    };

    /**
     * Looks up every view and wires the back and share buttons and the app bar listener. It must
     * run before articleSetup, which writes into these fields.
     */
    private void initUI() {

        // Back Button
        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(this);

        // Share Button
        shareButton = findViewById(R.id.news_share);
        shareButton.setOnClickListener(this);

        // Article Title
        articleTitle = findViewById(R.id.news_article_header_title);

        // Article Date
        articleDate = findViewById(R.id.news_article_header_date);

        // Article Category
        articleCategory = findViewById(R.id.news_article_header_category);

        // Article Author
        articleAuthor = findViewById(R.id.news_article_author);

        // Toolbar
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        scrollUp = findViewById(R.id.news_scroll_up);
        newsScrollView = findViewById(R.id.news_scroll_view);
        // Stops child views from taking focus, so a focusable child such as a web block cannot
        // make the scroll view jump to itself.
        newsScrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        articleContainer = findViewById(R.id.news_article_title_container);
        articleImage = findViewById(R.id.news_article_header_image);
        toolbarTitle = findViewById(R.id.toolbar_title);

        // Loading Spinner
        progressBar = findViewById(R.id.progressBar);

        // List of news content
        mRecyclerView = findViewById(R.id.news_content_recycler);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The list stays hidden, behind the spinner, until the delayed runnable in
        // addNewsContentToAdapter reveals it.
        mRecyclerView.setVisibility(View.INVISIBLE);
    }

    protected void loadNewsContent(String slug, boolean isDeeplink) {
        if (slug != null) {
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_by_slug));
            if (isDeeplink) {
                // Build the request using the deeplink path
                try {
                    URL url = new URL(slug);
                    // Grab just the path of the Deep Link URL
                    builder.appendQueryParameter("postSlug", url.getPath());
                } catch (MalformedURLException e) {
                    // On a malformed URL the request is still sent, but without a postSlug
                    // parameter.
                    e.printStackTrace();
                }
            } else {
                // Else use the slug by itself
                builder.appendQueryParameter("postSlug", slug);
            }

            String searchUrl = builder.build().toString();
            Log.d(TAG, searchUrl);

            JsonObjectRequest stringRequest = new JsonObjectRequest
                    (Request.Method.GET, searchUrl, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            Log.d(TAG, response.toString());

                            // Convert Json to news Content
                            Gson gson = new Gson();
                            try {
                                // The article list is itself a JSON string inside the "body"
                                // field, so it is read as a string and then parsed by Gson. A
                                // missing "body" throws JSONException, which is only logged.
                                List<News> tempNewsContentList = gson.fromJson(response.getString("body"), new TypeToken<List<News>>() {}.getType());
                                // Only the first article is used. An empty or null list leaves the
                                // spinner showing and the list hidden.
                                if (tempNewsContentList != null && !tempNewsContentList.isEmpty()) {
                                    newsContent = tempNewsContentList.get(0);
                                    // The adapter must exist before the related search returns,
                                    // because addRelatedNews drops results when mAdapter is null.
                                    addNewsContentToAdapter(newsContent);
                                    searchRelatedNews(newsContent);
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                        }
                    });
            // Each attempt times out after 5000 ms, with one retry. Volley grows the timeout by
            // itself times 1.0, so the retry waits up to 10000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
            // Add the request to the queue
            VolleyRequest.getInstance(mContext).addToRequestQueue(stringRequest);
        }
    }

    /**
     * Silently ignores results when no adapter exists yet. onResume re-adds relatedNews after
     * rebuilding the adapter.
     */
    private void addRelatedNews(List<News> newsList) {
        if (newsList != null) {
            if (mAdapter != null) {
                mAdapter.addRelatedArticles(newsList);
            }
        }
    }

    /**
     * Fills the header again from the loaded article and then builds a fresh adapter. Calling it
     * again, as onResume does, replaces the old adapter and re-adds every row rather than
     * appending. The rows in getContent() are read without a null check, so the article passed in
     * must carry content.
     */
    private void addNewsContentToAdapter(News newsContent) {
        if (newsContent != null) {
            // Update the UI
            this.articleSetup(newsContent);

            // Create an Adapter
            mAdapter = new NewsContentAdapter(this, mContext, isDarkTheme(), this);
            mRecyclerView.setAdapter(mAdapter);

            // Show the Author if there is one
            if (articleAuthor != null) {
                if (newsContent.getPostAuthor() != null) {
                    articleAuthor.setText("by " + newsContent.getPostAuthor());
                    articleAuthor.setVisibility(View.VISIBLE);
                } else {
                    articleAuthor.setVisibility(View.GONE);
                }
            }

            // Rows are added in response order, so the list mirrors the article's layout from top
            // to bottom.
            for (NewsContent newsContentRow : newsContent.getContent()) {
                Log.d(TAG, "Adding - " + newsContentRow.getRowData().getWidgetType());

                // Only add widgets without channels or ones allowed in the app
                if (newsContentRow.getRowData().getWidgetChannels() == null ||
                        newsContentRow.getRowData().getWidgetChannels().size() == 0 ||
                        newsContentRow.getRowData().getWidgetChannels().contains("allow-app")) {
                    // Text-like and embed widget types share the web view block. Each other known
                    // type has its own adapter entry, and unknown types are only logged and
                    // skipped.
                    switch (newsContentRow.getRowData().getWidgetType()) {
                        case "TextBlockWidget":
                        case "LegacyImportWidget":
                        case "TweetWidget":
                        case "SporcleWidget":
                        case "RiddleWidget":
                        case "InstagramWidget":
                        case "ThirdPartyV2Widget":
                            mAdapter.addWebViewBlock(newsContentRow);
                            break;
                        case "ImageWidget":
                            mAdapter.addImage(newsContentRow);
                            break;
                        case "ClubTVWidget":
                            mAdapter.addClubTv(newsContentRow);
                            break;
                        case "YoutubeWidgetV2":
                            mAdapter.addYoutube(newsContentRow);
                            break;
                        case "ClubPromoWidget":
                            mAdapter.addPromo(newsContentRow);
                            break;
                        case "ImageGalleryWidget":
                            mAdapter.addGallery(newsContentRow);
                            break;
                        case "FixturesListWidget":
                            mAdapter.addFixtures(newsContentRow);
                            break;
                        case "QuoteWidget":
                            mAdapter.addQuote(newsContentRow);
                            break;
                        case "HorizontalLineWidget":
                            mAdapter.addHorizontalLine(newsContentRow);
                            break;
                        case "AccordionWidget":
                            mAdapter.addAccordion(newsContentRow);
                            break;
                        case "FormWidget":
                            mAdapter.addForm(newsContentRow);
                            break;
                        case "VimeoWidget":
                            mAdapter.addVimeo(newsContentRow);
                            break;
                        case "FootballBasicLineupWidget":
                            mAdapter.addFootballBasicLineup(newsContentRow);
                            break;
                        case "FootballBasicMatchStatsWidget":
                            mAdapter.addFootballBasicMatchStats(newsContentRow);
                            break;
                        case "AllFixturesWidget":
                            mAdapter.addAllFixtures(newsContentRow);
                            break;
                        case "PlayerOfTheMatchWidget":
                            mAdapter.addPlayerOfTheMatch(newsContentRow);
                            break;
                        default:
                            Log.d("NEWS_WIDGET", "WIDGET NOT HANDLED: " + newsContentRow.getRowData().getWidgetType());
                            break;
                    }
                }
            }

            // Only an entitlement of exactly "paid", with a user who is not a paid member, locks
            // the article. Any other entitlement, including null, leaves it open.
            if (newsContent.getEntitlement() != null && newsContent.getEntitlement().equals("paid")) {
                if (!LoginManager.getInstance(mContext).getAuthMethod().isPaidMember()) {
                    lockDownNewsArticle();
                }
            }

            // Show the content after a short delay
            Handler handler = new Handler();
            // Posted on a Handler bound to the main thread. After 800 ms the spinner is hidden and
            // the list is shown, whether or not the article was locked.
            handler.postDelayed(new Runnable() {
                public void run() {
                    Log.d(TAG, "Show.......");
                    progressBar.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }, 800);
        }
    }

    /**
     * Shows the membership overlay and its upsell button, if the layout has them, and then freezes
     * scrolling at every level. This covers the recycler's layout manager, its nested scrolling,
     * the outer scroll view and the collapsing toolbar. Each level must be stopped, or the locked
     * body could still be dragged into view.
     */
    private void lockDownNewsArticle() {
        membershipFrame = findViewById(R.id.membership_paid_frame);
        if (membershipFrame != null) {
            membershipFrame.setVisibility(View.VISIBLE);
        }
        membershipFindOutMore = findViewById(R.id.membership_paid_find_out_more);
        if (membershipFindOutMore != null) {
            membershipFindOutMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsManager.getInstance(mContext).sendEvent("News_Article_Locked_Find_Out_More", null);
                    Uri uri = Uri.parse("https://www.club.example/officialmembership/?utm_source=App&utm_medium=ArticleUpsell&utm_campaign=Memberships2020/2021");
                    ChromeTabLauncher.getInstance(NativeNewsActivity.this).launchChromeTab(uri);
                }
            });
        }

        // lock the screen
        mLinearLayoutManager = new LinearLayoutManager(mContext) {
            // A layout manager that refuses vertical scrolling, so the recycler cannot scroll even
            // when dragged directly.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // 2. Stop News Article with share and title from scrolling up (event though it can't scroll)
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        // Scroll flags of 0 pin the collapsing toolbar, so the header no longer collapses with
        // scrolling.
        params.setScrollFlags(0);
        collapsingToolbar.setLayoutParams(params);

        // 3. Prevent whole screen from scrolling
        newsScrollView.setNestedScrollingEnabled(false);

        // 4. Prevent recycler view from scrolling
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Stops the recycler from passing scrolls to its nested-scrolling parents.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Searches for the newest news in the article's category, sorted by published date,
     * descending. It needs both the category name and its ID; if either is null, no request is
     * sent and no related items appear.
     */
    private void searchRelatedNews(News newsArticle) {
        Log.d(TAG, "searchRelatedNews");

        if (newsArticle.getNewsCategory() != null && newsArticle.getNewsCategoryID() != null) {
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.base_api_url) + "news/search");
            builder.appendQueryParameter("start", "0");
            // Asks for 6 hits. The current article is filtered out afterwards, so 5 or 6 related
            // items are shown.
            builder.appendQueryParameter("size", "6");
            builder.appendQueryParameter("query", newsArticle.getNewsCategory());
            // For a category ID "12", this builds "(and categories: '12') (and content_type:
            // 'news')".
            builder.appendQueryParameter("filterQuery", "(and " + "categories: '" + newsArticle.getNewsCategoryID() + "')"
                    + " (and " + "content_type: 'news')");
            builder.appendQueryParameter("sort", "published_date desc");

            String searchUrl = builder.build().toString();
            Log.d(TAG, searchUrl);

            JsonObjectRequest stringRequest = new JsonObjectRequest
                    (Request.Method.GET, searchUrl, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            Log.d(TAG, response.toString());

                            // Get results
                            Gson gson = new Gson();
                            NewsSearch searchResponse = gson.fromJson(response.toString(), NewsSearch.class);

                            // Create list of news items
                            relatedNews = new ArrayList<News>();
                            // Each hit becomes a News with only a title, a date, a slug and image
                            // data, taken from the first value of each field list. Tapping it
                            // opens a new article screen that finds no content and loads the body
                            // by slug.
                            for (Hit hit : searchResponse.getHits().getHit()) {

                                // Hits are matched to the current article by comparing the search
                                // ID with the post ID.
                                if (!hit.getId().equals(newsArticle.getPostID())) { // don't include the current article in the related articles list
                                    News relatedNewsArticle = new News();
                                    relatedNewsArticle.setPostTitle(hit.getFields().getTitle().get(0));
                                    relatedNewsArticle.setPublishedDateTime(hit.getFields().getPublishedDate().get(0));
                                    relatedNewsArticle.setPostSlug(hit.getFields().getSlug().get(0));
                                    relatedNewsArticle.setImageData(hit.getImageData());
                                    relatedNews.add(relatedNewsArticle);
                                }

                            }
                            // load content with list of news items
                            addRelatedNews(relatedNews);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                        }
                    });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
            // Add the request to the queue
            VolleyRequest.getInstance(mContext).addToRequestQueue(stringRequest);
        }
    }

    /**
     * Looks up a video by entry ID through the video search endpoint and opens the player with the
     * first match. An empty result does nothing.
     */
    private void loadVideoData(String entryId) {
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.stream_amg_video_search));
        // The entry ID goes into the query unescaped. For "abc", this gives
        // "(mediaData.entryId:abc~1)".
        builder.appendQueryParameter("query", "(mediaData.entryId:" + entryId + "~1)");
        String searchUrl = builder.build().toString();
        Log.d(TAG, searchUrl);

        JsonObjectRequest stringRequest = new JsonObjectRequest
                (Request.Method.GET, searchUrl, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(TAG, response.toString());

                        // Create Gson object
                        Gson gson = new Gson();
                        VideoFeed videoFeed = gson.fromJson(response.toString(), VideoFeed.class);
                        // Guards only against a null feed and an empty list. getItemData() itself
                        // must not be null.
                        if (videoFeed != null && videoFeed.getItemData().size() > 0) {
                            sendToVideoActivity(videoFeed.getItemData().get(0));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                    }
                });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        // Add the request to the queue
        VolleyRequest.getInstance(mContext).addToRequestQueue(stringRequest);
    }

    /**
     * Opens the legacy player with the whole video record as a serializable extra. onVideoClicked
     * instead sends only an ID to the other player.
     */
    private void sendToVideoActivity(StreamAMGVideoData videoData) {
        Intent intent = new Intent(NativeNewsActivity.this, VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VIDEO_DATA", videoData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view ID. Only the back and share buttons are registered with this
        // listener.
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.news_share:
                // Deep-linked articles never set newsArticle, so for them the loaded content is
                // shared instead.
                if (newsArticle != null) {
                    shareTextUrl(newsArticle);
                } else if (newsContent != null) {
                    shareTextUrl(newsContent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shares a website link made of the website base plus the article slug, and does nothing when
     * the slug is null. Spaces are encoded after joining, so a slug "a b" ends in "a%20b". Other
     * characters are left as they are.
     */
    private void shareTextUrl(News newsArticle) {
        if (newsArticle.getPostSlug() != null) {
            // get strings
            String base = mContext.getString(R.string.website_url);
            String subject = "Shared from " + mContext.getString(R.string.app_name);
            String text = base + newsArticle.getPostSlug();

            // send analytics
            AnalyticsManager.getInstance(mContext).sendEvent("News_Article_Share", null);

            // share
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // These flags are set on the inner send intent that the chooser passes to the chosen
            // app.
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            share.putExtra(Intent.EXTRA_SUBJECT, subject);
            share.putExtra(Intent.EXTRA_TEXT, text.replace(" ", "%20"));
            startActivity(Intent.createChooser(share, "Share"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Both exit paths play the left-to-right slide, the mirror of the right-to-left entry used
        // in onNewsItemClicked.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated for this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-populate the adapter with any content already loaded
        if (newsContent != null) {
            // Runs on every resume, including returns from the player, gallery or form screens.
            // Each time, the header is refilled and the adapter is rebuilt from the cached
            // article. Nothing happens until the first response has set newsContent.
            addNewsContentToAdapter(newsContent);
        }
        if (relatedNews != null) {
            addRelatedNews(relatedNews);
        }
    }

    /**
     * Opens the tapped related article in a new instance of this activity on top of the current
     * one. Analytics records its ID and title first.
     */
    @Override
    public void onNewsItemClicked(View view, News news) {
        Log.d(TAG, "News item was clicked");

        // send analytics
        HashMap<String, String> bundle = new HashMap<>();
        bundle.put("News_ID", news.getPostID());
        bundle.put("News_Title", news.getPostTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("News_Article_Related_Selected", bundle);

        // Create new intent and launch NativeNews Activity
        Intent intent = new Intent(mContext, NativeNewsActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("NEWS_ITEM", news);
        intent.putExtras(extras);
        // The related News has no body, so the new screen fetches it by slug in articleSetup.
        startActivity(intent);

        // Change transition animation
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onLinkClicked(NewsPromo newsPromo) {
        // A null promo is ignored. Otherwise the button link is parsed as given and opened in a
        // custom tab.
        if (newsPromo != null) {
            HashMap<String, String> bundle = new HashMap<>();
            bundle.put("Promo_Title", newsPromo.getTitle());
            bundle.put("Promo_Link", newsPromo.getButtonLink());
            bundle.put("Promo_Location", "News Promo");
            AnalyticsManager.getInstance(mContext).sendEvent("Promo_Selected", bundle);

            Uri uri = Uri.parse(newsPromo.getButtonLink());
            ChromeTabLauncher.getInstance(NativeNewsActivity.this).launchChromeTab(uri);
        }
    }

    @Override
    public void onSignIn() {
        // Shows the login screen with request code 1099. The result reaches onActivityResult,
        // which only logs it.
        LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(this, 1099);
    }

    @Override
    public void onGalleryImageClicked(List<ImageData> imageData, int imageClicked) {
        Intent intent = new Intent(mContext, GalleryActivity.class);

        // Prepare extras
        intent.putExtra("GALLERY", (Serializable) imageData);
        // The cast needs the runtime list to be Serializable, or it throws ClassCastException.
        // STARTING_POSITION is the index of the tapped image.
        intent.putExtra("STARTING_POSITION", imageClicked);

        // Start Activity
        startActivity(intent);
    }

    @Override
    public void onFixtureClicked(Fixture fixtureData) {
        // Opens the match centre with the tapped fixture passed as a serializable extra.
        Intent intent = new Intent(NativeNewsActivity.this, MatchCentreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FIXTURE_DATA", fixtureData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onVideoClicked(String entryId) {
        // Passes only the entry ID to the newer player. The JavaScript bridge path fetches the
        // full record first instead.
        Intent intent = new Intent(mContext, GC2_VideoPlayerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("VIDEO_ID", entryId);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onFormOpen(Form formData) {
        Intent intent1 = new Intent(mContext, FormActivity.class);
        intent1.putExtra("FORM", formData);
        // The result returns with request code 10001 to onActivityResult, which only logs it and
        // defers to super.
        startActivityForResult(intent1, LAUNCH_FORM_ACTIVITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "onActivityResult: " + requestCode);
        // Nothing here reacts to a form or login result; it is only logged.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void assignPointsSuccess(RewardsActionEnum rewardsAction) {
        // Called back by the rewards provider after allocateRewardPoints in articleSetup. A
        // success snackbar is shown on the content root.
        RewardsManager.getInstance(mContext).showSuccessSnackbar(this, rewardsAction, findViewById(android.R.id.content), 0).show();
    }

    @Override
    public void assignPointsError() {
        // Same route as a success, but shows the error snackbar.
        RewardsManager.getInstance(mContext).showErrorSnackbar(this, findViewById(android.R.id.content), 0).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reached both from onCreate and from later intents delivered to this activity. Each valid
        // link starts a new fetch for the linked article.
        super.onNewIntent(intent);

        // Handle Deep Link
        processDeepLinkIntent(intent);
    }

    /**
     * Handles only ACTION_VIEW intents that carry data. Two link forms are recognised, and
     * anything else is ignored. The scheme is read without a null check.
     */
    private void processDeepLinkIntent(Intent intent) {
        Log.d(TAG, "processDeepLinkIntent");
        Log.d(TAG, intent.toString());
        String action = intent.getAction();
        if (action != null && action.equals(Intent.ACTION_VIEW)) {
            Uri data = intent.getData();
            if (data != null) {
                // Check it looks like a URL first
                if (data.getScheme().equals("https") && data.getHost().equals(mContext.getString(R.string.deeplink_website_url)) && data.getPathSegments().contains(mContext.getString(R.string.deeplink_news_path).replace("/", ""))) {
                    // An https link whose host equals the deep-link host resource, with a path
                    // segment equal to the news-path resource stripped of slashes. A value such as
                    // "/news/" is compared as "news". The full URL is passed, and loadNewsContent
                    // keeps only its path.
                    loadNewsContent(data.toString(), true);
                }

                // Check it looks like a custom deep link
                else if (data.getScheme().equals(mContext.getString(R.string.deeplink_scheme))) {
                    // A custom-scheme link carries the slug in its postSlug query parameter. When
                    // the parameter is missing, the slug is null and loadNewsContent sends
                    // nothing.
                    String slug = data.getQueryParameter("postSlug");
                    loadNewsContent(slug, false);
                }
            }
        }
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
