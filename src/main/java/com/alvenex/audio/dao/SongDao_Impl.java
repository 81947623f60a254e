/*
 * Converts SongEntity rows for SongDao. The insert adapter is built once in the constructor, and
 * each list insert runs in one transaction. Every query that returns songs goes through
 * querySongs, which turns the cursor into SongEntity objects and releases the statement; queryKind
 * reads its single column itself. String arguments pass through bindArg, so a null is bound as
 * NULL.
 */
package com.alvenex.audio.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvenex.audio.entitys.SongEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for SongEntity rows, written in the form Room generates (same pattern as
 * MusicDbDao_Impl).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SongDao_Impl implements SongDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SongEntity> __insertionAdapterOfSongEntity;

  public SongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongEntity = new EntityInsertionAdapter<SongEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SongEntity` (`id`,`title`,`kind`,`content`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntity value) {
        // id is bound as a long at index 1 with no null check. The three text fields follow in
        // column order: title at i 0 goes to index 2, kind to 3 and content to 4.
        stmt.bindLong(1, value.getId());
        String[] texts = {value.getTitle(), value.getKind(), value.getContent()};
        for (int i = 0; i < texts.length; i++) {
          if (texts[i] == null) {
            stmt.bindNull(i + 2);
          } else {
            stmt.bindString(i + 2, texts[i]);
          }
        }
      }
    };
  }

  @Override
  public void insert(final List<SongEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs each element in turn. A failure rolls back the whole list, because
      // setTransactionSuccessful is then skipped.
      __insertionAdapterOfSongEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SongEntity> queryAll() {
    return querySongs(RoomSQLiteQuery.acquire("SELECT * FROM SongEntity ORDER BY id", 0));
  }

  @Override
  public List<String> queryKind() {
    // Only kind is selected, so the loop reads column 0. GROUP BY puts every NULL kind into one
    // group, so null appears in the result at most once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT kind FROM SongEntity GROUP BY kind ORDER BY MIN(id)", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SongEntity> queryListByKind(final String kind) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SongEntity WHERE kind = ? ORDER BY id", 1);
    bindArg(_statement, kind);
    return querySongs(_statement);
  }

  @Override
  public List<SongEntity> query(final String name) {
    // Example: name "love" gives the pattern %love%. An empty name gives %%, which matches every
    // non-null title, and a null name makes the pattern NULL, which matches nothing. A % or _
    // inside name acts as a wildcard, and SQLite's LIKE ignores ASCII case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SongEntity WHERE title LIKE '%' || ? || '%' ORDER BY id", 1);
    bindArg(_statement, name);
    return querySongs(_statement);
  }

  @Override
  public SongEntity query(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SongEntity WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<SongEntity> _list = querySongs(_statement);
    // id is the primary key, so the list holds at most one row.
    return _list.isEmpty() ? null : _list.get(0);
  }

  // A null argument binds NULL, which matches no row.
  private static void bindArg(RoomSQLiteQuery _statement, String arg) {
    if (arg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, arg);
    }
  }

  // Reads every row of the query and releases the statement.
  private List<SongEntity> querySongs(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SongEntity _item = new SongEntity();
        // id is read with getInt and no null check because its column is NOT NULL.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setKind(_cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, even when mapping throws, so the pooled
      // statement goes back on every path.
      _statement.release();
    }
  }
}
