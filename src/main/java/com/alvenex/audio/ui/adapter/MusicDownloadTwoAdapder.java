/*
 * Lists music entries by chapter name and formatted time without a selection mark. Each row shows
 * a download button or a more button, depending on whether the entry has a save path. Both buttons
 * report to the same BaseAdapterOnClick with the row's position and entry, and each acts only in
 * its own state.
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

public class MusicDownloadTwoAdapder extends BaseRecylerAdapter<MusicDbEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public MusicDownloadTwoAdapder(Context context, List<MusicDbEntity> mDatas, int resourseId, BaseAdapterOnClick onClick) {
        super(context, mDatas, resourseId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        viewHolder.setText(R.id.ad_name, mDatas.get(position).getChaper());
        viewHolder.setText(R.id.ad_duration, VTBStringUtils.durationToString(mDatas.get(position).getTime()));
        // The selection mark is hidden for every row of this list.
        viewHolder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        // Each branch sets all three buttons, so a recycled row keeps none from its last entry.
        if (StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
            viewHolder.getImageView(R.id.iv_down).setVisibility(View.VISIBLE);
            viewHolder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
            viewHolder.getImageView(R.id.iv_more).setVisibility(View.GONE);
        } else {
            viewHolder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
            viewHolder.getImageView(R.id.iv_down).setVisibility(View.GONE);
            viewHolder.getImageView(R.id.iv_more).setVisibility(View.VISIBLE);

        }
        // Forwards only while the entry still has no save path, read at tap time. Once a path is
        // set, the tap is ignored.
        viewHolder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
                    if (onClick != null) {
                        onClick.baseOnClick(view, position, mDatas.get(position));
                    }
                }
            }
        });
        // The reverse check: forwards only once a save path is set. The caller can tell the two
        // taps apart by the view or by the entry's state.
        viewHolder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
                    if (onClick != null) {
                        onClick.baseOnClick(view, position, mDatas.get(position));
                    }
                }
            }
        });

    }

}
