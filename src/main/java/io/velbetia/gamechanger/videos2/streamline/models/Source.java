/*
 * Gson model of one search hit's video, giving its title, asset data and publication data. Any
 * field missing from the JSON stays null, so callers must check before use.
 */
package io.velbetia.gamechanger.videos2.streamline.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The indexed video document of a search hit.
 */
public class Source implements Serializable {

    @Expose
    private String title;
    @Expose
    private AssetData assetData;
    @Expose
    private PublicationData publicationData;

    public String getTitle() {
        return title;
    }

    public AssetData getAssetData() {
        return assetData;
    }

    public PublicationData getPublicationData() {
        return publicationData;
    }

}
