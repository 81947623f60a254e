/*
 * Previews an audio clip, lets the user mark a range on the wave view, and runs FFmpeg to keep or
 * cut that range into a new WAV in the temp directory. create() must run before setAudioViewPath,
 * which writes into the binding that create() inflates. Playback uses one MediaPlayerUtil, created
 * lazily, whose ticks reach the main-thread handler. stopPlay releases that player whenever the
 * path changes, the dialog closes or a save starts. save runs the command on an IO thread; if the
 * output file is non-empty, it closes the dialog and passes the placement code and output path to
 * the listener.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogCroppingBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 裁剪音频：选一段范围，保留或删除它，结果替换当前音频（1）、拼接在后（2）或作为混合音频（3）。
 */
public class CroppingDialog extends Dialog {

    public CroppingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Owns the dialog, its binding, the player and the running flag that keeps a second save from
     * starting while FFmpeg works.
     */
    public static class Builder {

        private final Context context;
        private CroppingDialog dialog;
        private DialogCroppingBinding binding;
        private BaseAdapterOnClick listener;
        /**
         * Null until play() is first tapped after the last stopPlay.
         */
        private MediaPlayerUtil player;
        /**
         * The clip currently loaded; save returns early while it is null.
         */
        private String path;
        /**
         * True from the start of a save until its result or error is handled on the main thread.
         */
        private boolean running;

