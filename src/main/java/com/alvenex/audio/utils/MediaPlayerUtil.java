package com.alvenex.audio.utils;

import android.media.MediaPlayer;
import android.os.Handler;

/**
 * One MediaPlayer for a screen's preview. While it plays, the handler given to the constructor
 * (may be null) gets a message with what == 0 every 100 ms, to move seek bars and time labels.
 */
public class MediaPlayerUtil {
    private static final int TICK_MS = 100;
    private final Handler handler;
    private MediaPlayer mediaPlayer;
    private boolean released;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;

    /**
     * The tick reposts itself only while playing, so a pause or the end of the file ends the
     * ticks. rePlayMusic starts them again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                handler.sendEmptyMessage(0);
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * Makes a new player for path and prepares it in the background; playback starts when the
     * prepared listener calls rePlayMusic.
     */
    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        // Any previous player is released first, so one instance never holds two players.
        release();
        preparedListener = onPrepared;
        completionListener = onCompletion;
        mediaPlayer = new MediaPlayer();
        released = false;
        load(path);
    }

    /** Switches the existing player to another file; the listeners given to startMusic stay. */
    public void next(String path) {
        if (mediaPlayer == null) {
            startMusic(path, preparedListener, completionListener);
            return;
        }
        // Ticks stop before the reset, so none reads the position while the player switches files.
        stopTicks();
        // reset returns the player to the idle state, which setDataSource requires.
        mediaPlayer.reset();
        load(path);
    }

    private void load(String path) {
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A path that can't be opened is only logged. The prepared listener is then never
            // called, so nothing plays.
            e.printStackTrace();
        }
    }

    /** Starts, or resumes after a pause. */
    public void rePlayMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            if (handler != null) {
                // Removing the tick before posting it keeps repeated calls from running two tick
                // chains at double rate.
                stopTicks();
                handler.post(tick);
            }
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopMusic() {
        if (isPlaying()) {
            // After stop, the player must be prepared again before it can start. startMusic and
            // next do that.
            mediaPlayer.stop();
        }
        stopTicks();
    }

    public void release() {
        stopTicks();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // Stays false when there was no player, so isRelease is false before the first
            // startMusic.
            released = true;
        }
    }

    private void stopTicks() {
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
    }

    public boolean isRelease() {
        return released;
    }

    /** True until startMusic made a player, and again after release. */
    public boolean isPlayerNull() {
        return mediaPlayer == null;
    }

    public boolean isPlaying() {
        try {
            // isPlaying throws IllegalStateException in some states, such as the error state. That
            // counts as not playing.
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Length in ms; 0 before the file is prepared. */
    public int getDuration() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Position in ms. */
    public int getCurrentPosition() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Seeks to ms. */
    public void seekTo(int ms) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(ms);
        }
    }

    /** Preview volume; factors above 1 play at full volume. */
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            // Clamped to 0..1 for both channels: 1.5 plays at 1, and -0.2 plays at 0.
            float v = Math.max(0f, Math.min(1f, volume));
            mediaPlayer.setVolume(v, v);
        }
    }
}
