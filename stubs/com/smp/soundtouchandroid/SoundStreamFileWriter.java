// Stand-in for SoundTouch-Android's com.smp.soundtouchandroid.SoundStreamFileWriter (not served by any
// registry; upstream is JNI SoundTouch + MediaCodec). Writes `out` with the tempo ratio and pitch (in
// semitones) changed by Debian's ffmpeg (rubberband filter), always as AAC/ADTS like upstream. run()
// waits for start(), then works; progress is reported on the worker thread, the end (onTrackEnd,
// onFinishedWriting, onExceptionThrown) on the main thread like upstream's Handler.
package com.smp.soundtouchandroid;

import android.os.Handler;
import android.os.Looper;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public class SoundStreamFileWriter implements Runnable {
    private final int id;
    private final String in, out;
    private final float tempo, pitchSemi;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Handler main = new Handler(Looper.getMainLooper());
    private FileWritingListener listener;

    public interface FileWritingListener extends OnProgressChangedListener {
        void onFinishedWriting(boolean success);
    }

    public SoundStreamFileWriter(int id, String fileNameIn, String fileNameOut, float tempo, float pitchSemi) throws IOException {
        if (!new File(fileNameIn).isFile()) throw new FileNotFoundException(fileNameIn);
        this.id = id;
        in = fileNameIn;
        out = fileNameOut;
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
    }

    public void setFileWritingListener(FileWritingListener l) {
        listener = l;
    }

    public void start() {
        started.countDown();
    }

    @Override
    public void run() {
        try {
            started.await();
        } catch (InterruptedException e) {
            return;
        }
        String filter = String.format(Locale.US, "rubberband=tempo=%f:pitch=%f", tempo, Math.pow(2, pitchSemi / 12.0));
        final int[] result = {-1};
        final String[] msg = {""};
        new FFmpegHandler(null).executeSync(new String[]{"ffmpeg", "-y", "-i", in, "-vn", "-af", filter, "-c:a", "aac", "-f", "adts", out},
                new OnHandleListener() {
                    public void onBegin() {
                    }

                    public void onMsg(String m) {
                    }

                    public void onProgress(int progress, int durationMs) {
                        if (listener != null) listener.onProgressChanged(id, progress / 100.0, (long) progress * durationMs * 10);
                    }

                    public void onEnd(int code, String m) {
                        result[0] = code;
                        msg[0] = m;
                    }
                });
        main.post(() -> {
            if (listener == null) return;
            if (result[0] != 0) listener.onExceptionThrown("ffmpeg exit " + result[0] + ": " + msg[0]);
            listener.onTrackEnd(id);
            listener.onFinishedWriting(result[0] == 0);
        });
    }
}
