/*
 * Drives the audio joining screen with tone files made by Picked, after MediaHost.setUp. Most
 * tests open the screen through FromMain with the two-second file and add rows through Picked.add
 * on the last child of ll_view, which is the add tile. The tests cover the minimum-count and
 * shortest-segment refusals, the five-file limit, a merge that fails because a file was deleted,
 * and playback that follows the right file after a row is removed. A final test shows that an MP3
 * is converted while the screen is already open.
 */
package com.alvenex.audio.ui.mime.splicing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.testsupport.Picked;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.dalvoza.audiowave.AudioWaveView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplicingActivityTest {
  /**
   * Made fresh before each test as 2 s and 3 s tones.
   */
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

  /**
   * Clicks save and checks that the latest toast is the given refusal, which means the join did
   * not start.
   */
  private static void save(SplicingActivity a, String refusal) {
    a.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(refusal, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void joinsATwoAndAThreeSecondFile() throws Exception {
    SplicingActivity a = start(two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    // A single file is refused, since joining needs at least two.
    save(a, "请先添加至少2个需要合并的音频");
    // The last child is always the add tile, so new files are added through it.
    assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertEquals(3, rows.getChildCount()); // two rows and the add tile

    // The first row's start set from the playhead at 1.8 s leaves 0.2 s: refused; four -500 ms nudges bring it back to 0.
    View first = rows.getChildAt(0);
    ((SeekBar) first.findViewById(R.id.seekBar)).setProgress(1800);
    // With the playhead at 1800 ms, the start is set there, leaving 2000 − 1800 = 200 ms of the 2
    // s file.
    first.findViewById(R.id.tv_set_start).performClick();
    // 200 ms is below the 0.5 s shortest allowed segment.
    save(a, "单条音频选择时间最短为0.5秒,请检查所选音频是否达到");
    // Four nudges of 500 ms take 1800 toward −200, and the start ends at 0, so the whole 2 s is
    // kept.
    for (int i = 0; i < 4; i++) first.findViewById(R.id.iv_start_reduce).performClick();

    // No toast is checked here, because this time the save goes ahead.
    a.findViewById(R.id.tv_save).performClick();
    File out = Picked.export(a, "type_splicing");
    // The joined length is the 2 s plus the 3 s segment, 5 s within 0.1 s.
    assertEquals(5.0, Picked.seconds(out), 0.1);
    // The screen closes after a successful join.
    assertTrue(a.isFinishing());
  }

  @Test
  public void refusesASixthFile() {
    SplicingActivity a = start(two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    // The first file plus four more makes five, the limit.
    for (int i = 0; i < 4; i++) assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertFalse(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), three));
    assertEquals("最多选择5条音频", ShadowToast.getTextOfLatestToast());
    // Five rows plus the add tile.
    assertEquals(6, rows.getChildCount());
  }

  /** Idles the main looper until done holds (60 s at most). */
  private static void await(BooleanSupplier done) throws InterruptedException {
    // Sleeps 50 ms between idles and allows up to 60 s, since the ffmpeg merge runs off the main
    // thread.
    for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean(); Thread.sleep(50)) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** A segment gone from disk before the merge: 合并失败, no record, the screen stays. */
  @Test
  public void aMissingSegmentIsNotReportedAsJoined() throws Exception {
    SplicingActivity a = start(two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    assertTrue(Picked.add(a, rows.getChildAt(1), three));
    // Deleted after being added, so the row stays on screen while its file is gone from disk.
    assertTrue(three.delete());
    a.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The save click opens a confirmation dialog; confirming starts the merge.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    await(() -> "合并失败".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(DatabaseManager.getInstance(a).getRecordDao().queryFunction("type_splicing").isEmpty());
    // A failed merge leaves the screen open.
    assertFalse(a.isFinishing());
  }

  /** Row 2 plays, row 1 is deleted, a row is added: its play button plays its own file. */
  @Test
  public void aRowAddedAfterADeletionPlaysItsOwnFile() throws Exception {
    SplicingActivity a = start(two);
    ViewGroup rows = a.findViewById(R.id.ll_view);
    assertTrue(Picked.add(a, rows.getChildAt(1), three));
    // Index 1 is the three-second row at this point.
    rows.getChildAt(1).findViewById(R.id.iv_play).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Reads the screen's private player to check its state.
    MediaPlayerUtil player = ReflectionHelpers.getField(a, "playerUtil");
    assertTrue(player.isPlaying());
    // Removing row 0 through its dialog moves the three-second row to index 0.
    rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
    File four = Picked.tone("four.wav", 4);
    // The four-second file is appended and now sits at index 1, where the three-second row used to
    // be.
    assertTrue(Picked.add(a, rows.getChildAt(rows.getChildCount() - 1), four));
    rows.getChildAt(1).findViewById(R.id.iv_play).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(player.isPlaying());
    MediaPlayer mp = ReflectionHelpers.getField(player, "mediaPlayer");
    // The player must be on four's path, not on the file that formerly held index 1.
    assertEquals(DataSource.toDataSource(four.getPath()), shadowOf(mp).getDataSource());
  }

  /** An MP3 is made a .wav for its wave off the screen's thread: the screen opens while ffmpeg still waits for the MP3 (a pipe filled once it is open). */
  @Test
  public void anMp3IsConvertedOffTheScreensThread() throws Exception {
    // Named .mp3 so the screen treats it as an MP3 that needs converting.
    File pipe = new File(two.getParentFile(), "pipe.mp3");
    // The latch holds back writing the pipe until the screen is shown, per the method comment.
    CountDownLatch shown = Picked.mp3Pipe(pipe);
    // Started directly with the path and duration extras instead of through the main screen.
    SplicingActivity a = Robolectric.buildActivity(SplicingActivity.class,
        new Intent().putExtra("path", pipe.getPath()).putExtra("duration", "00:04")).setup().get();
    AudioWaveView wave = ((ViewGroup) a.findViewById(R.id.ll_view)).getChildAt(0).findViewById(R.id.audioView);
    // A zero duration here shows that setup returned while the conversion was still waiting on the
    // pipe.
    assertEquals(0, wave.getDuration(), 0);
    shown.countDown();
    await(() -> wave.getDuration() > 0);
    // The wave, once loaded, spans the tone's 4 s within 100 ms.
    assertEquals(4000, wave.getDuration(), 100);
  }
}
