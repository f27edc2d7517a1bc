package io.velbetia.gamechanger.models.match_centre;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * One side of a fixture.
 */
public class TeamDatum implements Serializable {

    @Expose
    private String teamID;
    @Expose
    private String teamName;
    @Expose
    private String shortTeamName;
    @Expose
    private String teamNameInitials;
    @Expose
    private String score;
    @Expose
    private String penaltyShootOutScore;
    /**
     * Image key, appended to image_handler_url.
     */
    @Expose
    private String teamCrest;
    /**
     * Image name without its ".png" extension; preferred over teamCrest when set.
     */
    @Expose
    private String teamCrestCustom;
    /**
     * The team's match events as Gson reads them (maps), for MatchEventsAdapter.
     */
    @Expose
    private List<Object> teamEvents;

    public String getTeamID() {
        return teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getShortTeamName() {
        return shortTeamName;
    }

    public String getTeamNameInitials() {
        return teamNameInitials;
    }

    public String getScore() {
        return score;
    }

    public String getPenaltyShootOutScore() {
        return penaltyShootOutScore;
    }

    public String getTeamCrest() {
        return teamCrest;
    }

    public String getTeamCrestCustom() {
        return teamCrestCustom;
    }

    public List<Object> getTeamEvents() {
        return teamEvents;
    }
}
