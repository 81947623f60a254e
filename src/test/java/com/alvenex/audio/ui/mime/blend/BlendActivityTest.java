/*
 * Drives the blend screen through its whole use. It opens from the main screen with a 2 s tone and
 * refuses to save while there is only one track. It then adds a 3 s tone through the last row,
 * drags that track's range bar to start near 1 s, exports, and checks the mix length. It also caps
 * the list at five tracks. The other tests check that a track deleted before the mix is reported
 * as failed with no record, and that an MP3 wave is built while the screen already shows.
 */
package com.alvenex.audio.ui.mime.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.testsupport.Picked;
import com.alvenex.audio.widget.view.AudioRangeSeekBar;
import com.dalvoza.audiowave.AudioWaveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class BlendActivityTest {

  @Test
  public void mixesATwoSecondFileWithAThreeSecondFileAtOneSecond() throws Exception {
    MediaHost.setUp();
    // Tones of 2 s and 3 s: the 3 s track placed at about 1 s should end near 4 s, which sets the
    // expected mix length.
    File two = Picked.tone("two.wav", 2), three = Picked.tone("three.wav", 3);
    // From tab 2's header con_04 with the picked file.
    BlendActivity a = FromMain.open(R.id.con_04, two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    a.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With only the opening track in the list, save is refused with the at-least-two-tracks toast.
    assertEquals("最少选择两个音频", ShadowToast.getTextOfLatestToast());

    // The add view is always the last child of the row list, so each add is routed through
    // whichever child is last at that moment.
    assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertEquals(3, rows.getChildCount()); // two tracks and the add view
    // Drag the 3 s track along the 5 s timeline to start at 1 s.
    AudioRangeSeekBar bar = rows.getChildAt(1).findViewById(R.id.r_seekbar);
    // The bar takes its exact width from its layout params, and the height spec 0 is UNSPECIFIED.
    // The layout below gives it a 100 px height so that the touches at y = 50 land inside it.
    bar.measure(View.MeasureSpec.makeMeasureSpec(bar.getLayoutParams().width, View.MeasureSpec.EXACTLY), 0);
    bar.layout(0, 0, bar.getMeasuredWidth(), 100);
    long t = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
    // Moving 21 % of the bar's width across a 5 s timeline gives 0.21 × 5 = 1.05 s, the start
    // checked below.
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10 + bar.getWidth() * 0.21f, 50, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10 + bar.getWidth() * 0.21f, 50, 0));
    assertEquals(1.05, bar.getSelectedAbsoluteMinValue(), 0.01);

    a.findViewById(R.id.tv_save).performClick();
    File out = Picked.export(a, "type_blend");
    // The 3 s track starting at 1.05 s ends at about 4.05 s, which lies within the 0.1 s tolerance
    // of 4.0. The 2 s track ends earlier.
    assertEquals(4.0, Picked.seconds(out), 0.1);

    // Three more adds bring the list to five tracks. The sixth add is refused with the
    // at-most-five toast.
    for (int i = 0; i < 3; i++) assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), two));
    assertFalse(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), two));
    assertEquals("最多选择5条音频", ShadowToast.getTextOfLatestToast());
  }

  /** A track gone from disk before the mix: 混合失败 and no record. */
  @Test
  public void aMissingTrackIsNotReportedAsMixed() throws Exception {
    MediaHost.setUp();
    File two = Picked.tone("two.wav", 2), three = Picked.tone("three.wav", 3);
    BlendActivity a = FromMain.open(R.id.con_04, two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    // The file is deleted after it has been picked, so the screen still lists it when the mix
    // starts.
    assertTrue(three.delete());
    a.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The save opens a dialog, and the mix only runs once its confirm button is clicked.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    // The mix runs off the main thread, so the loop polls every 50 ms for up to 60 s. Idling the
    // main looper on each pass lets posted results, such as the failure toast, run.
    for (long end = System.currentTimeMillis() + 60000; !"混合失败".equals(ShadowToast.getTextOfLatestToast()); Thread.sleep(50)) {
      assertTrue("no failure shown", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The failed mix must leave no type_blend record.
    assertTrue(DatabaseManager.getInstance(a).getRecordDao().queryFunction("type_blend").isEmpty());
  }

  /** An MP3 is made a .wav for its wave off the screen's thread: the screen opens while ffmpeg still waits for the MP3 (a pipe filled once it is open). */
  @Test
  public void anMp3IsConvertedOffTheScreensThread() throws Exception {
    MediaHost.setUp();
    // Picked.mp3Pipe holds the MP3 back until the returned latch is counted down, so the
    // conversion cannot finish before the screen is built.
    File pipe = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pipe.mp3");
    CountDownLatch shown = Picked.mp3Pipe(pipe);
    BlendActivity a = Robolectric.buildActivity(BlendActivity.class, new Intent().putExtra("path", pipe.getPath())).setup().get();
    AudioWaveView wave = ((ViewGroup) a.findViewById(R.id.ll_view)).getChildAt(0).findViewById(R.id.audioView);
    // A duration of 0 right after setup shows that the screen finished opening while the wave
    // still had no data.
    assertEquals(0, wave.getDuration(), 0);
    shown.countDown();
    for (long end = System.currentTimeMillis() + 60000; wave.getDuration() == 0; Thread.sleep(50)) {
      assertTrue("no wave", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The wave is checked at 4000 ms, with 100 ms of tolerance.
    assertEquals(4000, wave.getDuration(), 100);
  }
}
