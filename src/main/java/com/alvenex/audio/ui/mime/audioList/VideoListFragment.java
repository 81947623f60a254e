/*
 * Lists the device's videos from MediaStore that are within the host activity's duration range,
 * newest-modified first. initView binds the adapter to the list field and calls showList. showList
 * runs the MediaStore query on the io thread and fills the list on the main thread. Tapping a row
 * passes its path to AudioListActivity, and the ad_image button opens VideoPreviewActivity. The
 * hosting context must be an AudioListActivity, since it supplies the duration bounds and receives
 * the selected path.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraListAudioBinding;
import com.alvenex.audio.entitys.VideoListEntity;
import com.alvenex.audio.ui.adapter.ButtonClickListener;
import com.alvenex.audio.ui.adapter.VideoListAdapder;
import com.alvenex.audio.ui.mime.extract.VideoPreviewActivity;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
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

public class VideoListFragment extends BaseFragment<FraListAudioBinding, BasePresenter> {

    private VideoListAdapder adapter;
    /**
     * Rows shown by the adapter, filled once by showList; click positions index into it.
     */
    private List<VideoListEntity> list;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));
        adapter = new VideoListAdapder(mContext, list, R.layout.item_video);
        binding.recycler.setAdapter(adapter);

        showList();
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoListEntity>() {
            @Override
            public void onItemClick(View view, int position, VideoListEntity item) {
                ((AudioListActivity) mContext).setPath(item.getUrl(), false);
                // The tapped position is passed to setSe, and the whole list is redrawn.
                adapter.setSe(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setButtonClickListener(new ButtonClickListener<VideoListEntity>() {
            @Override
            public void onButtonClick(View view, int position, VideoListEntity itemData) {
                // Only the ad_image button is handled; taps on other buttons do nothing.
                if (view.getId() == R.id.ad_image) {
                    // The duration passed to the preview is read from the file at click time, not
                    // taken from the row's formatted duration.
                    VideoPreviewActivity.startActivity(requireContext(), itemData.getUrl(), VTBStringUtils.getLocalVideoDuration(itemData.getUrl()));
                    return;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_audio;
    }

    @SuppressLint("CheckResult")
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<VideoListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoListEntity>> observableEmitter) throws Exception {
                List<VideoListEntity> list = new ArrayList<>();
                Cursor cursorVideo = null;
                try {
                    // All columns are queried with no filter and no sort order. Filtering by
                    // duration and file existence, and sorting, happen below.
                    cursorVideo = mContext.getContentResolver().query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            null);
                    // A null or empty cursor skips the scan, so an empty list is emitted and the
                    // warning text appears.
                    if (cursorVideo != null && cursorVideo.getCount() > 0) {
                        // Both bounds are read once per load and are inclusive. With min 1000 and
                        // max 60000, a 60000 ms video is kept and a 60001 ms one is skipped.
                        long min = ((AudioListActivity) mContext).getMinTime();
                        long max = ((AudioListActivity) mContext).getMaxTime();
                        if (cursorVideo != null && cursorVideo.moveToFirst()) {
                            while (!cursorVideo.isAfterLast()) { // 所有视频的数据
                                long videoDuration = cursorVideo.getLong(cursorVideo.getColumnIndex(MediaStore.Video.Media.DURATION)); // 时长
                                String videoPath = cursorVideo.getString(cursorVideo.getColumnIndex(MediaStore.Video.Media.DATA)); // 路径
                                long duration;
                                // A stored duration of 0 is replaced by reading the file's own
                                // duration, so such files can still fall within the range.
                                if (videoDuration == 0) {
                                    duration = VTBStringBaseUtils.getLocalVideoDuration(videoPath);
                                } else {
                                    duration = videoDuration;
                                }

                                if ((duration >= min) && (duration <= max)) {
                                    long size = cursorVideo.getLong(cursorVideo.getColumnIndex(MediaStore.Video.Media.SIZE)); // 大小 b
                                    File file = new File(videoPath);
                                    String name = file.getName();

                                    VideoListEntity entity = new VideoListEntity();
                                    entity.setLastModified(file.lastModified());
                                    entity.setUrl(videoPath);
                                    entity.setTitle(VTBStringBaseUtils.toUtf8(name));
                                    entity.setDuration(VTBStringBaseUtils.formatTime2(duration));
                                    entity.setSize(size);
                                    // MediaStore can list paths whose files are gone, so only rows
                                    // backed by an existing regular file are added.
                                    if (file.exists() && file.isFile()) {
                                        list.add(entity);
                                    }
                                }
                                cursorVideo.moveToNext();
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the scan, but the rows already collected are still sorted
                    // and emitted.
                    e.printStackTrace();
                } finally {
                    // The cursor is closed on every path, including after an exception.
                    if (cursorVideo != null) {
                        cursorVideo.close();
                    }
                }

                // Sorts by last-modified time, newest first. For example, times 200, 100 and 300
                // become 300, 200, 100.
                Collections.sort(list, new Comparator<VideoListEntity>() {
                    @Override
                    public int compare(VideoListEntity first, VideoListEntity second) {
                        if (first.getLastModified() > second.getLastModified()) {
                            return -1;
                        } else if (first.getLastModified() == second.getLastModified()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                observableEmitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoListEntity>>() {
                    @Override
                    public void accept(List<VideoListEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Appends to the field list, which is empty because showList runs only
                        // from initView.
                        VideoListFragment.this.list.addAll(list);
                        adapter.addAllAndClear(VideoListFragment.this.list);
                        if (VideoListFragment.this.list.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error only the loading dialog is hidden; the list and tvWarn are left
                        // as they were.
                        hideLoadingDialog();
                    }
                });
    }
}
