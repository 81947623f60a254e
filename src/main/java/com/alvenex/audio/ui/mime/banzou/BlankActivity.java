/*
 * Builds a silent audio file whose length the user picks on three wheels: minutes and seconds from
 * 00 to 59, and milliseconds from 000 to 999. A save button asks for storage permissions, then an
 * export dialog collects a file name and format and calls makeSilence. That method adds the wheels
 * up to milliseconds, writes a silent WAV on an io thread and converts it with ffmpeg when another
 * format was chosen. Back on the main thread it either records the new path under "type_blank" and
 * closes the screen, or shows a failure toast.
 */
package com.alvenex.audio.ui.mime.banzou;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityBlankBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.SilenceAudioUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.XXPermissionManager;
import com.alvenex.audio.widget.dialog.AudioExportDialog;
import com.alvenex.audio.widget.view.PickerView;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 空白音频
 */
public class BlankActivity extends WrapperBaseActivity<ActivityBlankBinding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_blank);
    }

    @Override
    public void initView() {
        // Picker values are zero-padded strings. makeSilence() parses them back with Integer.valueOf, so
        // the lists must hold only digits.
        List<String> minuteList = new ArrayList<>();
        List<String> secondList = new ArrayList<>();
        List<String> secondMillList = new ArrayList<>();
        // "00" pads to two digits, so 5 becomes "05"; the millisecond wheel uses "000" for three
        // digits, e.g. "007".
        DecimalFormat df = new DecimalFormat("00");
        for (int i = 0; i < 60; i++) {
            minuteList.add(df.format(i));
        }
        for (int i = 0; i < 60; i++) {
            secondList.add(df.format(i));
        }
        DecimalFormat dfMill = new DecimalFormat("000");
        for (int i = 0; i < 1000; i++) {
            secondMillList.add(dfMill.format(i));
        }
        binding.minutePv.setData(minuteList, 1);
        binding.minutePv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });
        binding.secondPv.setData(secondList, 0);
        binding.secondPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });
        binding.secondMill.setData(secondMillList, 0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_save || id == R.id.tv_save) {
            XXPermissionManager.requestPermissions(BlankActivity.this, false,
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            // If either permission is refused, nothing further happens and no
                            // message is shown.
                            if (isAllGranted) {
                                //生成空白音频
                                String saveName = "空白音频" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                                // The dialog hands back the edited name and the chosen format,
                                // which makeSilence uses for the file name and extension.
                                new AudioExportDialog(mContext, saveName, (name, format) -> makeSilence(name, format)).show();
                            }

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        }
    }


    /**
     * 生成空白音频
     *
     * @param saveName
     * @param format
     */
    private void makeSilence(String saveName, String format) {
        int minute = Integer.valueOf(binding.minutePv.getSelected());//60分钟
        int second = Integer.valueOf(binding.secondPv.getSelected()); //60秒
        int secondMill = Integer.valueOf(binding.secondMill.getSelected());  //1000毫秒
        // Total length in milliseconds: 1 minute, 30 seconds and 250 ms give (60 + 30) * 1000 +
        // 250 = 90250; the largest choice, 59:59.999, gives 3599999.
        int time = (minute * 60 + second) * 1000 + secondMill;
        // All wheels at zero are rejected before the loading dialog appears.
        if (time == 0) {
            ToastUtils.showShort("请选择时间");
            return;
        }
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // makeSilenceWav writes WAV data; another format chosen in the dialog
                            // is encoded from it by ffmpeg, and a failed encoding emits "".
                            String audioPath = FileUtils.getSavePath(mContext) + File.separator + saveName + "." + format;
                            // For a format other than wav the silence is first written beside the
                            // target with ".wav" appended, e.g. name.mp3.wav, and that temporary
                            // file is removed after conversion.
                            String wavPath = format.equals("wav") ? audioPath : audioPath + ".wav";
                            SilenceAudioUtils.makeSilenceWav(wavPath, time);
                            if (!wavPath.equals(audioPath)) {
                                // The ffmpeg command reads the WAV and writes the target, with -y
                                // overwriting any existing file of that name.
                                audioPath = AudioNoiseActivity.run(new FFmpegHandler(null), "ffmpeg -i %s -y %s", wavPath, audioPath);
                                new File(wavPath).delete();
                            }
                            // Exactly one value is emitted: the output path, or "" after an
                            // exception.
                            emitter.onNext(audioPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String audioPath) throws Exception {
                        hideLoadingDialog();
                        // An empty path means failure; the screen stays open so the user can try
                        // again.
                        if (!StringUtils.isEmpty(audioPath)) {
                            ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "生成空白音频"));
                            //有新的音频生成,通知刷新列表
                            LogUtil.e("------------------", audioPath);

                            // Records the new file under the "type_blank" tag before the screen
                            // closes.
                            VTBStringUtils.insert(mContext, audioPath, "type_blank");

                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "空白音频生成"));
                        }
                    }
                });
    }
}
