/*
 * Checks speech recognition on a spoken WAV that espeak-ng makes, reusing TextToAudioJobTest's
 * setUp for the media host, permissions and remote server URL. The expected text is whatever
 * pocketsphinx_continuous hears in the same audio after conversion to 16 kHz mono 16-bit PCM, so
 * the test does not depend on exact words. It then checks copying the text to the clipboard and
 * the refusal to copy an empty box.
 */
package com.alvenex.audio.ui.mime.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alvenex.audio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Speech to text (AudioToTextActivity, started as TwoMainFragment's type 2 starts it: path and duration). */
@RunWith(RobolectricTestRunner.class)
public class AudioToTextJobTest {

  @Before
  public void setUp() throws Exception {
    // Runs the other test's setup on a throwaway instance, since both screens need the same
    // environment.
    new TextToAudioJobTest().setUp();
  }

  @Test
  public void spokenWavIsRecognisedIntoTheTextBox() throws Exception {
    File wav = File.createTempFile("speech", ".wav");
    // Exit code 0 means espeak-ng wrote the file.
    assertEquals(0, new ProcessBuilder("espeak-ng", "-w", wav.getPath(), "hello world").inheritIO().start().waitFor());
    Intent intent = new Intent().putExtra("path", wav.getPath()).putExtra("duration", "00:01");
    AudioToTextActivity a = Robolectric.buildActivity(AudioToTextActivity.class, intent).setup().get();
    EditText text = a.findViewById(R.id.et_context);
    // Recognition is asynchronous; this polls for up to 60 s until the box gets any text.
    TextToAudioJobTest.await(() -> text.getText().length() > 0);
    // The recogniser's own words for this file (pocketsphinx's generic model is not exact on synthetic speech).
    File pcm = File.createTempFile("speech", ".pcm");
    // Raw s16le mono at 16000 Hz matches the -samprate given to pocketsphinx below.
    new ProcessBuilder("ffmpeg", "-y", "-i", wav.getPath(), "-acodec", "pcm_s16le", "-f", "s16le", "-ac", "1", "-ar", "16000", pcm.getPath()).start().waitFor();
    // Sending the log to /dev/null leaves only the recognised words on standard output.
    Process asr = new ProcessBuilder("pocketsphinx_continuous", "-infile", pcm.getPath(), "-samprate", "16000", "-logfn", "/dev/null").start();
    String heard = new String(asr.getInputStream().readAllBytes()).trim();
    assertTrue(heard.length() > 0);
    // Both sides are trimmed, so surrounding whitespace does not count.
    assertEquals(heard, text.getText().toString().trim());

    a.findViewById(R.id.tv_copy).performClick();
    ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    // The copy button puts the box's trimmed text as the clip's first item.
    assertEquals(text.getText().toString().trim(), clip.getPrimaryClip().getItemAt(0).getText().toString());

    text.setText("");
    a.findViewById(R.id.tv_copy).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With the box emptied, copying is refused with a toast.
    assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
  }
}
