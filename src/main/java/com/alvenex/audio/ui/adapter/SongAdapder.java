/*
 * Binds a list of SongEntity items to rows of a caller-supplied layout, each row showing only the
 * item's title, and keeps the context and click callback given to the constructor in fields.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.SongEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class SongAdapder extends BaseRecylerAdapter<SongEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;

    /**
     * resLayoutId must contain a view with id ad_name, because convert fills that view for every
     * row.
     */
    public SongAdapder(Context context, List<SongEntity> datas, int resLayoutId, BaseAdapterOnClick onClick) {
        super(context, datas, resLayoutId);
        this.context = context;
        this.onClick = onClick;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
    }
}
