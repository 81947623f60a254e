/*
 * Robolectric tests of the last main tab, hosted in a bare AppCompatActivity. One test leaves a
 * file in the temp folder, checks the cache label, clears it through the confirm dialog and
 * follows the privacy and terms links. The other opens the VIP screen from the tab and taps buy.
 * host() adds MyMainFragment with commitNow and idles the looper so that its click listeners are
 * set before any click.
 */
package com.alvenex.audio.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.ui.mime.vip.VipActivity;
import com.alvenex.audio.utils.FileUtils;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Tab 5: cache size and clearing, the links with their extras, and the VIP purchase refused by billing. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

  private AppCompatActivity host() {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyMainFragment.newInstance()).commitNow();
    shadowOf(Looper.getMainLooper()).idle(); // runs the pending bindings (click listeners)
    return host;
  }

  @Test
  public void cacheSizeAndClearing() throws Exception {
    MediaHost.setUp();
    // This activity is built but never set up; it only supplies a context so the leftover file
    // exists before the fragment reads the cache size.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    File left = new File(FileUtils.getTempFilePath(activity), "job.mp3"); // a job's intermediate file
    Files.copy(MediaHost.TONE.toPath(), left.toPath());
    AppCompatActivity host = host();
    TextView cache = host.findViewById(R.id.tv_cache);
    // Any non-zero label passes here; after clearing it must read exactly "0KB".
    assertNotEquals("0KB", cache.getText().toString());

    host.findViewById(R.id.ll_mine_clear).performClick();
    // The confirm dialog's button is found by its text within the dialog window's decor view.
    click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
    assertEquals("0KB", cache.getText().toString());
    assertFalse(left.exists());

    host.findViewById(R.id.ll_mine_yinsi).performClick();
    Intent privacy = shadowOf(host).getNextStartedActivity();
    // The privacy link passes both the enum name as "type" and the "app_privacy" extra.
    assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), privacy.getStringExtra("type"));
    assertEquals("app_privacy", privacy.getStringExtra("app_privacy"));
    host.findViewById(R.id.ll_mine_tiaokuan).performClick();
    // The terms link is told apart only by its isPer extra being true.
    assertTrue(shadowOf(host).getNextStartedActivity().getBooleanExtra("isPer", false));
  }

  @Test
  public void vipPurchaseIsRefused() {
    AppCompatActivity host = host();
    host.findViewById(R.id.ll_vip).performClick();
    Intent open = shadowOf(host).getNextStartedActivity();
    // VipActivity is built from the exact intent the tab started, so the extras it reads are the
    // tab's own.
    VipActivity vip = Robolectric.buildActivity(VipActivity.class, open).setup().get();
    vip.findViewById(R.id.tv_buy).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("购买未完成，未解锁任何功能", ShadowToast.getTextOfLatestToast());
    // When billing refuses the purchase, the same text appears both as a toast and in tv_offer.
    assertEquals("购买未完成，未解锁任何功能", ((TextView) vip.findViewById(R.id.tv_offer)).getText().toString());
  }

  /**
   * FIND_VIEWS_WITH_TEXT matches any view whose text contains the given string, ignoring case. The
   * first match is clicked, and an IndexOutOfBoundsException means none was found.
   */
  private static void click(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
  }
}
