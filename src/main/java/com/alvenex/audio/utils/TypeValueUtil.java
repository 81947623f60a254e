package com.alvenex.audio.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Physical lengths to pixels.
 */
public class TypeValueUtil {
    /** Millimetres to pixels along the screen's x axis (its xdpi). */
    public static float getPxByMmX(float mm, Context context) {
        // COMPLEX_UNIT_MM scales by xdpi / 25.4: 10 mm at an xdpi of 320 gives about 126 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, context.getResources().getDisplayMetrics());
    }
}
