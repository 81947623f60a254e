// Stand-in for the videoedit module's trim bar com.example.videoedit.view.RangeSeekBar (module not
// published): two thumbs over absMin..absMax (ms) drawn in code, kept at least min_cut_time apart,
// reporting through OnRangeSeekBarChangeListener (while dragging when notifyWhileDragging, and on release).
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class RangeSeekBar extends View {
    public enum Thumb { MIN, MAX }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absMin, absMax;
    private long selMin, selMax, minCut;
    private boolean notifyWhileDragging;
    private Thumb pressed;
    private OnRangeSeekBarChangeListener listener;
    private final Paint paint = new Paint();

    public RangeSeekBar(Context context, long absoluteMinValuePrim, long absoluteMaxValuePrim) {
        super(context);
        absMin = absoluteMinValuePrim;
        absMax = absoluteMaxValuePrim;
        selMin = absMin;
        selMax = absMax;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSelectedMinValue(long v) {
        selMin = Math.max(absMin, Math.min(v, selMax));
        invalidate();
    }

    public void setSelectedMaxValue(long v) {
        selMax = Math.min(absMax, Math.max(v, selMin));
        invalidate();
    }

    public long getSelectedMinValue() {
        return selMin;
    }

    public long getSelectedMaxValue() {
        return selMax;
    }

    public void setMin_cut_time(long ms) {
        minCut = ms;
    }

    public void setNotifyWhileDragging(boolean b) {
        notifyWhileDragging = b;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener l) {
        listener = l;
    }

    private long valueAt(float x) {
        float f = Math.max(0, Math.min(1, x / Math.max(1, getWidth())));
        return absMin + (long) (f * (absMax - absMin));
    }

    private float xOf(long v) {
        return absMax == absMin ? 0 : (v - absMin) * getWidth() / (float) (absMax - absMin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        long v = valueAt(e.getX());
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = Math.abs(e.getX() - xOf(selMin)) <= Math.abs(e.getX() - xOf(selMax)) ? Thumb.MIN : Thumb.MAX;
        }
        if (pressed == null) return false;
        if (pressed == Thumb.MIN) selMin = Math.max(absMin, Math.min(v, selMax - minCut));
        else selMax = Math.min(absMax, Math.max(v, selMin + minCut));
        invalidate();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (listener != null && (end || notifyWhileDragging || action == MotionEvent.ACTION_DOWN))
            listener.onRangeSeekBarValuesChanged(this, selMin, selMax, action, pressed == Thumb.MIN, pressed);
        if (end) pressed = null;
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        float x1 = xOf(selMin), x2 = xOf(selMax);
        paint.setColor(0x66000000);
        c.drawRect(0, 0, x1, getHeight(), paint);
        c.drawRect(x2, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        c.drawRect(x1, 0, x1 + 8, getHeight(), paint);
        c.drawRect(x2 - 8, 0, x2, getHeight(), paint);
    }
}
