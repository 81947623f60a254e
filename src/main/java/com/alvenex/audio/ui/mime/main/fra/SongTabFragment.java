/*
 * Song tab that turns the kind menu from SongPresenter into one pager page per kind, each a
 * SongFragment. initView creates the presenter and asks for the menu. getMenuSuccess hides loading
 * and builds the tabs only when at least one kind comes back. initTabs sets up the adapter and the
 * selection listener on the first run only; every run rebuilds the pages, swaps the
 * TabLayoutMediator and notifies the adapter. Each onResume reports this page as the third tab,
 * and the search field opens SearchSongActivity.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraSongTabBinding;
import com.alvenex.audio.entitys.SongEntity;
import com.alvenex.audio.ui.mime.audioList.SongContract;
import com.alvenex.audio.ui.mime.audioList.SongPresenter;
import com.alvenex.audio.ui.mime.song.SearchSongActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SongTabFragment extends BaseFragment<FraSongTabBinding, SongContract.Presenter> implements SongContract.View {
    public static SongTabFragment newInstance() {
        return new SongTabFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_song_tab;
    }

    @Override
    public void initView() {
        createPresenter(new SongPresenter(this));
        // The menu result arrives in getMenuSuccess, which builds the tabs.
        presenter.getMenu(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
                skipAct(SearchSongActivity.class);
                break;
        }
    }

    @Override
    public void searchSongSuccess(List<SongEntity> list) {

    }

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    @Override
    public void getMenuSuccess(List<String> songs) {
        // Loading is hidden before the check, so a null or empty menu still clears the indicator
        // but leaves the pager as it was.
        hideLoading();
        if (songs != null && songs.size() > 0) {
            initTabs(songs);
        }
    }

    private void initTabs(List<String> songs) {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Pages within three of the current one are kept alive by ViewPager2; pages further
            // away may be destroyed and rebuilt.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast assumes onConfigureTab has set a TextView on every tab; selected
                    // tabs turn colorBlue167 and unselected tabs turn white.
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
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clearing first means a repeated menu result replaces the pages instead of adding a
        // second set.
        v2Adapter.clearAllFragment();

        List<String> mTitle = new ArrayList<>();
        // Each title and its page are added in the same step, so indices stay aligned: for the
        // menu [a, b], tab 0 reads a and page 0 lists kind a. Duplicate kinds give duplicate tabs.
        for (String song : songs) {
            mTitle.add(song);
            v2Adapter.addFragment(SongFragment.newInstance(song));
        }

        if (mMediator != null) {
            // Only one mediator may tie the tab bar to the pager, so the previous one is detached
            // first.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // mTitle is a fresh local list on each rebuild, so this mediator always reads the
                // titles it was built with.
                String title = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.white, null));
                textView.setGravity(Gravity.CENTER);
                // Same tab view as the four-page screen but with the tab_background2 drawable.
                textView.setBackgroundResource(R.drawable.tab_background2);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // Tells the pager that its page list changed, so it reads the new pages.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void getRecommendSongSuccess(List<SongEntity> songs) {

    }

    @Override
    public void getSongListSuccess(List<SongEntity> list) {

    }

    @Override
    public void getSongListSuccess(Map<String, List<SongEntity>> data) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
