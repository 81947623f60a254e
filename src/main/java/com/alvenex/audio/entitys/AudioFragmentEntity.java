package com.alvenex.audio.entitys;

/**
 * One cut fragment in a list: time is a millisecond count kept as text, label the text its row shows.
 */
public class AudioFragmentEntity {
    private String time, label;

    /**
     * Both fields are set only here. time stays text even though it holds a number.
     */
    public AudioFragmentEntity(String time, String label) {
        this.time = time;
        this.label = label;
    }

    public String getTime() {
        return time;
    }

    public String getLabel() {
        return label;
    }
}
