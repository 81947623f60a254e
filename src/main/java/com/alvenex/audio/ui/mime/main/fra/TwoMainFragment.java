/*
 * Shows the audio tools screen as a four-column grid of function tiles plus fixed buttons, and
 * sends each choice either straight to an editing screen or first through AudioListActivity to
 * pick a track. Every pick goes through the one pickAudioLauncher, so its callback decides the
 * destination from two shared fields: startView, set by the fixed buttons in start(), and funType,
 * set by grid tiles in startFunction(). A non-null startView wins, and the grid paths clear it to
 * null so the funType route is taken. Storage permission is requested before any pick, and the
 * accompaniment tool runs FFmpeg on an io thread before opening its result screen.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.VideoEditActivity;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraMainTwoBinding;
import com.alvenex.audio.ui.adapter.AllFunctionAdapter;
import com.alvenex.audio.ui.mime.audioList.AudioListActivity;
import com.alvenex.audio.ui.mime.banzou.AccompanimentActivity;
import com.alvenex.audio.ui.mime.banzou.AudioNoiseActivity;
import com.alvenex.audio.ui.mime.banzou.AudioShowActivity;
import com.alvenex.audio.ui.mime.banzou.BlankActivity;
import com.alvenex.audio.ui.mime.banzou.FadeInActivity;
import com.alvenex.audio.ui.mime.banzou.StereoActivity;
import com.alvenex.audio.ui.mime.banzou.TransformationActivity;
import com.alvenex.audio.ui.mime.banzou.VariableSpeedActivity;
import com.alvenex.audio.ui.mime.banzou.VolumeAdjustActivity;
import com.alvenex.audio.ui.mime.blend.BlendActivity;
import com.alvenex.audio.ui.mime.cover.CoverActivity;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.ui.mime.effects.EffectsActivity;
import com.alvenex.audio.ui.mime.extract.AudioExtract2Activity;
import com.alvenex.audio.ui.mime.extract.VideoPreviewActivity;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.ui.mime.main.presenter.OneMainPresenter;
import com.alvenex.audio.ui.mime.recorder.RecorderActivity;
import com.alvenex.audio.ui.mime.splicing.SplicingActivity;
import com.alvenex.audio.ui.mime.text.AudioToTextActivity;
import com.alvenex.audio.ui.mime.text.TextToAudioActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.GlideEngine;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.utils.XXPermissionManager;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * Describe: 首页音频功能
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, OneMainPresenter>
        implements BaseView {

    /**
     * Factory with no arguments; the fragment takes no constructor state, so all setup happens in
     * initView and bindEvent.
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    //创建返回结果监听器
    private ActivityResultLauncher pickAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // Runs on the main thread when AudioListActivity returns; it is registered in a field
        // initializer because AndroidX requires registration before the fragment is started, and
        // the same launcher serves every button and tile.
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled pick or a result without an Intent is ignored, so nothing opens and
            // startView and funType keep their values until the next start.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Intent data = result.getData();
                // The picker returns the chosen track as the Serializable extra "audio"; a missing
                // extra yields null, handled below, while another type stored under that key would
                // throw ClassCastException.
                AudioItemBaseEntity audioItemEntity =(AudioItemBaseEntity) data.getSerializableExtra("audio");
                if (audioItemEntity != null) {
                    LogUtil.e("----------------", audioItemEntity.getUrl());
                    // Target screens read the same two keys, "path" and "duration", both taken
                    // from the picked entity; some cases add "type" below.
                    Bundle bundle = new Bundle();
                    bundle.putString("path", audioItemEntity.getUrl());
                    bundle.putString("duration",audioItemEntity.getDuration());
                    // startView is non-null only after start() ran with permission granted, so its
                    // view id selects the destination; an id with no case here opens nothing.
                    if (startView != null) {
                        switch (startView.getId()) {
                            case R.id.con_01:
                                skipAct(CroppingActivity.class, bundle);
                                break;
                            case R.id.con_02:
                                skipAct(SplicingActivity.class, bundle);
                                break;

                            case R.id.con_04:
                                skipAct(BlendActivity.class, bundle);
                                break;
                            case R.id.con_edit:
                               skipAct(AudioShowActivity.class, bundle);
                                break;
                            // Accompaniment opens no screen directly: the track is processed first
                            // and AccompanimentActivity opens on success with the new file's path,
                            // so the bundle built above is not passed on.
                            case R.id.tv_01:
                                startAccompaniment(audioItemEntity.getUrl());
                               break;
                            case R.id.tv_04:
                                skipAct(AudioNoiseActivity.class, bundle);
                                break;
                            case R.id.tv_05:
                                skipAct(VariableSpeedActivity.class, bundle);
                                break;
                        }
                    } else {
                        // Grid tiles leave startView null, so the stored funType picks the screen;
                        // a value with no case, including the -1 written by start(), opens
                        // nothing.
                        switch (funType){
                            case 1:
                                skipAct(CroppingActivity.class, bundle);
                                break;
                            case 2:
                                skipAct(AudioToTextActivity.class, bundle);
                                break;
                            case 3:
                                skipAct(EffectsActivity.class, bundle);
                                break;
                            case 4:
                                skipAct(VariableSpeedActivity.class, bundle);
                                break;
                            case 5:
                                skipAct(VolumeAdjustActivity.class, bundle);
                                break;
                            case 8:
                                skipAct(CoverActivity.class, bundle);
                                break;
                            case 9:
                                skipAct(TransformationActivity.class, bundle);
                                break;
                            // Tiles 11 and 13 share AudioExtract2Activity and differ only by the
                            // "type" extra: 11 sends 0 and 13 sends 1.
                            case 11:
                                bundle.putInt("type", 0);
                                skipAct(AudioExtract2Activity.class, bundle);
                                break;
                            case 12:
                                skipAct(FadeInActivity.class, bundle);
                                break;
                            case 13:
                                bundle.putInt("type",1);
                                skipAct(AudioExtract2Activity.class, bundle);
                                break;
                            case 14:
                                skipAct(AudioNoiseActivity.class, bundle);
                                break;
                                case 16:
                                    skipAct(StereoActivity.class, bundle);
                                    break;
                        }
                    }
                }
            }
        }
    });


    @Override
    public void initView() {
        createPresenter(new OneMainPresenter(this));
        // Tile data comes from the presenter, which must be created on the line above before
        // presenter is read; each tile uses the item_function_home layout.
        AllFunctionAdapter adapter = new AllFunctionAdapter(requireContext(), presenter.getAllFunction(), R.layout.item_function_home);
        adapter.setOnItemClickLitener((itemView, position, item) -> {
            // The tile's type, not its position, drives functionItemClick, so reordering the
            // presenter's list does not change what a tile does.
            functionItemClick(adapter.getItem(position).getType());
        });
        // With four columns, position p sits at row p / 4 and column p % 4; position 9 is row 2,
        // column 1, counting from zero.
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rv.setHasFixedSize(true);
        // Nested scrolling is off so the grid moves with its scrolling parent instead of scrolling
        // by itself.
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page event for tab 2 on every resume, so returning from any tool counts again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view in the binding; onClickCallback dispatches by
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // iv_my hands control to the host activity by calling its skipMy method.
        if (id == R.id.iv_my) {
            if (mContext instanceof MainActivity) ((MainActivity) mContext).skipMy();
            else ((com.dallario.audioedit.ui.mime.main.MainActivity) mContext).skipMy();
        } else if (id == R.id.con_edit || id == R.id.con_01 || id == R.id.con_02  || id == R.id.con_04) {
            // These four buttons, like tv_01, tv_04 and tv_05, pass through start(), so the result
            // callback routes them by view id.
            start(v, null);
        } else if (id == R.id.con_03) {
            //导入视频
            XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                // Camera permission is requested here along with storage; the album opens only
                // when isOk is true.
                @Override
                public void requestResult(boolean isOk) {
                    if (isOk) {
                        //导入视频
                        EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                .setCount(1).setFileProviderAuthority("com.wykay.musiccnpka.fileprovider")
                                .setVideo(true)
                                .onlyVideo().start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        // setCount(1) limits the album to one video, so only the
                                        // first entry is read.
                                        String videoPath = photos.get(0).path;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("path", videoPath);
                                        // The preview screen gets the video path and duration
                                        // straight from the album entry, with true as its last
                                        // argument.
                                        VideoPreviewActivity.startActivity(mContext, photos.get(0).path, photos.get(0).duration, true);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        } else if (id == R.id.tv_01) { //伴奏提取
            start(v, null);
        } else if (id == R.id.tv_02) { //音频转换
            // Audio conversion passes "type_transformation", which AudioListActivity receives as
            // the "type" extra.
            start(v, "type_transformation");
        } else if (id == R.id.tv_03) { //视频制作
            XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isOk) {
                    if (isOk) {
                        // setVideoMinSecond(3) limits the album to videos of at least three
                        // seconds, and only one may be chosen.
                        EasyPhotos.createAlbum(mContext, false, true, new GlideEngine()).onlyVideo()
                                .setVideoMinSecond(3)
                                .setCount(1)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        long size = photos.get(0).size;
                                        // The limit is 50 * 1024 * 1024 = 52,428,800 bytes; a 60
                                        // MB file of 62,914,560 bytes is refused with a toast and
                                        // the editor does not open.
                                        if (size <= 50 * 1024 * 1024) {
                                            //剪切视频
                                            VideoEditActivity.startActivity(mContext, photos.get(0).path, photos.get(0).duration);
                                        } else {
                                            ToastUtils.showShort(getString(R.string.limit_size));
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.tv_04) { //音频降噪
            start(v, null);
        } else if (id == R.id.tv_05) { //音频变速
            start(v, null);
        }
    }

    /**
     * Button that started the current pick, read by the result callback after AudioListActivity
     * returns; null means a grid tile started it.
     */
    private View startView;

    /**
     * type, when non-empty, is forwarded to AudioListActivity as the "type" extra; null or ""
     * sends no extra.
     */
    private void start(View view, String type) {
        // funType is cleared before the permission prompt, while startView is set only once
        // permission is granted, so a refused prompt leaves startView at its previous value.
        funType = -1;
        XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isOk) {
                if (isOk) {
                    startView = view;
                    Intent intent = new Intent(mContext, AudioListActivity.class);
                    if (!StringUtils.isEmpty(type)) {
                        intent.putExtra("type", type);
                    }
                    // The launch happens only after permission is granted; the launcher's callback
                    // near the top of the class handles the result.
                    pickAudioLauncher.launch(intent);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // The accompaniment extraction, disposed in onDestroy so that it reaches no detached fragment.
    private Disposable accompaniment;

    /**
     * Shows the loading dialog, runs FFmpeg on an io thread, then on the main thread either opens
     * AccompanimentActivity with the new file or shows an error toast.
     */
    private void startAccompaniment(String url) {
        showLoadingDialog();
        accompaniment = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                try {
                    // Output goes to the folder from FileUtils.getSavePath as a .wav whose name
                    // comes from VTBTimeUtils.currentDateParserLong().
                    String path = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                    // The handler is built with null; executeSync reports through the listener
                    // passed below.
                    FFmpegHandler handler = new FFmpegHandler(null);
                    // A one-element array lets the anonymous listener write the result, since
                    // captured locals must be effectively final; -1 stays if onEnd never runs,
                    // which counts as failure.
                    int[] code = {-1};
                    // The pan filter keeps the left channel and negates the right, and -ac 1 mixes
                    // them into one channel, so sound equal in both channels cancels and what
                    // differs between them remains; the two %s take the input url and output path.
                    handler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -af pan='stereo|c0=c0|c1=-1*c1' -ac 1 %s", url, path), new OnHandleListener() {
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
                            LogUtil.e("--------------------", "onEnd");
                            // FFmpeg reports 0 on success; any other code makes the emitter send
                            // "" below.
                            code[0] = result;
                        }
                    });
                    // executeSync blocks this io thread until FFmpeg finishes. The output path is
                    // emitted after that only when FFmpeg succeeded; otherwise the empty string.
                    emitter.onNext(code[0] == 0 ? path : "");
                } catch (Exception e) {
                    // An exception, including one while building the path or command, still emits
                    // "", so the consumer hides the dialog and shows the error toast.
                    e.printStackTrace();
                    emitter.onNext("");

                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                // Hidden first so the dialog closes whether the path is empty or not.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(path)) {
                    LogUtil.e("------------------", path);
                    // Hands the new file to VTBStringUtils.insert under the tag
                    // "type_accompaniment" before opening the screen.
                    VTBStringUtils.insert(mContext, path, "type_accompaniment");
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    skipAct(AccompanimentActivity.class, bundle);
                } else {
                    // The error template is filled with the feature's name as its one argument.
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "伴奏提取"));
                }
            }
        });
    }

    /**
     * Grid tile type waiting for the pick result; startFunction sets it only after permission is
     * granted, and start() writes -1.
     */
    private int funType;

    /**
     * type is the tile's code from the presenter's list; 7, 10 and 15 open their screens directly
     * with no pick or permission request, 2 adds a time limit, 6 passes "type_inverted", and the
     * rest go through startFunction with no extra.
     */
    private void functionItemClick(int type) {
        switch (type) {
            case 1://裁剪
                startFunction(type, null);
                break;
            case 2://文字识别
                // Clearing startView here makes the result callback use funType and open
                // AudioToTextActivity.
                startView = null;
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk) {
                            // Case 2 repeats startFunction() but adds "maxtime" as 60 * 1000 =
                            // 60000.
                            funType = type;
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            intent.putExtra("maxtime",60 * 1000);
                            pickAudioLauncher.launch(intent);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case 3://音频特效
                startFunction(type, null);
                break;
            case 4://倍速
                startFunction(type, null);
                break;
            case 5://音量
                startFunction(type, null);
                break;
            case 6://音频反转
                startFunction(type, "type_inverted");
                break;
            case 7://文字转语音
                skipAct(TextToAudioActivity.class);
                break;
            case 8://音频封面
                startFunction(type, null);
                break;
            case 9://剪切拼接
                startFunction(type, null);
                break;
            case 10://音频静音补白
                 skipAct(BlankActivity.class);
                break;
            case 11://提取视频音频
                startFunction(type, null);
                break;
            case 12://渐入渐出
                startFunction(type, null);
                break;
            case 13://视频提取音频
                startFunction(type, null);
                break;
            case 14://人声降噪
                startFunction(type, null);
                break;
            case 15://录音
                skipAct(RecorderActivity.class);
                break;
            case 16://立体声
                startFunction(type, null);
                break;
        }
    }

    /**
     * Grid counterpart of start(): clears startView at once, then after permission stores the tile
     * type in funType and launches the picker, forwarding audioType as "type" when non-empty.
     */
    private void startFunction(int type, String audioType) {
        // Without this, a startView left from an earlier button press would win in the result
        // callback and route this pick by that button's id.
        startView = null;
        XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isOk) {
                if (isOk) {
                    funType = type;
                    Intent intent = new Intent(mContext, AudioListActivity.class);
                    if (!StringUtils.isEmpty(audioType)) {
                        intent.putExtra("type", audioType);
                    }
                    pickAudioLauncher.launch(intent);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * BaseView callback; closes the same loading dialog that startAccompaniment shows.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // accompaniment stays null when no extraction was started, so the check avoids a
        // NullPointerException.
        if (accompaniment != null) {
            accompaniment.dispose();
        }
    }

    /**
     * Supplies the fra_main_two layout, from which the data binding class FraMainTwoBinding is
     * generated.
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

}
