/*
 * Checks VTBStringUtils. getFFmpegCmd fills a template and splits the result at spaces into an
 * argument array, expanding a joined list of inputs into repeated -i arguments. insert stores a
 * record that can then be read back by function and by type.
 */
package com.alvenex.audio.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.dao.RecordDao;
import com.alvenex.audio.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    @Test
    public void ffmpegCmdSplitsAtSpaces() {
        // Filling %d with −5 gives the single token volume=-5dB, since splitting happens only at
        // spaces.
        assertArrayEquals(new String[]{"ffmpeg", "-i", "/m/a.mp3", "-filter:", "volume=-5dB", "-f", "wav", "/m/b.wav"},
                VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -filter: volume=%ddB -f wav %s", "/m/a.mp3", -5, "/m/b.wav"));
    }

    @Test
    public void ffmpegCmdExpandsTheMultiInputMarker() {
        // Three paths joined by the marker; the expected array shows each marker becoming a
        // separate -i argument.
        String inputs = "/m/1.wav-789-456--i-789-456-/m/2.wav-789-456--i-789-456-/m/3.wav";
        assertArrayEquals(new String[]{"ffmpeg", "-i", "/m/1.wav", "-i", "/m/2.wav", "-i", "/m/3.wav",
                        "-filter_complex", "[0:0][1:0]concat=n=3:v=0:a=1[out]", "-map", "[out]", "/m/out.wav"},
                VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[out] -map [out] %s", inputs, "3", "/m/out.wav"));
    }

    @Test
    public void insertedRecordIsListedByTypeAndFunction() {
        Context context = RuntimeEnvironment.getApplication();
        String path = FileUtils.getSavePath(context) + "/mix.wav";
        // Stores the path under the type_blend function.
        VTBStringUtils.insert(context, path, "type_blend");

        RecordDao dao = DatabaseManager.getInstance(context).getRecordDao();
        List<RecordEntity> byFunction = dao.queryFunction("type_blend");
        assertEquals(1, byFunction.size());
        assertEquals(path, byFunction.get(0).getPath());
        // The record's name is the last part of the path.
        assertEquals("mix.wav", byFunction.get(0).getName());
        // The inserted record is the only one listed under type_audio.
        assertEquals(1, dao.queryType("type_audio").size());
        // Nothing was stored under type_cover, so that list is empty.
        assertTrue(dao.queryFunction("type_cover").isEmpty());
    }
}
