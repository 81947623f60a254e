/*
 * Builds the fixed menu for the audio tools screen as a list of nine b_2 entries, each made from a
 * type key string, a display label and a mipmap icon, in the order the entries are created.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.wykay.musiccnpka.R;

import java.util.ArrayList;
import java.util.List;

public class AudioMenuPresenter extends BaseCommonPresenter<BaseView> implements BasePresenter {

    public AudioMenuPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void unsubscribe() {
        // Only delegates to the base presenter; this class holds no subscriptions of its own to
        // release.
        super.unsubscribe();
    }

    /**
     * Builds a new list on each call, so callers may change the result without affecting later
     * calls. The order of the add calls is the order of the menu, and the key strings such as
     * "type_effects" are the values that tell the entries apart.
     */
    public List<com.dallario.audioedit.b.b_2> getMenuList() {
        List<com.dallario.audioedit.b.b_2> list = new ArrayList<>();

        com.dallario.audioedit.b.b_2 audio_effects = new com.dallario.audioedit.b.b_2("type_effects", "音频特效", R.mipmap.aa_gd_tz);
        list.add(audio_effects);
        com.dallario.audioedit.b.b_2 audio_edit = new com.dallario.audioedit.b.b_2("type_audio_edit", "音频编辑", R.mipmap.aa_gd_bj);
        list.add(audio_edit);
        com.dallario.audioedit.b.b_2 audio_reverse = new com.dallario.audioedit.b.b_2("type_inverted", "音频倒放", R.mipmap.aa_gd_df);
        list.add(audio_reverse);
        com.dallario.audioedit.b.b_2 audio_accompaniment = new com.dallario.audioedit.b.b_2("type_accompaniment", "伴奏提取", R.mipmap.aa_gd_bz);
        list.add(audio_accompaniment);
        com.dallario.audioedit.b.b_2 audio_volume = new com.dallario.audioedit.b.b_2("type_volume", "音量调节", R.mipmap.aa_gd_yl);
        list.add(audio_volume);
        com.dallario.audioedit.b.b_2 audio_noise = new com.dallario.audioedit.b.b_2("type_noise", "音频降噪", R.mipmap.aa_gd_jz);
        list.add(audio_noise);
        com.dallario.audioedit.b.b_2 audio_speed = new com.dallario.audioedit.b.b_2("type_speed", "变调变速", R.mipmap.aa_gd_bd);
        list.add(audio_speed);
        com.dallario.audioedit.b.b_2 audio_stereo = new com.dallario.audioedit.b.b_2("type_stereo", "立体声", R.mipmap.aa_gd_lts);
        list.add(audio_stereo);
        com.dallario.audioedit.b.b_2 audio_fadein = new com.dallario.audioedit.b.b_2("type_fadein", "淡入淡出", R.mipmap.aa_gd_dr);
        list.add(audio_fadein);
        return list;
    }
}
