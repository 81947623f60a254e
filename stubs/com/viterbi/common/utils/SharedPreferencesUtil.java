// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): stored settings.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String KEY_PRIVACY = "agree_privacy";

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("viterbi_common", Context.MODE_PRIVATE);
    }

    /** Whether the user has accepted the privacy consent. */
    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(KEY_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY_PRIVACY, agreed).apply();
    }
}
