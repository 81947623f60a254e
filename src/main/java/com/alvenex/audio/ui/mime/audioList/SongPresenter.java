/*
 * Loads song data from the local song database without blocking the UI and passes each result to
 * the view. Every public method follows the same path: an Observable runs one song DAO query on
 * the io scheduler, switches to the main thread, and hands the single emitted value to the
 * matching view callback. If anything fails along the way, the view's only callback is
 * hideLoading. Apart from the view reached through the base presenter, the class keeps no state,
 * so calls are independent and may run in any order.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.content.Context;

import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.SongEntity;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request goes through Observable.create, and RxJava sends anything thrown inside subscribe
 * to the observer's onError, so a failing DAO call reaches hideLoading instead of crashing the io
 * thread.
 */
public class SongPresenter extends BaseCommonPresenter<SongContract.View>  implements SongContract.Presenter{

    public SongPresenter(SongContract.View view) {
        super(view);
    }

    /**
     * Fetches the list returned by the song DAO's queryKind and delivers it through
     * getMenuSuccess.
     */
    @Override
    public void getMenu(Context context) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Throwable {
                // The application context is passed to DatabaseManager.getInstance, so the
                // database manager gets the app-wide context rather than the calling screen's.
                List<String>  list = DatabaseManager.getInstance(context.getApplicationContext()).getSongDao().queryKind();
                // Only onNext is emitted and onComplete is never signalled, so the observer's
                // onComplete below never runs.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> list) {
                        view.getMenuSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets no list at all, only the loading indicator is
                        // hidden.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the songs the DAO returns for the given kind and delivers them through
     * getSongListSuccess with a List; the overload below delivers a Map instead.
     */
    @Override
    public void getSongList(Context context, String kind) {
        Observable.create(new ObservableOnSubscribe<List<SongEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SongEntity>> emitter) throws Throwable {
                List<SongEntity> list = DatabaseManager.getInstance(context.getApplicationContext()).getSongDao().queryListByKind(kind);
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SongEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SongEntity> list) {
                        view.getSongListSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Groups every song by its kind and delivers the grouping through the Map overload of
     * getSongListSuccess.
     */
    @Override
    public void getSongList(Context context) {
        Observable.create(new ObservableOnSubscribe<Map<String, List<SongEntity>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, List<SongEntity>>> emitter) throws Throwable {
                List<SongEntity> list = DatabaseManager.getInstance(context.getApplicationContext()).getSongDao().queryAll();
                // LinkedHashMap keeps kinds in the order they first appear in queryAll's result.
                // For example, A(kind x), B(kind y), C(kind x) and D(empty title) give {x: [A, C],
                // y: [B]}, and D is dropped.
                Map<String, List<SongEntity>> result = new LinkedHashMap<>();
                // 按分类分组, 跳过没有标题的歌曲
                for (int i = 0; i < list.size(); i++) {
                    String title = list.get(i).getTitle();
                    if (title == null || title.isEmpty())
                        continue;
                    // A null kind is a valid LinkedHashMap key, so songs without a kind are
                    // grouped under null rather than failing.
                    if (result.get(list.get(i).getKind()) == null) {
                        List<SongEntity> songsOfKind = new ArrayList<>();
                        songsOfKind.add(list.get(i));
                        result.put(list.get(i).getKind(), songsOfKind);
                    } else {
                        List<SongEntity> songsOfKind = result.get(list.get(i).getKind());
                        songsOfKind.add(list.get(i));
                        // Putting the same list back under an existing key does not change that
                        // key's position, because insertion order ignores re-insertion.
                        result.put(list.get(i).getKind(), songsOfKind);
                    }
                }
                // An empty table, or one where every title is null or empty, emits an empty map
                // rather than an error.
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, List<SongEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, List<SongEntity>> listMap) {
                        view.getSongListSuccess(listMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Picks a random selection of at most count songs from the whole table and delivers it through
     * getRecommendSongSuccess.
     */
    @Override
    public void getRecommendSong(Context context,int count) {
        Observable.create(new ObservableOnSubscribe<List<SongEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SongEntity>> emitter) throws Throwable {
                List<SongEntity> list = DatabaseManager.getInstance(context.getApplicationContext()).getSongDao().queryAll();
                // The shuffle runs on a copy, so the list returned by queryAll keeps its order.
                List<SongEntity> shuffled = new ArrayList<>(list);
                Collections.shuffle(shuffled);
                // At most count songs; with fewer in the database all of them are recommended. For
                // example, 5 songs with count 10 gives those 5.
                emitter.onNext(shuffled.subList(0,Math.min(count, shuffled.size())));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SongEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SongEntity> list) {
                        view.getRecommendSongSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes songName unchanged to the DAO's query and delivers its result through
     * searchSongSuccess; the matching rules come from that query.
     */
    @Override
    public void searchSong(Context context, String songName) {
        Observable.create(new ObservableOnSubscribe<List<SongEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SongEntity>> emitter) throws Throwable {
                List<SongEntity> list = DatabaseManager.getInstance(context.getApplicationContext()).getSongDao().query(songName);
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SongEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SongEntity> list) {
                        view.searchSongSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
