/*
 * Shows the songs of one category. The kind string from the launching intent is both the screen
 * title and the argument of the SongFragment placed in fl_container. The title bar's right action
 * opens SearchSongActivity, and the back icon closes the screen.
 */
package com.alvenex.audio.ui.mime.song;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivitySongBinding;
import com.alvenex.audio.ui.mime.main.fra.SongFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class SongActivity extends WrapperBaseActivity<ActivitySongBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_song);
    }

    @Override
    public void initView() {
        // Null when the intent carries no kind extra; the same value then reaches both the title
        // and the fragment.
        String kind = getIntent().getStringExtra("kind");
        binding.tvTitle.setText(kind);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, SongFragment.newInstance(kind));
        fragmentTransaction.commitAllowingStateLoss();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens keyword search over songs on a separate screen instead of filtering this list.
            case R.id.tv_title_right:
                skipAct(SearchSongActivity.class);
                break;
        }
    }
}
