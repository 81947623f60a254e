package com.alvenex.audio.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBStringBaseUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Screens that add files through the picker (registerForActivityResult) and export through AudioExportDialog. */
public final class Picked {
  private Picked() {}

  /** A sine tone of {@code seconds} in the app's cache (not the picker's media folder), registered for MediaMetadataRetriever. */
  public static File tone(String name, double seconds) throws Exception {
    // In the cache folder, so it is outside DIR and the picker does not list it.
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=f=440:d=" + seconds, f.getPath())
        .redirectErrorStream(true).start().waitFor();
    // If ffmpeg made nothing, register returns the file unchanged and adds no metadata.
    return MediaHost.register(f);
  }

  /**
   * A named pipe {@code pipe} that gets MediaHost.TONE's MP3 bytes once the returned latch is counted down (20 s at most),
   * so a reader such as ffmpeg waits until then.
   */
  public static CountDownLatch mp3Pipe(File pipe) throws Exception {
    // mkfifo must exit 0, so it fails if the pipe already exists.
    assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
    CountDownLatch shown = new CountDownLatch(1);
    Thread writer = new Thread(() -> {
      try (FileOutputStream out = new FileOutputStream(pipe)) { // opens once ffmpeg reads the pipe
        // The await result is ignored, so after 20 s the bytes are written anyway.
        shown.await(20, TimeUnit.SECONDS);
        Files.copy(MediaHost.TONE.toPath(), out);
      } catch (Exception e) {
        // Thrown on the writer thread, so it does not reach the test thread.
        throw new AssertionError(e);
      }
    });
    // Daemon, so a pipe that no reader ever opens does not keep the JVM alive.
    writer.setDaemon(true);
    writer.start();
    return shown;
  }

  /** The picker's answer, as TwoMainFragment reads it: an AudioItemBaseEntity under "audio". */
  public static AudioItemBaseEntity entity(File f) {
    AudioItemBaseEntity e = new AudioItemBaseEntity();
    e.setUrl(f.getPath());
    e.setTitle(f.getName());
    // The duration as the app formats it, from the real length given by ffprobe.
    e.setDuration(VTBStringBaseUtils.formatTime2(MediaHost.durationMs(f)));
    return e;
  }

  /** Clicks the screen's add view; when it opens the picker, the picker answers with {@code f}. */
  public static boolean add(Activity a, View addView, File f) {
    shadowOf(a.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE");
    addView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
    // False when the click started no picker.
    if (req == null) return false;
    shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("audio", entity(f)));
    shadowOf(Looper.getMainLooper()).idle();
    return true;
  }

  /** Confirms the export dialog (default name, wav) and waits for the record of {@code function}. */
  public static File export(Activity a, String function) throws InterruptedException {
    shadowOf(Looper.getMainLooper()).idle();
    // The latest dialog must be the export dialog; the name and format stay as the dialog sets
    // them.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    List<RecordEntity> r = DatabaseManager.getInstance(a).getRecordDao().queryFunction(function);
    // Polls every 100 ms for up to 60 s, idling so the job's main-thread callbacks run.
    for (long end = System.currentTimeMillis() + 60000; r.isEmpty(); ) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      r = DatabaseManager.getInstance(a).getRecordDao().queryFunction(function);
    }
    // Exactly one record for the function, so a leftover export in the same test makes this fail.
    assertEquals(1, r.size());
    return new File(r.get(0).getPath());
  }

  public static double seconds(File f) {
    // Throws NumberFormatException when ffprobe gives "" for a missing file.
    return Double.parseDouble(MediaHost.ffprobe(f, "format=duration"));
  }
}
