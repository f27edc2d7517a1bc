package io.velbetia.gamechanger.utils;

import android.content.Context;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.TeamDatum;

/**
 * Picks images for fixtures. Competition backgrounds are optional drawables named after the
 * competition id; 0 means the app has none for that competition.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    private static int getDrawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The drawable "fixture_background_<competitionID>", or 0.
     */
    public static int getFixtureBackgroundResource(Context context, String competitionID) {
        return getDrawableByName(context, "fixture_background_" + competitionID);
    }

    /**
     * The drawable "match_centre_background_<competitionID>", or 0.
     */
    public static int getMatchCentreBackgroundResource(Context context, String competitionID) {
        return getDrawableByName(context, "match_centre_background_" + competitionID);
    }

    /**
     * Crest URL of team 0 (home) or 1 (away). With useCustomCrest a custom crest, when set, wins
     * over the standard one. Null when the team has no crest.
     */
    public static String getTeamCrestUri(Context context, Fixture fixture, int teamIndex, boolean useCustomCrest) {
        TeamDatum team = fixture.getTeamData().get(teamIndex);
        String imageHandlerUrl = context.getString(R.string.image_handler_url);
        if (useCustomCrest && team.getTeamCrestCustom() != null) {
            return imageHandlerUrl + team.getTeamCrestCustom() + ".png";
        }
        return team.getTeamCrest() != null ? imageHandlerUrl + team.getTeamCrest() : null;
    }
}
