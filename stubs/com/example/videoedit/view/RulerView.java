// Stand-in for the videoedit module's speed ruler com.example.videoedit.view.RulerView (module not
// published): a horizontal scale from 0.5 to 2.0 in steps of 0.1 (starting at 1.0); dragging reports the
// value as text through onScrollResult and, on release, onEndResult.
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class RulerView extends View {
    private static final float MIN = 0.5f, MAX = 2.0f;
    private float value = 1.0f;
    private OnChooseResulterListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(28);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener l) {
        listener = l;
    }

    private String text() {
        return String.format(Locale.US, "%.1f", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float f = Math.max(0, Math.min(1, e.getX() / Math.max(1, getWidth())));
        value = Math.round((MIN + f * (MAX - MIN)) * 10) / 10f;
        invalidate();
        if (listener != null) {
            int a = e.getActionMasked();
            if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) listener.onEndResult(text());
            else listener.onScrollResult(text());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        int w = getWidth(), h = getHeight(), steps = Math.round((MAX - MIN) * 10);
        for (int i = 0; i <= steps; i++) {
            float x = i * (w - 1f) / steps;
            c.drawLine(x, h, x, h - (i % 5 == 0 ? h / 2f : h / 4f), paint);
        }
        float x = (value - MIN) / (MAX - MIN) * w;
        paint.setColor(Color.YELLOW);
        c.drawLine(x, 0, x, h, paint);
        c.drawText(text(), Math.min(x + 6, w - 50), 30, paint);
        paint.setColor(Color.WHITE);
    }
}
