/*
 * Tests the cutting screen on a 5 s sine made with ffmpeg. The screen is opened from header con_01
 * of the main screen. The start and end times are typed into two fields and confirmed with
 * IME_ACTION_DONE. An empty 3 s to 3 s range is refused and writes nothing to the save folder. A 1
 * s to 3 s range produces a single type_cropping record whose mp3 lasts 2 s.
 */
package com.alvenex.audio.ui.mime.cropping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CroppingActivityTest {

    @Test
    public void cutsOneToThreeSecondsOutOfAFiveSecondFile() throws Exception {
        MediaHost.setUp();
        File in = new File(MediaHost.DIR, "five.wav");
        // The ffmpeg call makes a 5 s, 440 Hz sine, overwriting any earlier file (-y). waitFor()
        // makes the file complete before it is registered.
        new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=f=440:d=5", in.getPath())
                .redirectErrorStream(true).start().waitFor();
        MediaHost.register(in);
        // From tab 2's header con_01 with the picked file.
        CroppingActivity activity = FromMain.open(R.id.con_01, in);

        // An empty range (start = end = 3 s) is refused and writes nothing.
        type(activity.findViewById(R.id.starttext), "3");
        type(activity.findViewById(R.id.endtext), "3");
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择要裁剪的片段", ShadowToast.getTextOfLatestToast());
        // The save folder must still be empty, which shows the refused range wrote no output at
        // all.
        assertEquals(0, new File(FileUtils.getSavePath(activity)).list().length);

        // Only the start changes, so the end stays at 3 s and the cut is 3 − 1 = 2 s. The two
        // tests also use two input forms, a plain "3" and "00:01.0".
        type(activity.findViewById(R.id.starttext), "00:01.0");
        activity.findViewById(R.id.tv_save).performClick();
        List<RecordEntity> records = DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_cropping");
        // Polls every 100 ms for up to 60 s, idling the main looper so that the result of the
        // background cut can be recorded. On timeout the size check below fails.
        for (long end = System.currentTimeMillis() + 60000; records.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            records = DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_cropping");
        }
        assertEquals(1, records.size());
        File out = new File(records.get(0).getPath());
        assertTrue(out.getName().endsWith(".mp3"));
        assertEquals(2.0, Double.parseDouble(MediaHost.ffprobe(out, "format=duration")), 0.1);
    }

    private static void type(EditText text, String value) {
        text.setText(value);
        // The value is confirmed with IME_ACTION_DONE after setting the text, as the IME would.
        // The start and end are typed and checked this way.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
