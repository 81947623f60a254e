/*
 * Tests the song browsing screens against the song data that DbUtils.copyTable seeds before each
 * test. OneMainFragment is hosted in a bare AppCompatActivity, and await idles the main looper
 * until the adapters reach the expected counts. clickFirst lays out a RecyclerView so that its
 * first row exists, clicks that row and returns the Intent the host would start; that Intent then
 * builds SongActivity or SongLrcActivity. Other tests trim the song table, blank one song's lyrics
 * and run searches with empty, matching and unmatched terms.
 */
package com.alvenex.audio.ui.mime.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.SongEntity;
import com.alvenex.audio.ui.mime.main.fra.OneMainFragment;
import com.alvenex.audio.utils.DbUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Tabs 1/3 song job: categories, 15 recommendations, a category's songs, lyrics, search. */
@RunWith(RobolectricTestRunner.class)
public class SongJobTest {

  @Before
  public void seed() {
    DbUtils.copyTable(RuntimeEnvironment.getApplication()); // as the launcher does after consent
  }

  /**
   * Busy-idles the main looper without sleeping, failing after 10 s; loading posts its results
   * back to the main thread, so counts change only between idles.
   */
  static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static Intent clickFirst(AppCompatActivity host, RecyclerView rv) {
    // A RecyclerView that has not been laid out has no view holders, so an exact 1080x4000 measure
    // and layout binds the top rows and gives position 0 a holder.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Returns and consumes the next started Intent, or null if the click started nothing.
    return shadowOf(host).getNextStartedActivity();
  }

  @Test
  public void browseCategoriesRecommendationsAndLyrics() {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // commitNow makes the fragment's views exist at once, so the findViewById calls below find the
    // lists.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
    RecyclerView kinds = host.findViewById(R.id.rv_kind);
    RecyclerView songs = host.findViewById(R.id.rv_recommend);
    // The seeded data gives 4 categories and a full set of 15 recommendations.
    await(() -> kinds.getAdapter().getItemCount() == 4 && songs.getAdapter().getItemCount() == 15);

    Intent kind = clickFirst(host, kinds);
    assertEquals(SongActivity.class.getName(), kind.getComponent().getClassName());
    SongActivity list = Robolectric.buildActivity(SongActivity.class, kind).setup().get();
    RecyclerView kindSongs = list.findViewById(R.id.recycler);
    // The first category holds 6 songs in the seeded data.
    await(() -> kindSongs.getAdapter().getItemCount() == 6);
    assertEquals(kind.getStringExtra("kind"), ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

    // The same host started this Intent, because the recommendation list lives in the hosted
    // fragment.
    Intent song = clickFirst(host, songs);
    SongLrcActivity lrc = Robolectric.buildActivity(SongLrcActivity.class, song).setup().get();
    // The lyrics screen receives its song by the songId extra; -1 is only the fallback used when
    // the extra is missing.
    SongEntity picked = DatabaseManager.getInstance(host).getSongDao().query(song.getIntExtra("songId", -1));
    assertEquals(picked.getTitle(), ((TextView) lrc.findViewById(R.id.tv_title)).getText().toString());
    assertTrue(((TextView) lrc.findViewById(R.id.tv_lrc)).getText().toString().startsWith(picked.getTitle() + " line 1\n"));
  }

  @Test
  public void fewerSongsThanRecommendationsAreAllRecommended() {
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("alvenex_audio.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
      // Leaves only the songs with ids up to 5; try-with-resources closes this handle before the
      // fragment loads.
      db.execSQL("DELETE FROM SongEntity WHERE id > 5");
    }
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
    RecyclerView songs = host.findViewById(R.id.rv_recommend);
    // With fewer than 15 songs left, the recommendation list shows all 5 that remain.
    await(() -> songs.getAdapter().getItemCount() == 5);
  }

  @Test
  public void songWithoutLyricsShowsPlaceholder() {
    SongEntity bare = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getSongDao().query(1);
    bare.setContent("");
    // Writes song 1 back with empty content, so the lyrics screen opened next reads no lyrics.
    DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getSongDao().insert(Collections.singletonList(bare));
    SongLrcActivity lrc = Robolectric.buildActivity(SongLrcActivity.class, new Intent().putExtra("songId", 1)).setup().get();
    assertEquals("暂无歌词数据", ((TextView) lrc.findViewById(R.id.tv_lrc)).getText().toString());
  }

  @Test
  public void searchFindsTitlesRefusesEmptyAndShowsEmptyView() {
    SearchSongActivity search = Robolectric.buildActivity(SearchSongActivity.class).setup().get();
    EditText input = search.findViewById(R.id.et_content);
    // Searching with the box still empty is refused with a toast.
    search.findViewById(R.id.iv_search).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

    RecyclerView hits = search.findViewById(R.id.recycler);
    View warn = search.findViewById(R.id.tv_warn);
    input.setText("Song 2");
    search.findViewById(R.id.iv_search).performClick();
    await(() -> hits.getAdapter().getItemCount() == 6); // Song 2, Song 20..24
    // The empty-result view is hidden while there are hits.
    assertEquals(View.GONE, warn.getVisibility());

    input.setText("no such title");
    search.findViewById(R.id.iv_search).performClick();
    await(() -> hits.getAdapter().getItemCount() == 0);
    // With no hits, the empty-result view is shown instead.
    assertEquals(View.VISIBLE, warn.getVisibility());
  }
}
