package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VariableSpeedActivityTest {

  @Test
  public void doubleSpeedHalvesTheLength() throws Exception {
    VariableSpeedActivity activity = Screens.start(VariableSpeedActivity.class, MediaHost.TONE);
    // Neither speed nor pitch changed: refused.
    activity.findViewById(R.id.btn_save).performClick();
    assertEquals("请先调整音调音速在保存", Screens.toast());

    // The speed bar (0.5..2) released at its right end: 2x.
    View speed = activity.findViewById(R.id.seek_speed);
    long t = SystemClock.uptimeMillis();
    speed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, speed.getWidth(), 1, 0));
    activity.findViewById(R.id.tv_save).performClick();
    Screens.export(R.id.tv_mp3);
    File out = Screens.saved("type_speed", 1).get(0);

    assertTrue(out.getName().endsWith(".mp3"));
    assertEquals("mp3", MediaHost.ffprobe(out, "stream=codec_name"));
    assertEquals(MediaHost.durationMs(MediaHost.TONE) / 2.0, MediaHost.durationMs(out), 150);
  }
}
