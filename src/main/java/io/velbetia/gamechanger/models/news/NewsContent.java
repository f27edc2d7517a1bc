package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One row (widget) of an article body.
 */
public class NewsContent implements Serializable {

    @Expose
    private RowData rowData;

    public RowData getRowData() {
        return rowData;
    }

    public static class RowData implements Serializable {

        @Expose
        private String widgetType;
        /**
         * The row is shown in the app when this is null, empty or holds "allow-app".
         */
        @Expose
        private List<String> widgetChannels;
        @Expose
        private Map<String, Object> widgetData;

        public String getWidgetType() {
            return widgetType;
        }

        public List<String> getWidgetChannels() {
            return widgetChannels;
        }

        public JSONObject getWidgetDataObject() {
            return widgetData != null ? new JSONObject(widgetData) : null;
        }
    }
}
