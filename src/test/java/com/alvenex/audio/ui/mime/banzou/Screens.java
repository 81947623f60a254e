package com.alvenex.audio.ui.mime.banzou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the tests of the tool screens share: the start as TwoMainFragment does it, the export dialog, the wait for the record. */
public final class Screens {
  private Screens() {}

  /** Tab 2's entry of each screen (a header view id or a grid function type). */
  private static final Map<Class<?>, Integer> ENTRY = Map.of(VolumeAdjustActivity.class, 5, FadeInActivity.class, 12,
      StereoActivity.class, 16, AudioNoiseActivity.class, R.id.tv_04, VariableSpeedActivity.class, R.id.tv_05,
      TransformationActivity.class, 9, AudioShowActivity.class, R.id.con_edit, BlankActivity.class, 10,
      AccompanimentActivity.class, R.id.tv_01);

  /** Opens the screen from MainActivity's tab 2, its entry's picker answering with {@code picked}. */
  static <T extends Activity> T start(Class<T> screen, File picked) {
    // Run again here so that tests without their own @Before also start from a fresh host.
    MediaHost.setUp();
    // If another activity opens, the cast throws a ClassCastException.
    return screen.cast(FromMain.open(ENTRY.get(screen), picked));
  }

  /** The latest toast, once the main looper has run (toasts are posted to it). */
  static String toast() {
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowToast.getTextOfLatestToast();
  }

  /** Picks the format in the open AudioExportDialog (its default name kept) and confirms. */
  static void export(int formatId) {
    // The dialog is shown through the main looper and only exists after it runs.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(formatId).performClick();
    dialog.findViewById(R.id.btn_confirm).performClick();
  }

  /** Idles the main looper until done holds (60 s at most). */
  static void await(BooleanSupplier done) throws InterruptedException {
    // The deadline is wall-clock. On a timeout it returns quietly, and the caller's next assertion
    // reports the failure. The 100 ms sleep gives background work time between idles.
    for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Waits for count records of the function; their files (newest first), registered with MediaHost. */
  static List<File> saved(String function, int count) throws InterruptedException {
    // At least count, so an extra record does not stall the wait.
    await(() -> query(function).size() >= count);
    List<File> files = new ArrayList<>();
    for (RecordEntity r : query(function)) files.add(MediaHost.register(new File(r.getPath())));
    return files;
  }

  private static List<RecordEntity> query(String function) {
    return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryFunction(function);
  }

  /** The mean volume in dB of a file, or of the part window gives ("-ss", "3.7" ...), by ffmpeg volumedetect. */
  public static double meanVolume(File f, String... window) throws Exception {
    // -nostdin keeps ffmpeg from reading the test's stdin. Window options go before -i so they cut
    // the input.
    List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-nostdin"));
    cmd.addAll(List.of(window));
    cmd.addAll(List.of("-i", f.getPath(), "-af", "volumedetect", "-f", "null", "-"));
    // volumedetect writes to stderr, hence the merge. All output is read before waitFor, so a full
    // pipe cannot block ffmpeg.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    p.waitFor();
    // For example, "mean_volume: -20.5 dB" yields -20.5.
    Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(out);
    if (!m.find()) throw new AssertionError("no volumedetect output for " + f);
    return Double.parseDouble(m.group(1));
  }
}
