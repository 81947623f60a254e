// Stand-in for the videoedit module's com.example.videoedit.utils.VideoUtil (module not published;
// upstream cuts with mp4parser). cutVideo re-encodes the range with Debian's ffmpeg (frame-exact) on the
// subscribing thread and emits the destination path.
package com.example.videoedit.utils;

import android.content.Context;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.File;
import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;

public class VideoUtil {
    public static String getTrimmedVideoDir(Context context, String dirName) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), dirName);
        dir.mkdirs();
        return dir.getPath();
    }

    public static String getTrimmedVideoPath(Context context, String dirName, String fileNamePrefix) {
        return getTrimmedVideoDir(context, dirName) + File.separator + fileNamePrefix + VideoTimeUtils.currentDateParserLong() + ".mp4";
    }

    public static String getSaveEditThumbnailDir(Context context) {
        return getTrimmedVideoDir(context, "thumbnail");
    }

    public static void deleteFile(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteFile(c);
        f.delete();
    }

    public static Observable<String> cutVideo(String src, String dest, double startSec, double endSec) {
        return Observable.create(emitter -> {
            int[] code = {-1};
            String[] msg = {""};
            new FFmpegHandler(null).executeSync(new String[]{"ffmpeg", "-y", "-i", src, "-ss", String.valueOf(startSec),
                    "-to", String.valueOf(endSec), "-preset", "superfast", dest}, new OnHandleListener() {
                public void onBegin() {
                }

                public void onMsg(String m) {
                }

                public void onProgress(int p, int d) {
                }

                public void onEnd(int c, String m) {
                    code[0] = c;
                    msg[0] = m;
                }
            });
            if (code[0] == 0) {
                emitter.onNext(dest);
                emitter.onComplete();
            } else {
                emitter.onError(new IOException("cutVideo failed: " + msg[0]));
            }
        });
    }
}
