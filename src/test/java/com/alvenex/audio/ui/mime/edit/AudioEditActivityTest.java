/*
 * Tests the audio editor, started directly with a 2 s 440 Hz clip. A second 2 s clip is added as a
 * picker result, either joined after the first (iv_add_03) or mixed onto it (iv_add_01). Each test
 * then saves through the confirm dialog and checks the single type_audio_edit file: 4 s when
 * joined, 2 s when mixed, about 6 dB quieter at 50 % clip volume. A damaged second clip gives the
 * failure toast and no record. waitFor polls the main looper, because loading and saving finish
 * asynchronously.
 */
package com.alvenex.audio.ui.mime.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.ui.mime.banzou.Screens;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AudioEditActivityTest {

    @Test
    public void savesTwoClipsInARowAsOneFile() throws Exception {
        // Two 2 s clips joined in a row give 4 s, within 0.15 s.
        assertEquals(4.0, Double.parseDouble(MediaHost.ffprobe(save(twoClips()), "format=duration")), 0.15);
    }

    /** A volume of 50 % with no fades, set on the selected clip, goes into the saved file: about 6 dB quieter. */
    @Test
    public void clipVolumeAloneIsApplied() throws Exception {
        AudioEditActivity activity = twoClips();
        // Clicking the waveform selects the clip before tv_b_04 opens the volume popup, so the
        // setting applies to that clip.
        activity.findViewById(R.id.ll_waveview).performClick();
        activity.findViewById(R.id.tv_b_04).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((SeekBar) pop.findViewById(R.id.seekBar_01)).setProgress(50);
        pop.findViewById(R.id.tv_save).performClick();
        // Halving the amplitude lowers the level by 20·log10(0.5) ≈ 6.02 dB, so the saved file's
        // mean volume should sit about 6.02 dB below edit_a.wav, within 0.5 dB.
        assertEquals(Screens.meanVolume(new File(MediaHost.DIR, "edit_a.wav")) - 6.02, Screens.meanVolume(save(activity)), 0.5);
    }

    /** One clip with a second one mixed onto it: the mix is saved, 2 s long. */
    @Test
    public void savesOneClipWithAMixedClip() throws Exception {
        // A mixed clip overlaps the first one instead of following it, so the result stays at 2 s.
        assertEquals(2.0, Double.parseDouble(MediaHost.ffprobe(save(editor(R.id.iv_add_01, clip("edit_b.wav", 660))), "format=duration")), 0.15);
    }

    /** A damaged second clip (text saved as .mp3) fails the join: the failure is shown and nothing is recorded. */
    @Test
    public void damagedClipIsNotSaved() throws Exception {
        File bad = MediaHost.damaged();
        AudioEditActivity activity = editor(R.id.iv_add_03, bad);
        activity.findViewById(R.id.tv_save).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        DatabaseManager db = DatabaseManager.getInstance(activity);
        String failed = activity.getString(R.string.toast_warn_error_04, "编辑");
        // The wait ends on the failure toast or on a record, so a wrong save shows up without
        // running to the timeout.
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()) || !db.getRecordDao().queryFunction("type_audio_edit").isEmpty());
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertTrue(db.getRecordDao().queryFunction("type_audio_edit").isEmpty());
    }

    /** The editor started with a 2 s clip, with a second 2 s clip joined through the picker, as the add button does it. */
    private static AudioEditActivity twoClips() throws Exception {
        return editor(R.id.iv_add_03, clip("edit_b.wav", 660));
    }

    /** The editor started with a 2 s clip and b added through the picker by this add button (iv_add_03 joins, iv_add_01 mixes). */
    private static AudioEditActivity editor(int add, File b) throws Exception {
        MediaHost.setUp();
        File a = clip("edit_a.wav", 440);
        // The media permissions are granted so that the add buttons go straight to the picker,
        // whose result is replayed below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        Bundle bundle = new Bundle();
        bundle.putString("path", a.getPath());
        // The duration is passed as a string of milliseconds, 2000 for the 2 s clip.
        bundle.putString("duration", "2000");
        AudioEditActivity activity = Robolectric.buildActivity(AudioEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioEditActivity.class).putExtras(bundle)).setup().get();
        // The editor builds its timeline row asynchronously, and the add buttons are only used
        // once it has children.
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.ll_rt)).getChildCount() > 0);

        activity.findViewById(add).performClick();
        AudioItemBaseEntity picked = new AudioItemBaseEntity();
        picked.setUrl(b.getPath());
        // The picker is not shown. Its result is delivered directly to the started intent, as an
        // AudioItemBaseEntity under "audio".
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("audio", picked));
        ViewGroup timeline = activity.findViewById(R.id.ll_rt);
        // Two clips in the row, or a mix row below it.
        waitFor(() -> timeline.getChildCount() > 4 || timeline.getChildCount() > 0 && ((ViewGroup) timeline.getChildAt(timeline.getChildCount() - 1)).getChildCount() == 2);
        return activity;
    }

    /** Saves and returns the file recorded as type_audio_edit. */
    private static File save(AudioEditActivity activity) throws InterruptedException {
        activity.findViewById(R.id.tv_save).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        DatabaseManager db = DatabaseManager.getInstance(activity);
        waitFor(() -> !db.getRecordDao().queryFunction("type_audio_edit").isEmpty());
        List<RecordEntity> records = db.getRecordDao().queryFunction("type_audio_edit");
        // Only the first record is read. Every caller builds a fresh setup, so only one record is
        // expected.
        return new File(records.get(0).getPath());
    }

    private static File clip(String name, int hz) throws Exception {
        File f = new File(MediaHost.DIR, name);
        // ffmpeg makes a 2 s sine at hz, so every clip is 2 s long and differs only in pitch.
        new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=f=" + hz + ":d=2", f.getPath())
                .redirectErrorStream(true).start().waitFor();
        return MediaHost.register(f);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The wait ends after 60 s without failing. The caller's next assertion or records.get(0)
        // then shows that the timeout happened.
        for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(Dialog dialog, String label) {
        // If no Button carries the label, find returns null and this click throws.
        find(dialog.getWindow().getDecorView(), label).performClick();
    }

    private static View find(View v, String label) {
        // The search is depth-first, and the first Button whose text equals the label is returned.
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}
