/*
 * Lists saved recordings from the local database for one key, hides records whose file no longer
 * exists, and lets the user play, rename or delete them. The key from newInstance picks the query:
 * "type_audio" queries by type, and any other key queries by function. showList runs off the main
 * thread and serves the first load, pull-to-refresh and refresh(). Inside AudioListActivity a row
 * tap hands its path to the activity; elsewhere it opens AudioShowActivity. The more button stores
 * the row in currentPosition and currentEntity, which the AudioMoreDialog callbacks onRename and
 * onDelete then act on.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.dao.RecordDao;
import com.alvenex.audio.databinding.FraListAudioRecordBinding;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.ui.adapter.AudioListTwoAdapder;
import com.alvenex.audio.ui.adapter.ButtonClickListener;
import com.alvenex.audio.ui.mime.banzou.AudioShowActivity;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.widget.dialog.AudioEditDialog;
import com.alvenex.audio.widget.dialog.AudioMoreDialog;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecorderListFragment extends BaseFragment<FraListAudioRecordBinding, BasePresenter> implements AudioMoreDialog.AudioFileListener{

    private List<RecordEntity> list;
    private AudioListTwoAdapder adapter;

    private String key;
    /**
     * Row index of the last more-button tap, -1 until one happens; it is paired with
     * currentEntity.
     */
    private int currentPosition = -1;

    private RecordDao dao;
    private RecordEntity currentEntity;

    /**
     * The key travels in the arguments bundle, which Android restores when the fragment is
     * recreated.
     */
    public static RecorderListFragment newInstance(String key) {
        RecorderListFragment fragment = new RecorderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        // getArguments() is null for a fragment not made through newInstance, so this line needs
        // that factory.
        Bundle bundle = getArguments();
        key = bundle.getString("key");
        return R.layout.fra_list_audio_record;
    }

    @Override
    public void initView() {
        int type = 0;
        if(getActivity() instanceof MainActivity){
            type = 1;
        }
        dao = DatabaseManager.getInstance(mContext).getRecordDao();
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));
        adapter = new AudioListTwoAdapder(mContext, list, R.layout.item_audio2, type);
        binding.recycler.setAdapter(adapter);

        initRefreshView();
        // The loading dialog is shown only for the first load; later refreshes show the refresh
        // spinner instead.
        showLoadingDialog();
        showList();
    }

    private void initRefreshView(){
        // Load-more is off, so pull-to-refresh is the only gesture, and each refresh reloads the
        // whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showList();
            }
        });
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<RecordEntity>() {
            @Override
            public void onItemClick(View view, int position, RecordEntity entity) {
                // Inside AudioListActivity the tap only selects the file for the host; elsewhere
                // it opens AudioShowActivity.
                if(getActivity() instanceof AudioListActivity){
                    ((AudioListActivity)mContext).setPath(entity.getPath(), true);
                }else {
                    AudioShowActivity.start(requireContext(), entity.getPath(), true);
                }
                adapter.setSe(position);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setButtonClickListener(new ButtonClickListener<RecordEntity>() {
            @Override
            public void onButtonClick(View view, int position, RecordEntity entity) {
                // The select button never opens AudioShowActivity; outside AudioListActivity it
                // only moves the selection mark.
                if(view.getId() == R.id.iv_se) {
                    if(getActivity() instanceof AudioListActivity){
                        ((AudioListActivity)mContext).setPath(entity.getPath(), true);
                    }
                    adapter.setSe(position);
                    adapter.notifyDataSetChanged();
                }else if(view.getId() == R.id.iv_more) {
                    // Position and entity are saved before the dialog opens, because its callbacks
                    // carry only paths.
                    currentPosition = position;
                    showMoreDialog(entity.getPath(), entity);
                }else if(view.getId() == R.id.iv_edit) {
                    showEditDialog(entity.getPath(), entity);
                }else if (view.getId() == R.id.iv_image) {
                    AudioShowActivity.start(requireContext(), entity.getPath(), true);
                }
            }
        });
    }

    /**
     * Public reload hook for the host; the log line includes the key to tell instances apart.
     */
    public void refresh() {
        Log.d(getClass().getSimpleName(), "refresh: " + key);
        showList();
    }

    //更多操作
    private void showMoreDialog(String path, RecordEntity entity) {
        currentEntity = entity;
        new AudioMoreDialog(requireContext(), path, this).show();
    }

    private void showEditDialog(String path, RecordEntity entity) {
        new AudioEditDialog(requireContext(), path).show();
    }

    @Override
    public void onRename(String oldPath, String newPath) {
        // The record is changed in place, with its name taken from the last path segment (for
        // example, /a/b/new.m4a gives new.m4a). It is then written through dao.insert, and the row
        // at currentPosition is redrawn.
        currentEntity.setPath(newPath);
        currentEntity.setName(new File(newPath).getName());
        dao.insert(currentEntity);
        VTBStringUtils.updateGallery(requireContext(), newPath);//通知相册
        adapter.updateItem(currentPosition, currentEntity);
    }

    @Override
    public void onDelete(String audioPath) {
        // Removes the database record and the adapter row at currentPosition, both captured at the
        // more-button tap.
        dao.delete(currentEntity);
        adapter.deleteItem(currentPosition);
    }

    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<RecordEntity>> emitter) throws Exception {
                        List<RecordEntity> data;
                        // TextUtils.equals also accepts a null key, which then goes to
                        // queryFunction.
                        if(TextUtils.equals("type_audio", key)){
                            data = dao.queryType(key);
                        }else {
                            data = dao.queryFunction(key);
                        }
                        List<RecordEntity>  list = new ArrayList<>();
                        // Records whose file is missing stay in the database; they are only left
                        // out of this list.
                        for (int i = 0; i < data.size(); i++) {
                             if(FileUtils.isPathExist(data.get(i).getPath())){
                                 list.add(data.get(i));
                             }
                        }

                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordEntity>>() {
                    @Override
                    public void accept(List<RecordEntity> data) throws Exception {
                        hideLoadingDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // The field is cleared first, so each reload replaces the list rather than
                        // appending to it.
                        list.clear();
                        list.addAll(data);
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
                        // On error the loading dialog and the refresh spinner are closed and the
                        // failure is shown; the list stays as it was.
                        hideLoadingDialog();
                        binding.refreshLayout.finishRefresh();
                        // The error text is the toast_warn_error_04 template filled with a fixed
                        // action word.
                        ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "加载"));
                    }
                });

    }
}
