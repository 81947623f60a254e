package com.alvenex.audio.utils;

import android.content.res.Resources;

/**
 * dp to px with the screen's density, no Context needed.
 */
public class DensityUtil {
    public static int dip2px(float dp) {
        // The + 0.5f rounds to the nearest pixel: 1.5 dp at density 3 gives (int) (4.5 + 0.5) = 5
        // px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
