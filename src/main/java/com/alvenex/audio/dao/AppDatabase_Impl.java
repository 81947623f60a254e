/*
 * Supplies Room with the open helper, the invalidation tracker and the four DAOs of AppDatabase.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create or drop the tables in
 * CREATE and TABLES, and pass each event on to the callbacks registered on the builder. onOpen
 * also keeps the database and starts change tracking. TABLES is shared by dropping, clearing and
 * the tracker, so a new table has to go into TABLES and CREATE together. Each DAO getter builds
 * its object once per database, using double-checked locking on a volatile field.
 */
package com.alvenex.audio.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * AppDatabase in the form Room generates: the table schema, the open helper and the DAOs, each
 * built once on first use. Columns follow the entities and the SQL of the *Dao_Impl classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Changing a table means a new version and a new hash; the builder's destructive fallback then
  // recreates the tables.
  private static final String IDENTITY_HASH = "alvenex-audio-schema-1";

  // dropAllTables, clearAllTables and the invalidation tracker act on these names, so each one
  // must match a table created in CREATE.
  private static final String[] TABLES = {"SongEntity", "MusicDbEntity", "MusicDownEntity", "RecordEntity"};

  // IF NOT EXISTS keeps createAllTables from failing on a table that is already there. The
  // AUTOINCREMENT _id columns let SQLite assign the key when a row is inserted with a NULL _id,
  // while SongEntity is keyed on its own id column, which every row must supply.
  private static final String[] CREATE = {
      "CREATE TABLE IF NOT EXISTS `SongEntity` (`id` INTEGER NOT NULL, `title` TEXT, `kind` TEXT, `content` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `MusicDbEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `title` TEXT, `play_times` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `chaper` TEXT, `large_img` TEXT, `small_img` TEXT, `audio_url` TEXT, `mp3_url` TEXT, `intro` TEXT, `classes` TEXT)",
      "CREATE TABLE IF NOT EXISTS `MusicDownEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `downUrl` TEXT, `savePath` TEXT, `name` TEXT, `classes` TEXT, `time` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `RecordEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `duration` TEXT, `type` TEXT, `function` TEXT, `createTime` INTEGER NOT NULL)"};

  // Null until the first getSongDao call; volatile, so a thread that sees it non-null also sees
  // the finished DAO. The other three DAO fields work the same way.
  private volatile SongDao _songDao;

  private volatile MusicDbDao _musicDbDao;

  private volatile MusicDownDao _musicDownDao;

  private volatile RecordDao _recordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives the schema version. RoomOpenHelper checks this version and IDENTITY_HASH
    // against what the file stores, and the same hash is also passed as the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String _sql : CREATE) {
          _db.execSQL(_sql);
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          // Drops each table by its name in TABLES, then tells every builder callback that the
          // data was lost.
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database for RoomDatabase and sets up the tracking the invalidation
        // tracker uses to notice writes to the tables in TABLES.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's standard step before a migration; none of these tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the builder, where DatabaseManager passes DB_NAME. The helper
    // factory opens that file and calls the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no views and no shadow tables, so each tracked name is
    // a real table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Empties every table but keeps it. All the deletes share one transaction, so a failure part
    // way through leaves every table as it was.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public SongDao getSongDao() {
    // The unlocked test skips the lock once the DAO exists; the second test inside the lock stops
    // two threads from each building one.
    if (_songDao == null) {
      synchronized(this) {
        if (_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
      }
    }
    return _songDao;
  }

  @Override
  public MusicDbDao getMusicDbDao() {
    if (_musicDbDao == null) {
      synchronized(this) {
        if (_musicDbDao == null) {
          _musicDbDao = new MusicDbDao_Impl(this);
        }
      }
    }
    return _musicDbDao;
  }

  @Override
  public MusicDownDao getMusicDownDao() {
    if (_musicDownDao == null) {
      synchronized(this) {
        if (_musicDownDao == null) {
          _musicDownDao = new MusicDownDao_Impl(this);
        }
      }
    }
    return _musicDownDao;
  }

  @Override
  public RecordDao getRecordDao() {
    if (_recordDao == null) {
      synchronized(this) {
        if (_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
      }
    }
    return _recordDao;
  }
}
