package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

public class TeamStanding {

    @Expose
    private String teamID;

    public String getTeamID() {
        return teamID;
    }
}
