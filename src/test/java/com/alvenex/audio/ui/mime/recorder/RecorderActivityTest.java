/*
 * Drives the recording screen under Robolectric with a fake microphone installed through
 * ShadowAudioRecord, opening it the way the main screen does through FromMain. The first test
 * chooses settings in the settings popup, then starts, pauses, resumes and stops a recording,
 * using real-time waits. It then polls the record table until the saved file appears and checks
 * the file's folder, format and length through MediaHost's ffprobe helpers. The second test denies
 * the microphone permission and checks that stopping is refused and that neither a record nor a
 * .wav file results. tearDown removes the fake source so later tests get no tone.
 */
package com.alvenex.audio.ui.mime.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.utils.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Recording (RecorderActivity, opened from MainActivity's iv_two). */
@RunWith(RobolectricTestRunner.class)
public class RecorderActivityTest {
  /**
   * Shared by the permission grant and the popup lookup, both of which go through this
   * application's shadow.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  private RecorderActivity start() {
    // Opens the screen by clicking iv_two with no picked file and returns the activity that
    // clicking starts.
    return FromMain.open(R.id.iv_two, null);
  }

  /** Idles the main looper for ms milliseconds of real time (the recording thread runs meanwhile). */
  private static void idleFor(long ms) throws InterruptedException {
    // Sleeping 20 ms between idles lets the recording thread run while main-looper posts are
    // drained, so a 500 ms wait gives about 25 idle passes.
    for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Depth-first search for the first TextView whose text matches, returning null if there is none;
   * contentEquals compares characters, so styled text still matches.
   */
  private static View withText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View f = withText(((ViewGroup) v).getChildAt(i), text);
      if (f != null) return f;
    }
    return null;
  }

  @After
  public void tearDown() {
    // Without this, the sine source installed below would also feed AudioRecord in later tests.
    ShadowAudioRecord.clearSource();
  }

  @Test
  public void recordsTheMicrophoneIntoAWavWithTheChosenParameters() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // The microphone: a 440 Hz 16-bit tone delivered in real time.
    ShadowAudioRecord.setSourceProvider(ar -> new ShadowAudioRecord.AudioRecordSource() {
      // Kept across reads so the sine continues smoothly from one buffer to the next instead of
      // restarting at phase zero.
      long frame;

      @Override
      public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
        // Each frame holds 2 bytes per channel, so a 3200-byte request in stereo gives 3200 / 4 =
        // 800 frames.
        int ch = ar.getChannelCount(), rate = ar.getSampleRate(), frames = len / (2 * ch);
        // Sleeps for the playing time of the delivered audio, for example 800 frames at 16000 Hz
        // for 50 ms, so reads pace like a live microphone; an interrupt yields 0 bytes.
        try { Thread.sleep(frames * 1000L / rate); } catch (InterruptedException e) { return 0; }
        for (int i = 0; i < frames; i++, frame++) {
          // A peak of 8000 keeps the tone well inside the 16-bit range of ±32767.
          short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * frame / rate));
          // Writes each sample little-endian, low byte first, and copies the same sample into
          // every channel of the frame.
          for (int c = 0; c < ch; c++, off += 2) { b[off] = (byte) s; b[off + 1] = (byte) (s >> 8); }
        }
        // Reports only whole frames as read, so any leftover bytes of len that do not fill a frame
        // are left untouched.
        return frames * 2 * ch;
      }
    });
    RecorderActivity a = start();
    a.findViewById(R.id.iv_set).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The latest popup is the settings panel that the iv_set click opened.
    View pop = shadowOf(app).getLatestPopupWindow().getContentView();
    pop.findViewById(R.id.rb_02).performClick();
    View rate = withText(pop, "16000Hz");
    while (!(rate.getParent() instanceof RecyclerView)) rate = (View) rate.getParent();
    // The climb above moved from the label up to the RecyclerView's direct child, the row itself,
    // which is what gets clicked.
    rate.performClick();
    pop.findViewById(R.id.tv_save).performClick();

    a.findViewById(R.id.iv_record).performClick(); // start
    // Kept audio is 500 ms before the pause plus 500 ms after the resume, so about 1 s in total.
    idleFor(500);
    a.findViewById(R.id.iv_record).performClick(); // pause: this second is not kept
    idleFor(1000);
    a.findViewById(R.id.iv_record).performClick(); // resume
    idleFor(500);
    a.findViewById(R.id.iv_stop).performClick();
    DatabaseManager db = DatabaseManager.getInstance(a);
    // Polls for up to 10 s, because the file is written and recorded off the main thread after the
    // stop.
    for (long end = System.currentTimeMillis() + 10000; db.getRecordDao().queryFunction("type_establish").isEmpty(); ) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      idleFor(50);
    }
    List<RecordEntity> saved = db.getRecordDao().queryFunction("type_establish");
    File out = new File(saved.get(0).getPath());
    assertEquals(new File(FileUtils.getSavePath(a)), out.getParentFile());
    // ffprobe prints the codec, sample rate and channel count of the stream, joined by commas.
    assertEquals("pcm_s16le,16000,2", MediaHost.ffprobe(out, "stream=codec_name,sample_rate,channels"));
    long ms = MediaHost.durationMs(out);
    // The wide 700 to 1500 ms window absorbs scheduling jitter around the two 500 ms recording
    // spans.
    assertTrue("about 1 s: " + ms, ms > 700 && ms < 1500);
    // the record is written before the recording thread posts the time reset
    TextView time = a.findViewById(R.id.tv_time);
    for (long end = System.currentTimeMillis() + 10000; !"00:00:00".equals(time.getText().toString()); ) {
      assertTrue("time not reset: " + time.getText(), System.currentTimeMillis() < end);
      idleFor(50);
    }
  }

  @Test
  public void refusedPermissionRecordsNothing() {
    // No permission is granted here, so the record click has to ask for it.
    RecorderActivity a = start();
    a.findViewById(R.id.iv_record).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    // Delivers the denial straight to the permission library's fragment, found by its tag, as the
    // system would after the dialog.
    Fragment request = a.getSupportFragmentManager().findFragmentByTag("XXPermissionManager");
    request.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("未获得录音权限，无法录音", ShadowToast.getTextOfLatestToast());
    // Stop is pressed without any recording having begun.
    a.findViewById(R.id.iv_stop).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请先开始录音", ShadowToast.getTextOfLatestToast());
    assertTrue(DatabaseManager.getInstance(a).getRecordDao().queryFunction("type_establish").isEmpty());
    // Lists only names ending in .wav in the save folder and expects none.
    assertEquals(0, new File(FileUtils.getSavePath(a)).list((d, n) -> n.endsWith(".wav")).length);
  }
}
