// Stand-in for the videoedit module's com.example.videoedit.utils.ExtractFrameWorkThread (module not
// published): takes `count` evenly spaced frames between startMs and endMs with MediaMetadataRetriever,
// saves them scaled to w x h as JPEGs in outDir and sends each as Message(what 0, obj VideoEditInfo).
// A frame that cannot be read is still sent (path null) so the strip keeps its slots.
package com.example.videoedit.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;

import com.example.videoedit.model.VideoEditInfo;

import java.io.File;
import java.io.FileOutputStream;

public class ExtractFrameWorkThread extends Thread {
    private final int width, height, count;
    private final Handler handler;
    private final String videoPath, outDir;
    private final long startMs, endMs;
    private volatile boolean stopped;

    public ExtractFrameWorkThread(int width, int height, Handler handler, String videoPath, String outDir, long startMs, long endMs, int count) {
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outDir = outDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
    }

    public void stopExtract() {
        stopped = true;
    }

    @Override
    public void run() {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(videoPath);
            new File(outDir).mkdirs();
            long step = count > 0 ? (endMs - startMs) / count : 0;
            for (int i = 0; i < count && !stopped; i++) {
                VideoEditInfo info = new VideoEditInfo();
                info.time = startMs + i * step;
                Bitmap frame = r.getFrameAtTime(info.time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    File f = new File(outDir, System.currentTimeMillis() + "_" + i + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(f)) {
                        Bitmap.createScaledBitmap(frame, Math.max(1, width), Math.max(1, height), true).compress(Bitmap.CompressFormat.JPEG, 80, out);
                        info.path = f.getPath();
                    } catch (Exception ignored) {
                    }
                }
                if (!stopped) handler.sendMessage(handler.obtainMessage(0, info));
            }
        } catch (RuntimeException ignored) {
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
