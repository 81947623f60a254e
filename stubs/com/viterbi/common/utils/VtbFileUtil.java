// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): file helpers.
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /** The app's working folder named subDir (created if needed). */
    public static String getBaseFilePath(Context context, String subDir) {
        File dir = context.getExternalFilesDir(subDir);
        if (dir == null) dir = new File(context.getFilesDir(), subDir);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Byte-for-byte copy; false on failure. */
    public static boolean copyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src)) {
            return copy(in, new FileOutputStream(dst));
        } catch (IOException e) {
            LogUtil.e("VtbFileUtil", e);
            return false;
        }
    }

    /** Copies the video into the shared Movies album (MediaStore); false on failure. */
    public static boolean saveVideoToAlbum(Context context, String path) {
        File src = new File(path);
        try (InputStream in = new FileInputStream(src)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                dir.mkdirs();
                File dst = new File(dir, src.getName());
                boolean ok = copy(in, new FileOutputStream(dst));
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dst)));
                return ok;
            }
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
            v.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            v.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            ContentResolver cr = context.getContentResolver();
            Uri uri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
            if (uri == null) return false;
            return copy(in, cr.openOutputStream(uri));
        } catch (Exception e) {
            LogUtil.e("VtbFileUtil", e);
            return false;
        }
    }

    private static boolean copy(InputStream in, OutputStream out) throws IOException {
        if (out == null) return false;
        try (OutputStream o = out) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) o.write(buf, 0, n);
        }
        return true;
    }
}
