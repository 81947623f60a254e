// Host stand-in (not part of the app): reads a media file's real metadata with Debian's ffprobe, for the
// MediaStore stand-in and for Robolectric's MediaPlayer/MediaMetadataRetriever (src/test MediaHost).
package com.alvenex.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs ffprobe once per path, size and modification time, caching the parsed key/value lines, so a
 * file that is rewritten gets probed again. Durations are stored as whole milliseconds. A failed
 * run leaves info empty, so isMedia is false and every getter falls back to zero.
 */
public final class Probe {
    /** duration (ms), width, height, audio/video ("yes"), codec names, sample_rate, channels, title/artist/album tags */
    public final Map<String, String> info = new HashMap<>();
    private static final Map<String, Probe> CACHE = new ConcurrentHashMap<>();

    public static Probe of(File f) {
        String key = f.getAbsolutePath() + ":" + f.length() + ":" + f.lastModified();
        return CACHE.computeIfAbsent(key, k -> new Probe(f));
    }

    private Probe(File f) {
        if (!f.isFile()) return;
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration,bit_rate:format_tags=title,artist,album:stream=codec_type,codec_name,width,height,sample_rate,channels",
                    "-of", "default=noprint_wrappers=1", f.getPath()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String k = line.substring(0, eq).replace("TAG:", ""), v = line.substring(eq + 1);
                    if (v.equals("N/A")) continue;
                    if (k.equals("codec_type")) info.put(v, "yes");
                    else if (k.equals("duration")) info.put(k, String.valueOf(Math.round(Double.parseDouble(v) * 1000)));
                    else info.putIfAbsent(k, v);
                }
            }
            p.waitFor();
            if (info.containsKey("codec_name") && !info.containsKey("duration")) info.put("duration", "0");
        } catch (Exception e) {
            info.clear();
        }
    }

    public boolean isMedia() {
        return info.containsKey("audio") || info.containsKey("video");
    }

    public long durationMs() {
        return Long.parseLong(info.getOrDefault("duration", "0"));
    }

    public int width() {
        return Integer.parseInt(info.getOrDefault("width", "0"));
    }

    public int height() {
        return Integer.parseInt(info.getOrDefault("height", "0"));
    }

    /** MIME type from the file name (what MediaStore keeps). */
    public static String mime(String name) {
        String n = name.toLowerCase();
        String ext = n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "mp3": return "audio/mpeg";
            case "wav": return "audio/x-wav";
            case "m4a": return "audio/mp4";
            case "aac": return "audio/aac";
            case "ogg": return "audio/ogg";
            case "flac": return "audio/flac";
            case "amr": return "audio/amr";
            case "pcm": return "audio/x-pcm";
            case "mp4": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "avi": return "video/avi";
            case "mov": return "video/quicktime";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            default: return null;
        }
    }
}
