/*
 * Reduces an audio file to one gain per 1024-sample frame, plus its rate, channel count and
 * length. create first parses the file as 8- or 16-bit PCM WAV. If that fails, it runs an external
 * ffmpeg to write a temporary 16-bit WAV, parses that instead and deletes it. readWav walks the
 * RIFF chunks to fmt and data, and readSamples then streams the data, storing per frame the square
 * root of the peak channel-averaged absolute sample. A progress listener can cancel; numSamples
 * then becomes -1 and create returns null.
 */
package com.alvenex.audio.widget.view.wave02;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An audio file reduced to what a waveform needs: one gain value per frame of 1024 samples.
 * PCM WAV is read directly; any other format is first converted to a temporary 16-bit WAV by the
 * system's ffmpeg.
 */
public class SoundFile02 {

    public interface ProgressListener {
        /** Returns false to cancel the decoding; create then returns null. */
        boolean reportProgress(double fractionComplete);
    }

    public static class InvalidInputException extends Exception {
        public InvalidInputException(String message) {
            super(message);
        }
    }

    private static final int SAMPLES_PER_FRAME = 1024;

    private String fileType;
    private long fileSizeBytes;
    private int sampleRate;
    private int channels;
    private int numSamples;
    /**
     * Starts empty, so getNumFrames is 0 and getFrameGains is empty until decoding succeeds.
     */
    private int[] frameGains = new int[0];

    public static SoundFile02 create(String fileName, ProgressListener progressListener)
            throws FileNotFoundException, IOException, InvalidInputException {
        File f = new File(fileName);
        if (!f.exists()) throw new FileNotFoundException(fileName);
        SoundFile02 soundFile = new SoundFile02();
        int dot = fileName.lastIndexOf('.');
        soundFile.fileType = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
        soundFile.fileSizeBytes = f.length();
        // A file that parses as WAV skips conversion; a numSamples of -1 marks a cancel.
        if (soundFile.readWav(f, progressListener)) return soundFile.numSamples < 0 ? null : soundFile;
        File tmp = File.createTempFile("soundfile", ".wav");
        try {
            convert(f, tmp);
            if (!soundFile.readWav(tmp, progressListener)) throw new InvalidInputException("cannot decode " + fileName);
        } finally {
            // Runs on both success and exception, so the temporary file does not outlive the call.
            tmp.delete();
        }
        return soundFile.numSamples < 0 ? null : soundFile;
    }

