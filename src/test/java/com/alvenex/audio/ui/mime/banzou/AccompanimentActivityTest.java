package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AccompanimentActivityTest {

    @Before
    public void setUp() {
        MediaHost.setUp();
    }

    /** Header tv_01: TwoMainFragment.startAccompaniment's pan command, record, then this screen with "path". */
    @Test
    public void extractedAccompanimentPlaysAndSaveConfirms() {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity activity = Screens.start(AccompanimentActivity.class, MediaHost.STEREO);
        String path = activity.getIntent().getStringExtra("path");
        assertEquals("1", MediaHost.ffprobe(new File(path), "stream=channels"));
        assertEquals(path, DatabaseManager.getInstance(ctx).getRecordDao().queryFunction("type_accompaniment").get(0).getPath());

        assertEquals("00:00:06", ((TextView) activity.findViewById(R.id.tv_duration)).getText().toString());
        activity.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6000, activity.<android.widget.SeekBar>findViewById(R.id.seekBar).getMax());

        activity.findViewById(R.id.tv_save).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
