/*
 * Hands the news widget's list a NewsListProvider sized by the row and column counts the widget
 * put into its intent.
 */
package io.velbetia.gamechanger.app_widgets.news_list;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Serves the news widget's list rows.
 */
public class NewsRemoteViewService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A missing row or column extra falls back to the widget's default count, so an intent
        // without them still gets a provider.
        return new NewsListProvider(getApplicationContext(), intent,
                intent.getIntExtra(NewsListAppWidget.WIDGET_ROWS, NewsListAppWidget.WIDGET_ROWS_DEFAULT),
                intent.getIntExtra(NewsListAppWidget.WIDGET_COLUMNS, NewsListAppWidget.WIDGET_COLUMNS_DEFAULT));
    }
}
