// Stand-in for EasyPhotos' com.huantansheng.easyphotos.models.album.entity.Photo (library not served):
// one picked MediaStore item.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name, path, type;
    public Uri uri;
    /** bytes */
    public long size;
    /** milliseconds (videos) */
    public long duration;

    public Photo(String name, Uri uri, String path, long size, String type, long duration) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.type = type;
        this.duration = duration;
    }
}
