/*
 * Runs one ffmpeg audio filter over the file named by the intent's "path" extra. On start it
 * filters the file into a wav preview in the temp folder and draws the original and the preview as
 * scrollable waves. The preview can be played while a 500 ms ticker moves the seek bar, the time
 * texts and both waves. Saving asks for a name and format, runs the same filter into the save
 * folder and records the file under recordType. A subclass changes only the layout, filter, label
 * and record type, through the package-private constructor; the static command, run and showWave
 * helpers do the ffmpeg and wave work.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityAudioNoiseBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.AudioExportDialog;
import com.alvenex.audio.widget.view.wave02.SoundFile02;
import com.alvenex.audio.widget.view.wave02.WaveformView_1;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * 音频降噪: the picked file and its denoised version (ffmpeg afftdn) as two waves, a play bar for
 * the denoised version, and the save under a name and format. StereoActivity runs the same screen
 * with its own layout, filter, label and record type.
 */
public class AudioNoiseActivity extends BaseActivity<ActivityAudioNoiseBinding, BasePresenter> {

    private final int layout;
    private final String filter;
    private final String label;
    private final String recordType;
    private FFmpegHandler ffmpegHandler;
    private MediaPlayerUtil playerUtil;
    private SingleSelectedPop popwindow;
    private String audioPath;
    private String tempPath; // the filtered preview, once made
    private boolean isPlay;
    private Disposable observable;

    /**
     * Android creates activities through this public no-argument constructor, so the noise-filter
     * settings are fixed here.
     */
    public AudioNoiseActivity() {
        this(R.layout.activity_audio_noise, "-af afftdn=nf=-25", "音频降噪", "type_noise");
    }

