/*
 * Tests the speed and pitch screen. Saving with nothing changed must be refused. At 2x speed the
 * tone must come out as mp3 at half its length. A damaged source, or a name that points into a
 * folder that does not exist, must end with the save-error toast and no record; the helper runs
 * both failure cases.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VariableSpeedActivityTest {

  @Test
  public void doubleSpeedHalvesTheLength() throws Exception {
    VariableSpeedActivity activity = Screens.start(VariableSpeedActivity.class, MediaHost.TONE);
    // Neither speed nor pitch changed: refused.
    activity.findViewById(R.id.btn_save).performClick();
    // Screens.toast idles the looper first so the posted refusal can be read.
    assertEquals("请先调整音调音速在保存", Screens.toast());

    // The speed bar (0.5..2) released at its right end: 2x.
    View speed = activity.findViewById(R.id.seek_speed);
    long t = SystemClock.uptimeMillis();
    // A single ACTION_UP at x equal to the bar's width stands for a release at the right end,
    // which is 2x.
    speed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, speed.getWidth(), 1, 0));
    activity.findViewById(R.id.tv_save).performClick();
    Screens.export(R.id.tv_mp3);
    File out = Screens.saved("type_speed", 1).get(0);

    assertTrue(out.getName().endsWith(".mp3"));
    assertEquals("mp3", MediaHost.ffprobe(out, "stream=codec_name"));
    // At 2x the four-second tone lasts about two seconds: half the source's length, within 150 ms.
    assertEquals(MediaHost.durationMs(MediaHost.TONE) / 2.0, MediaHost.durationMs(out), 150);
  }

  @Test
  public void aDamagedFileIsReportedAsFailedAndNotSaved() throws Exception {
    File bad = MediaHost.damaged();
    // Passing null keeps the dialog's default name; the save is attempted as aac.
    assertSaveFails(Screens.start(VariableSpeedActivity.class, bad), null, R.id.tv_aac);
  }

  @Test
  public void aFailedConversionIsReportedAndNotSaved() throws Exception {
    // The speed change works; the mp3 conversion cannot write into a folder "AC" that does not exist.
    assertSaveFails(Screens.start(VariableSpeedActivity.class, MediaHost.TONE), "AC/DC", R.id.tv_mp3);
  }

  /** Saves at 2x under name (null: the default) in format, and expects the save-error toast and no record. */
  private static void assertSaveFails(VariableSpeedActivity activity, String name, int format) throws Exception {
    View speed = activity.findViewById(R.id.seek_speed);
    long t = SystemClock.uptimeMillis();
    speed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, speed.getWidth(), 1, 0));
    activity.findViewById(R.id.tv_save).performClick();
    // Runs the posted work so the export dialog exists before its name field is changed.
    shadowOf(Looper.getMainLooper()).idle();
    // The name replaces et_content's default before the format is chosen and confirmed.
    if (name != null) ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText(name);
    Screens.export(format);
    // Waits until any toast appears, then checks that it is the save error and that no
    // "type_speed" record exists.
    Screens.await(() -> ShadowToast.shownToastCount() > 0);
    assertEquals(activity.getString(R.string.toast_warn_error_save_02), ShadowToast.getTextOfLatestToast());
    assertTrue(DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_speed").isEmpty());
  }
}
