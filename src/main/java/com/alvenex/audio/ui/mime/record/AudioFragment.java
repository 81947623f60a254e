/*
 * Supplies the first page of the record screen: a fragment that only names its layout, with view
 * setup, event binding and click handling left empty.
 */
package com.alvenex.audio.ui.mime.record;

import android.view.View;

import com.alvenex.audio.R;
import com.viterbi.common.base.BaseFragment;

public class AudioFragment extends BaseFragment {
    public static AudioFragment newInstance() {return new AudioFragment();}
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_audio;
    }

    @Override
    public void initView() {

    }
    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
