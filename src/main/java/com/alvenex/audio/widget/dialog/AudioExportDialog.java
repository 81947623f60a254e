/*
 * Shows a bottom dialog where the user names an export and picks one of five formats: wav, mp3,
 * aac, flac or m4a. The chosen format is kept in the format field. Its visual selection is shown
 * through the views' selected state, which selectFormat keeps on only the clicked item. On
 * confirm, the name is trimmed and an empty one is refused with a toast. Otherwise the name and
 * format go to the AudioFormatListener and the dialog closes.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.LayoutAudioExportBinding;
import com.viterbi.common.utils.ToastUtils;

public class AudioExportDialog extends Dialog implements DialogInterface.OnDismissListener {
    private static final String TAG = "AudioExportDialog";

    /**
     * Receives the trimmed, non-empty export name and a lower-case format word without a leading
     * dot.
     */
    public interface AudioFormatListener {
        void onAudioFormat(String name, String format);
    }

    private final Context context;
    private LayoutAudioExportBinding binding;

    private String name;
    /**
     * Starts as "wav", and setView resets it to "wav" each time the dialog is created, matching
     * the tvWav item it marks as selected.
     */
    private String format = "wav";

    private AudioFormatListener listener;

    public AudioExportDialog(Context context,String name, AudioFormatListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.name = name;
        this.listener = listener;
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
        // This must come before setContentView below, or Android throws an
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is forced to the screen width; the height keeps the value already in the
        // window attributes.
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_audio_export, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);
        setOnDismissListener(this);
        setView();
    }

    /**
     * Pre-selects wav and fills the name box with the name given to the constructor, so the user
     * can confirm without typing.
     */
    private void setView() {
        binding.tvWav.setSelected(true);
        format = "wav";
        binding.etContent.setText(name);
    }

    public void onItemViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Trimming makes a blank name count as empty; for example, "  song " is passed on
                // as "song", and "   " triggers the toast.
                String content = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入导出名称");
                    return;
                }
                // A null listener is allowed, and the dialog still closes after a valid name.
                if(listener != null){
                    listener.onAudioFormat(content,format);
                }
                dismiss();
                break;
            case R.id.tv_wav:
                format = "wav";
                selectFormat(view);
                break;
            case R.id.tv_mp3:
                format = "mp3";
                selectFormat(view);
                break;
            case R.id.tv_aac:
                format = "aac";
                selectFormat(view);
                break;
            case R.id.tv_flac:
                format = "flac";
                selectFormat(view);
                break;

            case R.id.tv_m4a:
                format = "m4a";
                selectFormat(view);
                break;
        }
    }

    /**
     * Clears all five format items before selecting the clicked one, so exactly one format appears
     * selected after any format click.
     */
    private void selectFormat(View view) {
        binding.tvWav.setSelected(false);
        binding.tvMp3.setSelected(false);
        binding.tvAac.setSelected(false);
        binding.tvFlac.setSelected(false);
        binding.tvM4a.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
