/*
 * Binds anchor entries to rows, each with a label and an icon, and marks one row as selected by
 * index. The selected index lives in the position field and starts at 0, so the first row is
 * marked until a caller picks another.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.AnchorEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AnchorAdapter extends BaseRecylerAdapter<AnchorEntity> {
    private Context context;
    private String key;
    /**
     * Index of the marked row. convert's own position parameter shadows it, which is why convert
     * reads this.position.
     */
    private int position = 0;

    public AnchorAdapter(Context context, List<AnchorEntity> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        viewHolder.setText(R.id.tv_type, mDatas.get(position).getValue());
        viewHolder.setImageResource(R.id.iv, mDatas.get(position).getResId());
        // The selected row gets the first color and a rounded background behind its icon. Other
        // rows clear that background, so a recycled view drops an earlier highlight.
        viewHolder.getTextView(R.id.tv_type).setTextColor(Color.parseColor(this.position == position ? "#40D297" : "#00284E"));
        if (this.position == position) {
            viewHolder.getView(R.id.iv).setBackgroundResource(R.drawable.shape_bg_green_15_round);
        } else {
            viewHolder.getView(R.id.iv).setBackground(null);
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Only stores the index. Rows repaint only after the caller notifies the adapter.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
