/*
 * Tests the extraction screen opened from main-screen grid entry 11. From a stereo file it makes
 * both an accompaniment track and a voice track in the background. Their names appear in the two
 * players, and btn_save records one file for each. For a file ffmpeg cannot read, both failure
 * toasts are shown and neither player gets a name. Each test polls the main looper for up to 30 s,
 * since the tracks are made asynchronously.
 */
package com.alvenex.audio.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.dao.RecordDao;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioExtract2ActivityTest {

    @Before
    public void setUp() {
        MediaHost.setUp();
    }

    /** Grid 伴奏提取: both tracks are made, btn_save copies both and records them. */
    @Test
    public void splitsStereoIntoAccompanimentAndVoiceAndSavesBoth() throws Exception {
        AudioExtract2Activity activity = FromMain.open(11, MediaHost.STEREO);
        TextView voiceName = activity.findViewById(R.id.include3).findViewById(R.id.tv_audio_name);
        // The voice name is the last thing awaited. The loop stops on its first text or after 30
        // s, and the equality below then fails if it timed out.
        for (long end = System.currentTimeMillis() + 30000; voiceName.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The voice track's name is the source name with "_人声" added, keeping the .wav extension.
        assertEquals("stereo_人声.wav", voiceName.getText().toString());

        activity.findViewById(R.id.btn_save).performClick();
        // The records are read right after the click, with no wait or looper idle, so btn_save
        // must write both of them during the click itself.
        RecordDao dao = DatabaseManager.getInstance(activity).getRecordDao();
        List<RecordEntity> acc = dao.queryFunction("type_accompaniment");
        List<RecordEntity> voice = dao.queryFunction("type_human_voice");
        assertEquals(1, acc.size());
        assertEquals(1, voice.size());
        assertTrue(new File(voice.get(0).getPath()).isFile());
        // The accompaniment record points at a mono file, with one channel, made from the stereo
        // source.
        assertEquals("1", MediaHost.ffprobe(new File(acc.get(0).getPath()), "stream=channels"));
    }

    /** A file ffmpeg cannot read: both failure toasts, and neither player gets a track. */
    @Test
    public void reportsBothTracksFailedForAFileItCannotRead() throws Exception {
        File bad = MediaHost.damaged();
        AudioExtract2Activity activity = FromMain.open(11, bad);
        // The wait is on the voice failure only. Both toasts are then checked, so the
        // accompaniment failure must have come first or at the same time.
        for (long end = System.currentTimeMillis() + 30000; !ShadowToast.showedToast("提取人声失败") && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(ShadowToast.showedToast("提取伴奏失败"));
        assertTrue(ShadowToast.showedToast("提取人声失败"));
        // Both players keep an empty name, which shows that no failed track was handed to them.
        assertEquals("", ((TextView) activity.findViewById(R.id.include2).findViewById(R.id.tv_audio_name)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.include3).findViewById(R.id.tv_audio_name)).getText().toString());
    }
}
