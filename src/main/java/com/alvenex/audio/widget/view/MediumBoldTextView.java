/*
 * Text view that strokes as well as fills its glyphs, which makes the text look heavier than
 * regular weight without switching typeface.
 */
package com.alvenex.audio.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in a medium weight: the glyphs get a thin stroke, lighter than fake bold.
 */
public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Set on the view's own text paint before every draw, so any other style set on that paint
        // is replaced.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Stroke width is in pixels, so the added weight does not scale with screen density.
        paint.setStrokeWidth(0.7f);
        super.onDraw(canvas);
    }
}
