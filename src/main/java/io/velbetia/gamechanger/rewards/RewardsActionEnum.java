/*
 * User actions that earn reward points; each picks a success snackbar message.
 */
package io.velbetia.gamechanger.rewards;

public enum RewardsActionEnum {
    ACTION_ARTICLE_READ,
    ACTION_ROVER_EXPERIENCE
}
