// Stand-in for EasyPhotos' com.huantansheng.easyphotos.builder.AlbumBuilder (library not served): collects
// the picker settings and opens EasyPhotosActivity, which answers through the SelectCallback.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    public static ImageEngine engine;
    public static SelectCallback callback;
    private int count = 1, videoMinSecond;
    private boolean video, onlyVideo;

    public AlbumBuilder(Activity activity, ImageEngine engine) {
        this.activity = activity;
        AlbumBuilder.engine = engine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * The authority is dropped in this stub, while EasyPhotos uses it for the FileProvider that
     * holds camera shots, which this album never takes.
     */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        video = onlyVideo = true;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int seconds) {
        videoMinSecond = seconds;
        return this;
    }

    public void start(SelectCallback callback) {
        AlbumBuilder.callback = callback;
        activity.startActivity(new Intent(activity, EasyPhotosActivity.class)
                .putExtra("count", count).putExtra("video", video).putExtra("onlyVideo", onlyVideo)
                .putExtra("videoMinSecond", videoMinSecond));
    }
}
