/*
 * Converts an audio file, given by the intent's "path" extra, into one of five formats chosen on
 * screen, running an FFmpeg command on an io thread. initView looks up the file's MediaStore id,
 * binds the five format options with wav preselected, and sets up the player. A save click pauses
 * playback and starts the conversion, which blocks a background thread and then emits either the
 * output path or an empty string to the main thread. There the wave dialog shows success or
 * failure, and a successful path is recorded and kept in transAudioPath. onDestroy unsubscribes
 * the player, disposes the pending conversion and dismisses the dialog.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityTransformationBinding;
import com.alvenex.audio.ui.mime.main.presenter.AudioPlayerPresenter;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.WaveLoadingDialog;
import com.alvenex.audio.widget.view.ForamtItemView;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 功能：格式转换
 */
public class TransformationActivity extends WrapperBaseActivity<ActivityTransformationBinding, BasePresenter> {

    private String audioPath;//源音频路径
    /**
     * Set only when a MediaStore row's DATA column equals audioPath exactly; otherwise it stays
     * null.
     */
    private String audioId;//源音频ID
    private AudioPlayerPresenter playerPresenter;
    /**
     * Cleared at the start of each conversion and set only when that conversion succeeds.
     */
    private String transAudioPath;//转换后的音频路径
    /**
     * Exactly one option view is marked selected at a time; it starts as the wav option.
     */
    private ForamtItemView selectedView;//选中的转化格式item
    private FFmpegHandler ffmpegHandler = null;
    WaveLoadingDialog mWaveLoadingDialog;
    /**
     * Each new conversion overwrites this with its own subscription.
     */
    private Disposable conversion;//进行中的转换，退出时取消

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transformation);
    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");

        //查询所有音频 找出当前音频的ID
        ContentResolver resolver = mContext.getContentResolver();
        // The query returns every audio row with all columns, and the loop scans them in order,
        // stopping at the first row whose path matches.
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)).equals(audioPath)) {
                audioId = String.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                break;
            }
        }
        cursor.close();

        File file = new File(audioPath);
        // Only the last path segment is shown, so "/sdcard/Music/a.mp3" displays as "a.mp3".
        binding.tvName.setText(file.getName());

        // These lowercase names are the same strings that startTransformation matches against its
        // command table and appends as the output extension.
        binding.vFormatWav.setFormat("wav", "转化速度快");
        binding.vFormatMp3.setFormat("mp3", "兼容性强");
        binding.vFormatAcc.setFormat("aac", "体积小质量高");
        binding.vFormatFlac.setFormat("flac", "无损压缩");
        binding.vFormatM4a.setFormat("m4a", "质量高");
        selectedView = binding.vFormatWav;
        selectedView.setIsSelected(true);

        playerPresenter = new AudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.setData(audioPath, duration);
    }

    @Override
    public void bindEvent() {
        // A single listener serves every clickable view, and onClickCallback tells them apart by
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.v_format_acc
                || id == R.id.v_format_flac
                || id == R.id.v_format_m4a
                || id == R.id.v_format_mp3
                || id == R.id.v_format_wav) {
            // The old option is cleared before the switch, so only one stays highlighted; clicking
            // the current option clears it and then sets it again.
            selectedView.setIsSelected(false);
            selectedView = (ForamtItemView) v;
            selectedView.setIsSelected(true);
        } else if (id == R.id.btn_save || id == R.id.tv_save) {
            playerPresenter.pause();
            startTransformation(audioPath, selectedView.getFormat());
        }
    }

    private void startTransformation(String audioPath, String format) {
        // The suffix check is case-sensitive: a path ending ".mp3" with "mp3" selected warns and
        // returns before any dialog appears or work starts.
        if (audioPath.endsWith(format)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_08));
            return;
        }
        showWaveLoadingDialog();
        transAudioPath = null;
        conversion = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output name is the save directory, the conversion label, a time value
                    // and the extension, for example ending in ".flac" when flac is chosen.
                    String destPath = FileUtils.getSavePath(mContext) + File.separator +
                            getString(R.string.text_format_conversion) +
                            VTBTimeUtils.currentDateParserLong() +
                            "." + format;

                    // Each template has two %s slots, input first and output second, matching the
                    // order of audioPath and destPath given to getFFmpegCmd below.
                    String cmd = "";
                    if (format.equals("wav")) {
                        cmd = "ffmpeg -i %s -f wav %s";
                    } else if (format.equals("mp3")) {
                        cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                    } else if (format.equals("aac")) {
                        cmd = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                    } else if (format.equals("m4a")) {
                        // With no codec flags, ffmpeg picks the m4a container and codec from the
                        // output file's extension.
                        cmd = "ffmpeg -i %s %s";
                    } else if (format.equals("flac")) {
                        cmd = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                    }
                    // A format outside the five leaves cmd empty, so the subscriber receives ""
                    // and shows the failure result.
                    if (StringUtils.isEmpty(cmd)) {
                        emitter.onNext("");
                        return;
                    }
                    // executeSync blocks this io thread until the command finishes; destPath is
                    // emitted afterwards only when onEnd reported success, else "".
                    int[] code = {-1};
                    new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(cmd, audioPath, destPath), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int total) {
                            LogUtil.e("--------------------", progress + "onProgress" + total);
                            // This callback runs off the main thread, so the dialog update is
                            // posted with runOnUiThread.
                            runOnUiThread(() -> setWaveLoadingDialogProgress(progress));
                        }

                        @Override
                        public void onMsg(String message) {
                        }

                        @Override
                        public void onEnd(int result, String msg) {
                            // Only a result of 0 is treated as success when the path is emitted
                            // below.
                            code[0] = result;
                        }
                    });
                    emitter.onNext(code[0] == 0 ? destPath : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception also emits "", so the dialog always receives a result.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String destPath) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(destPath)) {
                            ToastUtils.showShort(String.format(getString(R.string.alert_title_success), getString(R.string.text_format_conversion)));
                            LogUtil.e("------------------", destPath);
                            // Progress is set to 100 because the last reported value may be lower;
                            // result 1 marks success and 2 marks failure.
                            setWaveLoadingDialogProgress(100);
                            setWaveLoadingDialogResult(1);
                            // The new file is recorded under the "type_transformation" key before
                            // its path is kept.
                            VTBStringUtils.insert(mContext, destPath, "type_transformation");
                            transAudioPath = destPath;
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), getString(R.string.text_format_conversion)));
                            setWaveLoadingDialogResult(2);
                        }
                    }
                });
    }

    private void format() {
    }

    /**
     * The dialog is created on first use and reused by later conversions.
     */
    private void showWaveLoadingDialog() {
        if (mWaveLoadingDialog == null)
            mWaveLoadingDialog = new WaveLoadingDialog(this);
        mWaveLoadingDialog.show();
    }

    /**
     * The null checks make these helpers no-ops before the dialog has ever been shown.
     */
    private void setWaveLoadingDialogProgress(int progress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(progress);
        }
    }

    private void setWaveLoadingDialogResult(int res) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(res);
        }
    }

    private void dismissWaveLoadingDialog() {
        // It is dismissed only while showing, which makes repeated calls harmless.
        if (mWaveLoadingDialog != null
                && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
        // Disposing drops a result still in flight, so accept never updates this activity after it
        // is destroyed.
        if (conversion != null) conversion.dispose();
        dismissWaveLoadingDialog();
    }
}
