// Stand-in for MusicPlayerManager's com.music.player.lib.listener.MusicInitializeCallBack (library not served).
package com.music.player.lib.listener;

public interface MusicInitializeCallBack {
    void onSuccess();
}
