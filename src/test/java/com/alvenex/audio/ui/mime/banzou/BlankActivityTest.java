/*
 * Tests the blank-audio screen, which writes silence of the length set on its minute, second and
 * millisecond wheels. A total of zero must be refused. A picked length must come out as a wav of
 * that duration, and the untouched default must come out as a 60-second mp3. The turn helper moves
 * a wheel by sending one drag gesture.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class BlankActivityTest {

  @Test
  public void makesSilenceOfTheChosenLength() throws Exception {
    // From tab 2's grid 空白音频: no file, no extras; storage/media reading allowed.
    BlankActivity activity = Screens.start(BlankActivity.class, null);
    // The screen is opened with no file, and only the three READ_MEDIA permissions are granted.
    shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
    // A total of 0 (the minute wheel turned from its 1 down to 0) is refused.
    turn(activity.findViewById(R.id.minute_pv), -1);
    activity.findViewById(R.id.btn_save).performClick();
    Screens.export(R.id.tv_wav);
    // Screens.toast idles the looper before reading, so the refusal posted by the export
    // confirmation is visible.
    assertEquals("请选择时间", Screens.toast());

    // With the minute at 0, two second items and 500 millisecond items make 2 s + 0.5 s = 2.5 s,
    // the length checked below.
    turn(activity.findViewById(R.id.second_pv), 2);
    turn(activity.findViewById(R.id.second_mill), 500);
    activity.findViewById(R.id.tv_save).performClick();
    Screens.export(R.id.tv_wav);
    File out = Screens.saved("type_blank", 1).get(0);

    assertTrue(out.getName().endsWith(".wav"));
    // ffprobe reports format=duration in seconds.
    assertEquals(2.5, Double.parseDouble(MediaHost.ffprobe(out, "format=duration")), 0.01);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void savesTheChosenFormat() throws Exception {
    BlankActivity activity = Screens.start(BlankActivity.class, null);
    shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
    activity.findViewById(R.id.btn_save).performClick();
    Screens.export(R.id.tv_mp3);
    File out = Screens.saved("type_blank", 1).get(0);

    assertTrue(out.getName().endsWith(".mp3"));
    assertEquals("mp3", MediaHost.ffprobe(out, "format=format_name"));
    // The untouched wheels stand at one minute, so the file lasts 60 s, give or take 0.1 s.
    assertEquals(60, Double.parseDouble(MediaHost.ffprobe(out, "format=duration")), 0.1);
  }

  /** Drags a picker wheel by the given number of items (positive: to later values). */
  private static void turn(View picker, int items) {
    // One wheel item is taken as 36 dp, converted to pixels; at density 2, for example, a step is
    // 72 px.
    float step = 36 * picker.getResources().getDisplayMetrics().density;
    long t = SystemClock.uptimeMillis();
    // Down at y=500, then a move and an up at 500 - items × step, so a positive count drags upward
    // toward later values.
    picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
    picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 - items * step, 0));
    picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500 - items * step, 0));
  }
}
