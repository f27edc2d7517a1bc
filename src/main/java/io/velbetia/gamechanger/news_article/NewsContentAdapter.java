/*
 * Each content widget of an article becomes one RecyclerView row. The shared mData list stores a
 * different object for each row type. Web rows store a NewsContent, most widgets store the
 * JSONObject built from their widgetData, and the related row stores a List of News. A fixtures
 * row first stores its JSONObject and later stores a List of Fixture. Line-up and match-stat
 * widgets are turned into HTML tables inside a generated NewsContent, so they go through the same
 * web row. onCreateViewHolder picks a layout from the view type, and onBindViewHolder casts the
 * stored object to match, so what each add method stores must match what its bind method expects.
 * Every tap goes out through the single ClickListener.
 */
package io.velbetia.gamechanger.news_article;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.databinding.V2MatchesFixtureBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentAccordionBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentAccordionItemBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentFixturesBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentFormBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentGalleryBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentGalleryItemBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentHorizontalLineBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentImageBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentPlayerOfTheMatchBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentPromoBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentQuoteBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentRelatedArticlesBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentVideoBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentVimeoBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentWebBlockBinding;
import io.velbetia.gamechanger.databinding.V2NewsContentYoutubeBinding;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.TeamDatum;
import io.velbetia.gamechanger.models.news.Form;
import io.velbetia.gamechanger.models.news.ImageData;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.news.NewsContent;
import io.velbetia.gamechanger.models.news.NewsPromo;
import io.velbetia.gamechanger.news_article.news_widgets.RelatedNewsAdapter;
import io.velbetia.gamechanger.news_article.news_widgets.WebViewHolder;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.gc2.data.FixturesDataService;
import io.velbetia.gamechanger.versions.shared.adapters.BindingHolder;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The rows of an article body, one per content widget, in the order they are added, followed by
 * the related articles. Each row reads its widget's data object.
 */
