/*
 * Lists audio files with title, last-modified date, duration, a format label cut from the title,
 * and an icon chosen by the item's type. It marks at most one row, the one at index se, which is
 * set from outside. A tap on a row's image view goes to the ButtonClickListener with the row's
 * position and item.
 */
package com.alvenex.audio.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvenex.audio.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBStringBaseUtils;

import java.util.List;

public class AudioListAdapder extends BaseRecylerAdapter<AudioItemBaseEntity> {
    private Context context;
    private ButtonClickListener mButtonClickListener;
    /**
     * Index of the marked row. The start value -1 matches no row, so nothing is marked until setSe
     * is called.
     */
    private int se = -1;

    public AudioListAdapder(Context context, List<AudioItemBaseEntity> mDatas, int resourseId) {
        super(context, mDatas, resourseId);
        this.context = context;
    }

    public void setButtonClickListener(ButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {

        viewHolder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        viewHolder.setText(R.id.ad_artist, VTBStringBaseUtils.formatDateTime(mDatas.get(position).getLastModified()));
        viewHolder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
        if (se == position) {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            viewHolder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }
        // Takes the text after the last dot as the format. For "song.mp3" the dot is at index 4
        // and 5 < 8, so the label is "mp3". "song." or a title with no dot keeps the fixed
        // fallback label.
        int i = mDatas.get(position).getTitle().lastIndexOf(".");
        String name = "未知";
        if (i >= 0 && i + 1 < mDatas.get(position).getTitle().length()) {
            name = mDatas.get(position).getTitle().substring(i + 1);
        }
        viewHolder.getTextView(R.id.tv_audio_format).setText(name);
        // The icon follows getType(), not the title's suffix. A type outside the five listed gets
        // the generic icon, and a null type throws NullPointerException from the string switch.
        switch (mDatas.get(position).getType()) {
            case "mp3":
                viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_mp3));
                break;
            case "wav":
                viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_wav));
                break;
            case "aac":
                viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_aac));
                break;
            case "m4a":
                viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_m4a));
                break;
            case "ogg":
                viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ogg));
                break;
            default:
                viewHolder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ftarn));
                break;
        }
        // The lambda reads mButtonClickListener when tapped, so a listener set after binding still
        // takes effect. Without one the tap is ignored.
        viewHolder.getView(R.id.iv_image).setOnClickListener(view -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
    }

    /**
     * Only stores the index. The mark moves only after the caller notifies the adapter.
     */
    public void setSe(int se) {
        this.se = se;
    }
}
