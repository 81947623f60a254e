package com.alvenex.audio.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

/**
 * Launcher screen contract; the presenter decides when the view moves on to the main screen.
 */
public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        /** Finishes start-up once consent is given, then asks the view to go on to the main screen. */
        void initWithPermissions();
    }
}
