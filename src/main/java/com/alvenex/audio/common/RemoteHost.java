package com.alvenex.audio.common;

import android.content.Context;

/**
 * Where the app's remote services live (the speech service, the sound-effect and album files): the
 * setting "remote_base_url" of SharedPreferences "app_setting", e.g. "http://host:port". The asset
 * JSONs carry paths only, which are resolved against it where the app downloads or streams them.
 */
public class RemoteHost {
    public static final String PREFS = "app_setting";
    public static final String KEY_BASE_URL = "remote_base_url";

    /** A full URL is kept as it is; a path gets the setting in front. */
    public static String url(Context context, String path) {
        // A null path comes back as null, and anything starting with "http" (which covers "https")
        // passes through unchanged.
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, "") + path;
    }
}
