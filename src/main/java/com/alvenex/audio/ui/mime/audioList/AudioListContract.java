package com.alvenex.audio.ui.mime.audioList;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

/**
 * MVP contract of the picker and the sound-effect list: the Presenter downloads a file, the View
 * receives its saved path (null or empty on failure) with the position it was asked for.
 */
public interface AudioListContract {
    interface Presenter extends BasePresenter {
        /**
         * position is handed back unchanged in downMusicSuccess, so the View can tell which row
         * finished.
         */
        void downMusic(Context context, String url, String name, int position);
    }

    interface View extends BaseView {
        void downMusicSuccess(String path, int position);
    }
}
