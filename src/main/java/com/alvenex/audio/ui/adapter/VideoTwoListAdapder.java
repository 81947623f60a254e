package com.alvenex.audio.ui.adapter;

import android.content.Context;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.VideoListEntity;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The video library's rows: VideoListAdapder's row with iv_se as the "more" button, reported to the
 * button listener, instead of a selection mark; a tap on the thumbnail is left to the row.
 */
public class VideoTwoListAdapder extends VideoListAdapder {

    private ButtonClickListener moreListener;

    public VideoTwoListAdapder(Context context, List<VideoListEntity> datas, int resLayoutId) {
        super(context, datas, resLayoutId);
    }

    @Override
    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        // The listener is kept only in this class and not handed to the parent, so only iv_se
        // reports through it.
        moreListener = buttonClickListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The parent binds the row first. The lines after it replace the icon and the click
        // handling.
        super.convert(holder, position);
        holder.setImageResource(R.id.iv_se, android.R.drawable.ic_menu_more);
        // Once it is no longer clickable, a tap on the thumbnail falls through to the row.
        holder.getView(R.id.ad_image).setClickable(false);
        holder.getView(R.id.iv_se).setOnClickListener(v -> {
            if (moreListener != null) {
                // position is fixed when the row is bound. The entity is looked up only when the
                // button is tapped.
                moreListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }
}
