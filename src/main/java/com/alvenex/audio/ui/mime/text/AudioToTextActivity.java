/*
 * Plays a chosen audio file and turns its speech into editable text that can be copied, saved as a
 * .txt file or shared. initView reads path and duration from the intent, starts playback and a
 * one-second timer that moves the seek bar, and asks the presenter for a token. getTokenSuccess
 * stores the token and starts request, which converts the audio to raw PCM with ffmpeg on an io
 * thread and passes the result to presenter.getText; the answer arrives in getTextSuccess.
 * savePath ties save and share together: it holds the last written file until the text is edited.
 */
package com.alvenex.audio.ui.mime.text;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityAudioToTextBinding;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.ShareUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.utils.XXPermissionManager;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 音频文本转换
 */
public class AudioToTextActivity extends BaseActivity<ActivityAudioToTextBinding, TextToAudioContract.Presenter> implements TextToAudioContract.View {
    /**
     * Created in initView with a null argument and released in onDestroy; play decides between
     * starting and resuming by asking whether its player exists yet.
     */
    private MediaPlayerUtil playerUtil;
    private String audioPath;
    /**
     * Passed on unchanged to CroppingActivity; this screen reads the total length from the player
     * instead.
     */
    private String duration;
    //判断播放暂停
    private boolean isPlay;
    private File mFile;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    /**
     * The one-second seek bar timer from setObservable, disposed in onDestroy.
     */
    Disposable observable = null;
    /**
     * The PCM conversion of request(); disposed in onDestroy so its result no longer reaches this
     * screen.
     */
    private Disposable conversion;
    /**
     * Set by getTokenSuccess right before it calls request; the conversion result later passes it
     * to getText.
     */
    private String token;

