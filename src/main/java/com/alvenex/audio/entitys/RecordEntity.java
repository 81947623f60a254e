package com.alvenex.audio.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One file the app produced ("my works"). type is the broad kind ("type_audio"), function the
 * tool that made it ("type_blend", ...); duration is display text.
 */
@Entity
public class RecordEntity {
    /** Null until stored; inserting an entity read back from the table replaces its row. */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * duration is display text, so sorting on it compares strings, not lengths. type and function
     * hold keys such as "type_audio" and "type_blend".
     */
    private String name, path, duration, type, function;
    /**
     * Because it is a primitive long, createTime is 0 until it is set.
     */
    private long createTime;

    public Long get_id() {
        return _id;
    }

    /**
     * Copying the id of a stored row is what makes a later insert address that row.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
