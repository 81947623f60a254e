/*
 * Shows one category of sound effects as a vertical list, lets the user play, download or manage
 * each item, and records downloads in a local database. The category key from newInstance picks a
 * bundled JSON file; showList parses it on an IO thread and marks each entry with a local save
 * path when a stored download record points to a file that still exists. Row taps go to
 * startPlayer, which queues the whole list in MusicPlayerManager and then opens
 * MusicPlayerActivity. The download button goes through a storage permission request to the
 * presenter, and downMusicSuccess then saves the result through setDownload.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.music.player.lib.bean.AudioInfo;
import com.music.player.lib.manager.MusicPlayerManager;
import com.music.player.lib.ui.activity.MusicPlayerActivity;
import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.dao.MusicDownDao;
import com.alvenex.audio.databinding.FraListAudioBinding;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.entitys.MusicDownEntity;
import com.alvenex.audio.ui.adapter.MusicDownloadTwoAdapder;
import com.alvenex.audio.ui.mime.audioList.AudioListContract;
import com.alvenex.audio.ui.mime.audioList.AudioListPresenter;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.MediaUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.widget.dialog.DownloadMoreDialog;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SoundEffectTwoFragment extends BaseFragment<FraListAudioBinding, AudioListContract.Presenter> implements BaseAdapterOnClick, AudioListContract.View {

    /**
     * Backing list shared by showList, setDownload, the dialog callback and startPlayer; adapter
     * positions index into it.
     */
    private List<MusicDbEntity> list;
    private MusicDownloadTwoAdapder adapter;
    /**
     * Download-record table, queried by audio URL in showList and written in setDownload.
     */
    private MusicDownDao dao;
    /**
     * Category key, "1", "2" or "3" when created by ThreeMainFragment, read from the arguments in
     * onSetLayoutId.
     */
    private String key;

    /**
     * The key travels in the arguments bundle under "key", so the fragment must be created here
     * for onSetLayoutId to find it.
     */
    public static SoundEffectTwoFragment newInstance(String key) {
        SoundEffectTwoFragment fragment = new SoundEffectTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // Read here rather than in initView because this runs first, and showList depends on key
        // being set.
        key = getArguments().getString("key");
        return R.layout.fra_list_audio;
    }

    @Override
    public void initView() {
        // The presenter must exist before any row can be clicked, since baseOnClick calls
        // presenter.downMusic.
        createPresenter(new AudioListPresenter(this));
        dao = DatabaseManager.getInstance(mContext).getMusicDownDao();
        list = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));
        adapter = new MusicDownloadTwoAdapder(mContext, list, R.layout.item_down, this);
        binding.recycler.setAdapter(adapter);

        // Runs last because the asynchronous result writes to list and adapter, which are created
        // above.
        showList();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MusicDbEntity>() {
            @Override
            public void onItemClick(View view, int position, MusicDbEntity item) {
                startPlayer(position,item);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void baseOnClick(View v, int position, Object item) {
        switch (v.getId()) {
            case R.id.iv_more:
                showMoreDialog(position,(MusicDbEntity)item);
                break;
            case R.id.iv_down:
                // The download starts only if both storage permissions are granted; a refusal does
                // nothing.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean authorization) {
                        if (authorization) {
                            // Passes the row position so the result can be matched back to its
                            // item in downMusicSuccess and setDownload.
                            presenter.downMusic(mContext,((MusicDbEntity)item).getAudio_url(),((MusicDbEntity)item).getChaper(),position);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }


    /**
     * Records a finished download: stores URL, path, name and time in the database and sets the
     * path on the in-memory item so the row shows it as downloaded. position must still point at
     * the same item in list.
     */
    public void setDownload(String path,int position) {
        MusicDownEntity downEntity = new MusicDownEntity();
        downEntity.setDownUrl(list.get(position).getAudio_url());
        downEntity.setSavePath(path);
        downEntity.setName(list.get(position).getChaper());
        downEntity.setTime(list.get(position).getTime());
        dao.insert(downEntity);
        list.get(position).setSavePath(path);
        adapter.notifyDataSetChanged();
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<MusicDbEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MusicDbEntity>> emitter) throws Exception {
                List<MusicDbEntity> effects = new ArrayList<>();
                Gson gson = new Gson();

                // Only "1", "2" and "3" load data. Any other key leaves effects empty, so the
                // warning text is shown.
                if (key.equals("1")) {
                    effects.addAll(gson.fromJson(VTBStringUtils.getJson("yingshi_yixiao_data.json", mContext), new TypeToken<List<MusicDbEntity>>() {
                    }.getType()));
                } else if (key.equals("2")) {
                    effects.addAll(gson.fromJson(VTBStringUtils.getJson("youxi_yixiao_data.json", mContext), new TypeToken<List<MusicDbEntity>>() {
                    }.getType()));
                } else if (key.equals("3")) {
                    effects.addAll(gson.fromJson(VTBStringUtils.getJson("donghua_yixiao_data.json", mContext), new TypeToken<List<MusicDbEntity>>() {
                    }.getType()));
                }
                // A stored record counts only if its file is still on disk; otherwise savePath
                // becomes "" so the row shows as not downloaded.
                for (int i = 0; i < effects.size(); i++) {
                    MusicDownEntity downEntity = dao.query(effects.get(i).getAudio_url());
                    if (downEntity != null && FileUtils.isPathExist(downEntity.getSavePath())) {
                        effects.get(i).setSavePath(downEntity.getSavePath());
                    } else {
                        effects.get(i).setSavePath("");
                    }
                    // Time is the JSON duration times 1000, so a duration of 3 gives a time of
                    // 3000.
                    effects.get(i).setTime(effects.get(i).getDuration()*1000);
                }
                emitter.onNext(effects);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MusicDbEntity>>() {
            @Override
            public void accept(List<MusicDbEntity> itemLists) throws Exception {
                hideLoadingDialog();
                // Results are appended to list, so calling showList twice would load the entries
                // twice.
                list.addAll(itemLists);
                adapter.addAllAndClear(list);
                if (list.size() == 0) {
                    binding.tvWarn.setVisibility(View.VISIBLE);
                } else {
                    binding.tvWarn.setVisibility(View.INVISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // On a parse or database error the loading dialog still closes and the list stays
                // as it was.
                hideLoadingDialog();
                LogUtil.e("----------------------", throwable.getMessage());
            }
        });
    }

    @Override
    public void downMusicSuccess(String path,int position) {
        // An empty path counts as a failed save and only shows a toast.
        if (StringUtils.isEmpty(path))ToastUtils.showShort(getString(R.string.toast_warn_error_save));
        else setDownload(path,position);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The dialog gets the item's current save path; its callback clears only the in-memory path
     * and refreshes that one row, leaving the database record alone.
     */
    private void showMoreDialog(int position,MusicDbEntity item) {
        DownloadMoreDialog dialog = new DownloadMoreDialog(requireContext(), item.getSavePath(), s -> {
            item.setSavePath("");
            adapter.notifyItemChanged(position);
        });
        dialog.show();
    }

    /**
     * If the tapped item is already the current track, only the player screen opens. Otherwise,
     * with a positive id, the whole list is rebuilt as AudioInfo and played from position; an id
     * of 0 or less does nothing. Example: current id 7 and tapped id 7 opens the screen directly;
     * tapped id 9 restarts playback at the tapped row.
     */
    private void startPlayer(int position,MusicDbEntity item) {
        AudioInfo audioInfo = MediaUtils.getAudioInfo(item);
        long currID = MusicPlayerManager.getInstance().getCurrentPlayerID();
        if (currID > 0 && currID == audioInfo.getAudioId()) {
            startToMusicPlayer(currID);
        } else {
            if (audioInfo.getAudioId() > 0) {
                Observable.create(new ObservableOnSubscribe<List<AudioInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AudioInfo>> emitter) throws Throwable {
                        List<AudioInfo> audios = new ArrayList<>();
                        for (MusicDbEntity musicDbEntity : list) {
                            audios.add(MediaUtils.getAudioInfo(musicDbEntity));
                        }
                        emitter.onNext(audios);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AudioInfo>>() {
                    @Override
                    public void accept(List<AudioInfo> audios) throws Throwable {
                        // Channel 0 is set before startPlayMusic so the new queue is played on
                        // that channel.
                        MusicPlayerManager.getInstance().setPlayingChannel(0);
                        MusicPlayerManager.getInstance().startPlayMusic(audios, position);
                        // The player screen opens 200 ms after playback starts, with the tapped
                        // item's id.
                        requireActivity().getWindow().getDecorView().postDelayed(() -> {
                            startToMusicPlayer(audioInfo.getAudioId());
                        }, 200L);
                    }
                });
            }
        }
    }

    protected void startToMusicPlayer(long audioID) {
        Intent intent = new Intent(mContext, MusicPlayerActivity.class);
        intent.putExtra("KEY_MUSIC_ID", audioID);
        // NEW_TASK is added because the intent is built from mContext rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
