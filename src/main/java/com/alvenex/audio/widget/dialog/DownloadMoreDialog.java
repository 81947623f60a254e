/*
 * Shows a full-width bottom menu of actions for a downloaded file, where the first item deletes
 * the file at the path passed in. A tap on that item deletes first and then dismisses; every other
 * tap only dismisses. The FileListener hears about a deletion only after the file has been
 * removed, and it receives the same path string the dialog was built with.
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
import com.alvenex.audio.databinding.DialogDownloadMoreBinding;
import com.viterbi.common.utils.ToastUtils;

/**
 * 下载文件更多操作
 */
public class DownloadMoreDialog extends Dialog {

    private static final String TAG = "DownloadMoreDialog";
    private final Context context;
    private String path;
    private FileListener listener;
    private DialogDownloadMoreBinding binding;

    public DownloadMoreDialog(Context context, String path, FileListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        // Full screen width in pixels, so together with the zeroed decor padding the menu fills
        // the bottom edge.
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_download_more, null, false);

        setContentView(binding.getRoot());

        binding.setOnClickListener(this::onItemViewClick);
    }

    public void onItemViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_item_1:
                delete();
                break;
        }
        // Reached after delete() for the first item, so its toasts appear while the dialog is
        // closing.
        dismiss();
    }

    /**
     * The success toast and the listener run only when the file is gone.
     */
    private void delete() {
        if (!FileUtils.delete(path)) {
            ToastUtils.showShort(String.format(context.getString(R.string.toast_warn_error_04), "删除"));
            return;
        }
        ToastUtils.showShort("删除成功");
        if (listener != null) {
            listener.onDelete(path);
        }
    }

    /**
     * Implemented by the caller to drop the deleted entry; onDelete is never called when
     * FileUtils.delete reports failure.
     */
    public interface FileListener {
        void onDelete(String path);
    }
}
