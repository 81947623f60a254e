/*
 * Main screen section that puts three sound-effect category lists in a ViewPager2 with matching
 * tabs, and routes header clicks to the sound-wave screen or the "my" page. initTabs builds the
 * pager adapter and tab-colour listener once, then on every call refills the adapter with
 * SoundEffectTwoFragment instances keyed "1" to "3" and reattaches a fresh TabLayoutMediator. Tab
 * titles and fragments are added in the same order, so title index i labels the fragment for key
 * i+1.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraMainThreeBinding;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.widget.view.soundwave.SoundWaveAct;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void bindEvent() {
        // Uses the binding's click listener and sends each click to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                skipAct(SoundWaveAct.class);
                break;
            case R.id.iv_my:
                ((MainActivity) mContext).skipMy();
                break;
        }
    }

    private void initTabs() {
        // The adapter and tab listener are created only once, so a later call to initTabs doesn't
        // stack extra listeners.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 is above the page count of 3, so every category page is kept alive and
            // none reloads its list when swiped back to.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Assumes every tab has a TextView custom view, which onConfigureTab sets
                    // below.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlack002,null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGreyA0A,null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clears the old fragments so that calling initTabs again rebuilds the three pages instead
        // of adding more.
        v2Adapter.clearAllFragment();
        List<String> mTitle = new ArrayList<>();
        mTitle.add("影视音效");
        mTitle.add("游戏音效");
        mTitle.add("动画音效");

        SoundEffectTwoFragment filmEffects = SoundEffectTwoFragment.newInstance("1");
        SoundEffectTwoFragment gameEffects = SoundEffectTwoFragment.newInstance("2");
        SoundEffectTwoFragment animationEffects = SoundEffectTwoFragment.newInstance("3");

        v2Adapter.addFragment(filmEffects);
        v2Adapter.addFragment(gameEffects);
        v2Adapter.addFragment(animationEffects);
        // Detaches the previous mediator before a new one is attached, so only one mediator is
        // linked to the TabLayout at a time.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

                String tabName = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(tabName);
                // Every tab starts grey; the selection listener above switches the selected tab to
                // the dark colour.
                textView.setTextColor(getResources().getColor(R.color.colorGreyA0A,null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });

        // Attached after the fragments are added so the mediator builds one tab for each page,
        // three here.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();

    }


}
