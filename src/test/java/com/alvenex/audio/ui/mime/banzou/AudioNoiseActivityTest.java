/*
 * Opens the noise-reduction screen on the tone, waits until both waveform views hold a sound file,
 * then saves as mp3 and checks the output's name, codec and length.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.widget.view.wave02.WaveformView_1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioNoiseActivityTest {

  @Test
  public void showsAndSavesTheDenoisedFile() throws Exception {
    AudioNoiseActivity activity = Screens.start(AudioNoiseActivity.class, MediaHost.TONE);
    // The views load their files after the screen starts, so the test polls until both report one.
    Screens.await(() -> activity.<WaveformView_1>findViewById(R.id.waveview_02).hasSoundFile()
        && activity.<WaveformView_1>findViewById(R.id.waveview).hasSoundFile());
    assertTrue(activity.<WaveformView_1>findViewById(R.id.waveview).hasSoundFile());

    activity.findViewById(R.id.btn_save).performClick();
    Screens.export(R.id.tv_mp3);
    File out = Screens.saved("type_noise", 1).get(0);

    assertTrue(out.getName().startsWith("音频降噪") && out.getName().endsWith(".mp3"));
    assertEquals("mp3", MediaHost.ffprobe(out, "stream=codec_name"));
    // The output stays within 100 ms of the source's length, so reducing the noise does not cut
    // the audio.
    assertEquals(MediaHost.durationMs(MediaHost.TONE), MediaHost.durationMs(out), 100);
  }
}
