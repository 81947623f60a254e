package com.alvenex.audio.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one app database and hands out its DAOs. Queries are allowed on the main thread,
 * because several screens read and write records from click handlers.
 */
public class DatabaseManager {
    private static final String DB_NAME = "alvenex_audio.db";
    private static DatabaseManager instance;
    private final Context app;
    private final AppDatabase db;

    private DatabaseManager(Context app) {
        this.app = app;
        // A schema version change drops all stored data rather than migrating it.
        db = Room.databaseBuilder(app, AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * One manager per application object. An app process has one; a test run makes a fresh
     * application (and data folder) per test, and then gets a fresh database too.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity. A different application object closes the old database first, so
        // one manager never leaves an earlier connection open.
        if (instance == null || instance.app != app) {
            if (instance != null) {
                instance.db.close();
            }
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public SongDao getSongDao() {
        return db.getSongDao();
    }

    public MusicDbDao getMusicDbDao() {
        return db.getMusicDbDao();
    }

    public MusicDownDao getMusicDownDao() {
        return db.getMusicDownDao();
    }

    public RecordDao getRecordDao() {
        return db.getRecordDao();
    }
}
