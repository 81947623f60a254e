// Stand-in for MusicPlayerManager's com.music.player.lib.bean.AudioInfo (library not served).
package com.music.player.lib.bean;

public class AudioInfo extends BaseAudioInfo {
}
