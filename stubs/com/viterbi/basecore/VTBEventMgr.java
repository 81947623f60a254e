// Stand-in for the maker's ad/statistics SDK facade (com.viterbi.basecore, not served by any registry):
// shows no ads and records nothing; every callback is called at once so the app goes on.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, VTBCoreInitCallback callback) {
        if (callback != null) callback.initFinish();
    }

    /** Splash ad: none, so the callback runs at once. */
    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        if (callback != null) callback.eventFinish();
    }

    /** Ad gate before an action (e.g. save): none, so the callback runs at once. */
    public void statEventCommon(Activity activity, EventCallback callback) {
        if (callback != null) callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    /** The stored "personalised recommendations" switch (on by default). */
    public boolean statEventPersonalType(Activity activity) {
        return prefs(activity).getBoolean("personal", true);
    }

    public void statEventPersonalType(Activity activity, boolean on) {
        prefs(activity).edit().putBoolean("personal", on).apply();
    }

    /** Whether an ad is on screen; never, in this stand-in. */
    public boolean isAdShowing() {
        return false;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("vtb_event", Context.MODE_PRIVATE);
    }
}
