// Stand-in for the videoedit module's com.example.videoedit.utils.UIUtils (module not published). Stubs
// carry no resources: getString turns the negative codes of MagicFilterFactory.filterType2Name into the
// filter type's name and looks positive ids up in the app's resources.
package com.example.videoedit.utils;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.example.videoedit.videoeffect.helper.MagicFilterType;

public class UIUtils {
    public static int dp2Px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2Dip(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String getString(int resId) {
        if (resId < 0) return MagicFilterType.values()[-1 - resId].name();
        return Utils.getApp().getString(resId);
    }
}
