/*
 * Shows a full-width bottom dialog whose text field starts with the audio file's current name, and
 * on save renames that file inside its own directory. The click handler sends the save view to
 * rename() and then dismisses on every click, so a refused or failed rename still closes the
 * dialog. On a real rename the listener receives the old absolute path and the new path, so the
 * caller can update whatever shows the file.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogAudioRenameBinding;
import com.alvenex.audio.utils.VTBStringUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

/**
 * 音频重命名
 */
public class AudioRenameDialog extends Dialog {

    private static final String TAG = "AudioRenameDialog";
    private final Context context;
    private String audioPath;
    private AudioMoreDialog.AudioFileListener listener;
    private DialogAudioRenameBinding binding;
    private int audioDuration;

    public AudioRenameDialog(Context context, String audioPath, AudioMoreDialog.AudioFileListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audioPath;
        this.listener = listener;
        audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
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
        // Screen width in pixels, together with the zeroed decor padding above, makes the sheet
        // span the screen edge to edge.
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_audio_rename, null, false);

        setContentView(binding.getRoot());

        // The layout sends its clickable views through this variable to onItemViewClick, so the
        // layout decides which views react.
        binding.setOnClickListener(this::onItemViewClick);

        // The full name, extension included, is prefilled, so the user must keep the extension in
        // the field to retain it after the rename.
        binding.etName.setText(new File(audioPath).getName());
    }

    public void onItemViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                rename();
                break;
        }
        // Runs after rename() returns, including its early returns for an empty or unchanged name,
        // so those cases close the dialog too.
        dismiss();
    }

    private void rename() {
        String newName = binding.etName.getText().toString();
        // Only a zero-length field is rejected; a name made only of spaces passes this check and
        // reaches the rename.
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort("请输入文件名");
            return;
        }
        File file = new File(audioPath);
        String oldPath = file.getAbsolutePath();
        String parentPath = file.getParent();
        // Submitting the prefilled name unchanged shows a done message without touching the disk
        // or calling the listener.
        if (TextUtils.equals(file.getName(), newName)) {
            ToastUtils.showShort("修改完成");
            return;
        }
        boolean renamed = FileUtils.rename(audioPath, newName);
        ToastUtils.showShort(renamed ? "修改成功" : "修改失败");
        if (renamed && listener != null) {
            // The new path is rebuilt from the parent directory; for example, /sdcard/rec/a.mp3
            // renamed to b.mp3 reports /sdcard/rec/b.mp3 as the new path.
            listener.onRename(oldPath, parentPath + File.separator + newName);
        }
    }

}
