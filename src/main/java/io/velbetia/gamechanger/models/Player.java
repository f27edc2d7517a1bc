package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class Player implements Serializable {

    @Expose
    private String playerID;
    @Expose
    private String firstName;
    @Expose
    private String surname;
    /**
     * Shown in place of first name and surname when set.
     */
    @Expose
    private String knownName;
    @Expose
    private String shirtNumber;
    @Expose
    private PlayerProfileData playerProfileData;
    @Expose
    private PositionStats positionStats;

    public String getPlayerID() {
        return playerID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }

    public String getKnownName() {
        return knownName;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public PlayerProfileData getPlayerProfileData() {
        return playerProfileData;
    }

    public PositionStats getPositionStats() {
        return positionStats;
    }

    public static class PlayerProfileData implements Serializable {

        @Expose
        private String primaryRetailLink;
        @Expose
        private String squadImageKey;

        public String getPrimaryRetailLink() {
            return primaryRetailLink;
        }

        public String getSquadImageKey() {
            return squadImageKey;
        }
    }

    public static class PositionStats implements Serializable {

        /**
         * The stat groups as Gson reads them (maps and lists), for PlayerStatSectionAdapter.
         */
        @Expose
        private List<Object> statGroups;

        public List<Object> getStatGroups() {
            return statGroups;
        }
    }
}
