/*
 * Row factory for the news widget's list. When built, it copies the list last fetched by
 * NewsListAppWidget, then serves one RemoteViews per item with a heading, a description, an image
 * shown only on wide widgets, and a fill-in intent carrying the item for the click template. The
 * copy is taken only in the constructor, since onDataSetChanged does nothing.
 */
package io.velbetia.gamechanger.app_widgets.news_list;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.news.News;

import java.util.ArrayList;

public class NewsListProvider implements RemoteViewsService.RemoteViewsFactory {

    private Context context = null;
    private int appWidgetId;
    private int rows;
    private int columns;
    private ArrayList<News> listItemList = new ArrayList<>();


    public NewsListProvider(Context mContext, Intent intent, int rows, int columns) {
        this.context = mContext;
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        this.rows = rows;
        this.columns = columns;
        populateListItem();
    }

    private void populateListItem() {
        Log.d("MyNewsAppWidgetLog", "populateListItem");
        // A shallow clone, so later replacement of the shared list does not change this factory's
        // rows; a null shared list becomes an empty list.
        if (NewsListAppWidget.listItemList != null){
            listItemList = (ArrayList<News>) NewsListAppWidget.listItemList.clone();
        }else{
            listItemList = new ArrayList<>();
        }

    }

    @Override
    public int getCount() {
        return listItemList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Log.d("MyNewsAppWidgetLog", "getViewAt:"+position);

        RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                R.layout.news_app_widget_list_row);
        News listItem = listItemList.get(position);
        remoteView.setTextViewText(R.id.heading, listItem.getPostTitle());
        remoteView.setTextViewText(R.id.content, listItem.getDescription());

        Log.d("MyNewsAppWidgetLog", "ROWS:"+rows);
        Log.d("MyNewsAppWidgetLog", "COLUMNS:"+columns);
        // Columns come from NewsListAppWidget.getCellsForSize; at three cells or fewer, which
        // means widths up to 250 dp, the image is hidden.
        if (columns <= 3){
            remoteView.setViewVisibility(R.id.imageView, View.GONE);
        }else{
            remoteView.setViewVisibility(R.id.imageView, View.VISIBLE);
        }

        // Blocks this call until Glide loads the image into a 200x200 bitmap. Any failure,
        // including missing image data, is printed, and the row is shown without a bitmap.
        try {
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .load(context.getString(R.string.image_handler_url)+listItem.getImageData().getKey())
                    .submit(200, 200)
                    .get();

            remoteView.setImageViewBitmap(R.id.imageView, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent fillInIntent = new Intent();
        // Merged into the widget's pending intent template, so a tap opens the article activity
        // with this News item.
        fillInIntent.putExtra("NEWS_ITEM", listItem);
        remoteView.setOnClickFillInIntent(R.id.news_app_widget_list_item, fillInIntent);

        return remoteView;

    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which stays stable only while the copied list stays the
        // same.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public void onCreate() {

    }
    @Override
    public void onDataSetChanged() {
    }
    @Override
    public void onDestroy() {

    }

}
