package com.dallario.audioedit.ui.mime.main;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.alvenex.audio.common.RemoteHost;
import com.vab.edit.dao.DatabaseManager;
import com.vab.edit.dao.a_2;
import com.vab.edit.entitys.AlbumJson;
import com.vab.edit.ui.adapter.g;
import com.dallario.audioedit.d.a.c_2;
import com.dallario.audioedit.d.a.d;
import com.dallario.audioedit.databinding.ActivityWallpaperMusicBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.wykay.musiccnpka.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that plays an album track over a chosen wallpaper. One MediaPlayer is reused for all
 * tracks and released in onDestroy.
 */
public class WallpaperMusicActivity extends BaseActivity<ActivityWallpaperMusicBinding, b_2> implements MediaPlayer.OnPreparedListener {

    private MediaPlayer mediaPlayer;
    private String playingUrl;
    // -1: no track has been prepared yet
    private int oldPosition = -1;
    private int wallpaperId;
    ArrayList<AlbumJson> albumJsons;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        a_2 dao = DatabaseManager.getInstance(getApplicationContext()).getAlbumDao();
        String[] tagArray = {"助你入眠白噪音系列丨雷雨音效全集", "强效催眠一听入睡|睡前催眠一听就困|快速入睡"};
        albumJsons = new ArrayList<>();
        // Albums from both tags are joined into one list, in tag order; a tag with no matches adds
        // nothing.
        for (int i = 0; i < 2; i++) {
            String tagName = tagArray[i];
            if (tagName != null && tagName.length() > 0) {
                List<AlbumJson> songs = dao.a(tagName);
                albumJsons.addAll(songs);
            }
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        wallpaperId = R.mipmap.aa_mx_1;
        binding.ivWallpaper.setImageResource(R.mipmap.aa_mx_1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tv_music:
                c_2 music = new c_2(this, playingUrl, albumJsons, new g<AlbumJson>() {
                    @Override
                    public void a(View view, int position, AlbumJson data) {
                        // Tapping the same row again toggles pause and play without preparing the
                        // track again. An empty playingUrl tells the dialog that nothing is
                        // playing.
                        if (position==oldPosition){
                            if (mediaPlayer.isPlaying()){
                                mediaPlayer.pause();
                                playingUrl = "";
                            }else{
                                mediaPlayer.start();
                                playingUrl = data.getMp3_url();
                            }
                        }else{
                            // A different row resets the player and prepares it asynchronously;
                            // playback starts in onPrepared.
                            prepareMusic(data.getMp3_url());
                            playingUrl = data.getMp3_url();
                        }
                        oldPosition = position;
                    }
                });
                music.show();
                break;
            case R.id.tv_wallpaper:
                d dialog = new d(WallpaperMusicActivity.this, wallpaperId, new d.e() {
                    @Override
                    public void a(int wallpaper) {
                        wallpaperId = wallpaper;
                        binding.ivWallpaper.setImageResource(wallpaper);
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_music);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlay();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    private void prepareMusic(String url){
        try {
            // reset() is required before setDataSource on a player that was already used; a
            // failure is only logged and playback does not start.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(RemoteHost.url(this, url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseMediaPlay() {
        mediaPlayer.pause();
        mediaPlayer.release();
    }
}
