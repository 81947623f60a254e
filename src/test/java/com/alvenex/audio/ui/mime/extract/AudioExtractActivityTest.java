package com.alvenex.audio.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioExtractActivityTest {

    @Before
    public void setUp() {
        MediaHost.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Started with "path" (no screen starts it): the video's sound becomes a 16 kHz mono WAV recorded as type_extract. */
    @Test
    public void convertsTheVideoSoundToWav() throws Exception {
        Intent intent = new Intent().putExtra("path", MediaHost.VIDEO.getPath());
        AudioExtractActivity activity = Robolectric.buildActivity(AudioExtractActivity.class, intent).setup().get();
        List<RecordEntity> records = DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_extract");
        for (long end = System.currentTimeMillis() + 60000; records.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            records = DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_extract");
        }
        assertEquals(1, records.size());
        File out = new File(records.get(0).getPath());
        assertEquals("pcm_s16le,16000,1", MediaHost.ffprobe(out, "stream=codec_name,sample_rate,channels"));
        assertEquals(6.0, Double.parseDouble(MediaHost.ffprobe(out, "format=duration")), 0.1);
    }
}
