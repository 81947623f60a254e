/*
 * Runs one audio player card bound to a layout, with a play/pause toggle, a seek bar and a save
 * button. setData must come first: it stores the path, fills the labels and the seek bar maximum,
 * and starts a once-per-second ticker. Every click is ignored while the path is empty. The first
 * play press creates a SoundStreamAudioPlayer on its own thread, and later presses pause or resume
 * it. The click handler, the ticker and the track-end callback all read and write isPlay, player
 * and the seek bar. unsubscribe disposes the ticker and stops the player.
 */
package com.alvenex.audio.ui.mime.main.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.LayoutAudioPlayer2Binding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioPlayer2Presenter implements BasePresenter {

    private LayoutAudioPlayer2Binding binding;
    private Context context;
    /**
     * The requested play state. The play button flips it, and track end and pause() clear it. It
     * can differ from the player's own paused flag, so isPlay() checks both.
     */
    private boolean isPlay;
    private SoundStreamAudioPlayer player;
    /**
     * Only passed to the player constructor, so every player made here starts with both values at
     * 1.
     */
    private float tempo = 1f;
    private float pitchSemi = 1f;
    private String duration;
    /**
     * Used only as the seek bar maximum, so the bar's range is whatever
     * VTBStringUtils.getLocalVideoDuration returns for the file.
     */
    private long audioDuration;
    /**
     * Ticker subscription. It stays null until the first setData, so repeated setData calls reuse
     * one ticker instead of stacking new ones.
     */
    Disposable observable = null;
    private String audioPath;
    private int type;// 0=伴奏  1=人声
    /**
     * May be null; the two-argument constructor passes null.
     */
    private PlayerListener listener;

    public AudioPlayer2Presenter(Context context, LayoutAudioPlayer2Binding binding) {
        // Defaults to type 0 and no listener, so the layout keeps its own title and icon.
        this(context, binding, 0, null);
    }

    public AudioPlayer2Presenter(Context context, LayoutAudioPlayer2Binding binding, int type, PlayerListener listener) {
        this.context = context;
        this.binding = binding;
        this.type = type;
        this.listener = listener;
        // Only type 1 replaces the title and icon; any other value leaves the layout defaults.
        if (type == 1) {
            binding.tvTitle.setText("人声提取");
            binding.iv.setImageResource(R.mipmap.icon_human_voice);
        }
        // Handlers are wired before any path is set; clicks that arrive before setData return at
        // the empty-path check.
        bindEvent();
    }

    public void setData(String audioPath, String duration) {
        this.audioPath = audioPath;
        this.duration = duration;
        // Does not touch an existing player, so a player created for an earlier path keeps playing
        // that file.
        audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
        binding.tvDurationTotal.setText(duration);
        // The int cast truncates the probed duration to fit the seek bar's int range.
        binding.seekBar.setMax((int) audioDuration);
        binding.tvAudioName.setText(new File(audioPath).getName());
        // The time label shows the current time as a string, not anything read from the file.
        binding.tvAudioTime.setText(TimeUtils.getNowString());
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

            // Seeks once, when the finger lifts, not on every drag step. Progress is multiplied by
            // 1000 to undo the division by 1000 in the ticker.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null) {
                    player.seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(audioPath)) return;
        switch (view.getId()) {
            case R.id.iv_play:
                // The flag flips before the icon is chosen, so the stop icon shows while playing
                // and the play icon while paused.
                isPlay = !isPlay;
                binding.ivPlay.setImageResource(!isPlay ? R.mipmap.ic_play : R.mipmap.ic_stop);
                try {
                    if (!isPlay) {
                        player.onPause();
                    } else {
                        // The listener fires on every press that turns playback on, before the
                        // player is created or resumed.
                        if (listener != null) {
                            listener.onPlay();
                        }
                        // First play: build the player from the stored path, tempo and pitch,
                        // register the end handler, then run the player on a new thread and start
                        // it.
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
                                    // At track end the flag, icon, bar and elapsed label are
                                    // reset, so the next press takes the resume branch from
                                    // position 0.
                                    isPlay = false;
                                    binding.ivPlay.setImageResource(!isPlay ? R.mipmap.ic_play : R.mipmap.ic_stop);
                                    binding.seekBar.setProgress(0);
                                    binding.tvCurrentTotal.setText("00:00");
                                }

                                @Override
                                public void onExceptionThrown(String exception) {

                                }
                            });
                            // The player is run as a Runnable on a dedicated thread before start()
                            // is called.
                            new Thread(player).start();
                            player.start();
                        } else {
                            // A bar sitting at its maximum restarts from 0. Otherwise playback
                            // resumes from the bar position, which also applies any drag made
                            // while paused.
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
            case R.id.v_btn_bg:
                saveAudioFile();
                break;
        }
    }

    /**
     * True only when the flag is set, a player exists and it is not paused.
     */
    public boolean isPlay() {
        return isPlay && player != null && !player.isPaused();
    }

    public void pause() {
        // No-op when nothing has played yet or playback is already paused.
        if (player == null || player.isPaused()) return;

        isPlay = false;
        player.pause();
        binding.ivPlay.setImageResource(R.mipmap.ic_play);
    }

    /**
     * Copies the current file into the app save folder under a new name and records it under a
     * category key. Type 1 picks the voice key and message; every other type picks the
     * accompaniment ones.
     */
    public void saveAudioFile() {
        if (TextUtils.isEmpty(audioPath)) return;
        File file = new File(audioPath);
        if (!file.exists()) {
            ToastUtils.showShort(type == 1 ? "保存人声失败" : "保存伴奏失败");
            return;
        }
        // For example, song.mp3 becomes song_ followed by the current timestamp value and .mp3, so
        // repeated saves do not overwrite each other.
        String fileName = FileUtils.getFileNameNoExtension(audioPath) +
                "_" + VTBTimeUtils.currentDateParserLong() +
                "." + FileUtils.getFileExtension(audioPath);

        String path = FileUtils.getSavePath(context) + File.separator + fileName;
        FileUtils.copyFile(audioPath, path);
        ToastUtils.showShort(type == 1 ? "保存人声成功" : "保存伴奏成功");
        VTBStringUtils.insert(context, path, type == 1 ? "type_human_voice" : "type_accompaniment");
    }

    private void setObservable() {
        if (observable == null) {
            // Ticks every second; each tick is handled on the main thread, where the seek bar and
            // label are updated.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Skips the update while paused or before a player exists, so the bar
                            // keeps its last or dragged position.
                            if (isPlay) {
                                if (player != null && !player.isPaused()) {
                                    // Integer division drops the remainder; for example, 2999
                                    // becomes 2. Math.round then takes that long as a float and
                                    // returns the int that setProgress needs.
                                    long time = player.getPlayedDuration() / 1000;
                                    binding.seekBar.setProgress(Math.round(time));
                                    Log.d("tvCurrentTotal", "accept: " + binding.seekBar.getProgress());
                                    // The label reads back the bar's progress rather than time, so
                                    // it shows the value after the SeekBar clamps it to its
                                    // maximum.
                                    binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(binding.seekBar.getProgress()));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Nulling the player makes the next play press build a fresh one. The disposed subscription
     * stays non-null, so a later setData does not start a new ticker.
     */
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

    /**
     * Single callback, fired each time the play button switches playback on.
     */
    public interface PlayerListener {
        void onPlay();
    }
}
