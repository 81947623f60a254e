/*
 * Builds the main screen as five fragment pages in a `ViewPager2` with swiping turned off. Pages
 * change only through five radio buttons or `skipMy`. The fragment list and the radio button list
 * share the same index order, 0 to 4, and both the check listener and the page callback rely on
 * that order. The check listener moves the pager to a page, and the page callback checks the
 * matching button with its listener detached so the two do not call each other in a loop.
 * `onCreate` also sets up the music player, which records every track that plays into the history
 * cache and reopens the jukebox window if a track is already current.
 */
package com.alvenex.audio.ui.mime.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.music.player.lib.bean.BaseAudioInfo;
import com.music.player.lib.listener.MusicInitializeCallBack;
import com.music.player.lib.listener.MusicPlayerInfoListener;
import com.music.player.lib.manager.MusicPlayerManager;
import com.music.player.lib.manager.SqlLiteCacheManager;
import com.music.player.lib.model.MusicPlayerConfig;
import com.music.player.lib.ui.activity.MusicPlayerActivity;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityMainBinding;
import com.alvenex.audio.ui.adapter.MainPager2Adapter;
import com.alvenex.audio.ui.mime.main.fra.FourMainFragment;
import com.alvenex.audio.ui.mime.main.fra.MyMainFragment;
import com.alvenex.audio.ui.mime.main.fra.OneMainFragment;
import com.alvenex.audio.ui.mime.main.fra.SongTabFragment;
import com.alvenex.audio.ui.mime.main.fra.TwoMainFragment;
import com.alvenex.audio.ui.mime.recorder.RecorderActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private SongTabFragment threeFra;
    private FourMainFragment fourFra;
    private MyMainFragment myFra;

    /**
     * Button i here must belong to page i in `mFragmentList`, because `onPageSelected` looks up
     * the button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        initMusicPlayer();
    }


    @Override
    public void initView() {
        initTabs();
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    private void initTabs() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = SongTabFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter itemAdapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 5 covers all five pages, so each fragment is kept alive instead of being
        // recreated when its tab is revisited.
        binding.mainPage.setOffscreenPageLimit(5);
        // With swiping disabled, `setCurrentItem` is the only way to change page, whether from a
        // radio button or from `skipMy`.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.setAdapter(itemAdapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Without detaching the listener, `setChecked` would fire `onCheckedChanged`,
                // which would call `setCurrentItem` again. For page 3 it would also call `onCheck`
                // a second time. For example, `skipMy()` selects page 4, and this block then
                // checks `rbMy` without feedback.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_two) {
            skipAct(RecorderActivity.class);
        }

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A button that is being unchecked fires with `isChecked` false, and that call is
            // ignored, so only the newly checked button moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(3);
                        // `onCheck` runs only when the fourth button is checked through this
                        // listener. Reaching page 3 any other way would not trigger it, because
                        // the listener is detached in `onPageSelected`.
                        Fragment fragment = mFragmentList.get(3);
                        if (fragment instanceof FourMainFragment) {
                            ((FourMainFragment) fragment).onCheck();
                        }
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(4);
                        break;
                    default:
                }
            }
        }
    };

    /**
     * Jumps to the last page, index 4. `onPageSelected` then checks `rbMy` to match.
     */
    public void skipMy(){
        binding.mainPage.setCurrentItem(4);
    }
    /**
     * 音乐播放器初始化
     */
    private void initMusicPlayer() {
        MusicPlayerConfig config = MusicPlayerConfig.Build()
                .setDefaultAlarmModel(0)
                .setDefaultPlayModel(0);

        // The player is initialised with the application context, but `initialize` receives this
        // activity.
        MusicPlayerManager.getInstance()
                .init(getApplicationContext())
                .setMusicPlayerConfig(config)
                .setNotificationEnable(true)
                .setLockForeground(true)
                .setPlayerActivityName(MusicPlayerActivity.class.getCanonicalName())
                .setLockActivityName(null)
                .setPlayInfoListener(new MusicPlayerInfoListener() {
                    @Override
                    public void onPlayMusiconInfo(BaseAudioInfo info, int currentPlayMusicPostion) {
                        // Each track the player reports as now playing is inserted into the
                        // history cache, with no check for duplicates.
                        SqlLiteCacheManager.getInstance().insertHistroyAudio(info);
                    }
                })
                .initialize(MainActivity.this, new MusicInitializeCallBack() {
                    @Override
                    public void onSuccess() {
                        // The jukebox window is created only if the player already has a current
                        // track when initialisation succeeds.
                        if (MusicPlayerManager.getInstance().getCurrentPlayerMusic() != null) {
                            MusicPlayerManager.getInstance().createWindowJukebox();
                        }
                    }
                });
    }

    @Override
    public void networkstateChange(boolean isNetConnect) {

    }

}
