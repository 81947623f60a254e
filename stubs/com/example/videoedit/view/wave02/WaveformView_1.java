// Stand-in for the videoedit module's Ringdroid-style com.example.videoedit.view.wave02.WaveformView_1
// (module not published): draws the frame gains of a SoundFile02 across its width.
package com.example.videoedit.view.wave02;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveformView_1 extends View {
    private SoundFile02 soundFile;
    private float[] heights;
    private int lineOffset;
    private float density = 1;
    private final Paint paint = new Paint();

    public WaveformView_1(Context context) {
        this(context, null);
    }

    public WaveformView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(80, 160, 255));
    }

    public void setLine_offset(int offset) {
        lineOffset = offset;
        invalidate();
    }

    public void setSoundFile(SoundFile02 file) {
        soundFile = file;
        heights = null;
        invalidate();
    }

    /** Normalises the frame gains to 0..1 (against the loudest frame). */
    public void recomputeHeights(float density) {
        this.density = density;
        if (soundFile == null) return;
        int[] g = soundFile.getFrameGains();
        int peak = 1;
        for (int v : g) peak = Math.max(peak, v);
        heights = new float[g.length];
        for (int i = 0; i < g.length; i++) heights[i] = g[i] / (float) peak;
        invalidate();
    }

    /** Total length of the loaded sound in milliseconds (0 before a file is set). */
    public int pixelsToMillisecsTotal() {
        return soundFile == null ? 0 : (int) soundFile.getDurationMs();
    }

    @Override
    protected void onDraw(Canvas c) {
        if (heights == null || heights.length == 0) return;
        int w = getWidth(), mid = getHeight() / 2;
        float half = Math.max(1, mid - lineOffset * density / 4);
        for (int x = 0; x < w; x++) {
            float h = heights[(int) ((long) x * heights.length / Math.max(1, w))] * half;
            c.drawLine(x, mid - h, x, mid + h, paint);
        }
    }
}
