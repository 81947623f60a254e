// Stand-in for SoundTouch-Android's com.smp.soundtouchandroid.SoundStreamAudioPlayer (not served by any
// registry; upstream decodes with MediaCodec, runs SoundTouch over JNI and plays through AudioTrack).
// Plays through android.media.MediaPlayer; tempo and pitch go to its PlaybackParams. Like upstream it
// is created paused, start() plays, onPause() pauses output without setting the paused flag, pause()
// does both; positions are in microseconds; listener calls come on the main thread.
package com.smp.soundtouchandroid;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class SoundStreamAudioPlayer implements Runnable {
    private final int id;
    private final MediaPlayer player = new MediaPlayer();
    private final Handler main = new Handler(Looper.getMainLooper());
    private float tempo, pitchSemi, rate = 1;
    private volatile boolean paused = true, finished;
    private OnProgressChangedListener listener;

    public SoundStreamAudioPlayer(int id, String fileName, float tempo, float pitchSemi) throws IOException {
        this.id = id;
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
        player.setDataSource(fileName);
        player.prepare();
        player.setOnCompletionListener(mp -> {
            paused = true;
            if (listener != null) listener.onTrackEnd(this.id);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onExceptionThrown("MediaPlayer error " + what + "/" + extra);
            return true;
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener l) {
        listener = l;
    }

    /** Reports progress about twice a second until stop(). */
    @Override
    public void run() {
        while (!finished) {
            if (!paused && listener != null) {
                main.post(() -> {
                    if (finished || listener == null) return;
                    int d = Math.max(1, player.getDuration());
                    listener.onProgressChanged(id, player.getCurrentPosition() / (double) d, getPlayedDuration());
                });
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void apply() {
        try {
            PlaybackParams p = new PlaybackParams().setSpeed(tempo * rate).setPitch((float) Math.pow(2, pitchSemi / 12.0) * rate);
            boolean wasPlaying = player.isPlaying();
            player.setPlaybackParams(p);
            if (!wasPlaying && player.isPlaying()) player.pause();
        } catch (RuntimeException ignored) {
            // unsupported parameters leave playback unchanged
        }
    }

    public void start() {
        paused = false;
        apply();
        player.start();
    }

    public void onPause() {
        if (player.isPlaying()) player.pause();
    }

    public void pause() {
        paused = true;
        onPause();
    }

    public void stop() {
        finished = true;
        paused = true;
        player.release();
    }

    public void seekTo(long timeUs) {
        player.seekTo((int) (timeUs / 1000));
    }

    public long getPlayedDuration() {
        return finished ? 0 : player.getCurrentPosition() * 1000L;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setRate(float rate) {
        this.rate = rate;
        apply();
    }

    /** percent: -50 halves the tempo, +100 doubles it. */
    public void setTempoChange(float percent) {
        tempo = 1 + percent / 100f;
        apply();
    }

    public void setPitchSemi(float semitones) {
        pitchSemi = semitones;
        apply();
    }
}
