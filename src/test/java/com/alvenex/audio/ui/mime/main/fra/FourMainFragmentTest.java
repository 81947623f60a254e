/*
 * Robolectric test of the my-works tab. It saves a tone file where a job would, records it, and
 * hosts FourMainFragment. It then drives each entry of the first row's more dialog in turn on that
 * one file. await idles the main looper until a condition holds, and more lays the list out, opens
 * the dialog and clicks one entry. chooserTarget checks the intent an open or share produces and
 * reads the file back through its content uri. The steps share the file and its record, so their
 * order matters: the rename comes first, and open, share, ringtone and delete all check the
 * renamed file.
 */
package com.alvenex.audio.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.host.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Tab 4, my works: a saved file is listed; rename (empty name refused), open, share, set as ringtone (kept when the
 * media store adds no row) and delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class FourMainFragmentTest {

  /** A media store that adds no row, as when it refuses the path: insert gives null. */
  public static class RefusingMediaStore extends MediaStoreProvider {
    /**
     * Returning null from insert reports that no row was added, which the ringtone entry must
     * treat as a failure and keep the old ringtone.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }
  }

  /**
   * Idles before testing the condition, so the looper runs at least once. The deadline is asserted
   * on each pass, so a condition that never holds fails with "timed out" after 30 s instead of
   * looping.
   */
  private static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 30000;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue("timed out", System.currentTimeMillis() < end);
    } while (!done.getAsBoolean());
  }

  private static View more(RecyclerView rv, int id) {
    // A fixed 1080×2000 measure and layout gives the RecyclerView a layout pass, so the row holder
    // for position 0 exists before it is looked up.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 2000);
    rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Looks the entry up in the dialog the more button just opened, then clicks it and idles so
    // its effects are applied before returning.
    View item = ShadowDialog.getLatestDialog().findViewById(id);
    item.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return item;
  }

  private static Intent chooserTarget(AppCompatActivity host, File file) throws Exception {
    // Consumes the next started activity, so each call must follow exactly one open or share tap.
    Intent chooser = shadowOf(host).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // A send intent carries the uri in EXTRA_STREAM and a view intent in its data. Either way it
    // must be a content uri with read permission granted.
    Uri uri = Intent.ACTION_SEND.equals(target.getAction()) ? target.getParcelableExtra(Intent.EXTRA_STREAM) : target.getData();
    assertEquals("content", uri.getScheme());
    assertTrue((target.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (InputStream in = host.getContentResolver().openInputStream(uri)) { // the FileProvider serves the file
      // An equal byte count shows the content uri reaches the whole file, not just a part of it.
      assertEquals(file.length(), in.readAllBytes().length);
    }
    return target;
  }

  @Test
  public void listRenameOpenShareDelete() throws Exception {
    MediaHost.setUp();
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    File saved = new File(FileUtils.getSavePath(host), "work.mp3"); // as a job saves and records it
    Files.copy(MediaHost.TONE.toPath(), saved.toPath());
    // Records the file under type_cropping, the way a job records its output.
    VTBStringUtils.insert(host, saved.getPath(), "type_cropping");

    FourMainFragment four = FourMainFragment.newInstance();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, four).commitNow();
    // The list lives in the first page of mFragmentList, whose view exists only after the looper
    // has run the transaction.
    await(() -> four.mFragmentList.get(0).getView() != null);
    RecyclerView rv = four.mFragmentList.get(0).getView().findViewById(R.id.recycler);
    await(() -> rv.getAdapter().getItemCount() == 1);

    more(rv, R.id.tv_item_1);
    Dialog rename = ShadowDialog.getLatestDialog();
    ((EditText) rename.findViewById(R.id.et_name)).setText("");
    rename.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
    assertTrue(saved.exists());

    more(rv, R.id.tv_item_1);
    rename = ShadowDialog.getLatestDialog();
    ((EditText) rename.findViewById(R.id.et_name)).setText("song.mp3");
    rename.findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    File renamed = new File(saved.getParent(), "song.mp3");
    assertFalse(saved.exists());
    assertTrue(renamed.exists());
    // After the rename the record is found under type_audio rather than the type_cropping it was
    // inserted with. Its path and name must follow the new file.
    List<RecordEntity> records = DatabaseManager.getInstance(host).getRecordDao().queryType("type_audio");
    assertEquals(1, records.size());
    assertEquals(renamed.getPath(), records.get(0).getPath());
    assertEquals("song.mp3", records.get(0).getName());

    more(rv, R.id.tv_item_3);
    Intent open = chooserTarget(host, renamed);
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("audio/*", open.getType());
    more(rv, R.id.tv_item_4);
    assertEquals(Intent.ACTION_SEND, chooserTarget(host, renamed).getAction());

    MediaHost.register(renamed);
    AppOpsManager ops = host.getSystemService(AppOpsManager.class);
    shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), host.getPackageName(), AppOpsManager.MODE_ALLOWED);
    Settings.System.putString(host.getContentResolver(), Settings.System.RINGTONE, "content://media/internal/audio/media/7");
    // From here on the media store adds no row, so setting the ringtone must fail.
    Robolectric.buildContentProvider(RefusingMediaStore.class).create("media");
    more(rv, R.id.tv_item_5);
    // tv_item_5 opens a popup window rather than a dialog; its tv_save confirms.
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("content://media/internal/audio/media/7", String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(host, RingtoneManager.TYPE_RINGTONE)));
    assertEquals("设为铃声失败", ShadowToast.getTextOfLatestToast());

    // Delete must remove the file, its record and the list row together.
    more(rv, R.id.tv_item_2);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(renamed.exists());
    assertTrue(DatabaseManager.getInstance(host).getRecordDao().queryType("type_audio").isEmpty());
    assertEquals(0, rv.getAdapter().getItemCount());
  }
}
