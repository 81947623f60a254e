// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): shows the privacy
// policy or the user agreement ("type" extra) with the company and app names from the extras.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = String.valueOf(getIntent().getStringExtra("replayCompanyName"));
        String app = String.valueOf(getIntent().getStringExtra("replayAppName"));
        TextView text = new TextView(this);
        text.setText(privacy
                ? company + "（“我们”）重视您的个人信息。「" + app + "」只在您的设备上处理您选择的音频和视频文件，"
                + "不收集、不上传您的个人信息；录音、存储等权限仅在您使用相应功能时申请。"
                : "欢迎使用「" + app + "」。本协议是您与" + company + "之间关于使用本应用的约定。"
                + "请合法使用本应用处理您有权使用的音视频内容。使用本应用即表示您同意本协议。");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(page(this, privacy ? "隐私政策" : "用户协议", scroll));
    }

    /** A plain screen built in code: a back button and a title over body. */
    static View page(Activity activity, String title, View body) {
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView back = new TextView(activity);
        back.setText("‹ 返回");
        back.setPadding(0, 0, 0, pad);
        back.setOnClickListener(v -> activity.finish());
        TextView head = new TextView(activity);
        head.setText(title);
        head.setTextSize(20);
        head.setPadding(0, 0, 0, pad);
        root.addView(back);
        root.addView(head);
        root.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
