/*
 * Holds one article as read from the feed by Gson, and is Serializable so it can be passed whole
 * between screens. Most fields are read-only strings. The title, slug, date, image and content
 * setters let code outside the feed fill in or replace those values after parsing. The two
 * screen-size methods both depend on whether imageDataTablet is null, so they always agree on
 * which image a tablet shows.
 */
package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * A news article. List and search items come without content; the article fetched by its slug
 * carries the content rows.
 */
public class News implements Serializable {

    @Expose
    private String postID;
    @Expose
    private String postTitle;
    @Expose
    private String postSlug;
    @Expose
    private String postAuthor;
    @Expose
    private String postCategoryName;
    @Expose
    private List<String> postCategories;
    @Expose
    private String newsCategory;
    @Expose
    private String newsCategoryID;
    @Expose
    private String publishedDateTime;
    @Expose
    private String description;
    /**
     * "paid" for members-only articles.
     */
    @Expose
    private String entitlement;
    @Expose
    private String postIcon;
    @Expose
    private ImageData imageData;
    /**
     * Larger image for tablets; phones and articles without it use imageData.
     */
    @Expose
    private ImageData imageDataTablet;
    @Expose
    private List<NewsContent> content;

    public String getPostID() {
        return postID;
    }

    public String getPostTitle() {
        return postTitle;
    }

    /**
     * Only this setter, and the slug, date, image and content setters, can change a parsed
     * article; the other fields keep what the feed sent.
     */
    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostSlug() {
        return postSlug;
    }

    public void setPostSlug(String postSlug) {
        this.postSlug = postSlug;
    }

    public String getPostAuthor() {
        return postAuthor;
    }

    public String getPostCategoryName() {
        return postCategoryName;
    }

    public List<String> getPostCategories() {
        return postCategories;
    }

    public String getNewsCategory() {
        return newsCategory;
    }

    public String getNewsCategoryID() {
        return newsCategoryID;
    }

    public String getPublishedDateTime() {
        return publishedDateTime;
    }

    public void setPublishedDateTime(String publishedDateTime) {
        this.publishedDateTime = publishedDateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public String getPostIcon() {
        return postIcon;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }

    /**
     * Phones always get imageData; tablets get imageDataTablet unless it is null. For example, on
     * a tablet with no tablet image this returns imageData, and usesSmallImage is then true.
     */
    public ImageData getImageByScreenSize(boolean isTablet) {
        return isTablet && imageDataTablet != null ? imageDataTablet : imageData;
    }

    /**
     * True on a tablet that has to show the phone-sized image.
     */
    public boolean usesSmallImage(boolean isTablet) {
        // Uses the same null test as getImageByScreenSize, so it is true exactly when that method
        // fell back to imageData on a tablet.
        return isTablet && imageDataTablet == null;
    }

    public List<NewsContent> getContent() {
        return content;
    }

    /**
     * Lets content be attached later to an article that was created without content rows.
     */
    public void setContent(List<NewsContent> content) {
        this.content = content;
    }
}
