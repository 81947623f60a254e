package com.alvenex.audio.ui.mime.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.testsupport.Picked;
import com.alvenex.audio.widget.view.AudioRangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BlendActivityTest {

  @Test
  public void mixesATwoSecondFileWithAThreeSecondFileAtOneSecond() throws Exception {
    MediaHost.setUp();
    File two = Picked.tone("two.wav", 2), three = Picked.tone("three.wav", 3);
    // From tab 2's header con_04 with the picked file.
    BlendActivity a = FromMain.open(R.id.con_04, two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    a.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("最少选择两个音频", ShadowToast.getTextOfLatestToast());

    assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertEquals(3, rows.getChildCount()); // two tracks and the add view
    // Drag the 3 s track along the 5 s timeline to start at 1 s.
    AudioRangeSeekBar bar = rows.getChildAt(1).findViewById(R.id.r_seekbar);
    bar.measure(View.MeasureSpec.makeMeasureSpec(bar.getLayoutParams().width, View.MeasureSpec.EXACTLY), 0);
    bar.layout(0, 0, bar.getMeasuredWidth(), 100);
    long t = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10 + bar.getWidth() * 0.21f, 50, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10 + bar.getWidth() * 0.21f, 50, 0));
    assertEquals(1.05, bar.getSelectedAbsoluteMinValue(), 0.01);

    a.findViewById(R.id.tv_save).performClick();
    File out = Picked.export(a, "type_blend");
    assertEquals(4.0, Picked.seconds(out), 0.1);

    for (int i = 0; i < 3; i++) assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), two));
    assertFalse(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), two));
    assertEquals("最多选择5条音频", ShadowToast.getTextOfLatestToast());
  }
}
