/*
 * Hosts a two-page screen where a tab strip switches between the audio and video fragments shown
 * in a ViewPager2. onCreate binds the layout and styles the status bar. initView styles the
 * toolbar and calls initTabs, which builds the adapter and tab listener once, then refills the
 * pages and rebuilds the tab mediator on every call. Tab labels are TextViews whose colour the
 * listener swaps on selection.
 */
package com.alvenex.audio.ui.mime.record;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityRecordBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends WrapperBaseActivity<ActivityRecordBinding, BasePresenter> {
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_record);
        // Light status bar text, matching the white toolbar title set in initView.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }


    @Override
    public void initView() {
        initToolBar("我的文件");
        // The background is cleared, then the title and back icon are restyled for this screen.
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        initTabs();
    }

    private void initTabs() {
        // The adapter, offscreen limit and selection listener are set up only on the first call;
        // later calls reuse them and only refill pages and tabs.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Above the page count of two, so both pages stay alive when off screen.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on every tab having the TextView custom view that onConfigureTab
                    // sets.
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorGreen20C,null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorWhiteFFF,null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        // Titles are read by tab position, so their order must match the order fragments are
        // added: index 0 audio, index 1 video.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("音频");
        mTitle.add("视频");
        AudioFragment audioFragment = AudioFragment.newInstance();
        VideoFragment videoFragment = VideoFragment.newInstance();
        v2Adapter.addFragment(audioFragment);
        v2Adapter.addFragment(videoFragment);

        // Detaching the previous mediator stops it from repopulating the tabs once the new one is
        // attached.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab gets a centred white TextView, which the selection listener recolours.
                String title = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF,null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // Tells the adapter, and through it the attached mediator, that the page list changed so
        // pages and tabs are rebuilt.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
