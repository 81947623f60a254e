package com.alvenex.audio.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.widget.TextView;
import android.widget.Toast;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.testsupport.Picked;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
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
        // A plain Activity makes the call, so the intent startActivity builds can be captured and
        // replayed exactly.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 6000 ms matches the 6 s test video.
        VideoPreviewActivity.startActivity(host, path, 6000L, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
    }

    /**
     * tv_extract_audio writes a 16 kHz mono WAV of the video's length, recorded as type_extract; a missing source is
     * refused, and its play button then does nothing.
     */
    @Test
    public void extractsTheSoundTrack() throws Exception {
        // A missing file: tapping play shows the damaged-video toast and starts nothing.
        start(new File(MediaHost.DIR, "gone.mp4").getPath()).findViewById(R.id.iv_stop).performClick();
        assertEquals("视频已损坏，请重新选择视频", ShadowToast.getTextOfLatestToast());

        VideoPreviewActivity activity = start(MediaHost.VIDEO.getPath());
        activity.findViewById(R.id.tv_extract_audio).performClick();
        List<RecordEntity> records = DatabaseManager.getInstance(activity).getRecordDao().queryFunction("type_extract");
        // Polls the record table while idling the main looper, for up to 60 s.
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

    /** Waits for the range bar, which comes once the video's length is read, and returns it. */
    private static View range(VideoPreviewActivity activity) throws InterruptedException {
        ViewGroup bar = activity.findViewById(R.id.id_seekBarLayout);
        // The bar gets its child only after the video's length is read in the background. The wait
        // is capped at 20 s, and null is returned if the bar never fills.
        for (long end = System.currentTimeMillis() + 20000; bar.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Moves the looper clock a further 100 ms so delayed posts from the bar's setup run before
        // it is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return bar.getChildAt(0);
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All three events share the down time t. Their event times are 50 ms apart, so move and
        // up follow down in order.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Text of the latest toast, also of one shown with a custom view (ToastUtils). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns a plain toast's text when there is one, and null when no toast was shown.
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps save and waits for the export's closing toast; returns the video it put in the gallery, or null. */
    private static File save(VideoPreviewActivity activity) throws InterruptedException {
        // Clears earlier toasts so the wait below stops only on one raised by this save.
        ShadowToast.reset();
        activity.findViewById(R.id.save).performClick();
        // Up to 90 s, since the export runs several ffmpeg stages.
        for (long end = System.currentTimeMillis() + 90000; toast() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only rows under Movies are read, and only the first one, so each test expects at most
        // one saved video.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.RELATIVE_PATH + " LIKE 'Movies%'", null, null)) {
            return c.moveToFirst() ? new File(c.getString(0)) : null;
        }
    }

    /** Trimming the 6 s video to 3-6 s on the range bar and saving puts a ~3 s video in the gallery. */
    @Test
    public void trimsToThreeSecondsAndSavesToTheGallery() throws Exception {
        VideoPreviewActivity activity = start(MediaHost.VIDEO.getPath());
        View range = range(activity);
        // Drags the start handle from x = 0 to half the width. On a 6 s range that gives 3–6 s, so
        // about 3 s is expected, within 0.2 s.
        drag(range, 0, 10, range.getWidth() * 0.5f, 10);

        File saved = save(activity);
        assertEquals("已保存至相册", toast());
        assertEquals(3.0, Double.parseDouble(MediaHost.ffprobe(saved, "format=duration")), 0.2);
    }

    /**
     * Music that cannot be decoded is refused with 加载失败 and the music tab opens the picker again; music picked while
     * the video plays loads its wave, and the saved video keeps the video's 6 s, not the music's 10 s.
     */
    @Test
    public void mixesMusicForTheLengthOfTheVideo() throws Exception {
        VideoPreviewActivity activity = start(MediaHost.VIDEO.getPath());
        // Waits until the length is read before any music is picked.
        range(activity);
        File bad = MediaHost.damaged();
        ShadowToast.reset();
        assertTrue(Picked.add(activity, activity.findViewById(R.id.rb6), bad));
        for (long end = System.currentTimeMillis() + 10000; toast() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("加载失败", toast());
        activity.findViewById(R.id.rb1).performClick();

        // The 10 s tone is longer than the 6 s video, so a 6 s result shows the mix is cut to the
        // video's length.
        assertTrue(Picked.add(activity, activity.findViewById(R.id.rb6), Picked.tone("music.wav", 10)));
        ViewGroup labels = activity.findViewById(R.id.ll_time_counter1);
        // Time labels appear once the music's wave has loaded.
        for (long end = System.currentTimeMillis() + 30000; labels.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(labels.getChildCount() > 0);

        File saved = save(activity);
        assertEquals("已保存至相册", toast());
        assertEquals(6.0, Double.parseDouble(MediaHost.ffprobe(saved, "format=duration")), 0.3);
    }

    /** The speed stage fails on a video without sound: 保存失败, and nothing is saved. */
    @Test
    public void aVideoWithoutSoundIsNotSaved() throws Exception {
        File silent = new File(RuntimeEnvironment.getApplication().getCacheDir(), "silent.mp4");
        // lavfi testsrc makes a 6 s 320x240 video with no audio stream. waitFor blocks until
        // ffmpeg exits, and its exit code is not checked.
        new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:d=6",
                "-pix_fmt", "yuv420p", silent.getPath()).start().waitFor();
        VideoPreviewActivity activity = start(MediaHost.register(silent).getPath());
        range(activity);
        assertNull(save(activity));
        assertEquals("保存失败", toast());
    }

    /** Playback looping over a 0-3 s range restarts its progress timer each time without leaving the old one running. */
    @Test
    public void loopingOverTheRangeKeepsOneTimer() throws Exception {
        VideoPreviewActivity activity = start(MediaHost.VIDEO.getPath());
        View range = range(activity);
        // Drags the end handle from full width to half, giving a 0–3 s range.
        drag(range, range.getWidth(), 10, range.getWidth() * 0.5f, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Counts timer threads after one second of playback, as the baseline.
        long timers = timerThreads();
        // Eight more seconds on a 3 s range means at least two loop restarts.
        for (int i = 0; i < 8; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A cancelled timer's thread ends shortly after.
        for (long end = System.currentTimeMillis() + 5000; timerThreads() > timers && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertTrue("timer threads " + timerThreads() + ", were " + timers, timerThreads() <= timers);
    }

    private static long timerThreads() {
        // java.util.Timer names its threads "Timer-" followed by a number.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    /**
     * A video whose length is read but which the player cannot prepare is reported, and play, seek and range taps then
     * leave the failed player alone; saving it fails at the crop (its size is unknown): 保存失败, nothing saved.
     */
    @Test
    public void anUnplayableVideoIsReportedAndNotSaved() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "codec.mp4");
        // A copy under its own name, so the prepare failure applies only to this path and not to
        // the shared VIDEO.
        Files.copy(MediaHost.VIDEO.toPath(), video.toPath());
        ShadowMediaPlayer.addException(DataSource.toDataSource(MediaHost.register(video).getPath()), new IOException("Prepare failed."));
        // Calls on a player in a state that does not allow them throw, as on a device.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "ASSERT");
        // The property is JVM-wide, so it is cleared in finally, and other tests keep the default
        // behaviour.
        try {
            VideoPreviewActivity activity = start(video.getPath());
            // Play, seek and range taps on the failed player; with ASSERT, any call the player
            // does not allow would throw here.
            activity.findViewById(R.id.iv_stop).performClick();
            View progress = activity.findViewById(R.id.progress);
            drag(progress, 0, progress.getHeight() / 2f, progress.getWidth() * 0.5f, progress.getHeight() / 2f);
            View range = range(activity);
            drag(range, 0, 10, range.getWidth() * 0.5f, 10);
            assertEquals("视频已损坏，请重新选择视频", ShadowToast.getTextOfLatestToast());

            assertNull(save(activity));
            assertEquals("保存失败", toast());
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }
}
