/*
 * Previews one audio file passed by path. It shows the file's name, size, duration and embedded
 * cover, starts playback at once and draws a waveform. When opened in edit mode it also offers
 * five actions that hand the path to cropping, splicing, blending, ringtone or conversion screens.
 * Progress reaches the screen by two routes: messages that MediaPlayerUtil posts to the handler
 * built in initView move the waveform's play marker, while a one-second Rx timer moves the seek
 * bar and the elapsed-time text. The isPlay flag is shared by play(), the completion listener, the
 * timer and onPause, and must match the play/pause icon; onDestroy releases the player and
 * disposes the timer.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityAudioShowBinding;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.ui.mime.blend.BlendActivity;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.ui.mime.splicing.SplicingActivity;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.MediaUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.widget.pop.PopupWindowManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 音频预览
 */
public class AudioShowActivity extends WrapperBaseActivity<ActivityAudioShowBinding, BasePresenter> {


    /**
     * Path of the previewed file, read from the "path" extra; the player, the waveform and every
     * action use it.
     */
    private String audioPath;
    /**
     * Read from the "isEdit" extra; false hides the five action buttons.
     */
    private boolean isEdit;
    /**
     * True while the user wants playback; play() flips it, and both completion and onPause reset
     * it to false.
     */
    private boolean isPlay;

    private MediaPlayerUtil playerUtil;
    /**
     * Length of the file in milliseconds, read once in initView; actions refuse files under 1000
     * ms and the handler divides by it to get the waveform fraction.
     */
    private int audioDu;
    private PopupWindowManager pop;

