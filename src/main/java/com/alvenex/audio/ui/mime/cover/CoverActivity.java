/*
 * Edits the cover and metadata of one audio file and re-encodes it with ffmpeg. initView takes the
 * path from the intent, finds the file's MediaStore id by scanning for an equal DATA path, builds
 * the pager holding BasicFragment and starts the player. BasicFragment reads the path and id back
 * through getAudioPath and getId. On save, a chosen cover is required, then startConversion builds
 * an ffmpeg command from the fragment's selections and runs it on an io thread. If it succeeds,
 * updateMediaStore on the main thread points the original row at the new file and attaches the new
 * art before the screen closes.
 */
package com.alvenex.audio.ui.mime.cover;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityCoverBinding;
import com.alvenex.audio.ui.mime.main.presenter.AudioPlayerPresenter;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲性音质音量
 */
public class CoverActivity extends WrapperBaseActivity<ActivityCoverBinding, BasePresenter> {

    /**
     * Created on the first initTabs call and then reused.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so that a rebuild can detach the previous mediator.
     */
    private TabLayoutMediator mMediator;
    /**
     * Replaced on each initTabs call; every save input is read from this instance.
     */
    private BasicFragment basicFragment;
    private QualityFragment qualityFragment;
    private AudioPlayerPresenter playerPresenter;
    /**
     * Built in initView with a null argument; only executeSync is used here.
     */
    private FFmpegHandler ffmpegHandler=null;
    /**
     * audioPath comes from the "path" extra. audioId is the matched MediaStore _ID as text and
     * stays null if no row matched.
     */
    private String audioPath,audioId;
    /**
     * Held so that onDestroy can dispose a conversion still in flight.
     */
    private Disposable conversion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cover);
    }

    @Override
    public void initView() {
        ffmpegHandler=new FFmpegHandler(null);
        initToolBar("封面音质");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        // The "path" extra must be present, because audioPath.equals in the loop below would throw
        // on null.
        audioPath=getIntent().getStringExtra("path");
        String duration=getIntent().getStringExtra("duration");
        // Scans every external audio row, because the intent carries only a path.
        Cursor cursor = mContext.getContentResolver().
                query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE_KEY);
        while (cursor.moveToNext()) {
            @SuppressLint("Range") String songPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
            // songPath can be null for some rows, so the comparison starts from the intent path.
            if(audioPath.equals(songPath)){
                // Stored as text because BasicFragment concatenates it into its query.
                audioId=cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID))+"";
                break;
            }
        }
        cursor.close();

        binding.tvName.setText(new File(audioPath).getName());
        // audioPath and audioId are set before the fragment is created, because its initView reads
        // both from this activity.
        initTabs();
        playerPresenter=new AudioPlayerPresenter(this,binding.layoutPlayer);
        playerPresenter.setData(audioPath,duration);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Both save controls share the same handling.
        switch (v.getId()){
            case R.id.btn_save:
            case R.id.tv_save:
            // Saving requires a chosen cover image, since updateMediaStore only rewrites the metadata
            // when an image path is set.
            if(StringUtils.isEmpty(basicFragment.getImgPath())){
                ToastUtils.showShort("请先选择封面");
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存",
                    new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Converts the original file at audioPath, not any earlier output.
                            startConversion(audioPath);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
            break;
            default:break;
        }
    }
    /**
     * Safe to call again: the adapter and listener are created once, while the fragments and
     * mediator are rebuilt. The old mediator is detached first so the tab layout is not bound
     * twice. Only basicFragment is added, so mTitle needs just one entry; qualityFragment is
     * created but not shown.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps neighbouring pages alive so their views and selections survive paging.
            binding.viewpager.setOffscreenPageLimit(3);
            // The listener is added only with the adapter, so repeated initTabs calls do not stack
            // listeners.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Every tab's custom view is the TextView set in onConfigureTab, so the cast
                    // holds.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.base_text_color, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGreyA0A, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    //Tab已经又选中一次，我这里没做任何处理
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Removes fragments from an earlier call before the new instance is added.
        v2Adapter.clearAllFragment();
        //Tab的标题，这里写死了
        final List<String> mTitle = new ArrayList<>();
        mTitle.add("基本信息");
        basicFragment = BasicFragment.newInstance();
        qualityFragment = QualityFragment.newInstance();

        v2Adapter.addFragment(basicFragment);
        if (mMediator != null) {
            mMediator.detach();
        }
        // Each tab gets a TextView titled from mTitle by position, so mTitle needs an entry for
        // every page.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                // Every tab starts grey; the selection listener recolours it afterwards.
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        // Attaching creates the tabs; notifyDataSetChanged then makes the pager show the new
        // fragment.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    public String getAudioPath(){
        return audioPath;
    }
    /**
     * Null if no MediaStore row had the same path.
     */
    public String getId(){
        return audioId;
    }

    private void startConversion(String inputPath){
        // The dialog is hidden in accept, whatever the outcome.
        showLoadingDialog();
        // Exactly one string is emitted: the output path on success, or "" on any failure.
        conversion = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String savePath= FileUtils.getSavePath(mContext);

                    // The selections are read on the io thread at the moment of conversion.
                    String formatL=basicFragment.getFormat();
                    String rate=basicFragment.getRate();//采集率
                    String bit=basicFragment.getBit();
                    // The output is named by VTBTimeUtils' timestamp with the chosen extension, in
                    // the save directory.
                    String outPath=savePath+File.separator+ VTBTimeUtils.currentDateParserLong()+"."+formatL;
                    String fmt="";
                    // For wav the output is also downmixed to mono with -ac 1.
                    if(formatL.equals("wav")){
                        fmt= "ffmpeg -i %s -ac 1 -ar "+rate+" -b:a "+bit+"k -f wav %s";
                    }else if(formatL.equals("mp3")){
                        // For example, rate "44100" and bit "128" give "ffmpeg -i %s -f mp3
                        // -acodec libmp3lame -ar 44100 -b:a 128k %s".
                        fmt= "ffmpeg -i %s -f mp3 -acodec libmp3lame -ar "+rate+" -b:a "+bit+"k %s";
                    }else if(formatL.equals("aac")){
                        // -y lets ffmpeg overwrite an existing file at outPath.
                        fmt= "ffmpeg -i %s -acodec aac -strict experimental -ar "+rate+" -b:a "+bit+"k -y %s";
                    }else if(formatL.equals("m4a")) {
                        fmt= "ffmpeg -i %s -ar "+rate+" -b:a "+bit+"k %s";
                    }else if(formatL.equals("flac")) {
                        fmt="ffmpeg -i %s -acodec flac -compression_level 12 -ar "+rate+" -b:a "+bit+"k %s";
                    }
                    // Any extension other than the five above has no command and reports a
                    // failure.
                    if(StringUtils.isEmpty(fmt)){
                        emitter.onNext("");
                        return;
                    }
                    // The template and both paths go to getFFmpegCmd to build the argument array.
                    String[] cmd=VTBStringUtils.getFFmpegCmd(fmt,inputPath,outPath);
                    // This call is synchronous, so the path is emitted only after ffmpeg returns,
                    // and only when it ended with code 0; a failure emits "".
                    int[] code = {-1};
                    ffmpegHandler.executeSync(cmd ,new OnHandleListener(){

                        @Override
                        public void onBegin() {

                        }
                        @Override
                        public void onProgress(int current, int duration) {
                            LogUtil.e("--------------------",current+"onProgress"+duration);

                        }
                        @Override
                        public void onMsg(String m) {

                        }

                        @Override
                        public void onEnd(int result, String m) {
                            // The one-element array lets this anonymous class record the result.
                            // If onEnd never runs, -1 remains and "" is emitted.
                            code[0] = result;
                        }
                    });
                    emitter.onNext(code[0] == 0 ? outPath : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions, such as from reading the fragment, end in the same failure
                    // emission.
                    emitter.onNext("");
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        if(!StringUtils.isEmpty(s)){
                            LogUtil.e("------------------",s);
                            // The MediaStore row is rewritten before the new file is recorded and
                            // the screen closes.
                            updateMediaStore(s);
                            // The output path is passed to VTBStringUtils.insert together with the
                            // tag "type_cover".
                            VTBStringUtils.insert(mContext,s,"type_cover");
                            ToastUtils.showShort(getString(R.string.toast_warn_success_save)+",存储路径"+s);
                            finish();
                        }else{
                            // On failure the screen stays open so the user can change the
                            // selections and try again.
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04),"文件转换"));
                        }
                    }
                });
    }
    private void updateMediaStore(String convertedPath){
        // Collects the columns written to the original audio row.
        ContentValues values = new ContentValues();

        String imgPath=basicFragment.getImgPath();
        // -1 when BasicFragment read no row.
        int albumId=basicFragment.getAlbumId();//可能操作音频的时候没有进行改变，就保留之前的音频id，需要先清除专辑封面，在进行插入
        if(!StringUtils.isEmpty(imgPath)) {
            Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
            try {
                // Removes the old art for the fragment's album id; errors are logged and the save
                // continues.
                int deletedRows = getContentResolver().delete(ContentUris.withAppendedId(sArtworkUri, albumId), null, null);
                LogUtil.e("------------------","deleted"+deletedRows);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same timestamp id goes into the new art row and the audio row, linking the two.
            long newAlbumId = VTBTimeUtils.currentDateParserLong();
            ContentValues artworkValues = new ContentValues();
            artworkValues.put("album_id", newAlbumId);
            // The art row points at the picked image file.
            artworkValues.put("_data", imgPath);
            Uri newUri = getContentResolver().insert(sArtworkUri, artworkValues);
            // An insert failure is only logged; the audio row still receives newAlbumId.
            if (newUri == null) {
                LogUtil.e("------------------","存储封面失败");
            }

            values.put(MediaStore.Audio.Media.TITLE, basicFragment.getEtTitle());
            // The "无" placeholder leaves the existing artist unchanged.
            if(!"无".equals(basicFragment.getEtSinger()))
                values.put(MediaStore.Audio.Media.ARTIST, basicFragment.getEtSinger());
            values.put(MediaStore.Audio.Media.ALBUM, basicFragment.getEtAlbum());
            if (!"无".equals(basicFragment.getEtTime()))
                values.put(MediaStore.Audio.Media.YEAR, basicFragment.getEtTime());
            values.put(MediaStore.Audio.Media.ALBUM_ID, newAlbumId);
        }
        // DATA is always rewritten, even without a new cover, so the original row now describes
        // the converted file.
        values.put(MediaStore.Audio.Media.DATA, convertedPath);
        // A null audioId becomes the text "null", which matches no _id, so no rows are updated.
        int updatedRows = getContentResolver().update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values, "_id=?", new String[]{String.valueOf(audioId)});
        LogUtil.e("------------------","刷新数据库返回"+updatedRows);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the player and the conversion are released right after.
        super.onDestroy();
        // Releases the player's subscriptions and drops a conversion still running, so its result
        // no longer reaches this screen; the null checks cover an activity destroyed before
        // initView ran or before any save.
        if(playerPresenter!=null)
            playerPresenter.unsubscribe();
        if(conversion!=null)
            conversion.dispose();
    }
}
