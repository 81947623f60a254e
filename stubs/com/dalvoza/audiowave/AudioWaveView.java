// Stand-in for com.dalvoza.audiowave.AudioWaveView (library not served by any registry): decodes the
// audio file it is given (SoundFile02, i.e. Debian's ffmpeg), draws its amplitudes, and keeps a
// progress thumb and a trim range (all in milliseconds). A tap sets the progress; a touch near a
// range edge drags that edge.
package com.dalvoza.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.videoedit.view.wave02.SoundFile02;

/**
 * Normalizes each frame gain from SoundFile02 against the loudest frame (at least 1) and maps
 * milliseconds to x linearly across the view's full width, with no scrolling or zoom. Progress and
 * both range edges are clamped to 0..duration, and an edge being dragged cannot cross the other. A
 * touch within 24 dp of the min edge drags that edge before the max edge is checked. A release
 * with no drag and under 24 dp of movement counts as a click. Touches are ignored until audio with
 * a positive duration is loaded.
 */
public class AudioWaveView extends View {
    public enum ProgressMode { FLEXIBLE, STATIC }

    public enum ProgressAdjustMode { NONE, ADJUST_BY_MOVING, ADJUST_BY_EDIT_THUMB }

    public enum AdjustMode { NONE, MOVE, SCALE }

    public interface IAudioListener {
        void onLoadingAudio(int percent, boolean prepareView);

        void onLoadingAudioComplete();

        void onLoadingAudioError(Exception exceptionError);
    }

    public interface IInteractedListener {
        void onTouchDownAudioBar(float pressedTime, boolean mustSetProgress);

        void onClickAudioBar(float selectedTime, boolean shouldSetProgress);

        void onTouchReleaseAudioBar(float releaseTime, boolean byForce);

        void onAudioBarScaling();

        void onRangerChanging(float minValue, float maxValue, AdjustMode adjustMode);

        void onStopFling(boolean byForce);

        void onStartFling();

        void onProgressThumbChanging(float currentTime, ProgressAdjustMode mode);
    }

    private float[] amps = new float[0];
    private float duration, progress, minProgress, maxProgress;
    private int dragging; // 0 none, 1 min edge, 2 max edge
    private float downX;
    private IAudioListener audioListener;
    private IInteractedListener interactedListener;
    private final Paint paint = new Paint();

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioListener(IAudioListener l) {
        audioListener = l;
    }

    public void setInteractedListener(IInteractedListener l) {
        interactedListener = l;
    }

    /** Decodes synchronously on the calling thread, then reports through the IAudioListener. */
    public void setAudioPath(String path) {
        if (audioListener != null) audioListener.onLoadingAudio(0, true);
        try {
            SoundFile02 f = SoundFile02.create(path, null);
            int[] g = f.getFrameGains();
            int peak = 1;
            for (int v : g) peak = Math.max(peak, v);
            float[] a = new float[g.length];
            for (int i = 0; i < g.length; i++) a[i] = g[i] / (float) peak;
            amps = a;
            duration = f.getDurationMs();
            progress = minProgress = 0;
            maxProgress = duration;
            postInvalidate();
            if (audioListener != null) {
                audioListener.onLoadingAudio(100, false);
                audioListener.onLoadingAudioComplete();
            }
        } catch (Exception e) {
            if (audioListener != null) audioListener.onLoadingAudioError(e);
        }
    }

    private float clamp(float v) {
        return Math.max(0, Math.min(duration, v));
    }

    public void setProgress(float ms) {
        progress = clamp(ms);
        postInvalidate();
    }

    public void setProgress(float ms, boolean scrollToShowCenterProgress) {
        setProgress(ms);
    }

    public void setMinProgress(float ms) {
        minProgress = clamp(ms);
        postInvalidate();
    }

    public void setMaxProgress(float ms) {
        maxProgress = clamp(ms);
        postInvalidate();
    }

    public float getProgress() {
        return progress;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getDuration() {
        return duration;
    }

    public ProgressMode getThumbProgressMode() {
        return ProgressMode.FLEXIBLE;
    }

    private float timeAt(float x) {
        return clamp(x / Math.max(1, getWidth()) * duration);
    }

    private float xOf(float ms) {
        return duration <= 0 ? 0 : ms / duration * getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (duration <= 0) return false;
        float x = e.getX(), t = timeAt(x), slop = 24 * getResources().getDisplayMetrics().density;
        IInteractedListener l = interactedListener;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                dragging = Math.abs(x - xOf(minProgress)) < slop ? 1 : Math.abs(x - xOf(maxProgress)) < slop ? 2 : 0;
                if (l != null) l.onTouchDownAudioBar(t, dragging == 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) minProgress = Math.min(t, maxProgress);
                else if (dragging == 2) maxProgress = Math.max(t, minProgress);
                if (dragging != 0) {
                    invalidate();
                    if (l != null) l.onRangerChanging(minProgress, maxProgress, AdjustMode.MOVE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0 && Math.abs(x - downX) < slop && l != null) l.onClickAudioBar(t, true);
                dragging = 0;
                if (l != null) l.onTouchReleaseAudioBar(t, false);
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas c) {
        int w = getWidth(), mid = getHeight() / 2;
        float x1 = xOf(minProgress), x2 = xOf(maxProgress);
        paint.setColor(0x3300AAFF);
        c.drawRect(x1, 0, x2, getHeight(), paint);
        for (int x = 0; amps.length > 0 && x < w; x += 2) {
            float h = amps[(int) ((long) x * amps.length / w)] * mid;
            paint.setColor(x >= x1 && x <= x2 ? Color.rgb(0, 150, 255) : Color.GRAY);
            c.drawLine(x, mid - h, x, mid + h, paint);
        }
        paint.setColor(Color.RED);
        float px = xOf(progress);
        c.drawLine(px, 0, px, getHeight(), paint);
    }
}
