// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): a confirm/cancel
// dialog, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) root.addView(text(context, title, 18));
        root.addView(text(context, message, 15));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(context, "取消", () -> listener.cancel()));
        buttons.addView(button(context, "确定", () -> listener.confirm()));
        root.addView(buttons);
        setContentView(root);
    }

    static TextView text(Context context, CharSequence s, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setPadding(0, 0, 0, Math.round(12 * context.getResources().getDisplayMetrics().density));
        return tv;
    }

    /** A button that dismisses the dialog, then runs action. */
    Button button(Context context, String label, Runnable action) {
        Button b = new Button(context);
        b.setText(label);
        b.setOnClickListener((View v) -> {
            dismiss();
            if (action != null) action.run();
        });
        return b;
    }
}
