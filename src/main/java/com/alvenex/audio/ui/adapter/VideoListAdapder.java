/*
 * Binds VideoListEntity items to rows that show a thumbnail loaded from the item's URL, its title,
 * its formatted last-modified time and its duration. One row index held in se gets the ic_se image
 * and every other row gets ic_se_un. A tap on the thumbnail is passed to the listener set through
 * setButtonClickListener, together with the row position and its item.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alvenex.audio.R;
import com.alvenex.audio.entitys.VideoListEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VTBStringBaseUtils;

import java.util.List;

public class VideoListAdapder extends BaseRecylerAdapter<VideoListEntity> {

    private ButtonClickListener mButtonClickListener;
    private Context context;
    /**
     * Row index drawn with ic_se. The value -1 matches no row, because positions are never
     * negative, so by default every row shows ic_se_un.
     */
    private int se = -1;

    public VideoListAdapder(Context context, List<VideoListEntity> datas, int resLayoutId) {
        super(context, datas, resLayoutId);
        this.context = context;
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // A new RequestOptions is built on each bind; the same ic_base_error drawable shows while
        // loading and stays if the load fails.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.ad_image, mDatas.get(position).getUrl(), options);
        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        holder.setText(R.id.ad_artist, VTBStringBaseUtils.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
        if (se == position) {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }
        // The listener field is read at click time, not at bind time, so a listener set after
        // binding still receives clicks; position is the value captured when the row was bound.
        holder.getView(R.id.ad_image).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    /**
     * Only stores the index and triggers no redraw itself, so rows already on screen keep their
     * old image until they are bound again.
     */
    public void setSe(int se) {
        this.se = se;
    }
}
