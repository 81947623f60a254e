/*
 * Tests the text-to-speech screen against a local RemoteServer, whose base URL setUp stores in the
 * RemoteHost preferences; AudioToTextJobTest also reuses this setup. Each test first waits for the
 * token that the screen asks for in onCreate, then types, plays or saves and polls the record
 * table. The first test renames the output and checks the saved MP3's name, format, length and
 * loudness through ffmpeg. The second counts MediaPlayers through a create listener to check
 * release on replay and on destroy, then corrupts the cached tts_ file to check that a failed save
 * records nothing.
 */
package com.alvenex.audio.ui.mime.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.common.RemoteHost;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import remote.RemoteServer;

/** Text to speech (TextToAudioActivity, started as TwoMainFragment's type 7 would, with no extras). */
@RunWith(RobolectricTestRunner.class)
public class TextToAudioJobTest {

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MediaHost.setUp();
    // The screens under test need these media permissions.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    // commit writes synchronously, so the screen built next already reads this server's URL.
    app.getSharedPreferences(RemoteHost.PREFS, Context.MODE_PRIVATE).edit().putString(RemoteHost.KEY_BASE_URL, RemoteServer.start()).commit();
  }

  /**
   * Public so the speech-to-text test can use it; it idles, then sleeps 50 ms, for up to 60 s, and
   * an interrupt is rethrown unchecked.
   */
  public static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 60000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
  }

  /** Waits, as a user waits for the screen to be ready, until the token asked for in onCreate has reached it. */
  private static void awaitToken(TextToAudioActivity a) {
    // The token is a private field, read reflectively until the request has filled it.
    await(() -> ReflectionHelpers.getField(a, "token") != null);
  }

  /** Clicks the view showing exactly this text inside the latest dialog. */
  public static void clickInLatestDialog(String text) {
    // Searches the whole decor view so it also finds buttons outside the dialog's content layout.
    find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first match on exact text, returning the first TextView found or null.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  @Test
  public void typedTextIsSpokenAndSaved() throws Exception {
    TextToAudioActivity a = Robolectric.buildActivity(TextToAudioActivity.class).setup().get();
    awaitToken(a);
    a.findViewById(R.id.tv_play).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Playing with no text is refused.
    assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

    ((EditText) a.findViewById(R.id.et_context)).setText("hello world this is a test of speech");
    // The name view opens a rename dialog; its name becomes the prefix of the saved file.
    a.findViewById(R.id.tv_save_name).performClick(); // renamed through the name view
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_filename)).setText("问候");
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
    a.findViewById(R.id.btn_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The save asks for confirmation, and the confirm button is found by its text.
    clickInLatestDialog("确定");
    DatabaseManager db = DatabaseManager.getInstance(a);
    // Saving converts and records off the main thread, so this polls the table.
    await(() -> !db.getRecordDao().queryFunction("type_text_to_audio").isEmpty());
    List<RecordEntity> saved = db.getRecordDao().queryFunction("type_text_to_audio");
    File out = new File(saved.get(0).getPath());
    // The file keeps the chosen name as its prefix and ends in .mp3.
    assertTrue(out.getName(), out.getName().startsWith("问候") && out.getName().endsWith(".mp3"));
    assertEquals("mp3", MediaHost.ffprobe(out, "format=format_name"));
    assertTrue(MediaHost.durationMs(out) > 1000);
    // volumedetect reports on stderr, so stderr is merged into the stream read below.
    Process p = new ProcessBuilder("ffmpeg", "-i", out.getPath(), "-af", "volumedetect", "-f", "null", "-").redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes());
    // The regex keeps only the max_volume figure; without that line the whole log stays and
    // parsing throws.
    double max = Double.parseDouble(log.replaceAll("(?s).*max_volume: (-?[0-9.]+) dB.*", "$1"));
    // A peak above −30 dB shows there is audible speech in the file.
    assertTrue("speech, not silence: " + max, max > -30);
  }

  /**
   * Playing again releases the earlier player, and leaving releases the last; when the spoken file
   * is damaged (text in place of audio) before it is saved as mp3, the failure is shown and nothing is recorded.
   */
  @Test
  public void playersAreReleasedAndADamagedSpeechIsNotSaved() throws Exception {
    List<ShadowMediaPlayer> players = new ArrayList<>();
    // Collects the shadow of every player created, in order of creation.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    ActivityController<TextToAudioActivity> c = Robolectric.buildActivity(TextToAudioActivity.class).setup();
    TextToAudioActivity a = c.get();
    awaitToken(a);
    ((EditText) a.findViewById(R.id.et_context)).setText("hello world");
    a.findViewById(R.id.tv_play).performClick();
    await(() -> players.size() == 1);
    // Each play creates one player, so the count goes from 1 to 2.
    a.findViewById(R.id.tv_play).performClick(); // the same text, voice and speed: the same file again
    await(() -> players.size() == 2);
    // The first player reached END, meaning it was released when the second was made.
    assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

    // Replaces the cached speech files with text, so converting them to MP3 must fail.
    for (File f : a.getCacheDir().listFiles()) if (f.getName().startsWith("tts_")) Files.write(f.toPath(), "not audio".getBytes());
    a.findViewById(R.id.btn_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    clickInLatestDialog("确定");
    DatabaseManager db = DatabaseManager.getInstance(a);
    String failed = a.getString(R.string.toast_warn_error_save_02);
    // Waits for either outcome, so that a wrong save ends the wait early and fails on the asserts
    // below instead of timing out.
    await(() -> failed.equals(ShadowToast.getTextOfLatestToast()) || !db.getRecordDao().queryFunction("type_text_to_audio").isEmpty());
    assertEquals(failed, ShadowToast.getTextOfLatestToast());
    assertTrue(db.getRecordDao().queryFunction("type_text_to_audio").isEmpty());
    // Runs the screen to destroy so its last player is released.
    c.pause().stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
  }
}
