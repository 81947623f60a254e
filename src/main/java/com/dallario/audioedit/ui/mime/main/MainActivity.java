/*
 * Shows the app's main tabs as fragments in a ViewPager2 with swiping turned off, so only the
 * radio buttons change the page. On the "vivo" and "oppo" channels the second tab and its fragment
 * are left out, which shifts the later page indexes down by one. The fragment list and the button
 * list are built in the same order, so a page index picks its button. Checking a button moves the
 * pager, and selecting a page checks its button with the listener detached.
 */
package com.dallario.audioedit.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alvenex.audio.common.App;
import com.alvenex.audio.databinding.ActivityMainBinding;
import com.alvenex.audio.ui.adapter.MainPager2Adapter;
import com.alvenex.audio.ui.mime.main.fra.MyMainFragment;
import com.alvenex.audio.ui.mime.main.fra.OneMainFragment;
import com.alvenex.audio.ui.mime.main.fra.ThreeMainFragment;
import com.alvenex.audio.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.basecore.VTBEventMgr;
import com.alvenex.audio.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

   /**
    * Indexed by page position in onPageSelected, so it must hold the buttons in the same order as
    * mFragmentList.
    */
   List<RadioButton> radiobuttons = new ArrayList<>();
   List<Fragment> mFragmentList = new ArrayList<>();
   private OneMainFragment oneFra; // 第一个fragment
   private TwoMainFragment twoFra; // 第二个fragment
   private ThreeMainFragment threeFra; // 第三个fragment
   private MyMainFragment myFra; // 我的fragment

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        // Example: on the "vivo" channel the list is one, three, my, at pages 0, 1 and 2.
        if (showSongFragment()){
            mFragmentList.add(twoFra);
        }
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        if (showSongFragment()){
            radiobuttons.add(binding.rbTwo);
            binding.rbTwo.setVisibility(View.VISIBLE);
        }else{
            binding.rbTwo.setVisibility(View.GONE);
        }
        // The shared layout's works tab and microphone have no page or handler on this screen.
        binding.rbFour.setVisibility(View.GONE);
        binding.ivTwo.setVisibility(View.GONE);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 4 covers every page in either layout, so no tab fragment is destroyed when it
        // goes off screen.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Without detaching, setChecked would fire onCheckedChanged, which would call
                // setCurrentItem again for the page just selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    private boolean showSongFragment() {
        // Only these two channel names hide the song tab; any other value shows it.
        return !App.viterbi_app_channel.equals("vivo") && !App.viterbi_app_channel.equals("oppo");
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts; the uncheck event of the previous button is
            // ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one: {
                        binding.mainPage.setCurrentItem(0);
                        break;
                    }
                    case R.id.rb_two: {
                        binding.mainPage.setCurrentItem(1);
                        break;
                    }
                    case R.id.rb_three: {
                        // The third tab is page 2 with the song tab and page 1 without it,
                        // matching the list order built in initView.
                        binding.mainPage.setCurrentItem(showSongFragment()?2:1);
                        break;
                    }
                    case R.id.rb_my: {
                        binding.mainPage.setCurrentItem(showSongFragment()?3:2);
                        break;
                    }
                }
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    public void skipMy(){
        // Checking the button through the tab bar fires its listener, which moves the pager to the
        // "my" page.
        binding.appTabbar.check(binding.rbMy.getId());
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean isNetWork) {

    }


}
