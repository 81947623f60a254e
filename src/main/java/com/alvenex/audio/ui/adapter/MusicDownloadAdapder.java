/*
 * Lists music entries by chapter name and formatted time. It marks the row at index se as selected
 * and shows a done mark on entries that already have a save path. A tap on the download icon
 * reaches the BaseAdapterOnClick only for an entry with no save path.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class MusicDownloadAdapder extends BaseRecylerAdapter<MusicDbEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;
    private int se = -1;

    public MusicDownloadAdapder(Context context, List<MusicDbEntity> mDatas, int resourseId, BaseAdapterOnClick onClick) {
        super(context, mDatas, resourseId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        viewHolder.setText(R.id.ad_name, mDatas.get(position).getChaper());
        viewHolder.setText(R.id.ad_duration, VTBStringUtils.durationToString(mDatas.get(position).getTime()));
        if (se == position) {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }

        // StringUtils.isEmpty treats null and "" alike, so either counts as not yet downloaded.
        if (StringUtils.isEmpty(mDatas.get(position).getSavePath())){
            viewHolder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
        }else {
            viewHolder.getImageView(R.id.iv_down_ok).setVisibility(View.VISIBLE);

        }
        viewHolder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save path is checked again from mDatas at tap time, so an entry given a path
                // after this row was bound no longer starts a download.
                if (StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
                    if (onClick != null) {
                        onClick.baseOnClick(view, position, mDatas.get(position));
                    }
                }
            }
        });

    }

    /**
     * Only stores the index. The mark moves once the caller notifies the adapter.
     */
    public void setSe(int se) {
        this.se = se;
    }
}
