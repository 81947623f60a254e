/*
 * Shows a list of sound effects built from three bundled JSON files and lets the user play the
 * ones already downloaded. initView sets up the adapter over the shared list field and calls
 * showList. showList parses the files on the io thread, marks each entry's saved path from the
 * download table, and fills the list on the main thread. Tapping a row looks up the download
 * record and checks that its file still exists before passing the path to AudioListActivity. The
 * download icon asks that activity to start a download, and setDownload records a finished one.
 * The hosting context must be an AudioListActivity, since mContext is cast to it.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.dao.MusicDownDao;
import com.alvenex.audio.databinding.FraListAudioBinding;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.entitys.MusicDownEntity;
import com.alvenex.audio.ui.adapter.MusicDownloadAdapder;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseAdapterOnClick so the adapter can report taps on a row's download icon through
 * baseOnClick.
 */
public class SoundEffectFragment extends BaseFragment<FraListAudioBinding, BasePresenter> implements BaseAdapterOnClick {

    private MusicDownloadAdapder adapter;
    /**
     * Rows shown by the adapter. Click positions and setDownload's position index into this list,
     * so it must stay in the adapter's row order.
     */
    private List<MusicDbEntity> list;
    /**
     * Download records, looked up by audio URL in showList, in the row click handler and in
     * setDownload.
     */
    private MusicDownDao dao;

    public static SoundEffectFragment newInstance() {
        return new SoundEffectFragment();
    }

    @Override
    public void initView() {
        // dao must be set before showList, because the background load queries it for every entry.
        dao = DatabaseManager.getInstance(mContext).getMusicDownDao();
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));
        adapter = new MusicDownloadAdapder(mContext, list, R.layout.item_down, this);
        binding.recycler.setAdapter(adapter);

        showList();
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MusicDbEntity>() {
            @Override
            public void onItemClick(View view, int position, MusicDbEntity item) {
                // A null result means this URL has no download record.
                MusicDownEntity result = dao.query(item.getAudio_url());
                if (result == null) {
                    ToastUtils.showShort("请先下载文件");
                } else {
                    // A record can outlive its file, so the file's presence is checked before the
                    // path is handed to the player.
                    if (FileUtils.isPathExist(result.getSavePath())) {
                        ((AudioListActivity) mContext).setPath(result.getSavePath(), true,result.getName());
                        adapter.setSe(position);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("存储文件未找到,请重新下载文件");
                        // The stale record is deleted and the row's path cleared, so the next tap
                        // on this row takes the null branch and shows the download prompt.
                        dao.delete(result);
                        list.get(position).setSavePath("");
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Only the iv_down view starts a download. The object is cast to MusicDbEntity, the type this
     * adapter's rows hold.
     */
    @Override
    public void baseOnClick(View view, int position, Object object) {
        if (view.getId() == R.id.iv_down) {
            MusicDbEntity entity = (MusicDbEntity) object;
            ((AudioListActivity) mContext).downMusic(entity.getAudio_url(), entity.getChaper(), position);
        }
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_audio;
    }

    /**
     * Stores a download record keyed by the row's audio URL, the same key dao.query uses in
     * showList and the click handler. It then sets the row's saved path so the list reflects the
     * download without being reloaded.
     */
    public void setDownload(String savePath, int position) {
        MusicDownEntity entity = new MusicDownEntity();
        entity.setDownUrl(list.get(position).getAudio_url());
        entity.setSavePath(savePath);
        entity.setName(list.get(position).getChaper());
        // The time copied here is the value showList already multiplied by 1000.
        entity.setTime(list.get(position).getTime());
        dao.insert(entity);

        list.get(position).setSavePath(savePath);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<MusicDbEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MusicDbEntity>> observableEmitter) throws Exception {
                        // This local list shadows the field. It is built on the io thread, and the
                        // field changes only in the main-thread consumer.
                        List<MusicDbEntity> list = new ArrayList<>();
                        Gson gson = new Gson();
                        // The three files are joined in the order film, game, animation, which
                        // fixes the row positions. Any failure to read or parse one of them goes
                        // to the error consumer, so nothing is shown.
                        List<MusicDbEntity> filmEffects = gson.fromJson(VTBStringUtils.getJson("yingshi_yixiao_data.json", mContext), new TypeToken<List<MusicDbEntity>>() {
                        }.getType());
                        List<MusicDbEntity> gameEffects = gson.fromJson(VTBStringUtils.getJson("youxi_yixiao_data.json", mContext), new TypeToken<List<MusicDbEntity>>() {
                        }.getType());
                        List<MusicDbEntity> animationEffects = gson.fromJson(VTBStringUtils.getJson("donghua_yixiao_data.json", mContext), new TypeToken<List<MusicDbEntity>>() {
                        }.getType());
                        list.addAll(filmEffects);
                        list.addAll(gameEffects);
                        list.addAll(animationEffects);
                        for (int i = 0; i < list.size(); i++) {  //处理下载状态
                            MusicDownEntity entity = dao.query(list.get(i).getAudio_url());
                            // A row counts as downloaded only if a record exists and its file is
                            // still present; otherwise its path is the empty string.
                            if (entity != null && FileUtils.isPathExist(entity.getSavePath())) {
                                list.get(i).setSavePath(entity.getSavePath());
                            } else {
                                list.get(i).setSavePath("");
                            }
                            // Duration is scaled by 1000, so a duration of 3 gives a time of 3000.
                            list.get(i).setTime(list.get(i).getDuration() * 1000);
                        }
                        observableEmitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicDbEntity>>() {
                    @Override
                    public void accept(List<MusicDbEntity> list) throws Exception {
                        hideLoadingDialog();
                        // showList runs once from initView, so the field starts empty and ends up
                        // holding exactly the loaded entries.
                        SoundEffectFragment.this.list.addAll(list);
                        adapter.addAllAndClear(SoundEffectFragment.this.list);
                        // tvWarn is shown only when the load produced no entries.
                        if (SoundEffectFragment.this.list.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                        // Errors are only logged; the list stays empty and tvWarn keeps its layout
                        // state.
                        LogUtil.e("----------------------", throwable.getMessage());
                    }
                });
    }
}
