/*
 * Robolectric tests of the start-up flow and the main screen's tabs. LauncherActivity shows a
 * consent dialog; accepting opens MainActivity and stores the consent, and refusing finishes the
 * launcher. A launcher destroyed before its countdown ends must neither show the dialog nor start
 * anything. launchUntilConsent builds a launcher and waits, through TextToAudioJobTest's shared
 * await, until the latest dialog is a PermissionsDialog. Each consent test then clicks a button in
 * that dialog by its text.
 */
package com.alvenex.audio.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.alvenex.audio.R;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.ui.mime.text.TextToAudioJobTest;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Start: launcher → consent → main screen with five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

  private static LauncherActivity launchUntilConsent() {
    LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    TextToAudioJobTest.await(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
    return a;
  }

  @Test
  public void consentAcceptedOpensMainAndIsRemembered() {
    LauncherActivity a = launchUntilConsent();
    TextToAudioJobTest.clickInLatestDialog("同意");
    Intent main = shadowOf(a).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(SharedPreferencesUtil.getArgeePrivacy(a));

    // Clearing the shadow dialogs means a null latest dialog below proves the second launch showed
    // none.
    ShadowDialog.reset();
    LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    // The stored consent makes the second launcher go straight to MainActivity, so the test waits
    // for that start to be queued rather than for a dialog.
    TextToAudioJobTest.await(() -> shadowOf(again).peekNextStartedActivity() != null);
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void consentRefusedEndsTheApp() {
    LauncherActivity a = launchUntilConsent();
    TextToAudioJobTest.clickInLatestDialog("不同意");
    assertTrue(a.isFinishing());
    assertFalse(SharedPreferencesUtil.getArgeePrivacy(a));
  }

  @Test
  public void leavingBeforeTheCountdownEndsShowsNothing() throws InterruptedException {
    ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup();
    // Destroys the launcher at once. The loop then sleeps and idles for about 3 s, long enough for
    // any delayed callback to have run.
    c.pause().stop().destroy();
    for (int i = 0; i < 30; i++) { // past the two-second countdown
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNull(ShadowDialog.getLatestDialog());
    assertNull(shadowOf(c.get()).getNextStartedActivity());
  }

  @Test
  public void tabButtonsSwitchPages() {
    MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewPager2 pages = m.findViewById(R.id.main_page);
    int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_my};
    // Clicking from the last button down moves the pager away from the page the previous click
    // chose each time. Index i of buttons must map to page i.
    for (int i = buttons.length - 1; i >= 0; i--) {
      m.findViewById(buttons[i]).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(i, pages.getCurrentItem());
    }
    // iv_two is checked by class name only; the recorder screen is not built here.
    m.findViewById(R.id.iv_two).performClick();
    assertEquals("com.alvenex.audio.ui.mime.recorder.RecorderActivity", shadowOf(m).getNextStartedActivity().getComponent().getClassName());
  }
}
