/*
 * Robolectric tests that start AudioExtractActivity directly with a "path" extra and check its
 * results through the record database and ffprobe. setUp prepares the shared media host and grants
 * the media read permissions before each test. The success test polls the main looper until a
 * type_extract record appears and checks the WAV format and length. It then drives the ringtone
 * popup against a media provider whose insert returns null. The failure test polls for a toast
 * instead and checks that no record was written.
 */
package com.alvenex.audio.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.host.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioExtractActivityTest {

    /**
     * Runs before each test, so every activity below starts with the three READ_MEDIA permissions
     * reported as granted to the application.
     */
    @Before
    public void setUp() {
        MediaHost.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A media store that adds no row, as when it refuses the path: insert gives null. */
    public static class RefusingMediaStore extends MediaStoreProvider {
        /**
         * Returning null from insert tells the caller that no row was added; the ringtone step
         * must then keep the current setting and show its failure toast.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    /**
     * Started with "path" (no screen starts it): the video's sound becomes a 16 kHz mono WAV recorded as type_extract.
     * Setting it as ringtone when the media store adds no row keeps the current ringtone.
     */
    @Test
    public void convertsTheVideoSoundToWav() throws Exception {
        // The only input the activity gets is the "path" extra naming the sample video.
        Intent intent = new Intent().putExtra("path", MediaHost.VIDEO.getPath());
        // setup() drives the activity through create, start and resume, which is what sets the
        // conversion going.
        AudioExtractActivity activity = Robolectric.buildActivity(AudioExtractActivity.class, intent).setup().get();
        List<RecordEntity> records = DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_extract");
        // The conversion finishes off the test thread, so the loop sleeps 100 ms, runs what was
        // posted to the main looper and re-queries until a record exists or 60 s pass. On timeout
        // the size check below fails with 0.
        for (long end = System.currentTimeMillis() + 60000; records.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            records = DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_extract");
        }
        assertEquals(1, records.size());
        File out = new File(records.get(0).getPath());
        // ffprobe joins the requested fields with commas in order: 16-bit little-endian PCM, 16000
        // Hz, one channel.
        assertEquals("pcm_s16le,16000,1", MediaHost.ffprobe(out, "stream=codec_name,sample_rate,channels"));
        // The WAV must match the 6 s video within 0.1 s, so 5.95 passes and 6.2 fails.
        assertEquals(6.0, Double.parseDouble(MediaHost.ffprobe(out, "format=duration")), 0.1);

        // The metadata stand-in knows the output only from here on, so the length read at the end of the conversion is set.
        ReflectionHelpers.setField(activity, "audioDu", (int) MediaHost.durationMs(MediaHost.register(out)));
        AppOpsManager ops = activity.getSystemService(AppOpsManager.class);
        // Allowing OP_WRITE_SETTINGS for this uid and package makes the write-settings check pass
        // for the app.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Seeds a known ringtone so the assertion below can show it was left as it was.
        Settings.System.putString(activity.getContentResolver(), Settings.System.RINGTONE, "content://media/internal/audio/media/7");
        // Registering the refusing provider under the "media" authority makes every later insert
        // into the media store return null.
        Robolectric.buildContentProvider(RefusingMediaStore.class).create("media");
        // tv_04 opens the ringtone popup; tv_save in the latest popup window confirms it.
        activity.findViewById(R.id.tv_04).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // String.valueOf turns a null uri into "null" rather than throwing, so a cleared setting
        // fails the comparison cleanly.
        assertEquals("content://media/internal/audio/media/7", String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)));
        assertEquals("设为铃声失败", ShadowToast.getTextOfLatestToast());
    }

    /** A file ffmpeg cannot read: the failure toast, and nothing recorded. */
    @Test
    public void reportsAFileItCannotConvert() throws Exception {
        File bad = MediaHost.damaged();
        AudioExtractActivity activity = Robolectric.buildActivity(AudioExtractActivity.class, new Intent().putExtra("path", bad.getPath())).setup().get();
        // Polls up to 30 s for the first toast of any kind, since the failure is reported only
        // after ffmpeg gives up.
        for (long end = System.currentTimeMillis() + 30000; ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.toast_warn_error_save_03), ShadowToast.getTextOfLatestToast());
        // A failed conversion must leave no type_extract record behind.
        assertTrue(DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_extract").isEmpty());
    }
}
