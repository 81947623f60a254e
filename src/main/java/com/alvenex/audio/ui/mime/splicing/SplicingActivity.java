/*
 * Lets the user line up to five audio rows, trim each row's range with marker controls, set
 * whole-second fades, preview rows, and then merge them with FFmpeg into one file in a chosen
 * format. initView builds the first row from the launching intent, and the add button brings in
 * more rows through an audio picker. getView wires every control in a row to that row's
 * AudioWaveView, while play and setObservable share one player and a one-second timer across all
 * rows. start runs on an io thread: it turns each row into a temporary segment (copy, cut and/or
 * fade), concatenates the segments, deletes the temporary folder and reports the result on the
 * main thread. viewList and pathList are parallel by position and must change together.
 */
package com.alvenex.audio.ui.mime.splicing;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.dalvoza.audiowave.AudioWaveView;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivitySplicingBinding;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.AudioExportDialog;
import com.alvenex.audio.widget.dialog.DeleteDialog;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Inflates activity_splicing through data binding and keeps, per row, the inflated view plus its
 * source path, the shared player and the FFmpeg handler used by every conversion step.
 */
public class SplicingActivity extends BaseActivity<ActivitySplicingBinding, BasePresenter> {

    /**
     * One popup instance, reused each time the output-format picker is opened.
     */
    private SingleSelectedPop popwindow;
    /**
     * Created as a field initializer, so the launcher is registered before the activity starts, as
     * the activity-result API requires; it receives the picked audio as a serializable "audio"
     * extra.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Cancelled or empty picker results fall through here and add nothing.
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    AudioItemBaseEntity audioItemBaseEntity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                    if (audioItemBaseEntity != null) {
                        // The add button is removed and re-added after the new row so that it
                        // always stays the last child of the list.
                        binding.llView.removeView(ivAdd);
                        // The index passed is the next row number, never reused after deletions,
                        // so it identifies this row alone for playback.
                        View view = getView(audioItemBaseEntity.getUrl(),audioItemBaseEntity.getDuration(), ++rowCount);
                        // viewList and pathList get their entries in the same order, which keeps
                        // row i and path i matched for the merge loop.
                        viewList.add(view);
                        pathList.add(audioItemBaseEntity.getUrl());
                        binding.llView.addView(view, getViewParams());
                        binding.llView.addView(ivAdd);
                    }

                }
            }
        }
    });
    /**
     * The "add audio" row; bindEvent gives it the picker listener, and it is moved to the end on
     * every insertion.
     */
    private View ivAdd;

    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;

