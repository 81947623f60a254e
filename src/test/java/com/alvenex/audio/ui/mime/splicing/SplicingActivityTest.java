package com.alvenex.audio.ui.mime.splicing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.testsupport.Picked;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplicingActivityTest {
  private File two, three;

  @Before
  public void setUp() throws Exception {
    MediaHost.setUp();
    two = Picked.tone("two.wav", 2);
    three = Picked.tone("three.wav", 3);
  }

  /** From tab 2's header con_02 with the picked file. */
  private SplicingActivity start(File f) {
    return FromMain.open(R.id.con_02, f);
  }

  private static void save(SplicingActivity a, String refusal) {
    a.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(refusal, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void joinsATwoAndAThreeSecondFile() throws Exception {
    SplicingActivity a = start(two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    save(a, "请先添加至少2个需要合并的音频");
    assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertEquals(3, rows.getChildCount()); // two rows and the add tile

    // The first row's start set from the playhead at 1.8 s leaves 0.2 s: refused; four -500 ms nudges bring it back to 0.
    View first = rows.getChildAt(0);
    ((SeekBar) first.findViewById(R.id.seekBar)).setProgress(1800);
    first.findViewById(R.id.tv_set_start).performClick();
    save(a, "单条音频选择时间最短为0.5秒,请检查所选音频是否达到");
    for (int i = 0; i < 4; i++) first.findViewById(R.id.iv_start_reduce).performClick();

    a.findViewById(R.id.tv_save).performClick();
    File out = Picked.export(a, "type_splicing");
    assertEquals(5.0, Picked.seconds(out), 0.1);
    assertTrue(a.isFinishing());
  }

  @Test
  public void refusesASixthFile() {
    SplicingActivity a = start(two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    for (int i = 0; i < 4; i++) assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertFalse(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertEquals("最多选择5条音频", ShadowToast.getTextOfLatestToast());
    assertEquals(6, rows.getChildCount());
  }
}
