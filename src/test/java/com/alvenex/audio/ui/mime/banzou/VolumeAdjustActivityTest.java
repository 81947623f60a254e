package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolumeAdjustActivityTest {

  @Test
  public void savesLouderAndQuieterByTheChosenDecibels() throws Exception {
    VolumeAdjustActivity activity = Screens.start(VolumeAdjustActivity.class, MediaHost.TONE);
    // 0 dB is refused: nothing to change.
    activity.findViewById(R.id.btn_save).performClick();
    assertEquals("请先调整分贝数值", Screens.toast());

    for (int i = 0; i < 6; i++) activity.findViewById(R.id.iv_start_add).performClick();
    activity.findViewById(R.id.btn_save).performClick();
    Screens.export(R.id.tv_mp3);
    Screens.saved("type_volume", 1);
    for (int i = 0; i < 12; i++) activity.findViewById(R.id.iv_start_reduce).performClick();
    activity.findViewById(R.id.tv_save).performClick();
    Screens.export(R.id.tv_wav);
    List<File> saved = Screens.saved("type_volume", 2);

    File louder = saved.get(1), quieter = saved.get(0);
    assertTrue(louder.getName().endsWith(".mp3"));
    assertTrue(quieter.getName().endsWith(".wav"));
    double source = Screens.meanVolume(MediaHost.TONE);
    assertEquals(source + 6, Screens.meanVolume(louder), 0.5);
    assertEquals(source - 6, Screens.meanVolume(quieter), 0.5);
  }
}
