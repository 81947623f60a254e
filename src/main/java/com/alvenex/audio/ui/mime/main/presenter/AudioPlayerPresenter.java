/*
 * Runs one audio player card bound to a layout: play/pause through one button, a seek bar, and a
 * once-per-second ticker that moves the bar and elapsed label. setData stores the path, fills the
 * labels and bar maximum, and starts the ticker. The first play press creates a
 * SoundStreamAudioPlayer on a new thread, and later presses pause or resume it. The click handler,
 * ticker and track-end callback share isPlay, player and the seek bar. unsubscribe disposes the
 * ticker and stops the player.
 */
package com.alvenex.audio.ui.mime.main.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.LayoutAudioPlayerBinding;
import com.alvenex.audio.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioPlayerPresenter implements BasePresenter {

    private LayoutAudioPlayerBinding binding;
    private Context context;
    /**
     * The requested play state. The button flips it and track end clears it. The ticker and
     * pause() also check the player's own paused flag.
     */
    private boolean isPlay;
    private SoundStreamAudioPlayer player;
    private float tempo = 1f;
    private float pitchSemi = 1f;
    private String duration;
    /**
     * Only used as the seek bar maximum, cast to int in setData.
     */
    private long audioDuration;
    /**
     * Null until the first setData, so repeated setData calls keep a single ticker.
     */
    Disposable observable = null;
    private String audioPath;

    public AudioPlayerPresenter(Context context, LayoutAudioPlayerBinding binding) {
        this.context = context;
        this.binding = binding;
        bindEvent();
    }

    /**
     * Hides both the name and size labels; nothing in this class shows them again.
     */
    public void hideAudioName(){
        binding.tvAudioName.setVisibility(View.GONE);
        binding.tvSize.setVisibility(View.GONE);
    }

    public void setData(String audioPath, String duration) {
        this.audioPath = audioPath;
        this.duration = duration;
        // An already created player is not rebuilt, so it keeps the file it was created with.
        audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
        binding.tvDurationTotal.setText(duration);
        binding.seekBar.setMax((int) audioDuration);
        binding.tvAudioName.setText(new File(audioPath).getName());
        setObservable();
    }

    private void bindEvent() {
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
                if (player != null) {
                    player.seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // The flag flips before the icon is chosen, so the stop icon shows while playing.
                isPlay = !isPlay;
                binding.ivPlay.setImageResource(!isPlay ? R.mipmap.ic_play : R.mipmap.ic_stop);
                try {
                    if (!isPlay) {
                        player.onPause();
                    } else {
                        // First play: create the player from path, tempo and pitch (both 1),
                        // register the end handler, then run it on its own thread and start it.
                        if (player == null) {
                            player = new SoundStreamAudioPlayer(0,
                                    audioPath, tempo, pitchSemi);
                            player.setRate(1.0f);
                            player.setOnProgressChangedListener(new OnProgressChangedListener() {
                                @Override
                                public void onProgressChanged(int id,
                                                              double currentPercentage,
                                                              long position) {

                                }

                                @Override
                                public void onTrackEnd(int id) {
                                    LogUtil.e("------------------------", "onTrackEnd" + player.getPlayedDuration());
                                    // Resets the flag, icon, bar and elapsed label, so the next
                                    // press resumes from position 0.
                                    isPlay = false;
                                    binding.ivPlay.setImageResource(!isPlay ? R.mipmap.ic_play : R.mipmap.ic_stop);
                                    binding.seekBar.setProgress(0);
                                    binding.tvCurrentTotal.setText("00:00");
                                }

                                @Override
                                public void onExceptionThrown(String exception) {

                                }
                            });
                            new Thread(player).start();
                            player.start();
                        } else {
                            // A bar at its maximum restarts from 0. Otherwise playback resumes
                            // from the bar position, including any drag made while paused.
                            if (binding.seekBar.getProgress() == binding.seekBar.getMax()) {
                                binding.seekBar.setProgress(0);
                                player.seekTo(0);
                            } else {
                                player.seekTo(binding.seekBar.getProgress() * 1000);
                            }

                            player.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void setObservable() {
        if (observable == null) {
            // One tick per second; each tick is handled on the main thread, and the view updates
            // only while isPlay is set and the player is running.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            if (isPlay) {
                                if (player != null && !player.isPaused()) {
                                    // Integer division drops the remainder; for example, 1500
                                    // becomes 1. Math.round then turns the long, read as a float,
                                    // into the int setProgress takes.
                                    long time = player.getPlayedDuration() / 1000;
                                    binding.seekBar.setProgress(Math.round(time));
                                    Log.d("tvCurrentTotal", "accept: " + binding.seekBar.getProgress());
                                    // The label shows the bar's progress after the SeekBar clamps
                                    // it, not the raw played time.
                                    binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(binding.seekBar.getProgress()));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Pauses by simulating a play-button click, so the flag, icon and player all change through
     * the same path as a user tap. It returns early when there is nothing playing.
     */
    public void pause(){
        if (!isPlay || player == null || player.isPaused()) return;
        binding.ivPlay.performClick();
    }
    @Override
    public void unsubscribe() {
        if (observable != null) {
            observable.dispose();
        }
        try {
            if (player != null) {
                player.stop();
            }
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
