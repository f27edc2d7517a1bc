/*
 * Home-screen widget that shows a short news list. Each update request, whether from the system or
 * from the widget's refresh button, fetches the first page of news over Volley, stores the parsed
 * list in a static field, and then rebuilds the RemoteViews of every widget instance. The list
 * rows come from a RemoteViewsService, and its row factory copies that static list, so the fetch
 * must finish before new items can appear. The widget size in dp is converted to a cell count,
 * which the rows use to decide whether to show images.
 */
package io.velbetia.gamechanger.app_widgets.news_list;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsListAppWidget extends AppWidgetProvider {
    public static final String WIDGET_ROWS = "WIDGET_ROWS";
    public static final String WIDGET_COLUMNS = "WIDGET_COLUMNS";
    public static final String TAG = "MyNewsAppWidgetLog";
    public static final int WIDGET_ROWS_DEFAULT = 2;
    public static final int WIDGET_COLUMNS_DEFAULT = 2;
    public static final String DATA_FETCHED = "android.appwidget.action.APPWIDGET_CONFIGURE";
    /**
     * Shared hand-off between the network callback here and NewsListProvider. It is replaced
     * wholesale on each successful fetch, and it can become null if the body parses to null.
     */
    public static ArrayList<News> listItemList = new ArrayList<>();

    public NewsListAppWidget() {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Log.d(TAG, "onUpdate");
        // The fetch is asynchronous; widgets are only redrawn later, in populateWidget, once the
        // response arrives.
        fetchData(context, appWidgetManager, appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }


    private RemoteViews updateWidgetListView(Context mContext, int appWidgetId, int width, int height) {
        Log.d(TAG, "updateWidgetListView: " + DateUtil.getDateNow(mContext));

        // Options report sizes in dp; getCellsForSize converts them to a cell count.
        int rows = getCellsForSize(height);
        int columns = getCellsForSize(width);

        RemoteViews widgetView = new RemoteViews(mContext.getPackageName(), R.layout.my_news_app_widget);

        widgetView.setTextViewText(R.id.last_updated, DateUtil.getDateNow(mContext));

        // The refresh button sends an update broadcast back to this provider, and onReceive turns
        // that broadcast into a new fetch.
        widgetView.setOnClickPendingIntent(R.id.app_widget_refresh, getPendingSelfIntent(mContext, AppWidgetManager.ACTION_APPWIDGET_UPDATE));


        Intent svcIntent = new Intent(mContext, NewsRemoteViewService.class);
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        svcIntent.putExtra(WIDGET_ROWS, rows);
        svcIntent.putExtra(WIDGET_COLUMNS, columns);
        // Encoding the intent into its own data URI makes the intents for different widget ids
        // compare as distinct, because extras are ignored in intent equality. Each widget
        // therefore gets its own adapter.
        svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
        widgetView.setRemoteAdapter(R.id.listViewWidget, svcIntent);

        Intent clickIntent = new Intent(mContext, NativeNewsActivity.class);

        PendingIntent clickPI = PendingIntent.getActivity(mContext, 0, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Rows supply fill-in intents carrying the clicked item, and these are merged into this
        // template, which opens NativeNewsActivity.
        widgetView.setPendingIntentTemplate(R.id.listViewWidget, clickPI);

        widgetView.setEmptyView(R.id.listViewWidget, R.id.empty_view);


        return widgetView;
    }


    protected PendingIntent getPendingSelfIntent(Context context, String action) {
        Log.d(TAG, "getPendingSelfIntent");
        Intent intent = new Intent(context, getClass());
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Looks up every instance of this widget, so a refresh tap updates all of them, not just
        // the one that was tapped.
        if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, NewsListAppWidget.class));

            fetchData(context, appWidgetManager, appWidgetIds);

        }
    }

    private void fetchData(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds){
        // Create URL
        Uri.Builder builder = new Uri.Builder();
        // The request asks for page 1 with 7 non-featured items, for example the base URL plus the
        // news path plus "?pageNumber=1&pageSize=7&featured=false".
        builder.encodedPath(context.getString(R.string.base_api_url) + context.getString(R.string.news_list_url));
        builder.appendQueryParameter("pageNumber", String.valueOf(1));
        builder.appendQueryParameter("pageSize", String.valueOf(7));
        builder.appendQueryParameter("featured", String.valueOf(false));
        String urlString = builder.build().toString();

        Log.d(TAG, urlString);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, urlString, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(TAG, response.toString());
                        // Parse the news list from the response body and refresh the widgets
                        try {

                            // The article list is in the "body" field as a JSON string and is
                            // decoded with Gson. If the field is missing, a JSONException is
                            // printed and the widgets stay as they were.
                            listItemList = new Gson().fromJson(response.getString("body"), new TypeToken<List<News>>() {
                            }.getType());
                            Log.d(TAG, "List: "+(listItemList == null ? 0 : listItemList.size()));
                            populateWidget(context, appWidgetManager, appWidgetIds);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged, so the last list shown stays on screen.
                        Log.d(TAG, error.toString());
                    }
                });

        // Sets a 5 second timeout and one retry, with a backoff multiplier of 1 so the retry keeps
        // the same timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1f));
        VolleyRequest.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    private void populateWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        Log.d(TAG, "populateWidget:"+appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

            // Uses the minimum width and height from the widget options, so each instance is laid
            // out for its smallest size.
            appWidgetManager.updateAppWidget(appWidgetId, updateWidgetListView(context, appWidgetId, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH), options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)));
        }
    }
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Log.d(TAG, "Changed dimensions");

        // Redraws at the new size without a new fetch, so the rows reuse the last fetched list.
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, updateWidgetListView(context, appWidgetId, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH), options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)));

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Converts dp to cells by finding the smallest n with 70n - 30 >= size and returning n - 1.
     * For 180 dp, n=2 gives 110 < 180 and n=3 gives 180, so the result is 2 cells. For 250 dp the
     * result is 3, for 251 dp it is 4, and for 0 it is 1.
     */
    private static int getCellsForSize(int size) {
        int n = 2;
        while (70 * n - 30 < size) {
            ++n;
        }
        return n - 1;
    }

}
