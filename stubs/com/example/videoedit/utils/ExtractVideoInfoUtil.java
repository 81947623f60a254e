// Stand-in for the videoedit module's com.example.videoedit.utils.ExtractVideoInfoUtil (module not
// published): reads a video's metadata with MediaMetadataRetriever.
package com.example.videoedit.utils;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;

public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        if (path == null || !new File(path).exists()) throw new IllegalArgumentException("path file not exists: " + path);
        retriever.setDataSource(path);
    }

    /** Duration in milliseconds, as text. */
    public String getVideoLength() {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
