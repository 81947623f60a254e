package com.alvenex.audio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a file to another app through the system share sheet.
 */
public class ShareUtils {
    /** The FileProvider the manifest declares (the one the photo picker is given too). */
    public static final String AUTHORITY = "com.wykay.musiccnpka.fileprovider";

    /** Shares a file of the save folder through the app's FileProvider. */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        // The file must lie in a folder the provider's path configuration lists, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An unknown or missing extension is shared as any type.
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without a storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享文件");
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
