/*
 * Cuts an audio file passed as "path". The user picks a start and end on a zoomable wave, can
 * collect several such ranges in a list, and sets fades, volume and speed. Save then builds one
 * ffmpeg filter_complex that trims each kept range, joins them, applies the effects and writes the
 * result. startMs and endMs are the single shared selection; every control that changes it goes
 * through setRange, which clamps it and redraws the markers via update. Playback uses one player
 * opened at start, whose handler ticks move the seek bar and the wave's playhead and stop an
 * audition at endMs.
 */
package com.alvenex.audio.ui.mime.cropping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityCroppingBinding;
import com.alvenex.audio.entitys.AudioFragmentEntity;
import com.alvenex.audio.ui.adapter.AudioFragmentAdapter;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.alvenex.audio.widget.view.wave.MarkerCropView;
import com.alvenex.audio.widget.view.wave.WaveformCropView;
import com.alvenex.audio.widget.view.wave02.SoundFile02;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 音频裁剪: the wave with start/end markers (dragged, arrow keys, ± 0.5 s, typed, or set from the
 * playhead) selects a range; the result keeps it (tv_bt_01) or removes it (tv_bt_02), or joins the
 * ranges added to the list (con_add_to), with the chosen fades, volume and speed, and is written by
 * ffmpeg to <SaveDir>/<name>.<format> and recorded as "type_cropping".
 */
