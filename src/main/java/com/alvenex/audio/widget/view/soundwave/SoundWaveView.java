/*
 * Draws a row of rounded bars across the view width from a list of amplitudes, and colours the
 * bars before the played fraction differently. Amplitudes come from setData or addData, or from
 * setAudioPath. setAudioPath decodes a file on a worker thread with SoundFile02, normalises its
 * frame gains to 0..1 and posts them back to the main thread. onDraw maps however many values
 * there are onto a bar count fixed by the width, taking the maximum of each bucket, so the data
 * length and the view width do not depend on each other.
 */
package com.alvenex.audio.widget.view.soundwave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.alvenex.audio.widget.view.wave02.SoundFile02;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar-style sound wave filling the view width. Bars are aligned to the top (0), middle (1) or
 * bottom (2); the played fraction is drawn in a second colour. Data come from an audio file,
 * decoded off the main thread, or directly as amplitudes in 0..1.
 */
public class SoundWaveView extends View {

    private static final String TAG = "SoundWaveView";
    public static final int ALIGN_TOP = 0, ALIGN_CENTER = 1, ALIGN_BOTTOM = 2;

    /**
     * Read by onDraw and changed by setData and addData; the worker thread never touches it,
     * because its result reaches setData through the main looper.
     */
    private final List<Float> data = new ArrayList<>();
    private int alignLocation = ALIGN_CENTER;
    private float playPercent;
    /**
     * The most recently requested path; a finished decode is applied only if its path still equals
     * this, so an older, slower decode cannot replace a newer one.
     */
    private String audioPath;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setAlignLocation(int alignLocation) {
        this.alignLocation = alignLocation;
        invalidate();
    }

    /** Played fraction 0..1; values outside (or NaN) are clamped. */
    public void setPlayPercent(float percent) {
        // For example, 1.7 becomes 1, -0.2 becomes 0, and NaN becomes 0; NaN is tested first
        // because Math.max and Math.min would pass it through.
        playPercent = Float.isNaN(percent) ? 0 : Math.max(0, Math.min(1, percent));
        invalidate();
    }

    /** Decodes the file on a worker thread and shows its wave once done. */
    public void setAudioPath(final String path) {
        audioPath = path;
        new Thread(() -> {
            float[] amps = null;
            try {
                SoundFile02 file = SoundFile02.create(path, null);
                if (file != null) {
                    int[] gains = file.getFrameGains();
                    // Starting at 1 rather than 0 avoids a division by zero for a silent file,
                    // whose amplitudes then all stay 0.
                    int max = 1;
                    for (int g : gains) max = Math.max(max, g);
                    amps = new float[gains.length];
                    for (int i = 0; i < gains.length; i++) amps[i] = gains[i] / (float) max;
                }
            } catch (Exception e) {
                Log.e(TAG, "cannot read " + path, e);
            }
            final float[] result = amps;
            // The result is applied on the main thread because setData changes the list that
            // onDraw reads and calls invalidate.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null && path.equals(audioPath)) setData(result);
            });
        }, TAG).start();
    }

    public void setData(float[] amplitudes) {
        data.clear();
        for (float a : amplitudes) data.add(a);
        invalidate();
    }

    public void addData(float amplitude) {
        data.add(amplitude);
        invalidate();
    }

    public int getDataSize() {
        return data.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (80 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float step = 5 * density, bar = 3 * density;
        // For example, a 300 px width at density 2 gives a 10 px step and 30 bars, each 6 px wide
        // with a 2 px gap on either side.
        int bars = (int) (w / step);
        if (bars <= 0) return;
        for (int b = 0; b < bars; b++) {
            float amp = 0;
            if (!data.isEmpty()) {
                // Data indices from..to-1 feed bar b; the long product avoids int overflow. With
                // 100 values and 30 bars, bar 0 takes 0..2 and bar 1 takes 3..5; with fewer values
                // than bars, to is forced to from+1, so neighbouring bars repeat one value.
                int from = (int) ((long) b * data.size() / bars);
                int to = Math.max(from + 1, (int) ((long) (b + 1) * data.size() / bars));
                for (int i = from; i < to && i < data.size(); i++) amp = Math.max(amp, data.get(i));
            }
            // Bars never drop below 2 dp, so silence still shows a row of dots, and amplitudes
            // above 1 are capped at the full height.
            float bh = Math.max(2 * density, Math.min(1, amp) * h);
            float left = b * step + (step - bar) / 2;
            float top = alignLocation == ALIGN_TOP ? 0 : alignLocation == ALIGN_BOTTOM ? h - bh : (h - bh) / 2;
            rect.set(left, top, left + bar, top + bh);
            // Bar b counts as played when b < fraction × bars; with 30 bars and a fraction of 0.5,
            // bars 0 to 14 take the first colour.
            paint.setColor(b < playPercent * bars ? Color.parseColor("#167FFB") : Color.parseColor("#C9D6E8"));
            canvas.drawRoundRect(rect, bar / 2, bar / 2, paint);
        }
    }
}
