/*
 * Lists the songs of one kind, or the results of a search, in a vertical list backed by
 * SongAdapder and fed by SongPresenter. SongTabFragment creates one of these per menu kind. The
 * kind argument is read in onSetLayoutId, and initView uses it to request the list, so the layout
 * lookup must run before initView. With no kind, nothing is requested, and the list fills only
 * when a caller uses searchSong. Tapping a song opens SongLrcActivity with its id.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraListSongBinding;
import com.alvenex.audio.entitys.SongEntity;
import com.alvenex.audio.ui.adapter.SongAdapder;
import com.alvenex.audio.ui.mime.audioList.SongContract;
import com.alvenex.audio.ui.mime.audioList.SongPresenter;
import com.alvenex.audio.ui.mime.song.SongLrcActivity;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;
import java.util.Map;

public class SongFragment extends BaseFragment<FraListSongBinding, SongContract.Presenter> implements BaseAdapterOnClick, SongContract.View {
    public static SongFragment newInstance() {
        return new SongFragment();
    }

    /**
     * Stores the kind under the "kind" key that onSetLayoutId reads back; the no-argument factory
     * leaves kind null.
     */
    public static SongFragment newInstance(String kind) {
        SongFragment fragment = new SongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String kind;
    private SongAdapder adapter;

    @Override
    public int onSetLayoutId() {
        if (getArguments() != null) {
            // Read here because this is the first hook that runs, before initView needs kind.
            kind = getArguments().getString("kind");
        }
        return R.layout.fra_list_song;
    }

    @Override
    public void initView() {
        // The presenter is created here, so searchSong is only usable after initView has run.
        createPresenter(new SongPresenter(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));

        adapter = new SongAdapder(mContext, null, R.layout.item_song, this);
        binding.recycler.setAdapter(adapter);

        // TextUtils.isEmpty is true for both null and "", so a fragment built without a kind never
        // requests a list.
        if (!TextUtils.isEmpty(kind)) {
            presenter.getSongList(requireContext(), kind);
        }
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SongEntity>() {
            @Override
            public void onItemClick(View itemView, int position, SongEntity data) {
                Intent intent = new Intent(mContext, SongLrcActivity.class);
                intent.putExtra("songId", data.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void baseOnClick(View v, int position, Object data) {
        switch (v.getId()) {

        }
    }

    @Override
    public void searchSongSuccess(List<SongEntity> list) {
        adapter.addAllAndClear(list);
        // The warning shows only for an empty search result: for example, zero songs gives an item
        // count of 0, which is VISIBLE, while three songs give GONE. getSongListSuccess does not
        // touch this view.
        binding.tvWarn.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getMenuSuccess(List<String> songs) {

    }

    @Override
    public void getRecommendSongSuccess(List<SongEntity> songs) {

    }

    @Override
    public void getSongListSuccess(List<SongEntity> list) {
        // A kind's song list fills the adapter but leaves tvWarn as it is.
        adapter.addAllAndClear(list);
    }

    @Override
    public void getSongListSuccess(Map<String, List<SongEntity>> data) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Public entry point for a host screen that passes the query to the presenter; results come
     * back in searchSongSuccess.
     */
    public void searchSong(String key) {
        presenter.searchSong(requireContext(), key);
    }

    @Override
    public void onClickCallback(View v) {

    }

}
