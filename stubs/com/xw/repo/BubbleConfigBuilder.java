// Stand-in for BubbleSeekBar's com.xw.repo.BubbleConfigBuilder (library not served): collects the
// range/progress/colour settings and applies them to its BubbleSeekBar on build().
package com.xw.repo;

public class BubbleConfigBuilder {
    final BubbleSeekBar bar;
    float min, max = 100, progress;
    boolean floatType, sectionText, thumbText;
    int sectionCount = 10, trackColor = 0xFFDDDDDD, secondTrackColor = 0xFF3F51B5;

    BubbleConfigBuilder(BubbleSeekBar bar) {
        this.bar = bar;
        min = bar.min;
        max = bar.max;
        progress = bar.progress;
    }

    public BubbleConfigBuilder min(float v) { min = v; return this; }

    public BubbleConfigBuilder max(float v) { max = v; return this; }

    public BubbleConfigBuilder progress(float v) { progress = v; return this; }

    public BubbleConfigBuilder floatType() { floatType = true; return this; }

    /**
     * sectionCount and showSectionText are stored, but nothing in this stub draws section marks or
     * labels, unlike BubbleSeekBar, which does.
     */
    public BubbleConfigBuilder sectionCount(int n) { sectionCount = n; return this; }

    public BubbleConfigBuilder trackColor(int c) { trackColor = c; return this; }

    public BubbleConfigBuilder secondTrackColor(int c) { secondTrackColor = c; return this; }

    public BubbleConfigBuilder showSectionText() { sectionText = true; return this; }

    public BubbleConfigBuilder showThumbText() { thumbText = true; return this; }

    public void build() {
        bar.config(this);
    }
}
