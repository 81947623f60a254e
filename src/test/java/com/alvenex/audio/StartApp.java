package com.alvenex.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alvenex.audio.common.RemoteHost;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.ui.mime.launcher.LauncherActivity;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.ui.mime.text.TextToAudioJobTest;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import remote.RemoteServer;

/**
 * Starts the app under Robolectric (its host here): launches LauncherActivity as a new user would and
 * saves a PNG of each screen it reaches in target/screenshots. Not a surefire test (no *Test name);
 * run it with `mvn -B -ntp -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  /**
   * Builds the launcher, answers the consent dialog on first launch, then opens each main tab,
   * saving a screenshot at every step.
   */
  @Test
  public void start() throws Exception {
    // The app's remote services (speech, sound files) are the local stand-in server; point the app's setting at it.
    RuntimeEnvironment.getApplication().getSharedPreferences(RemoteHost.PREFS, Context.MODE_PRIVATE).edit()
        .putString(RemoteHost.KEY_BASE_URL, RemoteServer.start()).commit();
    // Runs before the first activity is built, so the "media" provider and the MediaPlayer hooks
    // exist when the screens load.
    MediaHost.setUp();
    Activity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    System.out.println("screenshot: " + capture(a, "launcher"));
    // First launch: the consent dialog; accepting opens the main screen.
    TextToAudioJobTest.await(() -> ShadowDialog.getLatestDialog() != null);
    System.out.println("screenshot: " + capture(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "consent"));
    TextToAudioJobTest.clickInLatestDialog("同意");
    // Robolectric only records the launcher's start of MainActivity, so it is built here from that
    // Intent with its extras; it is null if accepting started nothing.
    Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    // Clicked in this order, so the files are named main_tab1 to main_tab5.
    int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_my};
    for (int i = 0; i < tabs.length; i++) {
      main.findViewById(tabs[i]).performClick();
      System.out.println("screenshot: " + capture(main, "main_tab" + (i + 1)));
    }
  }

  /** Draws a window's decor view into target/screenshots/NAME.png. */
  static File capture(Activity a, String name) throws Exception {
    return capture(a.getWindow().getDecorView(), name);
  }

  static File capture(View decor, String name) throws Exception {
    // Runs pending layout and posted work first, otherwise the bitmap can miss content.
    shadowOf(Looper.getMainLooper()).idle();
    // createBitmap throws on a zero width or height, so the view must already be laid out, as
    // setup() does.
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    File out = new File("target/screenshots", name + ".png");
    // Relative to the working directory; the result of mkdirs is not checked.
    out.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      // PNG is lossless, so the quality value of 100 has no effect.
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    return out;
  }

  /**
   * Lets exec run the class outside surefire; exits 1 on any failure so the build step fails.
   */
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(StartApp.class);
    for (Failure f : r.getFailures()) {
      System.out.println(f.getTrace());
    }
    System.out.println((r.getRunCount() - r.getFailureCount()) + " passed, " + r.getFailureCount() + " failed");
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
