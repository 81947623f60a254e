/*
 * Lists audio fragments, showing each one's time and its label. The time goes through
 * millisecondsConvertToHMS. A tap on a row's delete icon is forwarded to the BaseAdapterOnClick
 * given at construction.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.AudioFragmentEntity;
import com.alvenex.audio.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class AudioFragmentAdapter extends BaseRecylerAdapter<AudioFragmentEntity> {
    private BaseAdapterOnClick onClick;

    public AudioFragmentAdapter(Context context, List<AudioFragmentEntity> mDatas, int mResourceId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mResourceId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // getTime() is handed to millisecondsConvertToHMS, so it is read as milliseconds.
        viewHolder.setText(R.id.tv_time, VTBStringUtils.millisecondsConvertToHMS(Integer.valueOf(mDatas.get(position).getTime())));
        viewHolder.setText(R.id.tv_str, mDatas.get(position).getLabel());
        // A new listener is set on every bind, replacing the one the recycled view had. It reports
        // the row's position and entry. With a null callback the tap does nothing.
        viewHolder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.baseOnClick(view, position, mDatas.get(position));
                }
            }
        });
    }
}
