/*
 * Gson model of a squad member with profile details and position stats. The stats nest three
 * levels: PositionStats holds StatGroups, and each StatGroup holds a title and a list of Stats.
 * Every nested class implements Serializable, because Java serialization needs every object it
 * reaches to be Serializable. That lets a whole Player go into an Intent or Bundle as one object.
 * Boolean flags read false when their keys are missing.
 */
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
    /**
     * Kept as text, exactly as sent; it is not parsed here.
     */
    @Expose
    private String shirtNumber;
    @Expose
    private String positionName;
    @Expose
    private boolean captain;
    /**
     * loanedIn and loanedOut are independent flags, each false when its key is missing.
     */
    @Expose
    private boolean loanedIn;
    @Expose
    private boolean loanedOut;
    /**
     * The club a loaned-out player is playing for, and the day the loan ends, e.g. "2026-06-30".
     */
    @Expose
    private String loanClub;
    @Expose
    private String loanEndDate;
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

    public String getPositionName() {
        return positionName;
    }

    public boolean isCaptain() {
        return captain;
    }

    public boolean isLoanedIn() {
        return loanedIn;
    }

    public boolean isLoanedOut() {
        return loanedOut;
    }

    public String getLoanClub() {
        return loanClub;
    }

    public String getLoanEndDate() {
        return loanEndDate;
    }

    public PlayerProfileData getPlayerProfileData() {
        return playerProfileData;
    }

    public PositionStats getPositionStats() {
        return positionStats;
    }

    /**
     * Every value here is a string as sent, including height, weight and dates, so any formatting
     * or parsing is left to the code that displays it.
     */
    public static class PlayerProfileData implements Serializable {

        @Expose
        private String primaryRetailLink;
        @Expose
        private String squadImageKey;
        /**
         * Days such as "1998-03-02".
         */
        @Expose
        private String dateOfBirth;
        @Expose
        private String joinedDate;
        @Expose
        private String nationality;
        @Expose
        private String height;
        @Expose
        private String weight;
        /**
         * HTML.
         */
        @Expose
        private String biography;

        public String getPrimaryRetailLink() {
            return primaryRetailLink;
        }

        public String getSquadImageKey() {
            return squadImageKey;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getJoinedDate() {
            return joinedDate;
        }

        public String getNationality() {
            return nationality;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getBiography() {
            return biography;
        }
    }

    /**
     * Wraps only the list of stat groups; it is null when the key is absent.
     */
    public static class PositionStats implements Serializable {

        @Expose
        private List<StatGroup> statGroups;

        public List<StatGroup> getStatGroups() {
            return statGroups;
        }
    }

    /**
     * Groups stats under one title; either field is null when absent from the JSON.
     */
    public static class StatGroup implements Serializable {

        @Expose
        private String title;
        @Expose
        private List<Stat> stats;

        public String getTitle() {
            return title;
        }

        public List<Stat> getStats() {
            return stats;
        }
    }

    /**
     * A percentage stat holds its percentage as the value, e.g. "78".
     */
    public static class Stat implements Serializable {

        @Expose
        private String label;
        @Expose
        private String value;
        /**
         * False when the key is missing, so a stat counts as a plain value unless the JSON sets
         * this flag.
         */
        @Expose
        private boolean percent;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isPercent() {
            return percent;
        }
    }
}