    /**
     * Row views in display order; its size caps additions at five and sets the minimum of two rows
     * for merging.
     */
    private List<View> viewList;
    /**
     * Source file paths, kept index-aligned with viewList; start reads pathList.get(i) for the row
     * at viewList position i.
     */
    private List<String> pathList;
    /**
     * Step in milliseconds for the start/end nudge buttons; 500 matches the 0.5-second minimum
     * range checked before merging.
     */
    private int addCount = 500;
    private MediaPlayerUtil playerUtil;
    /**
     * Row number whose audio the player currently holds; it starts at 0, and rows are numbered
     * from 1, so the first play tap on any row takes the play() path.
     */
    private int playIndex;
    /**
     * Running row counter, pre-incremented for each new row, so the first row gets 1, the next 2,
     * and so on.
     */
    private int rowCount;
    /**
     * Seek bar of the row now playing; the timer and the completion callback update this one only.
     */
    private SeekBar playseekBar;
    /**
     * Play icon of the row now playing, reset to the play image when another row takes over.
     */
    private ImageView mIv_play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_splicing);
    }

    @Override
    public void initView() {
        // Created before the first getView call below, because getView may start an mp3-to-wav
        // conversion that uses this handler.
        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);

        // The first row comes from the launching intent: "path" is the file, and "duration" is a
        // display string shown as is in the row.
        String path = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        viewList = new ArrayList<>();
        pathList = new ArrayList<>();
        // Inflated without a parent, so the padding is set here and the layout params come from
        // the LinearLayout when it is added.
        ivAdd = LayoutInflater.from(this).inflate(R.layout.layout_add_audio, null, false);
        ivAdd.setPadding(0,15,0,8);
        // The first row is built and added before the add button, following the same order the
        // picker callback uses for later rows.
        View view = getView(path,duration, ++rowCount);
        binding.llView.addView(view, getViewParams());
        viewList.add(view);
        pathList.add(path);
        binding.llView.addView(ivAdd);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Five rows is the ceiling: a sixth tap shows a toast and opens nothing.
                if (viewList.size()>=5){
                    ToastUtils.showShort("最多选择5条音频");
                    return;
                }
                // Storage read/write permissions are requested first, and the picker launches only
                // if all are granted; on denial nothing else happens.
                XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            launcher.launch(intent);
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            }
        });
    }



    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_bt:
            case R.id.tv_save:

                // Both save buttons run the same checks: fewer than two rows shows a toast and
                // stops.
                if (viewList.size()<2){
                    ToastUtils.showShort("请先添加至少2个需要合并的音频");
                    return;
                }
                // Every row must keep a selected range of at least 500 ms; for example, min 1000
                // and max 1400 gives 400, which blocks the merge.
                boolean waveIsOk = true;
                for (int i = 0; i < viewList.size(); i++) {
                    AudioWaveView audioView = viewList.get(i).findViewById(R.id.audioView);
                    LogUtil.e("---------------",audioView.getMinProgress()+"=="+audioView.getMaxProgress());
                    if (audioView.getMaxProgress() - audioView.getMinProgress()<500){
                        waveIsOk = false;
                    }
                }
                if (!waveIsOk){
                    ToastUtils.showShort("单条音频选择时间最短为0.5秒,请检查所选音频是否达到");
                    return;
                }

                // Default export name is a fixed prefix followed by the current time as
                // yyMMddHHmmss, for example the prefix plus 250101093000.
                String title = "合并" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                // The dialog returns the chosen name and format, which go straight to start, where
                // the merge work runs off the main thread.
                new AudioExportDialog(SplicingActivity.this, title, (name, type) -> {
                    start(name, type);

                }).show();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.con_se_type:
                // Shows the formats from VtbConstants and writes the chosen entry's key into the
                // format label.
                popwindow.showPop(v, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        SingleSelectedEntity entity = (SingleSelectedEntity) o;
                        binding.tvSeType.setText(entity.getKey());
                    }
                });
                break;
            case R.id.tv_save_name:
                // The builder is primed with the current name and format label; on OK, the text of
                // the returned object becomes the new save name.
                nameBuilder.setName(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View view, int position, Object o) {
                                binding.tvSaveName.setText(o.toString());
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                            }
                        });
                nameDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Each row wraps its content and has a 12 dp bottom margin to separate it from the next row.
     */
    private ViewGroup.LayoutParams getViewParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT); // 高度
        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(12));
        return layoutParams;
    }


    /**
     * Inflates one row for the given file and wires every control in it to the row's
     * AudioWaveView, whose min/max progress (milliseconds) is the trim range that start later
     * reads. The index is the row number used to decide whether a play tap resumes the current row
     * or switches the player to this one. Fade lengths are kept as Integer tags on the fade
     * labels, and start and getFade read them from there.
     */
    private View getView(String path,String duration, int index) {
        View itemView = mContext.getLayoutInflater().inflate(R.layout.view_audio_wave, null);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        ImageView ivDelete = itemView.findViewById(R.id.iv_delete);
        AudioWaveView audioView = itemView.findViewById(R.id.audioView);
        View tvMenu = itemView.findViewById(R.id.tv_menu);
        ConstraintLayout con_menu = itemView.findViewById(R.id.con_menu);
        ImageView iv_play = itemView.findViewById(R.id.iv_play);
        TextView tvCurrent = itemView.findViewById(R.id.tv_current);
        TextView tvDuration = itemView.findViewById(R.id.tv_duration);
        SeekBar seekBar = itemView.findViewById(R.id.seekBar);
        ImageView ivStartReduce = itemView.findViewById(R.id.iv_start_reduce);
        ImageView ivStartAdd = itemView.findViewById(R.id.iv_start_add);
        EditText starttext = itemView.findViewById(R.id.starttext);
        ImageView ivEndReduce = itemView.findViewById(R.id.iv_end_reduce);
        ImageView ivEndAdd = itemView.findViewById(R.id.iv_end_add);
        EditText endtext = itemView.findViewById(R.id.endtext);
        TextView tvSetStart = itemView.findViewById(R.id.tv_set_start);
        TextView tvSetEnd = itemView.findViewById(R.id.tv_set_end);
        ImageView ivFadeInReduce = itemView.findViewById(R.id.iv_fade_in_reduce);
        ImageView ivFadeInAdd = itemView.findViewById(R.id.iv_fade_in_add);
        TextView tvFadeIn = itemView.findViewById(R.id.tv_fade_in);
        ImageView ivFadeOutReduce = itemView.findViewById(R.id.iv_fade_out_reduce);
        ImageView ivFadeOutAdd = itemView.findViewById(R.id.iv_fade_out_add);
        TextView tvFadeOut = itemView.findViewById(R.id.tv_fade_out);
        SeekBar seekVolume = itemView.findViewById(R.id.seek_volume);
        TextView tv_volume_value = itemView.findViewById(R.id.tv_volume_value);
        SeekBar seekSpeed = itemView.findViewById(R.id.seek_speed);
        TextView tv_speed_value = itemView.findViewById(R.id.tv_speed_value);
        ImageView ivPullUp = itemView.findViewById(R.id.iv_pull_up);

        // Only the file name part of the path is shown; duration is displayed as the string given.
        tvName.setText(new File(path).getName());
        tvDuration.setText(duration);
        // Moving the seek bar, by hand or via the playback timer, moves the wave's thumb too,
        // since both use the same millisecond scale once loading completes.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioView.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Delete asks for confirmation in deleteView before the row is removed.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteView(itemView, index);
            }
        });
        // The menu button toggles the row's edit panel; the pull-up button below only closes it.
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (con_menu.getVisibility() == View.VISIBLE) {
                    con_menu.setVisibility(View.GONE);
                } else {
                    con_menu.setVisibility(View.VISIBLE);
                }
            }
        });
        ivPullUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                con_menu.setVisibility(View.GONE);
            }
        });

        // Moves the start marker to the thumb only when the thumb is before the end marker, so
        // start never passes end.
        tvSetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getProgress() < audioView.getMaxProgress()) {
                    audioView.setMinProgress(audioView.getProgress());
                    starttext.setText("" + audioView.getMinProgress());
                }
            }
        });
        // Moves the end marker to the thumb only when the thumb is after the start marker.
        tvSetEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getProgress() > audioView.getMinProgress()) {
                    audioView.setMaxProgress(audioView.getProgress());
                    endtext.setText("" + audioView.getMaxProgress());
                }
            }
        });

        // Pulls start back by 500 ms, clamped at 0; for example, start 300 goes to 0, not -200.
        ivStartReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMinProgress() > addCount) {
                    audioView.setMinProgress(audioView.getMinProgress() - addCount);
                } else {
                    audioView.setMinProgress(0);
                }
                starttext.setText("" + audioView.getMinProgress());
            }
        });

        // Pushes start forward by 500 ms only if it stays below end minus 500; with start 1000 and
        // end 1400, 1000 < 900 fails and nothing changes.
        ivStartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMinProgress() < audioView.getMaxProgress() - addCount) {
                    audioView.setMinProgress(audioView.getMinProgress() + addCount);
                    starttext.setText("" + audioView.getMinProgress());
                }
            }
        });

        // Pulls end back by 500 ms only if it stays above start plus 500; with end 2000 and start
        // 1600, 2000 > 2100 fails, so end is unchanged.
        ivEndReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMaxProgress() > audioView.getMinProgress() + addCount) {
                    audioView.setMaxProgress(audioView.getMaxProgress() - addCount);
                    endtext.setText("" + audioView.getMaxProgress());
                }
            }
        });

        // Pushes end forward by 500 ms, clamped to the duration; with duration 10000 and end 9700,
        // 9700 < 9500 fails and end becomes 10000.
        ivEndAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMaxProgress() < audioView.getDuration() - addCount) {
                    audioView.setMaxProgress(audioView.getMaxProgress() + addCount);
                } else {
                    audioView.setMaxProgress(audioView.getDuration());
                }
                endtext.setText("" + audioView.getMaxProgress());
            }
        });

        // Fade-in seconds live in the label's tag; with no tag yet (0 s), decreasing does nothing,
        // and the value never goes below 0.
        ivFadeInReduce.setOnClickListener(v -> {
            int seconds = 0;
            if (tvFadeIn.getTag()!=null){
                seconds = (int) tvFadeIn.getTag();
                if (seconds > 0) {
                    seconds--;
                    tvFadeIn.setTag(seconds);
                    tvFadeIn.setText(MessageFormat.format("00:0{0}", seconds));
                }
            }


        });
        // A missing tag counts as 0; the value goes up by one to at most 6, so the single-digit
        // "00:0{0}" pattern renders 1 as "00:01" and 6 as "00:06".
        ivFadeInAdd.setOnClickListener(v -> {
            int seconds = 0;
            if (tvFadeIn.getTag() != null) {
                seconds = (int) tvFadeIn.getTag();
            }
            if (seconds < 6) {
                seconds++;
                tvFadeIn.setTag(seconds);
                tvFadeIn.setText(MessageFormat.format("00:0{0}", seconds));

            }

        });
        // Same rule as fade-in: decrease only when a tag exists and it is above 0.
        ivFadeOutReduce.setOnClickListener(v -> {
            int seconds = 0;
            if (tvFadeOut.getTag()!=null){
                seconds = (int) tvFadeOut.getTag();
                if (seconds > 0) {
                    seconds--;
                    tvFadeOut.setTag(seconds);
                    tvFadeOut.setText(MessageFormat.format("00:0{0}", seconds));
                }
            }


        });
        // Same 0–6 range as fade-in; the tag set here is what start reads back as fadeOut.
        ivFadeOutAdd.setOnClickListener(v -> {
            int seconds = 0;
            if (tvFadeOut.getTag() != null) {
                seconds = (int) tvFadeOut.getTag();
            }
            if (seconds < 6) {
                seconds++;
                tvFadeOut.setTag(seconds);
                tvFadeOut.setText(MessageFormat.format("00:0{0}", seconds));

            }

        });

        // Shows the volume bar's raw progress as a percentage, for example 80 as "80%".
        seekVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_volume_value.setText(MessageFormat.format("{0}%",progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Shows progress divided by 100 with two decimals; for example, 150 reads "1.50X" and 100
        // reads "1.00X".
        seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_speed_value.setText(MessageFormat.format("{0}X",String.format("%.2f",Float.valueOf(progress*1.00f/100))));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // One shared player serves all rows; playIndex decides whether this tap pauses or resumes
        // the current row or switches playback to this row.
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same row: pause if playing; otherwise resume, first seeking to where the seek
                // bar sits.
                if (playIndex == index){
                    if (playerUtil.isPlaying()){
                        playerUtil.pauseMusic();
                        LogUtil.e("-------------------",iv_play.getTag());
                        iv_play.setImageResource(R.mipmap.ic_play);
                    }else{
                        // When the bar sits at its max, as onCompletion leaves it, no seek is
                        // issued before the resume call.
                        if (seekBar.getProgress()!=seekBar.getMax()){
                            playerUtil.seekTo(seekBar.getProgress());
                        }
                        playerUtil.rePlayMusic();
                        LogUtil.e("-------------------",iv_play.getTag());
                        iv_play.setImageResource(R.mipmap.ic_stop);
                    }
                }else{
                    // Another row: this icon shows stop right away, and play() resets the previous
                    // row's icon and loads this path.
                    LogUtil.e("-------------------",iv_play.getTag());
                    iv_play.setImageResource(R.mipmap.ic_stop);
                    play(path,index,seekBar,0,iv_play);
                }

            }
        });

        // Loading callbacks only log, apart from completion, which is when the duration becomes
        // known.
        audioView.setAudioListener(new AudioWaveView.IAudioListener() {
            @Override
            public void onLoadingAudio(int percent, boolean onProcess) {

                // called while an audio is loading
                LogUtil.e("---------------------","onLoadingAudio"+percent);
            }

            @Override
            public void onLoadingAudioComplete() {
                // called on complete loading an audio
                LogUtil.e("---------------------",audioView.getMinProgress()+"getMaxProgress"+audioView.getMaxProgress());
                // The seek bar takes the rounded wave duration as its max, so seek bar progress
                // and wave progress share one millisecond scale.
                seekBar.setMax(Math.round(audioView.getDuration()));
                starttext.setText("" + audioView.getMinProgress());
                endtext.setText("" + audioView.getMaxProgress());
            }

            @Override
            public void onLoadingAudioError(Exception exceptionError) {
                // called on error during loading an audio
                LogUtil.e("---------------------","exceptionError"+exceptionError.getMessage());
            }
        });
        // Touch callbacks keep the seek bar and the start/end fields in step with what the user
        // does on the wave.
        audioView.setInteractedListener(new AudioWaveView.IInteractedListener() {
            @Override
            public void onClickAudioBar(float selectedTime, boolean shouldSetProgress) {
                // reacts after touching the audio bar
                if (audioView.getThumbProgressMode() == AudioWaveView.ProgressMode.FLEXIBLE) {
                    // Only in FLEXIBLE thumb mode does a tap move the thumb, and the seek bar
                    // follows through the rounded selected time.
                    audioView.setProgress(selectedTime, true);
                    seekBar.setProgress(Math.round(selectedTime));
                }
            }

            @Override
            public void onTouchDownAudioBar(float pressedTime, boolean mustSetProgress) {

            }

            @Override
            public void onStartFling() {
                LogUtil.e("-------------------------", "OnStart Fling");
            }

            @Override
            public void onStopFling(boolean byForce) {
                LogUtil.e("-------------------------", "Stop Fling - ByForce: " + byForce);
            }

            @Override
            public void onTouchReleaseAudioBar(float releaseTime, boolean byForce) {
                // After a drag ends, the fields show the possibly moved range bounds.
                starttext.setText("" + audioView.getMinProgress());
                endtext.setText("" + audioView.getMaxProgress());
            }

            @Override
            public void onAudioBarScaling() {

            }

            @Override
            public void onProgressThumbChanging(float currentTime, AudioWaveView.ProgressAdjustMode progressAdjustMode) {

            }

            @Override
            public void onRangerChanging(float currentTime, float maxValue, AudioWaveView.AdjustMode adjustMode) {

            }
        });

        // MP3 input is converted to a .wav on an io thread, off the screen's thread, and the
        // wave view loads it on the main thread once written. Other formats are loaded directly.
        if (path.endsWith(".mp3")){
            // The temporary wav goes in the app save folder, named by the current time from
            // VTBTimeUtils.
            String outPath = FileUtils.getSavePath(mContext)+File.separator+VTBTimeUtils.currentDateParserLong()+".wav";
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                // The code emits outPath right after this call returns, so the wave view is
                // pointed at the file once the conversion call is done.
                ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -f wav %s",path,outPath), new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onProgress(int progress, int max) {
                        LogUtil.e("--------------------",progress+"onProgress"+max);
                    }

                    @Override
                    public void onMsg(String message) {

                    }

                    @Override
                    public void onEnd(int result, String resultMsg) {

                    }
                });
                // Emitted on the io thread; observeOn moves setAudioPath onto the main thread.
                emitter.onNext(outPath);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(audioView::setAudioPath);
        }else{
            audioView.setAudioPath(path);
        }


        return itemView;
    }

    /**
     * Removes a row after confirmation; its position is looked up before removal so the same slot
     * can be dropped from pathList and the two lists stay aligned.
     */
    private void deleteView(View view, int index) {
        new DeleteDialog(SplicingActivity.this, () -> {
            // Must be read before viewList.remove, because after removal the view is no longer
            // found and indexOf returns -1.
            int delIndex = viewList.indexOf(view);
            binding.llView.removeView(view);
            viewList.remove(view);
            pathList.remove(delIndex);
        }).show();
    }
    /**
     * Moves the shared player to a row: resets the previous row's icon, records this row's index,
     * seek bar and icon as the current ones, starts or switches the player, and makes sure the
     * progress timer is running.
     */
    private void play(String path,int index, SeekBar seekBar, int position,ImageView iv_play) {
        // Null only before the first play; afterwards, the previous row's icon is put back to the
        // play image.
        if (mIv_play != null) {
            mIv_play.setImageResource(R.mipmap.ic_play);
        }
        this.playIndex  = index;
        this.playseekBar = seekBar;
        this.mIv_play = iv_play;
        // First use creates the player with prepared and completion callbacks; later calls hand
        // the new path to next().
        if (playerUtil.isPlayerNull()){
            playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerUtil.rePlayMusic();
                    playerUtil.getDuration();
                    playerUtil.seekTo(index);
                    if (mIv_play!=null)
                        mIv_play.setImageResource(R.mipmap.ic_stop);

                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion, the current row shows the play icon and its seek bar is set
                    // to max, which the resume branch in getView checks.
                    if (mIv_play!=null)
                    mIv_play.setImageResource(R.mipmap.ic_play);
                    if (playseekBar!=null)
                    playseekBar.setProgress(playseekBar.getMax());
                }
            });
        }else{
            playerUtil.next(path);
        }

        // Safe to call on every play, since setObservable starts the timer only once.
        setObservable();
    }
    /**
     * Handle of the single progress timer; it is created once and disposed in onDestroy.
     */
    Disposable observable = null;
    /**
     * Starts a one-second timer, created only once per activity, that copies the player position
     * into whichever seek bar is current.
     */
    private void setObservable(){

        if (observable == null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Ticks while paused or stopped change nothing; while playing, the
                            // current row's seek bar moves, and its listener moves the wave thumb.
                            if (playerUtil.isPlaying() ) {
                                if (playseekBar!=null) {
                                    LogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());
                                    playseekBar.setProgress(playerUtil.getCurrentPosition());
                                }
                            }
                        }
                    });
        }


    }
    /**
     * Stops the timer and releases the player; both may still be null if nothing was ever played.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (observable!=null){
            observable.dispose();
        }
        if (playerUtil != null) {
            playerUtil.release();
        }
    }
    /**
     * Created in initView; used from io threads for the mp3 conversion, cutting, fading and the
     * final concat.
     */
    private FFmpegHandler ffmpegHandler = null;

    /**
     * Builds one segment per row in a temporary folder, concatenates them into the output file,
     * deletes the folder and reports on the main thread. A non-empty result path means success:
     * the file is recorded under "type_splicing" and the screen closes; an empty string means
     * failure and shows an error toast. The loading dialog is shown before the work and hidden in
     * the result consumer.
     */
    private void start(final String saveName, String formatStr) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {

                    // The temporary folder sits in the save folder and is named by the current
                    // time; all segments go inside it.
                    String savePath =  FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong();
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // savePath ends with a separator from here on, so segment names are simply
                    // appended to it.
                    savePath += File.separator;

                    // An empty name falls back to a time string; for example, name "mix" and
                    // format "mp3" give <save folder>/mix.mp3.
                    String resultPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName) + "." + formatStr;
                    // If that file exists, a time string is appended to the name, for example
                    // mix<time>.mp3, rather than overwriting it.
                    if (FileUtils.isPathExist(resultPath)) {
                        resultPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName) + VTBTimeUtils.currentDateParserLong() + "." + formatStr;
                    }
                    // Collects the segment paths in row order for the concat command.
                    StringBuffer sb = new StringBuffer();
                    // Counter for segment file names in the temporary folder; it goes up after
                    // every name is taken, so no two segments share a name.
                    int filePathInt = 0;
                    for (int i = 0; i < viewList.size(); i++) {
                        View view = viewList.get(i);
                        AudioWaveView audioView = view.findViewById(R.id.audioView);
                        LogUtil.e("---------------",audioView.getMinProgress()+"=="+audioView.getMaxProgress());
                        Switch switch01 = view.findViewById(R.id.switch01);
                        Switch switch02 = view.findViewById(R.id.switch02);
                        Object fadeInTag = view.findViewById(R.id.tv_fade_in).getTag();
                        Object fadeOutTag = view.findViewById(R.id.tv_fade_out).getTag();
                        int fadeIn = 0;
                        int fadeOut = 0;
                        if (fadeInTag != null) {
                            fadeIn = (int) fadeInTag;
                        }
                        if (fadeOutTag != null) {
                            fadeOut = (int) fadeOutTag;
                        }
                        // Default segment name for this row, used by the cut and fade-only
                        // branches; for example, with the counter at 0 it is 0.wav.
                        String filePath = savePath + filePathInt+".wav";
                        filePathInt++;
                        // An untouched range (start 0 and end equal to the full duration) skips
                        // cutting.
                        if (audioView.getMinProgress()==0&&audioView.getMaxProgress()==audioView.getDuration()){
                            LogUtil.e("-------------------","完整音频");
                            // No fades: the source is copied with its own extension; with the
                            // counter at 1 and an mp3 source this is 1.mp3, then the counter goes
                            // to 2.
                            if (fadeIn<=0&&fadeOut<=0){
                                FileUtils.copyFile(pathList.get(i), savePath + filePathInt + pathList.get(i).substring(pathList.get(i).lastIndexOf(".")));
                                filePath = savePath + filePathInt + pathList.get(i).substring(pathList.get(i).lastIndexOf("."));
                                filePathInt++;
                            }else{
                                // Fade-only rows are written straight from the source into the
                                // default wav name.
                                getFade(view,pathList.get(i),filePath,fadeIn,fadeOut);
                            }
                        }else{
                            // Cut rows: the start and end milliseconds are turned into time
                            // strings for -ss and -to, and the cut goes to the default wav name.
                            ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s",pathList.get(i),VTBStringUtils.millisecondsConvertToHMSS((long) audioView.getMinProgress()),VTBStringUtils.millisecondsConvertToHMSS((long) audioView.getMaxProgress()),filePath), new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onProgress(int progress, int max) {
                                    LogUtil.e("--------------------",progress+"onProgress"+max);
                                }

                                @Override
                                public void onMsg(String message) {

                                }

                                @Override
                                public void onEnd(int result, String resultMsg) {
                                    LogUtil.e("--------------------","onEnd");
                                }
                            });

                            if (fadeIn > 0 || fadeOut > 0) {// apply the fades to the cut segment
                                // The faded copy takes the next counter value, so the cut file and
                                // the faded file never collide; the faded one replaces filePath
                                // for the concat.
                                String filePathWav = savePath + filePathInt+".wav";
                                filePathInt++;
                                getFade(view,filePath,filePathWav,fadeIn,fadeOut);
                                filePath = filePathWav;
                            }

                        }
                        // The first path goes in bare; each later one is appended after the
                        // marker, -i, and the marker again, so the whole list fills the command's
                        // single input placeholder.
                        if (sb.length() == 0) {
                            sb.append(filePath);
                        } else {
                            sb.append("-789-456-");
                            sb.append("-i");
                            sb.append("-789-456-");
                            sb.append(filePath);
                        }
                    }

                    // A one-element array lets the anonymous listener store the exit code; it
                    // stays -1 if onEnd never reports.
                    int[] code = {-1};
                    // The count inserted for n is pathList.size(), and the output is the
                    // resultPath picked above.
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[out] -map [out] %s", sb.toString(), pathList.size()+"", resultPath),new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onProgress(int progress, int max) {
                            LogUtil.e("--------------------",progress+"onProgress"+max);
                        }

                        @Override
                        public void onMsg(String message) {

                        }

                        @Override
                        public void onEnd(int result, String resultMsg) {
                            LogUtil.e("--------------------","onEnd");
                            // Only an exit code of 0 counts as success when the result is emitted
                            // below.
                            code[0] = result;
                        }
                    });
                    // The temporary folder is removed before the result is emitted.
                    FileUtils.delete(savePath);
                    // A failed merge (a missing or unreadable segment fails it too) is reported
                    // as empty, like any other failure.
                    emitter.onNext(code[0] == 0 ? resultPath : "");
                } catch (Exception e) {

                    // Any exception while building segments or merging is reported the same way as
                    // a failed merge: an empty string.
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Runs on the main thread for both outcomes, so the loading dialog always closes.
                hideLoadingDialog();

                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "合并")+s);
                    LogUtil.e("------------------",s);
                    // On success, the output path is recorded under "type_splicing" before the
                    // screen closes.
                    VTBStringUtils.insert(mContext, s, "type_splicing");
                    finish();
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "合并"));
                }

            }
        });
    }

    /**
     * This applies fade-in and fade-out, in whole seconds, to inputPath and writes the result to
     * outputPath. When both fades are 0, nothing runs and no output file is created.
     */
    private void getFade(View view,String inputPath,String outputPath,int fadeIn,int fadeOut) {

        // All switches and radio buttons are read from the row view passed in; the fade lengths
        // used below come from the arguments.
        Switch switch01 = view.findViewById(R.id.switch01);
        Switch switch02 = view.findViewById(R.id.switch02);
        RadioButton rb_end_01 = view.findViewById(R.id.rb_end_01);
        RadioButton rb_end_02 = view.findViewById(R.id.rb_end_02);
        RadioButton rb_end_03 = view.findViewById(R.id.rb_end_03);
        RadioButton rb_end_04 = view.findViewById(R.id.rb_end_04);
        RadioButton rb_end_05 = view.findViewById(R.id.rb_end_05);
        RadioButton rb_end_06 = view.findViewById(R.id.rb_end_06);
        RadioButton rb_start_01 = view.findViewById(R.id.rb_start_01);
        RadioButton rb_start_02 = view.findViewById(R.id.rb_start_02);
        RadioButton rb_start_03 = view.findViewById(R.id.rb_start_03);
        RadioButton rb_start_04 = view.findViewById(R.id.rb_start_04);
        RadioButton rb_start_05 = view.findViewById(R.id.rb_start_05);
        RadioButton rb_start_06 = view.findViewById(R.id.rb_start_06);
        if (fadeIn > 0 || fadeOut > 0) {
            // Duration is taken in whole seconds by integer division; for example, 9800 ms gives
            // 9.
            int duration = VTBStringUtils.getLocalVideoDuration(inputPath) / 1000;
            if (switch01.isChecked()) {
                if (!rb_end_01.isChecked() && !rb_end_02.isChecked() && !rb_end_03.isChecked() && !rb_end_04.isChecked() && !rb_end_05.isChecked() && rb_end_06.isChecked()) {
                }
            }
            if (switch02.isChecked()) {
                if (!rb_start_01.isChecked() && !rb_start_02.isChecked() && !rb_start_03.isChecked() && !rb_start_04.isChecked() && !rb_start_05.isChecked() && rb_start_06.isChecked()) {
                }
            }

            // Each fade is capped at the clip length; a 6-second fade on a 4-second clip becomes
            // 4.
            if (fadeIn > duration) {
                fadeIn = duration;
            }
            if (fadeOut > duration) {
                fadeOut = duration;
            }
            String filter = "";
            // Fade-in always starts at 0; for example, 2 gives afade=t=in:st=0:d=2.
            if (fadeIn != 0) {
                filter = "afade=t=in:st=0:d=" + fadeIn;
            }
            if (fadeOut != 0) {
                if (!StringUtils.isEmpty(filter)) {
                    filter += ",";
                }
                // Fade-out ends at the clip end: duration 10 and fade-out 3 give st=7:d=3, joined
                // to the fade-in by a comma.
                filter += "afade=t=out:st=" + (duration - fadeOut) + ":d=" + fadeOut;
            }
            // A clip under one second clamps both fades to 0; it then passes through unfaded.
            String cmd = "ffmpeg -i %s -filter_complex " + (StringUtils.isEmpty(filter) ? "anull" : filter) + " %s";
            // Like the other steps, this call must return before start moves on to use outputPath.
            ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, inputPath, outputPath), new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onProgress(int progress, int max) {
                    LogUtil.e("--------------------",progress+"onProgress"+max);
                }

                @Override
                public void onMsg(String message) {

                }

                @Override
                public void onEnd(int result, String resultMsg) {
                    LogUtil.e("--------------------","onEnd");
                }
            });
        }
    }
    // swallow the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so it does not close the screen; home, menu and
        // every other key return false and get default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                break;
            case KeyEvent.KEYCODE_MENU:
                break;
            default:
                break;
        }
        return false;
    }
}
