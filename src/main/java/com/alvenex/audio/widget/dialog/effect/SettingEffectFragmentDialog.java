/*
 * Hosts four EffectFragment pages in a tabbed ViewPager2. The Builder is each page's
 * EffectChangeOnclick, so the pages write the chosen bands, style, sound field and sample rate
 * into its fields. On confirm, unless nothing was chosen, the dialog closes and process() runs on
 * an IO thread. It chains up to four FFmpeg stages through numbered WAV files in the temp
 * directory. The final path goes to the listener, or an empty string when no stage produced
 * output.
 */
package com.alvenex.audio.widget.dialog.effect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.PopSettingEffectsFragmentBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频处理：均衡、风格、声场、环境音四页（EffectFragment），确定后按 EffectsActivity 的顺序处理音频，
 * 把结果路径交给 listener（view 为 ok）。
 */
public class SettingEffectFragmentDialog extends Dialog {

    public SettingEffectFragmentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements EffectChangeOnclick {

        /**
         * TITLES[i] labels the page built from TYPES[i], so the two arrays must stay the same
         * length.
         */
        private static final String[] TITLES = {"均衡", "风格", "声场", "环境音"};
        private static final int[] TYPES = {EffectFragment.STYLE_TWO, EffectFragment.STYLE_THREE, EffectFragment.STYLE_FOUR, 6};
        /**
         * Same commands as EffectsActivity, indexed by the style / sound-field code (1 = none).
         */
        private static final String[] STYLES = {null, null, "ffmpeg -i %s -af aecho=0.7:0.7:1000:0.5 %s",
                "ffmpeg -i %s -af tremolo=5:0.9 %s", "ffmpeg -i %s -filter_complex atempo=2.0 %s",
                "ffmpeg -i %s -filter aecho=0.8:0.88:6:0.4 %s"};
        /**
         * As in STYLES, slots 0 and 1 are never read: process() uses only codes from 2 to length −
         * 1 and skips any other code.
         */
        private static final String[] FIELDS = {null, null, "ffmpeg -i %s -ac 2 %s", "ffmpeg -i %s -ac 1 %s",
                "ffmpeg -i %s -af pan=mono|c0=c1 %s", "ffmpeg -i %s -af pan=stereo|c0<c0+c1|c1<c0+c1 %s"};

        private final Context context;
        private SettingEffectFragmentDialog dialog;
        private PopSettingEffectsFragmentBinding binding;
        private BaseAdapterOnClick listener;
        private String audioPath;
        /**
         * Set when processing starts and cleared when it ends, so a second confirm in between is
         * ignored.
         */
        private boolean running;

        /**
         * Either empty (no equalizer) or exactly the 18 values built by eqChange.
         */
        private final List<String> bandList = new ArrayList<>();
        /**
         * These defaults mean no change; onOk compares against exactly these values to detect an
         * untouched dialog.
         */
        private int style = 1;
        private int soundField = 1;
        private String sampleRate = "0";

        public Builder(Context context) {
            this.context = context;
        }

        public SettingEffectFragmentDialog create() {
            dialog = new SettingEffectFragmentDialog(context, R.style.ActionSheetDialogStyle);
            binding = PopSettingEffectsFragmentBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_anim);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            // The cast requires the Builder's context to be a FragmentActivity.
            ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) context);
            for (int type : TYPES) {
                EffectFragment fragment = EffectFragment.newInstance(type);
                fragment.setListener(this);
                adapter.addFragment(fragment);
            }
            binding.viewpage.setAdapter(adapter);
            // Keeps all four pages alive, so switching tabs does not destroy a page and its
            // controls.
            binding.viewpage.setOffscreenPageLimit(TYPES.length);
            new TabLayoutMediator(binding.tabLayout, binding.viewpage, (tab, position) -> tab.setText(TITLES[position])).attach();

            binding.cancel.setOnClickListener(v -> dialog.dismiss());
            binding.ok.setOnClickListener(this::onOk);
            return dialog;
        }

        public Builder setListener(BaseAdapterOnClick listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAudioPath(String audioPath) {
            this.audioPath = audioPath;
            return this;
        }

        private void onOk(View view) {
            if (running) {
                return;
            }
            if (bandList.isEmpty() && style == 1 && soundField == 1 && "0".equals(sampleRate)) {
                ToastUtils.showShort("没有进行任何操作");
                return;
            }
            // The dialog closes at once and the work continues in the background, with only a
            // toast as feedback.
            dialog.dismiss();
            running = true;
            ToastUtils.showShort("正在处理...");
            // Copied so the subscriber compares against the input this job started from, even if
            // setAudioPath runs again meanwhile.
            String input = audioPath;
            Observable.fromCallable(() -> process(input))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> {
                        running = false;
                        // An unchanged path means every stage failed.
                        if (listener != null) {
                            listener.baseOnClick(view, 0, path.equals(input) ? "" : path);
                        }
                    }, e -> running = false);
        }

        /**
         * Equalizer, style, sound field, then sample rate; a stage that is unset or fails is
         * skipped and the next stage reads the previous output.
         */
        private String process(String path) {
            File dir = new File(FileUtils.getTempFilePath(context));
            dir.mkdirs();
            // Every stage shares this base and adds its own number, for example base + "2.wav" for
            // the style stage.
            String base = dir.getAbsolutePath() + File.separator + "effect_" + VTBTimeUtils.currentDateParserLong() + "_";
            if (!bandList.isEmpty()) {
                // Example: no bands, style 3 and rate 44100 run tremolo into _2.wav, then resample
                // _2.wav into _4.wav, which is returned.
                path = run(FFmpegUtil.audioEqualizer(path, bandList, base + "1.wav"), path, base + "1.wav");
            }
            if (style > 1 && style < STYLES.length) {
                path = run(VTBStringUtils.getFFmpegCmd(STYLES[style], path, base + "2.wav"), path, base + "2.wav");
            }
            if (soundField > 1 && soundField < FIELDS.length) {
                path = run(VTBStringUtils.getFFmpegCmd(FIELDS[soundField], path, base + "3.wav"), path, base + "3.wav");
            }
            if (!"0".equals(sampleRate)) {
                // The rate text is joined into the template before formatting, so it must be a
                // plain number to form a valid command.
                path = run(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -ar " + sampleRate + " %s", path, base + "4.wav"), path, base + "4.wav");
            }
            return path;
        }

        /**
         * Blocks until FFmpeg ends. On a missing or empty output it returns the input, so the next
         * stage reads the last good file.
         */
        private String run(String[] cmd, String input, String output) {
            new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onMsg(String msg) {
                }

                @Override
                public void onProgress(int progress, int max) {
                }

                @Override
                public void onEnd(int resultCode, String resultMsg) {
                }
            });
            return new File(output).length() > 0 ? output : input;
        }

        /**
         * Five bands become the 18 superequalizer values, as in EffectsActivity.
         */
        @Override
        public void eqChange(List<String> list) {
            bandList.clear();
            // Null or fewer than five values leave the list empty, which process() and onOk treat
            // as no equalizer.
            if (list == null || list.size() < 5) {
                return;
            }
            // Indexes 0, 4, 8, 12 and 16 take list.get(0) to list.get(4); every other slot gets
            // "10".
            for (int i = 0; i < 18; i++) {
                bandList.add(i % 4 == 0 ? list.get(i / 4) : "10");
            }
        }

        @Override
        public void styleChange(int style) {
            this.style = style;
        }

        @Override
        public void soundFieldChange(int soundField) {
            this.soundField = soundField;
        }

        @Override
        public void environmentChange(String environment) {
            this.sampleRate = environment;
        }
    }
}