        /**
         * The player's ticks (what == 0) move the seek bar, the time label and the wave's thumb.
         */
        private final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A tick queued before stopPlay can be handled after it; the null checks make such
                // a message do nothing.
                if (msg.what == 0 && player != null && !player.isPlayerNull()) {
                    int current = player.getCurrentPosition();
                    binding.seekBar.setProgress(current);
                    binding.tvCurrent.setText(VTBStringUtils.durationToString(current));
                    binding.audioView.setProgress(current);
                }
            }
        };

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before any setter, because the setters write into the binding inflated
         * here.
         */
        public CroppingDialog create() {
            dialog = new CroppingDialog(context, R.style.ActionSheetDialogStyle);
            binding = DialogCroppingBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_anim);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            // Leaving the dialog stops playback; the next path starts a fresh player.
            dialog.setOnDismissListener(d -> stopPlay());

            binding.tvCancle.setOnClickListener(v -> dialog.dismiss());
            binding.viewBg.setOnClickListener(v -> dialog.dismiss());
            binding.ivPlay.setOnClickListener(v -> play());
            binding.tvSave.setOnClickListener(this::save);
            binding.tvSetStart.setOnClickListener(v -> {
                // The start mark moves to the cursor only if it stays before the end mark, so the
                // range never becomes empty or inverted; with the end at 5000 ms, a cursor at 6000
                // ms is ignored.
                if (binding.audioView.getProgress() < binding.audioView.getMaxProgress()) {
                    binding.audioView.setMinProgress(binding.audioView.getProgress());
                }
            });
            binding.tvSetEnd.setOnClickListener(v -> {
                // Same rule in reverse: the end mark is taken only when the cursor is past the
                // start mark.
                if (binding.audioView.getProgress() > binding.audioView.getMinProgress()) {
                    binding.audioView.setMaxProgress(binding.audioView.getProgress());
                }
            });
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags are handled here, because the handler's ticks already update the
                    // wave and the label themselves.
                    if (fromUser) {
                        binding.audioView.setProgress(progress);
                        binding.tvCurrent.setText(VTBStringUtils.durationToString(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeking happens once, when the finger lifts. With no player yet, the
                    // position stays on the wave view, and play() reads it as the start point.
                    if (player != null && !player.isPlayerNull()) {
                        player.seekTo(seekBar.getProgress());
                    }
                }
            });
            return dialog;
        }

        /**
         * Loads the clip into the wave; the range starts as the whole clip, kept, replacing it.
         */
        public Builder setAudioViewPath(String path) {
            // The old player still holds the previous file, so it is released before the new path
            // is stored.
            stopPlay();
            this.path = path;
            binding.audioView.setAudioPath(path);
            // Milliseconds, the same unit the seek bar, labels and save use; truncated to int for
            // the seek bar.
            int duration = (int) binding.audioView.getDuration();
            binding.seekBar.setMax(duration);
            binding.seekBar.setProgress(0);
            binding.tvCurrent.setText(VTBStringUtils.durationToString(0));
            binding.tvDuration.setText(VTBStringUtils.durationToString(duration));
            binding.rbPosition01.setChecked(true);
            binding.rb01.setChecked(true);
            return this;
        }

        public Builder setOkListener(BaseAdapterOnClick listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A new player starts the file, and its first callback seeks to the wave cursor before
         * playing while its second resets the icon. A playing player pauses. A paused one resumes
         * where it stopped.
         */
        private void play() {
            if (player == null) {
                player = new MediaPlayerUtil(handler);
                player.startMusic(path, mp -> {
                    player.seekTo((int) binding.audioView.getProgress());
                    player.rePlayMusic();
                }, mp -> binding.ivPlay.setImageResource(R.mipmap.icon_play_big));
                binding.ivPlay.setImageResource(R.mipmap.icon_pause_big);
            } else if (player.isPlaying()) {
                player.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
            } else {
                player.rePlayMusic();
                binding.ivPlay.setImageResource(R.mipmap.icon_pause_big);
            }
        }

        /**
         * Works with no player and before create(); it leaves the button on its play icon whenever
         * a binding exists.
         */
        private void stopPlay() {
            if (player != null) {
                player.stopMusic();
                player.release();
                player = null;
            }
            if (binding != null) {
                binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
            }
        }

        private void save(View view) {
            if (running || path == null) {
                return;
            }
            long start = (long) binding.audioView.getMinProgress();
            long end = (long) binding.audioView.getMaxProgress();
            long duration = (long) binding.audioView.getDuration();
            boolean keep = binding.rb01.isChecked();
            // What is left must be at least half a second: the range itself when kept, the rest
            // of the clip when the range is removed.
            if ((keep ? end - start : duration - (end - start)) < 500) {
                ToastUtils.showShort("裁剪后的音频不能少于0.5秒");
                return;
            }
            // rb_03 is checked first and rb_02 next, so placement falls back to 1.
            int position = binding.rbPosition03.isChecked() ? 3 : binding.rbPosition02.isChecked() ? 2 : 1;
            File dir = new File(FileUtils.getTempFilePath(context));
            dir.mkdirs();
            String outPath = dir.getAbsolutePath() + File.separator + "crop_" + VTBTimeUtils.currentDateParserLong() + ".wav";
            // Keeping trims with -ss/-to in H:M:S form. Removing uses aselect to drop samples
            // whose time falls in the range, with bounds in seconds (2500 ms becomes 2.5). asetpts
            // then rebuilds the timestamps so the two remaining parts play back to back. -y lets
            // FFmpeg overwrite a file already at outPath.
            String[] cmd = keep
                    ? VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -ss %s -to %s %s", path,
                    VTBStringUtils.millisecondsConvertToHMSS(start), VTBStringUtils.millisecondsConvertToHMSS(end), outPath)
                    : VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -af aselect='not(between(t,%s,%s))',asetpts=N/SR/TB %s", path,
                    String.valueOf(start / 1000f), String.valueOf(end / 1000f), outPath);
            // Playback stops before the job starts, and running blocks further taps until the
            // subscriber clears it.
            stopPlay();
            running = true;
            Observable.fromCallable(() -> {
                // executeSync blocks, so this runs on the IO scheduler. The callbacks stay empty
                // because success is judged only by the output file.
                new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onMsg(String msg) {
                    }

                    @Override
                    public void onProgress(int progress, int max) {
                    }

                    @Override
                    public void onEnd(int resultCode, String resultMsg) {
                    }
                });
                // File.length() is 0 for a missing file, so a missing or empty output both count
                // as failure.
                return new File(outPath).length() > 0;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ok -> {
                        // Cleared on success and failure alike so save can be tried again.
                        running = false;
                        if (!ok) {
                            ToastUtils.showShort("裁剪失败");
                            return;
                        }
                        // Dismissing triggers stopPlay through the dismiss listener before the
                        // result is reported.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.baseOnClick(view, position, outPath);
                        }
                    }, e -> {
                        // Errors thrown inside the callable end here, reset the guard and show the
                        // same failure toast.
                        running = false;
                        ToastUtils.showShort("裁剪失败");
                    });
        }
    }
}
