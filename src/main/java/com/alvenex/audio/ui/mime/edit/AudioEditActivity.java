/*
 * Builds one audio file from up to five clips joined end to end plus up to five clips mixed over
 * them, then encodes it with FFmpeg. The clip paths and their volume and fade settings live in
 * parallel lists, and every edit (pick, crop, replace, effect, delete) changes those lists and
 * then calls showView. showView decodes waveforms off the main thread and rebuilds the timeline,
 * the waveform rows and one range bar per mixed clip, which also clears the selection and pauses
 * playback. Tapping a row or bar selects that clip and loads it into the shared MediaPlayerUtil,
 * whose handler messages drive the progress bar. Saving runs start on an io thread: getFade can
 * rewrite each clip into a cache folder, a concat pass joins the main clips, and when mixed clips
 * exist an amix pass lays them over that result at their bar offsets before the file is recorded
 * and the screen closes.
 */
package com.alvenex.audio.ui.mime.edit;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityAudioEditBinding;
import com.alvenex.audio.entitys.AudioEditVolumeEntity;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.utils.DensityUtil;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaPlayerUtil;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.utils.XXPermissionManager;
import com.alvenex.audio.widget.dialog.CroppingDialog;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.alvenex.audio.widget.dialog.effect.SettingEffectFragmentDialog;
import com.alvenex.audio.widget.pop.PopupWindowManager;
import com.alvenex.audio.widget.view.AudioRangeSeekBar;
import com.alvenex.audio.widget.view.wave02.SoundFile02;
import com.alvenex.audio.widget.view.wave02.WaveformView_1;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 音频编辑
 */
public class AudioEditActivity extends BaseActivity<ActivityAudioEditBinding, BasePresenter> implements BaseAdapterOnClick{

    /**
     * Single player shared by the starting clip and every later selection; onDestroy releases it
     * and sets it to null, which MyHandler checks before it reads a position.
     */
    private MediaPlayerUtil playerUtil;

    /**
     * Root view of each inflated waveform row, cleared and refilled by showView in pathList order.
     */
    private List<View> am_viewList;

    /**
     * Currently selected clip: either a clickable row from llWList or a range bar from
     * aMixViewList. Actions find it again by identity with indexOf to decide which list to edit.
     * showView resets it to null, so after every rebuild a clip must be selected again before
     * play, crop, replace, effect, volume or delete will act.
     */
    private View selectedView = null;

    /**
     * Total length in whole seconds of the concatenated clips, summed by showView; each second is
     * drawn 60dp wide, so 20 seconds give a 1200dp timeline, and iv_right scrolls to that width.
     */
    private int durationTotal = 0;

    /**
     * Format picker; the chosen key becomes the tvSeType label, which start reads back as the
     * output file extension.
     */
    private SingleSelectedPop popwindow;

    /**
     * Rename dialog; the name it returns becomes tvSaveName, the output base name used by start.
     */
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;

    /**
     * Effect dialog; this activity is its listener, so baseOnClick receives the processed file
     * path when its ok button is pressed.
     */
    private SettingEffectFragmentDialog.Builder builder;
    private SettingEffectFragmentDialog dialog;

    /**
     * Crop dialog, given the selected clip's path and a new result listener each time tv_b_01 is
     * tapped.
     */
    private CroppingDialog.Builder croppingBuilder;
    private CroppingDialog croppingDialog;

    /**
     * Shows both the volume popup and the clip list popup.
     */
    private PopupWindowManager popM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the data-binding layout, then draws the status bar with light content because dark
        // font is turned off.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_edit);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        // Created with a null handler; every command in this screen runs through executeSync on a
        // background thread, and each pass's exit code is read from its listener's onEnd.
        ffmpegHandler = new FFmpegHandler(null);

        // Every dialog is created once here and reused; later taps only reconfigure its builder
        // before show.
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        builder = new SettingEffectFragmentDialog.Builder(mContext);
        dialog = builder.create();
        // Routes the effect dialog's ok result to baseOnClick on this activity.
        builder.setListener(this);

        croppingBuilder = new CroppingDialog.Builder(mContext);
        croppingDialog = croppingBuilder.create();

        popwindow = new SingleSelectedPop(mContext);
        popM = new PopupWindowManager(mContext);

        // Path of the clip to edit; it is played at once and also stored as the first concatenated
        // clip.
        String path = getIntent().getStringExtra("path");
        getIntent().getStringExtra("duration");

