package io.velbetia.gamechanger.videos2.models;

import com.google.gson.annotations.SerializedName;

/**
 * A choice of the season or team filter of the videos2 config.
 */
public class FilterItem {

	@SerializedName("name")
	private String name;

	/**
	 * The filter spinner shows this text.
	 */
	@Override
	public String toString() {
		return name;
	}
}
