/*
 * Works as a focusable image-view handle that forwards all input to a MarkerListener and never
 * moves itself. Touches report raw screen x, so the owner can follow a drag while it repositions
 * the view under the finger. Focus gain, left/right arrows with a growing velocity, enter, and key
 * release each map to one listener call. Drawing shows the image or, when none is set, a vertical
 * line with a filled knob at the bottom, adds a frame while focused, and then calls markerDraw.
 */
package com.alvenex.audio.widget.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Start or end handle of the crop range. Touches (in screen x), focus and arrow/enter keys are
 * passed to the MarkerListener, which moves the marker; the view only draws itself and a ring when
 * it has focus. Without an image it draws a handle of its own: a line with a knob.
 */
public class MarkerCropView extends AppCompatImageView {

    public interface MarkerListener {
        void markerTouchStart(MarkerCropView marker, float pos);

        void markerTouchMove(MarkerCropView marker, float pos);

        void markerTouchEnd(MarkerCropView marker);

        void markerFocus(MarkerCropView marker);

        void markerLeft(MarkerCropView marker, int velocity);

        void markerRight(MarkerCropView marker, int velocity);

        void markerEnter(MarkerCropView marker);

        void markerKeyUp();

        void markerDraw();
    }

    /**
     * While this is null, touches and keys fall back to the default image-view handling.
     */
    private MarkerListener listener;
    /**
     * Counts key-down events, auto-repeats included, since the last key release; onKeyUp resets it
     * to 0.
     */
    private int velocity;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerCropView(Context context) {
        this(context, null);
    }

    public MarkerCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FF8A3D"));
        setMinimumWidth((int) (24 * context.getResources().getDisplayMetrics().density));
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // If focus is granted here, onFocusChanged reports markerFocus before
                // markerTouchStart below.
                requestFocus();
                // Raw x is in screen coordinates, so it is unaffected by the view's own position
                // changing during the drag.
                listener.markerTouchStart(this, event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.markerTouchMove(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.markerTouchEnd(this);
                break;
        }
        // Every event is consumed while a listener is set, so this view keeps receiving the move
        // and up events of the gesture.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Only gaining focus is reported; losing it produces no listener call.
        if (gainFocus && listener != null) listener.markerFocus(this);
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            // The knob radius is half the width less the stroke; for example, 48 px wide with a 4
            // px stroke gives r = 20, with the centre 20 px above the bottom.
            float cx = getWidth() / 2f, r = getWidth() / 2f - paint.getStrokeWidth();
            // The paint switches to fill for the handle and back to stroke, so the focus frame
            // below is drawn as an outline.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(cx - paint.getStrokeWidth() / 2, 0, cx + paint.getStrokeWidth() / 2, getHeight(), paint);
            canvas.drawCircle(cx, getHeight() - r, r, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
        if (isFocused()) canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
        if (listener != null) listener.markerDraw();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Holding an arrow key speeds the marker up, one pixel more per repeat.
        velocity++;
        // Integer division comes before the square root: velocity 1 gives 1, 6 gives 2 and 16
        // gives 3, so the step grows slowly while the key is held.
        int v = (int) Math.sqrt(1 + velocity / 2);
        if (listener != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.markerLeft(this, v);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.markerRight(this, v);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                listener.markerEnter(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release resets the acceleration, not only arrow keys.
        velocity = 0;
        if (listener != null) listener.markerKeyUp();
        return super.onKeyUp(keyCode, event);
    }
}
