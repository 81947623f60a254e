// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): the first-run
// privacy consent dialog (agree / disagree, links to the user agreement and the privacy policy).
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(ConfirmDialog.text(context, "用户协议与隐私政策", 18));
        root.addView(ConfirmDialog.text(context, "请您阅读并同意《用户协议》和《隐私政策》后开始使用。", 15));
        root.addView(link(context, "《用户协议》", callback::onXieyi));
        root.addView(link(context, "《隐私政策》", callback::onYinsi));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(context, "不同意", callback::onNo));
        buttons.addView(button(context, "同意", callback::onYes));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView link(Context context, String label, Runnable action) {
        TextView tv = ConfirmDialog.text(context, label, 15);
        tv.setTextColor(0xFF2F80ED);
        tv.setOnClickListener(v -> action.run());
        return tv;
    }

    private Button button(Context context, String label, Runnable action) {
        Button b = new Button(context);
        b.setText(label);
        b.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return b;
    }
}
