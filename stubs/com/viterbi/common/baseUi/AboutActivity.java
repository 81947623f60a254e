// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): "about us".
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }
        TextView text = new TextView(this);
        text.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
        text.setTextSize(16);
        setContentView(UserPrivacyOrAgreementActivity.page(this, "关于我们", text));
    }
}
