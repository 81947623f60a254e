package com.alvenex.audio.widget.dialog.effect;

import java.util.List;

/**
 * Effect choices reported by SettingEffectDialog and EffectFragment.
 */
public interface EffectChangeOnclick {

    /**
     * Five band values (slider progress + 10), or an empty list for no equalizer.
     */
    void eqChange(List<String> bandList);

    /**
     * 1 none, 2 echo, 3 tremolo, 4 fast, 5 slow.
     */
    void styleChange(int style);

    /**
     * 1 none, 2 stereo, 3 mono, 4 left, 5 right.
     */
    void soundFieldChange(int soundField);

    /**
     * Sample rate as text, "0" for unchanged.
     */
    void environmentChange(String environment);
}
