package com.alvenex.audio.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alvenex.audio.R;

/**
 * Bottom sheet of a device video: rename and delete as AudioMoreDialog does them, and cut, join or
 * mix, which hand the video to the listener ("type_cropping", "type_splicing", "type_blend") to
 * extract its audio first. The audio-only actions are hidden.
 */
public class VideoMoreDialog extends AudioMoreDialog {

    private final String videoPath;
    private final VideoFileListener listener;

    public VideoMoreDialog(Context context, String videoPath, VideoFileListener listener) {
        super(context, videoPath, listener);
        this.videoPath = videoPath;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each id must exist in the inherited layout, or findViewById() returns null here.
        for (int id : new int[]{R.id.tv_item_3, R.id.tv_item_4, R.id.tv_item_5, R.id.tv_item_6, R.id.tv_item_11}) {
            findViewById(id).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemViewClick(View view) {
        int id = view.getId();
        // Only the three editor items are intercepted. Every other item, rename and delete
        // included, goes through AudioMoreDialog.
        if (id != R.id.tv_item_8 && id != R.id.tv_item_9 && id != R.id.tv_item_10) {
            super.onItemViewClick(view);
            return;
        }
        dismiss();
        listener.onVideoClick(view, id == R.id.tv_item_8 ? "type_cropping" : id == R.id.tv_item_9 ? "type_splicing" : "type_blend", videoPath);
    }

    /** AudioFileListener plus the video's use in an editor. */
    public interface VideoFileListener extends AudioMoreDialog.AudioFileListener {
        void onVideoClick(View view, String type, String path);
    }
}
