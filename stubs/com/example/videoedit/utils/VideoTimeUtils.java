// Stand-in for the videoedit module's com.example.videoedit.utils.VideoTimeUtils (module not published).
package com.example.videoedit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoTimeUtils {
    /** Current time as yyyyMMddHHmmssSSS, for file names. */
    public static String currentDateParserLong() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
