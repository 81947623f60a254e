/*
 * Robolectric test of the sound-effect tab against a local RemoteServer whose base url is stored
 * in RemoteHost's preferences. The test hosts ThreeMainFragment and waits for the child page whose
 * "key" argument is "1" to list three rows. It then checks that a row not yet downloaded plays
 * from the server url. The download button must save and record the file and then hide itself, and
 * a downloaded row must play the local file. Delete must remove the file and show the button
 * again. row lays the list out and returns a row or one of its views. play taps a row and returns
 * the path the player manager was handed.
 */
package com.alvenex.audio.ui.mime.main.fra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.common.RemoteHost;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.MusicDownEntity;
import com.alvenex.audio.ui.mime.text.TextToAudioJobTest;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.widget.view.soundwave.SoundWaveAct;
import com.music.player.lib.manager.MusicPlayerManager;
import com.music.player.lib.ui.activity.MusicPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import remote.RemoteServer;

/** The sound-effect library, first tab (影视音效): stream, download, play the file, delete; tv_title opens the wave demo. */
@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

  /**
   * Measuring and laying out at 1080×2000 creates the row holders; id 0 returns the whole row
   * view, any other id one of its children.
   */
  private static View row(RecyclerView rv, int position, int id) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 2000);
    View item = rv.findViewHolderForAdapterPosition(position).itemView;
    return id == 0 ? item : item.findViewById(id);
  }

  /**
   * Returns null until the page keyed "1" has been added, which is why callers wait on it.
   */
  private static Fragment first(ThreeMainFragment three) {
    for (Fragment f : three.getChildFragmentManager().getFragments())
      if ("1".equals(f.requireArguments().getString("key"))) return f;
    return null;
  }

  /** Taps a row and returns the path the player was handed; the player screen opens 200 ms later. */
  private static String play(RecyclerView rv, int position) {
    // Each check below advances the main looper clock by 50 ms and runs what falls due, until a
    // start is queued on the application.
    row(rv, position, 0).performClick();
    TextToAudioJobTest.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    });
    // Consumes the queued start, then reads the path from the player manager rather than from the
    // intent.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MusicPlayerActivity.class.getName(), started.getComponent().getClassName());
    return MusicPlayerManager.getInstance().getCurrentPlayerMusic().getAudioPath();
  }

  @Test
  public void downloadPlayDelete() throws Exception {
    // Starts the local sound server and returns its base url, which every expected path below is
    // built on.
    String base = RemoteServer.start();
    // commit() writes the url synchronously, before the fragment is created and reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences(RemoteHost.PREFS, Context.MODE_PRIVATE).edit()
        .putString(RemoteHost.KEY_BASE_URL, base).commit();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ThreeMainFragment three = ThreeMainFragment.newInstance();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, three).commitNow();
    TextToAudioJobTest.await(() -> first(three) != null && first(three).getView() != null);
    RecyclerView rv = first(three).getView().findViewById(R.id.recycler);
    // The server's list yields three rows for this page.
    TextToAudioJobTest.await(() -> rv.getAdapter().getItemCount() == 3);

    // Not downloaded: the tab plays the effect from the sound server.
    assertEquals(base + "/files/film_2.mp3", play(rv, 1));

    row(rv, 0, R.id.iv_down).performClick();
    // The download is recorded under its server path, so the test polls that key until the entry
    // appears.
    TextToAudioJobTest.await(() -> DatabaseManager.getInstance(host).getMusicDownDao().query("/files/film_1.mp3") != null);
    MusicDownEntity down = DatabaseManager.getInstance(host).getMusicDownDao().query("/files/film_1.mp3");
    File saved = new File(FileUtils.getSavePath(host), "影视音效1.mp3");
    assertEquals(saved.getPath(), down.getSavePath());
    // The saved file must match the server's bytes exactly.
    try (InputStream in = new URL(base + "/files/film_1.mp3").openStream()) {
      assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
    }
    // Once the effect is downloaded, its download button is hidden.
    assertEquals(View.GONE, row(rv, 0, R.id.iv_down).getVisibility());
    assertEquals(saved.getPath(), play(rv, 0));

    // More → delete removes the file and offers the download again.
    row(rv, 0, R.id.iv_more).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // In this row's more dialog tv_item_1 is delete, confirmed by the "删除成功" toast.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    assertFalse(saved.exists());
    assertEquals(View.VISIBLE, row(rv, 0, R.id.iv_down).getVisibility());

    // tv_title belongs to the outer fragment's view, not the child page.
    three.getView().findViewById(R.id.tv_title).performClick();
    Intent wave = shadowOf(host).getNextStartedActivity();
    assertEquals(SoundWaveAct.class.getName(), wave.getComponent().getClassName());
    // Building the wave screen from the started intent checks that it sets up without throwing.
    assertNotNull(Robolectric.buildActivity(SoundWaveAct.class, wave).setup().get());
  }
}
