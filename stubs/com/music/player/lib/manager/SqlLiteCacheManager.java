// Stand-in for MusicPlayerManager's com.music.player.lib.manager.SqlLiteCacheManager (library not served):
// the play history, kept in memory, newest first, one entry per track.
package com.music.player.lib.manager;

import com.music.player.lib.bean.BaseAudioInfo;

import java.util.ArrayList;
import java.util.List;

public class SqlLiteCacheManager {
    private static final SqlLiteCacheManager INSTANCE = new SqlLiteCacheManager();
    private final List<BaseAudioInfo> history = new ArrayList<>();

    public static SqlLiteCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void insertHistroyAudio(BaseAudioInfo info) {
        if (info == null) return;
        history.removeIf(a -> a.getAudioId() == info.getAudioId());
        history.add(0, info);
    }
}
