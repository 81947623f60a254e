/*
 * Lets the user choose a media file from four tabbed lists, then either returns it to the caller
 * or runs an FFmpeg job on it, depending on the "type" intent extra. setPath records the chosen
 * path and whether it is already audio; on confirm, audio goes straight to start, while anything
 * else first has its track extracted to a WAV by getAudio. With no type, start returns an
 * AudioItemBaseEntity as the activity result; with type_transformation or type_inverted it runs a
 * conversion or reversal on an io thread, shows progress in a WaveLoadingDialog and, after a
 * successful run and the dialog's dismissal, opens AudioShowActivity on the new file. All three
 * jobs are held in one CompositeDisposable that onDestroy clears.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityAudioListBinding;
import com.alvenex.audio.ui.mime.banzou.AudioShowActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.WaveLoadingDialog;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of AudioListContract; the presenter created in initView handles downloads
 * and calls back downMusicSuccess and hideLoading.
 */
public class AudioListActivity extends WrapperBaseActivity<ActivityAudioListBinding, AudioListContract.Presenter> implements AudioListContract.View {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private SoundEffectFragment soundEffectFragment;
    /**
     * True when filePath is already audio, so confirm skips the extraction step.
     */
    private boolean isAudio;
    /**
     * Path of the current choice; while it is null or empty, confirm only shows a warning toast.
     */
    private String filePath;
    /**
     * Value of the "type" extra: null or empty means pick and return, type_transformation and
     * type_inverted pick a job; it also decides the toolbar title and which result path the wave
     * dialog opens.
     */
    private String type;
    /**
     * Defaults of 2 s and 1 h in milliseconds; initView overwrites both from intent extras using
     * the same defaults.
     */
    private long minTime = 2 * 1000;
    private long maxTime = 60 * 60 * 1000;
    /**
     * Format picker, created once in initView and shown only for type_transformation.
     */
    private SingleSelectedPop pop;
    /**
     * Created lazily on the first conversion or reversal and reused afterwards; its dismiss
     * listener reads type and both result paths.
     */
    WaveLoadingDialog mWaveLoadingDialog;
    //文件转换转换后路径
    private String transAudioPath;
    //反转后的音频路径
    private String invertedAudioPath;
    //转换、倒放和提取的订阅, 页面销毁时释放
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_list);
    }

    @Override
    public void initView() {
        pop = new SingleSelectedPop(mContext);
        // The extras are read as int milliseconds and widened to long; a missing extra gives 2000
        // or 3,600,000.
        minTime = getIntent().getIntExtra("mintime", 2000);
        maxTime = getIntent().getIntExtra("maxtime", 60 * 60 * 1000);
        type = getIntent().getStringExtra("type");
        // A type other than the two known values leads to no initToolBar call at all.
        if (!StringUtils.isEmpty(type)) {
            if ("type_transformation".equals(type)) {
                initToolBar(getString(R.string.text_format_conversion));
            } else if ("type_inverted".equals(type)) {
                initToolBar(getString(R.string.text_invert));
            }
        } else {
            initToolBar("选择音频");
        }
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        getImageViewLeft().setColorFilter(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        initTabs();
        createPresenter(new AudioListPresenter(this));
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view in the binding; onClickCallback filters by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The confirm and save buttons lead to the same action.
        if (id == R.id.tv_confirm || id == R.id.tv_save) {
            if (StringUtils.isEmpty(filePath)) {
                ToastUtils.showShort(getString(R.string.toast_warn_file));
                return;
            }
            // Non-audio input is treated as video: getAudio extracts its track and then calls
            // start with the extracted file.
            if (isAudio) {
                start(filePath);
            } else {
                getAudio(filePath);
            }
        }
    }

    /**
     * Can run more than once: the adapter, page limit and tab listener are set up only the first
     * time, while the fragments and the mediator are rebuilt on every call.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 keeps all four pages alive, so switching tabs does not recreate them.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having set a TextView as every tab's
                    // custom view.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlue167, null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.white, null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clears the old fragments so that a repeated call does not append a second set of pages.
        v2Adapter.clearAllFragment();
        // Titles are matched to pages by index, so this order must follow the addFragment order
        // below: audio, video, then the two recorder lists.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("音频");
        mTitle.add("视频");
        mTitle.add("录音");
        mTitle.add("剪辑");
        // Set up the tabs
        AudioListFragment audioFragment = AudioListFragment.newInstance();
        // Kept in a field because downMusicSuccess forwards download results to it.
        soundEffectFragment = SoundEffectFragment.newInstance();
        VideoListFragment videoFragment = VideoListFragment.newInstance();
        // Both recorder lists use the same fragment class and differ only in the type string
        // passed in.
        RecorderListFragment establishFragment = RecorderListFragment.newInstance("type_establish");
        RecorderListFragment croppingFragment = RecorderListFragment.newInstance("type_cropping");
        v2Adapter.addFragment(audioFragment);
        v2Adapter.addFragment(videoFragment);
        v2Adapter.addFragment(establishFragment);
        v2Adapter.addFragment(croppingFragment);
        // Detaching the previous mediator first keeps two mediators from driving the same
        // TabLayout.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                String name = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(name);
                // Every tab starts white; the selection listener turns the selected tab blue and
                // back to white when it is left.
                textView.setTextColor(getResources().getColor(R.color.white, null));
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.tab_background);
                tab.setCustomView(textView);
            }
        });
        // attach creates one tab per adapter page and calls onConfigureTab for each, so mTitle
        // needs at least as many entries as there are pages.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * 格式转换
     *
     * @param path
     * @param format
     */
    private void startTransformation(String path, String format) {
        // A plain, case-sensitive suffix match: choosing mp3 for song.mp3 stops here with a
        // warning, but song.MP3 does not match and goes on.
        if (path.endsWith(format)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_08));
            return;
        }
        // The dialog is shown before the job starts so that progress from the worker has something
        // to update.
        showWaveLoadingDialog();
        // Cleared so that a failed run can never let the dialog open an earlier result.
        transAudioPath = null;
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // Output name is the save folder, the conversion label, the current
                            // time and the chosen extension, for example
                            // <save>/<label><time>.flac.
                            String savePath = FileUtils.getSavePath(mContext) +
                                    File.separator +
                                    getString(R.string.text_format_conversion) +
                                    VTBTimeUtils.currentDateParserLong() +
                                    "." +
                                    format;
                            // Each supported format has a template with two %s slots, input then
                            // output; an unknown key leaves cmd empty, and the job emits ""
                            // without running FFmpeg.
                            String cmd = "";
                            if (format.equals("wav")) {
                                cmd = "ffmpeg -i %s -f wav %s";
                            } else if (format.equals("mp3")) {
                                cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                            } else if (format.equals("aac")) {
                                cmd = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                            } else if (format.equals("m4a")) {
                                cmd = "ffmpeg -i %s %s";
                            } else if (format.equals("flac")) {
                                cmd = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                            }
                            if (StringUtils.isEmpty(cmd)) {
                                emitter.onNext("");
                                return;
                            }
                            // getFFmpegCmd fills the template's slots with path and savePath and
                            // returns the argument array that executeSync takes.
                            String[] shell = VTBStringUtils.getFFmpegCmd(cmd, path, savePath);
                            // executeSync blocks this io thread until FFmpeg finishes; a non-zero
                            // result code in onEnd emits "", so a failed run is shown as one.
                            int[] code = {-1};
                            // The one-element code array above exists because the listener cannot
                            // assign a local variable; it stays -1 if onEnd never runs, which also
                            // counts as failure.
                            FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                            mFFmpegHandler.executeSync(shell, new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onMsg(String message) {

                                }

                                @Override
                                public void onProgress(final int progress, int duration) {
                                    LogUtil.e("--------------------", progress + "onProgress" + duration);
                                    // Progress arrives on the FFmpeg side, so the dialog update is
                                    // posted to the UI thread.
                                    runOnUiThread(() -> {
                                        setWaveLoadingDialogProgress(progress);
                                    });
                                }


                                @Override
                                public void onEnd(int resultCode, String resultMsg) {
                                    code[0] = resultCode;
                                }

                            });
                            emitter.onNext(code[0] == 0 ? savePath : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An exception also emits "", so the subscriber shows the same failure
                            // message as a non-zero code.
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        if (!StringUtils.isEmpty(path)) {
                            ToastUtils.showShort(String.format(getString(R.string.alert_title_success), getString(R.string.text_format_conversion)));
                            LogUtil.e("------------------", path);
                            setWaveLoadingDialogProgress(100);
                            // Result 1 marks success and 2 marks failure; the dismiss listener in
                            // showWaveLoadingDialog opens a file only for 1.
                            setWaveLoadingDialogResult(1);
                            // The new file is recorded under type_transformation before
                            // transAudioPath is set for the dialog to open.
                            VTBStringUtils.insert(mContext, path, "type_transformation");
                            transAudioPath = path;
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), getString(R.string.text_format_conversion)));
                            setWaveLoadingDialogResult(2);
                        }
                    }
                }));
    }

    /**
     * 倒放
     *
     * @param path
     */
    private void startInverted(String path) {
        showWaveLoadingDialog();
        invertedAudioPath = null;
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // The output keeps the input's format by appending whatever getFormat
                            // returns for path, after a fixed prefix and the current time.
                            String savePath = FileUtils.getSavePath(mContext) +
                                    File.separator +
                                    "音频倒放_" +
                                    VTBTimeUtils.currentDateParserLong() +
                                    VTBStringUtils.getFormat(path);
                            // -vf reverse reverses the video frames and -af areverse the audio, so
                            // a video input is reversed in both streams.
                            String[] shell = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vf reverse -af areverse -preset superfast %s", path, savePath);
                            // Written by onEnd; it stays -1 if that callback never runs, which
                            // counts as failure.
                            int[] code = {-1};
                            FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                            mFFmpegHandler.executeSync(shell, new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onMsg(String message) {

                                }

                                @Override
                                public void onProgress(final int progress, int duration) {
                                    LogUtil.e("--------------------", progress + "onProgress" + duration);
                                    runOnUiThread(() -> {
                                        setWaveLoadingDialogProgress(progress);
                                    });
                                }


                                @Override
                                public void onEnd(int resultCode, String resultMsg) {
                                    code[0] = resultCode;
                                }

                            });
                            // Only a zero code passes savePath on; any other code ends in the
                            // failure branch below.
                            emitter.onNext(code[0] == 0 ? savePath : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        if (!StringUtils.isEmpty(path)) {
                            ToastUtils.showShort(String.format(getString(R.string.alert_title_success), getString(R.string.text_invert)));
                            LogUtil.e("------------------", path);
                            setWaveLoadingDialogProgress(100);
                            setWaveLoadingDialogResult(1);
                            // Same flow as conversion, but the file is recorded under
                            // type_inverted and kept in invertedAudioPath for the dialog.
                            VTBStringUtils.insert(mContext, path, "type_inverted");
                            invertedAudioPath = path;
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), getString(R.string.text_invert)));
                            setWaveLoadingDialogResult(2);
                        }
                    }
                }));

    }

    /**
     * Lower duration limit in milliseconds, 2000 unless the mintime extra set it.
     */
    public long getMinTime() {
        return minTime;
    }

    /**
     * Upper duration limit in milliseconds, 3,600,000 unless the maxtime extra set it.
     */
    public long getMaxTime() {
        return maxTime;
    }

    /**
     * Takes an audio path, either chosen directly or produced by getAudio; every branch asks for
     * confirmation before acting.
     */
    public void start(String path) {
        // With no type, this screen only picks a file and hands it back to the caller.
        if (StringUtils.isEmpty(type)) {
            File file = new File(path);
            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                    "是否选择 :" + file.getName(), new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            AudioItemBaseEntity baseEntity = new AudioItemBaseEntity();
                            baseEntity.setLastModified(file.lastModified());
                            baseEntity.setUrl(path);
                            baseEntity.setTitle(file.getName());
                            // The duration is read from the file with getLocalVideoDuration, audio
                            // files included, and formatted as text.
                            baseEntity.setDuration(VTBStringBaseUtils.formatTime2(VTBStringUtils.getLocalVideoDuration(path)));
                            // This local shadows the type field: it becomes the extension without
                            // the dot for six known suffixes and stays "0" otherwise, so a.ogg
                            // gives "ogg" and a.opus gives "0".
                            String type = "0";
                            if (path.endsWith(".mp3")) {
                                type = "mp3";
                            } else if (path.endsWith(".wav")) {
                                type = "wav";
                            } else if (path.endsWith(".m4a")) {
                                type = "m4a";
                            } else if (path.endsWith(".ogg")) {
                                type = "ogg";
                            } else if (path.endsWith(".aac")) {
                                type = "aac";
                            } else if (path.endsWith(".flac")) {
                                type = "flac";
                            }
                            baseEntity.setType(type);
                            Intent intent = new Intent();
                            intent.putExtra("audio", baseEntity);
                            // The entity goes back under the "audio" key with RESULT_OK, and the
                            // screen closes.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    }
            );
        } else {
            // The prompt reuses the toolbar title that initView chose from type.
            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                    "点击确定开始" + getTopicTitle().getText().toString(), new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            if ("type_transformation".equals(type)) {
                                // Conversion needs a target format, so the picker comes first and
                                // the job starts only when an entry is tapped; that entry's key is
                                // compared with the templates in startTransformation.
                                pop.showPop(binding.tvSave, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                                    @Override
                                    public void baseOnClick(View view, int position, Object data) {
                                        SingleSelectedEntity format = (SingleSelectedEntity) data;
                                        startTransformation(path, format.getKey());
                                    }
                                });
                            } else if ("type_inverted".equals(type)) {
                                // Reversal needs no further choice and starts at once.
                                startInverted(path);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    }
            );
        }
    }

    /**
     * Both overloads must be called before confirm, since onClickCallback rejects an empty
     * filePath; isAudio decides whether extraction runs first.
     */
    public void setPath(String path, boolean isAudio) {
        this.isAudio = isAudio;
        filePath = path;
        // The label shows the file name taken from the path.
        binding.tvSeName.setText(new File(filePath).getName());
    }

    /**
     * Same as the overload above, but it shows the given name instead of the path's file name.
     */
    public void setPath(String path, boolean isAudio, String name) {
        this.isAudio = isAudio;
        filePath = path;
        binding.tvSeName.setText(name);
    }

    /**
     * Extracts the audio of videoPath to a WAV file on an io thread under the plain loading
     * dialog, not the wave dialog, then hands the new path to start.
     */
    private void getAudio(String videoPath) {
        showLoadingDialog();
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Unlike the other jobs there is no try/catch; an exception reaches the
                        // subscriber's error handler, which shows the same failure as "".
                        String savePath = FileUtils.getSavePath(mContext) +
                                File.separator +
                                "音频提取_" +
                                VTBTimeUtils.currentDateParserLong() +
                                ".wav";
                        // pcm_s16le with -ac 1 and -ar 16000 gives 16-bit mono PCM at 16 kHz; the
                        // later -f wav overrides the earlier -f s16le, so the output is a WAV
                        // file.
                        String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 -f wav %s", videoPath, savePath);
                        int[] code = {-1};
                        FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                        mFFmpegHandler.executeSync(cmd, new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onMsg(String message) {

                            }

                            @Override
                            public void onProgress(final int progress, int duration) {
                                // Progress is only logged here, because the plain loading dialog
                                // shows none.
                                LogUtil.e("--------------------", progress + "onProgress" + duration);
                            }

                            @Override
                            public void onEnd(int resultCode, String resultMsg) {
                                code[0] = resultCode;
                            }

                        });
                        // A failed extraction emits "", so no missing file is passed on.
                        emitter.onNext(code[0] == 0 ? savePath : "");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // The loading dialog is hidden first on both the success and failure
                        // paths.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(path)) {
                            // The extracted file is passed to updateGallery and then to start,
                            // which treats it like a directly chosen audio file.
                            VTBStringUtils.updateGallery(mContext, path);
                            start(path);
                        } else {
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_03));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The error path hides the dialog and shows the same message as an empty
                        // result.
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.toast_warn_error_save_03));
                    }
                }));

    }

    /**
     * Passes the download request, with this activity as context, to the presenter.
     */
    public void downMusic(String url, String name, int position) {
        presenter.downMusic(mContext, url, name, position);
    }

    @Override
    public void downMusicSuccess(String path, int position) {
        // An empty path means the download failed, and only a toast is shown.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_save));
        } else {
            // position is the index passed to downMusic, handed back so the fragment updates the
            // same item.
            soundEffectFragment.setDownload(path, position);
        }

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Stops a conversion, reversal or extraction still running, so its result never reaches
        // this finished screen.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Opens the result screen and closes this one, so going back does not return here.
     */
    private void skipAudioShowAct(String audioAbsolutePath) {
        AudioShowActivity.start(this, audioAbsolutePath, true);
        finish();
    }

    private void showWaveLoadingDialog() {
        // The dialog and its listener are built once; later calls only show it again.
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(this, new WaveLoadingDialog.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface, int result) {
                    // Only result 1, set on success, opens a file; type selects which saved path
                    // is used, and an empty path opens nothing.
                    if (result == 1) {
                        if ("type_inverted".equals(type) && !TextUtils.isEmpty(invertedAudioPath)) {
                            skipAudioShowAct(invertedAudioPath);
                        } else if ("type_transformation".equals(type) && !TextUtils.isEmpty(transAudioPath)) {
                            skipAudioShowAct(transAudioPath);
                        }
                    }
                }
            });
        }
        mWaveLoadingDialog.show();
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    private void setWaveLoadingDialogProgress(int progress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(progress);
        }
    }

    private void setWaveLoadingDialogResult(int result) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(result);
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so a second call does nothing.
     */
    private void dismissWaveLoadingDialog() {
        if (mWaveLoadingDialog != null && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }


}
