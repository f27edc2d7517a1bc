package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * League table of the competition that the team given by teamID plays in.
 */
public class TableData {

    @Expose
    private String teamID;
    @Expose
    private CompetitionIcons competitionIcons;
    @Expose
    private LeagueTable leagueTable;

    public String getTeamID() {
        return teamID;
    }

    public CompetitionIcons getCompetitionIcons() {
        return competitionIcons;
    }

    public LeagueTable getLeagueTable() {
        return leagueTable;
    }

    public static class LeagueTable {

        /**
         * In table order, top first.
         */
        @Expose
        private List<TeamStanding> teamStandings;

        public List<TeamStanding> getTeamStandings() {
            return teamStandings;
        }
    }
}
