package com.alvenex.audio.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Command building, time and size labels, and the record of each produced file.
 */
public class VTBStringUtils {
    /**
     * Callers join words that must become separate arguments inside one %s with this marker,
     * e.g. "a.wav-789-456--i-789-456-b.wav" for two inputs.
     */
    public static final String ARG_MARK = "-789-456-";

    /**
     * Formats the ffmpeg command template and splits it into its arguments: at each space, then
     * at each ARG_MARK. "ffmpeg -i %s %s" with "a-789-456--i-789-456-b" and "o" gives
     * [ffmpeg, -i, a, -i, b, o]. Paths must therefore contain no space.
     */
    public static String[] getFFmpegCmd(String fmt, Object... args) {
        List<String> argv = new ArrayList<>();
        // Locale.US keeps formatted numbers in ASCII digits. Splitting at single spaces and
        // dropping empty pieces means doubled spaces add no empty argument.
        for (String word : String.format(Locale.US, fmt, args).split(" ")) {
            // split takes a regular expression, and ARG_MARK holds only literal characters, so it
            // matches as written.
            for (String arg : word.split(ARG_MARK)) {
                if (!arg.isEmpty()) {
                    argv.add(arg);
                }
            }
        }
        return argv.toArray(new String[0]);
    }

    /** Length of an audio or video file in ms; 0 when it can't be read. */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing key gives 0. Text that is not a number falls into the catch and also gives
            // 0.
            return d == null ? 0 : Integer.parseInt(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** 65000 ms gives "01:05"; minutes go past 59 ("75:00"). */
    public static String durationToString(int ms) {
        // The part below a second is dropped, not rounded: 65999 gives "01:05".
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /** 3725000 ms gives "01:02:05". */
    public static String millisecondsConvertToHMS(long ms) {
        // Hours have no cap: 90000000 ms gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60);
    }

    /** With milliseconds, as ffmpeg's -ss/-to take it: 3725250 ms gives "01:02:05.250". */
    public static String millisecondsConvertToHMSS(long ms) {
        return millisecondsConvertToHMS(ms) + String.format(Locale.US, ".%03d", ms % 1000);
    }

    /** A ruler label for a whole second: 65 gives "01:05". */
    public static String formatTime(int second) {
        return durationToString(second * 1000);
    }

    /** 1536 gives "1.50KB"; B, KB, MB or GB. */
    public static String bytesToString(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // The loop stops at GB, so 2 TB reads as "2048.00GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** The extension with its dot ("/a/b.mp3" gives ".mp3"); "" when there is none. */
    public static String getFormat(String path) {
        String ext = FileUtils.getFileExtension(path);
        return ext.isEmpty() ? "" : "." + ext;
    }

    /** The text of an asset file; "" when it can't be read. */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8 whatever the platform default is.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Records a produced file in "my works": function is the tool's key ("type_blend", ...), and
     * every record has the type "type_audio".
     */
    public static void insert(Context context, String path, String function) {
        RecordEntity entity = new RecordEntity();
        entity.setName(new File(path).getName());
        entity.setPath(path);
        entity.setCreateTime(System.currentTimeMillis());
        // The length is stored as a label. A file that can't be read is recorded as "00:00".
        entity.setDuration(durationToString(getLocalVideoDuration(path)));
        entity.setType("type_audio");
        entity.setFunction(function);
        DatabaseManager.getInstance(context).getRecordDao().insert(entity);
    }

    /** Lets the media scanner (and so the gallery and music apps) see the file. */
    public static void updateGallery(Context context, String path) {
        // The application context keeps a screen that closes before the scan ends from being held.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    /** Puts the text on the clipboard and says so. */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }
}
