// Stand-in for the videoedit module's Ringdroid-style decoder com.example.videoedit.view.wave02.SoundFile02
// (module not published): decodes any audio/video file to 8 kHz mono PCM with Debian's ffmpeg and keeps
// one RMS gain per 10 ms frame for the waveform views.
package com.example.videoedit.view.wave02;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SoundFile02 {
    public static final int SAMPLE_RATE = 8000, SAMPLES_PER_FRAME = 80;
    private int[] gains;
    private long durationMs;

    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    public static class InvalidInputException extends Exception {
        public InvalidInputException(String message) {
            super(message);
        }
    }

    public static SoundFile02 create(String path, ProgressListener listener) throws IOException, InvalidInputException {
        if (path == null || !new File(path).isFile()) throw new FileNotFoundException(path);
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", path, "-vn", "-ac", "1",
                "-ar", String.valueOf(SAMPLE_RATE), "-f", "s16le", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            byte[] buf = new byte[65536];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        try {
            if (p.waitFor() != 0) throw new InvalidInputException("ffmpeg cannot decode " + path);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        byte[] pcm = out.toByteArray();
        int samples = pcm.length / 2;
        if (samples == 0) throw new InvalidInputException("no audio in " + path);
        SoundFile02 f = new SoundFile02();
        f.durationMs = samples * 1000L / SAMPLE_RATE;
        f.gains = new int[(samples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME];
        for (int i = 0; i < f.gains.length; i++) {
            double sum = 0;
            int end = Math.min(samples, (i + 1) * SAMPLES_PER_FRAME), n = 0;
            for (int s = i * SAMPLES_PER_FRAME; s < end; s++, n++) {
                int v = (short) ((pcm[2 * s] & 0xff) | (pcm[2 * s + 1] << 8));
                sum += (double) v * v;
            }
            f.gains[i] = (int) Math.sqrt(sum / Math.max(1, n));
        }
        if (listener != null) listener.reportProgress(1.0);
        return f;
    }

    public int getNumFrames() {
        return gains.length;
    }

    public int[] getFrameGains() {
        return gains;
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
