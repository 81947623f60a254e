// Stand-in for the videoedit module's doodle view com.example.videoedit.view.TuyaView (module not
// published): freehand strokes in the chosen colour while drawing mode is on; backPath() undoes one.
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TuyaView extends View {
    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private int color = Color.RED;
    private boolean drawMode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TuyaView(Context context) {
        this(context, null);
    }

    public TuyaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setNewPaintColor(int color) {
        this.color = color;
    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public int getPathSum() {
        return paths.size();
    }

    public void backPath() {
        if (paths.isEmpty()) return;
        paths.remove(paths.size() - 1);
        colors.remove(colors.size() - 1);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!drawMode) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Path p = new Path();
            p.moveTo(e.getX(), e.getY());
            paths.add(p);
            colors.add(color);
        } else if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(e.getX(), e.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(colors.get(i));
            c.drawPath(paths.get(i), paint);
        }
    }
}
