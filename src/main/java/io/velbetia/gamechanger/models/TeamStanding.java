/*
 * Gson model of a league table row. The numeric fields are primitives, so a missing key reads as 0
 * rather than null.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

/**
 * One team's row of a league table.
 */
public class TeamStanding {

    @Expose
    private String teamID;
    @Expose
    private int position;
    @Expose
    private String teamName;
    /**
     * Image key of the team's crest.
     */
    @Expose
    private String teamCrest;
    @Expose
    private int played;
    /**
     * Can be negative: a team that scored 20 and conceded 25 has -5.
     */
    @Expose
    private int goalDifference;
    @Expose
    private int points;

    public String getTeamID() {
        return teamID;
    }

    public int getPosition() {
        return position;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamCrest() {
        return teamCrest;
    }

    public int getPlayed() {
        return played;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public int getPoints() {
        return points;
    }
}
