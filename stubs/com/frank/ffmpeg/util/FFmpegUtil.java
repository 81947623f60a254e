// Stand-in for FFmpegAndroid's com.frank.ffmpeg.util.FFmpegUtil (not served by any registry): the one
// command builder the app calls.
package com.frank.ffmpeg.util;

import java.util.List;
import java.util.Locale;

public class FFmpegUtil {
    /**
     * ffmpeg -i in -af superequalizer=g1:g2:... -y out, as an argv. The callers' band values have 10 as
     * flat (value - 10 in dB); superequalizer takes linear gains, where 1 is flat.
     */
    public static String[] audioEqualizer(String inputPath, List<String> bandList, String outputPath) {
        StringBuilder bands = new StringBuilder();
        for (String band : bandList) {
            bands.append(bands.length() > 0 ? ":" : "").append(String.format(Locale.US, "%.4f", Math.pow(10, (Float.parseFloat(band) - 10) / 20)));
        }
        return String.format(Locale.getDefault(), "ffmpeg -i %s -af superequalizer=%s -y %s", inputPath, bands, outputPath).split(" ");
    }
}
