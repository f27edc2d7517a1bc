package io.velbetia.gamechanger.videos2.models;

/**
 * An entry of the "faqs" list of the videos2 config. The app reads none of its fields.
 */
public class FaqsItem {
}
