/*
 * Turns typed text into speech audio, then plays it or saves it in a chosen format. The user
 * enters up to about 60 characters and picks a voice from the list or a popup and a speed from the
 * seek bar. Play and save each check for empty text and storage permission, then reuse the last
 * downloaded file if voice and speed still match. Otherwise the presenter is asked, and it answers
 * through downloadAudioSuccess. Saving either copies wav output directly or converts it with
 * FFmpeg off the main thread, then records the file. The three play fields form a cache that every
 * text edit clears, and one MediaPlayer is kept across plays.
 */
package com.alvenex.audio.ui.mime.text;

import android.Manifest;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.ActivityTextAudioBinding;
import com.alvenex.audio.entitys.AnchorEntity;
import com.alvenex.audio.ui.adapter.AnchorAdapter;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.utils.XXPermissionManager;
import com.alvenex.audio.widget.dialog.FileNameInputDialog;
import com.alvenex.audio.widget.pop.PopupWindowManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TextToAudioActivity extends BaseActivity<ActivityTextAudioBinding, TextToAudioContract.Presenter> implements TextToAudioContract.View {

    private PopupWindowManager pop;
    private FileNameInputDialog nameDialog;
    private FileNameInputDialog.Builder nameBuilder;
    private SingleSelectedPop popwindow;
    /**
     * Set by getTokenSuccess after the request sent in initView; getAudio passes it on as it
     * stands, so it is null until that callback arrives.
     */
    private String token;
    /**
     * Created in initView and used only by startTransformation, which calls executeSync from an IO
     * thread.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Starts at "0", the key shared by the first two list entries, so the list highlight and the
     * cache check begin on that voice.
     */
    private String anchorKey = "0";

    /**
     * Cache of the last request: the downloaded path, the voice key and the speed as a string. A
     * file is reused only when the path is non-empty and both keys equal the current choice.
     */
    private String playPath, playAnchor, playSpeed;

    /** The player of the last play, released by the next play and in onDestroy. */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_text_audio);

    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        initAudioTypeRv();
        ffmpegHandler = new FFmpegHandler(null);
        createPresenter(new TextToAudioPresenter(this));
        // The token arrives asynchronously in getTokenSuccess; a play or save pressed before then
        // sends whatever token holds.
        presenter.getToken("YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    private void initAudioTypeRv() {
        RecyclerView rvAudioType = binding.rvAudioType;
        List<AnchorEntity> list = new ArrayList<>();
        // The first two entries both carry key "0", so choosing either one sends the same voice
        // key and hits the same cache entry.
        list.add(new AnchorEntity("0","无",R.mipmap.icon_no));
        list.add(new AnchorEntity("0","成熟女声",R.mipmap.icon_effect_girl));
        list.add(new AnchorEntity("1","成熟男声",R.mipmap.icon_effect_man));
        list.add(new AnchorEntity("3","磁性男声",R.mipmap.icon_effect_uncle));
        list.add(new AnchorEntity("4","可爱女童",R.mipmap.icon_effect_loli));
        rvAudioType.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        rvAudioType.addItemDecoration(new ItemDecorationPading(15));
        AnchorAdapter adapter = new AnchorAdapter(mContext,list,R.layout.item_anchor);
        adapter.setKey(anchorKey);
        rvAudioType.setAdapter(adapter);

        // A list tap updates the label, the key used by the next request and the adapter's
        // highlight, then redraws the whole list so the old highlight is cleared.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                AnchorEntity entity = (AnchorEntity) data;
                binding.tvAudio.setText(entity.getValue());
                anchorKey = entity.getKey();
                adapter.setKey(anchorKey);
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit makes the cached audio stale, and so the audio of a request still
                // running. Clearing all three fields forces the next play or save to request new
                // audio.
                playPath = "";
                playAnchor = "";
                playSpeed = "";
                // The counter shows the raw length, including spaces, over 60; for example, "hello
                // world" shows 11/60.
                binding.tvSize.setText(s.length() + "/60");
            }
        });

        // The speed runs as an integer from 1 to 15 and starts at 5. The same integer is sent to
        // the presenter and, as a string such as "5", stored in playSpeed, while the label shows
        // "x5".
        binding.seekSpeed.getConfigBuilder()
                .min(1)
                .max(15)
                .progress(5)
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext,R.color.colorGreen40d))
                .trackColor(ContextCompat.getColor(mContext,R.color.colorGreyE1E))
                .build();
        binding.seekSpeed.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                binding.tvSpeed.setText("x" + progress);
            }
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.con_audio:
                // Only the label and anchorKey change here; the next play or save compares the new
                // key with playAnchor and requests new audio if they differ.
                pop.showAudioAnchor(view, anchorKey, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object object) {
                        AnchorEntity entity = (AnchorEntity) object;
                        binding.tvAudio.setText(entity.getValue());
                        anchorKey = entity.getKey();
                    }
                });
                break;
            case R.id.tv_play:
                // Whitespace-only text counts as empty, so the toast appears and no permission
                // request or network call is made.
                if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())){
                    ToastUtils.showShort("内容不能为空");
                    return;
                }
                XXPermissionManager.requestPermissions(TextToAudioActivity.this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk){

                            // isEmpty is checked first, so playAnchor and playSpeed are never
                            // dereferenced while they are still null before the first request. For
                            // example, after voice "1" at speed 5, pressing play again at speed 5
                            // replays the file; moving to speed 6 triggers a new getAudio.
                            if (!StringUtils.isEmpty(playPath) && playAnchor.equals(anchorKey) && playSpeed.equals(String.valueOf(binding.seekSpeed.getProgress()))){
                                playPath(playPath);
                            }else {
                                getAudio(false);
                            }

                        }
                    }
                },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_save:
            case R.id.btn_save:
                if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())){
                    ToastUtils.showShort("内容不能为空");
                    return;
                }

                XXPermissionManager.requestPermissions(TextToAudioActivity.this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk){
                            // Saving needs a confirmation first; the cache check inside confirm
                            // matches the play path but passes true, so the download ends in save
                            // rather than playback.
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.toast_warn_error_05), new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    if (!StringUtils.isEmpty(playPath) && playAnchor.equals(anchorKey) && playSpeed.equals(String.valueOf(binding.seekSpeed.getProgress()))){
                                        save(playPath);
                                    }else {
                                        getAudio(true);
                                    }
                                }
                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);


                break;
            case R.id.tv_save_name:
                // The dialog starts from the current name and format. Its OK callback only changes
                // the label, and save reads the label when it builds the file name.
                nameBuilder.setName(binding.tvSaveName.getText().toString(),
                        binding.tvSeType.getText().toString())
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View view, int position, Object name) {
                                binding.tvSaveName.setText(name.toString());
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success),"重命名"));
                            }
                        });
                nameDialog.show();
                break;
            case R.id.con_se_type:
                // The chosen entity's key becomes the format label, which save uses both as the
                // file extension and to choose between copy and conversion.
                popwindow.showPop(view, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object data) {
                        SingleSelectedEntity entity = (SingleSelectedEntity) data;
                        binding.tvSeType.setText(entity.getKey());
                    }
                });
                break;
            case R.id.iv_clear:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清空输入框", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Setting empty text fires afterTextChanged, which also clears the audio
                        // cache.
                        binding.etContext.setText("");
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


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getTextSuccess(List<String> textList) {

    }

    @Override
    public void getTokenSuccess(String token) {
        // Later getAudio calls send this token with each request.
        this.token = token;
    }

    @Override
    public void downloadAudioSuccess(String path, boolean isSave) {
        // An empty path means the conversion failed. Otherwise the cache is filled with the path,
        // under the voice and speed that getAudio noted when it sent the request.
        if (!StringUtils.isEmpty(path)){
            playPath = path;
            if (isSave){
                save(playPath);
            }else {
                playPath(path);
            }
        }else {
            ToastUtils.showShort("文字转语音失败");
        }
    }

    private void save(String path){
        // The name is the user's label or, when that is empty, a timestamp, plus "." and the
        // format label. For example, label "demo" and format "mp3" give "<save dir>/demo.mp3".
        String savePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                VTBTimeUtils.currentDateParserLong() :
                binding.tvSaveName.getText().toString()) + "." + binding.tvSeType.getText().toString();
        // On a clash a timestamp is appended to the name once; for example, "demo.mp3" existing
        // becomes "demo<timestamp>.mp3". The new path is not checked again.
        if (FileUtils.isPathExist(savePath)){
            savePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                    VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString() ) + VTBTimeUtils.currentDateParserLong() + "." + binding.tvSeType.getText().toString();
        }
        // Only "wav" skips FFmpeg: the downloaded file is copied to the target and recorded at
        // once. Every other label goes through startTransformation, including labels it has no
        // command for.
        if (binding.tvSeType.getText().toString().equals("wav")){
            VtbFileUtil.copyFile(path,savePath);
            insert(savePath);
        }else {
            startTransformation(path,savePath,binding.tvSeType.getText().toString());
        }
    }

    /**
     * A new MediaPlayer is created on every call, after the previous one is released. Playback
     * starts only once asynchronous preparation completes.
     */
    private void playPath(String path){
        // 使用系统的mediaPlayer播放
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mediaPlayer.setAudioAttributes(audioAttributes);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {

            // Resetting the new player puts it in the idle state that setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mContext, Uri.parse(path));
            mediaPlayer.prepareAsync();
            // The listener is attached after prepareAsync. This still works because this runs on
            // the main thread and the prepared event is delivered through that thread's looper, so
            // it cannot run before this method returns.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed text, the integer speed, the current voice key and the save flag, and notes
     * that voice and speed for the cache check. The result comes back through
     * downloadAudioSuccess.
     */
    private void getAudio(boolean isSave){
        // Clearing playPath first means a play pressed while this request is pending misses the
        // cache instead of replaying the previous file. The voice and speed noted here are those
        // in effect when the request was sent.
        playPath = "";
        playAnchor = anchorKey;
        playSpeed = String.valueOf(binding.seekSpeed.getProgress());
        presenter.getAudio(mContext,token,binding.etContext.getText().toString().trim()
                ,binding.seekSpeed.getProgress(),anchorKey,isSave);
    }

    private void startTransformation(String source, String target,String format) {

        // A source that already ends with the target extension is refused with a toast before the
        // loading dialog is shown, so nothing is recorded. For example, a source "a.mp3" with
        // format "mp3" is refused.
        if (source.endsWith(format)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_08));
            return;
        }

        // The dialog stays up until accept runs on the main thread, on success or failure.
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Each supported format maps to a command template with two %s slots, for
                    // input and output. Any other format leaves the string empty, which emits ""
                    // and shows the failure toast.
                    String cmdStr = "";
                    if (format.equals("wav")) {
                        cmdStr = "ffmpeg -i %s -f wav %s";
                    } else if (format.equals("mp3")) {
                        cmdStr = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                    } else if (format.equals("aac")) {
                        cmdStr = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                    } else if (format.equals("m4a")) {
                        cmdStr = "ffmpeg -i %s %s";
                    } else if (format.equals("flac")) {
                        cmdStr = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                    }

                    if (StringUtils.isEmpty(cmdStr)){
                        emitter.onNext("");
                        return;
                    }

                    // A one-element array lets the anonymous listener write the result code back.
                    // It starts at -1, so if onEnd is never called the run counts as failed.
                    int[] code = {-1};
                    // The command is built from the template, the source path and the target path,
                    // and runs on the current IO thread until FFmpeg finishes.
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmdStr, source, target),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int max) {

                            // Progress is only logged; the loading dialog shows no percentage.
                            LogUtil.e("--------------------",progress + "onProgress" + max);
                        }

                        @Override
                        public void onMsg(String message) {

                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            code[0] = resultCode;
                        }
                    });
                    // The target is emitted once the synchronous execute call returns, and only
                    // when FFmpeg ended with code 0.
                    emitter.onNext(code[0] == 0 ? target : "");
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception during conversion is turned into an empty result, so the
                    // subscriber shows the save failure toast rather than crashing.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String savedPath) throws Exception {
                hideLoadingDialog();

                // A non-empty value is the target path, which is emitted only when FFmpeg returned
                // code 0.
                if (!StringUtils.isEmpty(savedPath)){
                    LogUtil.e("------------------",savedPath);
                    insert(savedPath);
                }else {
                    ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
                }
            }
        });
    }



    /**
     * The shared end of both save paths: a success toast, then the file is recorded under the
     * "type_text_to_audio" tag.
     */
    private void insert(String savePath){
        ToastUtils.showShort(getString(R.string.toast_warn_success_save));
        VTBStringUtils.insert(mContext, savePath, "type_text_to_audio");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player of the last play, if any, so its native resources do not outlive the
        // activity.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
