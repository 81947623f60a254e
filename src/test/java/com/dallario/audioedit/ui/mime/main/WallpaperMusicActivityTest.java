/*
 * Drives WallpaperMusicActivity under Robolectric against a local RemoteServer whose base URL is
 * stored in RemoteHost's preferences, with album rows inserted from hot_album.json.
 * ShadowMediaPlayer.addMediaInfo registers each track URL the player may be given, and its
 * preparation delay decides whether playback starts at once or stays PREPARING until the main
 * looper is advanced. One test walks the music dialog (play, then pause the same row) and the
 * wallpaper picker. The other sets the shadow player to fail on any call its current state
 * forbids, then leaves the screen or taps rows while a track prepares.
 */
package com.dallario.audioedit.ui.mime.main;

import static com.alvenex.audio.ui.mime.text.TextToAudioJobTest.clickInLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alvenex.audio.R;
import com.alvenex.audio.common.RemoteHost;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.utils.VTBStringUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import remote.RemoteServer;

/** Wallpaper music (started directly, no extras) over the album rows seeded as the dallario launcher seeds them. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperMusicActivityTest {

  /**
   * Plays, pauses and swaps the wallpaper; sleep_1.mp3 is registered with a preparation delay of
   * 0, so choosing its row starts playback without advancing the looper.
   */
  @Test
  public void listsPlaysPausesAndChangesWallpaper() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String base = RemoteServer.start();
    // commit rather than apply writes the base URL before the activity is built, so the track URL
    // asserted below, base plus /files/sleep_1.mp3, points at the local server.
    app.getSharedPreferences(RemoteHost.PREFS, Context.MODE_PRIVATE).edit().putString(RemoteHost.KEY_BASE_URL, base).commit();
    MusicDbEntity[] rows = new Gson().fromJson(VTBStringUtils.getJson("hot_album.json", app), MusicDbEntity[].class);
    DatabaseManager.getInstance(app).getMusicDbDao().insert(Arrays.asList(rows));
    String url = base + "/files/sleep_1.mp3";
    // Checks that the server really serves the file, so a later mismatch points at the activity
    // rather than the server.
    assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(4000, 0));
    WallpaperMusicActivity a = Robolectric.buildActivity(WallpaperMusicActivity.class).setup().get();

    a.findViewById(R.id.tv_music).performClick();
    ArrayList<View> found = new ArrayList<>();
    for (MusicDbEntity r : rows) {
      // found is shared across rows and findViewsWithText matches substrings, so the 4 below is
      // the total of matches for all chapters, not a count of distinct rows.
      ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, r.getChaper(), View.FIND_VIEWS_WITH_TEXT);
    }
    assertEquals(4, found.size());
    clickInLatestDialog("睡前催眠曲 1");
    // The player is read from the private field mediaPlayer, so renaming that field breaks this
    // test.
    MediaPlayer player = ReflectionHelpers.getField(a, "mediaPlayer");
    assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
    assertTrue(player.isPlaying());

    // Tapping the row that is playing must pause it rather than restart it.
    a.findViewById(R.id.tv_music).performClick();
    clickInLatestDialog("睡前催眠曲 1");
    assertFalse(player.isPlaying());
    assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());

    ImageView wallpaper = a.findViewById(R.id.iv_wallpaper);
    assertEquals(R.mipmap.aa_mx_1, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
    a.findViewById(R.id.tv_wallpaper).performClick();
    found.clear();
    // Wallpaper choices are found by content description, so 壁纸3 must lead to aa_mx_3 in place of
    // the initial aa_mx_1.
    ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "壁纸3", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    found.get(0).performClick();
    assertEquals(R.mipmap.aa_mx_3, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
  }

  /** Leaving before anything plays, a row tapped again while it prepares, leaving while one prepares: no call the player's state forbids. */
  @Test
  public void leavingOrTappingAgainBeforeATrackIsPrepared() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String base = RemoteServer.start();
    app.getSharedPreferences(RemoteHost.PREFS, Context.MODE_PRIVATE).edit().putString(RemoteHost.KEY_BASE_URL, base).commit();
    DatabaseManager.getInstance(app).getMusicDbDao().insert(Arrays.asList(
        new Gson().fromJson(VTBStringUtils.getJson("hot_album.json", app), MusicDbEntity[].class)));
    for (String f : new String[] {"sleep_2.mp3", "rain_1.mp3"}) { // each prepares in a second
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/files/" + f), new ShadowMediaPlayer.MediaInfo(4000, 1000));
    }
    ActivityController<WallpaperMusicActivity> left = Robolectric.buildActivity(WallpaperMusicActivity.class).setup();
    // ASSERT makes any call that the shadow player's state forbids fail the test; this first
    // instance checks leaving before any track was chosen.
    shadowOf((MediaPlayer) ReflectionHelpers.getField(left.get(), "mediaPlayer")).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
    left.pause().stop().destroy();

    ActivityController<WallpaperMusicActivity> c = Robolectric.buildActivity(WallpaperMusicActivity.class).setup();
    WallpaperMusicActivity a = c.get();
    MediaPlayer player = ReflectionHelpers.getField(a, "mediaPlayer");
    shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
    // Choosing the same row twice while it prepares must leave the player PREPARING after each
    // tap, with no forbidden call in between.
    for (int i = 0; i < 2; i++) {
      a.findViewById(R.id.tv_music).performClick();
      clickInLatestDialog("睡前催眠曲 2");
      assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState());
    }
    // Advancing one second covers the 1000 ms preparation delay, after which the track must be
    // playing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(player.isPlaying());

    a.findViewById(R.id.tv_music).performClick();
    clickInLatestDialog("雷雨白噪音 1");
    // rain_1.mp3 also takes a second to prepare, so the activity is destroyed mid-preparation; END
    // means the player was released.
    assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState());
    c.pause().stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
  }
}
