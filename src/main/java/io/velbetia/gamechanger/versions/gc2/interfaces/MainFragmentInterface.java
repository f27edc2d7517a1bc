package io.velbetia.gamechanger.versions.gc2.interfaces;

import io.velbetia.gamechanger.models.stream_play.StreamFixture;

//Callbacks for showing, updating and hiding the audio controls
public interface MainFragmentInterface {
    void onShowAudioControls(StreamFixture streamMatch);

    /**
     * Updates only the playing state; the controls stay shown.
     */
    void onSetAudioPlaying(boolean playing);

    void onHideAudioControls();
}
