/*
 * Tests the audio preview screen. Opened as tab 2's con_edit would open it, the screen plays the
 * file and shows its name and length. Opened through AudioShowActivity.start with isEdit, it can
 * set the default ringtone, which depends on the write-settings app op. A media store that refuses
 * a second row must leave the earlier ringtone in place. A missing file closes the screen, and a
 * clip under one second is refused.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.utils.MediaPlayerUtil;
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

@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {
    /**
     * Shared by the tests for system services, popups and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MediaHost.setUp();
    }

    /** From tab 2's con_edit: the picked path and its formatted duration, no isEdit. */
    private AudioShowActivity pickedFromConEdit(File f) {
        return Screens.start(AudioShowActivity.class, f);
    }

    /** As after reverse/conversion: AudioShowActivity.start(ctx, path, true). */
    private AudioShowActivity startedForEdit(File f) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records an intent on the bare caller's shadow; that intent then builds the
        // real screen, so the screen gets exactly the extras start puts in.
        AudioShowActivity.start(caller, f.getPath(), true);
        Intent next = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(AudioShowActivity.class, next).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewPlaysTheFileAndShowsItsNameAndDuration() {
        AudioShowActivity a = pickedFromConEdit(MediaHost.TONE);
        idle();
        // The four-second tone shows as "00:00:04", and the seek bar's max equals the tone's
        // length in milliseconds.
        assertEquals("tone.mp3", ((TextView) a.findViewById(R.id.tv_audio)).getText().toString());
        assertEquals("00:00:04", ((TextView) a.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals(MediaHost.durationMs(MediaHost.TONE), ((SeekBar) a.findViewById(R.id.seekBar)).getMax());
        // The private player is read by reflection to confirm that playback began on its own.
        assertTrue(ReflectionHelpers.<MediaPlayerUtil>getField(a, "playerUtil").isPlaying());
    }

    @Test
    public void setsTheDefaultRingtoneOnceWritingSettingsIsGranted() throws Exception {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // With OP_WRITE_SETTINGS errored, the app may not change settings, so tv_04 must send the
        // user to the system's write-settings page instead of setting anything.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        AudioShowActivity a = startedForEdit(MediaHost.STEREO);
        a.findViewById(R.id.tv_04).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // Once the op is allowed, the same click opens a popup whose tv_save sets the ringtone.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        a.findViewById(R.id.tv_04).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_save).performClick();
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE);
        // The new default ringtone's uri must resolve through the content resolver to a row whose
        // _data is the STEREO file.
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(MediaHost.STEREO.getPath(), c.getString(0));
        }
    }

    /** As the system's media store does, a second row for a file it already holds is refused (null). */
    public static class OneRowPerFileStore extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Looks for an existing row with the same _data; if one is found, insert returns null
            // without adding anything.
            try (Cursor c = query(uri, new String[]{"_id"}, "_data=?", new String[]{values.getAsString("_data")}, null)) {
                return c.moveToFirst() ? null : super.insert(uri, values);
            }
        }
    }

    @Test
    public void aRefusedRowKeepsTheRingtone() {
        Robolectric.buildContentProvider(OneRowPerFileStore.class).create("media");
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A ringtone set in advance, which the failed attempt must leave unchanged.
        Uri before = Uri.parse("content://media/external/audio/media/1");
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, before);
        AudioShowActivity a = startedForEdit(MediaHost.STEREO);
        a.findViewById(R.id.tv_04).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals(before, RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
        // The refusal is reported with toast_warn_error_04 filled in with the action's label.
        assertEquals(a.getString(R.string.toast_warn_error_04, "设为铃声"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAMissingFileAndActionsOnAudioUnderOneSecond() throws Exception {
        // This file is never created, so the screen shows the toast and finishes.
        AudioShowActivity gone = pickedFromConEdit(new File(MediaHost.DIR, "gone.mp3"));
        idle();
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());

        File shortFile = new File(app.getCacheDir(), "short.wav");
        // ffmpeg's lavfi sine source writes a 0.5 s wav; stdin comes from /dev/null so ffmpeg
        // reads nothing interactive, and waitFor makes sure the file exists before it is used.
        new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=d=0.5", shortFile.getPath())
                .redirectInput(new File("/dev/null")).start().waitFor();
        MediaHost.register(shortFile);
        AudioShowActivity a = startedForEdit(shortFile);
        // On a clip shorter than one second, tv_01 is refused with toast_warn_error_07.
        a.findViewById(R.id.tv_01).performClick();
        idle();
        assertEquals(a.getString(R.string.toast_warn_error_07), ShadowToast.getTextOfLatestToast());
    }
}
