// Stand-in for MusicPlayerManager's com.music.player.lib.manager.MusicPlayerManager (library not served;
// upstream is a bound service with notification and floating window). Plays the given list through one
// android.media.MediaPlayer, moving to the next track on completion; no notification or floating window.
package com.music.player.lib.manager;

import android.content.Context;
import android.media.MediaPlayer;

import com.music.player.lib.bean.BaseAudioInfo;
import com.music.player.lib.listener.MusicInitializeCallBack;
import com.music.player.lib.listener.MusicPlayerInfoListener;
import com.music.player.lib.model.MusicPlayerConfig;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayerManager {
    private static final MusicPlayerManager INSTANCE = new MusicPlayerManager();
    private final List<BaseAudioInfo> list = new ArrayList<>();
    private int index = -1, channel;
    private MediaPlayer player;
    private MusicPlayerInfoListener infoListener;

    public static MusicPlayerManager getInstance() {
        return INSTANCE;
    }

    public MusicPlayerManager init(Context context) {
        return this;
    }

    public MusicPlayerManager setMusicPlayerConfig(MusicPlayerConfig config) {
        return this;
    }

    public MusicPlayerManager setNotificationEnable(boolean enable) {
        return this;
    }

    public MusicPlayerManager setLockForeground(boolean lock) {
        return this;
    }

    public MusicPlayerManager setPlayerActivityName(String className) {
        return this;
    }

    public MusicPlayerManager setLockActivityName(String className) {
        return this;
    }

    public MusicPlayerManager setPlayInfoListener(MusicPlayerInfoListener listener) {
        infoListener = listener;
        return this;
    }

    public void initialize(Context context, MusicInitializeCallBack callBack) {
        if (callBack != null) callBack.onSuccess();
    }

    public BaseAudioInfo getCurrentPlayerMusic() {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public long getCurrentPlayerID() {
        BaseAudioInfo a = getCurrentPlayerMusic();
        return a == null ? 0 : a.getAudioId();
    }

    /** Upstream shows a floating mini player; this stand-in has none. */
    public void createWindowJukebox() {
    }

    public void setPlayingChannel(int channel) {
        this.channel = channel;
    }

    public void startPlayMusic(List<?> audios, int index) {
        list.clear();
        for (Object o : audios) if (o instanceof BaseAudioInfo) list.add((BaseAudioInfo) o);
        play(index);
    }

    void play(int i) {
        if (player != null) player.release();
        player = null;
        if (i < 0 || i >= list.size()) return;
        index = i;
        BaseAudioInfo a = list.get(i);
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(a.getAudioPath());
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(m -> play(index + 1 < list.size() ? index + 1 : -1));
            mp.prepareAsync();
        } catch (Exception e) {
            mp.release();
            player = null;
        }
        if (infoListener != null) infoListener.onPlayMusiconInfo(a, i);
    }

    /** Used by MusicPlayerActivity. */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Used by MusicPlayerActivity. */
    public void playOrPause() {
        if (player == null) play(index);
        else if (player.isPlaying()) player.pause();
        else player.start();
    }

    /** Used by MusicPlayerActivity. */
    public void playNext() {
        if (!list.isEmpty()) play((index + 1) % list.size());
    }
}
