/*
 * Tests the format-conversion screen on the mp3 tone: conversion to flac produces a stored flac
 * file, a damaged source shows the conversion error and stores nothing, and picking the source's
 * own format is refused.
 */
package com.alvenex.audio.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.testsupport.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransformationActivityTest {

    @Before
    public void setUp() {
        MediaHost.setUp();
    }

    /** Opened from tab 2's grid 格式转换 with the picked file. */
    private TransformationActivity start() {
        return Screens.start(TransformationActivity.class, MediaHost.TONE);
    }

    @Test
    public void convertsToTheChosenFormat() throws Exception {
        TransformationActivity a = start();
        // The picked file's name is shown on the screen.
        assertEquals("tone.mp3", ((TextView) a.findViewById(R.id.tv_audio_name)).getText().toString());
        a.findViewById(R.id.v_format_flac).performClick();
        a.findViewById(R.id.btn_save).performClick();
        // Polls the record table itself, every 100 ms for up to 60 s, idling the looper each round
        // so posted work can finish; if nothing arrives in that time, done.get(0) throws.
        List<RecordEntity> done = DatabaseManager.getInstance(a).getRecordDao().queryFunction("type_transformation");
        for (long end = System.currentTimeMillis() + 60000; done.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            done = DatabaseManager.getInstance(a).getRecordDao().queryFunction("type_transformation");
        }
        File out = new File(done.get(0).getPath());
        // format=format_name must read "flac" for the converted file.
        assertEquals("flac", MediaHost.ffprobe(out, "format=format_name"));
    }

    @Test
    public void reportsAFailedConversionOfADamagedFile() throws Exception {
        File bad = MediaHost.damaged();
        TransformationActivity a = Screens.start(TransformationActivity.class, bad);
        a.findViewById(R.id.btn_save).performClick();
        Screens.await(() -> ShadowToast.shownToastCount() > 0);
        // The failure text is toast_warn_error_04 filled in with the text_format_conversion label.
        assertEquals(String.format(a.getString(R.string.toast_warn_error_04), a.getString(R.string.text_format_conversion)),
                ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseManager.getInstance(a).getRecordDao().queryFunction("type_transformation").isEmpty());
    }

    @Test
    public void refusesTheSourceFormat() {
        TransformationActivity a = start();
        // mp3 is the tone's own format, so saving is refused with toast_warn_error_08.
        a.findViewById(R.id.v_format_mp3).performClick();
        a.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.toast_warn_error_08), ShadowToast.getTextOfLatestToast());
    }
}
