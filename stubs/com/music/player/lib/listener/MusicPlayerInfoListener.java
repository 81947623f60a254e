// Stand-in for MusicPlayerManager's com.music.player.lib.listener.MusicPlayerInfoListener (library not served).
package com.music.player.lib.listener;

import com.music.player.lib.bean.BaseAudioInfo;

public interface MusicPlayerInfoListener {
    void onPlayMusiconInfo(BaseAudioInfo musicInfo, int position);
}
