/*
 * Stores download records as MusicDownEntity rows and finds one by its download URL. The
 * constructor builds three adapters once: INSERT OR REPLACE, DELETE by `_id`, and UPDATE by `_id`.
 * Each adapter binds the six fields by position. The insert, delete and update overloads run those
 * adapters over a batch inside one transaction per call. query reads at most one row, with a null
 * result meaning no match. Every method calls assertNotSuspendingTransaction before touching the
 * database.
 */
package com.alvenex.audio.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvenex.audio.entitys.MusicDownEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDownDao_Impl implements MusicDownDao {
  // Shared by all methods and by the three adapters for transactions and queries.
  private final RoomDatabase __db;

  // Replaces, rather than fails on, a row that conflicts on a key or unique constraint.
  private final EntityInsertionAdapter<MusicDownEntity> __insertionAdapterOfMusicDownEntity;

  // Deletes by `_id` only; the other fields of the entity are not compared.
  private final EntityDeletionOrUpdateAdapter<MusicDownEntity> __deletionAdapterOfMusicDownEntity;

  // Overwrites all six columns of the row whose `_id` matches.
  private final EntityDeletionOrUpdateAdapter<MusicDownEntity> __updateAdapterOfMusicDownEntity;

  public MusicDownDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDownEntity = new EntityInsertionAdapter<MusicDownEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind positions below: `_id` is 1 and time is 6.
        return "INSERT OR REPLACE INTO `MusicDownEntity` (`_id`,`downUrl`,`savePath`,`name`,`classes`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getDownUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownUrl());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSavePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getClasses() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClasses());
        }
        // time is bound as a long with no null check. It is read back with getInt, so only values
        // within int range come back unchanged.
        stmt.bindLong(6, value.getTime());
      }
    };
    this.__deletionAdapterOfMusicDownEntity = new EntityDeletionOrUpdateAdapter<MusicDownEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MusicDownEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownEntity value) {
        // A null `_id` binds NULL, and `_id` = NULL matches no row, so nothing is deleted.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfMusicDownEntity = new EntityDeletionOrUpdateAdapter<MusicDownEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, which keeps setTransactionSuccessful from
        // running and rolls back the whole batch.
        return "UPDATE OR ABORT `MusicDownEntity` SET `_id` = ?,`downUrl` = ?,`savePath` = ?,`name` = ?,`classes` = ?,`time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getDownUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownUrl());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSavePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getClasses() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClasses());
        }
        stmt.bindLong(6, value.getTime());
        // Placeholder 7 is the WHERE key and repeats `_id`, so an update never changes which row
        // it targets.
        if (value.get_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_id());
        }
      }
    };
  }

  @Override
  public void insert(final MusicDownEntity... beans) {
    // One transaction covers the whole batch. If any bean fails, endTransaction in the finally
    // block rolls back every bean already written in this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDownEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MusicDownEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDownEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MusicDownEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per bean. The affected-row count returned by handleMultiple is
      // ignored, so unknown `_id` values pass silently.
      __deletionAdapterOfMusicDownEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MusicDownEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicDownEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicDownEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-bean pattern as delete; an `_id` with no matching row changes nothing and raises
      // no error.
      __updateAdapterOfMusicDownEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MusicDownEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicDownEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MusicDownEntity query(final String url) {
    // Matches on downUrl exactly. A null url binds NULL and matches nothing, giving a null result.
    final String _sql = "SELECT * FROM MusicDownEntity WHERE downUrl = ?";
    // Pooled one-argument statement; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final MusicDownEntity _result;
      // Only the first row is used. If several rows share the same downUrl, the query has no ORDER
      // BY, so which row is returned is not fixed. With no rows, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new MusicDownEntity();
        final Long _tmp;
        // isNull is checked first so a NULL `_id` stays null instead of being read as 0 by
        // getLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownUrl);
        }
        _result.setDownUrl(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSavePath)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSavePath);
        }
        _result.setSavePath(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClasses)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClasses);
        }
        _result.setClasses(_tmp_4);
        // time is read with getInt and no null check, so a NULL cell comes back as 0.
        _result.setTime(_cursor.getInt(_cursorIndexOfTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether or not the mapping succeeds.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every column is read with getLong, getInt or getString.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
