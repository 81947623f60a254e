/*
 * Builds the app's bottom popups from view bindings on one Activity. Each show method inflates a
 * layout, fills it from the caller's current values and shows it through show(). On save it
 * dismisses the popup and reports the choice through the listener. show() dims the Activity window
 * to half alpha and restores full alpha on dismiss. The recorder tip is the exception: it drops
 * down under its anchor without dimming.
 */
package com.alvenex.audio.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.PopAdjustmentBinding;
import com.alvenex.audio.databinding.PopAudioAnchorBinding;
import com.alvenex.audio.databinding.PopAudioEditVolumeBinding;
import com.alvenex.audio.databinding.PopRecorderSetParameterBinding;
import com.alvenex.audio.databinding.PopRecorderWarnBinding;
import com.alvenex.audio.databinding.PopSelectedAudioBinding;
import com.alvenex.audio.databinding.PopSetAudioBinding;
import com.alvenex.audio.entitys.AnchorEntity;
import com.alvenex.audio.entitys.AudioEditVolumeEntity;
import com.alvenex.audio.ui.adapter.AnchorAdapter;
import com.alvenex.audio.ui.adapter.AudioSeAdapter;
import com.alvenex.audio.ui.adapter.RecorderParameterAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 各页面的底部弹窗。
 */
public class PopupWindowManager {

    /**
     * Supplies the layout inflater and the window whose alpha is changed.
     */
    private final Activity activity;

