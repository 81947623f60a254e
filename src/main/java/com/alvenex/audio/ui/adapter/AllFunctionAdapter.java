/*
 * Fills a list of function entries. Each row shows the entry's name in its text view and the
 * entry's icon resource in its image view. It keeps no selection and handles no clicks.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.FunctionEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AllFunctionAdapter extends BaseRecylerAdapter<FunctionEntity> {
    private Context context;

    public AllFunctionAdapter(Context context, List<FunctionEntity> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        viewHolder.setText(R.id.tv, mDatas.get(position).getName());
        viewHolder.setImageResource(R.id.iv, mDatas.get(position).getIcon());
    }
}
