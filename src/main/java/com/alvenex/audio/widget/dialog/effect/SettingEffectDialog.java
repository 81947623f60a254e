/*
 * Builds a bottom-anchored sheet dialog for choosing audio effects and reports each choice to an
 * EffectChangeOnclick listener. create() must run before showDialog(type), because it inflates the
 * binding, wires the handlers and builds the adapter. showDialog then fills the horizontal list
 * for one category (equalizer, style, sound field, environment, or a fallback with no list) and
 * restores that category's last highlighted item. Tapping an item turns its display name into a
 * listener call and stores its index in a per-category field. For the equalizer, the five slider
 * values shifted by 10 are sent as strings, and finishing a slider drag clears the preset
 * highlight.
 */
package com.alvenex.audio.widget.dialog.effect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.PopSettingEffectsBinding;
import com.alvenex.audio.entitys.EffectModel;
import com.alvenex.audio.ui.adapter.Classes2Adapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog subclass that only adds the category codes; all setup lives in the nested Builder.
 */
public class SettingEffectDialog extends Dialog {


    /**
     * Category codes passed to showDialog. Only STYLE_TWO, STYLE_THREE and STYLE_FOUR are compared
     * here; the environment category uses the literal 6, and any other value takes the fallback
     * branch of showDialog.
     */
    public final static int STYLE_ONE = 1;
    public final static int STYLE_TWO = 2;
    public final static int STYLE_THREE = 3;
    public final static int STYLE_FOUR = 4;
    public final static int STYLE_FIVE = 5;


    public SettingEffectDialog(Context context) {
        super(context);
    }

    public SettingEffectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Keeps the dialog, binding, adapter and per-category selections alive across repeated
     * showDialog calls. It is registered as the range listener of all five sliders.
     */
    public static class Builder implements OnRangeChangedListener {

        private Context context;
        private EffectChangeOnclick listener;
        private SettingEffectDialog dialog;
        /**
         * Null until create() inflates it, so init() and showDialog depend on create() having run.
         */
        PopSettingEffectsBinding binding;
        private Classes2Adapter adapter;

        /**
         * Each field holds the adapter index last chosen in one category, which showDialog
         * restores as the highlight. eqPosition becomes -1 after a slider drag.
         */
        private int eqPosition = 0;
        private int stylePosition = 0;
        private int soundFieldPosition = 0;
        private int position4 = 0;
        private int environmentPosition = 0;

        /**
         * Set by showDialog; the OK and item-click handlers branch on it, so it decides what a tap
         * reports.
         */
        private int type;
        /**
         * Cleared and refilled on each send, so the listener receives this same list instance
         * every time; a caller that keeps it sees its contents change on the next send.
         */
        private List<String> eqList = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * True when any category holds a stored position other than 0. For example, after a slider
         * drag sets eqPosition to -1, this returns true even if every slider is back at 0.
         */
        public boolean isMade() {
            return eqPosition != 0 || stylePosition != 0 || soundFieldPosition != 0 || position4 != 0 || environmentPosition != 0;
        }

        /**
         * Set the listener notified of effect changes
         */
        public Builder setOkListener(EffectChangeOnclick listener) {
            // Set this before the user can tap OK or an item, because the handlers call listener
            // directly.
            this.listener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public SettingEffectDialog create() {
            // instantiate the dialog with the custom Theme
            dialog = new SettingEffectDialog(context, R.style.ActionSheetDialogStyle);

            // Inflated without a parent; setContentView below attaches the root to the dialog.
            binding = PopSettingEffectsBinding.inflate(LayoutInflater.from(context));

            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_anim);
            // Zero decor padding together with MATCH_PARENT width lets the sheet span the full
            // screen width.
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams params = window.getAttributes();
            // 填充宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 内容高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            // 底部显示
            window.setGravity(Gravity.BOTTOM);

            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

            // Lets the back key dismiss the sheet.
            dialog.setCancelable(true);

            // Must follow the lines above, since init() uses binding and dialog.
            init();

            return dialog;
        }