    /**
     * Opens the preview without the isEdit extra, so getBooleanExtra falls back to false and the
     * action buttons stay hidden.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static void start(Context context, String path, boolean isEdit) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    @Override
    public void initView() {
        // Each message turns the current position into a fraction of audioDu for the waveform,
        // e.g. 15000 ms of a 60000 ms file gives 0.25.
        playerUtil = new MediaPlayerUtil(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 播放进度
                if (playerUtil.isPlayerNull() || playerUtil.isRelease()) {
                    return;
                }
                if (playerUtil.isPlaying()) {
                    float percent = (1.0f * playerUtil.getCurrentPosition()) / audioDu;
                    Log.d("soundWave", "handleMessage: " + percent);
                    binding.soundWave.setPlayPercent(percent);
                }
            }
        });
        pop = new PopupWindowManager(mContext);
        initToolBar("音频预览");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        audioPath = getIntent().getStringExtra("path");
        // A missing file ends the screen before the player or the timer is created, which is why
        // onPause and onDestroy check for null.
        File file = new File(audioPath);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            finish();
            return;
        }
        binding.tvAudio.setText(file.getName());
        binding.tvAudioSize.setText(VTBStringUtils.bytesToString(file.length()));
        audioDu = VTBStringUtils.getLocalVideoDuration(audioPath);
        binding.tvDuration.setText(VTBStringUtils.millisecondsConvertToHMS(audioDu));
        setObservable();
        binding.tvSave.setVisibility(View.GONE);
        //处理专辑封面
        Bitmap bitmap = MediaUtils.getAudioCover(audioPath);
        if (bitmap != null) {
            binding.ivAudioCover.setImageBitmap(bitmap);
        }
        // INVISIBLE rather than GONE keeps the buttons' space, so the rest of the layout does not
        // shift.
        if (!isEdit) {
            binding.tv01.setVisibility(View.INVISIBLE);
            binding.tv02.setVisibility(View.INVISIBLE);
            binding.tv03.setVisibility(View.INVISIBLE);
            binding.tv04.setVisibility(View.INVISIBLE);
            binding.tv05.setVisibility(View.INVISIBLE);
        }
        // isPlay starts false, so this first toggle starts playback as soon as the screen opens.
        play();

        // The waveform view gets its path only after its first layout pass, when it has a size;
        // the listener removes itself so this runs once.
        binding.soundWave.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.soundWave.setAlignLocation(1);
                        binding.soundWave.setAudioPath(audioPath);
                        binding.soundWave.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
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
                // Seek bar units are milliseconds, since its max is set to the player's duration.
                // A drag made while paused is ignored, and the timer moves the bar back to the
                // real position once playback resumes.
                if (playerUtil.isPlaying()) {
                    playerUtil.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_bt) {
            //进音频列表
            skipAct(AudioListActivity.class);
        } else if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.tv_01) {
            // All five actions share this 1000 ms minimum; shorter files get a warning toast and
            // nothing opens.
            if (audioDu < 1000) {
                //音频太短
                ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            // The duration is read from the file again and passed as a millisecond count in string
            // form.
            bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(audioPath) + "");
            skipAct(CroppingActivity.class, bundle);
        } else if (id == R.id.tv_02) {
            //拼接
            if (audioDu < 1000) {
                //音频太短
                ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(audioPath) + "");
            skipAct(SplicingActivity.class, bundle);
        } else if (id == R.id.tv_03) {
            if (audioDu < 1000) {
                //音频太短
                ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(audioPath) + "");
            skipAct(BlendActivity.class, bundle);
        } else if (id == R.id.tv_04) {
            if (audioDu < 1000) {
                //音频太短
                ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                return;
            }
            // Below Android M this branch does nothing. Setting default tones needs the system
            // write-settings permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(this)) {
                    // Without that permission the user is sent to the system page for this package
                    // and must tap the button again after granting it.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    pop.showSetAudio(view, new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object type) {
                            // The popup's choice arrives as an Object and is passed on through
                            // toString(); setMyRingtone maps "1", "2" and "3" to tone types.
                            setMyRingtone(type.toString(), new File(audioPath));
                        }
                    });
                }
            }
        } else if (id == R.id.tv_05) {
            if (audioDu < 1000) {
                //音频太短
                ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            // Unlike the other actions, the conversion screen receives the duration already
            // formatted by formatTime2 instead of raw milliseconds.
            bundle.putString("duration", VTBStringBaseUtils.formatTime2(VTBStringUtils.getLocalVideoDuration(audioPath)));
            skipAct(TransformationActivity.class, bundle);
        }
    }

    /**
     * 播放暂停
     */
    private void play() {
        // Each call toggles, so one method serves as both play and pause; the icon shows play
        // while paused and pause while playing.
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(!isPlay ? R.mipmap.icon_play_big : R.mipmap.icon_pause_big);
        if (isPlay) {
            //播放音频
            if (playerUtil.isPlayerNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                        binding.seekBar.setMax(playerUtil.getDuration());
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Completion resets the flag, icon, bar and time text; the player object
                        // remains, so the next play() takes the rePlayMusic branch.
                        isPlay = false;
                        binding.ivPlay.setImageResource(!isPlay ? R.mipmap.icon_play_big : R.mipmap.icon_pause_big);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");
                    }
                });
            } else {
                // Resumes the existing player from where pauseMusic left it.
                playerUtil.rePlayMusic();
            }
        } else {
            //暂停音频
            playerUtil.pauseMusic();
        }
    }

    /**
     * type "1" sets the ringtone, "2" the notification sound and "3" the alarm. Any other value
     * inserts the MediaStore row without setting any default. When the store refuses the row, or on
     * any exception, nothing is set and a failure toast is shown.
     */
    public void setMyRingtone(String type, File file) {
        try {
            ContentValues values = new ContentValues();
            // The row is tied to the file through its absolute path in the DATA column.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "卡音音乐剪辑自定义铃声");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
            // IS_RINGTONE is set for every type, while the notification and alarm flags follow the
            // chosen type.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, "2".equals(type));
            values.put(MediaStore.Audio.Media.IS_ALARM, "3".equals(type));
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            // Picks the audio table that matches the file's location.
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // insert returns null when the store refuses the row, e.g. for a file it already holds.
            Uri newUri = this.getContentResolver().insert(contentUri, values);
            // Without a row there is no tone to point at; the current default stays.
            if (newUri == null) {
                ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "设为铃声"));
                return;
            }
            if ("1".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
            } else if ("2".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(AudioShowActivity.this, RingtoneManager.TYPE_NOTIFICATION, newUri);
            } else if ("3".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(AudioShowActivity.this, RingtoneManager.TYPE_ALARM, newUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "设为铃声"));
        }
    }

    /**
     * Handle of the one-second progress timer; null until setObservable runs, and disposed in
     * onDestroy.
     */
    Disposable observable = null;

    private void setObservable() {
        // The null check keeps a second call from starting a second timer.
        if (observable == null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Ticks keep arriving while paused but only update the display when
                            // the flag is set and the player really plays, so the bar and time
                            // move in one-second steps.
                            if (isPlay) {
                                //每秒刷新一次播放进度
                                if (playerUtil != null && playerUtil.isPlaying()) {
                                    LogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());
                                    binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                                    binding.tvCurrent.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing when the screen leaves the foreground also clears isPlay and resets the icon, so
        // the next tap on play resumes instead of pausing.
        if (playerUtil != null && playerUtil.isPlaying()) {
            isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.icon_play_big);
            playerUtil.pauseMusic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops timer updates for any tick that arrives before disposal.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }

        if (observable != null) {
            // Disposing stops the interval, so no tick touches the views of a destroyed screen.
            observable.dispose();
        }
    }
}
