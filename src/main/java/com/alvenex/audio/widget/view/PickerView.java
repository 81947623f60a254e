/*
 * Vertical picker that shows a list of strings around a selected index and a fractional drag
 * offset. onDraw lays rows out around the centre from those two values, shrinking and fading them
 * with distance. onTouchEvent changes them as the finger moves. Drags longer than half a row step
 * the index and carry over the remainder. Release snaps the offset to zero and passes the centre
 * string to the listener. setData resets both values, and an empty list disables drawing and
 * touch.
 */
package com.alvenex.audio.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the selected text sits large in the middle, its neighbours above and
 * below get smaller and fainter. Dragging scrolls through the list; on release it snaps to the
 * nearest item and reports it.
 */
public class PickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    /**
     * Index into data of the row in the centre; kept within the list bounds.
     */
    private int selected;
    /**
     * Pixel offset of all rows from their resting place; positive moves rows down. After each move
     * it stays within ±half a row.
     */
    private float moveLen;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private onSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list, int selectedIndex) {
        data.clear();
        if (list != null) data.addAll(list);
        // An out-of-range index is clamped: with 5 items, 9 becomes 4 and -2 becomes 0.
        selected = data.isEmpty() ? 0 : Math.max(0, Math.min(selectedIndex, data.size() - 1));
        moveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    /** The text currently in the middle, or null when there is no data. */
    public String getSelected() {
        return data.isEmpty() ? null : data.get(selected);
    }

    private float itemHeight() {
        return 36 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (60 * density), widthMeasureSpec),
                resolveSize((int) (itemHeight() * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float h = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        // Rows drawn on each side of the centre. A height of five rows gives 2.5, truncated to 2,
        // plus one row so partly visible rows at the edges are drawn too.
        int range = (int) (getHeight() / h / 2) + 1;
        for (int i = -range; i <= range; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) continue;
            float y = cy + i * h + moveLen;
            // 1 at the centre, falling linearly to 0 at half the height plus one row. Text size
            // therefore goes from 22dp down to 14dp and alpha from 255 down to 60.
            float scale = Math.max(0f, 1f - Math.abs(y - cy) / (getHeight() / 2f + h));
            paint.setTextSize((14 + 8 * scale) * density);
            paint.setColor(Color.argb((int) (60 + 195 * scale * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moves the baseline by half the ascent-plus-descent so the glyphs are centred on y.
            canvas.drawText(data.get(index), cx, y - (fm.ascent + fm.descent) / 2, paint);
        }
        paint.setColor(Color.parseColor("#167FFB"));
        paint.setStrokeWidth(density);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data the view declines the gesture entirely.
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Whole items scrolled past change the selection; the remainder stays as offset.
                while (moveLen > h / 2 && selected > 0) {
                    selected--;
                    moveLen -= h;
                }
                while (moveLen < -h / 2 && selected < data.size() - 1) {
                    selected++;
                    moveLen += h;
                }
                // At either end of the list the loops stop, so the offset is capped here instead
                // of growing without limit.
                moveLen = Math.max(-h / 2, Math.min(h / 2, moveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLen = 0;
                invalidate();
                // Reported on up and on cancel alike, even when the selection did not change.
                if (listener != null) listener.onSelect(data.get(selected));
                break;
        }
        // Claiming every event, including the down, is what keeps the move and up events coming.
        return true;
    }
}
