// Stand-in for the Rover SDK's RoverEvent: the events of an experience.
package io.rover.sdk.data.events;

/**
 * Only PollAnswered carries data here, while the Rover SDK's events carry their experience.
 */
public abstract class RoverEvent {
    public static class ScreenViewed extends RoverEvent {
    }

    public static class ScreenPresented extends RoverEvent {
    }

    public static class ExperienceViewed extends RoverEvent {
    }

    public static class ExperiencePresented extends RoverEvent {
    }

    public static class ExperienceDismissed extends RoverEvent {
    }

    public static class BlockTapped extends RoverEvent {
    }

    public static class ScreenDismissed extends RoverEvent {
    }

    public static class PollAnswered extends RoverEvent {
        private final Experience mExperience;

        public PollAnswered(Experience experience) {
            mExperience = experience;
        }

        public Experience getExperience() {
            return mExperience;
        }
    }

    /** The experience an event happened in. */
    public static class Experience {
        private final String mId;

        public Experience(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }
}
