package com.alvenex.audio.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time values used to name output files.
 */
public class VTBTimeUtils {
    /**
     * The current local time as a number, yyyyMMddHHmmssSSS (e.g. 20240131235959123), so names
     * built from it sort by time and differ from one millisecond to the next.
     */
    public static long currentDateParserLong() {
        // 17 digits stay below the 19 digits of Long.MAX_VALUE, so parseLong can't overflow. Two
        // calls in the same millisecond give the same value.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
    }
}
