// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): text formatters
// and the media duration reader.
package com.viterbi.common.utils;

import android.media.MediaMetadataRetriever;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBStringBaseUtils {

    /** "yyyy-MM-dd HH:mm" of a time in ms. */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** "mm:ss", or "H:mm:ss" from one hour on, of a duration in ms. */
    public static String formatTime2(long durationMs) {
        long s = Math.max(0, durationMs) / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Duration in ms read from the media file; 0 when it can't be read. */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The text as valid UTF-8 (malformed characters replaced); null becomes "". */
    public static String toUtf8(String s) {
        return s == null ? "" : new String(s.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
