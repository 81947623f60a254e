/*
 * Shows a centered, full-width confirmation dialog and, when the confirm view is tapped, deletes
 * the file at the path given to the constructor. The dialog dismisses itself before acting, so
 * every tap closes it whether or not the deletion succeeds. After a successful delete the caller's
 * listener gets the same path so it can drop the entry; on failure a formatted error toast is
 * shown instead.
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogDeleteConfirmBinding;
import com.alvenex.audio.utils.VTBStringUtils;
import com.viterbi.common.utils.ToastUtils;

/**
 * 删除确认对话框
 */
public class DeleteConfirmDialog extends Dialog {

    private final Context context;
    private String audioPath;
    private AudioMoreDialog.AudioFileListener listener;
    private DialogDeleteConfirmBinding binding;
    private int audioDuration;
    private static final String TAG = "DeleteConfirmDialog";


    public DeleteConfirmDialog(Context context, String audioPath, AudioMoreDialog.AudioFileListener listener) {
        // No animation style is passed here, unlike the bottom dialogs in this package, so the
        // platform's default dialog theme applies.
        super(context);
        this.context = context;
        this.audioPath = audioPath;
        this.listener = listener;
        audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Centered rather than bottom-anchored, though still stretched to the full screen width
        // below.
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);
    }

    public void onItemViewClick(View view) {
        // Dismissing first means the toasts and the listener callback run while the dialog is
        // already closing; any view other than the confirm one only closes it.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_right:
                // The success toast and the listener run only when the file is gone.
                if (!FileUtils.delete(audioPath)) {
                    // The error text is the toast_warn_error_04 string resource with the delete
                    // action word substituted into its format placeholder.
                    ToastUtils.showShort(String.format(context.getString(R.string.toast_warn_error_04), "删除"));
                    break;
                }
                ToastUtils.showShort("删除成功");
                if (listener != null) {
                    listener.onDelete(audioPath);
                }
                break;
        }
    }
}
