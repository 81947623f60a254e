// Stand-in for the videoedit module's GL re-encoder com.example.videoedit.videoeffect.composer.Mp4Composer
// (module not published; a renderer): start() copies the input to the output unchanged on a worker thread
// of its own, as the library composes on its executor, and reports onProgress(1) and onCompleted (or
// onFailed) on that thread; filter and flags are kept but not applied.
package com.example.videoedit.videoeffect.composer;

import com.example.videoedit.videoeffect.FillMode;
import com.example.videoedit.videoeffect.filter.GlFilter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Mp4Composer {
    private final String src, dst;
    private Listener listener;
    private volatile boolean canceled;

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String srcPath, String destPath) {
        src = srcPath;
        dst = destPath;
    }

    public Mp4Composer fillMode(FillMode mode) {
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flip) {
        return this;
    }

    public Mp4Composer flipVertical(boolean flip) {
        return this;
    }

    public Mp4Composer listener(Listener l) {
        listener = l;
        return this;
    }

    public Mp4Composer start() {
        new Thread(() -> {
            try {
                Files.copy(new File(src).toPath(), new File(dst).toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (listener == null) return;
                if (canceled) {
                    listener.onCanceled();
                    return;
                }
                listener.onProgress(1);
                listener.onCompleted();
            } catch (Exception e) {
                if (listener != null) listener.onFailed(e);
            }
        }, "Mp4Composer").start();
        return this;
    }

    public void cancel() {
        canceled = true;
    }
}
