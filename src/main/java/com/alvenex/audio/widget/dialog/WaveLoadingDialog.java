/*
 * Shows a full-width progress dialog in which a wave view fills to a percentage, then switches to
 * a success or failure message and reports that outcome when it closes. onCreate styles the window
 * and inflates the binding. setProgress, setResult and setTips dereference that binding, so they
 * only work once the dialog has been created by showing it. The dialog registers itself as its own
 * dismiss listener and forwards each dismissal, with the last result code, to the optional
 * two-argument OnDismissListener.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogWaveLoadingBinding;

import java.text.MessageFormat;

public class WaveLoadingDialog extends Dialog implements DialogInterface.OnDismissListener {

    private static final String TAG = "WaveLoadingDialog";
    private final Context context;
    private DialogWaveLoadingBinding binding;
    private OnDismissListener listener;
    /**
     * Outcome code reported on dismiss: 0 until setResult is called, with 1 meaning success and 2
     * meaning failure in setResult.
     */
    int result = 0;

    public WaveLoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Without this constructor the listener stays null and onDismiss reports nothing.
     */
    public WaveLoadingDialog(Context context, OnDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must come before the decor is installed (getDecorView below) or the
        // window throws, so the title is dropped first.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        // Takes the full screen width in pixels; with the zero decor padding and transparent
        // background above, the layout spans edge to edge.
        wl.width = ScreenUtils.getScreenWidth();
        window.setAttributes(wl);

        // Inflated without a parent and unattached, because setContentView attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wave_loading, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);

        // Back and outside taps cannot close it, so the layout's button, routed through
        // onItemViewClick, is the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
    }

    public void onItemViewClick(View view) {
        if (view.getId() == R.id.btn) {
            dismiss();
        }
    }

    /**
     * For example, 42 sets the centre title to "42%" and the wave level to 42.
     */
    public void setProgress(int progress) {
        binding.waveLoadingView.setCenterTitle(MessageFormat.format("{0}%", progress));
        binding.waveLoadingView.setProgressValue(progress);
    }

    /**
     * The button colour is reset to blue first, so a failure followed by a success does not keep
     * the red. Codes other than 1 and 2 leave the texts unchanged.
     */
    public void setResult(int result) {
        this.result = result;
        binding.btn.setTextColor(ContextCompat.getColor(context, R.color.colorBlue167));
        if (result == 1) {
            binding.tvTitle.setText("解析完成");
            binding.tvTips.setText("");
            binding.btn.setText("解析成功");
        } else if (result == 2) {
            binding.tvTitle.setText("解析失败");
            binding.tvTips.setText("请重试或者更换文件");
            binding.btn.setText("解析失败");
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.md_red_500));
        }

    }

    public void setTips(String tips) {
        binding.tvTips.setText(tips);
    }

    /**
     * Also runs for programmatic dismiss() calls, always passing the last stored result.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss(dialog, result);
        }
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog, int result);
    }
}
