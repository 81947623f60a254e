// Stand-in for the videoedit module's crop overlay com.example.videoedit.view.CutView (module not
// published): a rectangle inside the margins (the video's area) whose corners the user drags.
// getCutArr() gives x1,y1,x2,y2 relative to that area, in pixels; the default is the whole area.
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {
    private int ml, mt, mr, mb;
    /** Crop corners as fractions (0..1) of the area. */
    private final float[] crop = {0, 0, 1, 1};
    private int corner = -1;
    private final Paint paint = new Paint();

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        ml = left;
        mt = top;
        mr = right;
        mb = bottom;
        invalidate();
    }

    public int getRectWidth() {
        return Math.max(1, getWidth() - ml - mr);
    }

    public int getRectHeight() {
        return Math.max(1, getHeight() - mt - mb);
    }

    public float[] getCutArr() {
        return new float[]{crop[0] * getRectWidth(), crop[1] * getRectHeight(), crop[2] * getRectWidth(), crop[3] * getRectHeight()};
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float fx = Math.max(0, Math.min(1, (e.getX() - ml) / getRectWidth()));
        float fy = Math.max(0, Math.min(1, (e.getY() - mt) / getRectHeight()));
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // the nearest corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right
            corner = (fx > (crop[0] + crop[2]) / 2 ? 1 : 0) + (fy > (crop[1] + crop[3]) / 2 ? 2 : 0);
        } else if (corner >= 0) {
            float min = 0.1f;
            if ((corner & 1) == 0) crop[0] = Math.min(fx, crop[2] - min); else crop[2] = Math.max(fx, crop[0] + min);
            if ((corner & 2) == 0) crop[1] = Math.min(fy, crop[3] - min); else crop[3] = Math.max(fy, crop[1] + min);
            invalidate();
            if (e.getActionMasked() == MotionEvent.ACTION_UP) corner = -1;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        float[] a = getCutArr();
        c.drawRect(ml + a[0], mt + a[1], ml + a[2], mt + a[3], paint);
    }
}
