// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.RangeSeekBar (library not served by any registry):
// a single-thumb horizontal seek bar drawn in code. The range comes from android:min / android:max
// in the layout (default 0..100); touch moves the thumb and reports through OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    protected float min, max;
    private final SeekBar left = new SeekBar();
    private OnRangeChangedListener listener;
    private DecimalFormat format = new DecimalFormat("0.0");
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range comes from android:min and android:max, unlike the library, which reads its
        // own rsb_min and rsb_max attributes.
        min = attrs == null ? 0 : attrs.getAttributeIntValue(NS, "min", 0);
        max = attrs == null ? 100 : attrs.getAttributeIntValue(NS, "max", 100);
        left.progress = min;
        paint.setTextSize(24);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
    }

    public void setProgress(float value) {
        set(value, false);
    }

    private void set(float value, boolean fromUser) {
        left.progress = Math.max(min, Math.min(max, value));
        invalidate();
        // Only one thumb exists here, so the same value goes out as both left and right, unlike
        // the library's range mode with two thumbs.
        if (listener != null) listener.onRangeChanged(this, left.progress, left.progress, fromUser);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener l) {
        listener = l;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    /** Fraction 0..1 along the track for a touch point. */
    protected float fractionAt(MotionEvent e) {
        return e.getX() / Math.max(1, getWidth());
    }

    protected float fraction() {
        return max == min ? 0 : (left.progress - min) / (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN && listener != null) listener.onStartTrackingTouch(this, true);
        float f = Math.max(0, Math.min(1, fractionAt(e)));
        set(min + f * (max - min), true);
        if ((a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) && listener != null) listener.onStopTrackingTouch(this, true);
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        float y = getHeight() / 2f, x = fraction() * getWidth();
        paint.setColor(Color.LTGRAY);
        c.drawRect(0, y - 3, getWidth(), y + 3, paint);
        paint.setColor(Color.BLUE);
        c.drawRect(0, y - 3, x, y + 3, paint);
        c.drawCircle(x, y, 14, paint);
        c.drawText(format.format(left.progress), Math.min(x, getWidth() - 40), y - 18, paint);
    }
}
