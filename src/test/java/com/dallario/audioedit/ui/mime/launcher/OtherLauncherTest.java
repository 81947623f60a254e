package com.dallario.audioedit.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alvenex.audio.R;
import com.alvenex.audio.common.App;
import com.alvenex.audio.dao.MusicDbDao;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.ui.mime.text.TextToAudioJobTest;
import com.dallario.audioedit.ui.mime.main.MainActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The other version's start: consent, albums seeded from hot_album.json, then its four-tab main screen. */
@RunWith(RobolectricTestRunner.class)
public class OtherLauncherTest {

  private static final String RAIN = "助你入眠白噪音系列丨雷雨音效全集", SLEEP = "强效催眠一听入睡|睡前催眠一听就困|快速入睡";

  @Test
  public void consentSeedsAlbumsAndOpensFourTabs() {
    // A refusal seeds the albums too; a row marked after it is replaced by the next start's seeding, not doubled.
    LauncherActivity refused = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    // The consent prompt is a PermissionsDialog; the launcher shows it after setup returns, so the
    // test waits for it.
    TextToAudioJobTest.await(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
    TextToAudioJobTest.clickInLatestDialog("不同意");
    MusicDbDao dao = DatabaseManager.getInstance(refused).getMusicDbDao();
    // Seeding runs in the background, so the test polls until both SLEEP rows from hot_album.json
    // are stored.
    TextToAudioJobTest.await(() -> dao.queryType(SLEEP).size() == 2);
    MusicDbEntity marked = dao.queryType(SLEEP).get(0);
    marked.setChaper("x");
    dao.update(marked);

    // The first launcher's dialog stays the latest until the second one shows, so it is kept here
    // to tell the two apart.
    Dialog first = ShadowDialog.getLatestDialog();
    LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    TextToAudioJobTest.await(() -> ShadowDialog.getLatestDialog() != first);
    TextToAudioJobTest.clickInLatestDialog("同意");
    assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    // This waits for the reseeding to replace the marked row, not just for consent to finish.
    TextToAudioJobTest.await(() -> dao.queryType(SLEEP).stream().noneMatch(r -> "x".equals(r.getChaper())));
    assertEquals(2, dao.queryType(SLEEP).size());
    // The stored URL is a path only; WallpaperMusicActivityTest joins it to the server's base URL.
    assertEquals("/files/rain_2.mp3", dao.queryType(RAIN).get(1).getMp3_url());

    // With the song tab shown, "My" is the last of four pages.
    assertEquals(3, myPage(true));
    // The channel is a static field, so it is restored in finally; otherwise "vivo" would leak
    // into later tests.
    String channel = App.viterbi_app_channel;
    App.viterbi_app_channel = "vivo";
    try {
      assertEquals(2, myPage(false));
    } finally {
      App.viterbi_app_channel = channel;
    }
  }

  /**
   * Starts the main screen, checks the song tab is shown or not and the works tab and microphone are not, reaches
   * "My" (through iv_my of the tools page where it is shown, else the tab); returns the page shown.
   */
  private static int myPage(boolean song) {
    MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewPager2 pages = m.findViewById(R.id.main_page);
    assertEquals(song ? View.VISIBLE : View.GONE, m.findViewById(R.id.rb_two).getVisibility());
    assertEquals(View.GONE, m.findViewById(R.id.rb_four).getVisibility());
    assertEquals(View.GONE, m.findViewById(R.id.iv_two).getVisibility());
    assertEquals(song ? 4 : 3, pages.getAdapter().getItemCount());
    // iv_my is on the page behind rb_two. The looper must run so that page is attached before
    // iv_my is clicked.
    if (song) {
      m.findViewById(R.id.rb_two).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    m.findViewById(song ? R.id.iv_my : R.id.rb_my).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The page change is applied only once the main looper has run.
    return pages.getCurrentItem();
  }
}
