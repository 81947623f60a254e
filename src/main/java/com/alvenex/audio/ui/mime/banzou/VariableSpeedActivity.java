/*
 * Plays one audio file with adjustable speed and pitch through a SoundTouch stream player, and
 * saves the changed audio under a chosen name and format. initView reads the path and duration
 * text from the launching intent and starts a timer that fires once a second and moves the
 * position bar while playback runs. bindEvent wires the speed and tone bars, whose release values
 * go into tempo and pitchSemi and are pushed to the player once it exists. Saving runs
 * SoundStreamFileWriter on its own thread, then either records the result directly for aac or
 * converts it with FFmpeg on an io thread before recording it. onDestroy disposes the timer and
 * stops the player.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.smp.soundtouchandroid.SoundStreamFileWriter;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityVariableSpeedBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.AudioExportDialog;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class VariableSpeedActivity extends BaseActivity<ActivityVariableSpeedBinding, BasePresenter> {

    /**
     * Created on the first play press and reused after that. It is null until then, so every
     * tempo, pitch and seek call checks it first, and onDestroy stops and clears it.
     */
    private SoundStreamAudioPlayer player;
    /**
     * Mirrors the play button. It flips on each press and is cleared at track end, and the timer
     * reads it so the position bar only moves during playback.
     */
    private boolean isPlay;
    private SingleSelectedPop popwindow;
    /**
     * Built in initView with a null handler argument, and used here only for the blocking
     * executeSync call in startTransformation.
     */
    private FFmpegHandler ffmpegHandler = null;

    /**
     * The dialog is created once from this builder. The rename case updates the builder's name and
     * OK listener before each show.
     */
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;

    private String audioPath;
    /**
     * Starts at 1 as the untouched marker. After a speed bar release it holds a percent change, so
     * a bar value of 1.5 gives 50, and a reset sets it to 0.
     */
    private float tempo = 1;
    /**
     * Semitone shift from the tone bar, between -12 and 12, where 0 means unchanged.
     */
    private float pitchSemi = 0;

    /**
     * The per-second position timer, kept so that setObservable subscribes only once and onDestroy
     * can dispose it.
     */
    Disposable observable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_variable_speed);
    }

    @Override
    public void initView() {
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        ffmpegHandler = new FFmpegHandler(null);

        // The intent supplies the file path and a preformatted duration text. The bar's maximum is
        // measured from the file, while its progress is set by the timer and multiplied by 1000
        // when passed to seekTo.
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        binding.tvDurationTotal.setText(duration);
        binding.seekBar.setMax(VTBStringUtils.getLocalVideoDuration(audioPath));

        binding.tvName02.setText(new File(audioPath).getName());

        // Starting the timer here means it ticks from the moment the screen opens, but it changes
        // nothing until playback starts.
        setObservable();

        // A null cover leaves the layout's default image in place.
        Bitmap cover = getAudioCover(audioPath);
        if (cover != null) binding.ivAudioCover.setImageBitmap(cover);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only on release, multiplying the bar value by 1000 to undo the
                // timer's division. With no player yet the drag does nothing, and the first play
                // does not read the bar.
                if (player != null) player.seekTo(seekBar.getProgress() * 1000);
            }
        });

        //调速
        binding.seekSpeed.getConfigBuilder()
                .min(0.5f)
                .max(2f)
                .progress(1f)
                .floatType()
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorBlue167))
                .showSectionText()
                .showThumbText()
                .build();

        // The speed bar runs from 0.5 to 2 in 10 sections, so each step is 0.15 (1.0, 1.15, 1.3
        // and so on), starting at 1. Only the release callback acts, so the player is retuned once
        // per gesture rather than during the drag.
        binding.seekSpeed.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                Log.e("AA", "onStopTrackingTouch  pitch" + progress + " , " + progressFloat);
                // Converts the multiplier to a percent change. A release at 1.5 gives 1.5*100-100
                // = 50, at 0.5 it gives -50, and at 1.0 it gives 0.
                tempo = (progressFloat * 100) - 100;
                if (player != null) player.setTempoChange(tempo);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        //调音
        binding.seekBarTone.getConfigBuilder()
                .min(-12f)
                .max(12f)
                .progress(0f)
                .floatType()
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorBlue167))
                .showSectionText()
                .showThumbText()
                .build();
        // The tone bar runs from -12 to 12 semitones in 10 sections, so each step is 2.4
        // semitones. As with speed, only the release applies the value.
        binding.seekBarTone.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                Log.e("AA", "onStopTrackingTouch  pitch" + progress + " , " + progressFloat);
                // The bar value is stored as it is, so a release at 2.4 shifts the pitch up 2.4
                // semitones.
                pitchSemi = progressFloat;
                if (player != null) player.setPitchSemi(pitchSemi);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.con_se_type:
                //保存格式
                popwindow.showPop(view, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object object) {
                        SingleSelectedEntity entity = (SingleSelectedEntity) object;
                        binding.tvSeType.setText(entity.getKey());
                    }
                });
                break;
            case R.id.tv_save:
            case R.id.btn_save:
                // tempo starts at 1 and pitchSemi at 0, so saving is refused until the user has
                // touched a bar. After any speed release tempo holds a percent, where 1 means a 1%
                // change, and a reset puts both fields at 0, which passes this check.
                if (tempo == 1 && pitchSemi == 0) {
                    ToastUtils.showShort("请先调整音调音速在保存");
                    return;
                }
                // The default name is a fixed prefix plus a timestamp from two-digit year down to
                // seconds. The dialog hands back the final name and format to save.
                String saveName = "变速变调" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                new AudioExportDialog(VariableSpeedActivity.this, saveName, (name, type) -> {
                    //type保存格式
                    save(name, type);
                }).show();
                break;
            case R.id.iv_reset_speed:
                // Puts the bar back to 1 and tempo to 0, the same pair a release at 1.0 would
                // give.
                binding.seekSpeed.setProgress(1f);
                tempo = 0f;
                if (player != null) player.setTempoChange(tempo);
                break;
            case R.id.iv_reset_tone:
                // Returns the pitch to 0 semitones on both the bar and a running player.
                binding.seekBarTone.setProgress(0f);
                pitchSemi = 0f;
                if (player != null) player.setPitchSemi(pitchSemi);
                break;
            case R.id.iv_play:
                // The flag flips before any work so the icon shows the new state. If creating or
                // starting throws, the flag stays flipped and the exception message is toasted.
                isPlay = !isPlay;
                binding.ivPlay.setImageResource(!isPlay ? R.mipmap.icon_play_big : R.mipmap.icon_stop_big);
                try {
                    if (isPlay) {
                        if (player == null) {
                            // The constructor gets the speed bar's raw multiplier (for example
                            // 1.5), not the percent kept in tempo, plus the current pitch. No seek
                            // is issued, so this first play ignores the bar position.
                            player = new SoundStreamAudioPlayer(0, audioPath, binding.seekSpeed.getProgressFloat(), pitchSemi);
                            player.setRate(1);
                            player.setOnProgressChangedListener(new OnProgressChangedListener() {
                                @Override
                                public void onProgressChanged(int track, double currentPercentage, long position) {

                                }

                                @Override
                                public void onTrackEnd(int track) {
                                    // At track end the button goes back to play. The bar is zeroed
                                    // only when it is within 1000 units of its max, so the next
                                    // play press rewinds through seekTo(0).
                                    LogUtil.e("------------------------", "onTrackEnd" + player.getPlayedDuration());
                                    isPlay = false;
                                    binding.ivPlay.setImageResource(!isPlay ? R.mipmap.icon_play_big : R.mipmap.icon_stop_big);
                                    if (binding.seekBar.getMax() - binding.seekBar.getProgress() < 1000)
                                        binding.seekBar.setProgress(0);
                                }

                                @Override
                                public void onExceptionThrown(String message) {

                                }
                            });
                            // The player is a Runnable whose processing runs on a new thread, and
                            // start() then begins playback.
                            new Thread(player).start();
                            player.start();
                        } else {
                            // A bar sitting exactly at its max means playback had finished, so it
                            // rewinds to 0. Otherwise playback resumes from the bar, which picks
                            // up any drag made while paused.
                            if (binding.seekBar.getProgress() == binding.seekBar.getMax()) {
                                binding.seekBar.setProgress(0);
                                player.seekTo(0);
                            } else {
                                player.seekTo(binding.seekBar.getProgress() * 1000);
                            }
                            player.start();
                        }
                    } else {
                        // Pausing keeps the player and its position for the next press.
                        player.onPause();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(VariableSpeedActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_name:
                // The dialog opens with the current save name and format text. On OK the new name
                // replaces tvSaveName and a formatted success toast is shown.
                nameBuilder.setName(binding.tvSaveName.getText().toString(),
                                binding.tvSeType.getText().toString())
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View view, int position, Object object) {
                                binding.tvSaveName.setText(object.toString());
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                            }
                        });
                nameDialog.show();
                break;
        }
    }

    /**
     * Builds the output path and runs the SoundTouch file writer with the bar's multiplier and the
     * pitch. On completion it either records the file or passes it to startTransformation.
     */
    private void save(String saveName, String format) {
        // For formats other than aac, this timestamp name is only the writer's intermediate file,
        // and startTransformation picks the final name.
        String fileNameOut = FileUtils.getSavePath(mContext)
                + File.separator + VTBTimeUtils.currentDateParserLong() + "." + format;

        // aac output is written straight to its final name: the given name, or a timestamp if the
        // name is empty. A second timestamp is appended when that path already exists, so song.aac
        // becomes song<timestamp>.aac.
        if (format.equals("aac")) {
            fileNameOut = FileUtils.getSavePath(mContext)
                    + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName)
                    + "." + format;
            if (FileUtils.isPathExist(fileNameOut))
                fileNameOut = FileUtils.getSavePath(mContext)
                        + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName)
                        + VTBTimeUtils.currentDateParserLong()
                        + "." + format;
        }
        try {
            LogUtil.e("---------------------", "tempo" + tempo + "pitchSemi" + pitchSemi + "Progress" + binding.seekSpeed.getProgressFloat());
            // Like the player, the writer receives the raw speed multiplier rather than tempo.
            SoundStreamFileWriter writter = new SoundStreamFileWriter(1, audioPath, fileNameOut,
                    binding.seekSpeed.getProgressFloat(), pitchSemi);
            // Copied to a final local so the anonymous listener can capture it.
            final String finalFileNameOut = fileNameOut;
            writter.setFileWritingListener(new SoundStreamFileWriter.FileWritingListener() {
                @Override
                public void onFinishedWriting(boolean success) {
                    LogUtil.e("--------------------", "onFinishedWriting" + success);
                    // This hides the writer's loading dialog first, because startTransformation
                    // shows the same dialog again for the conversion.
                    hideLoadingDialog();
                    // The listener fires whether or not writing succeeded. A failure is reported;
                    // otherwise it either records the file or hands the intermediate to FFmpeg for
                    // conversion.
                    if (!success) ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
                    else if (format.equals("aac")) insert(finalFileNameOut);
                    else startTransformation(finalFileNameOut, saveName, format);
                }

                @Override
                public void onProgressChanged(int track, double percentage, long position) {
                    LogUtil.e("--------------------", percentage + "onProgressChanged" + position);
                }

                @Override
                public void onTrackEnd(int track) {
                    LogUtil.e("--------------------", "onTrackEnd");
                }

                @Override
                public void onExceptionThrown(String errorMsg) {
                    LogUtil.e("--------------------", errorMsg);
                    // An exception also closes the loading dialog, so the screen is not left
                    // blocked.
                    hideLoadingDialog();
                }
            });
            // Writing runs on a new thread. The loading dialog is shown just after the start, and
            // the finish or exception callback hides it.
            new Thread(writter).start();
            writter.start();
            showLoadingDialog();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
        }
    }

    private void setObservable() {
        // This guard keeps a second call from starting another timer.
        if (observable == null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()) //子线程运行
                    .observeOn(AndroidSchedulers.mainThread()) //主线程回调
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Each tick runs on the main thread and copies the played duration,
                            // divided by 1000, into the bar, but only while playing and not
                            // paused. This is the scale that seekTo later multiplies back.
                            if (isPlay && player != null && !player.isPaused()) {
                                binding.seekBar.setProgress(Math.round(player.getPlayedDuration() / 1000));
                            }
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval from touching the binding after destroy. Errors from stop
        // are caught so that teardown completes.
        if (observable != null) observable.dispose();
        try {
            if (player != null) player.stop();
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing, so leaving the screen goes only through the
        // back icon. Other keys return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }


    //FFmpeg接口
    private void startTransformation(String path, String saveName, String format) {
        // Shows the loading dialog again, then builds the final path and runs FFmpeg on an io
        // thread. It delivers either the output path or an empty string to the main thread.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // The final name follows the same rule as aac in save: the given name
                            // or a timestamp, with a timestamp appended if the file already
                            // exists.
                            String fileNameOut = FileUtils.getSavePath(mContext)
                                    + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName)
                                    + "." + format;
                            if (FileUtils.isPathExist(fileNameOut)) {
                                fileNameOut = FileUtils.getSavePath(mContext)
                                        + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName)
                                        + VTBTimeUtils.currentDateParserLong()
                                        + "." + format;
                            }

                            // Each template has two %s slots, input then output, in the order
                            // FFmpeg reads them. A format not listed leaves cmd empty, which ends
                            // as a save error.
                            String cmd = "";
                            if (format.equals("wav"))
                                cmd = "ffmpeg -i %s -f wav %s";//wav转换
                            else if (format.equals("mp3"))
                                cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";//mp3转码
                            else if (format.equals("aac"))
                                cmd = "ffmpeg -i %s -acodec aac -strict experimental -y %s";//aac转码
                            else if (format.equals("m4a")) cmd = "ffmpeg -i %s %s";//m4a转换
                            else if (format.equals("flac"))
                                cmd = "ffmpeg -i %s -acodec flac -compression_level 12 %s";

                            if (StringUtils.isEmpty(cmd)) {
                                emitter.onNext("");
                            } else {
                                // This runs synchronously on the io thread, so the emit below
                                // happens only after FFmpeg returns; a failed conversion emits "".
                                int[] code = {-1};
                                // The one-element array lets the callback hand back the result
                                // code. The value stays -1 if onEnd never fires, and that counts
                                // as failure.
                                ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, path, fileNameOut), new OnHandleListener() {
                                    @Override
                                    public void onBegin() {

                                    }

                                    @Override
                                    public void onEnd(int resultCode, String resultMsg) {
                                        code[0] = resultCode;
                                    }

                                    @Override
                                    public void onProgress(int progress, int duration) {
                                        LogUtil.e("--------------------", progress + "onProgress" + duration);
                                    }

                                    @Override
                                    public void onMsg(String message) {

                                    }
                                });
                                emitter.onNext(code[0] == 0 ? fileNameOut : "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception during naming or conversion also emits an empty
                            // result, so the dialog is still hidden and an error is shown.
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // The loading dialog closes on both outcomes. An empty result means there
                        // was no command, FFmpeg returned a nonzero code, or an exception
                        // occurred.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(result)) {
                            LogUtil.e("------------------", result);
                            insert(result);
                        } else {
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
                        }
                    }
                });
    }

    private void insert(String path) {
        // Reports success and records the path under the type_speed tag. Both direct aac saves and
        // converted files end here.
        ToastUtils.showShort(getString(R.string.toast_warn_success_save));
        VTBStringUtils.insert(mContext, path, "type_speed");
    }


    //获取音频文件封面
    private Bitmap getAudioCover(String path) {
        // A new retriever is used on each call and is released in the finally block.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        byte[] data;
        try {
            // For an unreadable file, or one without embedded art (the picture is null, so
            // data.length throws), the catch returns null, which leaves the default cover.
            mmr.setDataSource(path);
            data = mmr.getEmbeddedPicture();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                // Release runs for every outcome, and its own errors are ignored so they cannot
                // replace the returned bitmap or null.
                mmr.release();
            } catch (Exception ignored) {
            }
        }
    }
}
