package com.alvenex.audio.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @Before
    public void setUp() {
        MediaHost.setUp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** As TwoMainFragment's con_03 starts it after the album pick: VideoPreviewActivity.startActivity(ctx, path, duration, true). */
    private static VideoPreviewActivity start(String path) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPreviewActivity.startActivity(host, path, 6000L, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
    }

    /** tv_extract_audio writes a 16 kHz mono WAV of the video's length, recorded as type_extract; a missing source is refused. */
    @Test
    public void extractsTheSoundTrack() throws Exception {
        start(new File(MediaHost.DIR, "gone.mp4").getPath());
        assertEquals("视频已损坏，请重新选择视频", ShadowToast.getTextOfLatestToast());

        VideoPreviewActivity activity = start(MediaHost.VIDEO.getPath());
        activity.findViewById(R.id.tv_extract_audio).performClick();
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

    /** Trimming the 6 s video to 3-6 s on the range bar and saving puts a ~3 s video in the gallery. */
    @Test
    public void trimsToThreeSecondsAndSavesToTheGallery() throws Exception {
        VideoPreviewActivity activity = start(MediaHost.VIDEO.getPath());
        ViewGroup bar = activity.findViewById(R.id.id_seekBarLayout);
        for (long end = System.currentTimeMillis() + 20000; bar.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View range = bar.getChildAt(0);
        float mid = range.getWidth() * 0.5f;
        long t = SystemClock.uptimeMillis();
        range.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, mid, 10, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, mid, 10, 0));

        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor c = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.RELATIVE_PATH + " LIKE 'Movies%'", null, null)) {
            assertTrue(c.moveToFirst());
            File saved = new File(c.getString(0));
            assertEquals(3.0, Double.parseDouble(MediaHost.ffprobe(saved, "format=duration")), 0.2);
        }
    }
}
