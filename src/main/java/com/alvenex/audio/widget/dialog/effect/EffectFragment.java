/*
 * Shows one kind of audio effect picker, chosen by the type argument given to newInstance: an
 * equalizer with five sliders and presets (2), a style list (3), a sound-field list (4) or an
 * environment list (6). Any other type hides the label grid. initView zeroes the sliders, builds a
 * five-column grid and then calls initData, which fills the grid with that type's labels and
 * reselects the stored index. bindEvent maps a tapped label to a value, sends it through the
 * EffectChangeOnclick listener and records the index in a per-type position field. setListener
 * must be called before the first tap, because the click handler calls the listener without a null
 * check.
 */
package com.alvenex.audio.widget.dialog.effect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FragmentEffectBinding;
import com.alvenex.audio.ui.adapter.ClassesAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 音效设置
 */
public class EffectFragment extends BaseFragment<FragmentEffectBinding, BasePresenter> implements OnRangeChangedListener {
    private ClassesAdapter adapter;
    /**
     * Bundle key under which newInstance stores the picker type read back in onCreate.
     */
    private static String ARG_PARAM1 = "record";
    public static final int STYLE_ONE = 1;
    //均衡器类型
    public static final int STYLE_TWO = 2;
    //设置风格
    public static final int STYLE_THREE = 3;
    //声场
    public static final int STYLE_FOUR = 4;
    public static final int STYLE_FIVE = 5;

    private EffectChangeOnclick listener;
    /**
     * Stays 0 when no arguments were set, which makes initData hide the grid.
     */
    private int type;
    /**
     * The same list instance is cleared and refilled on each equalizer preset tap and handed to
     * the listener, so a receiver that keeps it sees it change on the next tap.
     */
    private List<String> eqList = new ArrayList<>();

    /**
     * Grid indices of the last tapped label per type. initData reapplies the one for the current
     * type, and they live only as long as this fragment instance.
     */
    private int eqPosition = 0;
    private int stylePosition = 0;
    private int soundFieldPosition = 0;
    private int environmentPosition = 0;


    /**
     * Factory that stores the type in the arguments so that onCreate can read it back.
     */
    public static EffectFragment newInstance(int type) {
        EffectFragment fragment = new EffectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }


    public void setListener(EffectChangeOnclick listener) {
        this.listener = listener;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_effect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the type keeps its default of 0.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }


    @Override
    public void initView() {
        // The indicator format "0" shows slider values as whole numbers.
        binding.seekbar1.setIndicatorTextDecimalFormat("0");
        binding.seekbar2.setIndicatorTextDecimalFormat("0");
        binding.seekbar3.setIndicatorTextDecimalFormat("0");
        binding.seekbar4.setIndicatorTextDecimalFormat("0");
        binding.seekbar5.setIndicatorTextDecimalFormat("0");
        binding.seekbar1.setProgress(0);
        binding.seekbar2.setProgress(0);
        binding.seekbar3.setProgress(0);
        binding.seekbar4.setProgress(0);
        binding.seekbar5.setProgress(0);
        binding.seekbar1.setOnRangeChangedListener(this);
        binding.seekbar2.setOnRangeChangedListener(this);
        binding.seekbar3.setOnRangeChangedListener(this);
        binding.seekbar4.setOnRangeChangedListener(this);
        binding.seekbar5.setOnRangeChangedListener(this);
        // The adapter starts with no data; initData supplies the labels for the current type.
        adapter = new ClassesAdapter(mContext, null, R.layout.item_classes);
        binding.ryType.setAdapter(adapter);
        // Five columns hold every label list here in a single row, since no list has more than
        // five entries.
        binding.ryType.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        binding.ryType.addItemDecoration(new ItemDecorationPading(20));
        // Runs last because initData needs the adapter created above.
        initData();
    }


    @Override
    public void onClickCallback(View v) {
    }


