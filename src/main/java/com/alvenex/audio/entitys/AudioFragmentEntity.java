package com.alvenex.audio.entitys;

/**
 * One cut fragment in a list: time is a millisecond count kept as text, str its label.
 */
public class AudioFragmentEntity {
    private String time, str;

    public AudioFragmentEntity(String time, String str) {
        this.time = time;
        this.str = str;
    }

    public String getTime() {
        return time;
    }

    public String getStr() {
        return str;
    }
}
