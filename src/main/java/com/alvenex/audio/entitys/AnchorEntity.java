package com.alvenex.audio.entitys;

/**
 * One text-to-speech voice: key is the speaker id sent to the speech service, value the label
 * shown, resId the icon.
 */
public class AnchorEntity {
    private String key, value;
    private int resId;

    /**
     * All three fields are set only here, because the class has no setters.
     */
    public AnchorEntity(String key, String value, int resId) {
        this.key = key;
        this.value = value;
        this.resId = resId;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getResId() {
        return resId;
    }
}
