/*
 * Lists category names as tabs. The tab at the selected index gets one text color and background,
 * and every other tab gets another.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClassesAdapter extends BaseRecylerAdapter<String> {

    private Context context;
    /**
     * Selected index, shadowed inside convert by its parameter. It starts at 0, so the first tab
     * is selected.
     */
    private int position = 0;

    public ClassesAdapter(Context context, List<String> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        if (this.position == position) {
            ((TextView) viewHolder.getView(R.id.tv_type)).setTextColor(Color.parseColor("#ffffff"));
            viewHolder.getView(R.id.tv_type).setBackgroundResource(R.drawable.shape_bg_green_15_26);
        } else {
            ((TextView) viewHolder.getView(R.id.tv_type)).setTextColor(Color.parseColor("#00284E"));
            viewHolder.getView(R.id.tv_type).setBackgroundResource(R.drawable.shape_bg_line_black_26);
        }
        viewHolder.setText(R.id.tv_type, mDatas.get(position));
    }

    /**
     * notifyDataSetChanged repaints every tab, so the old tab loses its highlight as the new one
     * gains it.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
