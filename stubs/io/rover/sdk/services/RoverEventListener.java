// Stand-in for the Rover SDK's RoverEventListener: what happens in an experience on screen.
package io.rover.sdk.services;

import io.rover.sdk.data.events.RoverEvent;

public interface RoverEventListener {
    void onScreenViewed(RoverEvent.ScreenViewed event);

    void onScreenPresented(RoverEvent.ScreenPresented event);

    void onExperienceViewed(RoverEvent.ExperienceViewed event);

    void onExperiencePresented(RoverEvent.ExperiencePresented event);

    void onExperienceDismissed(RoverEvent.ExperienceDismissed event);

    void onBlockTapped(RoverEvent.BlockTapped event);

    void onScreenDismissed(RoverEvent.ScreenDismissed event);

    void onPollAnswered(RoverEvent.PollAnswered event);
}
