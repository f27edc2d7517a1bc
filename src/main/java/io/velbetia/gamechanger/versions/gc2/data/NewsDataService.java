/*
 * Fetches news over Volley and reports it through the Callback: breaking news, paged news lists
 * (featured or not, optionally filtered by category), a page of the aggregated feed, and search
 * results. Each method builds a GET URL with Uri.Builder from string resources. It then queues a
 * JsonObjectRequest with the same 5000 ms, one-retry policy and parses the reply with Gson in the
 * listener. Most replies carry their data as JSON text under "body"; search instead maps the whole
 * reply to NewsSearch and flattens its hits into News items. pageSize is shared by the list, feed
 * and search requests, and the feed cancels its own earlier requests by tag before starting a new
 * one.
 */
package io.velbetia.gamechanger.versions.gc2.data;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.Hit;
import io.velbetia.gamechanger.models.search.NewsSearch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDataService {

    private static final String TAG = "NewsDataService";

    /**
     * Starts as null but is replaced by the constructor argument, and every listener calls it.
     */
    Callback mCallback = null;
    Context mContext;

    /**
     * Items per page for non-featured lists, the aggregated feed and search; featured lists use
     * the featured_news_count resource instead.
     */
    private int pageSize = 12; //DEFAULT


    public NewsDataService(Callback mCallback, Context Context) {
        this.mCallback = mCallback;
        this.mContext = Context;
    }

    /**
     * Breaking news has its own error method, so its failures can be told apart from those of the
     * list, feed and search requests, which all share notifyError.
     */
    public interface Callback {
        void notifyBreakingNews(News data);

        void notifyNews(List<News> data);

        void notifyFeaturedNews(List<News> data);

        void notifyError(VolleyError error);

        void notifyBreakingNewsError(VolleyError error);

        void notifyAggregatedFeed(int pageNo, List<AggregatedFeedItem> data);

        void notifyNewsSearch(NewsSearch newsSearch);
    }


    public void getBreakingNews() {
        // Any exception thrown while building or queueing the request is caught by the outer
        // handler and dropped, and no callback is made in that case.
        try {
            String url;

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_breaking_url));

            url = builder.build().toString();
            Log.d(TAG, url);


            // Request a json response from the provided URL.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, response.toString());

                            Gson gson = new Gson();
                            News mBreakingNews = null;

                            try {
                                // The body is read as one News object; a missing body throws
                                // JSONException.
                                mBreakingNews = gson.fromJson(response.getString("body"), News.class);

                                mCallback.notifyBreakingNews(mBreakingNews);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure is reported with a null error, so
                                // implementations of notifyBreakingNewsError must accept null; a
                                // Volley failure passes the real error.
                                mCallback.notifyBreakingNewsError(null);
                            }

                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                            mCallback.notifyBreakingNewsError(error);
                        }
                    });

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

            // Access the RequestQueue through your singleton class.
            jsonObjectRequest.setTag(TAG);
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
        }

    }


    public void getNewsData(final boolean featured, String postCategory, int pageNo) {
        try {
            int pageS = pageSize;
            if (featured) {
                // Featured requests take their page size from the featured_news_count resource
                // rather than from pageSize.
                pageS = mContext.getResources().getInteger(R.integer.featured_news_count);
            }

            String url;

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_list_url));

            if (featured) {
                builder.appendQueryParameter("featured", "true");
            }

            builder.appendQueryParameter("pageSize", String.valueOf(pageS));
            // Example: featured false, postCategory null and pageNo 2 give
            // ?pageSize=12&pageNumber=2; featured true puts featured=true first and sends the
            // resource count as pageSize.
            builder.appendQueryParameter("pageNumber", String.valueOf(pageNo));


            // A null category leaves the parameter out entirely instead of sending an empty value.
            if (postCategory != null) {
                builder.appendQueryParameter("postCategory", postCategory);
            }


            url = builder.build().toString();
            Log.d(TAG, url);


            // Request a json response from the provided URL.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, response.toString());

                            Gson gson = new Gson();
                            List<News> mFeedNews = null;

                            try {
                                mFeedNews = gson.fromJson(response.getString("body"), new TypeToken<List<News>>() {
                                }.getType());
                                // featured is final so the listener can read it; it sends the same
                                // parsed list to either notifyFeaturedNews or notifyNews.
                                if (featured) {
                                    mCallback.notifyFeaturedNews(mFeedNews);
                                } else {
                                    mCallback.notifyNews(mFeedNews);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Wrapping the JSONException in a VolleyError lets callers handle
                                // a malformed reply through the same notifyError as a network
                                // failure.
                                mCallback.notifyError(new VolleyError(e));
                            }

                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                            mCallback.notifyError(error);
                        }
                    });

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

            // Access the RequestQueue through your singleton class.
            jsonObjectRequest.setTag(TAG);
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
        }

    }


    /**
     * pageNo is final because the listener passes it back with the items, so the caller can tell
     * which page arrived.
     */
    public void getAggregatedFeed(final int pageNo) {
        // Access the RequestQueue through your singleton class.
        VolleyRequest.getInstance(mContext).cancelAll("Aggregated");

        // The cancelAll call above names the same tag that this method gives its own request
        // below, so it targets feed requests left over from earlier calls before a new page is
        // requested.
        Log.d(TAG, "getAggregatedFeed: " + pageNo);

        String url;

        Uri.Builder builder = new Uri.Builder();
        // The feed URL comes whole from aggregated_feed_api, without base_api_url.
        builder.encodedPath(mContext.getString(R.string.aggregated_feed_api));
        builder.appendQueryParameter("pageNumber", String.valueOf(pageNo));
        builder.appendQueryParameter("pageSize", String.valueOf(pageSize));

        url = builder.build().toString();
        Log.d(TAG, url);


        // Request a json response from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        List<AggregatedFeedItem> mAggregatedFeed = null;

                        try {
                            mAggregatedFeed = gson.fromJson(response.getString("body"), new TypeToken<List<AggregatedFeedItem>>() {
                            }.getType());


                            // The requested page number is echoed back: getAggregatedFeed(3) leads
                            // to notifyAggregatedFeed(3, items).
                            mCallback.notifyAggregatedFeed(pageNo, mAggregatedFeed);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.notifyError(new VolleyError(e));
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                        mCallback.notifyError(error);
                    }
                });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

        // Access the RequestQueue through your singleton class.
        jsonObjectRequest.setTag("Aggregated");
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);


    }


    /**
     * pageNo is zero-based here and is turned into an item offset rather than sent as a page
     * number.
     */
    public void searchNews(String query, int pageNo) {

        Log.d(TAG, "searchNews");

        String url;

        Uri.Builder builder = new Uri.Builder();
        // The search path is a literal appended to base_api_url, not a resource string.
        builder.encodedPath(mContext.getString(R.string.base_api_url) + "news/search");
        // Example with pageSize 12: pageNo 0 gives start=0, and pageNo 2 gives start=24, each with
        // size=12.
        builder.appendQueryParameter("start", String.valueOf(pageNo * pageSize));
        builder.appendQueryParameter("size", String.valueOf(pageSize));
        builder.appendQueryParameter("query", query);
        // appendQueryParameter percent-encodes the query text and the sort value, including its
        // space.
        builder.appendQueryParameter("sort", "published_date desc");

        url = builder.build().toString();
        Log.d(TAG, url);


        // Request a json response from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        NewsSearch newsSearch = null;

                        // Search replies have no body wrapper: the whole JSON object maps to
                        // NewsSearch, and no exception is caught in this listener.
                        newsSearch = gson.fromJson(response.toString(), NewsSearch.class);
                        List<News> newsList = new ArrayList<>();

                        // Each hit becomes a News holding only its title, published date, slug and
                        // image data, with each field taken from the first element of its list; an
                        // empty hit list still reaches notifyNewsSearch with an empty result list.
                        for (Hit hit : newsSearch.getHits().getHit()) {
                            News news = new News();
                            news.setPostTitle(hit.getFields().getTitle().get(0));
                            news.setPublishedDateTime(hit.getFields().getPublishedDate().get(0));
                            news.setPostSlug(hit.getFields().getSlug().get(0));
                            news.setImageData(hit.getImageData());
                            newsList.add(news);
                        }

                        // The built list is stored on the same NewsSearch, so the callback
                        // receives both the raw hits and the News items.
                        newsSearch.setSearchResults(newsList);
                        mCallback.notifyNewsSearch(newsSearch);

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                        mCallback.notifyError(error);
                    }
                });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));

        // Access the RequestQueue through your singleton class.
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);


    }


}
