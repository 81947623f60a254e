/*
 * Mutable holder for four int settings named volumeProgress, toneProgress, fadeIn and fadeOut; the
 * constructor sets them together and the setters change them one at a time.
 */
package com.alvenex.audio.entitys;

public class AudioEditVolumeEntity {
    /**
     * Stores the values as given. Neither this constructor nor the setters check range or sign, so
     * any limits are up to the callers.
     */
    public AudioEditVolumeEntity(int volumeProgress, int toneProgress, int fadeIn, int fadeOut) {
        this.volumeProgress = volumeProgress;
        this.toneProgress = toneProgress;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
    }

    private int volumeProgress, toneProgress, fadeIn, fadeOut;

    public int getVolumeProgress() {
        return volumeProgress;
    }

    public void setVolumeProgress(int volumeProgress) {
        this.volumeProgress = volumeProgress;
    }

    public int getToneProgress() {
        return toneProgress;
    }

    public void setToneProgress(int toneProgress) {
        this.toneProgress = toneProgress;
    }

    public int getFadeIn() {
        return fadeIn;
    }

    public void setFadeIn(int fadeIn) {
        this.fadeIn = fadeIn;
    }

    public int getFadeOut() {
        return fadeOut;
    }

    public void setFadeOut(int fadeOut) {
        this.fadeOut = fadeOut;
    }
}
