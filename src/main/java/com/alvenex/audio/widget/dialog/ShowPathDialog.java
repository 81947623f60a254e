/*
 * Shows a small centered dialog, 200 dp wide, that displays the audio file's storage path under a
 * phone-storage label. It performs no file operations, and any tap on a view wired to the click
 * handler closes it.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogAudioPathBinding;

import java.text.MessageFormat;

/**
 * 展示音频路径
 */
public class ShowPathDialog extends Dialog {

    private final Context context;
    private String audioPath;
    private DialogAudioPathBinding binding;
    private static final String TAG = "AudioMoreDialog";


    public ShowPathDialog(Context context, String audioPath) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audioPath;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);


        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed at 200 dp converted to pixels, unlike the full-screen-width dialogs elsewhere in
        // this package.
        lp.width = SizeUtils.dp2px(200);
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_audio_path, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);
        // MessageFormat puts the path as-is into the {0} slot after the label; quote characters in
        // the path are not interpreted, because only the pattern is parsed.
        binding.tvPath.setText(MessageFormat.format("手机存储：{0}", audioPath));
    }

    public void onItemViewClick(View view) {
        dismiss();
        // No view ids are handled, so the dismiss above is the only effect of a tap.
        switch (view.getId()) {

        }
    }

    private void showLocalPath() {

    }
}
