/*
 * Implements the photo picker's image engine, so each thumbnail the picker shows is loaded by
 * Glide and centre-cropped to fill its view.
 */
package com.alvenex.audio.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Loads the photo picker's thumbnails with Glide.
 */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).centerCrop().into(imageView);
    }
}
