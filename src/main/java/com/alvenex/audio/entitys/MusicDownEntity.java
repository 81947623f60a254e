package com.alvenex.audio.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded sound effect: the URL it came from, where it was saved, its name and length.
 */
@Entity
public class MusicDownEntity {
    /** Null until stored; the database then picks the key. */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * All four are plain strings stored as given. Nothing here checks that savePath exists.
     */
    private String downUrl, savePath, name, classes;
    /**
     * Because it is a primitive int, the column is never null; it is 0 until set.
     */
    private int time;

    public Long get_id() {
        return _id;
    }

    /**
     * Leave this null for a new row so the database assigns the key on insert.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
