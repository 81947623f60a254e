/*
 * Drives the accompaniment screen through Robolectric along two paths. In the first, a stereo
 * source goes through tab 2's tv_01 entry, and the test checks the mono result file, its stored
 * record, playback and the save confirmation. In the second, a damaged file is fed back through
 * the same entry by hand, and the test checks that only the error toast follows. After each click
 * that posts work to the main looper, the looper is idled before anything is asserted.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.testsupport.Picked;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.ui.mime.main.fra.TwoMainFragment;
import com.alvenex.audio.ui.mime.text.TextToAudioJobTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AccompanimentActivityTest {

    @Before
    public void setUp() {
        // Runs before each test; the damaged-file test never goes through Screens.start, which
        // would otherwise call it.
        MediaHost.setUp();
    }

    /** Header tv_01: TwoMainFragment.startAccompaniment's pan command, record, then this screen with "path". */
    @Test
    public void extractedAccompanimentPlaysAndSaveConfirms() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Screens.start opens tab 2's tv_01 entry with STEREO as the picker's answer, so the
        // activity it returns is the one the extraction opened.
        Activity activity = Screens.start(AccompanimentActivity.class, MediaHost.STEREO);
        // The extracted file's location arrives only through the "path" extra of the launching
        // intent.
        String path = activity.getIntent().getStringExtra("path");
        // A channel count of "1" shows that the stereo source was written out as mono.
        assertEquals("1", MediaHost.ffprobe(new File(path), "stream=channels"));
        // The first record stored under "type_accompaniment" must point at the same file the
        // screen was given.
        assertEquals(path, DatabaseManager.getInstance(ctx).getRecordDao().queryFunction("type_accompaniment").get(0).getPath());

        // The six-second file is shown as "00:00:06"; after playback starts, the seek bar's max
        // holds the same length in milliseconds, 6 × 1000 = 6000.
        assertEquals("00:00:06", ((TextView) activity.findViewById(R.id.tv_duration)).getText().toString());
        activity.findViewById(R.id.iv_play).performClick();
        // Lets the player's posted callbacks run before the seek bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6000, activity.<SeekBar>findViewById(R.id.seekBar).getMax());

        activity.findViewById(R.id.tv_save).performClick();
        // The save click opens a dialog; the latest one is taken as the confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        // Collects every view in the dialog's window whose text contains the given string.
        confirm.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last matching view, so a title or message that contains the same text is
        // passed over.
        ok.get(ok.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Header tv_01 on a damaged file (a few bytes of text as x.mp3): the error toast, no record, no screen. */
    @Test
    public void damagedFileShowsTheErrorAndOpensNothing() throws Exception {
        // setup() takes MainActivity through create, start and resume, so its tabs exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File bad = MediaHost.damaged();
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        // rb_two selects tab 2; the idle then commits the fragment change, so TwoMainFragment
        // appears in the list below.
        main.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the TwoMainFragment's tv_01 is clicked, even if other fragments are attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) f.requireView().findViewById(R.id.tv_01).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity host = shadowOf(main);
        // The entry first asks AudioListActivity for a result, and the test checks that by class
        // name.
        Intent picker = host.getNextStartedActivityForResult().intent;
        assertEquals(AudioListActivity.class.getName(), picker.getComponent().getClassName());
        // Clears the queue so that the later peek sees only screens started after the picked file
        // is delivered.
        host.clearNextStartedActivities();
        // Hands the damaged file back as the "audio" extra, as the picker would.
        host.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("audio", Picked.entity(bad)));
        // The expected text is toast_warn_error_04 filled in with the function's label.
        String error = String.format(main.getString(R.string.toast_warn_error_04), "伴奏提取");
        // Returns as soon as either outcome appears, so the next checks can tell the toast apart
        // from a screen that opened.
        TextToAudioJobTest.await(() -> error.equals(ShadowToast.getTextOfLatestToast()) || host.peekNextStartedActivity() != null);
        assertNull(host.peekNextStartedActivity());
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseManager.getInstance(main).getRecordDao().queryFunction("type_accompaniment").isEmpty());
    }
}
