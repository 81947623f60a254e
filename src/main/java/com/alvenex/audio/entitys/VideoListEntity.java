/*
 * Plain mutable holder for one video row: url and title locate and name the file, duration is text
 * ready to show, and lastModified and size are kept as long counts. Every field starts null or 0
 * until its setter runs.
 */
package com.alvenex.audio.entitys;

/**
 * One video of the device's video list; duration is already formatted for display.
 */
public class VideoListEntity {
    private String url, title, duration;
    private long lastModified, size;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