        // MyHandler receives the player's progress messages and mirrors them into the seek bar and
        // start time.
        playerUtil = new MediaPlayerUtil(new MyHandler());
        playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The seek bar uses the player's duration units, the same units seekTo gets back
                // when a drag ends.
                binding.mediaSeekbar.setMax(playerUtil.getDuration());
                binding.timeEnd.setText(VTBStringUtils.durationToString(playerUtil.getDuration()));
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });

        // Three pairs of parallel lists. pathList, concatVolumes and llWList are index-aligned for
        // the concatenated clips. aMixPathList, mixVolumes and aMixViewList are index-aligned
        // for the mixed-in clips. Any add, remove or replace must touch the path and volume lists
        // at the same index; the view lists are rebuilt by showView.
        am_viewList = new ArrayList<>();
        pathList = new ArrayList<>();
        llWList = new ArrayList<>();
        aMixPathList = new ArrayList<>();
        aMixViewList = new ArrayList<>();

        concatVolumes = new ArrayList<>();
        mixVolumes = new ArrayList<>();

        // The starting clip becomes concatenation index 0, with the same default settings object
        // used for every clip added later.
        pathList.add(path);
        concatVolumes.add(new AudioEditVolumeEntity(100,0,0,0));

        // The first rebuild pauses the player and clears the selection, so the clip started above
        // stops once the waveforms are ready.
        showView();
    }

    @Override
    public void bindEvent() {
        // Every click wired in the layout arrives at onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        binding.mediaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends, so the player is repositioned once per
                // drag rather than on each progress change.
                playerUtil.seekTo(seekBar.getProgress());

                binding.timeStart.setText(VTBStringUtils.durationToString(seekBar.getProgress()));

            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches every toolbar click. Actions on one clip first require selectedView, then
        // choose between the concatenated and mixed lists by checking whether llWList contains it;
        // otherwise the index comes from aMixViewList.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_left:
                // Scrolls the timeline back to its start; iv_right scrolls to the full timeline
                // width in pixels.
                binding.hsTime.setScrollX(0);
                break;
            case R.id.iv_right:
                binding.hsTime.setScrollX(durationTotal * DensityUtil.dip2px(60));
                break;
            case R.id.con_se_type:
                // Only the label changes here; start reads it back as the output extension.
                popwindow.showPop(view, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        SingleSelectedEntity dataBean = (SingleSelectedEntity) o;
                        binding.tvSeType.setText(dataBean.getKey());
                    }
                });
                break;
            case R.id.play:
                // Without a selection nothing is loaded on purpose, because showView paused the
                // player and cleared the selection.
                if(selectedView == null){
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_09),"播放"));
                    return;
                }
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    binding.play.setImageResource(R.mipmap.ic_play);
                } else {
                    playerUtil.rePlayMusic();
                    binding.play.setImageResource(R.mipmap.ic_stop);
                }
                break;
            case R.id.tv_b_01: //裁剪
                if(selectedView == null){
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_09),"裁剪"));
                    return;
                }
                // The crop dialog gets the selected clip's path from whichever list holds
                // selectedView. Its result position says what to do with the cropped file: 1 puts
                // it in place of the selected clip, 2 appends it as a new concatenated clip, 3
                // appends it as a new mixed clip.
                croppingBuilder.setAudioViewPath(llWList.indexOf(selectedView) != -1 ? pathList.get(llWList.indexOf(selectedView)):aMixPathList.get(aMixViewList.indexOf(selectedView))).setOkListener(new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        LogUtil.e("-------------------",""+position+" "+o.toString());
                        // Replacing in place keeps the clip's existing volume entry, so the lists
                        // stay aligned without touching the volume list.
                        if(position == 1){
                            if(llWList.indexOf(selectedView) != -1){
                                int index = llWList.indexOf(selectedView);
                                pathList.remove(index);
                                pathList.add(index,o.toString());
                                showView();
                            }else if(aMixViewList.indexOf(selectedView) != -1){
                                int index = aMixViewList.indexOf(selectedView);
                                aMixPathList.remove(index);
                                aMixPathList.add(index,o.toString());
                                showView();
                            }
                        }else if(position == 2){
                            // The path and its default settings entry are appended together so the
                            // two lists keep matching indices.
                            pathList.add(o.toString());
                            concatVolumes.add(new AudioEditVolumeEntity(100,0,0,0));
                            showView();
                        }else if(position == 3){
                            aMixPathList.add(o.toString());
                            mixVolumes.add(new AudioEditVolumeEntity(100,0,0,0));
                            showView();
                        }
                    }
                });
                croppingDialog.show();
                break;
            case R.id.tv_b_02: //替换
                if(selectedView == null){
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_09),"替换"));
                    return;
                }
                // Replace lets the user pick a file up to ten minutes long; replacePicker swaps it
                // in at the selected clip's index.
                XXPermissionManager.requestPermissions(AudioEditActivity.this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOK) {
                        if (isOK) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            intent.putExtra("maxtime", 10*60*1000);
                            replacePicker.launch(intent);
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.tv_b_04: //音量设置
                if(selectedView == null){
                    ToastUtils.showShort("请先选择任意音频然后再进行音量修改");
                    return;
                }

                // The popup opens with the selected clip's settings, but its result is copied into
                // every entry of both volume lists, so all clips end up sharing one volume, tone
                // and fade setting.
                popM.showAudioEditVolume(view, llWList.indexOf(selectedView) != -1 ? concatVolumes.get(llWList.indexOf(selectedView)):mixVolumes.get(aMixViewList.indexOf(selectedView)), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        AudioEditVolumeEntity volumeEntity = (AudioEditVolumeEntity)o;
                        // Values are copied field by field into the existing objects. No rebuild
                        // is needed because getFade only reads these settings at save time.
                        for (int i = 0; i < concatVolumes.size(); i++) {
                            concatVolumes.get(i).setVolumeProgress(volumeEntity.getVolumeProgress());
                            concatVolumes.get(i).setToneProgress(volumeEntity.getToneProgress());
                            concatVolumes.get(i).setFadeIn(volumeEntity.getFadeIn());
                            concatVolumes.get(i).setFadeOut(volumeEntity.getFadeOut());
                        }

                        for (int i = 0; i < mixVolumes.size(); i++) {
                            mixVolumes.get(i).setVolumeProgress(volumeEntity.getVolumeProgress());
                            mixVolumes.get(i).setToneProgress(volumeEntity.getToneProgress());
                            mixVolumes.get(i).setFadeIn(volumeEntity.getFadeIn());
                            mixVolumes.get(i).setFadeOut(volumeEntity.getFadeOut());
                        }
                    }
                });
                break;
            case R.id.tv_b_05: //处理
                if(selectedView == null){
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_09),"处理"));
                    return;
                }
                // The effect dialog works on the selected clip's file; its result comes back
                // through baseOnClick, which swaps the new path in at the same index.
                builder.setAudioPath(llWList.indexOf(selectedView) != -1 ? pathList.get(llWList.indexOf(selectedView)):aMixPathList.get(aMixViewList.indexOf(selectedView)));

                dialog.show();


                break;
            case R.id.tv_b_06: //删除
                if(selectedView == null){
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_09),"删除"));
                    return;
                }
                DialogUtil.showConfirmRreceiptDialog(mContext, "",
                        "点击确定开始删除",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // The selection is resolved when the user confirms, not when the
                                // dialog opens.
                                if(llWList.indexOf(selectedView) != -1){
                                    // At least one concatenated clip must remain, since start
                                    // builds the base track from pathList; mixed clips can all be
                                    // removed.
                                    if(pathList.size() == 1){
                                        ToastUtils.showShort("必须保留一个音频");
                                        return;
                                    }

                                    int index = llWList.indexOf(selectedView);
                                    // Path and volume entries are removed at the same index so the
                                    // lists stay aligned.
                                    pathList.remove(index);
                                    concatVolumes.remove(index);
                                    showView();
                                }else if(aMixViewList.indexOf(selectedView) != -1){
                                    int index = aMixViewList.indexOf(selectedView);
                                    aMixPathList.remove(index);
                                    mixVolumes.remove(index);
                                    showView();
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.iv_add_01:
                // Mixed clips are capped at five, and the picker is limited to clips of up to one
                // minute.
                if(aMixPathList.size() >= 5){
                    ToastUtils.showShort("最多混合五个音频");
                    return;
                }

                XXPermissionManager.requestPermissions(AudioEditActivity.this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOK) {
                        if (isOK) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            intent.putExtra("maxtime",60 * 1000);
                            mixPicker.launch(intent);
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.iv_add_03:
                // Concatenated clips are capped at five, each picked with a ten-minute limit.
                if(pathList.size() >= 5){
                    ToastUtils.showShort("最多拼接五个音频");
                    return;
                }
                XXPermissionManager.requestPermissions(AudioEditActivity.this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOK) {
                        if (isOK) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            intent.putExtra("maxtime",10 * 60 * 1000);
                            concatPicker.launch(intent);
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.tv_select_name:

                // The list popup reports a position and a tag string: "1" selects the concatenated
                // clip at that position, "2" the mixed clip, and a negative position selects
                // nothing.
                popM.showSelectedAudio(view, pathList, aMixPathList, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        if(position >= 0){
                            if("1".equals(o.toString())){
                                // These are the same three steps as tapping a row: highlight it,
                                // load it into the player, show its name.
                                setStatus(llWList.get(position));
                                setPlayMusic(pathList.get(position));
                                setSeText(pathList.get(position));

                            }else if("2".equals(o.toString())){
                                setStatus(aMixViewList.get(position));
                                setPlayMusic(aMixPathList.get(position));
                                setSeText(aMixPathList.get(position));
                            }
                        }
                    }
                });
                break;
            case R.id.tv_save_name:
                // The dialog receives the current name and extension, but only the base name it
                // returns is stored.
                nameBuilder.setName(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString()
                ).setOkListener(new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        binding.tvSaveName.setText(o.toString());
                        ToastUtils.showShort(String.format(getString(R.string.alert_title_success),"重命名"));
                    }
                });
                nameDialog.show();

                break;
            case R.id.tv_save:


                // Saving needs at least two clips in total, either two concatenated clips or one
                // base clip plus a mixed clip. For example, a single base clip with nothing mixed
                // is rejected.
                if (pathList.size() <= 1 && aMixPathList.size() == 0) {
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_09),"拼接或混合"));
                    return;
                }

                if((pathList.size() +  aMixPathList.size()) <= 1){
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_09),"拼接或混合"));
                    return;
                }


                // start runs only after the user confirms.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.toast_warn_error_05), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        start();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            default:
                break;
        }
    }

    //显示各种音频
    private void showView(){
        // Step one decodes a SoundFile02 for each concatenated path on the io thread, keyed by
        // path. A clip that fails to decode is absent from the map, so its waveform view gets
        // null, and duplicate paths share one entry.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Map<String, SoundFile02>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, SoundFile02>> emitter) throws Exception {
                Map<String, SoundFile02> mapSoundFile = new HashMap<>();
                for (int i = 0; i < pathList.size(); i++) {
                    try {
                        SoundFile02 mSoundFile = SoundFile02.create(pathList.get(i), null);
                        mapSoundFile.put(pathList.get(i),mSoundFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (SoundFile02.InvalidInputException e) {
                        e.printStackTrace();
                    }
                }
                // One value is emitted and the stream is not completed; the subscriber does all
                // the view work on the main thread.
                emitter.onNext(mapSoundFile);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, SoundFile02>>() {
                    @Override
                    public void accept(Map<String, SoundFile02> mapSoundFile) throws Exception {
                        // Everything derived from the lists is discarded first: views, selection,
                        // player state and labels. After any edit nothing is selected and playback
                        // is paused.
                        am_viewList.clear();
                        llWList.clear();
                        binding.llRt.removeAllViews();
                        aMixViewList.clear();
                        setSeText("");
                        playerUtil.pauseMusic();
                        binding.mediaSeekbar.setProgress(0);
                        binding.timeStart.setText("00:00");
                        binding.timeEnd.setText("00:00");
                        binding.play.setImageResource(R.mipmap.ic_play);
                        selectedView = null;
                        durationTotal = 0;
                        // Timeline length is the sum of each concatenated clip's duration divided
                        // by 1000 and truncated, e.g. 12700 and 8400 give 12 + 8 = 20 seconds.
                        for (int i = 0; i < pathList.size(); i++) {
                            int duration = VTBStringUtils.getLocalVideoDuration(pathList.get(i)) / 1000;
                            durationTotal += duration;
                        }

                        LayoutInflater inflater = mContext.getLayoutInflater();
                        View line = new View(mContext);
                        line.setBackgroundColor(Color.rgb(0xcc, 0xcc, 0xcc));
                        // A 1px grey rule spans the full timeline width.
                        line.setLayoutParams(new LinearLayout.LayoutParams(durationTotal * DensityUtil.dip2px(60), 1));
                        binding.llRt.addView(line);

                        LinearLayout ll01 = new LinearLayout(mContext);
                        LinearLayout.LayoutParams layoutParams01 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, 50);
                        ll01.setOrientation(LinearLayout.HORIZONTAL);
                        ll01.setLayoutParams(layoutParams01);
                        // One 60dp cell per second, labelled with formatTime(i+1), so the first
                        // cell reads second 1 and a 20-second timeline gets 20 cells.
                        for (int i=0;i<durationTotal;i++){
                            LinearLayout view = new LinearLayout(mContext);
                            view.setOrientation(LinearLayout.HORIZONTAL);
                            view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(60),ViewGroup.LayoutParams.WRAP_CONTENT));

                            TextView tv = new TextView(mContext);
                            tv.setText(VTBStringUtils.formatTime(i+1));
                            tv.setWidth(DensityUtil.dip2px(60) - 2);
                            tv.setGravity(Gravity.CENTER_HORIZONTAL);
                            tv.getPaint().setFakeBoldText(true);
                            tv.setTextColor(Color.rgb(0xcc, 0xcc, 0xcc));
                            tv.setTextSize(11);

                            View line00 = new View(mContext);
                            line00.setBackgroundColor(Color.rgb(0xcc, 0xcc, 0xcc));
                            line00.setPadding(0,10,0,0);

                            view.addView(tv);
                            view.addView(line00);

                            ll01.addView(view);
                        }

                        binding.llRt.addView(ll01);

                        // Spacer between the ruler and the waveform row.
                        binding.llRt.addView(getPartitionView());

                        LinearLayout ll = new LinearLayout(mContext);
                        ll.setOrientation(LinearLayout.HORIZONTAL);
                        // The waveform row is as wide as the timeline. Each clip's box inside it
                        // is its own seconds times 60dp, so the boxes line up with the ruler
                        // cells.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                durationTotal * DensityUtil.dip2px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
                        ll.setLayoutParams(layoutParams);
                        // Screen density is read once and used to scale each waveform's heights.
                        final DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        float density = metrics.density;
                        for (int i = 0; i < pathList.size(); i++) {
                            String url =  pathList.get(i);
                            final View view = inflater.inflate(R.layout.view_wave, null);

                            // Box width follows the clip's whole seconds, so a 12.7s clip is 12
                            // cells wide and a clip under one second gets zero width.
                            int duration = VTBStringUtils.getLocalVideoDuration(pathList.get(i)) / 1000;
                            LinearLayout linearLayout = view.findViewById(R.id.ll_waveview);
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(duration * DensityUtil.dip2px(60), ViewGroup.LayoutParams.WRAP_CONTENT));


                            WaveformView_1 waveView = view.findViewById(R.id.waveview);
                            waveView.setLine_offset(42);
                            // The decoded file is looked up by path; it is null when decoding
                            // failed in step one.
                            waveView.setSoundFile(mapSoundFile.get(url));
                            waveView.recomputeHeights(density);

                            // Captured per iteration so each row's click loads its own clip.
                            String path = pathList.get(i);

                            linearLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap highlights the row, reloads the player with that clip
                                    // and shows its file name.
                                    setStatus(v);

                                    setPlayMusic(path);
                                    setSeText(path);
                                }
                            });

                            // The clickable row, not the inflated root, is what is stored, so
                            // selectedView can be matched against this list by identity.
                            llWList.add(linearLayout);
                            ll.addView(view);
                            am_viewList.add(view);
                        }
                        binding.llRt.addView(ll);

                        // Each mixed clip gets its own range bar below a spacer, spanning the
                        // whole timeline, with a range measured in seconds from 0 to
                        // durationTotal.
                        if (aMixPathList.size() > 0) {
                            for (int i = 0; i < aMixPathList.size(); i++) {
                                final View view = inflater.inflate(R.layout.view_amix, null);
                                AudioRangeSeekBar seekBar = view.findViewById(R.id.r_seekbar);
                                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
                                layoutParams1.width = durationTotal * DensityUtil.dip2px(60);  //修改width
                                seekBar.setLayoutParams(layoutParams1);
                                int duration = VTBStringUtils.getLocalVideoDuration(aMixPathList.get(i)) / 1000;
                                seekBar.setAbsoluteMaxValue(durationTotal);
                                // The selected span is the clip's length clamped to the timeline:
                                // a 30s clip over a 20s timeline gets 20, while a 5s clip gets 5.
                                if (duration > durationTotal) {
                                    seekBar.setMBetweenAbsoluteValue(durationTotal);
                                } else {
                                    seekBar.setMBetweenAbsoluteValue(duration);
                                }
                                String path = aMixPathList.get(i);
                                seekBar.setThumbListener(new AudioRangeSeekBar.ThumbListener() {
                                    @Override
                                    public void onClickThumb() {
                                        // setStatus clears every bar's background and gives the
                                        // selected one a drawable. A null background therefore
                                        // means this bar is not selected yet, and tapping the
                                        // thumb of the already selected bar does nothing.
                                        if (seekBar.getBackground() == null) {
                                            setStatus(seekBar);
                                            setSeText(path);
                                            setPlayMusic(path);
                                        }
                                    }
                                });
                                // The bar itself is stored, not the inflated root, because start
                                // casts these entries to AudioRangeSeekBar to read each clip's
                                // delay.
                                aMixViewList.add(seekBar);
                                binding.llRt.addView(getPartitionView());
                                binding.llRt.addView(view);
                            }
                        }
                        LogUtil.e("----------------------",durationTotal);
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On an error only the loading dialog is hidden; the views from before the
                        // rebuild stay unchanged.
                        hideLoadingDialog();
                    }
                });
    }
    //播放音乐
    private void setPlayMusic(String path) {

        // Shows a loading dialog until the clip is prepared and pauses any current playback first.
        // It then loads path into the shared player and resets the bar and times from the prepared
        // duration; on completion the bar rewinds and the play icon returns.
        showLoadingDialog();
        if(playerUtil.isPlaying()){
            playerUtil.pauseMusic();
            binding.play.setImageResource(R.mipmap.ic_play);
        }

        playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.mediaSeekbar.setProgress(0);
                binding.mediaSeekbar.setMax(mediaPlayer.getDuration());
                binding.timeEnd.setText(VTBStringUtils.durationToString(mediaPlayer.getDuration()));
                binding.timeStart.setText("00:00");
                hideLoadingDialog();
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.mediaSeekbar.setProgress(0);
                binding.play.setImageResource(R.mipmap.ic_play);
            }
        });
    }
    //分割view
    private View getPartitionView() {
        // Fixed 10 by 40 pixel gap placed between rows of the timeline.
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 40);
        view.setLayoutParams(layoutParams);
        return view;
    }

    //设置选中状态
    private void setStatus(View view) {
        // Resets every concatenated row to the grey outline and every mixed bar to no background,
        // then marks the given view green and stores it as the selection. The null background on
        // bars is what onClickThumb tests.
        if(llWList.size() >0){
            for(int i =0;i<llWList.size();i++){
                llWList.get(i).setBackgroundResource(R.drawable.shape_bg_grey_line_02);
            }
        }

        if(aMixViewList.size() >0){
            for(int i =0;i<aMixViewList.size();i++){
                aMixViewList.get(i).setBackground(null);
            }
        }

        selectedView = view;
        view.setBackgroundResource(R.drawable.shape_bg_green_line_02);
    }

    private void setSeText(String path){
        // An empty path restores the default label; otherwise only the text after the last slash
        // is shown, e.g. a path ending in /music/a.mp3 shows a.mp3.
        if(StringUtils.isEmpty(path)){
            binding.tvSelectName.setText("音乐列表");
        }else{
            if(path.lastIndexOf("/") != -1){
                binding.tvSelectName.setText(path.substring(path.lastIndexOf("/") + 1));
            }else{
                binding.tvSelectName.setText(path);
            }
        }
    }

    /**
     * Message 0 copies the player's position into the seek bar and start time. It is ignored once
     * playerUtil is null or holds no player.
     */
    private class MyHandler extends Handler{
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage(msg);
            switch( msg.what ) {
                case 0:
                    if(playerUtil != null && !playerUtil.isPlayerNull()) {
                        binding.mediaSeekbar.setProgress(playerUtil.getCurrentPosition());
                        binding.timeStart.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Per-clip volume, tone and fade settings for pathList, matched by index.
     */
    private List<AudioEditVolumeEntity> concatVolumes;

    /**
     * Paths of the clips joined end to end, in play order; delete keeps at least one, so the list
     * is not emptied.
     */
    private List<String> pathList;

    /**
     * Clickable waveform row of each concatenated clip, rebuilt by showView in pathList order.
     */
    private List<View> llWList;
    /**
     * Result of the concatenate picker: the new clip is appended with default settings and the
     * screen is rebuilt.
     */
    private ActivityResultLauncher<Intent> concatPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioItemBaseEntity infoBean = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (infoBean != null) {
                    LogUtil.e("----------------", infoBean.getUrl());
                    pathList.add(infoBean.getUrl());
                    concatVolumes.add(new AudioEditVolumeEntity(100,0,0,0));
                    showView();
                }
            }
        }
    });

    /**
     * Per-clip settings for aMixPathList, matched by index.
     */
    private List<AudioEditVolumeEntity> mixVolumes;

    /**
     * Paths of the clips mixed over the joined track.
     */
    private List<String> aMixPathList;

    /**
     * Range bar of each mixed clip; its left value is that clip's start delay in seconds.
     */
    private List<View> aMixViewList;
    /**
     * Result of the mix picker: the clip is appended to the mixed list with default settings and
     * the screen is rebuilt.
     */
    private ActivityResultLauncher<Intent> mixPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioItemBaseEntity infoBean = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (infoBean != null) {
                    LogUtil.e("----------------", infoBean.getUrl());
                    aMixPathList.add(infoBean.getUrl());
                    mixVolumes.add(new AudioEditVolumeEntity(100,0,0,0));
                    showView();
                }
            }
        }
    });

    /**
     * Result of the replace picker. The new path goes to the selected clip's index in whichever
     * list holds it, and that clip's settings are reset to default before the rebuild.
     */
    private ActivityResultLauncher<Intent> replacePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioItemBaseEntity infoBean = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (infoBean != null) {
                    LogUtil.e("----------------", infoBean.getUrl());
                    if(llWList.indexOf(selectedView) != -1){
                        int index = llWList.indexOf(selectedView);
                        pathList.remove(index);
                        pathList.add(index,infoBean.getUrl());
                        concatVolumes.remove(index);
                        concatVolumes.add(index,new AudioEditVolumeEntity(100,0,0,0));
                        showView();
                    }else if(aMixViewList.indexOf(selectedView) != -1){
                        int index = aMixViewList.indexOf(selectedView);
                        aMixPathList.remove(index);
                        aMixPathList.add(index,infoBean.getUrl());
                        mixVolumes.remove(index);
                        mixVolumes.add(index,new AudioEditVolumeEntity(100,0,0,0));
                        showView();
                    }
                }
            }
        }
    });

    /**
     * Created in initView and shared by getFade and both passes in start, which all run one after
     * another on the same io thread.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Builds the output on an io thread and emits either the saved path or "" on failure. The
     * main-thread subscriber then reports the result, records the file and finishes, or shows an
     * error.
     */
    private void start(){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                try {
                    // Intermediate files go into a folder named with the current time under the
                    // save path, and that folder is deleted when encoding ends or a clip fails.
                    String cache = FileUtils.getSavePath(mContext)
                            + File.separator
                            + VTBTimeUtils.currentDateParserLong();
                    File file = new File(cache);
                    if(!file.exists()){
                        file.mkdir();
                    }
                    cache += File.separator;
                    // The output name is tvSaveName, or a time string when it is empty, plus
                    // tvSeType as the extension. If that file already exists the time string is
                    // appended to the name before the dot.
                    String outpath = FileUtils.getSavePath(mContext)
                            + File.separator
                            + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString())
                            + "."
                            + binding.tvSeType.getText().toString();
                    if (FileUtils.isPathExist(outpath)) {
                        outpath = FileUtils.getSavePath(mContext)
                                + File.separator
                                + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString())
                                + VTBTimeUtils.currentDateParserLong()
                                + "."
                                + binding.tvSeType.getText().toString();
                    }

                    String mixPath = "";
                    // Input paths are joined into one argument string. Each later path is preceded
                    // by "-i" wrapped in the "-789-456-" token, so two clips read
                    // a-789-456--i-789-456-b.
                    StringBuffer inputs = new StringBuffer();
                    // One concat pad per clip: "[0:0]" for one clip, "[0:0][1:0]" for two.
                    StringBuffer pads = new StringBuffer();

                    // Counter for intermediate file names shared by both loops, so two
                    // concatenated clips use 0.wav and 1.wav and the first mixed clip uses 2.wav.
                    int n = 0;
                    for (int i = 0; i < pathList.size(); i++) {
                        String outpath01 = cache + n + ".wav";
                        // getFade returns the original path when no fade or volume change is set,
                        // so only processed clips produce a file in the cache folder; it returns
                        // "" when its pass fails, which fails the save.
                        String inpath01 = getFade(concatVolumes.get(i),pathList.get(i),outpath01);
                        if (StringUtils.isEmpty(inpath01)) {
                            FileUtils.delete(cache);
                            emitter.onNext("");
                            return;
                        }
                        n += 1;
                        pads.append("[" + i + ":0]");
                        if (inputs.length() == 0) {
                            inputs.append("" + inpath01);
                        } else {
                            inputs.append("-789-456-");
                            inputs.append("-i");
                            inputs.append("-789-456-");
                            inputs.append("" + inpath01);
                        }
                    }

                    // A one-element array lets the listener hand back the exit code; it starts at
                    // -1, and only an exit code of 0 counts as success.
                    int[] code = {-1};
                    if (pathList.size() > 0) {
                        // With mixing, the joined track goes to an intermediate wav in the cache
                        // folder and becomes input 0 of the amix pass.
                        mixPath = cache + "拼接_" + VTBTimeUtils.currentDateParserLong() + ".wav";
                        // With nothing to mix, the concatenation step writes straight to the
                        // final output path.
                        if(aMixPathList.size() == 0){
                            mixPath = outpath;
                        }

                        // Example for two clips: ffmpeg -i a-789-456--i-789-456-b -filter_complex
                        // [0:0][1:0]concat=n=2:v=0:a=1[out] -map [out] mixPath, producing audio
                        // only with no video stream.
                        ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex %sconcat=n=%s:v=0:a=1[out] -map [out] %s", inputs.toString(), pads.toString(), pathList.size() + "", mixPath),
                                new OnHandleListener() {
                                    @Override
                                    public void onBegin() {

                                    }
                                    @Override
                                    public void onMsg(String msg) {

                                    }
                                    @Override
                                    public void onProgress(int progress, int max) {
                                        LogUtil.e("--------------------",progress + "onProgress"+ max);
                                    }
                                    @Override
                                    public void onEnd(int resultCode, String resultMsg) {
                                        LogUtil.e("--------------------","onEnd");
                                        code[0] = resultCode;
                                    }
                                });
                    } else {
                        // Without concatenated clips the joined input string itself serves as the
                        // mix base.
                        mixPath = inputs.toString();
                    }

                    if (aMixPathList.size() > 0) {
                        StringBuffer mixInputs = new StringBuffer();
                        StringBuffer mixGraph = new StringBuffer();
                        StringBuffer mixPads = new StringBuffer();
                        // The joined track is input 0, so mixed clips are numbered from input 1.
                        mixPads.append("[0]");
                        mixInputs.append("-i");
                        mixInputs.append("-789-456-");
                        mixInputs.append("" + mixPath);
                        for (int i = 0; i < aMixPathList.size(); i++) {
                            String outpath02 = cache + n + ".wav";
                            String inpath02 = getFade(mixVolumes.get(i),aMixPathList.get(i),outpath02);
                            if (StringUtils.isEmpty(inpath02)) {
                                FileUtils.delete(cache);
                                emitter.onNext("");
                                return;
                            }
                            n += 1;
                            AudioRangeSeekBar seekBar = (AudioRangeSeekBar) aMixViewList.get(i);
                            // Each mixed clip is delayed by its bar's left value in whole seconds;
                            // a bar starting at 3 gives [1]adelay=3s:[aud1]; for the first mixed
                            // clip.
                            mixGraph.append("[" + (i + 1) + "]");
                            mixGraph.append("adelay=");
                            mixGraph.append((int)seekBar.getSelectedAbsoluteMinValue()+ "");
                            mixGraph.append("s");
                            mixGraph.append(":[aud" + (i + 1) + "];");

                            mixPads.append("[aud" + (i + 1) + "]");

                            mixInputs.append("-789-456-");
                            mixInputs.append("-i");
                            mixInputs.append("-789-456-");
                            mixInputs.append("" + inpath02);
                        }
                        mixGraph.append(mixPads);
                        // The graph ends with every labelled pad followed by amix. One mixed clip
                        // at 3s gives [1]adelay=3s:[aud1];[0][aud1]amix=inputs=2.
                        mixGraph.append("amix=inputs=" + (1 + aMixPathList.size()));
                        // This pass writes straight to the final outpath, and -y lets it overwrite
                        // an existing file.
                        ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg %s -filter_complex %s -vsync 2 -y %s", mixInputs.toString(), mixGraph.toString(), outpath),
                                new OnHandleListener() {
                                    @Override
                                    public void onBegin() {

                                    }
                                    @Override
                                    public void onMsg(String msg) {

                                    }
                                    @Override
                                    public void onProgress(int progress, int max) {
                                        LogUtil.e("--------------------",progress + "onProgress"+ max);
                                    }
                                    @Override
                                    public void onEnd(int resultCode, String resultMsg) {
                                        code[0] = resultCode;
                                    }
                                });
                    }

                    // The intermediates are deleted only after both synchronous passes have
                    // returned. The last pass's code decides: a failed concatenation leaves the
                    // mix pass without its input, so that fails too and "" is emitted.
                    FileUtils.delete(cache);

                    emitter.onNext(code[0] == 0 ? outpath : "");

                }catch (Exception e){
                    // Any exception while building or running the commands ends in "", which the
                    // subscriber reports as a failed edit.
                    e.printStackTrace();
                    emitter.onNext("");
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // A non-empty path means success: it is registered under type_audio_edit
                        // and the screen closes.
                        if(!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(String.format(getString(R.string.alert_title_success),"编辑")+s);
                            LogUtil.e("------------------",""+s);
                            VTBStringUtils.insert(mContext,s,"type_audio_edit");
                            finish();
                        }else{
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04),"编辑"));
                        }

                    }
                });
    }

    //淡入淡出处理，无需处理时返回原路径，处理失败时返回空串
    private String getFade(AudioEditVolumeEntity volumeEntity,String inputPath,String outputPath){

        // Tone progress is not part of this test, so a clip whose only change is tone is passed
        // through unchanged.
        if(volumeEntity.getFadeIn() <= 0 && volumeEntity.getFadeOut() <= 0 && volumeEntity.getVolumeProgress() == 100){
            return inputPath;
        }else{
            // Fades are clamped to the clip's whole-second length; e.g. a 20s clip with fade in 3
            // and fade out 30 gets d=3 for the fade in and d=20 for the fade out.
            int duration = VTBStringUtils.getLocalVideoDuration(inputPath) / 1000;

            int fadeOutDuration = 0;
            if(volumeEntity.getFadeOut() > 0){
                fadeOutDuration = volumeEntity.getFadeOut() < duration ? volumeEntity.getFadeOut() : duration;
            }
            int fadeInDuration = 0;
            if(volumeEntity.getFadeIn() > 0){
                fadeInDuration = volumeEntity.getFadeIn() < duration ? volumeEntity.getFadeIn() : duration;
            }

            String fadeInStr = fadeInDuration != 0 ?  "afade=t=in:st=0:d="+fadeInDuration : "";
            // The fade out starts at the length minus its duration, 20 - 20 = 0 in that example,
            // and a comma is added only when a fade in precedes it.
            String fadeOutStr = fadeOutDuration != 0 ? (StringUtils.isEmpty(fadeInStr) ? "" : ",") + "afade=t=out:st="+(duration - fadeOutDuration)+":d="+fadeOutDuration : "";
            // The clip's volume leads the chain (progress 50 gives volume=0.5), then the fades.
            String volumeStr = "volume=" + volumeEntity.getVolumeProgress() / 100f + (StringUtils.isEmpty(fadeInStr + fadeOutStr) ? "" : ",");

            // For volume 80 on that clip the filter is
            // volume=0.8,afade=t=in:st=0:d=3,afade=t=out:st=0:d=20, placed between the input and
            // output paths.
            String cmd = "ffmpeg -i %s -filter_complex "+ volumeStr + fadeInStr + fadeOutStr +" %s";
            int[] code = {-1};

            ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, inputPath,outputPath),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }
                        @Override
                        public void onMsg(String msg) {

                        }
                        @Override
                        public void onProgress(int progress, int max) {
                            LogUtil.e("--------------------",progress + "onProgress"+ max);
                        }
                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            LogUtil.e("--------------------","onEnd");
                            code[0] = resultCode;
                        }
                    });
            // Returns the processed file only when the synchronous pass exited with 0.
            return code[0] == 0 ? outputPath : "";
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object o) {
        if(view.getId() == R.id.ok){
            Log.d("--------------------------------",o.toString());
            String s = (String) o;
            if(!StringUtils.isEmpty(s)){
                LogUtil.e("----------------", s);
                if(llWList.indexOf(selectedView) != -1){
                    int index = llWList.indexOf(selectedView);
                    pathList.remove(index);
                    pathList.add(index,s);
                    concatVolumes.remove(index);
                    concatVolumes.add(index,new AudioEditVolumeEntity(100,0,0,0));
                    showView();
                }else if(aMixViewList.indexOf(selectedView) != -1){
                    int index = aMixViewList.indexOf(selectedView);
                    aMixPathList.remove(index);
                    aMixPathList.add(index,s);
                    mixVolumes.remove(index);
                    mixVolumes.add(index,new AudioEditVolumeEntity(100,0,0,0));
                    showView();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses playback and resets the play icon, so returning shows a paused
        // state.
        super.onStop();
        playerUtil.pauseMusic();
        binding.play.setImageResource(R.mipmap.ic_play);
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player, then nulls the field, which stops MyHandler's position
        // updates.
        super.onDestroy();
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
            playerUtil = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so hardware back does not close the screen and iv_back's
        // finish is the way out; every other key is left unhandled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
