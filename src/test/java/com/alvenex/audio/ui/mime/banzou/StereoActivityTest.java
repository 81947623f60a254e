/*
 * Saves the mono tone through the stereo screen as flac and checks the output's name, codec and
 * channel count.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StereoActivityTest {

  @Test
  public void savesTheMonoToneAsStereo() throws Exception {
    StereoActivity activity = Screens.start(StereoActivity.class, MediaHost.TONE);
    activity.findViewById(R.id.tv_save).performClick();
    Screens.export(R.id.tv_flac);
    File out = Screens.saved("type_stereo", 1).get(0);

    assertTrue(out.getName().startsWith("立体声") && out.getName().endsWith(".flac"));
    // ffprobe prints both stream fields comma-joined, so "flac,2" means a flac stream with two
    // channels.
    assertEquals("flac,2", MediaHost.ffprobe(out, "stream=codec_name,channels"));
  }
}
