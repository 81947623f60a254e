/*
 * Lays several audio tracks on a shared timeline and mixes them into one file with FFmpeg.
 * Parallel lists hold each track's path and volume. showView rebuilds one row per track from them,
 * followed by a trailing add button and a ruler sized to the sum of all track lengths. Row seek
 * bars set where each track starts, and row play buttons feed a single player wrapper whose
 * position a one-second timer pushes to the seek bar. The save button opens an export dialog whose
 * name and format go to merge, which runs FFmpeg on an io thread and records the result on the
 * main thread.
 */
package com.alvenex.audio.ui.mime.blend;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.dalvoza.audiowave.AudioWaveView;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityBlendBinding;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.SilenceAudioUtils;
import com.alvenex.audio.utils.TypeValueUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.AudioExportDialog;
import com.alvenex.audio.widget.dialog.DeleteDialog;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.alvenex.audio.widget.pop.PopupWindowManager;
import com.alvenex.audio.widget.view.AudioRangeSeekBar;
import com.alvenex.audio.widget.view.RulerTwoView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlendActivity extends BaseActivity<ActivityBlendBinding, BasePresenter> {


    /**
     * One inflated row per track, in the same order as pathList and volumeList. Its size is the
     * track count checked by the five-track limit, and merge reads each row's seek bar by this
     * position.
     */
    private List<View> viewList;
    private PopupWindowManager popAdj;
    private MediaPlayerUtil playerUtil;
    private FFmpegHandler ffmpegHandler = null;
    private View addView;
    /**
     * Sum of all track lengths in whole seconds, recomputed by showView. It is the absolute
     * maximum of every row's seek bar, the basis of their width, and the ruler length.
     */
    private int durationTotal;
    /**
     * Track file paths. Index 0 is the path passed in the launching intent; later entries come
     * from the picker result.
     */
    private List<String> pathList;
    /**
     * Volume factor per track, parallel to pathList. New tracks start at 1.0, and merge adds a
     * volume filter only for values other than 1.
     */
    private List<Float> volumeList;
    /**
     * Scroll containers of the rows, refilled by showView, so the time ruler's scroll can be
     * mirrored onto each of them.
     */
    private List<ViewGroup> hsList;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;
    /**
     * Picker result: a returned audio item is appended as a new track at full volume and all rows
     * are rebuilt. A cancelled result, or one without the audio extra, leaves the lists unchanged.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        AudioItemBaseEntity audioBaseEntity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                        if (audioBaseEntity != null) {
                            pathList.add(audioBaseEntity.getUrl());
                            volumeList.add(1.0f);
                            showView();
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_blend);
    }


    @Override
    public void initView() {
        popAdj = new PopupWindowManager(mContext);
        playerUtil = new MediaPlayerUtil(null);
        ffmpegHandler = new FFmpegHandler(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        String path = getIntent().getStringExtra("path");

        viewList = new ArrayList<>();
        pathList = new ArrayList<>();
        hsList = new ArrayList<>();
        volumeList = new ArrayList<>();
        // The first track's volume is seeded here because its path is added directly rather than
        // through the picker callback.
        volumeList.add(1.0f);
        // The add button is inflated once and reused. showView detaches it with removeAllViews and
        // appends it after the rows on each rebuild.
        addView = getAddView();
        pathList.add(path);
        showView();

        // Starts the one-second timer that moves the progress bar while something plays.
        setObservable();


    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Scrolling the time ruler copies its horizontal offset to every row's container, so the
        // ruler and the tracks stay aligned. Rows ignore direct touches, so this is their only way
        // to scroll.
        binding.hsTime.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.e("-------------------", scrollX + "==" + scrollY);
                for (int i = 0; i < hsList.size(); i++) {
                    if (hsList.get(i) != null) {
                        hsList.get(i).setScrollX(scrollX);
                    }
                }
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.con_se_type:
                //选择格式
                popwindow.showPop(view, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object itemDataBindEntity) {
                        // Only the chosen format's key is shown here; saving uses the format
                        // chosen in the export dialog instead.
                        SingleSelectedEntity selectedEntity = (SingleSelectedEntity) itemDataBindEntity;
                        binding.tvSeType.setText(selectedEntity.getKey());
                    }
                });
                break;


            case R.id.tv_save:
                //保存
                if (pathList.size() <= 1) {
                    ToastUtils.showShort("最少选择两个音频");
                    return;
                }
                // Default export name is a fixed prefix plus the current time as yyMMddHHmmss, so
                // each save suggests a new name. The dialog's callback passes the chosen name and
                // format to merge with isSave true.
                String saveName = "混音" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                new AudioExportDialog(this, saveName,
                        (name, format) -> merge(name, format, true)).show();

                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_play:

                // This button only pauses; playback is started from a row's own play button.
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(R.mipmap.ic_play);
                }
                break;

            case R.id.tv_name:
                // Preloads the rename dialog with the current name and format. The confirmed name
                // only updates the label.
                nameBuilder.setName(binding.tvName.getText().toString(), binding.tvSeType.getText().toString())
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View v, int position, Object itemDataBindEntity) {
                                binding.tvName.setText(itemDataBindEntity.toString());
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                            }
                        });
                nameDialog.show();
                break;

        }
    }


    private View getAddView() {

        View view = mContext.getLayoutInflater().inflate(R.layout.view_blend_add, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAudioClick();
            }
        });
        return view;
    }


    /**
     * 添加按钮
     */
    private void addAudioClick() {
        // The limit counts rows, so with five tracks already laid out the picker is not opened.
        if (viewList.size() >= 5) {
            ToastUtils.showShort("最多选择5条音频");
            return;
        }
        // The picker opens only after storage read and write permissions are granted; a refusal
        // does nothing further.
        XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isOk) {
                if (isOk) {
                    Intent intent = new Intent(mContext, AudioListActivity.class);
                    launcher.launch(intent);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Rebuilds the whole track list from pathList, so each row's captured index matches its list
     * position after any add or delete. Two passes are needed because every row's seek bar is
     * scaled to the total, which must be known before the first row is built.
     */
    private void showView() {
        binding.llView.removeAllViews();
        viewList.clear();
        hsList.clear();
        durationTotal = 0;
        for (int i = 0; i < pathList.size(); i++) {
            // Millisecond length is cut to whole seconds by integer division. For example, tracks
            // of 65432 ms and 30900 ms give 65 and 30, so durationTotal is 95.
            int itemDuration = VTBStringUtils.getLocalVideoDuration(pathList.get(i)) / 1000;
            durationTotal += itemDuration;
        }
        for (int i = 0; i < pathList.size(); i++) {
            // viewList.size() + 1 is this row's one-based position, the index that the row's
            // delete and volume handlers use.
            View view = getView(pathList.get(i), durationTotal, viewList.size() + 1);
            binding.llView.addView(view);
            viewList.add(view);
        }
        binding.llView.addView(addView);

        LogUtil.e("----------------------", durationTotal);

        // A fresh ruler replaces the old one so its length follows the new total.
        View timeView = mContext.getLayoutInflater().inflate(R.layout.view_rt, null);
        RulerTwoView rulerTime = timeView.findViewById(R.id.ruler_time);
        rulerTime.setLengthOfRuler(durationTotal);
        binding.llRt.removeAllViews();
        binding.llRt.addView(timeView);
    }

    /**
     * Builds one track row: the file name, the waveform, a seek bar spanning the full timeline,
     * and handlers that edit this track's entries at position index - 1 in the shared lists.
     */
    private View getView(String path, int durationT, int index) {
        View view = mContext.getLayoutInflater().inflate(R.layout.view_blend_audio, null);
        AudioRangeSeekBar rangeSeekBar = view.findViewById(R.id.r_seekbar);
        AudioWaveView audioView = view.findViewById(R.id.audioView);
        ImageView ivSet = view.findViewById(R.id.iv_set);
        ImageView ivPlay = view.findViewById(R.id.iv_play);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        TextView tvName = view.findViewById(R.id.tv_item_name);
        ViewGroup hs = view.findViewById(R.id.hs);
        // Registered here so bindEvent's scroll listener reaches this row.
        hsList.add(hs);


        // Consuming every touch keeps the row from being scrolled by hand, so it only follows the
        // ruler.
        hs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        File file = new File(path);
        tvName.setText(file.getName());
        ViewGroup.LayoutParams layoutParams = rangeSeekBar.getLayoutParams();
        // Width treats the total seconds as millimetres, so every row has the same length. With a
        // total of 95 s, each bar is 95 mm wide.
        layoutParams.width = (int) TypeValueUtil.getPxByMmX(durationT, mContext);
        rangeSeekBar.setLayoutParams(layoutParams);

        int itemDuration = VTBStringUtils.getLocalVideoDuration(path) / 1000;

        // The bar's scale is the whole timeline, while the track's own length in seconds is passed
        // as the between value.
        rangeSeekBar.setAbsoluteMaxValue(durationT);
        rangeSeekBar.setMBetweenAbsoluteValue(itemDuration);
        // The first track has no delete button, so the track from the intent cannot be removed.
        if (index == 1) ivDelete.setVisibility(View.GONE);


        //删除
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DeleteDialog(mContext, () -> {
                    // Removes the track's path and volume at the same position so the parallel
                    // lists stay aligned. It then rebuilds every row so later rows get shifted
                    // indexes.
                    pathList.remove(index - 1);
                    hsList.remove(index - 1);
                    volumeList.remove(index - 1);
                    showView();
                }).show();

            }
        });

        //设置音量
        ivSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popAdj.showAdjustment(view, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object text) {
                        // The popup's value is cast to Float and stored for this track; merge
                        // reads it when building the filter.
                        volumeList.set(index - 1, (Float) text);
                    }
                });
            }
        });


        //播放
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows this track's own length, converted back to milliseconds for the formatter.
                binding.tvDuration.setText(VTBStringUtils.durationToString(itemDuration * 1000));
                play(path);
            }
        });

        // An mp3 is first converted to a wav with a timestamped name, and the waveform is drawn
        // from that wav. The conversion runs on an io thread; the wave loads on the main thread.
        if (path.endsWith(".mp3")) {
            // The name uses the current time, so each mp3 row gets its own wav in the save
            // directory.
            String wavPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";

            String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -f wav %s", path, wavPath);
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        LogUtil.e("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onEnd(int result, String resultMsg) {

                    }

                    @Override
                    public void onMsg(String msg) {

                    }
                });
                // Emitted after executeSync returns, whatever the conversion's result, so the wave
                // view is given the wav path in every case.
                emitter.onNext(wavPath);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(audioView::setAudioPath);
        } else {
            // Other formats are drawn straight from the source file.
            audioView.setAudioPath(path);
        }

        return view;
    }

    /**
     * Mixes every track into one file on an io thread. Each track is delayed by its seek bar's
     * start in seconds over a silent base as long as the selected span, and the inputs are mixed
     * with amix. The output path, or an empty string on any failure, is handled on the main
     * thread.
     */
    private void merge(String name, String type, boolean isSave) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {

                            // Timestamped scratch folder for the silence file; it is deleted after
                            // FFmpeg runs.
                            String fileDirPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong();
                            File fileDir = new File(fileDirPath);
                            if (!fileDir.exists()) {
                                fileDir.mkdir();
                            }
                            fileDirPath = fileDirPath + File.separator;
                            // An empty name falls back to a timestamp. For example, name mix and
                            // type mp3 give mix.mp3 in the save directory; if that file exists, a
                            // timestamp is appended before the extension.
                            String outPutPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(name) ? VTBTimeUtils.currentDateParserLong() : name) + "." + type;
                            if (FileUtils.isPathExist(outPutPath)) {
                                outPutPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(name) ? VTBTimeUtils.currentDateParserLong() : name) + VTBTimeUtils.currentDateParserLong() + "." + type;
                            }
                            float startTime = 0, endTime = 0;

                            // Finds the earliest start and the latest end over all rows. The first
                            // row seeds startTime, while endTime starts at 0.
                            for (int i = 0; i < viewList.size(); i++) {
                                AudioRangeSeekBar seekBar = viewList.get(i).findViewById(R.id.r_seekbar);
                                LogUtil.e("----------------", seekBar.getSelectedAbsoluteMinValue() + "==" + seekBar.getSelectedAbsoluteMaxValue());
                                if (i == 0) startTime = seekBar.getSelectedAbsoluteMinValue();
                                if (startTime > seekBar.getSelectedAbsoluteMinValue()) {
                                    //开始时间应该是最小值
                                    startTime = seekBar.getSelectedAbsoluteMinValue();
                                }

                                if (endTime < seekBar.getSelectedAbsoluteMaxValue()) {
                                    endTime = seekBar.getSelectedAbsoluteMaxValue();
                                }
                            }

                            String silence = fileDirPath + VTBTimeUtils.currentDateParserLong() + ".wav";


                            // The cast applies to the difference before scaling, so only whole
                            // seconds are kept: start 2.5 and end 10.7 give 8, and a silence of
                            // 8000 ms.
                            SilenceAudioUtils.makeSilenceWav(silence, (int) (endTime - startTime) * 1000L);

                            StringBuffer beginStr = new StringBuffer();
                            StringBuffer mode = new StringBuffer();
                            StringBuffer audioStr = new StringBuffer();
                            // Input 0 is the silence, so track i is FFmpeg input i + 1.
                            audioStr.append("[0]");
                            beginStr.append("-i ");
                            beginStr.append(silence);

                            // For each row, appends a filter that delays input i + 1 by its
                            // whole-second start and, if needed, scales its volume, labelling the
                            // result aud(i + 1). Two rows starting at 0 and 3 s with volumes 1 and
                            // 0.5 yield [1]adelay=0s:[aud1];[2]adelay=3s,volume=0.5:[aud2];
                            for (int i = 0; i < viewList.size(); i++) {
                                AudioRangeSeekBar seekBar = viewList.get(i).findViewById(R.id.r_seekbar);

                                mode.append("[");
                                mode.append(i + 1);
                                mode.append("]adelay=");
                                mode.append((int) seekBar.getSelectedAbsoluteMinValue());
                                mode.append("s");

                                // The volume filter is added only when the factor differs from 1.
                                if (volumeList.get(i) != 1) {
                                    mode.append(",volume=" + volumeList.get(i));
                                }

                                mode.append(":[aud");
                                mode.append(i + 1);
                                mode.append("];");

                                audioStr.append("[aud");
                                audioStr.append(i + 1);
                                audioStr.append("]");

                                // The same marker string surrounds each -i token and path, and the
                                // whole input list goes to getFFmpegCmd as one argument.
                                beginStr.append("-789-456-");
                                beginStr.append("-i");
                                beginStr.append("-789-456-");
                                beginStr.append(pathList.get(i));
                            }
                            // Closes the graph by feeding the silence and every labelled track to
                            // amix. With two tracks this is [0][aud1][aud2]amix=inputs=3, counting
                            // the silence.
                            mode.append(audioStr.append("amix=inputs=").append(pathList.size() + 1));

                            String tempPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                            // With isSave, the mix is written straight to the export path;
                            // otherwise it goes to a timestamped wav.
                            if (isSave) tempPath = outPutPath;
                            String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg %s -filter_complex %s -vsync 2 -y %s", beginStr.toString(), mode.toString(), tempPath);


                            // A one-element array lets the listener write the exit code; it stays
                            // -1 unless onEnd runs.
                            int[] code = {-1};
                            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    LogUtil.e("--------------------", progress + "onProgress" + duration);
                                }

                                @Override
                                public void onEnd(int result, String resultMsg) {
                                    code[0] = result;
                                }

                                @Override
                                public void onMsg(String msg) {

                                }
                            });

                            // Removes the scratch folder with the silence file, whether or not the
                            // mix succeeded.
                            FileUtils.delete(fileDirPath);
                            // A failed mix emits an empty path, like any other failure.
                            emitter.onNext(code[0] == 0 ? tempPath : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while building or running the mix is reported as an
                            // empty path.
                            emitter.onNext("");
                            LogUtil.e("-------------", "Exception" + e.getMessage());
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        hideLoadingDialog();
                        // An empty path means failure: an error toast is shown and nothing is
                        // recorded.
                        if (StringUtils.isEmpty(path)) {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "混合"));

                        } else {
                            if (isSave) {

                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "混音") + path);
                            }
                            LogUtil.e("------------------", path);
                            // Successful outputs are recorded under the type_blend category.
                            VTBStringUtils.insert(mContext, path, "type_blend");


                        }
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and stops the progress timer so neither outlives the screen.
        if (playerUtil != null) playerUtil.release();
        if (observable != null) {
            observable.dispose();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed, so the screen closes only through the back button in the
        // layout.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Handle for the progress timer; it is set once by setObservable and disposed in onDestroy.
     */
    Disposable observable = null;

    private void setObservable() {
        // The guard keeps a second call from starting another timer.
        if (observable == null)
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())                // 在子线程进行 Observable 内的操作
                    .observeOn(AndroidSchedulers.mainThread())   // 回到主线程去处理请求结果
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Each tick copies the player position to the seek bar only while
                            // playing, so a paused position stays where it is.
                            if (playerUtil.isPlaying() && binding.seekBar != null) {
                                binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                            }
                        }
                    });
    }

    private void play(String path) {
        // The first play creates the player and, once it is prepared, sets the seek bar maximum to
        // the track duration and shows the stop icon. Later plays hand the new path to next
        // instead.
        if (playerUtil.isPlayerNull()) {
            playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            playerUtil.rePlayMusic();
                            int max = playerUtil.getDuration();
                            LogUtil.e("------------", max + "最大");
                            binding.seekBar.setMax(max);

                            if (binding.ivPlay != null) {
                                binding.ivPlay.setImageResource(R.mipmap.ic_stop);
                            }
                        }
                    },
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            binding.ivPlay.setImageResource(R.mipmap.ic_play);
                            if (binding.seekBar != null) {
                                // On completion the bar is filled to its end and the play icon is
                                // restored.
                                binding.seekBar.setProgress(binding.seekBar.getMax());
                            }
                        }
                    });
        } else {
            playerUtil.next(path);
        }

    }

}
