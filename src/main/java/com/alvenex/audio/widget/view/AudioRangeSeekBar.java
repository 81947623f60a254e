/*
 * Draws a track with a fixed-length highlighted span and lets the user drag that span along it.
 * The public setters change the span length or the maximum and then call clamp, which pulls
 * selectedMin back into 0..max-span and redraws; the two getters report the span's ends. A touch
 * must start inside the span. It records the finger and selectedMin at that moment, and each move
 * recomputes selectedMin from the total drag distance. The listener fires once per accepted touch,
 * at the first contact.
 */
package com.alvenex.audio.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar over 0..absoluteMaxValue whose selected span has a fixed length (the clip length):
 * dragging moves the whole span, so min and max always differ by that length. A touch on the span
 * is reported to the ThumbListener.
 */
public class AudioRangeSeekBar extends View {

    public interface ThumbListener {
        void onClickThumb();
    }

    private float absoluteMaxValue = 100f;
    private float mBetweenAbsoluteValue = 100f;
    private float selectedMin = 0f;
    /**
     * Snapshot taken at ACTION_DOWN; moves are measured from here, not from the previous move
     * event.
     */
    private float downX, downMin;
    private ThumbListener thumbListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public AudioRangeSeekBar(Context context) {
        this(context, null);
    }

    public AudioRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setAbsoluteMaxValue(float value) {
        absoluteMaxValue = Math.max(0f, value);
        // Clamping is needed because a smaller max can leave the current span past the new end.
        clamp();
    }

    /** Length of the selected span, in the same unit as the max value (capped at the max). */
    public void setMBetweenAbsoluteValue(float value) {
        mBetweenAbsoluteValue = Math.max(0f, value);
        // A longer span shrinks the room for selectedMin, so it is pulled back at once.
        clamp();
    }

    public float getSelectedAbsoluteMinValue() {
        return selectedMin;
    }

    public float getSelectedAbsoluteMaxValue() {
        return selectedMin + span();
    }

    public void setThumbListener(ThumbListener thumbListener) {
        this.thumbListener = thumbListener;
    }

    private float span() {
        // With max 100 and a requested length of 150, the span is 100 and fills the whole track.
        return Math.min(mBetweenAbsoluteValue, absoluteMaxValue);
    }

    private void clamp() {
        // Keeps selectedMin + span() within max; with max 100 and span 30 the start stays in
        // 0..70. If span exceeds max, the upper bound goes negative and the outer max forces 0.
        selectedMin = Math.max(0f, Math.min(selectedMin, absoluteMaxValue - span()));
        invalidate();
    }

    private float valueToX(float value) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        // Linear map over the padded width: with paddingLeft 10, inner width 400 and max 100,
        // value 25 lands at x 110. A max of 0 puts every value at the left padding.
        return getPaddingLeft() + (absoluteMaxValue <= 0 ? 0 : value / absoluteMaxValue * w);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + 4 * density, bottom = getHeight() - getPaddingBottom() - 4 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#26000000"));
        rect.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, paint);
        float l = valueToX(selectedMin), r = valueToX(getSelectedAbsoluteMaxValue());
        paint.setColor(Color.parseColor("#8040D297"));
        rect.set(l, top, r, bottom);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, paint);
        paint.setColor(Color.parseColor("#40D297"));
        float t = 4 * density;
        // The edge bars are 4dp wide. The min and max keep them inside the span when it is
        // narrower than 8dp.
        canvas.drawRect(l, top, Math.min(r, l + t), bottom, paint);
        canvas.drawRect(Math.max(l, r - t), top, r, bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a touch outside the span means this view gets no more events
                // of that gesture.
                if (event.getX() < valueToX(selectedMin) || event.getX() > valueToX(getSelectedAbsoluteMaxValue())) {
                    return false;
                }
                downX = event.getX();
                downMin = selectedMin;
                // Stops an enclosing scroll container from taking the drag over; released again on
                // up or cancel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (thumbListener != null) thumbListener.onClickThumb();
                return true;
            case MotionEvent.ACTION_MOVE:
                float w = getWidth() - getPaddingLeft() - getPaddingRight();
                if (w > 0) {
                    // Pixel drag is scaled to value units: 50px on a 500px track with max 100
                    // moves the span by 10. Since it is based on downMin, a finger that pushed
                    // past an edge must come back before the span moves again.
                    selectedMin = downMin + (event.getX() - downX) / w * absoluteMaxValue;
                    clamp();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return false;
    }
}
