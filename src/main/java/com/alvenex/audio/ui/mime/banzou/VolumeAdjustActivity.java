/*
 * Lets the user raise or lower an audio file's loudness by up to 20 dB either way, preview the
 * result and export it in a chosen format. The slider and the add/reduce buttons set a dB value
 * and scale live playback volume. Preview and save both run an ffmpeg volume filter on a
 * background thread through getAudio, which records the last rendered dB and path in tempDb and
 * tempPath so an unchanged preview is not rendered again. play shares isPlay and playerPath with
 * the click handler and with a one-second timer that mirrors the player position onto the seek
 * bar. onDestroy releases the player and disposes the timer and any running render.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityVolumeAdjustBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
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
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class VolumeAdjustActivity extends BaseActivity<ActivityVolumeAdjustBinding, BasePresenter> {

    /**
     * Created in initView with a null argument and used only through executeSync in getAudio, so
     * results come back through the listener passed to each call.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Drives playback; play, the click handler, the seek bar listener and the timer all use it,
     * and onDestroy releases it.
     */
    private MediaPlayerUtil playerUtil;
    /**
     * The builder is kept so each rename click can set the current name, type and a fresh OK
     * listener before showing the single dialog built from it in initView.
     */
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    /**
     * One popup reused for picking the format; a selection only changes the type label.
     */
    private SingleSelectedPop popwindow;
    /**
     * Source file from the intent's "path" extra; 0 dB previews play it directly and every render
     * reads from it.
     */
    private String audioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_volume_adjust);
    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        // A "path" extra is required: new File(audioPath) below throws on null.
        audioPath = getIntent().getStringExtra("path");
        // This duration text is shown until the player prepares and replaces it with the measured
        // duration.
        String duration = getIntent().getStringExtra("duration");
        binding.tvDurationTotal.setText(duration);
        binding.tvName02.setText(new File(audioPath).getName());
        // Starts the position timer once for the activity's lifetime.
        setObservable();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The slider spans -20 to +20 dB in whole steps with 10 sections, so section marks are 4
        // dB apart, starting at 0.
        binding.seekVolume.getConfigBuilder()
                .min(-20)
                .max(20)
                .progress(0)
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorBlue167))
                .showSectionText()
                .showThumbText()
                .build();
        binding.seekVolume.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                Log.e("AA", "onStopTrackingTouch  pitch  " + progress + " , " + progressFloat);
                // Positive values get an explicit plus; negative values already carry their minus
                // sign and 0 shows as 0分贝.
                if (binding.seekVolume.getProgress() > 0) {
                    binding.tvSize.setText("+" + binding.seekVolume.getProgress() + "分贝");
                } else {
                    binding.tvSize.setText(binding.seekVolume.getProgress() + "分贝");
                }

                if (playerUtil != null) {
                    // Live volume is a linear factor derived from the step: +10 gives (10+100)/100
                    // = 1.1 and -20 gives 0.8; rendered files use the dB value through ffmpeg
                    // instead.
                    playerUtil.setVolume((progress + 100) / 100f);
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts; onPrepared sets the bar's max to the
                // duration, so progress is a player position.
                if (playerUtil != null) playerUtil.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //退出
                finish();
                break;
            case R.id.tv_name:   // 重命名
                // The current save name and type label prefill the dialog; the OK listener is
                // replaced on each click and its object becomes the new name.
                nameBuilder.setName(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View v, int pos, Object obj) {
                                binding.tvSaveName.setText(obj.toString());
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                            }
                        });
                nameDialog.show();
                break;
            case R.id.con_se_type:  // 选择保存导出类型
                // The chosen entry's key becomes the type label, which the rename dialog reads as
                // its type.
                popwindow.showPop(v, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int pos, Object obj) {
                        SingleSelectedEntity data = (SingleSelectedEntity) obj;
                        binding.tvSeType.setText(data.getKey());
                    }
                });
                break;
            case R.id.iv_play:
                if (playerUtil != null) {
                    // When idle this plays the untouched source; otherwise it pauses and resets
                    // the icon and flag itself rather than going through play.
                    if (!isPlay) {
                        play(audioPath);
                    } else {
                        playerUtil.pauseMusic();
                        binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                        isPlay = false;
                    }
                }
                break;
            case R.id.tv_play:
                // tempDb starts at 0, so before any render the first branch always wins over the
                // second; tempPath is also set by a successful export, so the second branch can
                // replay an exported file.
                if (binding.seekVolume.getProgress() == 0) {    // 没有改变分贝  获取原有音频
                    play(audioPath);
                } else if (binding.seekVolume.getProgress() == tempDb) { // 改变的值与上次保存的相同 get 保存的路径
                    play(tempPath);
                } else { // 分贝已改变  重新生成音频
                    getAudio("", "", audioPath, true);
                }
                break;
            case R.id.btn_save:         // 保存
            case R.id.tv_save:
                // Saving at 0 dB is refused because the output would keep the source level.
                if (binding.seekVolume.getProgress() == 0) {
                    ToastUtils.showShort("请先调整分贝数值");
                    return;
                }
                // The default name ends in a twelve-digit yyMMddHHmmss timestamp.
                String saveName = "音量调节" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                new AudioExportDialog(this, saveName, (eName, eType) -> {
                    // Export always renders from audioPath, not from a preview file, using the
                    // dialog's name and type.
                    getAudio(eName, eType, audioPath, false);
                }).show();
                break;
            case R.id.tv_stop:
                if (playerUtil != null) {
                    playerUtil.pauseMusic();
                }
                // Pauses and swaps the play and stop labels back.
                binding.tvPlay.setVisibility(View.VISIBLE);
                binding.tvStop.setVisibility(View.GONE);
                break;
            case R.id.iv_start_add: // 增加分贝
                // At the +20 cap the slider is left alone and only the label is rewritten;
                // otherwise it steps by 1 dB and relabels with the same sign rule as the slider.
                if (binding.seekVolume.getProgress() >= 20) {
                    binding.tvSize.setText("+20分贝");
                } else {
                    binding.seekVolume.setProgress(binding.seekVolume.getProgress() + 1);
                    if (binding.seekVolume.getProgress() > 0) {
                        binding.tvSize.setText("+" + binding.seekVolume.getProgress() + "分贝");
                    } else {
                        binding.tvSize.setText(binding.seekVolume.getProgress() + "分贝");
                    }
                }
                // Volume is reapplied in either case, e.g. stepping from 4 to 5 gives a factor of
                // 1.05.
                if (playerUtil != null) {
                    float volume = (binding.seekVolume.getProgress() + 100) / 100f;
                    playerUtil.setVolume(volume);
                }
                break;
            case R.id.iv_start_reduce: // 减少分贝
                // Mirrors the add case with a -20 floor, e.g. stepping from -3 to -4 gives a
                // factor of 0.96.
                if (binding.seekVolume.getProgress() <= -20) {
                    binding.tvSize.setText("-20分贝");
                } else {
                    binding.seekVolume.setProgress(binding.seekVolume.getProgress() - 1);
                    if (binding.seekVolume.getProgress() > 0) {
                        binding.tvSize.setText("+" + binding.seekVolume.getProgress() + "分贝");
                    } else {
                        binding.tvSize.setText(binding.seekVolume.getProgress() + "分贝");
                    }
                }
                if (playerUtil != null) {
                    float volume = (binding.seekVolume.getProgress() + 100) / 100f;
                    playerUtil.setVolume(volume);
                }
                break;
        }
    }

    /**
     * Set in play and by iv_play, cleared on pause, completion and destroy, and checked by the
     * timer before it touches the player.
     */
    private boolean isPlay;
    private int tempDb = 0; // 上次生成音频时的分贝值
    /**
     * Path of the last successful render, preview or export, paired with tempDb.
     */
    private String tempPath;
    private String playerPath; // 播放器当前载入的音频
    private Disposable conversion; // 进行中的生成，退出时取消
    /**
     * Renders sourcePath through ffmpeg's volume filter on an io thread and delivers the path on
     * the main thread. With isPlay true the output is a timestamp-named wav preview that is played
     * at once; otherwise it is saved under eName, or a timestamp when eName is empty, with
     * extension eType, and added to the database. Any success updates tempDb and tempPath. The
     * isPlay parameter hides the field of the same name inside this method.
     */
    private void getAudio(String eName, String eType, String sourcePath, boolean isPlay) {
        // The loading dialog is hidden only in the subscriber, on both success and failure.
        showLoadingDialog();
        conversion = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String type = isPlay ? "wav" : eType;
                String outPutPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + "." + type;
                if (!isPlay) {
                    outPutPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(eName) ? VTBTimeUtils.currentDateParserLong() : eName) + "." + type;
                    // A name clash is resolved by appending a timestamp instead of overwriting,
                    // e.g. song.mp3 becomes song<timestamp>.mp3.
                    if (FileUtils.isPathExist(outPutPath) ) {
                        outPutPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(eName) ? VTBTimeUtils.currentDateParserLong() : eName) + VTBTimeUtils.currentDateParserLong() + "." + type;
                    }
                }
                String mediaCode = "";
                // The template is chosen by extension; its placeholders take, in order, the source
                // path, the slider's integer dB and the output path, and the aac one adds -y to
                // overwrite.
                if (type.equals("wav")) {
                    mediaCode = "ffmpeg -i %s -filter: volume=%ddB -f wav %s"; //音量
                } else if (type.equals("mp3")) {
                    mediaCode = "ffmpeg -i %s -filter: volume=%ddB -f mp3 -acodec libmp3lame %s"; //音量
                } else if (type.equals("aac")) {
                    mediaCode = "ffmpeg -i %s -filter: volume=%ddB -acodec aac -strict experimental -y %s"; //音量
                } else if (type.equals("m4a")) {
                    mediaCode = "ffmpeg -i %s -filter: volume=%ddB %s"; //音量
                } else if (type.equals("flac")) {
                    mediaCode = "ffmpeg -i %s -filter: volume=%ddB -acodec flac -compression_level 12 %s"; //音量
                }
                // The dB value is read from the slider at run time on the io thread, not captured
                // when the click happened, so the slider value at execution decides the gain. The
                // call is synchronous, so the output path is emitted only after ffmpeg returns.
                int[] code = {-1};
                // The one-element array lets the anonymous listener store the exit code; it stays
                // -1 if onEnd never runs, which counts as failure.
                ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(mediaCode, sourcePath, binding.seekVolume.getProgress(), outPutPath), new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd(int resultCode, String resultMsg) {
                        code[0] = resultCode;
                    }

                    @Override
                    public void onProgress(int current, int total) {
                    }

                    @Override
                    public void onMsg(String message) {
                    }
                });
                // A failed run emits "", which the subscriber reports as failure.
                emitter.onNext(code[0] == 0 ? outPutPath : "");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread, so views can be updated here.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            LogUtil.e("------------------------", s);
                            // The slider is read again at delivery, so tempDb holds the slider's
                            // value when the result arrives.
                            tempDb = binding.seekVolume.getProgress();
                            tempPath = s;
                            if (isPlay) {
                                play(tempPath);
                            } else {
                                ToastUtils.showShort(getString(R.string.toast_warn_success_save));
                                VTBStringUtils.insert(mContext, s, "type_volume"); // 增加 到数据库中
                            }
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "音量调整"));
                        }
                    }
                });
    }

    /**
     * Plays tempNowPath or toggles pause, using isPlay as the screen's state and playerPath to
     * know which file the player holds.
     */
    private void play(String tempNowPath) {
        if (!isPlay) {
            isPlay = true;
            binding.ivPlay.setImageResource(R.mipmap.icon_stop_big);
            // The first play creates the player and sizes the seek bar from the prepared duration.
            // Later calls resume the existing player when it holds tempNowPath, and load it
            // otherwise, so a newly rendered preview is played.
            if (playerUtil.isPlayerNull()) {
                playerPath = tempNowPath;
                playerUtil.startMusic(tempNowPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                        // This duration drives both the seek bar range and the total-time label.
                        int dur = playerUtil.getDuration();
                        LogUtil.e("--------------","onPrepared"+mp.isPlaying());
                        binding.seekBar.setProgress(0);
                        // The seek bar's range is the duration in the player's time units, so seek
                        // positions and the one-second timer update share the same scale as
                        // seekTo and getCurrentPosition.
                        binding.seekBar.setMax(dur);
                        binding.tvDurationTotal.setText(VTBStringUtils.durationToString(dur));
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        LogUtil.e("--------------","onCompletion"+mp.isPlaying());
                        // Resets flag, icon, bar and time label; the player stays allocated, so
                        // the next play call takes the resume-or-reload branch.
                        isPlay = false;
                        binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrentTotal.setText("00:00");
                    }
                });
            } else if (tempNowPath.equals(playerPath)) {
                playerUtil.rePlayMusic();
            } else {
                playerPath = tempNowPath;
                playerUtil.next(tempNowPath);
            }
        } else {
            // With isPlay already set, a playing player is paused; a stopped one, e.g. after
            // tv_stop paused it without clearing isPlay, is reloaded with tempNowPath via next.
            if (playerUtil.isPlaying()) {
                isPlay = false;
                playerUtil.pauseMusic();
            } else {
                isPlay = true;
                playerPath = tempNowPath;
                playerUtil.next(tempNowPath);
            }
        }
    }

    /**
     * Handle for the position timer; the null check in setObservable keeps a second call from
     * starting another.
     */
    Disposable observable = null;
    private void setObservable(){
        if (observable == null){
            // Ticks on an io scheduler but updates views on the main thread, and writes only while
            // isPlay is set and the player reports playing, so a paused or finished track keeps
            // its shown position.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            if (isPlay && playerUtil.isPlaying()){
                                LogUtil.e("-------------------", "定时器"+ playerUtil.getCurrentPosition());
                                binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                                binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));
                            }
                        }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing isPlay first makes any timer tick that still runs skip its player calls.
        isPlay = false;
        if (playerUtil != null) playerUtil.release();
        if (observable != null) observable.dispose();
        // Disposing the render stops delivery to the subscriber, so no toast, playback or database
        // insert follows after the activity is gone.
        if (conversion != null) conversion.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing; other keys return false without calling
        // super, so leaving the screen goes through iv_back.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
