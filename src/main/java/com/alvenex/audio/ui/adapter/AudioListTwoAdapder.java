/*
 * Lists recorded files, each with name, creation date, duration, a format label and an icon picked
 * from the name's ending. The type given at construction shows either a more button (type 1) or a
 * selection mark driven by se. Taps on four views of a row all go to the same ButtonClickListener,
 * which can tell them apart by the view it receives. updateItem and deleteItem change the backing
 * list and refresh the display.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.RecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VTBStringBaseUtils;

import java.util.List;

public class AudioListTwoAdapder extends BaseRecylerAdapter<RecordEntity> {
    private Context context;
    private ButtonClickListener mButtonClickListener;
    private int se = -1;
    // 1 shows the "more" button instead of the selection mark
    private int type;

    public AudioListTwoAdapder(Context context, List<RecordEntity> mDatas, int resourseId, int type) {
        super(context, mDatas, resourseId);
        this.context = context;
        this.type = type;
    }

    public void setButtonClickListener(ButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // INVISIBLE rather than GONE keeps the hidden view's space, so rows of either type keep
        // the same layout.
        viewHolder.getView(R.id.iv_more).setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.getView(R.id.iv_se).setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.setText(R.id.ad_name, mDatas.get(position).getName());
        viewHolder.setText(R.id.ad_artist, VTBStringBaseUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        viewHolder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
        if (se == position) {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }
        // Same suffix rule as the label elsewhere: "take.m4a" yields "m4a". A name ending in a dot
        // or with no dot keeps the fallback label.
        int i = mDatas.get(position).getName().lastIndexOf(".");
        String name = "未知";
        if (i >= 0 && i + 1 < mDatas.get(position).getName().length()) {
            name = mDatas.get(position).getName().substring(i + 1);
        }
        viewHolder.getTextView(R.id.tv_audio_format).setText(name);
        // endsWith is case-sensitive, so "take.MP3" shows the generic icon while the label still
        // reads "MP3".
        if (mDatas.get(position).getName().endsWith("mp3")) {
            viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_mp3));
        } else if (mDatas.get(position).getName().endsWith("wav")) {
            viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_wav));
        } else if (mDatas.get(position).getName().endsWith("m4a")) {
            viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_m4a));
        } else if (mDatas.get(position).getName().endsWith("ogg")) {
            viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ogg));
        } else if (mDatas.get(position).getName().endsWith("aac")) {
            viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_aac));
        } else {
            viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ftarn));
        }
        // Each listener reads mButtonClickListener at tap time, so a listener set after binding is
        // used. Without one the taps are ignored.
        viewHolder.getView(R.id.iv_se).setOnClickListener(view -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        viewHolder.getView(R.id.iv_edit).setOnClickListener(view -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        viewHolder.getView(R.id.iv_more).setOnClickListener(view -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        viewHolder.getView(R.id.iv_image).setOnClickListener(view -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });

    }

    public void setSe(int se) {
        this.se = se;
    }

    /**
     * List.set replaces the entry in place, and notifyItemChanged rebinds only that row. A pos
     * outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void updateItem(int pos, RecordEntity item) {
        mDatas.set(pos, item);
        notifyItemChanged(pos);
    }

    /**
     * remove shifts every later item down one, so all rows are rebound to refresh the positions
     * their click handlers captured. se is left as it was.
     */
    public void deleteItem(int pos) {
        mDatas.remove(pos);
        notifyDataSetChanged();
    }
}
