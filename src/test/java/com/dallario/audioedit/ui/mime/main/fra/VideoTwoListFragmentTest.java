/*
 * Hosts VideoTwoListFragment in a plain AppCompatActivity and gives it one video: a copy of
 * MediaHost.VIDEO, registered with MediaHost and inserted into MediaStore by its path. The row
 * helper forces a layout pass so view holders exist. The sheet helper opens the first row's option
 * sheet and taps one entry, idling the main looper after each click. The single test checks that
 * the list reloads without duplicates and that tapping plays the video. It also checks that the
 * sheet renames, extracts audio for cutting and deletes, verifying each step both on disk and in
 * the adapter.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import static com.alvenex.audio.ui.mime.text.TextToAudioJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.VideoListEntity;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.ui.adapter.VideoTwoListAdapder;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.ui.mime.extract.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The video library: a MediaStore video is listed and plays; the sheet renames it, cuts its audio, deletes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTwoListFragmentTest {

  /**
   * Measures and lays out at a fixed 1080 by 2000 so the recycler has bound holders; without them
   * findViewHolderForAdapterPosition(0) returns null. An id of 0 returns the whole first row, and
   * any other id a child view of it.
   */
  private static View row(RecyclerView rv, int id) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 2000);
    View item = rv.findViewHolderForAdapterPosition(0).itemView;
    return id == 0 ? item : item.findViewById(id);
  }

  /**
   * The looper is idled after each click, so the sheet dialog is shown before it is searched and
   * the entry's posted work runs before the caller checks results.
   */
  private static void sheet(RecyclerView rv, int id) {
    row(rv, R.id.iv_se).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void listsPlaysRenamesCutsAndDeletes() throws Exception {
    MediaHost.setUp();
    ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
    AppCompatActivity host = screen.get();
    // These are the Android 13 media read permissions; granting them up front keeps the test from
    // depending on a runtime permission request.
    shadowOf(host.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
    File clip = new File(host.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "clip.mp4"); // a copy, outside MediaHost.DIR
    Files.copy(MediaHost.VIDEO.toPath(), clip.toPath());
    MediaHost.register(clip);
    ContentValues row = new ContentValues();
    row.put(MediaStore.MediaColumns.DATA, clip.getPath());
    host.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);

    // commitNow attaches the fragment synchronously, so R.id.recycler can be found on the next
    // line.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VideoTwoListFragment.newInstance()).commitNow();
    RecyclerView rv = host.findViewById(R.id.recycler);
    VideoTwoListAdapder adapter = (VideoTwoListAdapder) rv.getAdapter();
    // The list fills asynchronously, so the count is polled rather than read at once.
    await(() -> adapter.getItemCount() > 0);
    int count = adapter.getItemCount();
    screen.pause().resume(); // each resume reloads the list: the same rows, once each
    // Waiting for the latest dialog to close lets the reload finish before the count is compared.
    await(() -> !ShadowDialog.getLatestDialog().isShowing());
    assertEquals(count, adapter.getItemCount());
    assertEquals(clip.getPath(), adapter.getItem(0).getUrl()); // newest first

    row(rv, 0).performClick();
    Intent play = shadowOf(host).getNextStartedActivity();
    assertEquals(VideoPreviewActivity.class.getName(), play.getComponent().getClassName());
    assertEquals(clip.getPath(), play.getStringExtra("videoPath"));

    sheet(rv, R.id.tv_item_1);
    Dialog rename = ShadowDialog.getLatestDialog();
    ((EditText) rename.findViewById(R.id.et_name)).setText("renamed.mp4");
    rename.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The rename must move the file within the same folder and update the adapter's first row in
    // place, both its path and its title.
    File renamed = new File(clip.getParent(), "renamed.mp4");
    assertFalse(clip.exists());
    assertTrue(renamed.exists());
    VideoListEntity e = adapter.getItem(0);
    assertEquals(renamed.getPath(), e.getUrl());
    assertEquals("renamed.mp4", e.getTitle());

    sheet(rv, R.id.tv_item_8); // 剪辑: extract the audio, then the cutting screen
    await(() -> shadowOf(host).peekNextStartedActivity() != null);
    Intent cut = shadowOf(host).getNextStartedActivity();
    assertEquals(CroppingActivity.class.getName(), cut.getComponent().getClassName());
    File wav = new File(cut.getStringExtra("path"));
    assertTrue(wav.getName().startsWith("音频提取_"));
    // The extracted audio must be 16-bit little-endian PCM at 16000 Hz in one channel, lasting 6 s
    // within 0.1 s.
    assertEquals("pcm_s16le,16000,1", MediaHost.ffprobe(wav, "stream=codec_name,sample_rate,channels"));
    assertEquals(6.0, Double.parseDouble(MediaHost.ffprobe(wav, "format=duration")), 0.1);

    sheet(rv, R.id.tv_item_2);
    // Deletion is confirmed in a second dialog; afterwards the file must be gone and the adapter
    // must hold one row fewer than the count taken after the reload.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(renamed.exists());
    assertEquals(count - 1, adapter.getItemCount());
  }
}
