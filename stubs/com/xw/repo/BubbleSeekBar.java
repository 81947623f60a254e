// Stand-in for com.xw.repo.BubbleSeekBar (woxingxiao's BubbleSeekBar, not served by any registry):
// a horizontal seek bar drawn in code over a float range, configured through BubbleConfigBuilder,
// reporting drags through OnProgressChangedListener (fromUser true) and setProgress (fromUser false).
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    float min, max = 100, progress;
    private BubbleConfigBuilder cfg = new BubbleConfigBuilder(this);
    private OnProgressChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24);
    }

    /**
     * Only min, max and progress carry over into the fresh builder, so colours, floatType and the
     * text flags fall back to their defaults. BubbleSeekBar's builder instead starts from all
     * current settings.
     */
    public BubbleConfigBuilder getConfigBuilder() {
        cfg = new BubbleConfigBuilder(this);
        return cfg;
    }

    void config(BubbleConfigBuilder b) {
        cfg = b;
        min = b.min;
        max = b.max;
        progress = clamp(b.progress);
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener l) {
        listener = l;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return cfg.floatType ? Math.round(progress * 10) / 10f : getProgress();
    }

    public void setProgress(float v) {
        progress = clamp(v);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        progress = clamp(min + e.getX() / Math.max(1, getWidth()) * (max - min));
        invalidate();
        if (listener == null) return true;
        listener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            listener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
        }
        return true;
    }

    /** As tall as onDraw paints around the centre line: the thumb and, above it, the value text. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int half = (int) Math.ceil(Math.max(14, 18 - paint.ascent()));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(2 * half + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * No floating bubble is drawn here while dragging, unlike BubbleSeekBar, which shows the value
     * in a bubble above the thumb.
     */
    @Override
    protected void onDraw(Canvas c) {
        float y = getHeight() / 2f, x = max == min ? 0 : (progress - min) / (max - min) * getWidth();
        paint.setColor(cfg.trackColor);
        c.drawRect(0, y - 3, getWidth(), y + 3, paint);
        paint.setColor(cfg.secondTrackColor);
        c.drawRect(0, y - 3, x, y + 3, paint);
        c.drawCircle(x, y, 14, paint);
        if (cfg.thumbText) c.drawText(String.valueOf(cfg.floatType ? getProgressFloat() : getProgress()), Math.min(x, getWidth() - 50), y - 18, paint);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
