package com.alvenex.audio.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: holds the distribution channel and the privacy-policy id. initThirdSdk()
 * (after consent) and exit() (closes every screen, never System.exit) come from VTBApplication.
 */
public class App extends VTBApplication {
    /** Distribution channel (store name), passed to the SDK init and the privacy page. */
    public static String viterbi_app_channel = "official";
    /** Identifies the privacy-policy text shown by the privacy page. */
    public static String APP_PRIVACY = "app_privacy";

    /**
     * The cast holds only while the running application object is this class; any other
     * VTBApplication subclass makes it throw ClassCastException.
     */
    public static App getInstance() {
        return (App) VTBApplication.getInstance();
    }

}