    /**
     * Path of the .txt file last written by save or share. Empty or null means the current text
     * has not been written yet, so share writes it first.
     */
    private String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_to_text);
    }

    @Override
    public void initView() {
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        playerUtil = new MediaPlayerUtil(null);
        audioPath = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        // Only the file name is shown; audioPath itself is what playback, conversion and cropping
        // use.
        mFile = new File(audioPath);
        binding.tvAudio.setText(mFile.getName());
        createPresenter(new TextToAudioPresenter(this));
        // Starts the recognition chain: the token reply triggers conversion, and conversion
        // triggers text recognition.
        presenter.getToken("YOUR_API_KEY", "YOUR_SECRET_KEY");
        // isPlay starts false, so this first toggle turns playback on without a tap.
        play();
        setObservable();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvSize.setText(String.valueOf(s.length()));
                // Any edit invalidates the written file, so the next share writes the new text to
                // a fresh file instead of sharing stale content.
                if (!StringUtils.isEmpty(savePath)){
                    savePath = "";
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear: {
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清空输入框", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        binding.etContext.setText("");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            }
            case R.id.iv_play:
                play();
                break;
            case R.id.tv_copy:

                // Blank or whitespace-only text is refused, and the copied text is trimmed as
                // well.
                if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())) {
                    ToastUtils.showShort("内容不能为空");
                    return;
                }
                VTBStringUtils.copyText(mContext, binding.etContext.getText().toString().trim());
                break;
                // Hands the same audio path and its duration to the cropping screen.
                case R.id.tv_cropping:
                    Bundle bundle = new Bundle();
                    bundle.putString("path",audioPath);
                    bundle.putString("duration",duration);
                    skipAct(CroppingActivity.class,bundle);

                    break;
            case R.id.tv_save:
                if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())) {
                    ToastUtils.showShort("内容不能为空");
                    return;
                }
                // Storage permissions are requested first; when they are not all granted, nothing
                // further happens.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.toast_warn_error_05), new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // The file is written only after this event callback finishes.
                                    VTBEventMgr.getInstance().statEventCommon(AudioToTextActivity.this, new VTBEventMgr.EventCallback() {
                                        @Override
                                        public void eventFinish() {
                                            // The name comes from tvSaveName, or from the current
                                            // time value when that is empty, followed by .txt.
                                            String fileName = (StringUtils.isEmpty(binding.tvSaveName.getText().toString())? String.valueOf(VTBTimeUtils.currentDateParserLong()): binding.tvSaveName.getText().toString()) + ".txt";

                                            // On a name clash the time value is appended, so an
                                            // existing memo.txt gives memo, then the time value,
                                            // then .txt; an empty name gives the time value twice.
                                            if (FileUtils.isPathExist(FileUtils.getSavePath(mContext) + File.separator + fileName)) {
                                                fileName = (StringUtils.isEmpty(binding.tvSaveName.getText().toString())? "" + VTBTimeUtils.currentDateParserLong(): binding.tvSaveName.getText().toString()) + VTBTimeUtils.currentDateParserLong() + ".txt";
                                            }
                                            String savePhonePath = FileUtils.getSavePath(mContext);
                                            FileUtils.writeTxtToFile(binding.etContext.getText().toString(), savePhonePath, fileName);
                                            // Recording the path lets a later share reuse this
                                            // file instead of writing another.
                                            savePath = savePhonePath + File.separator + fileName;
                                            ToastUtils.showShort(getString(R.string.toast_warn_success_save));
                                        }
                                    });
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.tv_save_name:
                // The dialog opens prefilled with the current name and type. Its OK listener only
                // changes tvSaveName, so the new name applies to the next save or share.
                nameBuilder.setName(binding.tvSaveName.getText().toString(),
                        binding.tvSeType.getText().toString()) .setOkListener(new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object name) {
                        binding.tvSaveName.setText(name.toString());
                        ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                    }
                });
                nameDialog.show();
                break;
            case R.id.tv_share:
                if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())) {
                    ToastUtils.showShort( "内容不能为空");
                    return;
                }
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            // With no current file, the text is written under the same naming
                            // rules as save before sharing; otherwise the last written file is
                            // shared as it is.
                            if (StringUtils.isEmpty(savePath)){
                                String fileName = (StringUtils.isEmpty(binding.tvSaveName.getText().toString())? String.valueOf(VTBTimeUtils.currentDateParserLong()): binding.tvSaveName.getText().toString()) + ".txt";

                                if (FileUtils.isPathExist(FileUtils.getSavePath(mContext) + File.separator + fileName)) {
                                    fileName = (StringUtils.isEmpty(binding.tvSaveName.getText().toString())? "" + VTBTimeUtils.currentDateParserLong(): binding.tvSaveName.getText().toString()) + VTBTimeUtils.currentDateParserLong() + ".txt";
                                }
                                String savePhonePath = FileUtils.getSavePath(mContext);
                                FileUtils.writeTxtToFile(binding.etContext.getText().toString(), savePhonePath, fileName);
                                savePath = savePhonePath + File.separator + fileName;
                                ShareUtils.shareFile(mContext, savePath);
                            }else {
                                ShareUtils.shareFile(mContext, savePath);
                            }

                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            default:
                break;
        }
    }

    private void play() {
        // Each call flips the state, so the same icon both starts and pauses; the icon shows stop
        // while playing.
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(isPlay ? R.mipmap.ic_stop : R.mipmap.ic_play);
        if (isPlay) {
            // The first start prepares the player from audioPath; later taps resume the existing
            // player.
            if (playerUtil.isPlayerNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback begins only after preparation, and the seek bar maximum is set
                        // from the player's own duration so that timer positions fit its range.
                        playerUtil.rePlayMusic();
                        int totalDuration = playerUtil.getDuration();
                        binding.seekBar.setMax(totalDuration);
                        binding.tvDurationTotal.setText(VTBStringUtils.durationToString(totalDuration));
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // At the end, the state and icon return to paused and the position display
                        // resets to zero. The player is kept, so the next tap goes through
                        // rePlayMusic rather than a new start.
                        isPlay = false;
                        binding.ivPlay.setImageResource(isPlay ? R.mipmap.ic_stop : R.mipmap.ic_play);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrentTotal.setText("00:00");

                    }
                });
            } else {
                playerUtil.rePlayMusic();
            }
        } else {
            playerUtil.pauseMusic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and disposes both subscriptions so that neither callback touches the
        // views after destruction.
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (observable != null) {
            observable.dispose();
        }
        if (conversion != null) {
            conversion.dispose();
        }
    }

    private void setObservable() {
        // Guarded so that repeated calls never stack a second timer.
        if (observable == null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Ticks keep arriving while paused; only ticks during playback move
                            // the seek bar and the elapsed time.
                            if (isPlay && playerUtil.isPlaying()) {
                                LogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());
                                binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                                binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));

                            }
                        }
                    });
        }
    }

    /**
     * 转换为pcm格式后识别文本
     */
    private void request(String path) {
        showLoadingDialog();
        conversion = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // Named by the current time value, so each conversion writes a new
                            // file in the save directory.
                            String outPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";
                            // Converts the input to raw signed 16-bit little-endian PCM, mono, at
                            // 16000 Hz. -y overwrites an existing output, and the two placeholders
                            // take the input and output paths in that order.
                            String cmd = "ffmpeg -y -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 %s";
                            FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                            // Runs synchronously on the io thread, so outPath is emitted only
                            // after ffmpeg returns, and only when it ended with code 0.
                            int[] code = {-1};
                            ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, path, outPath), new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onProgress(int time, int total) {
                                    LogUtil.e("--------------------", time + "onProgress" + total);
                                }

                                @Override
                                public void onMsg(String message) {
                                }

                                @Override
                                public void onEnd(int result, String message) {
                                    code[0] = result;
                                }

                            });
                            emitter.onNext(code[0] == 0 ? outPath : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Errors are reported as an empty path rather than through onError, so
                            // the subscriber needs only one callback.
                            emitter.onNext("");
                        }

                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String pcmPath) throws Exception {
                        // The loading dialog shown by request closes here whether or not the
                        // conversion succeeded.
                        hideLoadingDialog();
                        // An empty path means ffmpeg returned a nonzero code or threw; an error
                        // toast is shown and recognition does not start.
                        if (!StringUtils.isEmpty(pcmPath)) {
                            LogUtil.e("------------------", pcmPath);
                            presenter.getText(mContext, token, pcmPath);
                        } else {

                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04),getString(R.string.text_format_conversion)));
                        }


                    }
                });

    }

    @Override
    public void getTokenSuccess(String data) {
        // Conversion starts only from here, so no PCM file is produced until a token has arrived.
        token = data;
        request(audioPath);
    }

    @Override
    public void getTextSuccess(List<String> data) {
        if (data != null) {
            // Recognized segments are joined with no separator, so ab and cd give abcd, which
            // replaces any text already in the editor; a null result leaves the editor as it was.
            StringBuffer text = new StringBuffer("");
            for (int i = 0; i < data.size(); i++) {
                text.append(data.get(i));
            }
            binding.etContext.setText(text.toString());
        }
    }

    @Override
    public void hideLoading() {
        // Lets the presenter close the loading dialog.
        hideLoadingDialog();
    }
    @Override
    public void downloadAudioSuccess(String path, boolean isSave) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key, marking that key press as handled here; every other
        // key is reported as unhandled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
