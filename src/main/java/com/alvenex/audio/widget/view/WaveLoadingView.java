/*
 * Draws a filled circle whose lower part is covered by a wave-topped fill, with a centred title.
 * Both setters only store a value and request a redraw. Everything is recomputed from
 * progressValue and the current size in onDraw. The progress sets the water height and also the
 * wave phase, so the surface moves only when the progress changes.
 */
package com.alvenex.audio.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress ball: water fills it up to the progress value with a sine wave on its surface,
 * and a title is written across the middle. Each progress step moves the wave along.
 */
public class WaveLoadingView extends View {

    private int progressValue;
    private String centerTitle = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final Path circle = new Path();
    private final float density;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setCenterTitle(String title) {
        centerTitle = title == null ? "" : title;
        invalidate();
    }

    /** Progress in percent, 0..100. */
    public void setProgressValue(int progress) {
        // Out-of-range values are clamped, so 150 is stored as 100.
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int d = (int) (120 * density);
        setMeasuredDimension(resolveSize(d, widthMeasureSpec), resolveSize(d, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ball uses the shorter side, centred, so a non-square view leaves empty margins.
        float size = Math.min(getWidth(), getHeight()), r = size / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#E3EFFF"));
        canvas.drawPath(circle, paint);

        // Water line from the bottom of the circle upward. With size 200, cy 100 and progress 25
        // it is 100 + 100 - 50 = 150.
        float level = cy + r - size * progressValue / 100f;
        // Amplitude is 4% of the diameter. The phase advances 0.35 radians per percent, which
        // shifts the wave each step.
        float amp = size * 0.04f, phase = progressValue * 0.35f;
        wave.reset();
        wave.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2) {
            // Sampled every 2px, with 1.5 sine periods across the diameter. The path starts and
            // ends on the bottom line, so closing it gives a filled shape.
            wave.lineTo(x, level + amp * (float) Math.sin((x - cx + r) / size * 2 * Math.PI * 1.5 + phase));
        }
        wave.lineTo(cx + r, cy + r);
        wave.close();
        canvas.save();
        // The wave shape is square-bottomed, so the circle clip trims it to the ball.
        canvas.clipPath(circle);
        paint.setColor(Color.parseColor("#167FFB"));
        canvas.drawPath(wave, paint);
        canvas.restore();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        // The 2dp stroke is centred on a radius 1dp inside r, so it ends exactly at the edge. It
        // uses the blue still set from the wave.
        canvas.drawCircle(cx, cy, r - density, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#00284E"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 6f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the title vertically by offsetting the baseline by half of ascent plus descent.
        canvas.drawText(centerTitle, cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
