/*
 * Lists path strings by their last segment and marks the row at index se as selected. The start
 * value -1 marks no row.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;

import com.alvenex.audio.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AudioSeAdapter extends BaseRecylerAdapter<String> {

    private int se = -1;

    public AudioSeAdapter(Context context, List<String> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // Shows the text after the last slash, so "music/a.mp3" gives "a.mp3". With no slash, -1 +
        // 1 = 0, so the string is shown whole.
        viewHolder.setText(R.id.tv_name, mDatas.get(position).substring(mDatas.get(position).lastIndexOf("/") + 1));
        if (se == position) {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }
    }

    public void setSe(int se) {
        this.se = se;
    }
}
