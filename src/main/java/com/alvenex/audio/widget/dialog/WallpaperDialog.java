/*
 * Builds its view in code: a white row of equal-width wallpaper thumbnails, each 160 dp tall,
 * docked to the bottom of the screen. The thumbnail whose resource equals current gets a coloured
 * background, which shows through its padding as a frame. A tap reports that resource and closes
 * the dialog.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;

/**
 * 选择壁纸: the wallpapers in a row, the current one framed. A tap hands its resource to the
 * listener and closes the dialog.
 */
public class WallpaperDialog extends Dialog {

    /**
     * Sets the thumbnails' left-to-right order and the 1-based numbers in their content
     * descriptions.
     */
    private static final int[] WALLPAPERS = {R.mipmap.aa_mx_1, R.mipmap.aa_mx_2, R.mipmap.aa_mx_3, R.mipmap.aa_mx_4};
    private final int current;
    private final WallpaperListener listener;

    public WallpaperDialog(Context context, int current, WallpaperListener listener) {
        super(context, R.style.anim_dialog);
        this.current = current;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout row = new LinearLayout(getContext());
        row.setBackgroundColor(Color.WHITE);
        int pad = SizeUtils.dp2px(6);
        row.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < WALLPAPERS.length; i++) {
            int res = WALLPAPERS[i];
            ImageView image = new ImageView(getContext());
            image.setImageResource(res);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setContentDescription("壁纸" + (i + 1));
            image.setPadding(pad, pad, pad, pad);
            // Only an exact resource match is framed; a current value not in the list leaves every
            // thumbnail plain.
            image.setBackgroundColor(res == current ? 0xFF5B5BF0 : Color.TRANSPARENT);
            image.setOnClickListener(v -> {
                listener.onWallpaper(res);
                dismiss();
            });
            // Width 0 with weight 1 splits the row evenly among the thumbnails.
            row.addView(image, new LinearLayout.LayoutParams(0, SizeUtils.dp2px(160), 1));
        }
        setContentView(row);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface WallpaperListener {
        void onWallpaper(int wallpaper);
    }
}
