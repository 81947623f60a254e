/*
 * Lets the user preview or save one audio file with effects applied. The file is passed in through
 * the intent extras "path" and "duration", and a MediaPlayerUtil plays the original. Processing
 * runs as a fixed chain of stages: speed and pitch, then equalizer, then style, then sound field,
 * then sample rate. Each stage is skipped when its setting still has its default value, and
 * otherwise writes a new file that becomes the next stage's input. The stages share the progress
 * dialog, save_path and isPreview. isPreview decides whether the last stage opens a player dialog
 * or shows a save toast.
 */
package com.alvenex.audio.ui.mime.effects;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.smp.soundtouchandroid.SoundStreamFileWriter;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityEffectsBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.AudioPlayDialog;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.alvenex.audio.widget.dialog.effect.EffectChangeOnclick;
import com.alvenex.audio.widget.dialog.effect.SettingEffectDialog;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频效果
 */
public class EffectsActivity extends WrapperBaseActivity<ActivityEffectsBinding, BasePresenter> implements EffectChangeOnclick {

    private String duration;
    /**
     * Used only to show the source file's name in tvAudio.
     */
    private File mFile;
    /**
     * Input to the first stage that runs. Every output file also takes its format suffix from this
     * path, whatever stage produced it.
     */
    private String audioPath;
    /**
     * Its callbacks and MyHandler drive the play icon and the position seek bar.
     */
    private MediaPlayerUtil player;
    private SettingEffectDialog dialog;
    /**
     * builder.isMade() is read by the preview and save guards. The builder's OK listener is this
     * activity, so settings arrive through eqChange, styleChange, soundFieldChange and
     * environmentChange.
     */
    private SettingEffectDialog.Builder builder;
    private FFmepgProgressDialog progressDialog;
    /**
     * One progress dialog serves the whole chain. Each stage changes its title and progress, and
     * it is dismissed either on the first failure or at the end.
     */
    private FFmepgProgressDialog.Builder progressDialogBuilder;
    private FileNameInputDialog nameDialog;
    /**
     * Edits the text of tvSaveName, which every stage uses as the prefix of its output file name.
     */
    private FileNameInputDialog.Builder nameBuilder;

    /**
     * tempo starts at 1 and pitchSemi at 0, which the save and preview checks read as "no speed or
     * pitch change". The speed slider stores progress/100, so 100% gives 1.0; the pitch slider
     * stores its raw progress in semitones.
     */
    private float tempo = 1, pitchSemi = 0;
    /**
     * When empty, the equalizer stage is skipped. eqChange fills it with eighteen entries.
     */
    private List<String> bandList = new ArrayList<>();//均衡器数据
    /**
     * Only values 2 to 5 are given a filter; 1 skips the style stage.
     */
    private int style = 1;//风格  1.原声 2.回音 3.颤音 4.快速 5.慢速
    /**
     * Only values 2 to 5 are given a filter; 1 skips the sound-field stage.
     */
    private int soundField = 1;// 1.原声 2.立体声 3.单声道 4.左声道 5.右声道

