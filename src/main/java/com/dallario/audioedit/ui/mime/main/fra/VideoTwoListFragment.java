/*
 * Lists local videos read from MediaStore on an io thread and shows them in a vertical
 * RecyclerView. The rows are kept only when their duration is 2 s to 1 hour and the file still
 * exists, and they are sorted newest first. Tapping a row opens a preview. The row's more button
 * stores the row index and entity, then opens VideoMoreDialog, which calls back onDelete, onRename
 * or onVideoClick on this fragment. onVideoClick converts the video's sound to a WAV file with
 * FFmpeg and opens an editing activity chosen by type. initView must run first, because it creates
 * the list and the adapter that every later step uses.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.databinding.FraListAudioBinding;
import com.alvenex.audio.entitys.VideoListEntity;
import com.alvenex.audio.ui.mime.blend.BlendActivity;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.ui.mime.splicing.SplicingActivity;
import com.alvenex.audio.ui.mime.extract.VideoPreviewActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.utils.XXPermissionManager;
import com.alvenex.audio.widget.dialog.VideoMoreDialog;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.alvenex.audio.ui.adapter.ButtonClickListener;
import com.alvenex.audio.ui.adapter.VideoTwoListAdapder;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.alvenex.audio.R;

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

public class VideoTwoListFragment extends BaseFragment<FraListAudioBinding, BasePresenter> implements VideoMoreDialog.VideoFileListener {

    private VideoTwoListAdapder adapter;
    /**
     * The same list instance the adapter was constructed with. showList and onDelete change it in
     * place and then push it back to the adapter.
     */
    private List<VideoListEntity> list;

    /**
     * Index of the row whose menu was opened last. onDelete and onRename use it, so it is valid
     * only while that dialog's action is being handled.
     */
    private int currentPosition;
    private VideoListEntity currentEntity;

    /**
     * Shows the loading dialog, then runs FFmpeg on an io thread and delivers the result on the
     * main thread. The WAV path is emitted whatever the conversion's outcome, so a failed run is
     * detected only by the file being absent. type selects the activity to open.
     */
    private void getAudio(String type, String path) {
        showLoadingDialog();
        FFmpegHandler handler  =new FFmpegHandler(null);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // The output name joins the app save directory, a fixed prefix and a timestamp
                // from currentDateParserLong, so each extraction writes a new file.
                String wavPath = FileUtils.getSavePath(mContext) + File.separator + "音频提取_" + VTBTimeUtils.currentDateParserLong()+".wav";
                // Writes 16-bit little-endian PCM, mono (-ac 1), at 16000 Hz. The last -f option,
                // wav, is the one FFmpeg applies to the output file.
                String cmd = "ffmpeg -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 -f wav %s";
                // The path is emitted only after this call returns. The listener below only logs
                // progress and does not change what is emitted.
                handler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, path, wavPath),
                        new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onProgress(int progress, int max) {
                                LogUtil.e("--------------------",progress+"onProgress"+max);
                            }

                            @Override
                            public void onEnd(int result, @NonNull String msg) {

                            }

                            @Override
                            public void onMsg(@NonNull String msg) {

                            }
                        });
                emitter.onNext(wavPath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                hideLoadingDialog();
                // The path built above is never empty, so the existence check is what catches a
                // conversion that wrote no file.
                if (StringUtils.isEmpty(path)||!new File(path).exists()){
                    ToastUtils.showShort(getString(R.string.toast_warn_error_save_03));
                }else {
                    VTBStringUtils.updateGallery(mContext,path);

                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    // The duration is measured from the new WAV file and passed as a formatted
                    // string, not as milliseconds.
                    bundle.putString("duration", VTBStringBaseUtils.formatTime2(VTBStringUtils.getLocalVideoDuration(path)));
                    // Only these three types open an activity. Any other type still adds the file
                    // to the gallery but opens nothing.
                    if (type.equals("type_cropping")) {
                        skipAct(CroppingActivity.class, bundle);
                    } else if (type.equals("type_splicing")) {
                        skipAct(SplicingActivity.class, bundle);
                    } else if (type.equals("type_blend")) {
                        skipAct(BlendActivity.class, bundle);
                    }
                }
            }
        });
    }

    public static VideoTwoListFragment newInstance() {
        return new VideoTwoListFragment();
    }

    /**
     * Runs the MediaStore query on an io thread, then replaces the adapter contents on the main
     * thread and shows the empty warning when no rows remain.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<VideoListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoListEntity>> emitter) throws Exception {
                List<VideoListEntity> list = new ArrayList<>();
                try {
                    // A null projection and selection return every column for every external
                    // video.
                    Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        // 遍历游标，取出视频文件信息
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast()) {
                                // 获取当前行的视频文件信息
                                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                                // Some rows report a duration of 0. Those fall back to
                                // getLocalVideoDuration on the file path, so the range check below
                                // can still apply to them.
                                if (duration == 0) {
                                    duration = VTBStringBaseUtils.getLocalVideoDuration(filePath);
                                }
                                // Durations are in milliseconds. For example, 1500 and 3600001 are
                                // skipped, while 2000 and 3600000 are kept. The cursor must be
                                // advanced before continue, or the loop would read the same row
                                // forever.
                                if (duration < 2000 || duration > 3600000) {
                                    cursor.moveToNext();
                                    continue;
                                }
                                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                                File file = new File(filePath);
                                String fileName = file.getName();
                                VideoListEntity entity = new VideoListEntity();
                                entity.setLastModified(file.lastModified());
                                entity.setUrl(filePath);
                                entity.setTitle(VTBStringBaseUtils.toUtf8(fileName));
                                entity.setDuration(VTBStringBaseUtils.formatTime2(duration));
                                entity.setSize(size);
                                // An entity is built for every row in range, but it is added only
                                // when the path is an existing regular file, so rows whose files
                                // are gone are dropped.
                                if (file.exists() && file.isFile()) {
                                    list.add(entity);
                                }
                                // 移动到下一行
                                cursor.moveToNext();
                            }
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    // An exception while reading is printed and swallowed, so the rows gathered
                    // before it are still sorted and emitted.
                    e.printStackTrace();
                }
                // Sorts by lastModified in descending order. For example, a file at 200 comes
                // before one at 100. Collections.sort is stable, so equal times keep their cursor
                // order.
                Collections.sort(list, new Comparator<VideoListEntity>() {
                    @Override
                    public int compare(VideoListEntity o1, VideoListEntity o2) {
                        if (o1.getLastModified() > o2.getLastModified()) {
                            return -1;
                        } else if (o1.getLastModified() == o2.getLastModified()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<VideoListEntity>>() {
            @Override
            public void accept(List<VideoListEntity> entities) throws Exception {
                hideLoadingDialog();
                // The emitted rows replace the contents of the field list that the adapter was
                // built on. The same list is then passed to addAllAndClear, which copies it first.
                list.clear();
                list.addAll(entities);
                adapter.addAllAndClear(list);

                // INVISIBLE hides the warning but keeps its layout space.
                if (list.size() == 0) {
                    binding.tvWarn.setVisibility(View.VISIBLE);
                } else {
                    binding.tvWarn.setVisibility(View.INVISIBLE);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // On error only the dialog is hidden, and the list shown before stays unchanged.
                hideLoadingDialog();
            }
        });

    }

    /**
     * currentEntity must be set before the dialog opens, because onRename edits whichever entity
     * was stored here.
     */
    private void showMoreDialog(String path, VideoListEntity entity) {
        currentEntity = entity;
        // The fragment is passed as the dialog's VideoFileListener, which is how its callbacks
        // reach onDelete, onRename and onVideoClick.
        new VideoMoreDialog(requireContext(), path, this).show();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoListEntity>() {
            @Override
            public void onItemClick(View itemView, int position, VideoListEntity data) {
                // The duration passed to the preview is measured from the file again, not taken
                // from the formatted entity value.
                VideoPreviewActivity.startActivity(mContext, data.getUrl(), VTBStringUtils.getLocalVideoDuration(data.getUrl()));
            }
        });
        adapter.setButtonClickListener(new ButtonClickListener<VideoListEntity>() {
            @Override
            public void onButtonClick(View view, int position, VideoListEntity data) {
                // Only the iv_se view inside a row opens the menu. Other button clicks are
                // ignored.
                if (view.getId() == R.id.iv_se) {
                    // currentPosition is recorded before showMoreDialog so that onDelete and
                    // onRename can act on the row the menu was opened from.
                    currentPosition = position;
                    showMoreDialog(data.getUrl(), data);
                }
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_audio;
    }

    @Override
    public void initView() {
        // The adapter is built on this same list, which showList and onDelete later refill.
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        // Places 14 dp spacing between the rows of a single column.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));
        adapter = new VideoTwoListAdapder(mContext, list, R.layout.item_video);
        binding.recycler.setAdapter(adapter);
    }


    @Override
    public void onDelete(String uri) {
        // Removes by the stored index and ignores uri, then refills the adapter from the shortened
        // list.
        list.remove(currentPosition);
        adapter.addAllAndClear(list);
    }


    @Override
    public void onRename(String uri, String editName) {
        // editName is used as the new full path. The title is its last path segment, and uri is
        // ignored. Only the stored row is redrawn, at currentPosition.
        currentEntity.setUrl(editName);
        currentEntity.setTitle(new File(editName).getName());
        VTBStringUtils.updateGallery(requireContext(), editName);
        adapter.notifyItemChanged(currentPosition);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so renamed or deleted files show up again. Without read
        // permission the list keeps whatever it held before.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showList();
        }
    }

    @Override
    public void onVideoClick(View view, String title, String path) {
        // All three types follow the same path. getAudio picks the target activity from the type,
        // and other titles do nothing.
        if (title.equals("type_cropping")) {
            getAudio(title,path);

        } else if (title.equals("type_splicing")) {
            getAudio(title,path);
        } else if (title.equals("type_blend")) {
            getAudio(title,path);
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

}
