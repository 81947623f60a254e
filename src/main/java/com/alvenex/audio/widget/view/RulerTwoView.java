/*
 * Ruler sized in physical millimetres from a length in seconds. setLengthOfRuler requests a new
 * layout because it changes the measured width. onDraw walks every second from 0 to the length,
 * drawing a tick per second and a label at each tenth second.
 */
package com.alvenex.audio.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Time ruler: one millimetre per second (the scale TypeValueUtil.getPxByMmX gives the range bars),
 * a short tick each second, a longer one every five, and an mm:ss label every ten.
 */
public class RulerTwoView extends View {

    private int lengthOfRuler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RulerTwoView(Context context) {
        this(context, null);
    }

    public RulerTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextSize(10 * density);
        paint.setStrokeWidth(Math.max(1, density / 2));
    }

    /** Sets the ruler length in seconds; the view becomes that many millimetres wide. */
    public void setLengthOfRuler(int seconds) {
        // Negative lengths become 0, which leaves a single tick at the origin.
        lengthOfRuler = Math.max(0, seconds);
        requestLayout();
        invalidate();
    }

    private float mm() {
        // Pixels per millimetre from the display metrics, so the ruler's physical length matches
        // across screens.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (lengthOfRuler * mm());
        // An exact width from the parent wins over the computed one. Ticks are still placed at one
        // millimetre per second, so they can run past the edge or stop short of it.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                        ? MeasureSpec.getSize(widthMeasureSpec) : w,
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mm = mm(), h = getHeight();
        // The bound is inclusive so the final second gets its own tick.
        for (int s = 0; s <= lengthOfRuler; s++) {
            float x = s * mm;
            boolean major = s % 5 == 0;
            // Ticks hang down from the top edge: major ones to half the height, minor ones to a
            // quarter.
            canvas.drawLine(x, 0, x, major ? h / 2 : h / 4, paint);
            if (s % 10 == 0) {
                // Minutes and seconds of this mark, so s = 70 gives 01:10.
                String label = String.format("%02d:%02d", s / 60, s % 60);
                // Pulls a label at the right end back inside the view. The max with 0 stops it
                // going off the left when the label is wider than the view.
                float tx = Math.min(x, getWidth() - paint.measureText(label));
                canvas.drawText(label, Math.max(0, tx), h - 2 * density, paint);
            }
        }
    }
}