        private void init() {
            // Pattern "0" shows the slider indicators as whole numbers.
            binding.seekbar1.setIndicatorTextDecimalFormat("0");
            binding.seekbar2.setIndicatorTextDecimalFormat("0");
            binding.seekbar3.setIndicatorTextDecimalFormat("0");
            binding.seekbar4.setIndicatorTextDecimalFormat("0");
            binding.seekbar5.setIndicatorTextDecimalFormat("0");
            // Every slider starts at 0, the flat setting, which is sent as 10 after the shift used
            // on OK.
            binding.seekbar1.setProgress(0);
            binding.seekbar2.setProgress(0);
            binding.seekbar3.setProgress(0);
            binding.seekbar4.setProgress(0);
            binding.seekbar5.setProgress(0);
            // Registering the Builder routes drag ends to onStopTrackingTouch, which clears the
            // preset selection.
            binding.seekbar1.setOnRangeChangedListener(this);
            binding.seekbar2.setOnRangeChangedListener(this);
            binding.seekbar3.setOnRangeChangedListener(this);
            binding.seekbar4.setOnRangeChangedListener(this);
            binding.seekbar5.setOnRangeChangedListener(this);
            // Created with null data; showDialog supplies the items for each category.
            adapter = new Classes2Adapter(context, null, R.layout.item_classes2);
            binding.ivOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes first. Only the equalizer sends anything on OK, because
                    // the other categories already report on item click.
                    dialog.dismiss();
                    if (type == STYLE_TWO){
                        eqList.clear();
                        // Each band is sent as its progress plus 10 in text form, so a progress of
                        // -5 becomes 5 and 4 becomes 14. The order is seekbar1 through seekbar5.
                        eqList.add(String.valueOf(binding.seekbar1.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar2.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar3.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar4.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar5.getLeftSeekBar().getProgress() + 10));
                        listener.eqChange(eqList);
                    }
                }
            });

            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<EffectModel>() {
                @Override
                public void onItemClick(View view, int position, EffectModel item) {
                    // The tapped item is highlighted before any branch runs, including names that
                    // no branch matches.
                    adapter.setPosition(position);
                    String itemName = item.getName();
                    if (type == STYLE_TWO){
                        // Presets are matched by display name, so these strings must stay
                        // identical to the names added in showDialog. After the sliders are set,
                        // eqPosition records the preset's index in that list, which showDialog
                        // restores.
                        if (itemName.equals("流行")) {
                            binding.seekbar1.setProgress(2);
                            binding.seekbar2.setProgress(-1);
                            binding.seekbar3.setProgress(-5);
                            binding.seekbar4.setProgress(1);
                            binding.seekbar5.setProgress(4);
                            eqPosition = 1;
                        } else if (itemName.equals("古典")) {
                            binding.seekbar1.setProgress(3);
                            binding.seekbar2.setProgress(1);
                            binding.seekbar3.setProgress(0);
                            binding.seekbar4.setProgress(-5);
                            binding.seekbar5.setProgress(-6);
                            eqPosition = 2;
                        } else if (itemName.equals("爵士")) {
                            binding.seekbar1.setProgress(0);
                            binding.seekbar2.setProgress(3);
                            binding.seekbar3.setProgress(5);
                            binding.seekbar4.setProgress(3);
                            binding.seekbar5.setProgress(4);
                            eqPosition = 3;
                        } else if (itemName.equals("摇滚")) {
                            binding.seekbar1.setProgress(4);
                            binding.seekbar2.setProgress(2);
                            binding.seekbar3.setProgress(1);
                            binding.seekbar4.setProgress(3);
                            binding.seekbar5.setProgress(4);
                            eqPosition = 4;
                        } else {
                            // Reached for "无" and any unmatched name. The sliders reset to 0, the
                            // listener gets an empty list instead of five values, and return skips
                            // the shared send below.
                            binding.seekbar1.setProgress(0);
                            binding.seekbar2.setProgress(0);
                            binding.seekbar3.setProgress(0);
                            binding.seekbar4.setProgress(0);
                            binding.seekbar5.setProgress(0);
                            listener.eqChange(new ArrayList<>());
                            eqPosition = 0;
                            return;
                        }
                        // Shared send for the four named presets, reading back the values just
                        // set. For example, "流行" yields 12, 9, 5, 11, 14.
                        eqList.clear();
                        eqList.add(String.valueOf(binding.seekbar1.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar2.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar3.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar4.getLeftSeekBar().getProgress() + 10));
                        eqList.add(String.valueOf(binding.seekbar5.getLeftSeekBar().getProgress() + 10));
                        listener.eqChange(eqList);

                    }else if (type == STYLE_THREE){
                        // Style codes 1 to 5 follow list order, and for each matched name the
                        // stored position is the code minus one. An unmatched name sends code 1
                        // and stores 5.
                        if (itemName.equals("无")) {
                            listener.styleChange(1);
                            stylePosition = 0;
                        } else if (itemName.equals("空灵")) {
                            listener.styleChange(2);
                            stylePosition = 1;
                        } else if (itemName.equals("惊悚")) {
                            listener.styleChange(3);
                            stylePosition = 2;
                        } else if (itemName.equals("搞笑")) {
                            listener.styleChange(4);
                            stylePosition = 3;
                        }else if (itemName.equals("机器人")) {
                            listener.styleChange(5);
                            stylePosition = 4;
                        } else {
                            listener.styleChange(1);
                            stylePosition = 5;
                        }
                    }else if (type == STYLE_FOUR){
                        // Same scheme for sound field: codes 1 to 5 in list order, and an
                        // unmatched name falls back to code 1 with position 0.
                        if (itemName.equals("无")) {
                            listener.soundFieldChange(1);
                            soundFieldPosition = 0;
                        } else if (itemName.equals("宽广")) {
                            listener.soundFieldChange(2);
                            soundFieldPosition = 1;
                        } else if (itemName.equals("前置")) {
                            listener.soundFieldChange(3);
                            soundFieldPosition = 2;
                        } else if (itemName.equals("聆听")) {
                            listener.soundFieldChange(4);
                            soundFieldPosition = 3;
                        }else if (itemName.equals("宏大")) {
                            listener.soundFieldChange(5);
                            soundFieldPosition = 4;
                        } else {
                            listener.soundFieldChange(1);
                            soundFieldPosition = 0;
                        }
                    }
                    // environment sound
                    if (type == 6){
                        // Sends a fixed string per name; the names must match those added for type
                        // 6 in showDialog. An unmatched name sends "0" and stores -1. Because type
                        // has only one value, only one of the category blocks runs.
                        if (itemName.equals("无")) {
                            listener.environmentChange("0");
                            environmentPosition = 0;
                        } else if (itemName.equals("广播")) {
                            listener.environmentChange("8000");
                            environmentPosition = 1;
                        } else if (itemName.equals("电话")) {
                            listener.environmentChange("22050");
                            environmentPosition = 2;
                        } else if (itemName.equals("CD")) {
                            listener.environmentChange("44100");
                            environmentPosition = 3;
                        }else if (itemName.equals("留声机")) {
                            listener.environmentChange("24000");
                            environmentPosition = 4;
                        } else {
                            listener.environmentChange("0");
                            environmentPosition = -1;
                        }

                    }
                }
            });

            // Both cancel controls only dismiss. Item choices have already been sent, and slider
            // values that were not followed by OK are never reported.
            binding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            binding.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Horizontal list with 15 spacing from ItemDecorationPading; it is attached once here
            // and reused for every category.
            binding.ryType.setAdapter(adapter);
            binding.ryType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.ryType.addItemDecoration(new ItemDecorationPading(15));
        }

        /**
         * Call after create(). Each call replaces the adapter contents and resets visibility, so
         * only the equalizer shows the slider panel; INVISIBLE keeps its layout space in the other
         * categories.
         */
        public void showDialog(int type){
            this.type = type;
            List<EffectModel> list = new ArrayList<>();
            list.clear();
            binding.ryType.setVisibility(View.VISIBLE);
            binding.llEq.setVisibility(View.INVISIBLE);
            if (type == STYLE_TWO){
                binding.title.setText("均衡");
                // Equalizer items carry only a name and view type, with no icon. The names must
                // stay identical to the strings tested in onItemClick.
                list.add(new EffectModel("无").setViewType(type));
                list.add(new EffectModel("流行").setViewType(type));
                list.add(new EffectModel("古典").setViewType(type));
                list.add(new EffectModel("爵士").setViewType(type));
                list.add(new EffectModel("摇滚").setViewType(type));
                // Restores the last equalizer highlight: the preset index, or -1 after a slider
                // drag.
                adapter.setPosition(eqPosition);
                binding.llEq.setVisibility(View.VISIBLE);
            }else if (type == STYLE_THREE){
                binding.title.setText("风格");
                list.add(new EffectModel("无", R.mipmap.icon_no));
                list.add(new EffectModel("空灵", R.mipmap.icon_effect_girl));
                list.add(new EffectModel("惊悚", R.mipmap.icon_effect_gill));
                list.add(new EffectModel("搞笑", R.mipmap.icon_effect_funny));
                list.add(new EffectModel("机器人", R.mipmap.icon_effect_robot));
                adapter.setPosition(stylePosition);
            }else if (type == STYLE_FOUR){
                binding.title.setText("声场");
                list.add(new EffectModel("无", R.mipmap.icon_no));
                list.add(new EffectModel("宽广", R.mipmap.icon_effect_01));
                list.add(new EffectModel("前置", R.mipmap.icon_effect_02));
                list.add(new EffectModel("聆听", R.mipmap.icon_effect_03));
                list.add(new EffectModel("宏大", R.mipmap.icon_effect_04));
                adapter.setPosition(soundFieldPosition);
            }else if(type == 6){
                binding.title.setText("环境音");
                list.add(new EffectModel("无", R.mipmap.icon_no));
                list.add(new EffectModel("广播", R.mipmap.icon_effect_05));
                list.add(new EffectModel("电话", R.mipmap.icon_effect_06));
                list.add(new EffectModel("CD", R.mipmap.icon_effect_07));
                list.add(new EffectModel("留声机", R.mipmap.icon_effect_08));
                adapter.setPosition(environmentPosition);
            }else {
                // Any unhandled code hides the list and hands the adapter an empty list, so no
                // item click can occur.
                binding.title.setText("渲染");
                binding.ryType.setVisibility(View.GONE);
            }
            // Replaces whatever the previous category left in the adapter.
            adapter.addAllAndClear(list);
        }

        /**
         * Live drag values are not forwarded; slider values reach the listener only through OK or
         * a preset tap.
         */
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            // Finishing a drag on any slider marks the equalizer as custom. The preset highlight
            // is cleared now and is not restored when the sheet is reopened.
            eqPosition = -1;
            adapter.setPosition(-1);
        }
    }
}
