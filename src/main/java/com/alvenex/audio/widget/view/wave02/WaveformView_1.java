package com.alvenex.audio.widget.view.wave02;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waveform of a SoundFile02: one vertical bar per pixel, mirrored around the middle of the band
 * below line_offset. With a fixed width the whole file is fitted into it; with wrap_content the
 * view is one pixel per frame wide (for a scroll view). The part before the playback position is
 * drawn in a second colour.
 */
public class WaveformView_1 extends View {

    private SoundFile02 soundFile;
    private float[] heights;
    private int line_offset;
    private int playbackPx = -1;
    private float density = 1f;
    private final Paint wavePaint = new Paint();
    private final Paint playedPaint = new Paint();
    private final Paint linePaint = new Paint();

    public WaveformView_1(Context context) {
        this(context, null);
    }

    public WaveformView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#167FFB"));
        playedPaint.setColor(Color.parseColor("#40D297"));
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Top inset in pixels: the waveform is drawn below it. */
    public void setLine_offset(int line_offset) {
        // Negative insets become 0.
        this.line_offset = Math.max(0, line_offset);
        invalidate();
    }

    public int getLine_offset() {
        return line_offset;
    }

    public void setSoundFile(SoundFile02 soundFile) {
        this.soundFile = soundFile;
        heights = null;
        // The wrap_content width depends on the frame count, so layout must run again.
        requestLayout();
        invalidate();
    }

    public boolean hasSoundFile() {
        return soundFile != null;
    }

    /** Normalises the frame gains to 0..1 heights; the density sets the bar stroke. */
    public void recomputeHeights(float density) {
        this.density = density;
        if (soundFile == null) {
            heights = null;
        } else {
            int[] gains = soundFile.getFrameGains();
            int max = 1;
            for (int g : gains) max = Math.max(max, g);
            heights = new float[gains.length];
            for (int i = 0; i < gains.length; i++) heights[i] = gains[i] / (float) max;
        }
        invalidate();
    }

    /** Total length of the sound in milliseconds (0 without a file). */
    public int pixelsToMillisecsTotal() {
        return soundFile == null ? 0 : (int) soundFile.getDurationMillis();
    }

    public int millisecsToPixels(int ms) {
        int total = pixelsToMillisecsTotal();
        // Linear over the view width: 5000 ms of a 20,000 ms file in 1000 px is 250 px; the long
        // product avoids overflow.
        return total <= 0 ? 0 : (int) ((long) ms * getWidth() / total);
    }

    public int pixelsToMillisecs(int px) {
        // 0 before layout, while the width is still 0.
        return getWidth() <= 0 ? 0 : (int) ((long) px * pixelsToMillisecsTotal() / getWidth());
    }

    /** Playback position in pixels; -1 hides it. */
    public void setPlayback(int px) {
        playbackPx = px;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int frames = soundFile == null ? 0 : soundFile.getNumFrames();
        // An exact width fits the whole file into it; otherwise one pixel per frame, at least the
        // suggested minimum.
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : Math.max(frames, getSuggestedMinimumWidth());
        // Default height is 60 dp below the inset.
        setMeasuredDimension(w, resolveSize((int) (60 * density) + line_offset, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float top = line_offset, band = getHeight() - line_offset, center = top + band / 2f;
        canvas.drawLine(0, center, w, center, linePaint);
        // Heights are rebuilt here after setSoundFile cleared them.
        if (heights == null && soundFile != null) recomputeHeights(density);
        if (heights == null || heights.length == 0 || w <= 0) return;
        for (int x = 0; x < w; x++) {
            // Each column takes the peak of its share of frames; with fewer frames than pixels a
            // frame repeats.
            int from = (int) ((long) x * heights.length / w);
            int to = Math.max(from + 1, (int) ((long) (x + 1) * heights.length / w));
            float h = 0;
            for (int i = from; i < to && i < heights.length; i++) h = Math.max(h, heights[i]);
            // Keeps one pixel of margin at the band edges and at least half a pixel so silence
            // stays visible.
            float half = Math.max(0.5f, h * (band / 2f - 1));
            // Columns left of playbackPx count as played; -1 colours none.
            canvas.drawLine(x, center - half, x, center + half, x < playbackPx ? playedPaint : wavePaint);
        }
        if (playbackPx >= 0) canvas.drawLine(playbackPx, top, playbackPx, getHeight(), linePaint);
    }
}
