package com.alvenex.audio.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes silent audio for blank tracks and as the base of a mix.
 */
public class SilenceAudioUtils {
    private static final int SAMPLE_RATE = 44100;

    /**
     * Writes a WAV file of durationMs of silence: 16-bit PCM, mono, 44100 Hz (a 44-byte header
     * and zero samples). The folder must exist.
     */
    public static void makeSilenceWav(String path, long durationMs) throws IOException {
        // Sample bytes: 44100 samples per second × ms / 1000 × 2 bytes. 1500 ms gives 132300.
        // Multiplying before dividing keeps fractions of a second, and the long operand keeps the
        // product from overflowing.
        long dataLen = SAMPLE_RATE * durationMs / 1000 * 2;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(path)))) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
            // plus the data.
            writeInt(out, 36 + dataLen);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);          // fmt chunk size
            writeShort(out, 1);         // PCM
            writeShort(out, 1);         // channels
            writeInt(out, SAMPLE_RATE);
            // Rate × 1 channel × 2 bytes = 88200 bytes per second.
            writeInt(out, SAMPLE_RATE * 2); // byte rate
            writeShort(out, 2);         // block align
            writeShort(out, 16);        // bits per sample
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, dataLen);
            byte[] zeros = new byte[8192];
            // The last write is partial: 132300 bytes is 16 full buffers plus 1228 bytes.
            for (long left = dataLen; left > 0; left -= zeros.length) {
                out.write(zeros, 0, (int) Math.min(zeros.length, left));
            }
        }
    }

    /**
     * Written little-endian, low half first: 0x00012345 is written as 45 23 01 00. Only the low 32
     * bits are kept.
     */
    private static void writeInt(OutputStream out, long v) throws IOException {
        writeShort(out, (int) v);
        writeShort(out, (int) (v >> 16));
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
