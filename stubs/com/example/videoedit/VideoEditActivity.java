// Stand-in for the videoedit module's editor screen com.example.videoedit.VideoEditActivity (module not
// published): a plain screen built in code showing the video path and duration it was given.
package com.example.videoedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class VideoEditActivity extends Activity {
    public static void startActivity(Context context, String videoPath, long duration) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", duration);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(getIntent().getStringExtra("videoPath") + "\n" + getIntent().getLongExtra("duration", 0) / 1000 + " s");
        setContentView(tv);
    }
}
