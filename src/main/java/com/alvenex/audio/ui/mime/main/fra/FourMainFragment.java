/*
 * Shows four pages of recordings in a swipeable pager under a tab bar, and each page is a
 * RecorderListFragment built with its own type string. initView calls initTabs, which sets up the
 * adapter, the pager and the tab-selection listener only on the first run. Every run then rebuilds
 * the page list, replaces the TabLayoutMediator that gives each tab a centred white TextView, and
 * notifies the adapter. The selection listener recolours that TextView, so it depends on the
 * mediator having set it. onCheck uses the page list that initTabs stores, so it does nothing
 * until initTabs has run.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraMainFourBinding;
import com.alvenex.audio.ui.mime.audioList.RecorderListFragment;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> {
    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    /**
     * Created once in initTabs; while it is null, the one-time pager and listener setup has not
     * happened yet.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Pages in tab order, kept so onCheck can reach them; null until initTabs first runs.
     */
    List<RecorderListFragment> mFragmentList;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }

    @Override
    public void initView() {
        initTabs();
    }

    /**
     * Kept so a later rebuild can detach the previous mediator before a new one is attached.
     */
    private TabLayoutMediator mMediator;

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With four pages, a limit of 4 keeps every page within range of the current one, so
            // ViewPager2 keeps each page once it has been created.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having set a TextView as this tab's custom
                    // view; selected tabs turn colorBlue167 and unselected tabs turn back to
                    // white.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlue167, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.white, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first stops a second call to initTabs from adding a second set of four pages
        // after the first.
        v2Adapter.clearAllFragment();

        // Titles must stay in the same order as the pages below, because onConfigureTab picks a
        // title by page position.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("音频");
        mTitle.add("文字");
        mTitle.add("伴奏");
        mTitle.add("视频");

        mFragmentList = new ArrayList<>();
        mFragmentList.add(RecorderListFragment.newInstance("type_audio"));
        mFragmentList.add(RecorderListFragment.newInstance("type_text_to_audio"));
        mFragmentList.add(RecorderListFragment.newInstance("type_accompaniment"));
        mFragmentList.add(RecorderListFragment.newInstance("type_video"));
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // Detaching the old mediator before attaching a new one leaves only one mediator syncing
        // the tabs with the pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                String title = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.white, null));
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.tab_background);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // Tells the pager that the page list was replaced, so it reads the new pages.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Asks every page to reload through its refresh method. When the list is null or empty, no
     * page is touched.
     */
    public void onCheck() {
        if (mFragmentList != null && mFragmentList.size() > 0) {
            for (RecorderListFragment fragment : mFragmentList) {
                fragment.refresh();
            }
        }
    }

}
