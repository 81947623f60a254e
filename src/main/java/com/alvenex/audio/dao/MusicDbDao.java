/*
 * Room DAO for MusicDbEntity rows. Writes match rows by the _id key, so REPLACE overwrites only a
 * row with the same _id, and a repeated value in the id column adds a new row.
 */
package com.alvenex.audio.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alvenex.audio.entitys.MusicDbEntity;

import java.util.List;

/**
 * Album and track rows read from the bundled JSON, looked up by album title.
 */
@Dao
public interface MusicDbDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicDbEntity... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MusicDbEntity> list);

    @Delete
    void delete(MusicDbEntity... beans);

    @Delete
    void delete(List<MusicDbEntity> list);

    @Update
    void update(MusicDbEntity... beans);

    @Update
    void update(List<MusicDbEntity> list);

    /**
     * Matches the title column, not a type column. The lowercase table name works because SQLite
     * ignores case in table names.
     */
    @Query("SELECT * FROM musicdbentity WHERE title = :type")
    List<MusicDbEntity> queryType(String type);
}
