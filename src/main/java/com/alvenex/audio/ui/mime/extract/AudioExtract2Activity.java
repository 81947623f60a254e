/*
 * Runs two ffmpeg passes, one after the other, over the audio file passed in the intent, and loads
 * each result into its own player presenter. The first pass makes an accompaniment track by
 * cancelling content shared by both stereo channels. The second makes a voice track by
 * band-limiting and denoising. One wave loading dialog spans both passes: the accompaniment
 * subscriber starts the voice pass, and the voice subscriber dismisses the dialog. The two
 * presenters pause each other when one starts playing, and the save button asks both to save. Both
 * runs sit in one CompositeDisposable so onDestroy can stop them.
 */
package com.alvenex.audio.ui.mime.extract;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityAudioExtract2Binding;
import com.alvenex.audio.ui.mime.main.presenter.AudioPlayer2Presenter;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.widget.dialog.WaveLoadingDialog;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class AudioExtract2Activity extends WrapperBaseActivity<ActivityAudioExtract2Binding, BasePresenter> {
    private FFmpegHandler ffmpegHandler = null;
    private String audioPath;
    private boolean isPlay;
    private int audioDu;

    /**
     * Only picks the toolbar title: 0, the intent default, gives the accompaniment-extraction
     * title and any other value the vocal-separation one. Both passes run regardless of it.
     */
    private int type;
    /** The two extraction runs, disposed in onDestroy. */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_extract2);
    }

    @Override
    public void initView() {
        // The source path from the "path" extra is given to both passes and also names their
        // outputs.
        audioPath = getIntent().getStringExtra("path");
        type = getIntent().getIntExtra("type", 0);
        ffmpegHandler = new FFmpegHandler(null);
        initToolBar(type == 0 ? "伴奏提取" : "人声分离");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);

        // Presenter 0 is bound to include2 and shows the accompaniment. Its listener pauses the
        // voice presenter when this one starts, so starting one stops the other; presenter 1 below
        // does the reverse.
        accompanimentPlayer = new AudioPlayer2Presenter(this, binding.include2, 0, new AudioPlayer2Presenter.PlayerListener() {
            @Override
            public void onPlay() {
                if (voicePlayer.isPlay()) {
                    voicePlayer.pause();
                }
            }
        });
        voicePlayer = new AudioPlayer2Presenter(this, binding.include3, 1, new AudioPlayer2Presenter.PlayerListener() {
            @Override
            public void onPlay() {
                if (accompanimentPlayer.isPlay()) {
                    accompanimentPlayer.pause();
                }
            }
        });

        // Starts the chain. The voice pass is launched only from the accompaniment subscriber, so
        // the two ffmpeg runs never overlap.
        getAccompaniment(audioPath);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Both are assigned in initView before getAccompaniment runs, since the pass subscribers call
     * setData on them.
     */
    AudioPlayer2Presenter accompanimentPlayer;
    AudioPlayer2Presenter voicePlayer;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btn_save) {
            // Saving goes through the event manager, and both presenters save only when its
            // eventFinish callback fires.
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    accompanimentPlayer.saveAudioFile();
                    voicePlayer.saveAudioFile();
                }
            });
        }
    }


    //伴奏提取
    private void getAccompaniment(String path) {
        // The dialog is shown once here and left open across both passes; getHumanVoice only
        // changes its tips and progress.
        showWaveLoadingDialog();
        setWaveLoadingDialogTips("正在提取伴奏");
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on an io thread because of subscribeOn below. Any exception is caught and
                // turned into an empty emission instead of an error.
                try {
                    // Output goes to the temp folder as "<input name>_伴奏.wav". A rerun on the same
                    // input produces the same path, which -y overwrites.
                    String name = FileUtils.getFileNameNoExtension(path) + "_伴奏";
                    String outPath = com.alvenex.audio.utils.FileUtils.getTempFilePath(mContext) + File.separator + name + ".wav";
                    // A one-element array lets the anonymous listener write a result this method
                    // reads. It starts at -1 and is read as soon as executeSync returns, so only a
                    // 0 set by onEnd before then counts as success.
                    int[] code = {-1};
                    // pan keeps the left channel and inverts the right, and -ac 1 mixes them to
                    // mono. Sound panned equally to both sides, such as a centred lead vocal,
                    // therefore cancels, and the rest remains.
                    new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -af pan='stereo|c0=c0|c1=-1*c1' -ac 1 -y %s", path, outPath), new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                            // Progress goes straight into the dialog; the setter does nothing if
                            // the dialog was never created.
                            setWaveLoadingDialogProgress(progress);
                        }

                        @Override
                        public void onMsg(String message) {
                        }

                        @Override
                        public void onEnd(int result, String message) {
                            LogUtil.e("--------------------", "onEnd");
                            code[0] = result;
                        }
                    });
                    // An empty string, when ffmpeg failed or an exception is thrown, takes the
                    // failure branch below.
                    emitter.onNext(code[0] == 0 ? outPath : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A failure only shows a toast and still falls through to the voice pass,
                        // so one failed track does not stop the other.
                        if (!StringUtils.isEmpty(s)) {
                            LogUtil.e("------------------", s);
                            // The duration is measured from the written file and formatted before
                            // it is handed to the presenter with the path.
                            accompanimentPlayer.setData(s, VTBStringUtils.durationToString(VTBStringUtils.getLocalVideoDuration(s)));
                        } else {
                            ToastUtils.showShort("提取伴奏失败");

                        }
                        getHumanVoice(path);
                    }
                }));
    }

    //人声提取
    private void getHumanVoice(String path) {
        // Reuses the dialog shown by getAccompaniment and replaces its tips; progress from this
        // run restarts in the same dialog.
        setWaveLoadingDialogTips("正在提取人声");
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String name = FileUtils.getFileNameNoExtension(path) + "_人声";
                    String outPath = com.alvenex.audio.utils.FileUtils.getTempFilePath(mContext) + File.separator + name + ".wav";
                    int[] code = {-1};
                    // highpass at 200 Hz and lowpass at 3000 Hz keep the speech band, and afftdn
                    // with a white-noise model and a -50 dB noise floor reduces what noise
                    // remains. There is no -ac here, so the output keeps the input's channel
                    // count.
                    new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -af highpass=f=200,lowpass=f=3000,afftdn=nt=w:nf=-50 -y %s", path, outPath), new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            LogUtil.d("--------------------", "onBegin");
                        }

                        @Override
                        public void onMsg(String message) {
                            LogUtil.d("--------------------", "onMsg: " + message);

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                            setWaveLoadingDialogProgress(progress);
                        }

                        @Override
                        public void onEnd(int result, String message) {
                            LogUtil.e("--------------------", "onEnd: " + message);
                            code[0] = result;
                        }
                    });
                    // As with the accompaniment, a failed run emits "".
                    emitter.onNext(code[0] == 0 ? outPath : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                    LogUtil.e("-------------", "Exception" + e.getMessage());
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The dialog closes here, at the end of the whole chain, whether or not
                        // this pass succeeded.
                        dismissWaveLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            LogUtil.e("------------------", s);
                            voicePlayer.setData(s, VTBStringUtils.durationToString(VTBStringUtils.getLocalVideoDuration(s)));
                        } else {
                            ToastUtils.showShort("提取人声失败");
                        }
                    }
                }));
    }





    /***************************************Loading********************************************/
    WaveLoadingDialog mWaveLoadingDialog;

    /**
     * Creates the dialog on first use and reuses it on later calls.
     */
    private void showWaveLoadingDialog() {
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(this);
        }

        mWaveLoadingDialog.show();
    }

    /**
     * These setters are null-checked, so calls made before showWaveLoadingDialog are ignored.
     */
    private void setWaveLoadingDialogProgress(int progress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(progress);
        }
    }

    private void setWaveLoadingDialogResult(int exportResult) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(exportResult);
        }
    }

    private void setWaveLoadingDialogTips(String tips) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setTips(tips);
        }
    }

    /**
     * Dismisses only a dialog that is showing, so a call from onDestroy after the chain has
     * already closed it does nothing.
     */
    private void dismissWaveLoadingDialog() {
        if (mWaveLoadingDialog != null) {
            if (mWaveLoadingDialog.isShowing()) {
                mWaveLoadingDialog.dismiss();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing the extraction streams keeps their subscribers from reaching the presenters
        // after this point.
        disposables.dispose();
        super.onDestroy();
        isPlay = false;
        // Closes the dialog if the screen goes away while a pass is still running.
        dismissWaveLoadingDialog();

        // The null checks cover presenters that initView has not yet created.
        if (accompanimentPlayer != null) {
            accompanimentPlayer.unsubscribe();
        }
        if (voicePlayer != null) {
            voicePlayer.unsubscribe();
        }

    }
}
