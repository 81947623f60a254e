// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.SeekBar (one thumb of a RangeSeekBar; library not served).
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
