package com.alvenex.audio.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.List;

/**
 * The main screen's pages: one page a fragment of the given list, in its order.
 */
public class MainPager2Adapter extends ViewPager2Adapter {

    public MainPager2Adapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // Pages are added in list order, so list index i becomes page i.
        for (Fragment fragment : fragments) {
            addFragment(fragment);
        }
    }
}
