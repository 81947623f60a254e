package com.alvenex.audio.ui.mime.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.SongEntity;
import com.alvenex.audio.utils.DbUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lyrics screen inflates through the data-binding mapper and shows the song it is started with. */
@RunWith(RobolectricTestRunner.class)
public class SongLrcActivityTest {

    @Test
    public void showsTheLyricsOfTheSongItIsStartedWith() {
        Context context = RuntimeEnvironment.getApplication();
        DbUtils.copyTable(context);
        SongEntity song = DatabaseManager.getInstance(context).getSongDao().queryAll().get(0);
        Intent intent = new Intent(context, SongLrcActivity.class).putExtra("songId", song.getId());
        SongLrcActivity activity = Robolectric.buildActivity(SongLrcActivity.class, intent).setup().get();
        assertEquals(song.getTitle(), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String lrc = ((TextView) activity.findViewById(R.id.tv_lrc)).getText().toString();
        assertFalse(lrc.isEmpty() || lrc.equals("暂无歌词数据"));
    }
}