    public PopupWindowManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Full-width popup at the bottom of the anchor's window; the screen is dimmed while it shows.
     */
    private PopupWindow show(View content, View anchor) {
        // With focusable set, the transparent background and outside touch let a tap outside
        // dismiss the popup, which in turn restores the alpha.
        PopupWindow pop = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.dialog_anim);
        setAlpha(0.5f);
        pop.setOnDismissListener(() -> setAlpha(1f));
        pop.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return pop;
    }

    /**
     * Changes the alpha of the whole Activity window; 0.5 dims it and 1 restores it.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设为铃声：listener gets "1" ringtone, "2" notification or "3" alarm.
     */
    public void showSetAudio(View view, PopupWindowBase.OnClickListener listener) {
        PopSetAudioBinding binding = PopSetAudioBinding.inflate(activity.getLayoutInflater());
        PopupWindow pop = show(binding.getRoot(), view);
        // Ringtone is preselected, and rb_03 and rb_02 are tested first on save, so "1" is the
        // fallback.
        binding.rb01.setChecked(true);
        binding.tvCancle.setOnClickListener(v -> pop.dismiss());
        binding.tvSave.setOnClickListener(v -> {
            pop.dismiss();
            listener.onClick(binding.rb03.isChecked() ? "3" : binding.rb02.isChecked() ? "2" : "1");
        });
    }

    /**
     * 音量调节：0–200%, starting at 100%; listener gets the factor as a Float (1.0 = unchanged).
     */
    public void showAdjustment(View view, PopupWindowBase.OnClickListener listener) {
        PopAdjustmentBinding binding = PopAdjustmentBinding.inflate(activity.getLayoutInflater());
        PopupWindow pop = show(binding.getRoot(), view);
        binding.seekBar.setMax(200);
        binding.seekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvProgress.setText(progress + "%");
            }
        });
        // Example: progress 150 shows "150%" and saves 1.5f.
        binding.seekBar.setProgress(100);
        binding.tvProgress.setText("100%");
        binding.tvCancle.setOnClickListener(v -> pop.dismiss());
        binding.tvSave.setOnClickListener(v -> {
            pop.dismiss();
            listener.onClick(binding.seekBar.getProgress() / 100f);
        });
    }

    /**
     * 选择主播：the voice whose key is given is highlighted; a tap reports its AnchorEntity.
     */
    public void showAudioAnchor(View view, String key, PopupWindowBase.OnClickListener listener) {
        PopAudioAnchorBinding binding = PopAudioAnchorBinding.inflate(activity.getLayoutInflater());
        List<AnchorEntity> list = new ArrayList<>();
        list.add(new AnchorEntity("0", "成熟女声", R.mipmap.icon_effect_girl));
        list.add(new AnchorEntity("1", "成熟男声", R.mipmap.icon_effect_man));
        list.add(new AnchorEntity("3", "磁性男声", R.mipmap.icon_effect_uncle));
        list.add(new AnchorEntity("4", "可爱女童", R.mipmap.icon_effect_loli));
        AnchorAdapter adapter = new AnchorAdapter(activity, list, R.layout.item_anchor);
        // Starts at -1 so nothing is highlighted when the key matches no voice; otherwise the
        // first matching index is stored.
        adapter.setKey(key);
        adapter.setPosition(-1);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey().equals(key)) {
                adapter.setPosition(i);
                break;
            }
        }
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.recycler.setAdapter(adapter);
        PopupWindow pop = show(binding.getRoot(), view);
        // Dismisses before reporting, like the other popups.
        adapter.setOnItemClickLitener((v, position, entity) -> {
            pop.dismiss();
            listener.onClick(entity);
        });
    }

    /**
     * 音量/音调/淡入淡出：starts from the given settings; save reports a new AudioEditVolumeEntity
     * (volume 0–200, tone ±12 with rb_01 up / rb_02 down, fades 1–6 s or 0 when switched off).
     */
    public void showAudioEditVolume(View view, AudioEditVolumeEntity entity, BaseAdapterOnClick listener) {
        PopAudioEditVolumeBinding binding = PopAudioEditVolumeBinding.inflate(activity.getLayoutInflater());
        // Index i in each array stands for i + 1 seconds.
        RadioButton[] starts = {binding.rbStart01, binding.rbStart02, binding.rbStart03, binding.rbStart04, binding.rbStart05, binding.rbStart06};
        RadioButton[] ends = {binding.rbEnd01, binding.rbEnd02, binding.rbEnd03, binding.rbEnd04, binding.rbEnd05, binding.rbEnd06};
        binding.seekBar01.setMax(200);
        binding.seekBar02.setMax(12);
        binding.seekBar01.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvProgress.setText(progress + "%");
            }
        });
        binding.seekBar02.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvProgress02.setText(String.valueOf(progress));
            }
        });
        binding.seekBar01.setProgress(entity.getVolumeProgress());
        binding.tvProgress.setText(entity.getVolumeProgress() + "%");
        // The tone bar holds only the magnitude and the radio pair holds the sign: -5 shows 5 with
        // rb_02 checked, and save turns that back into -5.
        binding.seekBar02.setProgress(Math.abs(entity.getToneProgress()));
        binding.tvProgress02.setText(String.valueOf(Math.abs(entity.getToneProgress())));
        (entity.getToneProgress() < 0 ? binding.rb02 : binding.rb01).setChecked(true);
        initFade(binding.switch01, starts, entity.getFadeIn());
        initFade(binding.switch02, ends, entity.getFadeOut());
        PopupWindow pop = show(binding.getRoot(), view);
        binding.tvCancle.setOnClickListener(v -> pop.dismiss());
        binding.tvSave.setOnClickListener(v -> {
            pop.dismiss();
            int tone = binding.seekBar02.getProgress() * (binding.rb02.isChecked() ? -1 : 1);
            listener.baseOnClick(v, 0, new AudioEditVolumeEntity(binding.seekBar01.getProgress(), tone,
                    getFade(binding.switch01, starts), getFade(binding.switch02, ends)));
        });
    }

    /**
     * The switch is on only for a positive fade, but a radio is always checked. The clamp maps 0
     * or negative values to index 0, 3 to index 2, and 9 to index 5.
     */
    private void initFade(CompoundButton onOff, RadioButton[] seconds, int fade) {
        onOff.setChecked(fade > 0);
        seconds[Math.max(0, Math.min(seconds.length, fade) - 1)].setChecked(true);
    }

    /**
     * Returns 0 when the switch is off or no radio is checked, otherwise the 1-based index of the
     * first checked radio.
     */
    private int getFade(CompoundButton onOff, RadioButton[] seconds) {
        if (!onOff.isChecked()) {
            return 0;
        }
        for (int i = 0; i < seconds.length; i++) {
            if (seconds[i].isChecked()) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * 选择音频：rb_01 lists the joined clips, rb_02 the mixed ones; save reports the picked index
     * (-1 for none) with "1" or "2" for the list it belongs to.
     */
    public void showSelectedAudio(View view, List<String> pathList, List<String> mixList, BaseAdapterOnClick listener) {
        PopSelectedAudioBinding binding = PopSelectedAudioBinding.inflate(activity.getLayoutInflater());
        // The adapter starts on a copy of pathList, matching rb_01 being checked below.
        AudioSeAdapter adapter = new AudioSeAdapter(activity, new ArrayList<>(pathList), R.layout.item_audio_se);
        // One-element array so the click lambdas can update the pick; -1 means nothing is picked.
        int[] se = {-1};
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener((v, position, path) -> {
            se[0] = position;
            adapter.setSe(position);
            adapter.notifyDataSetChanged();
        });
        // Checked before the change listener is attached, so the initial selection does not reload
        // the list.
        binding.rb01.setChecked(true);
        binding.rgEnd.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching lists clears the pick, so a saved index always refers to the list on
            // screen.
            se[0] = -1;
            adapter.setSe(-1);
            adapter.addAllAndClear(checkedId == R.id.rb_02 ? mixList : pathList);
        });
        PopupWindow pop = show(binding.getRoot(), view);
        binding.tvCancle.setOnClickListener(v -> pop.dismiss());
        binding.tvSave.setOnClickListener(v -> {
            pop.dismiss();
            listener.baseOnClick(v, se[0], binding.rb02.isChecked() ? "2" : "1");
        });
    }

    /**
     * 录音参数：current and the reported value are int[]{channels (1|2), sample rate (Hz),
     * bits (16|8), noise reduction (0|1)}.
     */
    public void showRecorderParameter(View view, int[] current, BaseAdapterOnClick listener) {
        PopRecorderSetParameterBinding binding = PopRecorderSetParameterBinding.inflate(activity.getLayoutInflater());
        // Example: current {2, 44100, 16, 1} highlights 44100Hz and 16bit, checks rb_02 and turns
        // noise reduction on.
        RecorderParameterAdapter rates = parameterList(binding.recycler01, String.valueOf(current[1]),
                new SingleSelectedEntity("8000", "8000Hz"), new SingleSelectedEntity("16000", "16000Hz"),
                new SingleSelectedEntity("22050", "22050Hz"), new SingleSelectedEntity("44100", "44100Hz"),
                new SingleSelectedEntity("48000", "48000Hz"));
        RecorderParameterAdapter bits = parameterList(binding.recycler02, String.valueOf(current[2]),
                new SingleSelectedEntity("16", "16bit"), new SingleSelectedEntity("8", "8bit"));
        (current[0] == 2 ? binding.rb02 : binding.rb01).setChecked(true);
        binding.switch01.setChecked(current[3] == 1);
        PopupWindow pop = show(binding.getRoot(), view);
        binding.tvCancle.setOnClickListener(v -> pop.dismiss());
        binding.tvSave.setOnClickListener(v -> {
            pop.dismiss();
            // Parses the numeric keys set on the two adapters, in the same order as current.
            listener.baseOnClick(v, 0, new int[]{binding.rb02.isChecked() ? 2 : 1, Integer.parseInt(rates.getKey()),
                    Integer.parseInt(bits.getKey()), binding.switch01.isChecked() ? 1 : 0});
        });
    }

    /**
     * Three-column grid of options; the key marks the selected item and a tap moves the mark.
     */
    private RecorderParameterAdapter parameterList(androidx.recyclerview.widget.RecyclerView recycler, String key, SingleSelectedEntity... items) {
        RecorderParameterAdapter adapter = new RecorderParameterAdapter(activity, new ArrayList<>(Arrays.asList(items)), R.layout.item_recorder_parameter);
        adapter.setKey(key);
        // A key that is not in the list falls back to the first entry, so save always has one.
        boolean found = false;
        for (SingleSelectedEntity item : items) {
            // Scans every item; any match keeps the caller's key.
            found |= item.getKey().equals(key);
        }
        if (!found) {
            adapter.setKey(items[0].getKey());
        }
        adapter.setOnItemClickLitener((v, position, item) -> {
            adapter.setKey(item.getKey());
            adapter.notifyDataSetChanged();
        });
        recycler.setLayoutManager(new GridLayoutManager(activity, 3));
        recycler.setAdapter(adapter);
        return adapter;
    }

    /**
     * 录音提示：a small tip under the anchor (message replaces the layout's text when not null);
     * a tap closes it.
     */
    public void showRecorderWarn(View view, String message) {
        PopRecorderWarnBinding binding = PopRecorderWarnBinding.inflate(activity.getLayoutInflater());
        if (message != null) {
            binding.textView40.setText(message);
        }
        // Sized to its content and dropped below the anchor, without the dimming that show()
        // applies.
        PopupWindow pop = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        binding.conLayout.setOnClickListener(v -> pop.dismiss());
        pop.showAsDropDown(view);
    }

    /**
     * Leaves the touch callbacks empty so each caller overrides only onProgressChanged.
     */
    private abstract static class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
