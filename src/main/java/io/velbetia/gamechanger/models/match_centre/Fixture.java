/*
 * Gson model of one match as sent. It holds the ids, kick-off as text, number and zone, the live
 * state, venue details, competition branding, officials, media links and both sides' data. Its
 * nested classes, TeamDatum and CompetitionIcons are Serializable too. Primitive fields read false
 * or 0 when their keys are missing, while strings and lists stay null.
 */
package io.velbetia.gamechanger.models.match_centre;

import com.google.gson.annotations.Expose;

import io.velbetia.gamechanger.models.CompetitionIcons;
import io.velbetia.gamechanger.models.news.ImageData;

import java.io.Serializable;
import java.util.List;

/**
 * One match of a club team. Team data entry 0 is the home side and entry 1 the away side.
 */
public class Fixture implements Serializable {

    @Expose
    private String matchID;
    @Expose
    private String seasonID;
    @Expose
    private String competitionID;
    /**
     * "Home" when the club's team plays at home; anything else means away.
     */
    @Expose
    private String homeOrAway;
    /**
     * Together with homeOrAway, this tells which side is the club's team: "Home" makes homeTeamID
     * the club's team, and anything else makes awayTeamID the club's team.
     */
    @Expose
    private String homeTeamID;
    @Expose
    private String awayTeamID;
    /**
     * Kick-off as text; the timestamp below carries it as a number and kickOffTZ gives the zone to
     * show it in.
     */
    @Expose
    private String kickOffUTC;
    /**
     * Zone id such as "Europe/London", used to show the kick-off in local time.
     */
    @Expose
    private String kickOffTZ;
    /**
     * Kick-off in epoch milliseconds.
     */
    @Expose
    private long kickOffUTCTimestamp;
    /**
     * PreMatch, FullTime, HalfTime, Postponed, Abandoned, Cancelled, or a live period.
     */
    @Expose
    private String period;
    /**
     * Kept as text, as sent, and read alongside period.
     */
    @Expose
    private String matchMinute;
    @Expose
    private String venue;
    @Expose
    private String city;
    @Expose
    private String attendance;
    /**
     * This flag and forceVideoAudioButtonsToAppear are primitives, so both read false when their
     * keys are missing.
     */
    @Expose
    private boolean hideAppMatchCentre;
    @Expose
    private boolean forceVideoAudioButtonsToAppear;
    /**
     * Standard logo keys; competitionIconCustom and competitionImage_Custom carry custom
     * alternatives to them.
     */
    @Expose
    private CompetitionIcons competitionIcons;
    /**
     * Image name without its ".png" extension.
     */
    @Expose
    private String competitionIconCustom;
    @Expose
    private ImageData competitionImage_Custom;
    /**
     * A list despite the singular key; each official has only a first name and a surname.
     */
    @Expose
    private List<MatchOfficial> matchOfficial;
    @Expose
    private MediaAssets mediaAssets;
    /**
     * The class comment fixes index 0 as home and index 1 as away. The size is whatever the JSON
     * sent; nothing here checks it.
     */
    @Expose
    private List<TeamDatum> teamData;

    public String getMatchID() {
        return matchID;
    }

    public String getSeasonID() {
        return seasonID;
    }

    public String getCompetitionID() {
        return competitionID;
    }

    public String getHomeOrAway() {
        return homeOrAway;
    }

    public String getHomeTeamID() {
        return homeTeamID;
    }

    public String getAwayTeamID() {
        return awayTeamID;
    }

    public String getKickOffUTC() {
        return kickOffUTC;
    }

    public String getKickOffTZ() {
        return kickOffTZ;
    }

    public long getKickOffUTCTimestamp() {
        return kickOffUTCTimestamp;
    }

    public String getPeriod() {
        return period;
    }

    public String getMatchMinute() {
        return matchMinute;
    }

    public String getVenue() {
        return venue;
    }

    public String getCity() {
        return city;
    }

    public String getAttendance() {
        return attendance;
    }

    public boolean getHideAppMatchCentre() {
        return hideAppMatchCentre;
    }

    public boolean getForceVideoAudioButtonsToAppear() {
        return forceVideoAudioButtonsToAppear;
    }

    public CompetitionIcons getCompetitionIcons() {
        return competitionIcons;
    }

    public String getCompetitionIconCustom() {
        return competitionIconCustom;
    }

    public ImageData getCompetitionImage_Custom() {
        return competitionImage_Custom;
    }

    public List<MatchOfficial> getMatchOfficial() {
        return matchOfficial;
    }

    public MediaAssets getMediaAssets() {
        return mediaAssets;
    }

    public List<TeamDatum> getTeamData() {
        return teamData;
    }

    /**
     * Each name part is null when its key is absent.
     */
    public static class MatchOfficial implements Serializable {

        @Expose
        private String firstName;
        @Expose
        private String surname;

        public String getFirstName() {
            return firstName;
        }

        public String getSurname() {
            return surname;
        }
    }

    /**
     * Match media: an external match centre link, a report URL, a highlights id, and watch and
     * listen streaming locations held as ImageData.
     */
    public static class MediaAssets implements Serializable {

        @Expose
        private String externalMatchCentre;
        @Expose
        private String matchReportUrl;
        /**
         * StreamAMG entry id of the highlights video.
         */
        @Expose
        private String highlightsVideoID;
        @Expose
        private ImageData streamingLocationAppWatch;
        @Expose
        private ImageData streamingLocationAppListen;

        public String getExternalMatchCentre() {
            return externalMatchCentre;
        }

        public String getMatchReportUrl() {
            return matchReportUrl;
        }

        public String getHighlightsVideoID() {
            return highlightsVideoID;
        }

        public ImageData getStreamingLocationAppWatch() {
            return streamingLocationAppWatch;
        }

        public ImageData getStreamingLocationAppListen() {
            return streamingLocationAppListen;
        }
    }
}
