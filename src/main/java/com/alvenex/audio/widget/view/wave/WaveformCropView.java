/*
 * Draws a horizontally scrolled slice of a SoundFile02 waveform at one of seven zoom levels, with
 * a grid line each second and the start..end selection in its own colour. Every position it holds
 * (start, end, offset, playback) is in pixels at the current zoom: pixel = frame × ZOOM[level].
 * The owner pushes state through setParameters and setPlayback and converts times with the *To*
 * methods. zoomIn and zoomOut rescale those stored pixels so they keep marking the same audio.
 * Touch events pass through a pinch detector, then a fling detector, then reach the listener as
 * raw down/move/up. onDraw shows only a centre line until recomputeHeights has set the heights and
 * a zoom level.
 */
package com.alvenex.audio.widget.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.alvenex.audio.widget.view.wave02.SoundFile02;

/**
 * Scrollable, zoomable waveform for cropping. Positions are in pixels of the current zoom level:
 * the owner sets the selection start/end and the scroll offset with setParameters and the playback
 * position with setPlayback, and converts with the *To* methods. Touches, flings and pinches are
 * reported to the WaveformListener; the view itself does not move anything.
 */
public class WaveformCropView extends View {

    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformTouchEnd();

        void waveformFling(float x);

        void waveformDraw();

        void waveformZoomIn();

