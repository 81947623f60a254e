package com.alvenex.audio.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alvenex.audio.entitys.MusicDownEntity;

import java.util.List;

/**
 * Remembers which sound-effect URLs were downloaded and where they were saved.
 */
@Dao
public interface MusicDownDao {
    /**
     * Replacement keys on _id only. downUrl is not unique, so saving the same URL twice without
     * its _id leaves two rows, and query then returns just one of them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicDownEntity... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MusicDownEntity> list);

    @Delete
    void delete(MusicDownEntity... beans);

    @Delete
    void delete(List<MusicDownEntity> list);

    @Update
    void update(MusicDownEntity... beans);

    @Update
    void update(List<MusicDownEntity> list);

    /** Null when the URL was never downloaded. */
    @Query("SELECT * FROM MusicDownEntity WHERE downUrl = :url")
    MusicDownEntity query(String url);
}
