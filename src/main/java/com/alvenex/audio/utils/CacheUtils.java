package com.alvenex.audio.utils;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {
    /** The cache size as a label, e.g. "0KB" or "1.50MB". */
    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        // An empty cache shows as "0KB" without going through bytesToString.
        return size == 0 ? "0KB" : VTBStringUtils.bytesToString(size);
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            // getExternalCacheDir gives null when external storage is unavailable, and listFiles
            // gives null for a missing folder.
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    FileUtils.delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles answers null for a plain file, which is counted by its length.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
