package com.dallario.audioedit.ui.mime.main;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.alvenex.audio.common.RemoteHost;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.dao.MusicDbDao;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.ui.adapter.ButtonClickListener;
import com.alvenex.audio.widget.dialog.AlbumMusicDialog;
import com.alvenex.audio.widget.dialog.WallpaperDialog;
import com.alvenex.audio.databinding.ActivityWallpaperMusicBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.alvenex.audio.R;

import java.util.ArrayList;

/**
 * Screen that plays an album track over a chosen wallpaper. One MediaPlayer is reused for all
 * tracks and released in onDestroy.
 */
public class WallpaperMusicActivity extends BaseActivity<ActivityWallpaperMusicBinding, BasePresenter> implements MediaPlayer.OnPreparedListener {

    private MediaPlayer mediaPlayer;
    private String playingUrl;
    // -1: no track has been prepared yet
    private int oldPosition = -1;
    // true once the current track is prepared; until then the player can neither start nor pause
    private boolean prepared;
    private int wallpaperId;
    ArrayList<MusicDbEntity> albumTracks;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        MusicDbDao dao = DatabaseManager.getInstance(getApplicationContext()).getMusicDbDao();
        String[] tagArray = {"助你入眠白噪音系列丨雷雨音效全集", "强效催眠一听入睡|睡前催眠一听就困|快速入睡"};
        albumTracks = new ArrayList<>();
        // Albums from both tags are joined into one list, in tag order; a tag with no matches adds
        // nothing.
        for (int i = 0; i < 2; i++) {
            String tagName = tagArray[i];
            if (tagName != null && tagName.length() > 0) {
                albumTracks.addAll(dao.queryType(tagName));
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
                AlbumMusicDialog musicDialog = new AlbumMusicDialog(this, playingUrl, albumTracks, new ButtonClickListener<MusicDbEntity>() {
                    @Override
                    public void onButtonClick(View view, int position, MusicDbEntity data) {
                        // Tapping the same row again, once its track is prepared, toggles pause and
                        // play without preparing the track again. An empty playingUrl tells the
                        // dialog that nothing is playing.
                        if (position==oldPosition && prepared){
                            if (mediaPlayer.isPlaying()){
                                mediaPlayer.pause();
                                playingUrl = "";
                            }else{
                                mediaPlayer.start();
                                playingUrl = data.getMp3_url();
                            }
                        }else{
                            // A different row, or the same row before its track is prepared, resets
                            // the player and prepares it asynchronously; playback starts in onPrepared.
                            playingUrl = data.getMp3_url();
                            prepareMusic(data.getMp3_url());
                        }
                        oldPosition = position;
                    }
                });
                musicDialog.show();
                break;
            case R.id.tv_wallpaper:
                WallpaperDialog dialog = new WallpaperDialog(WallpaperMusicActivity.this, wallpaperId, new WallpaperDialog.WallpaperListener() {
                    @Override
                    public void onWallpaper(int wallpaper) {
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
        prepared = true;
        mp.start();
    }

    private void prepareMusic(String url){
        prepared = false;
        try {
            // reset() is required before setDataSource on a player that was already used; a
            // failure is logged, playback does not start and nothing counts as playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(RemoteHost.url(this, url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            playingUrl = "";
        }
    }

    public void releaseMediaPlay() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        mediaPlayer.release();
    }
}