public class CroppingActivity extends BaseActivity<ActivityCroppingBinding, BasePresenter>
        implements WaveformCropView.WaveformListener, MarkerCropView.MarkerListener {

    /** Step of the start/end ± buttons, in ms. */
    private int addCount = 500;
    private String audioPath;
    /**
     * All values are in milliseconds except the fades, which are whole seconds from 0 to 6;
     * setRange keeps 0 <= startMs <= endMs <= duration.
     */
    private int duration, startMs, endMs, fadeIn, fadeOut;
    /** Wave scroll in pixels, and where a touch began. */
    private int offset, touchOffset, touchMs;
    /**
     * Shared by wave drags and marker drags: the x where the current touch began.
     */
    private float touchX;
    /**
     * keep chooses between keeping and removing the selection when no ranges are listed; audition
     * makes onTick pause at endMs.
     */
    private boolean keep = true, audition;
    private final List<AudioFragmentEntity> fragments = new ArrayList<>();
    /**
     * Holds the [start, end] ms of each listed fragment at the same index as its row in fragments,
     * so both lists must change together.
     */
    private final List<int[]> ranges = new ArrayList<>();
    private AudioFragmentAdapter adapter;
    private MediaPlayerUtil playerUtil;
    private FFmpegHandler ffmpegHandler;
    private SingleSelectedPop popwindow;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private Disposable waveLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cropping);
    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        popwindow = new SingleSelectedPop(mContext);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        audioPath = getIntent().getStringExtra("path");
        // Callers send "duration" in ms ("5000") or formatted ("00:05"), so the length is read
        // from the file, and the extra is only the fallback.
        duration = VTBStringUtils.getLocalVideoDuration(audioPath);
        // A file whose length can't be read falls back to the extra: "5000" and "00:05" both give
        // 5000, and an unreadable extra gives 0 rather than -1.
        if (duration <= 0) {
            duration = Math.max(0, parseTime(getIntent().getStringExtra("duration"), true));
        }
        binding.tvName02.setText(new File(audioPath).getName());
        binding.tvSaveName.setText("裁剪" + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss")));
        binding.tvDuration.setText(VTBStringUtils.durationToString(duration));
        // The seek bar's max is the length in ms, so its progress doubles as a player position.
        binding.seekBar.setMax(duration);
        binding.seekVolume.setMax(200);
        // Volume is a percentage from 0 to 200 that starts at 100; at 100 save leaves volume out
        // of the filter.
        binding.seekVolume.setProgress(100);
        // Speed is 0.50X..2.00X: progress + 50 hundredths.
        binding.seekSpeed.setMax(150);
        // Progress 50 is 1.00X; 0 gives 0.50X and 150 gives 2.00X.
        binding.seekSpeed.setProgress(50);
        adapter = new AudioFragmentAdapter(mContext, fragments, R.layout.item_audio_fragment, (v, position, o) -> {
            // Removing a row also removes its range, which keeps the two lists aligned by index.
            fragments.remove(position);
            ranges.remove(position);
            adapter.notifyDataSetChanged();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
        // The screen starts in keep mode with the whole file selected.
        setMode(true);
        setRange(0, duration);
        // Messages that reach this main-looper handler run onTick, so tick work touches views on
        // the main thread.
        playerUtil = new MediaPlayerUtil(new Handler(Looper.getMainLooper(), msg -> {
            onTick();
            return true;
        }));
        // The player is opened once here and reused for every play and audition; completion clears
        // audition and resets the icon.
        playerUtil.startMusic(audioPath, mp -> { }, mp -> {
            audition = false;
            binding.ivPlay.setImageResource(R.mipmap.ic_play);
        });
        // The wave is decoded off the main thread; the markers work once it is drawn.
        waveLoad = Observable.create((ObservableOnSubscribe<SoundFile02>) e -> e.onNext(SoundFile02.create(audioPath, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(soundFile -> {
                    // The listeners are set only once the wave exists, so touches and key moves
                    // before then are not delivered here, and update can now place the markers.
                    binding.waveform.setSoundFile(soundFile);
                    binding.waveform.setListener(this);
                    binding.startmarker.setListener(this);
                    binding.endmarker.setListener(this);
                    update();
                }, e -> LogUtil.e("------------------", "wave " + e));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivPlay.setOnClickListener(this);
        binding.ivAudition.setOnClickListener(this);
        binding.tvSetStart.setOnClickListener(this);
        binding.tvSetEnd.setOnClickListener(this);
        binding.tvSaveName.setOnClickListener(this);
        // A typed start is applied on the editor action. Unreadable text gives -1 and is ignored,
        // and returning false leaves the action's default handling in place.
        binding.starttext.setOnEditorActionListener((v, a, e) -> {
            int ms = parseTime(v.getText().toString(), false);
            if (ms >= 0) setRange(ms, endMs);
            return false;
        });
        binding.endtext.setOnEditorActionListener((v, a, e) -> {
            int ms = parseTime(v.getText().toString(), false);
            if (ms >= 0) setRange(startMs, ms);
            return false;
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvCurrent.setText(VTBStringUtils.durationToString(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens when the thumb is let go, not while dragging, but the text above
                // follows every change.
                seekTo(seekBar.getProgress());
            }
        });
        binding.seekVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvVolumeValue.setText(progress + "%");
                // The player follows the slider live: a progress of 150 plays at 1.5.
                playerUtil.setVolume(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvSpeedValue.setText(String.format(Locale.US, "%.2fX", speed()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // switch02/rg_start are the fade-in, switch01/rg_end the fade-out; the six buttons are 1..6 s.
        binding.switch02.setOnCheckedChangeListener((b, on) -> setFade(true, on ? Math.max(1, fadeIn) : 0));
        // Switching a fade on picks its last value or 1 s; switching it off sets 0.
        binding.switch01.setOnCheckedChangeListener((b, on) -> setFade(false, on ? Math.max(1, fadeOut) : 0));
        binding.rgStart.setOnCheckedChangeListener((g, id) -> {
            // clearCheck reports id -1, which is skipped; otherwise the button's position gives
            // the seconds, so the third button is 3 s.
            if (id != -1) setFade(true, g.indexOfChild(g.findViewById(id)) + 1);
        });
        binding.rgEnd.setOnCheckedChangeListener((g, id) -> {
            if (id != -1) setFade(false, g.indexOfChild(g.findViewById(id)) + 1);
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.con_se_type:
                popwindow.showPop(v, VtbConstants.getFormatList(), null, (view, position, o) ->
                        binding.tvSeType.setText(((SingleSelectedEntity) o).getKey()));
                break;
            case R.id.tv_save_name:
                nameBuilder.setName(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                        .setOkListener((view, position, o) -> binding.tvSaveName.setText(o.toString()));
                nameDialog.show();
                break;
            case R.id.iv_start_reduce:
                // setRange clamps at 0, so reducing the start needs no check.
                setRange(startMs - addCount, endMs);
                break;
            case R.id.iv_start_add:
                // The start stays at least one step before the end.
                if (startMs < endMs - addCount) setRange(startMs + addCount, endMs);
                break;
            case R.id.iv_end_reduce:
                // The end stays at least one step after the start; growing the end is clamped to
                // the length by setRange.
                if (endMs > startMs + addCount) setRange(startMs, endMs - addCount);
                break;
            case R.id.iv_end_add:
                setRange(startMs, endMs + addCount);
                break;
            case R.id.tv_set_start:
                // The playhead becomes the start only if it is before the end, and becomes the end
                // only if it is after the start.
                if (binding.seekBar.getProgress() < endMs) setRange(binding.seekBar.getProgress(), endMs);
                break;
            case R.id.tv_set_end:
                if (binding.seekBar.getProgress() > startMs) setRange(startMs, binding.seekBar.getProgress());
                break;
            case R.id.iv_fade_in_reduce:
                // setFade clamps to 0..6, so the ± buttons stop at the bounds.
                setFade(true, fadeIn - 1);
                break;
            case R.id.iv_fade_in_add:
                setFade(true, fadeIn + 1);
                break;
            case R.id.iv_fade_out_reduce:
                setFade(false, fadeOut - 1);
                break;
            case R.id.iv_fade_out_add:
                setFade(false, fadeOut + 1);
                break;
            case R.id.tv_bt_01:
                setMode(true);
                break;
            case R.id.tv_bt_02:
                setMode(false);
                break;
            case R.id.con_add_to:
                // An empty selection is refused with a toast and is not listed.
                if (endMs <= startMs) {
                    ToastUtils.showShort("请先选择要裁剪的片段");
                    return;
                }
                ranges.add(new int[]{startMs, endMs});
                // The row stores the start as ms text and shows the end: a range of 1500..61500
                // gives time "1500" and label "至 01:01.5".
                fragments.add(new AudioFragmentEntity(String.valueOf(startMs), "至 " + format(endMs)));
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_play:
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(R.mipmap.ic_play);
                } else {
                    // Play resumes from the seek bar's position, which follows the player on each
                    // tick.
                    play(binding.seekBar.getProgress(), false);
                }
                break;
            case R.id.iv_audition:
                // An audition always starts at the selection start, and onTick pauses it at the
                // end.
                play(startMs, true);
                break;
            case R.id.tv_save:
                save();
                break;
            default:
                break;
        }
    }

    /** Start clamped to the file, end to start..length; texts, wave and markers follow. */
    private void setRange(int start, int end) {
        // With a 10000 ms file, setRange(-500, 12000) gives 0..10000, and setRange(8000, 3000)
        // gives 8000..8000, an empty selection.
        startMs = Math.max(0, Math.min(start, duration));
        endMs = Math.max(startMs, Math.min(end, duration));
        binding.starttext.setText(format(startMs));
        binding.endtext.setText(format(endMs));
        // tv_start_time shows the selection length, such as "试听 00:02.5" for 2500 ms.
        binding.tvStartTime.setText("试听 " + format(endMs - startMs));
        update();
    }

    private void update() {
        WaveformCropView w = binding.waveform;
        // Before the wave is decoded there are no pixels to map, so only the texts change; the
        // wave load calls update again once it finishes.
        if (!w.isInitialized()) return;
        int s = w.millisecsToPixels(startMs), e = w.millisecsToPixels(endMs);
        // The scroll is clamped to the wave; a wave narrower than the view gives a negative upper
        // bound, which the max turns into 0.
        offset = Math.max(0, Math.min(offset, w.maxPos() - w.getWidth()));
        w.setParameters(s, e, offset);
        // The start marker's right edge and the end marker's left edge sit on the selection
        // bounds, both shifted by the scroll.
        binding.startmarker.setX(w.getX() + s - offset - binding.startmarker.getWidth());
        binding.endmarker.setX(w.getX() + e - offset);
    }

    /** Fade in or out of 0..6 s; the ± label, the switch and the radio buttons show the same value. */
    private void setFade(boolean in, int s) {
        s = Math.max(0, Math.min(6, s));
        // Returning on an unchanged value also ends the loop this method would start, because
        // check and setChecked fire the listeners, which call back with the same value.
        if (s == (in ? fadeIn : fadeOut)) return;
        if (in) fadeIn = s;
        else fadeOut = s;
        (in ? binding.tvFadeIn : binding.tvFadeOut).setText(s + "s");
        (in ? binding.switch02 : binding.switch01).setChecked(s > 0);
        RadioGroup rg = in ? binding.rgStart : binding.rgEnd;
        // The radio buttons are in 1..6 s order, so s picks child s - 1.
        if (s > 0) rg.check(rg.getChildAt(s - 1).getId());
        else rg.clearCheck();
    }

    private void setMode(boolean keep) {
        this.keep = keep;
        binding.tvBt01.setSelected(keep);
        binding.tvBt02.setSelected(!keep);
        binding.tvBt01.setTextColor(keep ? 0xFF167FFB : 0xFF222222);
        binding.tvBt02.setTextColor(keep ? 0xFF222222 : 0xFF167FFB);
    }

    private float speed() {
        // Progress 25 gives 0.75.
        return (binding.seekSpeed.getProgress() + 50) / 100f;
    }

    /** Plays from ms; an audition stops at the end of the selection. */
    private void play(int ms, boolean audition) {
        this.audition = audition;
        playerUtil.seekTo(ms);
        playerUtil.rePlayMusic();
        // The stop icon stays until the play button, onTick's audition end or completion sets it
        // back.
        binding.ivPlay.setImageResource(R.mipmap.ic_stop);
    }

    private void seekTo(int ms) {
        binding.seekBar.setProgress(ms);
        playerUtil.seekTo(ms);
        // The wave's playhead moves only once the wave can convert ms to pixels.
        if (binding.waveform.isInitialized()) binding.waveform.setPlayback(binding.waveform.millisecsToPixels(ms));
    }

    private void onTick() {
        int pos = playerUtil.getCurrentPosition();
        // Only an audition stops at endMs; a normal play runs on to the end of the file.
        if (audition && pos >= endMs) {
            audition = false;
            playerUtil.pauseMusic();
            binding.ivPlay.setImageResource(R.mipmap.ic_play);
        }
        binding.seekBar.setProgress(pos);
        if (binding.waveform.isInitialized()) binding.waveform.setPlayback(binding.waveform.millisecsToPixels(pos));
    }

    private void save() {
        // The listed ranges are joined in order; without a list the selection is kept or removed.
        List<int[]> kept = new ArrayList<>(ranges);
        // In remove mode, with a 10000 ms file cut at 2000..5000, the kept parts are 0..2000 and
        // 5000..10000.
        if (kept.isEmpty() && keep) {
            kept.add(new int[]{startMs, endMs});
        } else if (kept.isEmpty()) {
            kept.add(new int[]{0, startMs});
            kept.add(new int[]{endMs, duration});
        }
        // Empty parts are dropped, such as 0..0 when removing a selection that starts at 0.
        kept.removeIf(r -> r[1] <= r[0]);
        if (kept.isEmpty()) {
            ToastUtils.showShort("请先选择要裁剪的片段");
            return;
        }
        StringBuilder f = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        int total = 0;
        for (int i = 0; i < kept.size(); i++) {
            int[] r = kept.get(i);
            // Each part is cut from the input and its timestamps are reset to 0, so concat joins
            // the parts end to end: 1000..3500 gives
            // "[0:a]atrim=start=1.0:end=3.5,asetpts=PTS-STARTPTS[a0];".
            f.append("[0:a]atrim=start=").append(r[0] / 1000f).append(":end=").append(r[1] / 1000f)
                    .append(",asetpts=PTS-STARTPTS[a").append(i).append("];");
            labels.append("[a").append(i).append("]");
            total += r[1] - r[0];
        }
        // Concat takes the labels in list order, audio only; the effects then apply to the joined
        // stream.
        f.append(labels).append("concat=n=").append(kept.size()).append(":v=0:a=1");
        float speed = speed(), volume = binding.seekVolume.getProgress() / 100f;
        // Speed and volume are added only when they differ from 1, so the default settings give a
        // plain cut.
        if (speed != 1f) f.append(",atempo=").append(speed);
        if (volume != 1f) f.append(",volume=").append(volume);
        // Fades are measured on the result, and never longer than it.
        float length = total / 1000f / speed, in = Math.min(fadeIn, length), out = Math.min(fadeOut, length);
        if (in > 0) f.append(",afade=t=in:st=0:d=").append(in);
        // For example, 10000 ms kept at speed 2 lasts 5.0 s, so a 6 s fade-out becomes 5 s
        // starting at 0, and a 2 s fade-out starts at 3.0.
        if (out > 0) f.append(",afade=t=out:st=").append(length - out).append(":d=").append(out);
        // The format text is lower-cased for the file extension, so "MP3" becomes "mp3".
        startFfmpeg(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString().toLowerCase(Locale.US), f.toString());
    }

    private void startFfmpeg(String saveName, String type, String filter) {
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // An empty name is replaced by a timestamp.
            String name = StringUtils.isEmpty(saveName) ? "" + VTBTimeUtils.currentDateParserLong() : saveName;
            String filePath = FileUtils.getSavePath(mContext) + File.separator + name + "." + type;
            // A taken name gets a timestamp, so an earlier result is kept.
            if (FileUtils.isPathExist(filePath)) {
                filePath = FileUtils.getSavePath(mContext) + File.separator + name + VTBTimeUtils.currentDateParserLong() + "." + type;
            }
            int[] code = {-1};
            ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex %s -y %s", audioPath, filter, filePath), new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onProgress(int progress, int duration) {
                    LogUtil.e("--------------------", progress + "onProgress" + duration);
                }

                @Override
                public void onMsg(String msg) {
                }

                @Override
                public void onEnd(int result, String msg) {
                    code[0] = result;
                }
            });
            // Success needs both exit code 0 and the file on disk; anything else sends "", which
            // shows the failure toast.
            emitter.onNext(code[0] == 0 && FileUtils.isPathExist(filePath) ? filePath : "");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    hideLoadingDialog();
                    if (!StringUtils.isEmpty(filePath)) {
                        ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "裁剪") + filePath);
                        // A saved cut is recorded as "type_cropping" and the screen closes.
                        VTBStringUtils.insert(mContext, filePath, "type_cropping");
                        finish();
                    } else {
                        ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "裁剪"));
                    }
                });
    }

    /** 61500 ms gives "01:01.5". */
    private static String format(int ms) {
        // Tenths are truncated, so 61590 ms gives "01:01.5", and minutes past 99 take more digits.
        return String.format(Locale.US, "%02d:%02d.%d", ms / 60000, ms / 1000 % 60, ms % 1000 / 100);
    }

    /**
     * "01:01.5" or "61.5" (seconds) gives 61500; with msDigits a bare number is already ms ("5000").
     * -1 when it can't be read.
     */
    private static int parseTime(String t, boolean msDigits) {
        try {
            // The ms shortcut applies only to plain digits; "5.5" still goes through the seconds
            // path.
            if (msDigits && t.trim().matches("\\d+")) return Integer.parseInt(t.trim());
            double s = 0;
            // Each colon part multiplies what came before by 60: "01:01.5" gives 1 and then 61.5
            // s, and "1:00:00" gives 3600 s.
            for (String p : t.trim().split(":")) s = s * 60 + Double.parseDouble(p);
            return (int) Math.round(s * 1000);
        } catch (RuntimeException e) {
            // Number errors and a null text both end here as -1.
            return -1;
        }
    }

    @Override
    public void waveformTouchStart(float x) {
        touchX = x;
        // The scroll at touch start is kept, so a drag is measured from it and not from the last
        // move.
        touchOffset = offset;
    }

    @Override
    public void waveformTouchMove(float x) {
        // Dragging left scrolls forward: a 100 px drag to the left adds 100 to the offset.
        offset = touchOffset + (int) (touchX - x);
        update();
    }

    /** A tap (no scroll) moves the playhead there. */
    @Override
    public void waveformTouchEnd() {
        // A touch that scrolled less than 5 px counts as a tap, and the playhead goes to the
        // tapped pixel plus the scroll.
        if (Math.abs(offset - touchOffset) < 5) seekTo(binding.waveform.pixelsToMillisecs((int) touchX + offset));
    }

    @Override
    public void waveformFling(float x) {
        // A quarter of the fling velocity is subtracted, and update clamps the result.
        offset -= (int) (x / 4);
        update();
    }

    @Override
    public void waveformDraw() {
    }

    @Override
    public void waveformZoomIn() {
        binding.waveform.zoomIn();
        // The wave works out a new scroll when it zooms, and the activity takes it over so that
        // update clamps it and places the markers at the new scale.
        offset = binding.waveform.getOffset();
        update();
    }

    @Override
    public void waveformZoomOut() {
        binding.waveform.zoomOut();
        offset = binding.waveform.getOffset();
        update();
    }

    @Override
    public void markerTouchStart(MarkerCropView marker, float pos) {
        touchX = pos;
        // The marker's time at touch start is the base for every move of this drag.
        touchMs = marker == binding.startmarker ? startMs : endMs;
    }

    @Override
    public void markerTouchMove(MarkerCropView marker, float pos) {
        // The distance dragged, converted to ms, is added to that base, so the marker follows the
        // finger even after clamps.
        moveMarker(marker, touchMs + binding.waveform.pixelsToMillisecs((int) (pos - touchX)));
    }

    /** The start never passes the end, nor the end the start. */
    private void moveMarker(MarkerCropView marker, int ms) {
        // setRange then clamps the result to the file.
        if (marker == binding.startmarker) setRange(Math.min(ms, endMs), endMs);
        else setRange(startMs, Math.max(ms, startMs));
    }

    @Override
    public void markerTouchEnd(MarkerCropView marker) {
    }

    @Override
    public void markerFocus(MarkerCropView marker) {
    }

    @Override
    public void markerLeft(MarkerCropView marker, int velocity) {
        // Key moves turn the velocity, given in pixels, into ms at the current zoom.
        moveMarker(marker, (marker == binding.startmarker ? startMs : endMs) - binding.waveform.pixelsToMillisecs(velocity));
    }

    @Override
    public void markerRight(MarkerCropView marker, int velocity) {
        moveMarker(marker, (marker == binding.startmarker ? startMs : endMs) + binding.waveform.pixelsToMillisecs(velocity));
    }

    @Override
    public void markerEnter(MarkerCropView marker) {
    }

    @Override
    public void markerKeyUp() {
    }

    @Override
    public void markerDraw() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the wave load keeps a late decode from touching the closed screen's views.
        if (waveLoad != null) waveLoad.dispose();
        if (playerUtil != null) playerUtil.release();
    }

    /** The back key is consumed, so the screen closes only through iv_back. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys return false without reaching the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
