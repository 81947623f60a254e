/*
 * Plays one finished file in a dialog fragment. newInstance stores the path in the arguments;
 * onCreateView builds the views in code, creates a MediaPlayerUtil bound to the main-thread
 * handler and starts preparing the file. Once it is prepared, playback starts and the seek bar's
 * maximum becomes the duration in ms. From then on, the player's 100 ms ticks reach the handler,
 * which moves the bar and the label. The play button pauses or resumes, and letting go of the bar
 * seeks. Dismissal or view destruction stops and releases the player.
 */
package com.alvenex.audio.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;

import java.io.File;

/**
 * 播放处理后的音频：文件名、播放/暂停、进度条和时间。
 */
public class AudioPlayDialog extends DialogFragment {

    /**
     * The path is kept in the arguments, so it is still there when the system recreates the
     * fragment.
     */
    private static final String ARG_PATH = "path";

    private MediaPlayerUtil player;
    private ImageView ivPlay;
    private SeekBar seekBar;
    private TextView tvTime;

    public static AudioPlayDialog newInstance(String path) {
        AudioPlayDialog dialog = new AudioPlayDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Ticks from the player (what == 0) move the bar and the "current / total" label.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A null player (after release) or missing views make late queued ticks do nothing.
            if (msg.what == 0 && player != null && !player.isPlayerNull() && seekBar != null) {
                // The bar counts in ms, since its maximum is the duration, so the position maps
                // onto it directly.
                seekBar.setProgress(player.getCurrentPosition());
                showTime();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments the path is "", the name shows empty, and the player's load catches
        // the failed data source, so nothing plays.
        String path = getArguments() == null ? "" : getArguments().getString(ARG_PATH, "");
        int pad = SizeUtils.dp2px(16);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView tvName = new TextView(requireContext());
        tvName.setText(new File(path).getName());
        tvName.setTextColor(0xFF00284E);
        root.addView(tvName);
        LinearLayout row = new LinearLayout(requireContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        ivPlay = new ImageView(requireContext());
        ivPlay.setImageResource(R.mipmap.icon_play_big);
        row.addView(ivPlay, new LinearLayout.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
        seekBar = new SeekBar(requireContext());
        row.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvTime = new TextView(requireContext());
        row.addView(tvTime);
        root.addView(row);

        player = new MediaPlayerUtil(handler);
        // Plays as soon as the file is ready; the end of the file resets the button.
        player.startMusic(path, mp -> {
            player.rePlayMusic();
            // The maximum is set only here, because the duration reads 0 until the file is
            // prepared.
            seekBar.setMax(player.getDuration());
            ivPlay.setImageResource(R.mipmap.icon_pause_big);
            showTime();
        }, mp -> ivPlay.setImageResource(R.mipmap.icon_play_big));
        ivPlay.setOnClickListener(v -> {
            // The toggle follows the player's real state, not the icon.
            if (player.isPlaying()) {
                player.pauseMusic();
                ivPlay.setImageResource(R.mipmap.icon_play_big);
            } else {
                player.rePlayMusic();
                ivPlay.setImageResource(R.mipmap.icon_pause_big);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only when the thumb is released, not at every step of a drag.
                player.seekTo(seekBar.getProgress());
                showTime();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Full width is applied in onStart, when the dialog's window exists, instead of the
            // default dialog width.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void showTime() {
        // Progress 65000 and maximum 200000 give "01:05/03:20".
        tvTime.setText(VTBStringUtils.durationToString(seekBar.getProgress()) + "/" + VTBStringUtils.durationToString(seekBar.getMax()));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Release runs both here and in onDestroyView, whichever comes first; it sets player to
        // null, so the second call does nothing.
        release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }

    private void release() {
        if (player != null) {
            // Stopping before releasing also removes the pending tick callbacks from the handler.
            player.stopMusic();
            player.release();
            player = null;
        }
    }
}
