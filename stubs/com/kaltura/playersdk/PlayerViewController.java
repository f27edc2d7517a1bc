// Stand-in for Kaltura's PlayerViewController: a player view that draws nothing. It keeps the config, entry, state and
// playhead it is given and reports state and playhead changes to its listeners.
package com.kaltura.playersdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kaltura.playersdk.events.KPErrorEventListener;
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener;
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.tracks.KTrackActions;

public class PlayerViewController extends FrameLayout {
    private final KTrackActions mTrackManager = new KTrackActions();
    private KPPlayerConfig mConfig;
    private String mEntryId;
    private KPlayerState mState;
    private double mCurrentPlaybackTime;
    private KPStateChangedEventListener mStateListener;
    private KPPlayheadUpdateEventListener mPlayheadListener;

    public PlayerViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadPlayerIntoActivity(Activity activity) {
    }

    public void initWithConfiguration(KPPlayerConfig config) {
        mConfig = config;
        mEntryId = config.mEntryId;
        setState(KPlayerState.READY);
        if (config.mAutoPlay) {
            // reported after the caller has set its listeners, as a player that has loaded
            post(new Runnable() {
                @Override
                public void run() {
                    setState(KPlayerState.PLAYING);
                }
            });
        }
    }

    /** Loads the config afresh (its entry, session and plugins) in place of the one it has. */
    public void changeConfiguration(KPPlayerConfig config) {
        mCurrentPlaybackTime = 0;
        initWithConfiguration(config);
    }

    public void changeMedia(String entryId) {
        mEntryId = entryId;
        mCurrentPlaybackTime = 0;
        setState(KPlayerState.PLAYING);
    }

    public void setOnKPErrorEventListener(KPErrorEventListener listener) {
        // loads nothing, so never fails
    }

    public void setOnKPPlayheadUpdateEventListener(KPPlayheadUpdateEventListener listener) {
        mPlayheadListener = listener;
    }

    public void setOnKPStateChangedEventListener(KPStateChangedEventListener listener) {
        mStateListener = listener;
    }

    public void setOnKPFullScreenToggledEventListener(KPFullScreenToggledEventListener listener) {
        // draws no fullscreen button, so never toggles
    }

    public void releaseAndSavePosition(boolean shouldResumeState) {
        setState(KPlayerState.PAUSED);
    }

    public void resumePlayer() {
        setState(KPlayerState.PLAYING);
    }

    public void removePlayer() {
        mStateListener = null;
        mPlayheadListener = null;
    }

    /** Handles "doPause" and "doSeek" (params: the position in seconds). */
    public void sendNotification(String notificationName, String params) {
        if (notificationName.equals("doPause")) {
            setState(KPlayerState.PAUSED);
        } else if (notificationName.equals("doSeek")) {
            mCurrentPlaybackTime = Double.parseDouble(params);
            if (mPlayheadListener != null) {
                mPlayheadListener.onKPlayerPlayheadUpdate(this, (long) (mCurrentPlaybackTime * 1000));
            }
        }
    }

    public KTrackActions getTrackManager() {
        return mTrackManager;
    }

    public double getCurrentPlaybackTime() {
        return mCurrentPlaybackTime;
    }

    /** Nothing is decoded, so the length is unknown: 0. */
    public double getDurationSec() {
        return 0;
    }

    private void setState(KPlayerState state) {
        if (state == mState) {
            return;
        }
        mState = state;
        if (mStateListener != null) {
            mStateListener.onKPlayerStateChanged(this, state);
        }
    }
}
