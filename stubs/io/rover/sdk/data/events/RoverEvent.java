// Stand-in for the Rover SDK's RoverEvent: the events of an experience, each delivered to its listener method.
package io.rover.sdk.data.events;

import io.rover.sdk.services.RoverEventListener;

public abstract class RoverEvent {
    public abstract void sendTo(RoverEventListener listener);

    public static class ScreenViewed extends RoverEvent {
        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onScreenViewed(this);
        }
    }

    public static class ScreenPresented extends RoverEvent {
        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onScreenPresented(this);
        }
    }

    public static class ExperienceViewed extends RoverEvent {
        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onExperienceViewed(this);
        }
    }

    public static class ExperiencePresented extends RoverEvent {
        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onExperiencePresented(this);
        }
    }

    public static class ExperienceDismissed extends RoverEvent {
        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onExperienceDismissed(this);
        }
    }

    public static class BlockTapped extends RoverEvent {
        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onBlockTapped(this);
        }
    }

    public static class ScreenDismissed extends RoverEvent {
        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onScreenDismissed(this);
        }
    }

    public static class PollAnswered extends RoverEvent {
        private final Experience mExperience;

        public PollAnswered(Experience experience) {
            mExperience = experience;
        }

        public Experience getExperience() {
            return mExperience;
        }

        @Override
        public void sendTo(RoverEventListener listener) {
            listener.onPollAnswered(this);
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
