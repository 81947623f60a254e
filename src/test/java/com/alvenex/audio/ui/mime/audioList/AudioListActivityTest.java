/*
 * Robolectric tests of the file picker, AudioListActivity, reached from tab 2 of the main screen
 * through FromMain.open over the sample files MediaHost makes. Each test opens the picker from an
 * entry, taps a file's row in one of its tabs with pick, then confirms through the ConfirmDialog.
 * It then checks either the result Intent's "audio" extra or the record the job writes under its
 * function key. Anything done on Rx io threads is awaited with waitFor, which idles the main
 * looper and polls. Calls must go open, pick, confirm, and for a format conversion choose comes
 * after confirm.
 */
package com.alvenex.audio.ui.mime.audioList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.entitys.VideoListEntity;
import com.alvenex.audio.testsupport.FromMain;
import com.alvenex.audio.testsupport.MediaHost;
import com.alvenex.audio.ui.mime.banzou.AudioShowActivity;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.host.MediaStoreProvider;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The picker as TwoMainFragment opens it (no extra, or "type"), over the media host's files. */
@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest {

    @Before
    public void setUp() {
        MediaHost.setUp();
    }

    @Test
    public void picksAnAudioFileAndRefusesAnEmptyChoice() {
        // Built after setUp's provider for the same "media" authority, so the picker's audio
        // queries are observed through it.
        KeepsCursors media = Robolectric.buildContentProvider(KeepsCursors.class).create("media").get();
        AudioListActivity a = open(null);
        // With no row chosen, confirm only shows toast_warn_file and leaves the picker open.
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.toast_warn_file), toast());
        assertFalse(a.isFinishing());

        pick(a, AudioListFragment.class, MediaHost.STEREO);
        assertFalse(media.audio.isEmpty());
        // Every cursor handed out for the audio table must have been closed by the scan.
        for (Cursor c : media.audio) assertTrue("the audio scan left its cursor open", c.isClosed());
        confirm(a);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        AudioItemBaseEntity e = (AudioItemBaseEntity) shadowOf(a).getResultIntent().getSerializableExtra("audio");
        assertEquals(MediaHost.STEREO.getPath(), e.getUrl());
        assertTrue(new File(e.getUrl()).isFile());
    }

    @Test
    public void aPickedVideoIsReturnedAsItsAudioInAWav() {
        AudioListActivity a = open(null);
        // A chosen video comes back as its audio track in a new WAV rather than as the video path.
        pick(a, VideoListFragment.class, MediaHost.VIDEO);
        confirm(a);
        String url = ((AudioItemBaseEntity) shadowOf(a).getResultIntent().getSerializableExtra("audio")).getUrl();
        assertTrue(url, url.endsWith(".wav") && new File(url).isFile());
        // ffprobe's csv prints the three fields in the order asked, so this means 16-bit PCM at 16
        // kHz, mono.
        assertEquals("pcm_s16le,16000,1", MediaHost.ffprobe(new File(url), "stream=codec_name,sample_rate,channels"));
    }

    @Test
    public void recordingAndCutTabsListTheirRecords() {
        // One record per function key; each RecorderListFragment tab lists the records of its
        // "key" argument.
        VTBStringUtils.insert(RuntimeEnvironment.getApplication(), MediaHost.TONE.getPath(), "type_establish");
        VTBStringUtils.insert(RuntimeEnvironment.getApplication(), MediaHost.STEREO.getPath(), "type_cropping");
        AudioListActivity a = open(null);
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        for (Fragment f : tabs) {
            if (!(f instanceof RecorderListFragment)) continue;
            RecyclerView r = recycler(f);
            waitFor(() -> r.getAdapter().getItemCount() > 0);
            String key = f.getArguments().getString("key");
            assertEquals(1, r.getAdapter().getItemCount());
            String path = ((RecordEntity) ((BaseRecylerAdapter<?>) r.getAdapter()).getItem(0)).getPath();
            // The type_establish tab must show TONE, and the other record tab STEREO.
            assertEquals("type_establish".equals(key) ? MediaHost.TONE.getPath() : MediaHost.STEREO.getPath(), path);
        }
        // Record rows are picked like file rows; pick matches them by RecordEntity.getPath.
        pick(a, RecorderListFragment.class, MediaHost.TONE);
        confirm(a);
        assertEquals(MediaHost.TONE.getPath(), ((AudioItemBaseEntity) shadowOf(a).getResultIntent().getSerializableExtra("audio")).getUrl());
    }

    @Test
    public void reversesTheChosenFileThenShowsIt() {
        AudioListActivity a = open("type_inverted");
        pick(a, AudioListFragment.class, MediaHost.STEREO);
        confirm(a);
        File out = new File(waitFor(() -> record("type_inverted")));
        // Reversal must keep the length to within 30 ms.
        assertEquals(MediaHost.durationMs(MediaHost.STEREO), MediaHost.durationMs(out), 30);
        // Both sides are decoded to mono 16-bit little-endian, so a sample is two bytes and
        // reversing means swapping whole pairs. With 8 bytes, i=0 swaps bytes 0,1 with 6,7 and i=2
        // swaps 2,3 with 4,5, keeping each lo before its hi.
        byte[] in = MediaHost.pcm(MediaHost.STEREO), rev = MediaHost.pcm(out);
        for (int i = 0; i < in.length / 2; i += 2) {
            byte lo = in[i], hi = in[i + 1];
            in[i] = in[in.length - 2 - i];
            in[i + 1] = in[in.length - 1 - i];
            in[in.length - 2 - i] = lo;
            in[in.length - 1 - i] = hi;
        }
        assertArrayEquals(in, rev);
        // The result dialog's btn opens AudioShowActivity and finishes the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioShowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void convertsToTheChosenFormatAndRefusesTheSameOne() {
        AudioListActivity a = open("type_transformation");
        pick(a, AudioListFragment.class, MediaHost.TONE);
        confirm(a);
        // Converting an MP3 to mp3 is refused with toast_warn_error_08, so the test confirms again
        // to get the format popup back and picks flac.
        choose("mp3");
        assertEquals(a.getString(R.string.toast_warn_error_08), toast());
        confirm(a);
        choose("flac");
        File out = new File(waitFor(() -> record("type_transformation")));
        assertTrue(out.getName().endsWith(".flac"));
        assertEquals("flac", MediaHost.ffprobe(out, "format=format_name"));
    }

    /** A damaged file the device lists: extraction, conversion and reversal each report failure, record and open nothing. */
    @Test
    public void aDamagedFileFailsEachJob() throws Exception {
        // Both files are text but are inserted into the media store with a 5 s duration, so the
        // lists show them as playable.
        File film = damaged("film.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        File song = damaged("song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        AudioListActivity a = open(null);
        // Cleared so a toast from an earlier screen cannot satisfy the wait below.
        ShadowToast.reset();
        pick(a, VideoListFragment.class, film);
        // Tapped directly instead of through confirm(), because for a broken video the toast may
        // come without any ConfirmDialog; the wait accepts either outcome.
        a.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> toast() != null || ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertEquals(a.getString(R.string.toast_warn_error_save_03), toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertFalse(a.isFinishing());

        a = open("type_transformation");
        ShadowToast.reset();
        pick(a, AudioListFragment.class, song);
        confirm(a);
        choose("wav");
        // The failure toast is toast_warn_error_04 filled in with the job's own title.
        assertEquals(String.format(a.getString(R.string.toast_warn_error_04), a.getString(R.string.text_format_conversion)), waitFor(AudioListActivityTest::toast));
        assertNull(record("type_transformation"));

        a = open("type_inverted");
        ShadowToast.reset();
        pick(a, AudioListFragment.class, song);
        confirm(a);
        assertEquals(String.format(a.getString(R.string.toast_warn_error_04), a.getString(R.string.text_invert)), waitFor(AudioListActivityTest::toast));
        assertNull(record("type_inverted"));
        // After a failed reversal the dialog's btn must not start AudioShowActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The media store, keeping each cursor it hands out for the audio table. */
    public static class KeepsCursors extends MediaStoreProvider {
        /**
         * Only queries on exactly the audio table URI are kept, since the match uses equals on the
         * Uri.
         */
        final List<Cursor> audio = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor c = super.query(uri, projection, selection, selectionArgs, sortOrder);
            if (MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri)) audio.add(c);
            return c;
        }
    }

    /** A few bytes of text saved as {@code name} outside the media folder, which the media store lists as 5 s long. */
    private static File damaged(String name, Uri table) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), "not a media file".getBytes());
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, f.getPath());
        v.put(MediaStore.MediaColumns.DURATION, 5000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, v);
        return f;
    }

    /** From tab 2: con_edit (no type), grid 音频倒放 (type_inverted) or header tv_02 (type_transformation). */
    private AudioListActivity open(String type) {
        // FromMain takes an entry below 100 as a grid function type, so 6 is the grid item and not
        // a view id; passing null makes FromMain build the picker itself.
        return FromMain.open(type == null ? R.id.con_edit : "type_inverted".equals(type) ? 6 : R.id.tv_02, null);
    }

    /** Taps the row of {@code file} in the first tab of class {@code tab}. */
    private void pick(AudioListActivity a, Class<? extends Fragment> tab, File file) {
        // Only the first fragment of the given class is searched; if none matches, the
        // AssertionError below is thrown.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!tab.isInstance(f)) continue;
            RecyclerView r = recycler(f);
            BaseRecylerAdapter<?> ad = (BaseRecylerAdapter<?>) r.getAdapter();
            int row = waitFor(() -> {
                for (int i = 0; i < ad.getItemCount(); i++) {
                    Object o = ad.getItem(i);
                    // Rows are AudioItemBaseEntity, RecordEntity or VideoListEntity; any other
                    // item type ends in a ClassCastException.
                    String url = o instanceof AudioItemBaseEntity ? ((AudioItemBaseEntity) o).getUrl()
                            : o instanceof RecordEntity ? ((RecordEntity) o).getPath() : ((VideoListEntity) o).getUrl();
                    if (!file.getPath().equals(url)) continue;
                    // The row counts only once it has a view holder to click; until then null
                    // keeps waitFor polling. Row 0 is returned as Integer 0, which waitFor
                    // accepts.
                    if (r.findViewHolderForAdapterPosition(i) != null) return i;
                    // Scrolling lays the row out by the next poll, so a row found below the screen
                    // is clicked one round later.
                    r.scrollToPosition(i); // other tests' newer files can push the row below the screen
                }
                return null;
            });
            r.findViewHolderForAdapterPosition(row).itemView.performClick();
            return;
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Taps the confirm button, then "确定" in the confirm dialog it leads to. */
    private void confirm(AudioListActivity a) {
        a.findViewById(R.id.tv_confirm).performClick();
        // Waits until the newest dialog is a ConfirmDialog and is showing, so an older or
        // dismissed dialog is skipped.
        Dialog d = waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        click(d.getWindow().getDecorView(), "确定");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(String format) {
        // The format menu is the latest PopupWindow, opened by confirming a conversion.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(p.getContentView(), format);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search for a TextView with exactly this text. If performClick returns false
     * because the view has no listener, the search goes on to later siblings.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static RecyclerView recycler(Fragment f) {
        // Every tab's list uses the id recycler.
        return f.getView().findViewById(R.id.recycler);
    }

    private static String record(String function) {
        List<RecordEntity> l = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryFunction(function);
        // Null when no record exists yet, which keeps waitFor polling.
        return l.isEmpty() ? null : l.get(0).getPath();
    }

    private static String toast() {
        // Idling first lets toasts posted to the main looper show before the latest text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles the main looper until {@code s} gives a value (Rx io work), at most 120 s. */
    private static <T> T waitFor(Supplier<T> s) {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = s.get();
            // Null and Boolean.FALSE both mean not ready, so a Boolean condition waits for true
            // while any other value is returned as is.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            // The deadline is checked only after a poll, so a result that arrives late is still
            // returned.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
