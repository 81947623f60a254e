package com.alvenex.audio.ui.mime.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.ui.mime.banzou.Screens;
import com.alvenex.audio.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {
    private Activity activity;

    @Before
    public void setUp() {
        MediaHost.setUp();
        // From tab 2's grid 音频特效 with the picked file.
        activity = FromMain.open(3, MediaHost.TONE);
    }

    /** Opens the effect dialog of a tab and taps its item at index. */
    private void pick(int tab, int index) {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.ry_type);
        // Off-screen items have no view holder, so the list is scrolled to the index first.
        items.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /** Saves and waits for the "saved-->path" toast; returns the file. */
    private File save() throws InterruptedException {
        // Cleared so that a saved toast left by an earlier save is not mistaken for this one.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();
        String saved = activity.getString(R.string.toast_warn_success_save) + "-->";
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            String toast = ShadowToast.getTextOfLatestToast();
            // The saved path is everything after the "-->" marker.
            if (toast != null && toast.startsWith(saved)) return new File(toast.substring(saved.length()));
        }
        throw new AssertionError("not saved: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void etherealStyleAndBroadcastEnvironmentGiveAn8kHzFile() throws Exception {
        pick(R.id.tab3, 1); // 空灵
        pick(R.id.tab6, 1); // 广播
        File out = save();
        assertEquals("8000", MediaHost.ffprobe(out, "stream=sample_rate"));
        // The source is at 44100 Hz, so the 8000 Hz comes from the picked effects.
        assertEquals("44100", MediaHost.ffprobe(MediaHost.TONE, "stream=sample_rate"));
    }

    @Test
    public void eachTabOpensTheSheetItNames() {
        for (int tab : new int[] {R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6}) {
            TextView label = activity.findViewById(tab);
            label.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
            // Each tab's own label must be the title of the sheet it opens.
            assertEquals(label.getText(), title.getText());
        }
    }

    /** Speed 90 % alone keeps the pitch; flat bands set after that save go into a new file at the source's level. */
    @Test
    public void speedKeepsThePitchAndALaterChangeIsSavedAnew() throws Exception {
        SeekBar speed = activity.findViewById(R.id.seekBar2);
        assertEquals(100, speed.getProgress());
        speed.setProgress(90);
        // setProgress does not end a touch. The speed is applied only when onStopTrackingTouch is
        // called.
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        File slower = save();
        // Over one second the number of rising crossings equals the frequency. A 440 Hz tone
        // within 1 % means the pitch held at 90 % speed.
        assertEquals(440, frequency(slower), 4.4);

        activity.findViewById(R.id.tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok).performClick(); // bands as they are: flat
        File flat = save();
        // The second save writes a new file instead of reusing the first.
        assertTrue(!flat.equals(slower));
        assertEquals(Screens.meanVolume(MediaHost.TONE), Screens.meanVolume(flat), 1);
    }

    /** Rising zero crossings in the middle second of the mono 44.1 kHz samples of {@code f} (its edges are noisy). */
    private static int frequency(File f) throws Exception {
        byte[] pcm = MediaHost.pcm(f);
        int crossings = 0;
        // The samples are 16-bit mono. pcm.length / 4 * 2 is the middle byte, kept even. Going
        // ±44100 bytes around it covers 44100 samples, which is 1 s at 44.1 kHz.
        for (int i = pcm.length / 4 * 2 - 44100; i < pcm.length / 4 * 2 + 44100; i += 2) {
            // Little-endian: the low byte is masked to 0–255 and the high byte keeps the sign.
            short prev = (short) ((pcm[i - 2] & 0xff) | pcm[i - 1] << 8), cur = (short) ((pcm[i] & 0xff) | pcm[i + 1] << 8);
            // A negative-to-non-negative step happens once per cycle.
            if (prev < 0 && cur >= 0) crossings++;
        }
        return crossings;
    }

    @Test
    public void nothingChangedIsRefused() {
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有进行任何操作", ShadowToast.getTextOfLatestToast());
    }

    /** Speed, EQ and sound field run (one file each); style and environment are skipped. */
    @Test
    public void unsetStagesAreSkipped() throws Exception {
        SeekBar speed = activity.findViewById(R.id.seekBar2);
        speed.setProgress(50);
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        pick(R.id.tab2, 1); // 流行
        pick(R.id.tab4, 1); // 宽广: -ac 2
        File out = save();
        assertEquals("44100,2", MediaHost.ffprobe(out, "stream=sample_rate,channels"));
        // At tempo 0.5 a 4 s source becomes 8 s, and 7000 ms leaves slack.
        assertTrue(MediaHost.durationMs(out) > 7000); // 4 s at tempo 0.5
        // Speed, EQ and sound field each write one file, so the folder holds three.
        assertEquals(3, new File(FileUtils.getSavePath(activity)).list().length);
    }

    /** 聆听 (left) gives the left channel alone and 宏大 (right) the right one alone, each as mono. */
    @Test
    public void leftAndRightSoundFieldsKeepTheirOwnChannel() throws Exception {
        activity = FromMain.open(3, MediaHost.STEREO); // 440 Hz left, 880 Hz right
        pick(R.id.tab4, 3);
        File left = save();
        assertEquals("1", MediaHost.ffprobe(left, "stream=channels"));
        assertEquals(440, frequency(left), 4.4);
        pick(R.id.tab4, 4);
        File right = save();
        assertEquals("1", MediaHost.ffprobe(right, "stream=channels"));
        assertEquals(880, frequency(right), 8.8);
    }

    /** A file ffmpeg cannot read: the run ends with no 保存成功. */
    @Test
    public void aFailedStageIsNotReportedSaved() throws Exception {
        File damaged = MediaHost.damaged();
        activity = FromMain.open(3, damaged);
        pick(R.id.tab4, 1); // 宽广: -ac 2
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits up to 60 s for the progress dialog to close, then idles once more so that any
        // toast posted at the end is shown.
        for (long end = System.currentTimeMillis() + 60000; progress.isShowing(); Thread.sleep(50)) {
            assertTrue("still running", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // With no toast at all, neither a success nor a saved path was reported.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
