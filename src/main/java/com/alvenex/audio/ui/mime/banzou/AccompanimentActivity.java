/*
 * Plays one audio file, whose path arrives in the launching intent's "path" extra, and keeps a
 * seek bar and elapsed-time label in step with it. The play button flips isPlay. The first press
 * builds the player through MediaPlayerUtil with two callbacks: one starts playback and sizes the
 * seek bar once the player is ready, the other resets the UI when the track ends. A one-second
 * RxJava timer, started in initView, polls the player's position while isPlay is set. onDestroy
 * releases the player and disposes the timer.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityAccompanimentBinding;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AccompanimentActivity extends WrapperBaseActivity<ActivityAccompanimentBinding, BasePresenter> {

    private MediaPlayerUtil playerUtil;
    private String audioPath;
    /**
     * Flipped by the play button and cleared on completion or destroy; the timer only touches the
     * player while it is true.
     */
    private boolean isPlay;
    /**
     * Holds the timer subscription so onDestroy can dispose it; stays null until setObservable
     * runs.
     */
    Disposable observable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_accompaniment);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        playerUtil = new MediaPlayerUtil(null);
        initToolBar("伴奏提取");
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        audioPath = getIntent().getStringExtra("path");
        // Length of the file in milliseconds, formatted for the total-duration label before any
        // playback starts.
        long duration = VTBStringUtils.getLocalVideoDuration(audioPath);
        binding.tvDuration.setText(VTBStringUtils.millisecondsConvertToHMS(duration));
        setObservable();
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
                // A drag is applied only while audio is playing; if it is paused or not started,
                // the player keeps its position. Progress shares the player's units because the
                // max is set from getDuration.
                if (playerUtil.isPlaying()) {
                    playerUtil.seekTo(seekBar.getProgress());
                }
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_play) {
            // The assignment flips isPlay and then tests the new value: false becomes true to
            // start or resume, true becomes false to pause.
            if (isPlay = !isPlay) {
                // No player exists yet, so this is the first press and the file must be loaded.
                if (playerUtil.isPlayerNull()) {
                    playerUtil.startMusic(audioPath, mediaPlayer -> {
                        playerUtil.rePlayMusic();
                        // The max is set only once the player is ready, so later progress values
                        // line up with getCurrentPosition.
                        binding.seekBar.setMax(playerUtil.getDuration());
                    }, mediaPlayer -> {
                        // Clearing the flag means the next press sets it again and takes the
                        // rePlayMusic branch on the existing player.
                        isPlay = false;
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");
                    });
                } else {
                    playerUtil.rePlayMusic();
                }
            } else {
                playerUtil.pauseMusic();
            }
        } else if (vId == R.id.tv_save) {
            // On confirm, a success toast is shown and the screen closes; cancel leaves everything
            // as it is.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.toast_warn_error_05), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    ToastUtils.showShort(getString(R.string.toast_warn_success_save));
                    finish();
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag first makes any tick that still fires stop at the isPlay check and
        // never reach the released player.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (observable != null)
            observable.dispose();
    }

    /**
     * The null check keeps repeated calls from starting a second timer.
     */
    private void setObservable() {
        if (observable == null)
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    //在新的线程中执行
                    .subscribeOn(Schedulers.io())
                    //在主线程中运行
                    .observeOn(AndroidSchedulers.mainThread())
                    //订阅数据
                    .subscribe(aLong -> {
                        // Ticks arrive every second regardless of state; the UI moves only while
                        // the user wants playback and the player confirms it is running.
                        if (isPlay && playerUtil.isPlaying()) {
                            LogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());
                            binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                            binding.tvCurrent.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));
                        }
                    });
    }

}
