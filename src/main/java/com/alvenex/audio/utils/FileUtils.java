package com.alvenex.audio.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's folders and the few file operations the screens need. Paths are plain strings;
 * failures are reported by the return value, never thrown.
 */
public class FileUtils {
    /**
     * The folder every tool saves its results in: "audio" under the app's external files folder
     * (the internal files folder when there is no external storage). Made if missing.
     */
    public static String getSavePath(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so callers always
        // get a path.
        return makeDir(new File(base != null ? base : context.getFilesDir(), "audio"));
    }

    /** A folder for intermediate files, under the cache folder, so clearing the cache removes it. */
    public static String getTempFilePath(Context context) {
        File base = context.getExternalCacheDir();
        return makeDir(new File(base != null ? base : context.getCacheDir(), "temp"));
    }

    /**
     * mkdirs also returns false when the folder already exists, so its result is ignored and the
     * path is returned either way.
     */
    private static String makeDir(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isPathExist(String path) {
        // Null and empty paths count as absent without touching the file system.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    static boolean delete(File file) {
        // listFiles is null for a plain file, which then goes straight to delete. A folder is
        // emptied first because only an empty folder can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Only this entry's result is returned. A child that could not be removed keeps the
        // folder, so the call then returns false.
        return file.delete();
    }

    /** Copies src to dst, making dst's folder; an existing dst is overwritten. */
    public static boolean copyFile(String src, String dst) {
        File out = new File(dst);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** "/a/b/song.mp3" gives "song". */
    public static String getFileNameNoExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole: ".nomedia" stays ".nomedia", and
        // "a.b.mp3" gives "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** "/a/b/song.mp3" gives "mp3" (no dot); "" when the name has none. */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Only the part after the last dot is taken: "a.tar.gz" gives "gz", and ".nomedia" gives
        // "".
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    /** Writes content as UTF-8 text to dir/fileName, replacing an existing file. */
    public static boolean writeTxtToFile(String content, String dir, String fileName) {
        new File(dir).mkdirs();
        try (OutputStream os = new FileOutputStream(new File(dir, fileName))) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
