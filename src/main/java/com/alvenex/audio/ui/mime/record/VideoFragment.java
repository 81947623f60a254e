/*
 * Supplies the second page of the record screen: a fragment that only names its layout, leaving
 * view setup, event binding and click handling empty.
 */
package com.alvenex.audio.ui.mime.record;

import android.view.View;

import com.alvenex.audio.R;
import com.viterbi.common.base.BaseFragment;

public class VideoFragment extends BaseFragment {
    public static VideoFragment newInstance() {return new VideoFragment();}
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_video;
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
