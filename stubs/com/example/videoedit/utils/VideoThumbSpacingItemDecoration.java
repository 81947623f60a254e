// Stand-in for the videoedit module's com.example.videoedit.utils.VideoThumbSpacingItemDecoration (module
// not published): space before the first and after the last of thumbnailsCount thumbnails.
package com.example.videoedit.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space, count;

    public VideoThumbSpacingItemDecoration(int space, int thumbnailsCount) {
        this.space = space;
        count = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? space : 0;
        outRect.right = position == count - 1 ? space : 0;
    }
}
