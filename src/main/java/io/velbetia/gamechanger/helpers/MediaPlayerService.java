/*
 * Each start command with a media URL replaces any current player with a new MediaPlayer, goes to
 * the foreground with a notification and prepares the stream asynchronously; onPrepared starts
 * playback. A bound client gets the service through LocalBinder, registers a MediaControlListener
 * and drives playMedia and pauseMedia, which act only once preparation has finished. Completion
 * and errors both stop the service, and releasePlayer is the one place the player is freed.
 */
package io.velbetia.gamechanger.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

/**
 * Plays an audio stream (extra "media") while the app is open or in the background, showing its
 * title (extra "AUDIO_TITLE") in a notification. The bound client follows the playback through
 * MediaControlListener.
 */
public class MediaPlayerService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "MediaPlayerService";
    private static final String CHANNEL_ID = "audio";
    /**
     * A fixed id, so each new stream updates the same foreground notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 1;

    private final IBinder mBinder = new LocalBinder();
    private MediaPlayer mMediaPlayer;
    /**
     * MediaPlayer cannot start or pause before it is prepared, and mMediaPlayer is null after a
     * release. Callers check this flag, which releasePlayer resets, before touching the player.
     */
    private boolean mPrepared = false;
    /**
     * May be null, so every callback below is null-checked.
     */
    private MediaControlListener mMediaControlListener;

    public interface MediaControlListener {
        void Pause();

        void Play();

        void Stop();

        void Resume();

        void Error();
    }

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing media extra stops the service at once, without a notification
        // or a player.
        String media = intent != null ? intent.getStringExtra("media") : null;
        if (media == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Goes to the foreground before preparing so the stream can keep playing while the app is
        // in the background. The title is null when AUDIO_TITLE is absent.
        startForeground(NOTIFICATION_ID, buildNotification(intent.getStringExtra("AUDIO_TITLE")));
        // A second start replaces the stream: the old player is released and mPrepared is reset
        // before the new one is built.
        releasePlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        try {
            mMediaPlayer.setDataSource(media);
            // prepareAsync returns at once and playback begins in onPrepared, so the main thread
            // does not wait on the network.
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "Cannot play " + media, e);
            // A bad URL goes through the same error path as playback errors: the player is
            // released, the listener is told, and the service stops.
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
        return START_NOT_STICKY;
    }

    public void setMediaControlListener(MediaControlListener mediaControlListener) {
        mMediaControlListener = mediaControlListener;
    }

    public boolean isPlaying() {
        // The short-circuit keeps mMediaPlayer from being touched while it is null or unprepared.
        return mPrepared && mMediaPlayer.isPlaying();
    }

    public void playMedia() {
        // Resume is reported here; Play is sent only by onPrepared, when a stream first starts.
        if (mPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            if (mMediaControlListener != null) {
                mMediaControlListener.Resume();
            }
        }
    }

    public void pauseMedia() {
        // Goes through isPlaying, so pausing an unprepared or already paused player does nothing
        // and sends no callback.
        if (isPlaying()) {
            mMediaPlayer.pause();
            if (mMediaControlListener != null) {
                mMediaControlListener.Pause();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPrepared = true;
        mediaPlayer.start();
        if (mMediaControlListener != null) {
            mMediaControlListener.Play();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (mMediaControlListener != null) {
            mMediaControlListener.Stop();
        }
        stopSelf();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w(TAG, "Playback error " + what + "/" + extra);
        // Released before the listener is told, so a listener calling isPlaying or playMedia sees
        // mPrepared false and nothing happens.
        releasePlayer();
        if (mMediaControlListener != null) {
            mMediaControlListener.Error();
        }
        // Removes the notification now, because stopSelf leaves the service alive while a client
        // is still bound.
        stopForeground(true);
        stopSelf();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        stopForeground(true);
        super.onDestroy();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // Nulling the field after release means a later releasePlayer call skips it, so the
            // player is never released twice.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    private Notification buildNotification(String title) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not fail, so this runs for every
            // stream. IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Live audio", android.app.NotificationManager.IMPORTANCE_LOW);
            getSystemService(android.app.NotificationManager.class).createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            // Before Android O there are no channels, so the builder without a channel id is used.
            builder = new Notification.Builder(this);
        }
        return builder.setContentTitle(title)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .build();
    }
}
