// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.VerticalRangeSeekBar (library not served):
// the same single-thumb bar, laid out bottom (min) to top (max).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float fractionAt(MotionEvent e) {
        return 1 - e.getY() / Math.max(1, getHeight());
    }

    @Override
    protected void onDraw(Canvas c) {
        float x = getWidth() / 2f, y = (1 - fraction()) * getHeight();
        paint.setColor(Color.LTGRAY);
        c.drawRect(x - 3, 0, x + 3, getHeight(), paint);
        paint.setColor(Color.BLUE);
        c.drawRect(x - 3, y, x + 3, getHeight(), paint);
        c.drawCircle(x, y, 14, paint);
    }
}