    /**
     * The string "0" skips the last stage. Any other value is inserted as the ffmpeg -ar argument.
     */
    private String ar = "0";//环境音
    /**
     * Holds the output of the most recent finished stage. A non-empty value lets a later save
     * reuse it instead of processing again. Renaming or any setting change clears it.
     */
    private String save_path = "";//修改后的文件路径
    /**
     * Set by tab1 (true) and by save (false) before the chain starts. Read only by environment, so
     * it applies to whichever run finishes next.
     */
    private boolean isPreview=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_effects);
    }

    @Override
    public void initView() {
        builder = new SettingEffectDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOkListener(this);

        progressDialogBuilder = new FFmepgProgressDialog.Builder(mContext);
        progressDialog = progressDialogBuilder.create();

        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        // A missing "path" extra leaves audioPath null, and new File(null) below then throws a
        // NullPointerException.
        audioPath = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        mFile = new File(audioPath);

        binding.tvAudio.setText(mFile.getName());

        player = new MediaPlayerUtil(new MyHandler());
        // The seek bar's maximum is set to the player's duration, so its progress and player
        // positions use the same units.
        player.startMusic(audioPath, mp -> {//音频加载监听
            player.rePlayMusic();
            binding.seekBar.setMax(player.getDuration());
            binding.ivPlay.setImageResource(R.mipmap.icon_pause_big);
            binding.tvDuration.setText(VTBStringUtils.durationToString(player.getDuration()));
        }, mp -> {//播放结束监听
            binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
        });
    }

    @Override
    public void bindEvent() {
        //监听播放进度
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the thumb is released, not on every drag step.
                player.seekTo(seekBar.getProgress());
            }
        });

        //速度
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: progress 150 shows "150%" and sets tempo to 1.5. Clearing save_path
                // makes the next save run the chain again.
                binding.tvDuration2.setText(seekBar.getProgress() + "%");
                tempo = (float) (seekBar.getProgress() / 100.0);
                save_path = "";
            }
        });

        //音调
        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvDuration3.setText(seekBar.getProgress() + "");
                // Stored as the raw slider value in semitones, so the default value of 0 matches progress 0.
                pitchSemi = seekBar.getProgress();
                save_path = "";
            }
        });

        // One callback handles every clickable view in the layout, keyed by view id below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_play://播放
                if (player.isPlaying()) {//当前正在播放
                    player.pauseMusic();
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                } else {
                    player.rePlayMusic();
                    binding.ivPlay.setImageResource(R.mipmap.icon_pause_big);
                }
                break;
            // Preview pauses playback first, then runs the full chain with isPreview true. The
            // player dialog opens only if every stage succeeds.
            case R.id.tab1:
                player.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.icon_play_big);

                // With no dialog settings made and default speed and pitch, nothing is processed.
                // Unlike save, preview does not check save_path, so it always processes again.
                if (!builder.isMade() && tempo == 1 && pitchSemi == 0) {
                    ToastUtils.showShort("没有进行任何操作");
                    return;
                }
                isPreview=true;
                adjustSpeedAndPitch();//调整音速音调
                break;
            case R.id.tab2:
                // tab2 to tab6 open the same settings dialog, each passing a different page number
                // to showDialog.
                builder.showDialog(2);
                dialog.show();
                break;
            case R.id.tab3:
                builder.showDialog(3);
                dialog.show();
                break;
            case R.id.tab4:
                builder.showDialog(4);
                dialog.show();
                break;
            case R.id.tab5:
                builder.showDialog(5);
                dialog.show();
                break;
            case R.id.tab6:
                builder.showDialog(6);
                dialog.show();
                break;
            case R.id.tv_save_name://保存重命名
                // The dialog is given the current name and the source format. On OK it writes the
                // new name back into tvSaveName.
                nameBuilder.setName(binding.tvSaveName.getText().toString(), VTBStringUtils.getFormat(audioPath))
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View view, int position, Object value) {
                                binding.tvSaveName.setText(value.toString());

                                save_path="";//重命名后，需要重置文件路径，保存时重新处理

                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                            }
                        });
                nameDialog.show();
                break;
            // A finished preview also leaves save_path set. Saving right after a preview therefore
            // reports that preview file and does not process again.
            case R.id.tv_save://保存
                player.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.icon_play_big);

                if (!builder.isMade() && tempo == 1 && pitchSemi == 0) {
                    ToastUtils.showShort("没有进行任何操作");
                    return;
                }
                //保存路径不为空，不需要再次处理
                if (!StringUtils.isEmpty(save_path)) {
                    ToastUtils.showShort(getString(R.string.toast_warn_success_save) + "-->" + save_path);
                } else {
                    isPreview=false;
                    adjustSpeedAndPitch();//调整音速音调
                }
                break;



        }
    }


    /**
     * 调整音速音调
     */
    private void adjustSpeedAndPitch() {
        // Only shows the dialog if it is not already up, so a second click during a run does not
        // show it twice.
        progressDialogBuilder.setTitle("调整音速音调...");
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        //没有调整速度和音调，直接执行下一个操作
        if (tempo == 1 && pitchSemi == 0) {
            equalizer(audioPath);
            return;
        }

        // The name is tvSaveName (or a timestamp when it is empty), then a timestamp, then the
        // source format. Example: name "song" gives save dir/song + timestamp + format.
        String save = FileUtils.getSavePath(mContext) + File.separator +
                (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() :
                        binding.tvSaveName.getText().toString())
                + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);
        try {
            LogUtil.e("---------------------", "tempo   " + tempo + ("pitchSemi    " + pitchSemi) + ("Progress"));
            SoundStreamFileWriter mSoundStreamFileWriter = new SoundStreamFileWriter(1, audioPath, save, tempo, pitchSemi);
            mSoundStreamFileWriter.setFileWritingListener(new SoundStreamFileWriter.FileWritingListener() {
                @Override
                public void onProgressChanged(int track, double currentPercentage, long position) {
                    //回调不在主线程，切到主线程更新进度
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The value is multiplied by 100 and truncated; for example 0.457
                            // becomes 45.
                            progressDialogBuilder.setProgress((int) (currentPercentage * 100));
                        }
                    });
                    LogUtil.e("--------------------", currentPercentage + "onProgressChanged" + position);
                }

                @Override
                public void onTrackEnd(int track) {
                    LogUtil.e("--------------------", "onTrackEnd");
                }

                @Override
                public void onExceptionThrown(String message) {
                    // Only the dialog is closed here; save_path keeps whatever it held before.
                    LogUtil.e("--------------------", message);
                    progressDialog.dismiss();
                }

                @Override
                public void onFinishedWriting(boolean isSuccess) {
                    LogUtil.e("--------------------", "onFinishedWriting" + isSuccess);
                    if (isSuccess) {
                        // save_path points at this intermediate file. A later failing stage clears
                        // it again.
                        save_path = save;
                        //2.均衡器
                        equalizer(save);
                    } else {
                        progressDialog.dismiss();
                    }

                }
            });
            new Thread(mSoundStreamFileWriter).start();
            mSoundStreamFileWriter.start();
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }


    //均衡器
    private void equalizer(String path) {
        // Observable.just(1) with subscribeOn(io) moves the equalizer work off the main thread.
        // style and the later stages are called directly from here, so they run on the same
        // thread. UI changes are posted back with runOnUiThread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        //1.没有均衡器操作，直接执行下一个操作
                        if (bandList.size() <= 0) {
                            style(path);
                            return;
                        }
                        // Same naming as the speed stage, except that "2" is inserted between the
                        // name and the timestamp.
                        String save = FileUtils.getSavePath(mContext) + File.separator +
                                (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() :
                                        binding.tvSaveName.getText().toString()) + "2" + VTBTimeUtils.currentDateParserLong()
                                + VTBStringUtils.getFormat(audioPath);
                        // The command is built by FFmpegUtil.audioEqualizer from the input path,
                        // the eighteen band values and the output path.
                        new FFmpegHandler(null).executeSync(FFmpegUtil.audioEqualizer(path,
                                bandList, save), new OnHandleListener() {
                            @Override
                            public void onBegin() {
                                runOnUiThread(() -> progressDialogBuilder.setTitle("均衡器..."));
                            }

                            @Override
                            public void onProgress(int progress, int max) {
                                runOnUiThread(() -> {
                                    Log.e("---------", progress + "---");
                                    progressDialogBuilder.setProgress(progress);
                                });
                            }

                            @Override
                            public void onMsg(String msg) {

                            }

                            @Override
                            public void onEnd(int result, String filePath) {
                                if (result != 0) {// a failed stage: no success shown, no earlier path kept
                                    progressDialog.dismiss();
                                    save_path = "";
                                    return;
                                }
                                // Recorded before the next stage starts, so it names the newest
                                // finished output.
                                save_path = save;
                                //3.风格
                                style(save);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached if accept throws. The dialog is closed and save_path is left
                        // unchanged.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //风格
    private void style(String path) {

        // The output name is computed before the skip check, and also carries the "2" marker.
        String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() :
                binding.tvSaveName.getText().toString()) + "2" + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);

        //1.原声   原声就是其他都没有执行   这里propertyStr 为空
        if (style == 1) {
            soundField(path);
            return;
        }

        // Each template has two %s slots, filled by getFFmpegCmd with the input path and then the
        // output path.
        String propertyStr = "";
        //回音
        if (style == 2) {
            // ffmpeg aecho filter with gains, a 1000 ms delay and a decay.
            propertyStr = "ffmpeg -i %s -af aecho=0.7:0.7:1000:0.5 %s";
        }
        //颤音
        if (style == 3) {
            // ffmpeg tremolo with frequency 5 and depth 0.9.
            propertyStr = "ffmpeg -i %s -af tremolo=5:0.9 %s";
        }
        //快速
        if (style == 4) {
            // ffmpeg atempo=2.0 plays at double speed. This is separate from the tempo slider's
            // stage.
            propertyStr = "ffmpeg -i %s -filter_complex atempo=2.0 %s";
        }
        //慢速
        if (style == 5) {
            propertyStr = "ffmpeg -i %s -filter aecho=0.8:0.88:6:0.4 %s";
        }

        new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(propertyStr, path, save), new OnHandleListener() {
            @Override
            public void onBegin() {
                runOnUiThread(() -> progressDialogBuilder.setTitle("风格更改..."));
            }

            @Override
            public void onProgress(int progress, int max) {
                runOnUiThread(() -> {
                    progressDialogBuilder.setProgress(progress);
                });
            }

            @Override
            public void onMsg(String msg) {

            }

            @Override
            public void onEnd(int result, String filePath) {
                if (result != 0) {// a failed stage: no success shown, no earlier path kept
                    progressDialog.dismiss();
                    save_path = "";
                    return;
                }
                // Set before handing off, so it points at this output even while the next stage
                // runs.
                save_path = save;
                //4.声场
                soundField(save);
            }
        });
    }

    //声场
    private void soundField(String path) {
        String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() :
                binding.tvSaveName.getText().toString()) + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);

        //1.原声   原声就是其他都没有执行   这里propertyStr 为空
        if (soundField == 1) {
            environment(path);
            return;
        }

        String propertyStr = "";
        //立体声
        if (soundField == 2) {
            // -ac 2 sets two output channels.
            propertyStr = "ffmpeg -i %s -ac 2 %s";
        }
        //单声道
        if (soundField == 3) {
            // -ac 1 mixes the output to a single channel.
            propertyStr = "ffmpeg -i %s -ac 1 %s";
        }
        //左声道
        if (soundField == 4) {
            // Gives mono output taken from input channel c0, the left one.
            propertyStr = "ffmpeg -i %s -af pan=mono|c0=c0 %s";
        }
        //右声道
        if (soundField == 5) {
            // Gives mono output taken from input channel c1, the right one.
            propertyStr = "ffmpeg -i %s -af pan=mono|c0=c1 %s";
        }

        new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(propertyStr, path, save), new OnHandleListener() {
            @Override
            public void onBegin() {
                runOnUiThread(() -> progressDialogBuilder.setTitle("声场..."));
            }

            @Override
            public void onProgress(int progress, int max) {
                runOnUiThread(() -> {
                    progressDialogBuilder.setProgress(progress);
                });
            }

            @Override
            public void onMsg(String msg) {
            }

            @Override
            public void onEnd(int result, String filePath) {
                if (result != 0) {// a failed stage: no success shown, no earlier path kept
                    progressDialog.dismiss();
                    save_path = "";
                    return;
                }
                // Recorded as the newest output before the sample-rate stage starts.
                save_path = save;

                //执行最后一个操作 -- 环境音
                environment(save);
            }
        });
    }

    /**
     * Final stage, so it ends every successful run. It either opens the player dialog (preview) or
     * shows the saved path (save).
     */
    private void environment(String path) {
        //1.不改变 ar  = 0    这里propertyStr  和ar 初始值一样
        if (ar.equals("0")) {
            progressDialog.dismiss();
            save_path = path;
            // This may run on the io thread that began in equalizer, so the dialog and toast are
            // posted to the main thread.
            runOnUiThread(() -> {
                if (isPreview){
                    //保存后，播放音频
                    AudioPlayDialog.newInstance(path).show(mContext.getSupportFragmentManager(), "EffectsActivity");
                }else{
                    ToastUtils.showShort(getString(R.string.toast_warn_success_save) + "-->" + save_path);
                }

            });
            return;
        }

        String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() :
                binding.tvSaveName.getText().toString()) + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);

        //环境音
        String propertyStr = "ffmpeg -i %s -ar " + ar + " %s";

        new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(propertyStr, path, save), new OnHandleListener() {
            @Override
            public void onBegin() {
                runOnUiThread(() -> progressDialogBuilder.setTitle("环境音..."));
            }

            @Override
            public void onProgress(int progress, int max) {
                runOnUiThread(() -> {
                    progressDialogBuilder.setProgress(progress);
                });
            }

            @Override
            public void onMsg(String msg) {
            }

            @Override
            public void onEnd(int result, String filePath) {
                if (result != 0) {// a failed stage: no success shown, no earlier path kept
                    progressDialog.dismiss();
                    save_path = "";
                    return;
                }
                // On success, the dialog is closed before the result is shown.
                progressDialog.dismiss();

                runOnUiThread(() -> {
                    // save_path is assigned inside the main-thread runnable, just before it is
                    // shown or played.
                    save_path = save;
                    if (isPreview) {
                        //保存后，播放音频
                        AudioPlayDialog.newInstance(save_path).show(mContext.getSupportFragmentManager(), "EffectsActivity");
                    } else {
                        ToastUtils.showShort(getString(R.string.toast_warn_success_save) + "-->" + save_path);
                    }

                });
            }
        });
    }

    @Override
    public void eqChange(List<String> bandList) {
        this.bandList.clear();
        save_path = "";
        if (bandList == null || bandList.size() == 0) {
            return;
        }
        this.bandList.add(bandList.get(0));
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add(bandList.get(1));
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add(bandList.get(2));
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add(bandList.get(3));
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add("10");
        this.bandList.add(bandList.get(4));
        this.bandList.add("10");
    }

    @Override
    public void styleChange(int style) {
        this.style = style;
        save_path = "";
    }

    @Override
    public void soundFieldChange(int soundField) {
        this.soundField = soundField;
        save_path = "";
    }

    @Override
    public void environmentChange(String environment) {
        this.ar = environment;
        save_path = "";
    }


    @Override
    protected void onStop() {
        super.onStop();

        player.pauseMusic();
        binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        player.stopMusic();
    }

    /**
     * Created in initView, so with the no-argument constructor it is bound to that thread's
     * looper.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0x00 moves the seek bar and the current-time label to the player's current
            // position.
            if (msg.what == 0x00) {
                //设置拖动条走动
                binding.seekBar.setProgress(player.getCurrentPosition());
                binding.tvCurrent.setText(VTBStringUtils.durationToString(player.getCurrentPosition()));
            }
        }
    }
}
