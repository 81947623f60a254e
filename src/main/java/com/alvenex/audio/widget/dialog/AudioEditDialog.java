/*
 * Shows a bottom-anchored, full-screen dialog that offers four editing tools for one audio file.
 * The constructor reads the file's duration once through VTBStringUtils.getLocalVideoDuration and
 * keeps it in audioDuration. A click first dismisses the dialog, then routes by view id to
 * splicing, blend, cropping or format. Each of these rejects a stored duration under 1000 with a
 * toast; otherwise it starts its activity with "path" and "duration" string extras. Three of them
 * send the raw duration as a decimal string, while format sends it formatted by
 * VTBStringBaseUtils.formatTime2.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogAudioEditBinding;
import com.alvenex.audio.ui.mime.banzou.TransformationActivity;
import com.alvenex.audio.ui.mime.blend.BlendActivity;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.ui.mime.splicing.SplicingActivity;
import com.alvenex.audio.utils.VTBStringUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;

public class AudioEditDialog extends Dialog {
    private static final String TAG = "AudioEditDialog";

    private final Context context;
    private DialogAudioEditBinding binding;

    private String audioPath;
    /**
     * Read once in the constructor and used only by the length guards; the extras re-read the
     * duration from the file.
     */
    private int audioDuration;

    public AudioEditDialog(Context context, String audioPath) {
        // The dialog is created with the anim_dialog theme from R.style.
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audioPath;
        this.audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12f);
        //去掉白色背景
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before setContentView further down, or Android throws an
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sizing the window to the full screen width and height makes the dialog cover the whole
        // screen, with its content laid out from the bottom gravity set above.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight();
        window.setAttributes(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_audio_edit, null, false);
        setContentView(binding.getRoot());
        // The layout's data-binding variable hands every bound click to onItemViewClick, which
        // tells the items apart by id.
        binding.setOnClickListener(this::onItemViewClick);
    }

    public void onItemViewClick(View view) {
        // Dismissing before the switch closes the dialog in every case, even when the chosen tool
        // is then refused by its duration guard, and also for ids the switch does not list.
        dismiss();
        switch (view.getId()) {
            case R.id.ll_1:
                splicing();
                break;
            case R.id.ll_2:
                blend();
                break;
            case R.id.ll_3:
                cropping();
                break;
            case R.id.ll_4:
                format();
                break;
        }
    }

    /**
     * 剪辑
     */
    private void cropping() {
        // For example, a stored duration of 800 shows toast_warn_error_07 and starts nothing,
        // while 1000 or more goes on to the activity.
        if(audioDuration<1000){
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }

        Intent intent = new Intent(context, CroppingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", this.audioPath);
        // The duration is read again and turned into a plain decimal string, so a value of 12345
        // travels as "12345".
        bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(this.audioPath) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 合并（拼接）
     */
    private void splicing() {
        if(audioDuration<1000){
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }

        Intent intent = new Intent(context, SplicingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", this.audioPath);
        bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(this.audioPath) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 混音
     */
    private void blend() {
        if(audioDuration<1000){
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }

        Intent intent = new Intent(context, BlendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", this.audioPath);
        bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(this.audioPath) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 提取音频和转换格式
     */
    private void format() {
        if(audioDuration<1000){
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, TransformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", this.audioPath);
        // Unlike the other three tools, TransformationActivity receives the formatTime2 text
        // rather than the raw number.
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(VTBStringUtils.getLocalVideoDuration(this.audioPath) ));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
