package io.velbetia.gamechanger.models.search;

import com.google.gson.annotations.Expose;

import io.velbetia.gamechanger.models.news.ImageData;

import java.util.List;

/**
 * One search result. The id is the article's post id.
 */
public class Hit {

    @Expose
    private String id;
    @Expose
    private Fields fields;
    @Expose
    private ImageData imageData;

    public String getId() {
        return id;
    }

    public Fields getFields() {
        return fields;
    }

    public ImageData getImageData() {
        return imageData;
    }

    /**
     * Each field comes as a list; callers use its first value.
     */
    public static class Fields {

        @Expose
        private List<String> title;
        @Expose
        private List<String> publishedDate;
        @Expose
        private List<String> slug;

        public List<String> getTitle() {
            return title;
        }

        public List<String> getPublishedDate() {
            return publishedDate;
        }

        public List<String> getSlug() {
            return slug;
        }
    }
}
