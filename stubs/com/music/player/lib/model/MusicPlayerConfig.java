// Stand-in for MusicPlayerManager's com.music.player.lib.model.MusicPlayerConfig (library not served).
package com.music.player.lib.model;

public class MusicPlayerConfig {
    int alarmModel, playModel;

    public static MusicPlayerConfig Build() {
        return new MusicPlayerConfig();
    }

    public MusicPlayerConfig setDefaultAlarmModel(int model) {
        alarmModel = model;
        return this;
    }

    public MusicPlayerConfig setDefaultPlayModel(int model) {
        playModel = model;
        return this;
    }
}
