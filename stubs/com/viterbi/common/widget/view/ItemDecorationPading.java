// Stand-in for the maker's base library (com.viterbi.common, not served by any registry):
// uniform spacing (in dp) around every RecyclerView item.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int px = Math.round(padding * view.getResources().getDisplayMetrics().density / 2);
        outRect.set(px, px, px, px);
    }
}
