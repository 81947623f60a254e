/*
 * Home tab, with a three-column grid of song kinds and a vertical list of recommended songs, both
 * filled by SongPresenter through the SongContract.View callbacks. initView creates the presenter,
 * builds both adapters with no data, and then asks for the menu and the recommendations.
 * getMenuSuccess and getRecommendSongSuccess hand the results to the adapters. Tapping a kind
 * opens SongActivity with that kind. Tapping a song opens SongLrcActivity with its id. The search
 * field opens SearchSongActivity. Callbacks this screen has no use for are left empty.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.FraMainOneBinding;
import com.alvenex.audio.entitys.SongEntity;
import com.alvenex.audio.ui.adapter.KindAdapder;
import com.alvenex.audio.ui.adapter.SongAdapder;
import com.alvenex.audio.ui.mime.audioList.SongContract;
import com.alvenex.audio.ui.mime.audioList.SongPresenter;
import com.alvenex.audio.ui.mime.song.SearchSongActivity;
import com.alvenex.audio.ui.mime.song.SongActivity;
import com.alvenex.audio.ui.mime.song.SongLrcActivity;
import com.alvenex.audio.utils.DbUtils;
import com.alvenex.audio.widget.view.GridSpacesItemDecoration;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;
import java.util.Map;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, SongContract.Presenter> implements SongContract.View, BaseAdapterOnClick {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private KindAdapder kindAdapder;
    private SongAdapder songAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // The presenter has to exist before the two requests at the end of this method use it.
        createPresenter(new SongPresenter(this));
        binding.rvKind.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Three columns to match the grid, with 10dp spacing converted to pixels for the current
        // screen density.
        binding.rvKind.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        // Starts with null data, so the grid stays empty until getMenuSuccess delivers the kinds.
        kindAdapder = new KindAdapder(mContext, null, R.layout.item_kind);
        binding.rvKind.setAdapter(kindAdapder);

        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(requireContext()));
        // One column with 14dp spacing, so the same decoration spaces a plain vertical list.
        binding.rvRecommend.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));
        songAdapter = new SongAdapder(mContext, null, R.layout.item_song, this);
        binding.rvRecommend.setAdapter(songAdapter);

        presenter.getMenu(requireContext());
        // Passes 15 to the presenter together with the context; the result arrives in
        // getRecommendSongSuccess.
        presenter.getRecommendSong(requireContext(),15);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapters built in initView, so this relies on initView having run first.
        kindAdapder.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View itemView, int position, String data) {
                Intent intent = new Intent(requireContext(), SongActivity.class);
                // The kind string sent under "kind" matches the argument key that SongFragment
                // reads.
                intent.putExtra("kind", data);
                startActivity(intent);
            }
        });
        songAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SongEntity>() {
            @Override
            public void onItemClick(View itemView, int position, SongEntity data) {
                Intent intent = new Intent(mContext, SongLrcActivity.class);
                // Only the song id is passed on, under "songId", so SongLrcActivity gets nothing
                // else from the entity.
                intent.putExtra("songId", data.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
                skipAct(SearchSongActivity.class);
                break;
        }
    }


    private void insert() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DbUtils.copyTable(requireContext());
            }
        }).start();
    }


    @Override
    public void baseOnClick(View v, int position, Object data) {

    }

    @Override
    public void searchSongSuccess(List<SongEntity> list) {

    }

    @Override
    public void getMenuSuccess(List<String> songs) {
        // The menu result goes to the kind grid through addAllAndClear.
        kindAdapder.addAllAndClear(songs);
    }

    @Override
    public void getRecommendSongSuccess(List<SongEntity> songs) {
        // Recommended songs go to the list the same way.
        songAdapter.addAllAndClear(songs);
    }

    @Override
    public void getSongListSuccess(List<SongEntity> list) {

    }

    @Override
    public void getSongListSuccess(Map<String, List<SongEntity>> data) {

    }

    @Override
    public void hideLoading() {
        // Hiding the loading indicator goes to the base class dialog helper.
        hideLoadingDialog();
    }
}
