/*
 * Keeps app data in one private preferences file through a single shared instance. Lists and
 * objects are stored as the JSON strings that callers pass to the save methods, and Gson parses
 * them back on each read. Flags and the viewed promo ids are stored as native preference values.
 * Writes use apply, so they reach memory at once and disk in the background.
 */
package io.velbetia.gamechanger.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.models.AppSettings;
import io.velbetia.gamechanger.models.Globals;
import io.velbetia.gamechanger.models.NewsCategory;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.PromoOverlay;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's stored data, kept as JSON in private shared preferences. Each getter returns null
 * while nothing is stored under its key.
 */
public class StorageUtil {

    /**
     * The file name; renaming it or any key below leaves data already saved on devices
     * unreachable.
     */
    private static final String STORAGE_PREFS = "GAMECHANGER_STORAGE";

    private static final String TEAMS_LIST_DATA = "TEAMS_LIST_DATA";
    private static final String NEWS_CATEGORIES = "NEWS_CATEGORIES";
    private static final String GLOBAL_VARIABLES = "GLOBAL_VARIABLES";
    private static final String APP_SETTINGS = "APP_SETTINGS";
    private static final String PROMO_OVERLAYS = "PROMO_OVERLAYS";
    private static final String FAVOURITE_PLAYERS = "FAVOURITE_PLAYERS";
    private static final String FEATURED_MATCH = "FEATURED_MATCH";
    private static final String SEASON_ENDED = "SEASON_ENDED";
    private static final String SHOW_SEASON_SUMMARY = "SHOW_SEASON_SUMMARY";
    private static final String FIXTURE_LIST = "FIXTURE_LIST";
    private static final String FEATURED_NEWS_LIST = "FEATURED_NEWS_LIST";
    private static final String VIDEO_FEED = "VIDEO_FEED";
    private static final String VIEWED_PROMO_IDS = "VIEWED_PROMO_IDS";
    private static final String ONBOARDING_COMPLETE = "ONBOARDING_COMPLETE";

    private static StorageUtil mInstance = null;

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private StorageUtil(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(STORAGE_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls build one instance. The application context is kept,
     * so no activity is held, and contexts passed after the first call are ignored.
     */
    public static synchronized StorageUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new StorageUtil(context);
        }
        return mInstance;
    }

    /**
     * Parses on every call, so each caller gets a fresh object, and malformed stored JSON makes
     * Gson throw rather than return null. T is inferred from the caller's return type, and the
     * Type must match it, or a ClassCastException comes later at the caller.
     */
    private <T> T read(String key, Type type) {
        String json = mPreferences.getString(key, null);
        return json != null ? mGson.<T>fromJson(json, type) : null;
    }

    /**
     * Stores the string as given without checking that it is JSON, so a bad string fails only when
     * it is read; a null string removes the key.
     */
    private void save(String key, String json) {
        mPreferences.edit().putString(key, json).apply();
    }

    public List<Team> getSavedTeamsListData() {
        // The anonymous TypeToken subclass keeps the List element type, which a plain List.class
        // would lose, so Gson builds Team objects rather than maps.
        return read(TEAMS_LIST_DATA, new TypeToken<List<Team>>() {}.getType());
    }

    public void saveTeamsListData(String json) {
        save(TEAMS_LIST_DATA, json);
    }

    public List<NewsCategory> getSavedNewsCategories() {
        return read(NEWS_CATEGORIES, new TypeToken<List<NewsCategory>>() {}.getType());
    }

    public void saveNewsCategories(String json) {
        save(NEWS_CATEGORIES, json);
    }

    public Globals getGlobalVariables() {
        return read(GLOBAL_VARIABLES, Globals.class);
    }

    public void saveGlobalVariables(String json) {
        save(GLOBAL_VARIABLES, json);
    }

    public AppSettings getAppSettings() {
        return read(APP_SETTINGS, AppSettings.class);
    }

    public void saveAppSettings(String json) {
        save(APP_SETTINGS, json);
    }

    public List<PromoOverlay> getPromoOverlays() {
        return read(PROMO_OVERLAYS, new TypeToken<List<PromoOverlay>>() {}.getType());
    }

    public void savePromoOverlays(String json) {
        save(PROMO_OVERLAYS, json);
    }

    public List<Player> getFavouritePlayers() {
        return read(FAVOURITE_PLAYERS, new TypeToken<List<Player>>() {}.getType());
    }

    /**
     * A plain class is enough for a single object, since no generic type has to be kept.
     */
    public Fixture getFeaturedMatch() {
        return read(FEATURED_MATCH, Fixture.class);
    }

    public void saveFeaturedMatch(String json) {
        save(FEATURED_MATCH, json);
    }

    public void removeFeaturedMatch() {
        // After removal, getFeaturedMatch returns null again.
        mPreferences.edit().remove(FEATURED_MATCH).apply();
    }

    /**
     * False until a featured-match response has said otherwise.
     */
    public boolean getSeasonEnded() {
        return mPreferences.getBoolean(SEASON_ENDED, false);
    }

    public void saveSeasonEnded(boolean seasonEnded) {
        mPreferences.edit().putBoolean(SEASON_ENDED, seasonEnded).apply();
    }

    public void saveShowSeasonSummary(boolean showSeasonSummary) {
        mPreferences.edit().putBoolean(SHOW_SEASON_SUMMARY, showSeasonSummary).apply();
    }

    public List<Fixture> getFixtureList() {
        return read(FIXTURE_LIST, new TypeToken<List<Fixture>>() {}.getType());
    }

    public void saveFixtureList(String json) {
        save(FIXTURE_LIST, json);
    }

    public List<News> getFeaturedNewsList() {
        return read(FEATURED_NEWS_LIST, new TypeToken<List<News>>() {}.getType());
    }

    public void saveFeaturedNewsList(String json) {
        save(FEATURED_NEWS_LIST, json);
    }

    public VideoFeed getVideoSections() {
        return read(VIDEO_FEED, VideoFeed.class);
    }

    public void saveVideoSections(String json) {
        save(VIDEO_FEED, json);
    }

    /**
     * Same store as saveVideoSections: both hold a whole video feed.
     */
    public void saveVideoFeed(String json) {
        save(VIDEO_FEED, json);
    }

    /**
     * A copy, so callers may add to it before saving it back.
     */
    public Set<String> getViewedPromoIDs() {
        // Never null, since a missing key gives the empty default; the copy matters because the
        // set that SharedPreferences returns must not be modified.
        return new HashSet<>(mPreferences.getStringSet(VIEWED_PROMO_IDS, new HashSet<String>()));
    }

    public void saveViewedPromoIDs(Set<String> viewedPromoIDs) {
        // Pass a new set rather than the instance getStringSet returned, since SharedPreferences
        // may skip the write when it is given the set it already holds.
        mPreferences.edit().putStringSet(VIEWED_PROMO_IDS, viewedPromoIDs).apply();
    }

    public boolean isOnboardingComplete() {
        // False until setOnboardingComplete(true) has run.
        return mPreferences.getBoolean(ONBOARDING_COMPLETE, false);
    }

    public void setOnboardingComplete(boolean complete) {
        mPreferences.edit().putBoolean(ONBOARDING_COMPLETE, complete).apply();
    }
}
