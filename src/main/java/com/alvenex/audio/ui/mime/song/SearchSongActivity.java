/*
 * Hosts a song list fragment created without a category and lets the user filter it by keyword.
 * initView adds the fragment and keeps a reference to it. search is reached from the keyboard's
 * search action or the search icon; it trims the input and hands it to that fragment, so the
 * fragment must be in place before any search runs.
 */
package com.alvenex.audio.ui.mime.song;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivitySearchSongBinding;
import com.alvenex.audio.ui.mime.main.fra.SongFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

public class SearchSongActivity extends WrapperBaseActivity<ActivitySearchSongBinding, BasePresenter> {
    /**
     * Set in initView and used by search; it is the same instance placed in fl_container.
     */
    private SongFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_song);
    }

    @Override
    public void initView() {
        binding.etContent.requestFocus();
        fragment = SongFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;

                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                search();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void search() {
        String keyword = binding.etContent.getText().toString().trim();
        // Input made only of spaces trims to empty, so it shows a prompt toast and returns without
        // searching.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        fragment.searchSong(keyword);
    }
}
