// Stand-in for FFmpegAndroid's com.frank.ffmpeg.util.FFmpegUtil (not served by any registry): the one
// command builder the app calls.
package com.frank.ffmpeg.util;

import java.util.List;
import java.util.Locale;

public class FFmpegUtil {
    /** ffmpeg -i in -af superequalizer=b1:b2:... -y out, as an argv. */
    public static String[] audioEqualizer(String inputPath, List<String> bandList, String outputPath) {
        String bands = String.join(":", bandList);
        return String.format(Locale.getDefault(), "ffmpeg -i %s -af superequalizer=%s -y %s", inputPath, bands, outputPath).split(" ");
    }
}