public class NewsContentAdapter extends RowsAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * One listener receives every row action, including related-article and fixture taps through
     * the two inherited interfaces. It is handed down to RelatedNewsAdapter and FixturesAdapter as
     * well.
     */
    public interface ClickListener extends RelatedNewsAdapter.ClickListener, FixturesAdapter.FixtureClickListener {
        void onLinkClicked(NewsPromo newsPromo);

        void onSignIn();

        void onGalleryImageClicked(List<ImageData> imageData, int imageClicked);

        void onVideoClicked(String entryId);

        void onFormOpen(Form formData);
    }

    /**
     * These values are passed to addRow and switched on in both onCreateViewHolder and
     * onBindViewHolder. An unknown view type falls to the default branch and inflates the
     * related-articles layout. TYPE_LINE has no bind case, so its layout is shown just as
     * inflated.
     */
    private static final int TYPE_WEB = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_YOUTUBE = 3;
    private static final int TYPE_PROMO = 4;
    private static final int TYPE_GALLERY = 5;
    private static final int TYPE_FIXTURES = 6;
    private static final int TYPE_QUOTE = 7;
    private static final int TYPE_LINE = 8;
    private static final int TYPE_ACCORDION = 9;
    private static final int TYPE_FORM = 10;
    private static final int TYPE_VIMEO = 11;
    private static final int TYPE_POTM = 12;
    private static final int TYPE_RELATED = 13;

    /**
     * Passed only to WebViewHolder. mContext is used for resources, Glide, login state, the
     * request queue and the fixtures service.
     */
    private Activity mActivity;
    private Context mContext;
    private boolean isDarkTheme;
    private ClickListener mCallback;
    private Gson gson = new Gson();

    public NewsContentAdapter(Activity activity, Context context, boolean dark, ClickListener callback) {
        mActivity = activity;
        mContext = context;
        isDarkTheme = dark;
        mCallback = callback;
    }

    /**
     * The only add method that stores the whole NewsContent rather than its widget data, because
     * WebViewHolder.bind takes a NewsContent.
     */
    public void addWebViewBlock(NewsContent content) {
        addRow(content, TYPE_WEB);
    }

    /**
     * Stores a new JSONObject built from the widget data map. The bind methods read it with opt
     * calls, so a missing key gives an empty string or null rather than an exception.
     */
    public void addImage(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_IMAGE);
    }

    public void addClubTv(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_VIDEO);
    }

    public void addYoutube(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_YOUTUBE);
    }

    public void addPromo(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_PROMO);
    }

    public void addGallery(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_GALLERY);
    }

    /**
     * The team's fixtures still to be played.
     */
    public void addFixtures(NewsContent content) {
        // true keeps only fixtures whose period is "PreMatch"; the row is added at once and filled
        // when the fixtures arrive.
        loadFixtures(content.getRowData().getWidgetDataObject(), true);
    }

    /**
     * All the team's fixtures and results.
     */
    public void addAllFixtures(NewsContent content) {
        loadFixtures(content.getRowData().getWidgetDataObject(), false);
    }

    public void addQuote(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_QUOTE);
    }

    public void addHorizontalLine(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_LINE);
    }

    public void addAccordion(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_ACCORDION);
    }

    public void addForm(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_FORM);
    }

    public void addVimeo(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_VIMEO);
    }

    /**
     * Both line-ups side by side, as a table in a web row.
     */
    public void addFootballBasicLineup(NewsContent content) {
        JSONObject data = content.getRowData().getWidgetDataObject();
        JSONArray home = data.optJSONArray("homeLineup");
        JSONArray away = data.optJSONArray("awayLineup");
        // The table has as many rows as the longer line-up, and a missing line-up counts as zero.
        // For example, 11 home and 12 away names give 12 rows. In the last row the home cell is
        // empty, because optString past the end of an array returns "".
        int rows = Math.max(home != null ? home.length() : 0, away != null ? away.length() : 0);
        StringBuilder html = new StringBuilder("<table width='100%'>");
        // Header row with the two team names in th cells, above the player rows.
        html.append(tableRow("th", data.optString("homeTeam"), data.optString("awayTeam")));
        for (int i = 0; i < rows; i++) {
            html.append(tableRow("td", home != null ? home.optString(i) : "", away != null ? away.optString(i) : ""));
        }
        // The finished table is wrapped as a NewsContent, so WebViewHolder renders it like any
        // other web block.
        addRow(htmlContent(html.append("</table>").toString()), TYPE_WEB);
    }

    /**
     * Each statistic as "home | label | away", as a table in a web row.
     */
    public void addFootballBasicMatchStats(NewsContent content) {
        JSONObject data = content.getRowData().getWidgetDataObject();
        JSONArray stats = data.optJSONArray("stats");
        StringBuilder html = new StringBuilder("<table width='100%'>");
        // The middle header cell is left empty because the label column needs no title.
        html.append(tableRow("th", data.optString("homeTeam"), "", data.optString("awayTeam")));
        // The null check is part of the loop condition, so a widget without "stats" gives a table
        // with only the header row.
        for (int i = 0; stats != null && i < stats.length(); i++) {
            JSONObject stat = stats.optJSONObject(i);
            html.append(tableRow("td", stat.optString("home"), stat.optString("label"), stat.optString("away")));
        }
        addRow(htmlContent(html.append("</table>").toString()), TYPE_WEB);
    }

    public void addPlayerOfTheMatch(NewsContent content) {
        addRow(content.getRowData().getWidgetDataObject(), TYPE_POTM);
    }

    /**
     * An empty list adds no row, so no empty related-articles section is shown.
     */
    public void addRelatedArticles(List<News> relatedArticles) {
        if (!relatedArticles.isEmpty()) {
            addRow(relatedArticles, TYPE_RELATED);
        }
    }

    /**
     * Builds one table row, wrapping each value in the given tag after HTML-escaping it. For
     * example, tableRow("td", "A & B", "2") gives "<tr><td>A &amp; B</td><td>2</td></tr>", so
     * names containing markup characters show as text.
     */
    private static String tableRow(String cell, String... values) {
        StringBuilder row = new StringBuilder("<tr>");
        for (String value : values) {
            row.append('<').append(cell).append('>').append(TextUtils.htmlEncode(value)).append("</").append(cell).append('>');
        }
        return row.append("</tr>").toString();
    }

    /**
     * Gson builds the NewsContent from the JSON {"rowData":{"widgetData":{"content":html}}}, since
     * NewsContent has no setters. widgetType and widgetChannels stay null.
     */
    private NewsContent htmlContent(String html) {
        JsonObject widgetData = new JsonObject();
        widgetData.addProperty("content", html);
        JsonObject rowData = new JsonObject();
        rowData.add("widgetData", widgetData);
        JsonObject row = new JsonObject();
        row.add("rowData", rowData);
        return gson.fromJson(row, NewsContent.class);
    }

    private void loadFixtures(final JSONObject data, final boolean upcomingOnly) {
        // addRow first reserves the row with the JSONObject as a placeholder, and bindFixtures
        // shows the spinner while the stored item is not a List. The callbacks later overwrite
        // this index. The index therefore stays correct only while no rows are inserted or removed
        // before it.
        final int position = addRow(data, TYPE_FIXTURES);
        // The request is made for the widget's "teamID", which is an empty string when the key is
        // missing.
        new FixturesDataService(new FixturesDataService.Callback() {
            @Override
            public void notifyFixtures(List<Fixture> fixtures) {
                List<Fixture> shown = new ArrayList<>();
                for (Fixture fixture : fixtures) {
                    // When upcomingOnly is false every fixture is kept; otherwise only those whose
                    // period equals "PreMatch" are kept.
                    if (!upcomingOnly || fixture.getPeriod().equals("PreMatch")) {
                        shown.add(fixture);
                    }
                }
                // Storing a List in place of the JSONObject is what makes bindFixtures hide the
                // spinner and show the fixture list.
                mData.set(position, shown);
                notifyItemChanged(position);
            }

            @Override
            public void notifyError(VolleyError error) {
                // On error an empty list is stored, so the spinner goes away and the row shows no
                // fixtures rather than loading forever.
                mData.set(position, new ArrayList<Fixture>());
                notifyItemChanged(position);
            }

            // This row shows only the full fixture list, so the featured-match and single-match
            // callbacks do nothing here.
            @Override
            public void notifyFeaturedMatch(Fixture fixture) {
            }

            @Override
            public void notifySingleMatch(Fixture fixture) {
            }
        }, mContext).getFixturesData(data.optString("teamID"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Web rows get a WebViewHolder; every other type is wrapped in a BindingHolder so
        // onBindViewHolder can cast its binding back to the matching class.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBinding binding;
        switch (viewType) {
            case TYPE_WEB:
                return new WebViewHolder(mActivity, mContext, V2NewsContentWebBlockBinding.inflate(inflater, parent, false).getRoot(), isDarkTheme);
            case TYPE_IMAGE:
                binding = V2NewsContentImageBinding.inflate(inflater, parent, false);
                break;
            case TYPE_VIDEO:
                binding = V2NewsContentVideoBinding.inflate(inflater, parent, false);
                break;
            case TYPE_YOUTUBE:
                binding = V2NewsContentYoutubeBinding.inflate(inflater, parent, false);
                break;
            case TYPE_PROMO:
                binding = V2NewsContentPromoBinding.inflate(inflater, parent, false);
                break;
            case TYPE_GALLERY:
                binding = V2NewsContentGalleryBinding.inflate(inflater, parent, false);
                break;
            case TYPE_FIXTURES:
                binding = V2NewsContentFixturesBinding.inflate(inflater, parent, false);
                break;
            case TYPE_QUOTE:
                binding = V2NewsContentQuoteBinding.inflate(inflater, parent, false);
                break;
            case TYPE_LINE:
                binding = V2NewsContentHorizontalLineBinding.inflate(inflater, parent, false);
                break;
            case TYPE_ACCORDION:
                binding = V2NewsContentAccordionBinding.inflate(inflater, parent, false);
                break;
            case TYPE_FORM:
                binding = V2NewsContentFormBinding.inflate(inflater, parent, false);
                break;
            case TYPE_VIMEO:
                binding = V2NewsContentVimeoBinding.inflate(inflater, parent, false);
                break;
            case TYPE_POTM:
                binding = V2NewsContentPlayerOfTheMatchBinding.inflate(inflater, parent, false);
                break;
            default:
                binding = V2NewsContentRelatedArticlesBinding.inflate(inflater, parent, false);
                break;
        }
        return new BindingHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object data = mData.get(position);
        // WebViewHolder is checked first because it is not a BindingHolder, and the binding cast
        // below would fail on it.
        if (holder instanceof WebViewHolder) {
            ((WebViewHolder) holder).bind((NewsContent) data);
            return;
        }
        ViewBinding binding = ((BindingHolder) holder).binding;
        // Each case casts mData to the type its add method stored. Fixtures pass Object because
        // the stored item is a JSONObject before loading and a List afterwards.
        switch (getItemViewType(position)) {
            case TYPE_IMAGE:
                bindImage((V2NewsContentImageBinding) binding, (JSONObject) data);
                break;
            case TYPE_VIDEO:
                bindVideo((V2NewsContentVideoBinding) binding, (JSONObject) data);
                break;
            case TYPE_YOUTUBE:
                bindYoutube((V2NewsContentYoutubeBinding) binding, (JSONObject) data);
                break;
            case TYPE_PROMO:
                bindPromo((V2NewsContentPromoBinding) binding, (JSONObject) data);
                break;
            case TYPE_GALLERY:
                bindGallery((V2NewsContentGalleryBinding) binding, (JSONObject) data);
                break;
            case TYPE_FIXTURES:
                bindFixtures((V2NewsContentFixturesBinding) binding, data);
                break;
            case TYPE_QUOTE:
                bindQuote((V2NewsContentQuoteBinding) binding, (JSONObject) data);
                break;
            case TYPE_ACCORDION:
                bindAccordion((V2NewsContentAccordionBinding) binding, (JSONObject) data);
                break;
            case TYPE_FORM:
                bindForm((V2NewsContentFormBinding) binding, (JSONObject) data);
                break;
            case TYPE_POTM:
                bindPlayerOfTheMatch((V2NewsContentPlayerOfTheMatchBinding) binding, (JSONObject) data);
                break;
            case TYPE_RELATED:
                bindRelated((V2NewsContentRelatedArticlesBinding) binding, (List<News>) data);
                break;
        }
    }

    private String imageUrl(JSONObject image) {
        // Appends the image key to the image_handler_url string resource; returns null when the
        // widget has no image object.
        return image != null ? mContext.getString(R.string.image_handler_url) + image.optString("key") : null;
    }

    private void bindImage(V2NewsContentImageBinding b, JSONObject data) {
        Glide.with(mContext).load(imageUrl(data.optJSONObject("image"))).fitCenter().into(b.contentImage);
    }

    private void bindVideo(V2NewsContentVideoBinding b, final JSONObject data) {
        b.videoItemTitle.setText(data.optString("title"));
        b.videoImageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry id is read from the captured widget data when the tap happens.
                mCallback.onVideoClicked(data.optString("entryId"));
            }
        });
    }

    private void bindYoutube(V2NewsContentYoutubeBinding b, JSONObject data) {
        // Turns on JavaScript in the WebView, then loads an HTML string whose iframe points at the
        // YouTube embed URL with the widget's "videoId" appended.
        b.youtubeWebView.getSettings().setJavaScriptEnabled(true);
        b.youtubeWebView.loadData("<iframe width='100%' height='100%' frameborder='0' allowfullscreen src='https://www.youtube.com/embed/"
                + data.optString("videoId") + "'></iframe>", "text/html", "utf-8");
    }

    private void bindPromo(V2NewsContentPromoBinding b, JSONObject data) {
        // Only the title and buttonLink are parsed into NewsPromo, the object handed to
        // onLinkClicked. The subtitle, button text and image are read straight from the JSON.
        final NewsPromo promo = gson.fromJson(data.toString(), NewsPromo.class);
        b.promoTitle.setText(promo.getTitle());
        b.promoSub.setText(data.optString("subTitle"));
        b.promoButton.setText(data.optString("buttonText"));
        Glide.with(mContext).load(imageUrl(data.optJSONObject("image"))).centerCrop().into(b.promoImage);
        b.promoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onLinkClicked(promo);
            }
        });
    }

    private void bindGallery(final V2NewsContentGalleryBinding b, JSONObject data) {
        // A TypeToken is needed because Gson cannot learn a list's element type from a plain Class
        // object. The same list is later passed whole to onGalleryImageClicked.
        final List<ImageData> images = gson.fromJson(data.optJSONArray("images").toString(), new TypeToken<List<ImageData>>() {}.getType());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        b.galleryRecycler.setLayoutManager(layoutManager);
        b.galleryRecycler.setAdapter(new RecyclerView.Adapter<BindingHolder>() {
            @NonNull
            @Override
            public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingHolder(V2NewsContentGalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull final BindingHolder holder, int position) {
                V2NewsContentGalleryItemBinding item = (V2NewsContentGalleryItemBinding) holder.binding;
                item.newsGalleryItemDesc.setText(images.get(position).getCaption());
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + images.get(position).getKey())
                        .centerCrop()
                        .into(item.newsGalleryItemImage);
                item.newsGalleryItemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, so the index is current even
                        // after the holder has been recycled for another image.
                        mCallback.onGalleryImageClicked(images, holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        b.indicator.attachToRecyclerView(b.galleryRecycler);
        b.galleryPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to one before the first visible image, clamped at 0. For example, first
                // visible 3 goes to 2, and first visible 0 stays at 0.
                b.galleryRecycler.smoothScrollToPosition(Math.max(layoutManager.findFirstVisibleItemPosition() - 1, 0));
            }
        });
        b.galleryNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to one after the first visible image, clamped at the last index. With 5
                // images and index 4 visible, min(5, 4) stays at 4.
                b.galleryRecycler.smoothScrollToPosition(Math.min(layoutManager.findFirstVisibleItemPosition() + 1, images.size() - 1));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void bindFixtures(V2NewsContentFixturesBinding b, Object data) {
        // A new layout manager and, once loaded, a new FixturesAdapter are set on every bind, so a
        // recycled row never keeps another row's list.
        b.fixturesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        if (data instanceof List) {
            b.progress.setVisibility(View.GONE);
            // mCallback serves as the fixture click listener because ClickListener extends
            // FixtureClickListener.
            b.fixturesRecycler.setAdapter(new FixturesAdapter(mContext, (List<Fixture>) data, mCallback));
        } else {
            b.progress.setVisibility(View.VISIBLE);
        }
    }

    private void bindQuote(V2NewsContentQuoteBinding b, JSONObject data) {
        b.quoteText.setText(data.optString("quote"));
        b.quoteName.setText(data.optString("name"));
    }

    private void bindAccordion(V2NewsContentAccordionBinding b, JSONObject data) {
        // A widget without "items" gives a null array, and getItemCount then reports 0 rows.
        final JSONArray items = data.optJSONArray("items");
        b.accordionRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        b.accordionRecycler.setAdapter(new RecyclerView.Adapter<BindingHolder>() {
            @NonNull
            @Override
            public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingHolder(V2NewsContentAccordionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
                final V2NewsContentAccordionItemBinding item = (V2NewsContentAccordionItemBinding) holder.binding;
                item.accordionTitle.setText(items.optJSONObject(position).optString("title"));
                item.accordionBody.setText(items.optJSONObject(position).optString("body"));
                // Each bind resets the item to collapsed with an unrotated icon. Holders are
                // recycled, so the open state is not kept once an item scrolls off.
                item.accordionBodyContainer.setVisibility(View.GONE);
                item.accordionIcon.setRotation(0);
                // Dividers go only between items. With 3 items, positions 0 and 1 show one and
                // position 2 does not.
                item.itemDivider.setVisibility(position < items.length() - 1 ? View.VISIBLE : View.GONE);
                item.accordionHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle reads the body's current visibility, so each tap flips it;
                        // the icon is turned 180 degrees while the body is open.
                        boolean open = item.accordionBodyContainer.getVisibility() == View.VISIBLE;
                        item.accordionBodyContainer.setVisibility(open ? View.GONE : View.VISIBLE);
                        item.accordionIcon.setRotation(open ? 0 : 180);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items != null ? items.length() : 0;
            }
        });
    }

    private void bindForm(V2NewsContentFormBinding b, JSONObject data) {
        // The whole widget JSON is parsed as a Form. The title and description are set only when
        // formMeta exists, but the full Form still goes to onFormOpen.
        final Form form = gson.fromJson(data.toString(), Form.class);
        if (form.getFormMeta() != null) {
            b.formTitle.setText(form.getFormMeta().getTitle());
            b.formDescription.setText(form.getFormMeta().getDescription());
        }
        b.formOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onFormOpen(form);
            }
        });
    }

    /**
     * Voting needs a signed-in user; others are offered the sign-in. A vote is posted as
     * {"playerID": ...} to the widget's "voteUrl".
     */
    private void bindPlayerOfTheMatch(final V2NewsContentPlayerOfTheMatchBinding b, final JSONObject data) {
        b.potmTitle.setText(data.optString("title"));
        // These containers are hidden on every bind, so a recycled row never shows a leftover
        // spinner or sponsor.
        b.sponsorContainer.setVisibility(View.GONE);
        b.potmLoadingContainer.setVisibility(View.GONE);

        // Login is checked only when the row binds, so signing in changes the row only after it is
        // bound again.
        if (!LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()) {
            b.potmLoginContainer.setVisibility(View.VISIBLE);
            b.potmVoteContainer.setVisibility(View.GONE);
            b.potmLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onSignIn();
                }
            });
            return;
        }

        b.potmLoginContainer.setVisibility(View.GONE);
        b.potmVoteContainer.setVisibility(View.VISIBLE);
        final JSONArray players = data.optJSONArray("players");
        // A one-element array lets the anonymous listeners change the selection; -1 means nothing
        // is chosen. It is created anew on each bind, so rebinding clears the choice.
        final int[] selected = {-1};
        b.potmVoteRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        b.potmVoteRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                CheckedTextView row = (CheckedTextView) holder.itemView;
                row.setText(players.optJSONObject(position).optString("name"));
                // Only the row whose position matches the stored selection is checked, so the list
                // behaves as a single choice.
                row.setChecked(position == selected[0]);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected[0] = holder.getAdapterPosition();
                        // All player rows are redrawn so the previously checked row is unchecked.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return players != null ? players.length() : 0;
            }
        });

        b.potmSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does nothing until a player has been chosen.
                if (selected[0] < 0) {
                    return;
                }
                JSONObject vote = new JSONObject();
                try {
                    // The vote body holds only the chosen player's "playerID"; put declares
                    // JSONException, so the call has to be wrapped.
                    vote.put("playerID", players.optJSONObject(selected[0]).optString("playerID"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The loading view stays up until either listener hides it.
                b.potmLoadingContainer.setVisibility(View.VISIBLE);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, data.optString("voteUrl"), vote,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                b.potmLoadingContainer.setVisibility(View.GONE);
                                // On success the vote list is hidden and a thank-you message is
                                // shown in its place.
                                b.potmVoteContainer.setVisibility(View.GONE);
                                b.potmMessage.setText("Thanks for voting");
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error the vote list stays visible, so the same choice can be
                        // submitted again.
                        b.potmLoadingContainer.setVisibility(View.GONE);
                        b.potmMessage.setText("Your vote could not be sent, please try again");
                    }
                });
                // Volley times out the first attempt after 5000 ms and allows one retry. A backoff
                // multiplier of 1.0 doubles the timeout to 10000 ms for that retry.
                request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                // The request goes through the app-wide VolleyRequest queue, tied to the context.
                VolleyRequest.getInstance(mContext).addToRequestQueue(request);
            }
        });
    }

    private void bindRelated(V2NewsContentRelatedArticlesBinding b, List<News> relatedArticles) {
        b.relatedNewsRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A new RelatedNewsAdapter is filled one article at a time on each bind; mCallback handles
        // taps because ClickListener extends its listener.
        RelatedNewsAdapter relatedAdapter = new RelatedNewsAdapter(mContext, mCallback);
        for (News news : relatedArticles) {
            relatedAdapter.addItem(news);
        }
        b.relatedNewsRecycler.setAdapter(relatedAdapter);
    }

    /**
     * Fixture rows: the two sides, the date, and the kick-off time or, once scored, the score.
     */
    public static class FixturesAdapter extends RecyclerView.Adapter<BindingHolder> {

        /**
         * Implemented by NewsContentAdapter.ClickListener, so one listener handles both article
         * and fixture taps.
         */
        public interface FixtureClickListener {
            void onFixtureClicked(Fixture fixtureData);
        }

        private Context mContext;
        /**
         * The list is held as given, not copied; loadFixtures stores a fresh filtered list for
         * each load.
         */
        private List<Fixture> mFixtures;
        private FixtureClickListener mCallback;

        public FixturesAdapter(Context context, List<Fixture> fixtures, FixtureClickListener callback) {
            mContext = context;
            mFixtures = fixtures;
            mCallback = callback;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder(V2MatchesFixtureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            V2MatchesFixtureBinding row = (V2MatchesFixtureBinding) holder.binding;
            final Fixture fixture = mFixtures.get(position);
            // Expects at least two team entries, the home side at index 0 and the away side at
            // index 1.
            TeamDatum home = fixture.getTeamData().get(0);
            TeamDatum away = fixture.getTeamData().get(1);

            // The short team name is used when present, otherwise the full name.
            row.fixtureItemHomeTeam.setText(home.getShortTeamName() != null ? home.getShortTeamName() : home.getTeamName());
            row.fixtureItemAwayTeam.setText(away.getShortTeamName() != null ? away.getShortTeamName() : away.getTeamName());
            row.fixtureItemDate.setText(DateUtil.formatFixtureDate(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ()));
            // A null home score marks a fixture not yet scored, which shows its local kick-off
            // time. Otherwise both scores are shown, e.g. 2 and 1 give "2 - 1".
            if (home.getScore() == null) {
                row.fixtureItemTime.setText(DateUtil.formatKOTime(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ()));
            } else {
                row.fixtureItemTime.setText(home.getScore() + " - " + away.getScore());
            }
            // The alert area is always hidden in this adapter.
            row.fixtureAlertContainer.setVisibility(View.GONE);

            String images = mContext.getString(R.string.image_handler_url);
            // Crests are loaded from the image_handler_url string resource followed by each team's
            // crest key.
            Glide.with(mContext).load(images + home.getTeamCrest()).fitCenter().into(row.fixtureItemHomeCrest);
            Glide.with(mContext).load(images + away.getTeamCrest()).fitCenter().into(row.fixtureItemAwayCrest);
            if (fixture.getCompetitionIcons() != null) {
                Glide.with(mContext).load(images + fixture.getCompetitionIcons().getPillFullColour()).fitCenter().into(row.fixtureItemCompetitionLogo);
            } else {
                // Clearing cancels any earlier load on the recycled view, so a fixture without
                // competition icons never shows the previous row's logo.
                Glide.with(mContext).clear(row.fixtureItemCompetitionLogo);
            }

            row.fixtureContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fixture captured for this row is passed to the listener on tap.
                    mCallback.onFixtureClicked(fixture);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFixtures.size();
        }
    }
}