    /** Converts any audio (or video with sound) to 16-bit PCM WAV with the system's ffmpeg. */
    private static void convert(File in, File out) throws InvalidInputException {
        try {
            // -y allows overwriting, since createTempFile has already made the file; -vn drops any
            // video, and pcm_s16le asks for 16-bit little-endian samples, which readWav accepts.
            Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-i", in.getAbsolutePath(), "-vn",
                    "-acodec", "pcm_s16le", "-f", "wav", out.getAbsolutePath()).redirectErrorStream(true).start();
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            InputStream is = p.getInputStream();
            // The merged output is drained before waitFor, so the process cannot stall on a full
            // pipe; the text goes into the error message on failure.
            for (int n; (n = is.read(buf)) > 0; ) log.write(buf, 0, n);
            if (p.waitFor() != 0) throw new InvalidInputException("ffmpeg: " + log.toString().trim());
        } catch (IOException e) {
            throw new InvalidInputException("ffmpeg not available: " + e.getMessage());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
            throw new InvalidInputException("interrupted");
        }
    }

    /**
     * Reads an 8- or 16-bit PCM WAV and computes the frame gains. Returns false if the file is not
     * such a WAV. A cancel through the listener leaves numSamples at -1.
     */
    private boolean readWav(File f, ProgressListener listener) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(f), 65536)) {
            byte[] h = new byte[12];
            // A file shorter than 12 bytes, or without RIFF/WAVE tags, counts as not a WAV and
            // returns false.
            if (in.read(h) != 12 || !"RIFF".equals(new String(h, 0, 4, "US-ASCII"))
                    || !"WAVE".equals(new String(h, 8, 4, "US-ASCII"))) return false;
            int format = 0, bits = 0;
            while (true) {
                byte[] c = new byte[8];
                if (in.read(c) != 8) return false;
                String id = new String(c, 0, 4, "US-ASCII");
                // Each chunk header is a 4-byte id and a 4-byte little-endian size, masked to
                // unsigned so sizes above 2 GiB stay positive.
                long size = le(c, 4, 4) & 0xFFFFFFFFL;
                if ("fmt ".equals(id)) {
                    byte[] fmt = new byte[(int) size];
                    readFully(in, fmt);
                    format = le(fmt, 0, 2);
                    channels = le(fmt, 2, 2);
                    sampleRate = le(fmt, 4, 4);
                    bits = le(fmt, 14, 2);
                    // For WAVE_FORMAT_EXTENSIBLE (0xFFFE), the real format code opens the
                    // subformat GUID at offset 24, so extensible PCM is treated as format 1.
                    if (size >= 26 && format == 0xFFFE) format = le(fmt, 24, 2);
                    // RIFF pads odd-sized chunks to an even length, so one pad byte follows.
                    if ((size & 1) == 1) in.skip(1);
                } else if ("data".equals(id)) {
                    // Only integer PCM at 8 or 16 bits is read; anything else, or a data chunk
                    // before fmt, returns false, and create falls back to ffmpeg.
                    if (format != 1 || (bits != 8 && bits != 16) || channels < 1) return false;
                    readSamples(in, size, bits / 8, listener);
                    return true;
                } else {
                    in.skip(size + (size & 1));
                }
            }
        }
    }

    private void readSamples(InputStream in, long size, int bytes, ProgressListener listener) throws IOException {
        // frameBytes is the size of one sample across all channels (4 for 16-bit stereo), so total
        // is the number of samples per channel.
        int frameBytes = bytes * channels;
        long total = size / frameBytes;
        // One extra slot holds a final partial frame: 44100 samples give 43 full frames plus 1, so
        // 44 slots.
        int[] gains = new int[(int) Math.min(Integer.MAX_VALUE - 8, total / SAMPLES_PER_FRAME + 1)];
        byte[] buf = new byte[SAMPLES_PER_FRAME * frameBytes];
        int frames = 0;
        numSamples = 0;
        while (numSamples < total) {
            // Reads are capped at the data chunk's end, so trailing chunks are never counted as
            // samples.
            int n = in.read(buf, 0, (int) Math.min(buf.length, (total - numSamples) * frameBytes));
            if (n <= 0) break;
            int got = n;
            // read may return fewer bytes than asked, so this keeps filling until a whole frame is
            // buffered or the data ends.
            while (got < buf.length && numSamples + got / frameBytes < total) {
                int m = in.read(buf, got, (int) Math.min(buf.length - got, (total - numSamples) * frameBytes - got));
                if (m <= 0) break;
                got += m;
            }
            int count = got / frameBytes, max = 0;
            for (int s = 0; s < count; s++) {
                int sum = 0;
                for (int ch = 0; ch < channels; ch++) {
                    int o = s * frameBytes + ch * bytes;
                    // 16-bit samples are signed little-endian; 8-bit samples are unsigned with a
                    // bias of 128, re-centred and shifted by 8 into the same range, so 192 becomes
                    // 64 << 8 = 16384.
                    int v = bytes == 2 ? (short) ((buf[o] & 0xFF) | (buf[o + 1] << 8)) : ((buf[o] & 0xFF) - 128) << 8;
                    sum += Math.abs(v);
                }
                // Channels are averaged before the peak is taken; a peak of 32768 gives sqrt 181,
                // the top of the documented range.
                max = Math.max(max, sum / channels);
            }
            numSamples += count;
            gains[frames++] = (int) Math.sqrt(max);
            // The listener is asked only every 64 frames; a false answer stops reading and leaves
            // frameGains unchanged.
            if (listener != null && frames % 64 == 0 && !listener.reportProgress(numSamples / (double) total)) {
                numSamples = -1;
                return;
            }
            // A short frame means the data ended early.
            if (count < SAMPLES_PER_FRAME) break;
        }
        // Trims the array to the frames actually filled.
        frameGains = new int[frames];
        System.arraycopy(gains, 0, frameGains, 0, frames);
    }

    private static void readFully(InputStream in, byte[] b) throws IOException {
        for (int off = 0, n; off < b.length; off += n) {
            n = in.read(b, off, b.length - off);
            if (n < 0) throw new EOFException();
        }
    }

    private static int le(byte[] b, int off, int len) {
        int v = 0;
        // Little-endian: the byte at off is the least significant, so 0x44 0xAC gives 0xAC44 =
        // 44100.
        for (int i = len - 1; i >= 0; i--) v = (v << 8) | (b[off + i] & 0xFF);
        return v;
    }

    public String getFiletype() {
        return fileType;
    }

    public long getFileSizeBytes() {
        return fileSizeBytes;
    }

    public int getAvgBitrateKbps() {
        long ms = getDurationMillis();
        // Bits per millisecond equal kilobits per second: 1,000,000 bytes over 10,000 ms give 800.
        return ms <= 0 ? 0 : (int) (fileSizeBytes * 8 / ms);
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public int getNumSamples() {
        return numSamples;
    }

    public int getNumFrames() {
        return frameGains.length;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    /** One gain per frame: square root of the frame's peak amplitude (0..181). */
    public int[] getFrameGains() {
        return frameGains;
    }

    public long getDurationMillis() {
        // The long product avoids overflow: 441000 samples at 44100 Hz give 10000 ms.
        return sampleRate <= 0 ? 0 : numSamples * 1000L / sampleRate;
    }
}
