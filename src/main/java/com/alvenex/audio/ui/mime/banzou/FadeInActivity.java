/*
 * Screen that adds a fade-in and a fade-out to one audio file with ffmpeg. initView reads the file
 * path and duration from the launching intent, shows the file in an AudioPlayerPresenter and sets
 * the step limit. The plus and minus buttons move inTime and outTime in whole seconds. Saving
 * opens AudioExportDialog, whose callback calls startFfmpeg. That method builds an afade filter on
 * an io thread and reports the result on the main thread. The background job reads inTime and
 * outTime when it runs, not when the dialog opened.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityFadeInBinding;
import com.alvenex.audio.ui.mime.main.presenter.AudioPlayerPresenter;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.AudioExportDialog;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;

public class FadeInActivity extends BaseActivity<ActivityFadeInBinding, BasePresenter> {

    /**
     * Fade-in length in seconds. The reduce button stops it at 0, and 0 drops the fade-in from the
     * filter.
     */
    private int inTime = 1;
    private int outTime = 1;
    /**
     * Upper limit for both steppers, in whole seconds of the source, capped at 60. It only blocks
     * increments, so the starting value of 1 stays even when max is 0.
     */
    private int max;
    private SingleSelectedPop popwindow;
    /**
     * Used only through executeSync inside startFfmpeg.
     */
    private FFmpegHandler ffmpegHandler;
    private String audioPath;
    private AudioPlayerPresenter playerPresenter;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fade_in);
    }


    @Override
    public void initView() {
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        ffmpegHandler = new FFmpegHandler(null);
        // The "path" extra must be present, because new File(null) throws a NullPointerException.
        // The same path feeds the name label, the duration probe, the player and ffmpeg.
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        binding.tvName02.setText(new File(audioPath).getName());
        // Integer division truncates: a 45800 ms file gives 45, and a 180000 ms file gives 180,
        // which is then capped to 60.
        max = VTBStringUtils.getLocalVideoDuration(audioPath) / 1000;
        if (max > 60) {
            max = 60;
        }
        playerPresenter = new AudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.setData(audioPath, duration);
        playerPresenter.hideAudioName();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name:
                // The one builder is reused each time, prefilled with the current name and format.
                // Its ok listener only writes the new name into tvSaveName. The export path takes
                // its name from AudioExportDialog instead.
                nameBuilder.setName(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View v, int position, Object object) {
                                binding.tvSaveName.setText(object.toString());
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                            }
                        });
                nameDialog.show();
                break;
            case R.id.con_se_type:
                // The key of the chosen entity becomes the format text shown in tvSeType.
                popwindow.showPop(view, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object object) {
                        SingleSelectedEntity entity = (SingleSelectedEntity) object;
                        binding.tvSeType.setText(entity.getKey());
                    }
                });
                break;
            case R.id.iv_start_reduce:
                if (inTime > 0) {
                    inTime -= 1;
                }
                binding.tvSize.setText(inTime + "秒");
                break;
            case R.id.iv_start_add:
                if (inTime < max) {
                    inTime += 1;
                }
                binding.tvSize.setText(inTime + "秒");
                break;
            case R.id.iv_end_reduce:
                if (outTime > 0) {
                    outTime -= 1;
                }
                binding.tvOut.setText(outTime + "秒");
                break;
            case R.id.iv_end_add:
                if (outTime < max) {
                    outTime += 1;
                }
                binding.tvOut.setText(outTime + "秒");
                break;
            case R.id.btn_save:
            case R.id.tv_save:
                // With both values at 0 the filter text would be empty, leaving ffmpeg with a
                // -filter_complex that has no argument.
                if (inTime == 0 && outTime == 0) {
                    ToastUtils.showShort("淡入和淡出不能同时为0");
                    return;
                }
                // The default name is the fixed prefix plus twelve digits, running from year to
                // second.
                String saveName = "淡入淡出" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                // The dialog hands back the chosen name and extension, which go to startFfmpeg
                // along with the current audioPath.
                new AudioExportDialog(mContext, saveName, (name, type) -> startFfmpeg(name, type, audioPath)).show();
                break;
        }
    }

    /**
     * Shows the loading dialog, runs ffmpeg on an io thread and emits either the output path or
     * "". The main-thread consumer hides the dialog and reports success or failure.
     */
    private void startFfmpeg(String saveName, String type, String audioPath) {
        showLoadingDialog();
        ObservableOnSubscribe<String> observableOnSubscribe = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // An empty name falls back to a timestamp, so the output is always
                    // savePath/name.type.
                    String filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName) + "." + type;
                    // On a clash, a second timestamp goes before the extension: if song.mp3
                    // exists, the output becomes song<stamp>.mp3.
                    if (FileUtils.isPathExist(filePath)) {
                        filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveName) ? VTBTimeUtils.currentDateParserLong() : saveName) + VTBTimeUtils.currentDateParserLong() + "." + type;
                    }
                    // The duration is probed again in whole seconds and used only to place the
                    // start of the fade-out.
                    int duration = VTBStringUtils.getLocalVideoDuration(audioPath) / 1000;
                    // As floats, the values print with a decimal in the filter, for example 3
                    // becomes "3.0".
                    float fadeIn = inTime, fadeOut = outTime;
                    String fadeInFilter = "";
                    if (fadeIn != 0) {
                        // With inTime 3 this gives afade=t=in:st=0:d=3.0.
                        fadeInFilter = "afade=t=in:st=0:d=" + fadeIn;
                    }
                    String fadeOutFilter = "";
                    // The fade-out starts at duration minus its length. For a 45 s file with
                    // outTime 5: afade=t=out:st=40.0:d=5.0. Together with a 3 s fade-in, the
                    // filter is the two parts joined by a comma.
                    if (fadeOut != 0) {
                        // the comma only separates the fade-out from a preceding fade-in filter
                        fadeOutFilter = (StringUtils.isEmpty(fadeInFilter) ? "" : ",") + "afade=t=out:st=" + (duration - fadeOut) + ":d=" + fadeOut;
                    }
                    // The two %s placeholders are the input and the output. getFFmpegCmd receives
                    // the template, audioPath and filePath in that order.
                    String cmd = "ffmpeg -i %s -filter_complex " + fadeInFilter + fadeOutFilter + " %s";
                    // This runs on the io thread and blocks until ffmpeg returns. onEnd keeps the
                    // result code, and a failed run emits "" instead of the path.
                    int[] code = {-1};
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, audioPath, filePath), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            // Progress is only logged. The loading dialog shows no percentage.
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onMsg(String msg) {

                        }

                        @Override
                        public void onEnd(int result, String msg) {
                            code[0] = result;
                        }
                    });

                    emitter.onNext(code[0] == 0 ? filePath : "");
                } catch (Exception e) {
                    // Any exception here, such as from the save path or the duration probe, is
                    // reported to the consumer the same way as a failed ffmpeg run.
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        };

        // Work is subscribed on Schedulers.io and observed on the Android main thread, so the
        // toasts and dialog calls run on the UI thread. The returned Disposable is not kept.
        Observable.create(observableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        // The loading dialog is hidden on both outcomes, before the path is
                        // checked.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(filePath)) {
                            ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "淡入淡出处理"));
                            LogUtil.e("------------------", filePath);
                            // Registers the new file under the "type_fadein" category.
                            VTBStringUtils.insert(mContext, filePath, "type_fadein");
                        } else {
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever the player presenter subscribed to while this screen was open.
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so only the iv_back button closes the screen. Every
        // other key returns false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }


}
