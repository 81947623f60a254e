package com.alvenex.audio.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.ui.adapter.AllFunctionAdapter;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.ui.mime.main.fra.TwoMainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The start path of the tool screens: MainActivity → tab 2 → entry → picker → the screen TwoMainFragment starts. */
public final class FromMain {
  private FromMain() {}

  /**
   * Taps {@code entry} (a header view id of tab 2, MainActivity's iv_two, or a grid function type) and,
   * when it opens the picker, answers as the picker does with {@code picked}; builds the screen started
   * next with its Intent (con_03/tv_03: the album). With {@code picked} null it builds the picker itself (grid 6, header tv_02).
   */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T open(int entry, File picked) {
    // Granted up front so the taps go on to the picker or the screen rather than stopping at a
    // permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO",
        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.rb_two).performClick();
    idle();
    View tap = main.findViewById(R.id.iv_two);
    if (entry != R.id.iv_two) {
      View page = null;
      // The page stays null if no TwoMainFragment is added, and the next line then throws.
      for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TwoMainFragment) page = f.requireView();
      tap = page.findViewById(entry);
      // Values under 100 are grid function types, not view ids, since generated resource ids are
      // far larger; the row is found by its type.
      if (entry < 100) {
        RecyclerView rv = page.findViewById(R.id.rv);
        AllFunctionAdapter grid = (AllFunctionAdapter) rv.getAdapter();
        int pos = 0;
        while (grid.getItem(pos).getType() != entry) pos++;
        // Null unless the row is laid out on screen.
        tap = rv.findViewHolderForAdapterPosition(pos).itemView;
      }
    }
    tap.performClick();
    idle();
    ShadowActivity host = shadowOf(main);
    ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
    if (pick != null && pick.requestCode >= 0) { // a plain start is logged here too, with -1
      // Cleared so the picker's intent is not taken later as the screen started next.
      host.clearNextStartedActivities();
      assertEquals(AudioListActivity.class.getName(), pick.intent.getComponent().getClassName());
      if (picked == null) return (T) Robolectric.buildActivity(AudioListActivity.class, pick.intent).setup().get();
      // Delivered to the registerForActivityResult callback as the picker's RESULT_OK answer.
      host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("audio", Picked.entity(picked)));
    }
    // The screen may start only after background work, so this idles and polls every 50 ms for up
    // to 60 s.
    for (long end = System.currentTimeMillis() + 60000; host.peekNextStartedActivity() == null; idle()) {
      assertTrue("nothing started from entry " + entry, System.currentTimeMillis() < end);
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
    }
    Intent next = host.getNextStartedActivity();
    while (host.getNextStartedActivityForResult() != null) ; // its copy there, for the screen's own picks
    // Files made after setUp have no retriever metadata until they are registered.
    if (next.hasExtra("path")) MediaHost.register(new File(next.getStringExtra("path"))); // made on the way (tv_01)
    try {
      // Built from the intent's class name, so the cast to T is unchecked; a wrong T shows up as a
      // ClassCastException at the caller.
      return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
