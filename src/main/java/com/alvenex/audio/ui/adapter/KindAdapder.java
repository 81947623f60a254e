/*
 * Lists kind names, pairing each of the first five rows with a fixed cover image by index. Every
 * later row gets a system placeholder icon.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;

import com.alvenex.audio.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class KindAdapder extends BaseRecylerAdapter<String> {
    private Context context;
    /**
     * Covers indexed by row: row 0 gets the first, row 4 the fifth. The check position <
     * img.length keeps row 5 and beyond from indexing past the array.
     */
    private int[] img = {R.mipmap.icon_cover_01, R.mipmap.icon_cover_02, R.mipmap.icon_cover_03, R.mipmap.icon_cover_04, R.mipmap.icon_cover_05};

    public KindAdapder(Context context, List<String> mDatas, int resourseId) {
        super(context, mDatas, resourseId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        viewHolder.setText(R.id.tv_kind, mDatas.get(position));
        // Rows past the fifth get the layout's placeholder, not a recycled view's earlier cover.
        if (position < img.length) {
            viewHolder.getImageView(R.id.iv).setImageResource(img[position]);
        } else {
            viewHolder.getImageView(R.id.iv).setImageResource(android.R.drawable.ic_menu_gallery);
        }
    }
}
