// Stand-in for FFmpegAndroid's (vendor fork) com.frank.ffmpeg.handler.FFmpegHandler (not served by any
// registry; upstream runs libffmpeg over JNI). executeSync runs the argv (argv[0] = "ffmpeg") with Debian's
// ffmpeg binary, blocking the calling thread, and reports to the listener on that thread: onBegin, onMsg
// per output line, onProgress from ffmpeg's "Duration:"/"time=" output, onEnd(exit code, "" or last line).
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");

    /** The handler is not used: executeSync reports on the calling thread. */
    public FFmpegHandler(Handler handler) {
    }

    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        List<String> argv = new ArrayList<>(Arrays.asList(cmd));
        argv.add(1, "-nostdin");
        argv.add(2, "-hide_banner");
        int code = -1;
        String last = "";
        try {
            Process p = new ProcessBuilder(argv).redirectInput(new File("/dev/null")).redirectErrorStream(true).start();
            long durationMs = 0;
            StringBuilder line = new StringBuilder();
            try (InputStream in = p.getInputStream()) {
                for (int c; (c = in.read()) != -1; ) {
                    if (c != '\n' && c != '\r') {
                        line.append((char) c);
                        continue;
                    }
                    if (line.length() == 0) continue;
                    String s = line.toString();
                    line.setLength(0);
                    last = s;
                    Matcher m = DURATION.matcher(s);
                    if (durationMs == 0 && m.find()) durationMs = ms(m);
                    m = TIME.matcher(s);
                    if (m.find() && durationMs > 0) {
                        listener.onProgress((int) Math.min(100, ms(m) * 100 / durationMs), (int) durationMs);
                    } else {
                        listener.onMsg(s);
                    }
                }
            }
            code = p.waitFor();
            if (code == 0) listener.onProgress(100, (int) durationMs);
        } catch (IOException e) {
            last = String.valueOf(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            last = String.valueOf(e);
        }
        listener.onEnd(code, code == 0 ? "" : last);
    }

    private static long ms(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1000);
    }
}
