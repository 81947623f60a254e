// Stand-in for MusicPlayerManager's player screen com.music.player.lib.ui.activity.MusicPlayerActivity
// (library not served): a plain screen built in code showing the current track with play/pause and next.
package com.music.player.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.music.player.lib.bean.BaseAudioInfo;
import com.music.player.lib.manager.MusicPlayerManager;

public class MusicPlayerActivity extends Activity {
    private TextView title;
    private Button play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicPlayerManager m = MusicPlayerManager.getInstance();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setTextSize(20);
        play = new Button(this);
        play.setOnClickListener(v -> {
            m.playOrPause();
            refresh();
        });
        Button next = new Button(this);
        next.setText("Next");
        next.setOnClickListener(v -> {
            m.playNext();
            refresh();
        });
        root.addView(title);
        root.addView(play);
        root.addView(next);
        setContentView(root);
        refresh();
    }

    private void refresh() {
        BaseAudioInfo a = MusicPlayerManager.getInstance().getCurrentPlayerMusic();
        title.setText(a == null ? "—" : a.getAudioName());
        play.setText(MusicPlayerManager.getInstance().isPlaying() ? "Pause" : "Play");
    }
}
