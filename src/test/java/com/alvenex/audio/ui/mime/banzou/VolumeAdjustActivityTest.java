/*
 * Tests the volume screen. A change of 0 dB must be refused. After +6 dB saved as mp3 and -6 dB
 * saved as wav, ffmpeg must measure each file about 6 dB above or below the source. After a pause
 * and a change, the preview must play the newly rendered temporary file. A damaged source must
 * report a failure and store nothing.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.utils.MediaPlayerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolumeAdjustActivityTest {

  @Test
  public void savesLouderAndQuieterByTheChosenDecibels() throws Exception {
    VolumeAdjustActivity activity = Screens.start(VolumeAdjustActivity.class, MediaHost.TONE);
    // 0 dB is refused: nothing to change.
    activity.findViewById(R.id.btn_save).performClick();
    // Screens.toast idles the looper first so the refusal can be read.
    assertEquals("请先调整分贝数值", Screens.toast());

    // Six adds give +6 dB, the change the first file is checked against below.
    for (int i = 0; i < 6; i++) activity.findViewById(R.id.iv_start_add).performClick();
    activity.findViewById(R.id.btn_save).performClick();
    Screens.export(R.id.tv_mp3);
    // Waits for the first record before the second save, so both files exist and their order is
    // fixed.
    Screens.saved("type_volume", 1);
    // Twelve reduces go from +6 dB to -6 dB.
    for (int i = 0; i < 12; i++) activity.findViewById(R.id.iv_start_reduce).performClick();
    activity.findViewById(R.id.tv_save).performClick();
    Screens.export(R.id.tv_wav);
    List<File> saved = Screens.saved("type_volume", 2);

    // Records come back newest first, so index 1 is the earlier louder mp3 and index 0 is the
    // quieter wav.
    File louder = saved.get(1), quieter = saved.get(0);
    assertTrue(louder.getName().endsWith(".mp3"));
    assertTrue(quieter.getName().endsWith(".wav"));
    double source = Screens.meanVolume(MediaHost.TONE);
    // Each output must sit within 0.5 dB of the source's mean volume plus or minus 6 dB.
    assertEquals(source + 6, Screens.meanVolume(louder), 0.5);
    assertEquals(source - 6, Screens.meanVolume(quieter), 0.5);
  }

  @Test
  public void previewAfterAPausePlaysTheNewlyRenderedFile() throws Exception {
    VolumeAdjustActivity activity = Screens.start(VolumeAdjustActivity.class, MediaHost.TONE);
    activity.findViewById(R.id.iv_play).performClick(); // the source
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.iv_play).performClick(); // paused
    for (int i = 0; i < 3; i++) activity.findViewById(R.id.iv_start_add).performClick();
    activity.findViewById(R.id.tv_play).performClick(); // renders +3 dB and plays it
    // tempPath, read by reflection, becomes non-null once the +3 dB file has been rendered.
    Screens.await(() -> ReflectionHelpers.getField(activity, "tempPath") != null);
    shadowOf(Looper.getMainLooper()).idle();

    MediaPlayerUtil player = ReflectionHelpers.getField(activity, "playerUtil");
    // The shadow MediaPlayer's data source, read from its private field, must equal tempPath,
    // which shows the player moved to the rendered file.
    MediaPlayer mp = ReflectionHelpers.getField(player, "mediaPlayer");
    assertEquals(ReflectionHelpers.<String>getField(activity, "tempPath"),
        ReflectionHelpers.getField(shadowOf(mp).getDataSource(), "dataSource"));
    assertTrue(player.isPlaying());
  }

  @Test
  public void aDamagedFileIsReportedAsFailedAndNotSaved() throws Exception {
    File bad = MediaHost.damaged();
    VolumeAdjustActivity activity = Screens.start(VolumeAdjustActivity.class, bad);
    // One add avoids the 0 dB refusal, so the save actually runs on the damaged file.
    activity.findViewById(R.id.iv_start_add).performClick();
    activity.findViewById(R.id.btn_save).performClick();
    Screens.export(R.id.tv_wav);
    Screens.await(() -> ShadowToast.shownToastCount() > 0);
    assertEquals("音量调整失败", ShadowToast.getTextOfLatestToast());
    assertTrue(DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_volume").isEmpty());
  }
}
