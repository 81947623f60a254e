// Stand-in for FFmpegAndroid's (vendor fork) com.frank.ffmpeg.listener.OnHandleListener (not served by any registry).
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onMsg(String msg);

    /** progress: percent 0..100 of the first input's duration; duration: that duration in ms. */
    void onProgress(int progress, int duration);

    void onEnd(int resultCode, String resultMsg);
}
