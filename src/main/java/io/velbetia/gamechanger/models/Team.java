/*
 * Gson model of a team with its id, name, news category, seasons and two display flags. It is
 * Serializable, and Season is too, so it can be serialized whole.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * One of the club's teams (men, women, academy...).
 */
public class Team implements Serializable {

    @Expose
    private String teamID;
    @Expose
    private String teamName;
    /**
     * The postCategory id of the team's news.
     */
    @Expose
    private String newsCategory;
    /**
     * Boxed, so it is null when the key is missing. showFixturesOnAppHomescreen, by contrast,
     * falls back to false.
     */
    @Expose
    private Boolean hidePlayerStats;
    @Expose
    private boolean showFixturesOnAppHomescreen;
    @Expose
    private List<Season> seasons;

    public String getTeamID() {
        return teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getNewsCategory() {
        return newsCategory;
    }

    public Boolean getHidePlayerStats() {
        return hidePlayerStats;
    }

    public boolean getShowFixturesOnAppHomescreen() {
        return showFixturesOnAppHomescreen;
    }

    public List<Season> getSeasons() {
        return seasons;
    }
}
