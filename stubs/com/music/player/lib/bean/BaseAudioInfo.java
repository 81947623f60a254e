// Stand-in for MusicPlayerManager's com.music.player.lib.bean.BaseAudioInfo (library not served): a track.
package com.music.player.lib.bean;

public class BaseAudioInfo {
    private long audioId, audioDurtion;
    private String audioName, audioPath, audioCover, nickname;

    public long getAudioId() { return audioId; }

    public void setAudioId(long audioId) { this.audioId = audioId; }

    /** duration in milliseconds (upstream's spelling) */
    public long getAudioDurtion() { return audioDurtion; }

    public void setAudioDurtion(long audioDurtion) { this.audioDurtion = audioDurtion; }

    public String getAudioName() { return audioName; }

    public void setAudioName(String audioName) { this.audioName = audioName; }

    /** file path or URL */
    public String getAudioPath() { return audioPath; }

    public void setAudioPath(String audioPath) { this.audioPath = audioPath; }

    public String getAudioCover() { return audioCover; }

    public void setAudioCover(String audioCover) { this.audioCover = audioCover; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }
}
