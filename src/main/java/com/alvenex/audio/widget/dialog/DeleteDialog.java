/*
 * Shows a full-width bottom dialog that asks the user to confirm a delete but touches no files
 * itself. Tapping the delete view only notifies the caller through DeleteConfirmListener, and the
 * caller carries out the deletion. Every tap dismisses the dialog, after the callback when the
 * delete view was hit.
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

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.LayoutDeleteBinding;

/**
 * 删除项目
 */
public class DeleteDialog extends Dialog implements DialogInterface.OnDismissListener {

    private static final String TAG = "DeleteDialog";
    private final Context context;
    private LayoutDeleteBinding binding;
    private DeleteConfirmListener listener;

    public DeleteDialog(Context context, DeleteConfirmListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_delete, null, false);

        setContentView(binding.getRoot());

        binding.setOnClickListener(this::onItemViewClick);
        // A Dialog keeps a single dismiss listener, so registering itself here on first show
        // replaces any listener a caller set before calling show().
        this.setOnDismissListener(this);

        setView();
    }

    //设置视图
    private void setView() {

    }

    public void onItemViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                if (listener != null) {
                    // Runs before dismiss() below, so the caller's handler runs while the dialog
                    // is still showing.
                    listener.onDeleteConfirm();
                }
                break;

        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Callback for the delete view; it carries no data, so the implementer must already know which
     * item was offered for deletion.
     */
    public interface DeleteConfirmListener {
        void onDeleteConfirm();
    }
}
