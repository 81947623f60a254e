/*
 * Builds the track list entirely in code, with no layout file: one text row per entry, stacked in
 * a scroll view so long albums scroll, and a window pinned to the screen's bottom edge. The list
 * and listener are read only in onCreate, so the list must be complete before the dialog is shown.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.ui.adapter.ButtonClickListener;

import java.util.List;

/**
 * 专辑曲目: a bottom list of the album tracks; the one playing (its mp3_url equals playingUrl) is
 * highlighted. A tap hands the row to the listener and closes the list.
 */
public class AlbumMusicDialog extends Dialog {

    private final String playingUrl;
    private final List<MusicDbEntity> list;
    private final ButtonClickListener<MusicDbEntity> listener;

    public AlbumMusicDialog(Context context, String playingUrl, List<MusicDbEntity> list, ButtonClickListener<MusicDbEntity> listener) {
        super(context, R.style.anim_dialog);
        this.playingUrl = playingUrl;
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < list.size(); i++) {
            MusicDbEntity item = list.get(i);
            // A per-row copy of the index lets the click lambda capture it; the listener receives
            // this index into list.
            int position = i;
            TextView row = new TextView(getContext());
            row.setText(item.getChaper());
            row.setTextSize(16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
            row.setMinHeight(SizeUtils.dp2px(52));
            // A null mp3_url never matches and stays grey; a null playingUrl highlights no row,
            // since equals(null) is false.
            row.setTextColor(item.getMp3_url() != null && item.getMp3_url().equals(playingUrl) ? 0xFF5B5BF0 : 0xFF333333);
            row.setOnClickListener(v -> {
                // The listener runs before the dialog closes and also gets the tapped row view.
                listener.onButtonClick(v, position, item);
                dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(rows);
        setContentView(scroll);
        // Window gravity and size are set after setContentView, so the list spans the full width
        // and is only as tall as its rows.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
