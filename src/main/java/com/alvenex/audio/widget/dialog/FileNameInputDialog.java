/*
 * Shows a centred dialog with a file-name edit box and the soft keyboard raised, and passes the
 * trimmed name to a listener on confirm. create() inflates the binding and records the layout's
 * original title, which setName then builds on. That is why create() must come before setName or
 * setOkListener is used. Cancel and a tap on the background only dismiss.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogFilenameInputBinding;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;

/**
 * 输入文件名
 */
public class FileNameInputDialog extends Dialog {

    public FileNameInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Built once by the screen; setName and setOkListener are called again before each show(),
     * so they write straight into the views.
     */
    public static class Builder {

        private final Context context;
        private FileNameInputDialog dialog;
        private DialogFilenameInputBinding binding;
        private BaseAdapterOnClick listener;
        /**
         * The layout's own title, kept so each setName starts from it instead of stacking a second
         * type suffix onto the last one.
         */
        private CharSequence title;

        public Builder(Context context) {
            this.context = context;
        }

        public FileNameInputDialog create() {
            dialog = new FileNameInputDialog(context, R.style.anim_dialog);
            binding = DialogFilenameInputBinding.inflate(LayoutInflater.from(context));
            title = binding.tvContent.getText();
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            // STATE_VISIBLE opens the keyboard when the dialog appears; ADJUST_RESIZE shrinks the
            // window so the keyboard leaves the buttons visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            binding.tvNo.setOnClickListener(v -> dialog.dismiss());
            binding.viewBg.setOnClickListener(v -> dialog.dismiss());
            binding.tvYes.setOnClickListener(this::onOk);
            return dialog;
        }

        /**
         * The name goes into the edit box; the type (with or without its dot) is shown in the title.
         */
        public Builder setName(String name, String type) {
            binding.etFilename.setText(name);
            // Puts the cursor after the prefilled name so typing continues from its end.
            binding.etFilename.setSelection(binding.etFilename.getText().length());
            // Example: type "mp3" and ".mp3" both give title + "（.mp3）"; a null or empty type
            // shows the plain title.
            binding.tvContent.setText(TextUtils.isEmpty(type) ? title : title + "（" + (type.startsWith(".") ? type : "." + type) + "）");
            return this;
        }

        public Builder setOkListener(BaseAdapterOnClick listener) {
            this.listener = listener;
            return this;
        }

        /**
         * An empty (or blank) name keeps the dialog open; otherwise the trimmed name is reported.
         */
        private void onOk(View view) {
            // trim() makes a name of spaces count as empty.
            String name = binding.etFilename.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入文件名");
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                // Position is always 0 here; the name is the only payload.
                listener.baseOnClick(view, 0, name);
            }
        }
    }
}
