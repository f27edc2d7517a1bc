package io.velbetia.gamechanger.models.search;

import com.google.gson.annotations.Expose;

import io.velbetia.gamechanger.models.news.News;

import java.util.List;

/**
 * A news search response. The hits are turned into News items and set as the search results.
 */
public class NewsSearch {

    @Expose
    private Hits hits;
    private List<News> searchResults;

    public Hits getHits() {
        return hits;
    }

    public List<News> getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(List<News> searchResults) {
        this.searchResults = searchResults;
    }

    public static class Hits {

        /**
         * Total number of matches, over all pages.
         */
        @Expose
        private int found;
        @Expose
        private List<Hit> hit;

        public int getFound() {
            return found;
        }

        public List<Hit> getHit() {
            return hit;
        }
    }
}
