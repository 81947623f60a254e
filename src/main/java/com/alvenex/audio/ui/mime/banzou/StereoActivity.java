package com.alvenex.audio.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityStereoBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.AudioExportDialog;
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
 * 立体声: the picked file and its widened stereo version (ffmpeg extrastereo, always 2 channels) as two
 * waves, a play bar for the stereo version, and the save under a name and format.
 */
public class StereoActivity extends BaseActivity<ActivityStereoBinding, BasePresenter> {

    private static final String FILTER = "-af extrastereo=m=2.5 -ac 2";
    private FFmpegHandler ffmpegHandler;
    private MediaPlayerUtil playerUtil;
    private SingleSelectedPop popwindow;
    private String audioPath;
    private String tempPath; // the stereo preview, once made
    private boolean isPlay;
    private Disposable observable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_stereo);
    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);
        popwindow = new SingleSelectedPop(mContext);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        binding.tvName02.setText(new File(audioPath).getName());
        binding.tvDuration.setText("/" + duration);
        binding.tvDurationTotal.setText(duration);
        AudioNoiseActivity.showWave(this, audioPath, binding.waveview, binding.llWaveContent, binding.llTimeCounter1);
        getAudio("", "wav", true);
        observable = Observable.interval(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                    if (!isPlay || !playerUtil.isPlaying()) return;
                    int now = playerUtil.getcurrentduring();
                    binding.seekBar.setProgress(now);
                    binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(now));
                    binding.tvCurrent.setText(VTBStringUtils.durationToString(now));
                    binding.tvCurrent02.setText(VTBStringUtils.durationToString(now));
                    int max = Math.max(1, binding.seekBar.getMax());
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
                playerUtil.curento(seekBar.getProgress());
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
                if (isPlay) {
                    isPlay = false;
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                    break;
                }
                isPlay = true;
                binding.ivPlay.setImageResource(R.mipmap.icon_stop_big);
                if (!playerUtil.meaIsNull()) {
                    playerUtil.rePlayMusic();
                    break;
                }
                playerUtil.startMusic(tempPath != null ? tempPath : audioPath, mp -> {
                    playerUtil.rePlayMusic();
                    binding.seekBar.setMax(playerUtil.getDuring());
                    binding.tvDurationTotal.setText(VTBStringUtils.durationToString(playerUtil.getDuring()));
                }, mp -> {
                    isPlay = false;
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                    binding.seekBar.setProgress(0);
                    binding.tvCurrentTotal.setText("00:00");
                });
                break;
            case R.id.btn_save:
            case R.id.tv_save:
                String saveName = "立体声" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                new AudioExportDialog(mContext, saveName, (eName, eType) -> getAudio(eName, eType, false)).show();
                break;
        }
    }

    /** Widens the picked file into stereo: into a preview wav shown in the second panel, or saved as eName.eType. */
    private void getAudio(String eName, String eType, boolean isPreview) {
        showLoadingDialog();
        Observable.fromCallable(() -> {
            String dir = isPreview ? FileUtils.getTempFilePath(mContext) : FileUtils.getSavePath(mContext);
            String outPutPath = dir + File.separator + (StringUtils.isEmpty(eName) ? VTBTimeUtils.currentDateParserLong() : eName) + "." + eType;
            if (FileUtils.isPathExist(outPutPath)) {
                outPutPath = dir + File.separator + eName + VTBTimeUtils.currentDateParserLong() + "." + eType;
            }
            return AudioNoiseActivity.run(ffmpegHandler, AudioNoiseActivity.command(FILTER, eType), audioPath, outPutPath);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            hideLoadingDialog();
            if (StringUtils.isEmpty(s)) {
                ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "立体声"));
            } else if (isPreview) {
                tempPath = s; // played from now on
                playerUtil.release();
                isPlay = false;
                binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
                binding.tvName03.setText(new File(s).getName());
                binding.tvDuration02.setText("/" + VTBStringUtils.durationToString(VTBStringUtils.getLocalVideoDuration(s)));
                AudioNoiseActivity.showWave(this, s, binding.waveview02, binding.llWaveContent02, binding.llTimeCounter02);
            } else {
                binding.tvSaveName.setText(new File(s).getName());
                binding.tvSeType.setText(eType);
                ToastUtils.showShort(getString(R.string.toast_warn_success_save));
                VTBStringUtils.insert(mContext, s, "type_stereo");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        playerUtil.release();
        if (observable != null) observable.dispose();
    }
}
