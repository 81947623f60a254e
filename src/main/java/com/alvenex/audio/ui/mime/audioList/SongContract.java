/*
 * Declares the song operations a presenter offers and the success callbacks its view receives,
 * both built on the shared base presenter and view types. The two getSongListSuccess overloads
 * differ in result shape: one takes a map of song lists keyed by string, the other a flat list.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.content.Context;

import com.alvenex.audio.entitys.SongEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface SongContract {
    interface Presenter extends BasePresenter {
        void getMenu(Context context);
        void getRecommendSong(Context context, int count);
        void getSongList(Context context);
        /**
         * This overload loads the songs of one kind; the version without a kind returns every song
         * grouped by kind.
         */
        void getSongList(Context context, String kind);
        void searchSong(Context context, String songName);
    }

    interface View extends BaseView {
        void getMenuSuccess(List<String> data);
        void getRecommendSongSuccess(List<SongEntity> data);
        void getSongListSuccess(Map<String, List<SongEntity>> data);
        void getSongListSuccess(List<SongEntity> data);
        void searchSongSuccess(List<SongEntity> data);
    }
}
