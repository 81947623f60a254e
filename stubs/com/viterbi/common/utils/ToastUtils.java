// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): short toasts on
// the application context, from any thread.
package com.viterbi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        VTBApplication app = VTBApplication.getInstance();
        if (app == null) {
            LogUtil.e("ToastUtils", msg);
            return;
        }
        MAIN.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
    }
}
