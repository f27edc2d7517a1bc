package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.ImageData;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;

/**
 * One entry of the aggregated "Latest" feed. An entry without a content type is a promo. The
 * entry carries the item of its type: news, match or video (streamVid).
 */
public class AggregatedFeedItem {

    @Expose
    private String contentType;
    @Expose
    private String agcPromoID;
    @Expose
    private boolean hideInApp;
    @Expose
    private String title;
    @Expose
    private String url;
    @Expose
    private ImageData imageData;
    @Expose
    private News news;
    @Expose
    private Fixture match;
    @Expose
    private StreamAMGVideoData video;

    public String getContentType() {
        return contentType;
    }

    public String getAgcPromoID() {
        return agcPromoID;
    }

    public boolean getHideInApp() {
        return hideInApp;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public News getNews() {
        return news;
    }

    public Fixture getMatch() {
        return match;
    }

    public StreamAMGVideoData getVideo() {
        return video;
    }
}
