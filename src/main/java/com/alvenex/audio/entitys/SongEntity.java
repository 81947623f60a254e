package com.alvenex.audio.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One song of the bundled lyrics catalogue. content is a JSON array of {"content": "line"}
 * objects; the id is the one of the bundled database.
 */
@Entity
public class SongEntity {
    /**
     * This key is not generated. It comes from the bundled data, so each row must bring its own
     * unique id.
     */
    @PrimaryKey
    private int id;
    /**
     * content must be parsed as a JSON array before its lines can be listed.
     */
    private String title, kind, content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
