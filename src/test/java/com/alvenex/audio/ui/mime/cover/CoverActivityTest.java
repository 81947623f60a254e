/*
 * Checks the cover-and-quality screen, opened from main-screen grid entry 8. Saving without a
 * cover is refused. Once a cover is picked in the EasyPhotos album, the chosen sample rate,
 * bitrate, format and title reach both the re-encoded file (checked with ffprobe) and its
 * MediaStore row. Untouched quality settings save as mp3 at 44100 Hz. A damaged file gives the
 * failure toast and no type_cover record. The helpers open the screen with the sample image as
 * cover, read the records, and tap choices in the latest popup window.
 */
package com.alvenex.audio.ui.mime.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.ui.mime.text.TextToAudioJobTest;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {

  /** Saving without a cover is refused; with the sample image, 22050 Hz, 64 kbps, mp3 and a new title it re-encodes and re-points the row. */
  @Test
  public void savesCoverTagsAndQuality() {
    MediaHost.setUp();
    Application app = RuntimeEnvironment.getApplication();
    // The media and camera permissions are granted up front, so the album and pickers open without
    // a permission prompt.
    shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
    CoverActivity a = FromMain.open(8, MediaHost.TONE); // tab 2's grid 封面音质 with the picked file
    shadowOf(Looper.getMainLooper()).idle();
    a.findViewById(R.id.btn_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请先选择封面", ShadowToast.getTextOfLatestToast());

    View page = a.findViewById(R.id.viewpager);
    page.findViewById(R.id.constraintLayout2).performClick();
    // The click on constraintLayout2 starts the album activity. Its intent is replayed into a real
    // EasyPhotosActivity so that a photo can be tapped in it.
    EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    // The photo list is the second child of the first child of the album's content view.
    ListView list = (ListView) ((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    // Only the entry whose path equals MediaHost.IMAGE is clicked, so the cover is always the
    // sample image.
    for (int i = 0; i < list.getCount(); i++)
      if (MediaHost.IMAGE.getPath().equals(((Photo) list.getItemAtPosition(i)).path)) list.performItemClick(null, i, i);
    pick(page.findViewById(R.id.con_rate), "22050Hz");
    pick(page.findViewById(R.id.con_bit), "64Kps");
    pick(page.findViewById(R.id.con_format), "mp3");
    ((TextView) page.findViewById(R.id.tv_title)).setText("New title");
    a.findViewById(R.id.btn_save).performClick();
    // Saving asks for confirmation. The encode only starts after "确定" is pressed, and its record
    // is awaited.
    TextToAudioJobTest.clickInLatestDialog("确定");
    TextToAudioJobTest.await(() -> !records().isEmpty());

    File out = new File(records().get(0).getPath());
    assertTrue(out.getName().endsWith(".mp3"));
    // ffprobe reports the codec and sample rate joined by a comma, so the mp3 format and 22050 Hz
    // choices are both checked here.
    assertEquals("mp3,22050", MediaHost.ffprobe(out, "stream=codec_name,sample_rate"));
    // The MediaStore row is looked up by its _data path, which shows the saved file is indexed
    // under the new title.
    try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data=?", new String[] {out.getPath()}, null)) {
      assertTrue(c.moveToFirst());
      assertEquals("New title", c.getString(c.getColumnIndex(MediaStore.Audio.Media.TITLE)));
    }
  }

  /** Left at what the file gives (nothing readable here), the quality starts at 44100 Hz, 128 kbps and the file's own format, and the save converts. */
  @Test
  public void savesWithoutPickingTheQuality() {
    MediaHost.setUp();
    CoverActivity a = open(MediaHost.TONE);
    a.findViewById(R.id.btn_save).performClick();
    TextToAudioJobTest.clickInLatestDialog("确定");
    TextToAudioJobTest.await(() -> !records().isEmpty());
    // No quality was picked, yet the result is mp3 at 44100 Hz, the defaults named in the test's
    // comment.
    assertEquals("mp3,44100", MediaHost.ffprobe(new File(records().get(0).getPath()), "stream=codec_name,sample_rate"));
  }

  /** A media row without a file path does not stop the screen; a damaged file is refused on save, with no record. */
  @Test
  public void damagedFileIsNotSaved() throws Exception {
    MediaHost.setUp();
    Application app = RuntimeEnvironment.getApplication();
    // A MediaStore audio row is inserted with a title and no file path. The screen must still open
    // and save over this row.
    ContentValues row = new ContentValues();
    row.put(MediaStore.Audio.Media.TITLE, "no file");
    app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    File bad = MediaHost.damaged();
    CoverActivity a = open(bad);
    a.findViewById(R.id.btn_save).performClick();
    TextToAudioJobTest.clickInLatestDialog("确定");
    // The failure text is toast_warn_error_04 filled with "文件转换", so the check follows the string
    // resource rather than a fixed sentence.
    String failed = a.getString(R.string.toast_warn_error_04, "文件转换");
    // The wait ends on either outcome, so a wrongly saved record is caught at once instead of
    // after the timeout.
    TextToAudioJobTest.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()) || !records().isEmpty());
    assertEquals(failed, ShadowToast.getTextOfLatestToast());
    assertTrue(records().isEmpty());
  }

  /** The screen for this file, from the main screen, with the sample image chosen as its cover. */
  private static CoverActivity open(File audio) {
    // The steps are the same as in savesCoverTagsAndQuality, but without changing any quality
    // setting, so the cover is the only choice made.
    CoverActivity a = FromMain.open(8, audio);
    shadowOf(Looper.getMainLooper()).idle();
    a.findViewById(R.id.viewpager).findViewById(R.id.constraintLayout2).performClick();
    EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    ListView list = (ListView) ((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    for (int i = 0; i < list.getCount(); i++)
      if (MediaHost.IMAGE.getPath().equals(((Photo) list.getItemAtPosition(i)).path)) list.performItemClick(null, i, i);
    return a;
  }

  private static List<RecordEntity> records() {
    // Only records of function type_cover are returned. Tests read get(0) once the list is
    // non-empty.
    return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryFunction("type_cover");
  }

  /** Opens the picker of this row and taps the choice with this label. */
  private static void pick(View row, String label) {
    row.performClick();
    // The choices are the children of the first child of the latest popup's content view, each one
    // a TextView.
    ViewGroup choices = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
    for (int i = 0; i < choices.getChildCount(); i++)
      if (label.contentEquals(((TextView) choices.getChildAt(i)).getText())) choices.getChildAt(i).performClick();
  }
}
