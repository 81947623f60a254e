// Stand-in for the videoedit module's com.example.videoedit.utils.AudioPlayerUtil (module not published):
// background music through MediaPlayer, prepared asynchronously (loadComplete when ready); stop() rewinds.
package com.example.videoedit.utils;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayerUtil {
    public MediaPlayer mPlayer = new MediaPlayer();
    private OnSeekListener listener;
    private boolean prepared;

    public interface OnSeekListener {
        void onComplete();

        void OnSeek(int ms);

        void loadComplete();
    }

    public AudioPlayerUtil(String path) {
        try {
            mPlayer.setDataSource(path);
            mPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (listener != null) listener.loadComplete();
            });
            mPlayer.setOnCompletionListener(mp -> {
                if (listener != null) listener.onComplete();
            });
            mPlayer.setOnSeekCompleteListener(mp -> {
                if (listener != null) listener.OnSeek(mp.getCurrentPosition());
            });
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void setOnSeekListener(OnSeekListener l) {
        listener = l;
    }

    public void start() {
        if (prepared) mPlayer.start();
    }

    public void stop() {
        if (!prepared) return;
        if (mPlayer.isPlaying()) mPlayer.pause();
        mPlayer.seekTo(0);
    }

    public void seekTo(int ms) {
        if (prepared) mPlayer.seekTo(ms);
    }

    public void onDestroyed() {
        prepared = false;
        mPlayer.release();
    }
}
