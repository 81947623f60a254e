/*
 * Lists recorder parameter options by name. The option whose key matches the adapter's key gets a
 * different background and text color from the others. The key is set from outside through setKey.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.alvenex.audio.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

public class RecorderParameterAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {

    private Context context;
    private String key;

    public RecorderParameterAdapter(Context context, List<SingleSelectedEntity> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        viewHolder.setText(R.id.tv_name, mDatas.get(position).getName());
        // A null or empty key skips the comparison, so no row is highlighted. Otherwise matching
        // is exact and case-sensitive, and duplicate keys highlight every match.
        if (!StringUtils.isEmpty(key) && key.equals(mDatas.get(position).getKey())) {
            viewHolder.getView(R.id.con_se).setBackgroundResource(R.drawable.shape_bg_line_green_14);
            viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorGreen20C));
        } else {
            viewHolder.getView(R.id.con_se).setBackgroundResource(R.drawable.shape_bg_line_grey_14);
            viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorGrey999));
        }
    }

    /**
     * Only stores the key. Rows show the change only after the caller notifies the adapter.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
