// Stand-in for SoundTouch-Android's com.smp.soundtouchandroid.OnProgressChangedListener (not served by any registry).
package com.smp.soundtouchandroid;

public interface OnProgressChangedListener {
    void onProgressChanged(int track, double currentPercentage, long position);

    void onTrackEnd(int track);

    void onExceptionThrown(String message);
}
