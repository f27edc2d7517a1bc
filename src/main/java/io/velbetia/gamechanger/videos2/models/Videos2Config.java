/*
 * Gson model of the cached config JSON that VideosProvider.getConfig parses; each field is filled
 * from the JSON key named in its SerializedName annotation, and getters return the fields as
 * stored. A key missing from the JSON leaves its object field null and its boolean false, so
 * callers must check for null before use, as getVideoFilters does for the two filter lists.
 * Nothing here validates or derives values; the class only carries them.
 */
package io.velbetia.gamechanger.videos2.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videos2Config {

	/**
	 * Read by VideosProvider.getVideoFilters, which adds a Teams filter when this is non-null.
	 */
	@SerializedName("teamsFilter")
	private List<FilterItem> teamsFilter;

	/**
	 * Primitive, so an absent key and an explicit false read the same.
	 */
	@SerializedName("hideAdvertsFromVideos")
	private boolean hideAdvertsFromVideos;

	/**
	 * Read by getVideoFilters for the Season filter, which is added before Teams.
	 */
	@SerializedName("seasonsFilter")
	private List<FilterItem> seasonsFilter;

	@SerializedName("browseHeroTitle")
	private String browseHeroTitle;

	@SerializedName("appFeedName")
	private String appFeedName;

	/**
	 * Feeds 2 to 4 each have an enabled flag; feed 1 has ID, page name and slug fields but no
	 * flag.
	 */
	@SerializedName("feed2Enabled")
	private boolean feed2Enabled;

	/**
	 * Nested object of this package's StreamAMG type, a different class from the provider of the
	 * same simple name in videos2.stream_amg.
	 */
	@SerializedName("streamAMG")
	private StreamAMG streamAMG;

	@SerializedName("faqs")
	private List<FaqsItem> faqs;

	@SerializedName("feed1ID")
	private String feed1ID;

	@SerializedName("feed3PageName")
	private String feed3PageName;

	@SerializedName("feed4PageName")
	private String feed4PageName;

	@SerializedName("feed1PageName")
	private String feed1PageName;

	@SerializedName("feed2PageName")
	private String feed2PageName;

	@SerializedName("feed2PageSlug")
	private String feed2PageSlug;

	@SerializedName("feed1PageSlug")
	private String feed1PageSlug;

	@SerializedName("feed2ID")
	private String feed2ID;

	@SerializedName("categoryData")
	private CategoryData categoryData;

	@SerializedName("feed3PageSlug")
	private String feed3PageSlug;

	/**
	 * Light and dark logos each come as a key plus a media library ID, kept as separate strings.
	 */
	@SerializedName("logoLightKey")
	private String logoLightKey;

	/**
	 * The browse hero is described by a title, a mode, and a background image key and media
	 * library ID.
	 */
	@SerializedName("browseHeroBackgroundImageKey")
	private String browseHeroBackgroundImageKey;

	@SerializedName("feed4PageSlug")
	private String feed4PageSlug;

	@SerializedName("browseHeroBackgroundImageMediaLibraryID")
	private String browseHeroBackgroundImageMediaLibraryID;

	@SerializedName("feed4Enabled")
	private boolean feed4Enabled;

	@SerializedName("liveUpgradeData")
	private LiveUpgradeData liveUpgradeData;

	/**
	 * Kept as a plain string; no format is checked.
	 */
	@SerializedName("supportEmail")
	private String supportEmail;

	@SerializedName("subnavWithLogo")
	private boolean subnavWithLogo;

	@SerializedName("logoLightMediaLibraryID")
	private String logoLightMediaLibraryID;

	@SerializedName("brandName")
	private String brandName;

	@SerializedName("feed3Enabled")
	private boolean feed3Enabled;

	@SerializedName("logoDarkKey")
	private String logoDarkKey;

	@SerializedName("appFeedID")
	private String appFeedID;

	@SerializedName("browseHeroMode")
	private String browseHeroMode;

	@SerializedName("feed4ID")
	private String feed4ID;

	@SerializedName("logoDarkMediaLibraryID")
	private String logoDarkMediaLibraryID;

	@SerializedName("feed3ID")
	private String feed3ID;

	@SerializedName("subnavLogoIsLight")
	private boolean subnavLogoIsLight;

	public String getFeed3PageName() {
		return feed3PageName;
	}

	public boolean isSubnavLogoIsLight() {
		return subnavLogoIsLight;
	}

	public String getFeed2PageName() {
		return feed2PageName;
	}

	/**
	 * Returns the list Gson built, so changes through it alter this config object; a fresh object
	 * is parsed on each getConfig call.
	 */
	public List<FilterItem> getTeamsFilter() {
		return teamsFilter;
	}

	public String getFeed1PageName() {
		return feed1PageName;
	}

	public String getBrowseHeroBackgroundImageKey() {
		return browseHeroBackgroundImageKey;
	}

	public List<FilterItem> getSeasonsFilter() {
		return seasonsFilter;
	}

	public boolean isHideAdvertsFromVideos() {
		return hideAdvertsFromVideos;
	}

	public String getFeed4PageName() {
		return feed4PageName;
	}

	public String getFeed4PageSlug() {
		return feed4PageSlug;
	}

	public String getLogoDarkMediaLibraryID() {
		return logoDarkMediaLibraryID;
	}

	public String getBrowseHeroMode() {
		return browseHeroMode;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getFeed3ID() {
		return feed3ID;
	}

	public String getFeed4ID() {
		return feed4ID;
	}

	public String getFeed3PageSlug() {
		return feed3PageSlug;
	}

	public String getBrowseHeroTitle() {
		return browseHeroTitle;
	}

	public String getAppFeedID() {
		return appFeedID;
	}

	public CategoryData getCategoryData() {
		return categoryData;
	}

	public String getFeed2PageSlug() {
		return feed2PageSlug;
	}

	public LiveUpgradeData getLiveUpgradeData() {
		return liveUpgradeData;
	}

	public String getAppFeedName() {
		return appFeedName;
	}

	public String getFeed1PageSlug() {
		return feed1PageSlug;
	}

	public String getSupportEmail() {
		return supportEmail;
	}

	public List<FaqsItem> getFaqs() {
		return faqs;
	}

	/**
	 * Returns null when the JSON has no streamAMG key.
	 */
	public StreamAMG getStreamAMG() {
		return streamAMG;
	}

	public boolean isFeed2Enabled() {
		return feed2Enabled;
	}

	public boolean isFeed3Enabled() {
		return feed3Enabled;
	}

	public boolean isFeed4Enabled() {
		return feed4Enabled;
	}

	public boolean isSubnavWithLogo() {
		return subnavWithLogo;
	}

	public String getLogoLightKey() {
		return logoLightKey;
	}

	public String getLogoDarkKey() {
		return logoDarkKey;
	}

	public String getLogoLightMediaLibraryID() {
		return logoLightMediaLibraryID;
	}

	public String getFeed1ID() {
		return feed1ID;
	}

	public String getFeed2ID() {
		return feed2ID;
	}

	public String getBrowseHeroBackgroundImageMediaLibraryID() {
		return browseHeroBackgroundImageMediaLibraryID;
	}
}
