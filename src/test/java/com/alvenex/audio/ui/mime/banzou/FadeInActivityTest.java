/*
 * Tests the fade screen on the four-second tone. Zero for both fades must be refused. A 2 s
 * fade-in and a 1 s fade-out saved as flac are checked by measuring the mean volume of three time
 * windows with ffmpeg. A damaged source must end with the save-error toast and no stored record.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FadeInActivityTest {

  @Test
  public void savesTwoSecondsFadeInAndOneSecondFadeOut() throws Exception {
    FadeInActivity activity = Screens.start(FadeInActivity.class, MediaHost.TONE);
    // Both fades at 0 are refused.
    activity.findViewById(R.id.iv_start_reduce).performClick();
    // One reduce on each side brings both fades to 0 before the save is tried.
    activity.findViewById(R.id.iv_end_reduce).performClick();
    activity.findViewById(R.id.btn_save).performClick();
    assertEquals("淡入和淡出不能同时为0", Screens.toast());

    // Two adds on the fade-in and one on the fade-out give the 2 s and 1 s the test name states.
    for (int i = 0; i < 2; i++) activity.findViewById(R.id.iv_start_add).performClick();
    activity.findViewById(R.id.iv_end_add).performClick();
    activity.findViewById(R.id.tv_save).performClick();
    Screens.export(R.id.tv_flac);
    File out = Screens.saved("type_fadein", 1).get(0);

    assertTrue(out.getName().endsWith(".flac"));
    // The 4 s tone: silent at its start, full in the middle, fading again in its last second.
    double start = Screens.meanVolume(out, "-t", "0.3");
    // The window from 2.2 s to 2.7 s falls between the end of the fade-in and the start of the
    // fade-out, so its level should match the source's within 1 dB.
    double middle = Screens.meanVolume(out, "-ss", "2.2", "-t", "0.5");
    double end = Screens.meanVolume(out, "-ss", "3.7");
    assertEquals(Screens.meanVolume(MediaHost.TONE), middle, 1);
    // The first 0.3 s must be at least 15 dB quieter than the middle, and the part from 3.7 s more
    // than 6 dB quieter.
    assertTrue(start + " vs " + middle, start < middle - 15);
    assertTrue(end + " vs " + middle, end < middle - 6);
  }

  @Test
  public void aDamagedFileIsReportedAsFailedAndNotSaved() throws Exception {
    File bad = MediaHost.damaged();
    FadeInActivity activity = Screens.start(FadeInActivity.class, bad);
    activity.findViewById(R.id.btn_save).performClick();
    Screens.export(R.id.tv_wav);
    // Waits until any toast appears, for at most the 60 s that Screens.await allows.
    Screens.await(() -> ShadowToast.shownToastCount() > 0);
    assertEquals(activity.getString(R.string.toast_warn_error_save_02), ShadowToast.getTextOfLatestToast());
    assertTrue(DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_fadein").isEmpty());
  }
}