    @Override
    public void bindEvent() {
        // Each branch maps the tapped label to a preset and stores the grid index so initData can
        // reselect it later.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                // Moves the highlight before any branch, so even an unmatched label becomes the
                // selected item.
                adapter.setPosition(position);
                if (type == STYLE_TWO) {
                    if (item.equals("流行")) {
                        binding.seekbar1.setProgress(2);
                        binding.seekbar2.setProgress(-1);
                        binding.seekbar3.setProgress(-5);
                        binding.seekbar4.setProgress(1);
                        binding.seekbar5.setProgress(4);
                        eqPosition = 1;
                    } else if (item.equals("古典")) {
                        binding.seekbar1.setProgress(3);
                        binding.seekbar2.setProgress(1);
                        binding.seekbar3.setProgress(0);
                        binding.seekbar4.setProgress(-5);
                        binding.seekbar5.setProgress(-6);
                        eqPosition = 2;
                    } else if (item.equals("爵士")) {
                        binding.seekbar1.setProgress(0);
                        binding.seekbar2.setProgress(3);
                        binding.seekbar3.setProgress(5);
                        binding.seekbar4.setProgress(3);
                        binding.seekbar5.setProgress(4);
                        eqPosition = 3;
                    } else if (item.equals("摇滚")) {
                        binding.seekbar1.setProgress(4);
                        binding.seekbar2.setProgress(2);
                        binding.seekbar3.setProgress(1);
                        binding.seekbar4.setProgress(3);
                        binding.seekbar5.setProgress(4);
                        eqPosition = 4;
                    } else {
                        // The first label or an unknown one zeroes the sliders and sends an empty
                        // list rather than five values, and the return skips the list-building
                        // below.
                        binding.seekbar1.setProgress(0);
                        binding.seekbar2.setProgress(0);
                        binding.seekbar3.setProgress(0);
                        binding.seekbar4.setProgress(0);
                        binding.seekbar5.setProgress(0);
                        listener.eqChange(new ArrayList<>());
                        eqPosition = 0;
                        return;
                    }
                    // Values are read back from the sliders just set. For the first preset (2, -1,
                    // -5, 1, 4) this sends "12", "9", "5", "11", "14".
                    eqList.clear();
                    //滑块值加 10 后传出
                    eqList.add(String.valueOf(binding.seekbar1.getLeftSeekBar().getProgress() + 10));
                    eqList.add(String.valueOf(binding.seekbar2.getLeftSeekBar().getProgress() + 10));
                    eqList.add(String.valueOf(binding.seekbar3.getLeftSeekBar().getProgress() + 10));
                    eqList.add(String.valueOf(binding.seekbar4.getLeftSeekBar().getProgress() + 10));
                    eqList.add(String.valueOf(binding.seekbar5.getLeftSeekBar().getProgress() + 10));
                    listener.eqChange(eqList);
                } else if (type == STYLE_THREE) {
                    // Labels map to style codes 1 to 4, with the first label and any unmatched
                    // label both sending 1. An unmatched label records index 4.
                    if (item.equals("无")) {
                        listener.styleChange(1);
                        stylePosition = 0;
                    } else if (item.equals("空灵")) {
                        listener.styleChange(2);
                        stylePosition = 1;
                    } else if (item.equals("惊悚")) {
                        listener.styleChange(3);
                        stylePosition = 2;
                    } else if (item.equals("搞笑")) {
                        listener.styleChange(4);
                        stylePosition = 3;
                    } else {
                        listener.styleChange(1);
                        stylePosition = 4;
                    }
                }  else if (type == STYLE_FOUR) {
                    // Sound-field codes run from 1 to 5. An unmatched label behaves like the first
                    // label, code 1 at index 0.
                    if (item.equals("无")) {
                        listener.soundFieldChange(1);
                        soundFieldPosition = 0;
                    } else if (item.equals("宽广")) {
                        listener.soundFieldChange(2);
                        soundFieldPosition = 1;
                    } else if (item.equals("前置")) {
                        listener.soundFieldChange(3);
                        soundFieldPosition = 2;
                    } else if (item.equals("聆听")) {
                        listener.soundFieldChange(4);
                        soundFieldPosition = 3;
                    } else if (item.equals("宏大")) {
                        listener.soundFieldChange(5);
                        soundFieldPosition = 4;
                    } else {
                        listener.soundFieldChange(1);
                        soundFieldPosition = 0;
                    }
                }else if (type == 6) {
                    //环境音效
                    if (item.equals("无")) {
                        // Environment values are passed to the listener as strings. An unmatched
                        // label also sends "0", like the first label, but records index -1.
                        listener.environmentChange("0");
                        environmentPosition = 0;
                    } else if (item.equals("广播")) {
                        listener.environmentChange("8000");
                        environmentPosition = 1;
                    } else if (item.equals("电话")) {
                        listener.environmentChange("22050");
                        environmentPosition = 2;
                    } else if (item.equals("留声机")) {
                        listener.environmentChange("24000");
                        environmentPosition = 3;
                    } else if (item.equals("CD")) {
                        listener.environmentChange("44100");
                        environmentPosition = 4;
                    } else {
                        listener.environmentChange("0");
                        // An index of -1 leaves no grid item selected when initData reapplies it.
                        environmentPosition = -1;
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the grid for the current type. The grid is shown and the equalizer sliders hidden
     * first, and only the equalizer type shows the sliders again.
     */
    public void initData() {
        List<String> list = new ArrayList<>();
        list.clear();
        binding.ryType.setVisibility(View.VISIBLE);
        binding.llEq.setVisibility(View.INVISIBLE);
        if (type == STYLE_TWO) {
            list.add("无");
            list.add("流行");
            list.add("古典");
            list.add("爵士");
            list.add("摇滚");
            // The selection index is set before the labels are replaced by addAllAndClear below.
            adapter.setPosition(eqPosition);
            binding.llEq.setVisibility(View.VISIBLE);
        } else if (type == STYLE_THREE) {
            list.add("无");
            list.add("空灵");
            list.add("惊悚");
            list.add("搞笑");
            adapter.setPosition(stylePosition);
        } else if (type == STYLE_FOUR) {
            list.add("无");
            list.add("宽广");
            list.add("前置");
            list.add("聆听");
            list.add("宏大");
            adapter.setPosition(soundFieldPosition);
        }else if (type == 6) {
            list.add("无");
            list.add("广播");
            list.add("电话");
            list.add("留声机");
            list.add("CD");
            adapter.setPosition(environmentPosition);
        } else {
            // For unknown types the list stays empty, so the adapter below is cleared as well as
            // hidden.
            binding.ryType.setVisibility(View.GONE);
        }
        // Replaces any earlier labels instead of appending to them.
        adapter.addAllAndClear(list);
    }

    /**
     * Dragging a slider sends nothing to the listener; eqChange is only called from preset taps.
     */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }


}