    /**
     * Package-private, so only classes in this package, such as StereoActivity, can supply another
     * layout, filter, label and record type.
     */
    AudioNoiseActivity(int layout, String filter, String label, String recordType) {
        this.layout = layout;
        this.filter = filter;
        this.label = label;
        this.recordType = recordType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layout);
    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);
        popwindow = new SingleSelectedPop(mContext);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        binding.tvName02.setText(new File(audioPath).getName());
        // The duration extra is shown as given; tvDurationTotal is replaced by the player's own
        // length once playback is prepared.
        binding.tvDuration.setText("/" + duration);
        binding.tvDurationTotal.setText(duration);
        showWave(this, audioPath, binding.waveview, binding.llWaveContent, binding.llTimeCounter1);
        // An empty name makes getAudio name the preview by timestamp, and the preview is wav
        // whatever format is saved later.
        getAudio("", "wav", true);
        observable = Observable.interval(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                    // Ticks keep arriving while paused; they only update the views while playback
                    // is on.
                    if (!isPlay || !playerUtil.isPlaying()) return;
                    int now = playerUtil.getCurrentPosition();
                    binding.seekBar.setProgress(now);
                    binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(now));
                    binding.tvCurrent.setText(VTBStringUtils.durationToString(now));
                    binding.tvCurrent02.setText(VTBStringUtils.durationToString(now));
                    int max = Math.max(1, binding.seekBar.getMax());
                    // The playhead moves the waves by the same fraction of their width: a 6000 px
                    // wave at 15000 of 30000 ms scrolls to 3000 px. The long product avoids int
                    // overflow on wide waves, and the max of 1 avoids dividing by zero.
                    binding.hlvScroll.scrollTo((int) ((long) binding.llWaveContent.getWidth() * now / max), 0);
                    binding.hlvScroll02.scrollTo((int) ((long) binding.llWaveContent02.getWidth() * now / max), 0);
                });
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
                playerUtil.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.con_se_type:
                popwindow.showPop(v, VtbConstants.getFormatList(), null, (view, pos, obj) -> binding.tvSeType.setText(((SingleSelectedEntity) obj).getKey()));
                break;
            case R.id.iv_play:
                // A second tap pauses but keeps the player, so the next tap resumes through
                // rePlayMusic instead of reopening the file.
                if (isPlay) {
                    isPlay = false;
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                    break;
                }
                isPlay = true;
                binding.ivPlay.setImageResource(R.mipmap.icon_stop_big);
                if (!playerUtil.isPlayerNull()) {
                    playerUtil.rePlayMusic();
                    break;
                }
                // The player is only opened when none exists: it opens the preview once that is
                // ready, otherwise the original file.
                playerUtil.startMusic(tempPath != null ? tempPath : audioPath, mp -> {
                    playerUtil.rePlayMusic();
                    // The seek bar is scaled in milliseconds, the same unit that
                    // getCurrentPosition and seekTo use.
                    binding.seekBar.setMax(playerUtil.getDuration());
                    binding.tvDurationTotal.setText(VTBStringUtils.durationToString(playerUtil.getDuration()));
                }, mp -> {
                    isPlay = false;
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                    binding.seekBar.setProgress(0);
                    binding.tvCurrentTotal.setText("00:00");
                });
                break;
            case R.id.btn_save:
            case R.id.tv_save:
                // The default name is the label plus a yyMMddHHmmss stamp, so repeated saves
                // differ by the second.
                String saveName = label + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                new AudioExportDialog(mContext, saveName, (eName, eType) -> getAudio(eName, eType, false)).show();
                break;
        }
    }

    /** Filters the picked file: into a preview wav shown in the second panel, or saved as eName.eType. */
    private void getAudio(String eName, String eType, boolean isPreview) {
        showLoadingDialog();
        Observable.fromCallable(() -> {
            // A preview goes to the temp folder and a save to the save folder; both apply the
            // filter to the original file, never to the preview.
            String dir = isPreview ? FileUtils.getTempFilePath(mContext) : FileUtils.getSavePath(mContext);
            String outPutPath = dir + File.separator + (StringUtils.isEmpty(eName) ? VTBTimeUtils.currentDateParserLong() : eName) + "." + eType;
            // A taken name gets the current stamp appended, so "clean.mp3" becomes "clean" plus
            // the stamp plus ".mp3"; an empty name just gets a fresh stamp.
            if (FileUtils.isPathExist(outPutPath)) {
                outPutPath = dir + File.separator + eName + VTBTimeUtils.currentDateParserLong() + "." + eType;
            }
            // ffmpeg runs synchronously here on the io thread; only the resulting path crosses
            // back to the main thread.
            return run(ffmpegHandler, command(filter, eType), audioPath, outPutPath);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            hideLoadingDialog();
            // An empty path means ffmpeg failed; the toast names this screen's label.
            if (StringUtils.isEmpty(s)) {
                ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), label));
            } else if (isPreview) {
                tempPath = s; // played from now on
                // Releasing the player makes the next play tap open the new preview through
                // tempPath.
                playerUtil.release();
                isPlay = false;
                binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                binding.tvName03.setText(new File(s).getName());
                binding.tvDuration02.setText("/" + VTBStringUtils.durationToString(VTBStringUtils.getLocalVideoDuration(s)));
                showWave(this, s, binding.waveview02, binding.llWaveContent02, binding.llTimeCounter02);
            } else {
                binding.tvSaveName.setText(new File(s).getName());
                binding.tvSeType.setText(eType);
                ToastUtils.showShort(getString(R.string.toast_warn_success_save));
                // The saved file is recorded under this screen's recordType, such as "type_noise"
                // or "type_stereo".
                VTBStringUtils.insert(mContext, s, recordType);
            }
        });
    }

    /** The ffmpeg template that runs filter and writes the format type: wav, mp3, aac, m4a or flac. */
    static String command(String filter, String type) {
        // Each known format adds its container or codec options; m4a and any other type add
        // nothing, leaving ffmpeg to choose by the output file's extension.
        String code = type.equals("wav") ? " -f wav" : type.equals("mp3") ? " -f mp3 -acodec libmp3lame"
                : type.equals("aac") ? " -acodec aac -strict experimental" : type.equals("flac") ? " -acodec flac -compression_level 12" : "";
        // For filter "-af afftdn=nf=-25" and "mp3" the template is "ffmpeg -i %s -af afftdn=nf=-25
        // -f mp3 -acodec libmp3lame -y %s", where the two %s are input and output; -y lets ffmpeg
        // overwrite the output.
        return "ffmpeg -i %s " + filter + code + " -y %s";
    }

    /** Runs the template on in and out; out when ffmpeg succeeded, otherwise "". */
    static String run(FFmpegHandler handler, String cmd, String in, String out) {
        // The code is held in an array because the anonymous listener can only write through an
        // effectively final variable. It starts at -1, so a run whose onEnd never reports 0 yields
        // "".
        int[] code = {-1};
        handler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, in, out), new OnHandleListener() {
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
        return code[0] == 0 ? out : "";
    }

    /** Shows the wave of path in a panel as VideoPreviewActivity does: 60dp and one time label a second. */
    static void showWave(BaseActivity<?, ?> activity, String path, WaveformView_1 waveview, LinearLayout content, LinearLayout counter) {
        // The sound file is decoded on an io thread; drawing and sizing happen back on the main
        // thread.
        Observable.fromCallable(() -> SoundFile02.create(path, null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(soundFile -> {
                    if (activity.isDestroyed()) return;
                    waveview.setLine_offset(42);
                    waveview.setSoundFile(soundFile);
                    waveview.recomputeHeights(activity.getResources().getDisplayMetrics().density);
                    // The panel is 60dp per whole second, with at least one: a 95400 ms wave gives
                    // 95 seconds and a 5700dp panel, with one 60dp label under each second.
                    int secs = Math.max(1, waveview.pixelsToMillisecsTotal() / 1000);
                    content.setLayoutParams(new FrameLayout.LayoutParams(SizeUtils.dp2px(60) * secs, FrameLayout.LayoutParams.MATCH_PARENT));
                    // Old labels are removed so that a second call on the same panel does not
                    // stack them.
                    counter.removeAllViews();
                    for (int i = 0; i < secs; i++) {
                        TextView textView = new TextView(activity);
                        textView.setWidth(SizeUtils.dp2px(60));
                        textView.setTextSize(10);
                        textView.setText(VTBStringUtils.formatTime(i));
                        counter.addView(textView);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With isPlay false, any tick already queued returns before it reads the released player.
        isPlay = false;
        playerUtil.release();
        // Disposing the ticker stops its main-thread callbacks after the views are gone.
        if (observable != null) observable.dispose();
    }
}
