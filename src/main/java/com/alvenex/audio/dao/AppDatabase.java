package com.alvenex.audio.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.entitys.MusicDownEntity;
import com.alvenex.audio.entitys.RecordEntity;
import com.alvenex.audio.entitys.SongEntity;

/**
 * The app's Room database. Its implementation, AppDatabase_Impl, is written by hand in the form
 * Room generates, because the build runs no annotation processor.
 */
@Database(entities = {SongEntity.class, MusicDbEntity.class, MusicDownEntity.class, RecordEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Keep these getters and the entity list in step with AppDatabase_Impl, which keeps its own
    // table names, CREATE statements and DAO fields.
    public abstract SongDao getSongDao();

    public abstract MusicDbDao getMusicDbDao();

    public abstract MusicDownDao getMusicDownDao();

    public abstract RecordDao getRecordDao();
}
