/*
 * Converts RecordEntity objects to SQL and back for RecordDao. The constructor builds two adapters
 * once; they hold the insert and delete statements and bind an entity's fields into them. insert
 * and delete wrap each batch in a transaction, so either every entity is written or none is. Both
 * list queries go through queryBy, which binds one argument, maps each row into a new RecordEntity
 * by column name, and returns the rows newest createTime first.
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

import com.alvenex.audio.entitys.RecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for RecordEntity rows, written in the form Room generates (same pattern as
 * MusicDbDao_Impl): each write runs its batch in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  private final EntityDeletionOrUpdateAdapter<RecordEntity> __deletionAdapterOfRecordEntity;

  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 7 follow the column order in the statement below; changing one means
    // changing the other.
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecordEntity` (`_id`,`name`,`path`,`duration`,`type`,`function`,`createTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        // A null _id binds NULL, so SQLite picks the key of a new row.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        bindString(stmt, 2, value.getName());
        bindString(stmt, 3, value.getPath());
        bindString(stmt, 4, value.getDuration());
        bindString(stmt, 5, value.getType());
        bindString(stmt, 6, value.getFunction());
        // createTime is bound without a null check because its column is NOT NULL.
        stmt.bindLong(7, value.getCreateTime());
      }
    };
    // Deletes by _id alone and ignores the other fields, so an entity that carries only its _id is
    // enough.
    this.__deletionAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecordEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        // A null _id binds NULL, and `_id = NULL` is never true in SQL, so a record that was never
        // saved deletes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
  }

  // Used for all five text columns, so a null field is stored as NULL; binding a null string
  // directly would throw.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final RecordEntity... beans) {
    // Room checks that this thread is not inside a suspending transaction before a blocking call
    // opens one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the statement once per entity. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the rows already written in this call.
      __insertionAdapterOfRecordEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecordEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete for each entity in turn, all inside this one
      // transaction.
      __deletionAdapterOfRecordEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordEntity> queryType(final String type) {
    // Example: two records of the same type with createTime 100 and 200 come back with the 200 one
    // first.
    return queryBy("SELECT * FROM RecordEntity WHERE type = ? ORDER BY createTime DESC", type);
  }

  @Override
  public List<RecordEntity> queryFunction(final String function) {
    return queryBy("SELECT * FROM RecordEntity WHERE function = ? ORDER BY createTime DESC", function);
  }

  // Runs a query with one string argument; a null argument matches no row.
  private List<RecordEntity> queryBy(final String _sql, final String arg) {
    // acquire takes a pooled statement sized for one argument. The finally block closes the cursor
    // first and then returns the statement with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (arg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    // false means the rows are read straight from the cursor and not copied first; null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop does not depend on column order;
      // a missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordEntity _item = new RecordEntity();
        // _id and the text columns turn NULL into null. createTime is read straight as a long
        // because its column is NOT NULL.
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _item.setDuration(_cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getString(_cursorIndexOfDuration));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setFunction(_cursor.isNull(_cursorIndexOfFunction) ? null : _cursor.getString(_cursorIndexOfFunction));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