        void waveformZoomOut();
    }

    /** Pixels per frame at each zoom level. */
    private static final float[] ZOOM = {0.0625f, 0.125f, 0.25f, 0.5f, 1f, 2f, 4f};

    private SoundFile02 soundFile;
    private float[] heights;
    /**
     * -1 means no zoom has been chosen yet; recomputeHeights then picks one, and scale() treats -1
     * as 1.
     */
    private int zoomLevel = -1;
    /**
     * A playbackPos of -1 hides the playback line.
     */
    private int start, end, offset, playbackPos = -1;
    private float density = 1f;
    private WaveformListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    /**
     * Horizontal pinch span at the last zoom step; each further 40 px change zooms one level and
     * resets this baseline, so one long pinch can step several levels.
     */
    private float initialSpan;
    private final Paint selectedPaint = new Paint(), unselectedPaint = new Paint(), gridPaint = new Paint(),
            playbackPaint = new Paint(), borderPaint = new Paint(), textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformCropView(Context context) {
        this(context, null);
    }

    public WaveformCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        density = context.getResources().getDisplayMetrics().density;
        selectedPaint.setColor(Color.parseColor("#167FFB"));
        unselectedPaint.setColor(Color.parseColor("#A7C8F0"));
        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        playbackPaint.setColor(Color.parseColor("#F44336"));
        borderPaint.setColor(Color.parseColor("#FF8A3D"));
        borderPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (listener != null) listener.waveformFling(vx);
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                initialSpan = Math.abs(d.getCurrentSpanX());
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float span = Math.abs(d.getCurrentSpanX());
                if (listener != null && span - initialSpan > 40) {
                    listener.waveformZoomIn();
                    initialSpan = span;
                } else if (listener != null && span - initialSpan < -40) {
                    listener.waveformZoomOut();
                    initialSpan = span;
                }
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public void setSoundFile(SoundFile02 soundFile) {
        this.soundFile = soundFile;
        // Resetting zoomLevel to -1 makes recomputeHeights choose a fitting zoom for the new file.
        heights = null;
        zoomLevel = -1;
        recomputeHeights(density);
    }

    public boolean hasSoundFile() {
        return soundFile != null;
    }

    public boolean isInitialized() {
        return heights != null && zoomLevel >= 0;
    }

    /** Normalises the gains to 0..1 and, the first time, picks the zoom that fits the width. */
    public void recomputeHeights(float density) {
        this.density = density;
        if (soundFile == null) {
            heights = null;
            return;
        }
        int[] gains = soundFile.getFrameGains();
        int max = 1;
        for (int g : gains) max = Math.max(max, g);
        heights = new float[gains.length];
        for (int i = 0; i < gains.length; i++) heights[i] = gains[i] / (float) max;
        // Picks the highest level at which the whole sound still fits the width: 3000 frames in
        // 1080 px fits at level 2 (750 px) but not at level 3 (1500 px). If even level 1 does not
        // fit, level 0 is kept.
        if (zoomLevel < 0) {
            // Before layout the width is 0, so the screen width stands in.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            zoomLevel = 0;
            while (zoomLevel + 1 < ZOOM.length && gains.length * ZOOM[zoomLevel + 1] <= width) zoomLevel++;
        }
        invalidate();
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int level) {
        // Clamps to 0..6 but, unlike zoomIn and zoomOut, leaves start, end and offset unscaled.
        zoomLevel = Math.max(0, Math.min(ZOOM.length - 1, level));
        invalidate();
    }

    public boolean canZoomIn() {
        // Returns false before a zoom has been chosen, so an uninitialised view never zooms.
        return zoomLevel >= 0 && zoomLevel < ZOOM.length - 1;
    }

    public boolean canZoomOut() {
        return zoomLevel > 0;
    }

    /** Zooms in one level; start, end and offset are scaled with it. */
    public void zoomIn() {
        if (canZoomIn()) rescale(zoomLevel + 1);
    }

    public void zoomOut() {
        if (canZoomOut()) rescale(zoomLevel - 1);
    }

    private void rescale(int level) {
        // For example, going from level 2 to level 3 gives f = 2, so start 100 becomes 200.
        float f = ZOOM[level] / ZOOM[zoomLevel];
        start = (int) (start * f);
        end = (int) (end * f);
        // Keeps the audio under the view's centre in place: with width 1000, offset 300 and f = 2,
        // the centre 800 becomes 1600, so the offset becomes 1100; only the left end is clamped.
        offset = (int) ((offset + getWidth() / 2f) * f - getWidth() / 2f);
        if (offset < 0) offset = 0;
        if (playbackPos >= 0) playbackPos = (int) (playbackPos * f);
        zoomLevel = level;
        invalidate();
    }

    private float scale() {
        return zoomLevel < 0 ? 1f : ZOOM[zoomLevel];
    }

    /** Width of the whole sound, in pixels at the current zoom. */
    public int maxPos() {
        return soundFile == null ? 0 : (int) (soundFile.getNumFrames() * scale());
    }

    /**
     * Returns 1 without a file or with a zero rate, so the conversions below never divide by zero;
     * at 44100 Hz this is 44100/1024 ≈ 43.07.
     */
    private double framesPerSecond() {
        return soundFile == null || soundFile.getSampleRate() == 0 ? 1
                : soundFile.getSampleRate() / (double) soundFile.getSamplesPerFrame();
    }

    public int secondsToFrames(double seconds) {
        return (int) (seconds * framesPerSecond() + 0.5);
    }

    public int secondsToPixels(double seconds) {
        // Adding 0.5 rounds to the nearest pixel: 2 s at 43.07 frames per second and zoom 1 gives
        // 86.1, which becomes 86.
        return (int) (seconds * framesPerSecond() * scale() + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        return pixels / (framesPerSecond() * scale());
    }

    public int millisecsToPixels(int msecs) {
        return (int) (msecs / 1000.0 * framesPerSecond() * scale() + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixels * 1000.0 / (framesPerSecond() * scale()) + 0.5);
    }

    /**
     * Stored as given, without range checks; the caller keeps start ≤ end and the offset in range.
     */
    public void setParameters(int start, int end, int offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        invalidate();
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getOffset() {
        return offset;
    }

    public void setPlayback(int pos) {
        playbackPos = pos;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        // When the fling detector consumes an event, for example the up event of a fling,
        // waveformFling is reported instead of waveformTouchEnd; cancel events reach no callback.
        if (gestureDetector.onTouchEvent(event) || listener == null) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.waveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                listener.waveformTouchEnd();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float center = h / 2f;
        canvas.drawLine(0, center, w, center, gridPaint);
        if (!isInitialized()) return;
        // A grid line and label each second (each 10 s when zoomed far out).
        double secStep = pixelsToSeconds(1) * w > 60 ? 10 : 1;
        // The first mark falls at or after the left edge: at 43.07 px/s an offset of 100 is 2.32
        // s, rounded up to 3 s, which lands at x = 129 − 100 = 29.
        for (double s = Math.ceil(pixelsToSeconds(offset) / secStep) * secStep; ; s += secStep) {
            int x = secondsToPixels(s) - offset;
            if (x > w) break;
            canvas.drawLine(x, 0, x, h, gridPaint);
            // The label is m:ss, so 75 s reads 1:15; its baseline at the text size keeps it in a
            // top strip.
            canvas.drawText(String.format("%d:%02d", (int) s / 60, (int) s % 60), x + 2, textPaint.getTextSize(), textPaint);
        }
        float sc = scale();
        for (int x = 0; x < w; x++) {
            int pos = x + offset;
            // Each column covers frames from..to-1: at zoom 0.0625, pos 10 covers frames 160..175;
            // at zoom 4, pos 8 to 11 all map to frame 2.
            int from = (int) (pos / sc), to = Math.max(from + 1, (int) ((pos + 1) / sc));
            if (from >= heights.length) break;
            float amp = 0;
            for (int i = from; i < to && i < heights.length; i++) amp = Math.max(amp, heights[i]);
            // The label strip height (text size + 2) is taken off each side of the centre, and a
            // minimum half-height of 0.5 keeps silent columns visible.
            float half = Math.max(0.5f, amp * (center - textPaint.getTextSize() - 2));
            canvas.drawLine(x, center - half, x, center + half,
                    pos == playbackPos ? playbackPaint : pos >= start && pos < end ? selectedPaint : unselectedPaint);
        }
        // The selection borders are drawn after the bars, so they lie on top of them.
        canvas.drawLine(start - offset, 0, start - offset, h, borderPaint);
        canvas.drawLine(end - offset, 0, end - offset, h, borderPaint);
        if (playbackPos >= offset && playbackPos < offset + w) {
            canvas.drawLine(playbackPos - offset, 0, playbackPos - offset, h, playbackPaint);
        }
        // Called at the end of every draw, after all painting.
        if (listener != null) listener.waveformDraw();
    }
}
