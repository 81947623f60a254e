/*
 * Shows effect models either as an icon-and-label cell (view type 0) or as a text-only chip (any
 * other type). One selected index is highlighted in whichever style its row uses. setPosition
 * moves the highlight and repaints all rows.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.EffectModel;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class Classes2Adapter extends BaseRecylerAdapter<EffectModel> {

    private Context context;
    /**
     * Selected index, 0 by default, so the first item starts highlighted. convert's parameter
     * shadows it.
     */
    private int position = 0;

    public Classes2Adapter(Context context, List<EffectModel> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // Each branch sets both the text background and the icon visibility, so a recycled row
        // that switches type keeps no leftover styling.
        if (mDatas.get(position).getViewType() == 0) {
            viewHolder.getTextView(R.id.tv_type).setTextColor(Color.parseColor(this.position == position ? "#167FFB" : "#00284E"));
            viewHolder.getTextView(R.id.tv_type).setBackground(null);
            viewHolder.getView(R.id.iv).setVisibility(View.VISIBLE);
            if (this.position == position) {
                viewHolder.getView(R.id.iv).setBackgroundResource(R.drawable.shape_bg_blue_round);
            } else {
                viewHolder.getView(R.id.iv).setBackground(null);
            }
            viewHolder.setImageResource(R.id.iv, mDatas.get(position).getResId());
        } else {
            viewHolder.getTextView(R.id.tv_type).setTextColor(Color.parseColor(this.position == position ? "#ffffff" : "#CDD2DD"));
            viewHolder.getTextView(R.id.tv_type).setBackgroundResource(this.position == position ? R.drawable.shape_bg_classes_item_selected : R.drawable.shape_bg_classes_item_normal);
            viewHolder.getView(R.id.iv).setVisibility(View.GONE);
        }
        viewHolder.setText(R.id.tv_type, mDatas.get(position).getName());
    }


    public void setPosition(int position) {
        this.position = position;
        // Rebinding every row both clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }
}
