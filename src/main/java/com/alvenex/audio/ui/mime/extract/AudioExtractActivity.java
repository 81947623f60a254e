/*
 * Converts the audio at the intent's "path" to a 16 kHz mono 16-bit PCM WAV in the save folder.
 * That WAV is then used for playback, handed to the cropping, splicing and blending screens, and
 * can be set as the system ringtone, notification or alarm tone. getAudio runs ffmpeg on an io
 * thread. On success its subscriber stores the new path and duration, starts a one-second timer
 * that moves the seek bar during playback, and records the file under "type_extract". audioDu
 * stays 0 until then and gates every action button except save and the list button. onDestroy
 * releases the player and disposes the timer and the conversion.
 */
package com.alvenex.audio.ui.mime.extract;

import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityAudioExtractBinding;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.ui.mime.blend.BlendActivity;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.ui.mime.splicing.SplicingActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.pop.PopupWindowManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioExtractActivity extends WrapperBaseActivity<ActivityAudioExtractBinding, BasePresenter> {
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Holds the converted WAV path once getAudio succeeds and is null before that. The actions all
     * use it, not the original input in path.
     */
    private String audioPath;
    /**
     * Tracks the requested play state. It flips on each play tap and is cleared on completion, and
     * the timer updates the UI only while it is true.
     */
    private boolean isPlay;
    /**
     * Duration of the converted file, read in getAudio's subscriber. It stays 0 until a conversion
     * succeeds, so the check against 1000 also blocks actions before or after a failed conversion.
     */
    private int audioDu;
    private PopupWindowManager pop;
    private MediaPlayerUtil playerUtil;
    /**
     * The original input path from the intent, which is only passed to getAudio.
     */
    private String path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_extract);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        playerUtil = new MediaPlayerUtil(null);
        ffmpegHandler = new FFmpegHandler(null);
        pop = new PopupWindowManager(mContext);
        initToolBar(getString(R.string.text_audio_extract));
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        path = getIntent().getStringExtra("path");

        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        // Conversion starts at once, and the controls stay blocked by audioDu until it finishes.
        getAudio(path);

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A seek applies only while playing. A drag while paused moves the bar but not the
                // playback position, and the next timer tick during playback puts the bar back at
                // the real position.
                if (playerUtil.isPlaying()) {
                    playerUtil.seekTo(seekBar.getProgress());
                }

            }
        });
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {
            case R.id.tv_01:
                // A value under 1000 covers both a clip too short to edit and no converted file
                // yet, since audioDu is still 0. The same guard repeats for each action.
                if (audioDu < 1 * 1000) {
                    ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                    return;
                }
                // The target screen gets the WAV path and its duration as a decimal string; for
                // example 5230 is sent as "5230".
                Bundle bundle = new Bundle();
                bundle.putString("path", audioPath);
                bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(audioPath) + "");
                skipAct(CroppingActivity.class, bundle);
                break;
            case R.id.tv_02:
                if (audioDu < 1 * 1000) {
                    ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("path", audioPath);
                bundle2.putString("duration", VTBStringUtils.getLocalVideoDuration(audioPath) + "");
                skipAct(SplicingActivity.class, bundle2);
                break;
            case R.id.tv_03:
                if (audioDu < 1 * 1000) {
                    ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("path", audioPath);
                bundle3.putString("duration", VTBStringUtils.getLocalVideoDuration(audioPath) + "");
                skipAct(BlendActivity.class, bundle3);
                break;
            case R.id.tv_04:
                if (audioDu < 1 * 1000) {
                    ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                    return;
                }
                // Setting a system tone needs the write-settings permission from API 23 (M).
                // Without it the user is sent to this app's grant screen and must tap again
                // afterwards. Below M neither branch runs, so the tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        // The popup returns the chosen kind, whose string form setMyRingtone
                        // matches against "1", "2" and "3".
                        pop.showSetAudio(v, new PopupWindowBase.OnClickListener() {
                            @Override
                            public void onClick(Object object) {
                                setMyRingtone(object.toString(), new File(audioPath));
                            }
                        });
                    }
                }
                break;
            case R.id.iv_play:
                if (audioDu < 1 * 1000) {
                    ToastUtils.showShort(getString(R.string.toast_warn_error_07));
                    return;
                }
                // The flag flips before acting, so it holds what this tap asked for: true starts
                // or resumes, false pauses.
                isPlay = !isPlay;
                if (isPlay) {
                    // The first play creates and prepares the player, and later plays resume it
                    // with rePlayMusic.
                    if (playerUtil.isPlayerNull()) {
                        playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Playback starts when preparation finishes. The seek bar max is
                                // set here because the player's duration is known only once it is
                                // prepared.
                                playerUtil.rePlayMusic();
                                int duration = playerUtil.getDuration();
                                // The seekbar range is the player's duration, in the same units as
                                // getCurrentPosition, which the timer writes into it.
                                binding.seekBar.setMax(duration);
                            }
                        }, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Completion returns the UI to the start and clears the flag, so
                                // the next tap counts as play and resumes through rePlayMusic,
                                // since the player already exists.
                                isPlay = false;
                                binding.seekBar.setProgress(0);
                                binding.tvCurrent.setText("00:00");
                            }
                        });
                    } else {
                        playerUtil.rePlayMusic();
                    }
                } else {
                    playerUtil.pauseMusic();
                }
                break;
            case R.id.tv_save:
                // Confirming only shows a success toast and closes the screen; getAudio has
                // already written the WAV to the save folder.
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
                break;
            case R.id.tv_bt:
                skipAct(AudioListActivity.class);
                break;

        }
    }

    /**
     * type is "1" for ringtone, "2" for notification or "3" for alarm. The file is inserted into
     * MediaStore with flags that match that choice, and the returned row URI becomes the default
     * for that kind. Any other value inserts the row but sets no default. Any exception shows the
     * same failure toast as a null insert result.
     */
    public void setMyRingtone(String type, File mFile) {
        try {

            //mFile是提取出来自定义铃声的存放路径
            ContentValues values = new ContentValues();
            // The row refers to the file by its absolute path.
            values.put(MediaStore.MediaColumns.DATA, mFile.getAbsolutePath());

            values.put(MediaStore.MediaColumns.TITLE, "卡音音乐剪辑自定义铃声");

            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");

            // IS_RINGTONE is set for every choice, while the notification and alarm flags follow
            // type. For example, type "3" gives ringtone true, notification false and alarm true.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, "2".equals(type));

            values.put(MediaStore.Audio.Media.IS_ALARM, "3".equals(type));

            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            // Picks the audio collection URI that matches the file's path, and insert then adds
            // the row to it.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(mFile.getAbsolutePath());

            Uri newUri = getContentResolver().insert(uri, values);//把音频插入数据库
            // Without a row there is no tone to point at; the current default stays.
            if (newUri == null) {
                ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "设为铃声"));
                return;
            }

            if ("1".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);//设置为手机默认铃声

            } else if ("2".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);

            } else if ("3".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);

            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "设为铃声"));
        }
    }

    /**
     * The seek bar timer subscription. Once it is set, setObservable returns early, so the timer
     * is started at most once.
     */
    Disposable observable = null;
    /**
     * The conversion run from getAudio, kept so onDestroy can dispose it.
     */
    private Disposable convert;

    private void setObservable() {
        if (observable != null) {
            return;
        }
        // Ticks every second, starting one second after subscribing. Each tick is delivered on the
        // main thread so it can update the views.
        observable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Both checks are needed: isPlay is cleared on pause and completion, and
                        // isPlaying covers the time before the player is prepared.
                        if (isPlay && playerUtil.isPlaying()) {
                            LogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());
                            // The position goes straight into the seek bar, whose max onPrepared
                            // set to the same player's duration.
                            binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                            binding.tvCurrent.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the player and stops the timer and any running conversion, so none of them
        // reach the views after the screen is gone.
        super.onDestroy();
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (observable != null) {
            observable.dispose();
        }
        if (convert != null) {
            convert.dispose();
        }

    }

    private void getAudio(String path) {
        // Clears the play flag before a new file exists.
        isPlay = false;
        showLoadingDialog();
        convert = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The output goes to the save folder, named from
                // VTBTimeUtils.currentDateParserLong() with a .wav suffix.
                String outPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                // code[0] stays -1 unless onEnd reports a result before executeSync returns, and
                // only 0 counts as success.
                int[] code = {-1};
                // Decodes to signed 16-bit little-endian PCM with one channel at 16000 Hz and
                // writes it as a WAV container. It uses the handler created in initView, which
                // runs before this call.
                ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 -f wav %s", path, outPath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        LogUtil.e("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onMsg(String message) {

                    }

                    @Override
                    public void onEnd(int result, String message) {
                        code[0] = result;
                    }
                });
                // A failed conversion emits "", which takes the failure branch below.
                emitter.onNext(code[0] == 0 ? outPath : "");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The loading dialog closes on both outcomes, and also in the error
                        // handler below.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            // From here on audioPath is the converted WAV, which playback, the
                            // ringtone setter and the editing screens all use.
                            audioPath = s;
                            LogUtil.e("------------------------", s);
                            audioDu = VTBStringUtils.getLocalVideoDuration(s);
                            binding.tvDuration.setText(VTBStringUtils.millisecondsConvertToHMS(audioDu));
                            // The timer starts only after a successful conversion; a failed run
                            // leaves it unset.
                            setObservable();
                            VTBStringUtils.insert(mContext, s, "type_extract");
                        } else {
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_03));
                        }

                    }
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort(getString(R.string.toast_warn_error_save_03));
                });
    }
}
