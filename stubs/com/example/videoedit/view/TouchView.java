// Stand-in for the videoedit module's sticker view com.example.videoedit.view.TouchView (module not
// published): follows the finger; a finger position (screen coordinates) outside the X/Y limits marks
// it "out of limits" and is reported through OnLimitsListener.
package com.example.videoedit.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TouchView extends View {
    private int minX, maxX = Integer.MAX_VALUE, minY, maxY = Integer.MAX_VALUE;
    private float lastX, lastY;
    private boolean outLimits;
    private OnLimitsListener limitsListener;
    private OnTouchListener touchListener;

    public interface OnLimitsListener {
        void OnOutLimits(float x, float y);

        void OnInnerLimits(float x, float y);
    }

    public interface OnTouchListener {
        void onDown(TouchView view, MotionEvent event);

        void onUp(TouchView view, MotionEvent event);

        void onMove(TouchView view, MotionEvent event);
    }

    public TouchView(Context context) {
        super(context);
    }

    public void setLimitsX(int min, int max) {
        minX = min;
        maxX = max;
    }

    public void setLimitsY(int min, int max) {
        minY = min;
        maxY = max;
    }

    public void setOnLimitsListener(OnLimitsListener l) {
        limitsListener = l;
    }

    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    public boolean isOutLimits() {
        return outLimits;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getRawX(), y = e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) touchListener.onDown(this, e);
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + x - lastX);
                setTranslationY(getTranslationY() + y - lastY);
                outLimits = x < minX || x > maxX || y < minY || y > maxY;
                if (limitsListener != null) {
                    if (outLimits) limitsListener.OnOutLimits(x, y); else limitsListener.OnInnerLimits(x, y);
                }
                if (touchListener != null) touchListener.onMove(this, e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchListener != null) touchListener.onUp(this, e);
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
