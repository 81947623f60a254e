/*
 * Scans the device's MediaStore audio table on an IO thread and keeps the files whose extension
 * and duration pass the host activity's limits. It shows them in a vertical list, newest first.
 * initView builds the adapter over the list field and starts the single load, and bindEvent wires
 * row and button taps. A tapped row hands its path to the hosting AudioListActivity and becomes
 * the selected row, while the image button opens AudioShowActivity for that file. The host must be
 * an AudioListActivity, because both the loader and row taps cast mContext to it.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraListAudioBinding;
import com.alvenex.audio.ui.adapter.AudioListAdapder;
import com.alvenex.audio.ui.adapter.ButtonClickListener;
import com.alvenex.audio.ui.mime.banzou.AudioShowActivity;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBStringBaseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AudioListFragment extends BaseFragment<FraListAudioBinding, BasePresenter> {

    /**
     * Backing list handed to the adapter in initView; the loader's result is appended to it on the
     * main thread.
     */
    private List<AudioItemBaseEntity> list;
    private AudioListAdapder adapter;

    public static AudioListFragment newInstance() {
        return new AudioListFragment();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_audio;
    }

    @Override
    public void initView() {
        // The list must exist before the adapter is built on it, and the adapter before showList,
        // whose callback fills both.
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(10), false));
        adapter = new AudioListAdapder(mContext, list, R.layout.item_audio2);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        // A row tap passes the file path to the host activity and marks this row as selected;
        // notifyDataSetChanged redraws every row so the previously selected one loses its mark.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioItemBaseEntity>() {
            @Override
            public void onItemClick(View view, int position, AudioItemBaseEntity entity) {
                ((AudioListActivity)mContext).setPath(entity.getUrl(), true);
                adapter.setSe(position);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setButtonClickListener(new ButtonClickListener<AudioItemBaseEntity>() {
            @Override
            public void onButtonClick(View v, int position, AudioItemBaseEntity item) {
                // Only the image button reacts here; any other button the adapter reports is
                // ignored.
                if (v.getId() == R.id.iv_image) {
                    AudioShowActivity.start(requireContext(), item.getUrl(), false);
                }
            }
        });
    }

    private void showList() {
        // The dialog is closed in both the success and the error consumer below.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AudioItemBaseEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AudioItemBaseEntity>> emitter) throws Exception {
                        // This local list shadows the field: it is built on the IO thread and only
                        // merged into the field on the main thread.
                        List<AudioItemBaseEntity> list = new ArrayList<>();
                        Cursor cursor = null;
                        try {
                            ContentResolver contentResolver = mContext.getContentResolver();
                            // A null projection returns every column. The TITLE_KEY order only
                            // survives as a tie-break, because the stable sort below reorders by
                            // modification time.
                            cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                                    null, null, MediaStore.Audio.Media.TITLE_KEY);
                            // With no cursor or no rows, an empty list is emitted at once; the
                            // finally still closes the cursor, and the sort and second emission
                            // are skipped.
                            if (cursor == null || cursor.getCount() <= 0) {
                                emitter.onNext(list);
                                return;
                            }
                            // The bounds come from the host activity, and a row is kept only if
                            // min <= duration <= max. For example, with min 10000 and max 60000, a
                            // duration of 5000 is dropped and 30000 is kept.
                            long min = ((AudioListActivity) mContext).getMinTime();
                            long max = ((AudioListActivity) mContext).getMaxTime();
                            if (cursor != null && cursor.moveToFirst()) {
                                while (!cursor.isAfterLast()) {//这里循环cursor中的所有数据
                                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));// 音乐时间
                                    String data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));// url路径
                                    // A row without a path is skipped, so the rows after it are
                                    // still listed.
                                    if (data == null) {
                                        cursor.moveToNext();
                                        continue;
                                    }
                                    // Type stays "0" unless the path ends in one of five lowercase
                                    // extensions; endsWith is case-sensitive, so song.MP3 keeps
                                    // "0" and is skipped below.
                                    String type = "0";
                                    if (data.endsWith(".mp3")) {
                                        type = "mp3";
                                    } else if (data.endsWith(".wav")) {
                                        type = "wav";
                                    } else if (data.endsWith(".m4a")) {
                                        type = "m4a";
                                    }else if (data.endsWith(".ogg")) {
                                        type = "ogg";
                                    }else if (data.endsWith(".aac")) {
                                        type = "aac";
                                    }

                                    // A zero duration from MediaStore is replaced by reading the
                                    // file itself, so files the index has no duration for can
                                    // still pass the range check.
                                    if (duration == 0) {
                                        duration = VTBStringBaseUtils.getLocalVideoDuration(data);
                                    }
                                    // Every skip must advance the cursor before continue, or the
                                    // while loop would read the same row forever.
                                    if(type.equals("0") || duration < min ||  duration > max){
                                        cursor.moveToNext();
                                        continue;
                                    }

                                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));// 音乐id
                                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));// 艺术家
                                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));// 音乐标题
                                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));// 音乐大小

                                    File file = new File(data);
                                    String fileName = file.getName();
                                    AudioItemBaseEntity entity = new AudioItemBaseEntity();
                                    entity.setLastModified(file.lastModified());
                                    entity.setId(id);
                                    entity.setUrl(data);//原路径
                                    // The displayed title is the file name with its extension, not
                                    // the TITLE column.
                                    entity.setTitle(VTBStringBaseUtils.toUtf8(fileName));
                                    entity.setDuration(VTBStringBaseUtils.formatTime2(duration));
                                    if(artist == null){
                                        entity.setArtist("");
                                    }else { entity.setArtist(VTBStringBaseUtils.toUtf8(artist));}
                                    entity.setSize(size);
                                    entity.setType(type);

                                    // Rows whose file is gone from disk are dropped, even though
                                    // their fields were already read.
                                    if (file.exists() && file.isFile()) {
                                        list.add(entity);
                                    }
                                    cursor.moveToNext();
                                }
                            }

                        } catch (Exception e) {
                            // A failure mid-scan is only printed; the rows collected before it are
                            // still sorted and emitted.
                            e.printStackTrace();
                        } finally {
                            // Closed on every path, the early return included.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        //排序
                        Collections.sort(list, new Comparator<AudioItemBaseEntity>() {
                            @Override
                            public int compare(AudioItemBaseEntity first, AudioItemBaseEntity second) {
                                // Sorts descending by lastModified: a file modified at 200 comes
                                // before one at 100, and equal times keep the title-key order from
                                // the query.
                                if(first.getLastModified() > second.getLastModified())
                                    return -1;
                                else if(first.getLastModified() == second.getLastModified())
                                    return 0;
                                else
                                    return 1;
                            }
                        });

                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioItemBaseEntity>>() {
                    @Override
                    public void accept(List<AudioItemBaseEntity> data) throws Exception {
                        // Runs on the main thread because of observeOn, while the query above ran
                        // on an IO thread.
                        hideLoadingDialog();
                        list.addAll(data);
                        adapter.addAllAndClear(list);
                        // tvWarn is shown only when no file passed the filters; INVISIBLE keeps
                        // its layout space.
                        if (list.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error only the dialog is closed; the list and the warning are left
                        // unchanged.
                        hideLoadingDialog();
                    }
                });

    }
}
