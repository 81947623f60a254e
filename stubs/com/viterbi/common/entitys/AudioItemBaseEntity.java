// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): an audio file.
package com.viterbi.common.entitys;

import java.io.Serializable;

public class AudioItemBaseEntity implements Serializable {
    private long id;
    private String url;
    private String title;
    private String duration;
    private long lastModified;
    private String type;
    private String artist;
    private long size;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public long getLastModified() { return lastModified; }
    public void setLastModified(long lastModified) { this.lastModified = lastModified; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
}
