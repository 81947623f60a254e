/*
 * Stores and reads MusicDbEntity rows through a RoomDatabase. The constructor builds three
 * statement adapters once: INSERT OR REPLACE, DELETE by `_id`, and UPDATE by `_id`. Each adapter
 * copies the entity's fields into its SQL placeholders by position. The insert, delete and update
 * overloads all share these adapters and the one database handle, and each call wraps its whole
 * batch in a single transaction. queryType runs a fresh SELECT on the title column and turns each
 * cursor row into a new entity. Every method calls assertNotSuspendingTransaction before touching
 * the database.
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

import com.alvenex.audio.entitys.MusicDbEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDbDao_Impl implements MusicDbDao {
  // Shared handle used by every method to open transactions and run queries; the three adapters
  // are bound to it as well.
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, a new row that conflicts with an existing row on a key or unique
  // constraint replaces that row, so the call does not fail.
  private final EntityInsertionAdapter<MusicDbEntity> __insertionAdapterOfMusicDbEntity;

  // Rows are matched by `_id` alone; every other field of the passed entity is ignored when
  // deleting.
  private final EntityDeletionOrUpdateAdapter<MusicDbEntity> __deletionAdapterOfMusicDbEntity;

  // Rewrites all twelve columns of the row whose `_id` equals the entity's `_id`.
  private final EntityDeletionOrUpdateAdapter<MusicDbEntity> __updateAdapterOfMusicDbEntity;

  // Each adapter's SQL string and its bind method must list columns in the same order, because
  // values are bound by 1-based placeholder position.
  public MusicDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDbEntity = new EntityInsertionAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MusicDbEntity` (`_id`,`id`,`title`,`play_times`,`duration`,`chaper`,`large_img`,`small_img`,`audio_url`,`mp3_url`,`intro`,`classes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDbEntity value) {
        // Object-typed fields are checked for null and bound as SQL NULL, since bindLong and
        // bindString need a real value.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // id, play_times and duration are bound with no null check, unlike `_id` and the text
        // columns.
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPlay_times());
        stmt.bindLong(5, value.getDuration());
        if (value.getChaper() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChaper());
        }
        if (value.getLarge_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLarge_img());
        }
        if (value.getSmall_img() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmall_img());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio_url());
        }
        if (value.getMp3_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMp3_url());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntro());
        }
        if (value.getClasses() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClasses());
        }
      }
    };
    this.__deletionAdapterOfMusicDbEntity = new EntityDeletionOrUpdateAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MusicDbEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDbEntity value) {
        // If `_id` is null, the WHERE clause becomes `_id` = NULL, which is never true in SQL, so
        // no row is deleted.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfMusicDbEntity = new EntityDeletionOrUpdateAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; the exception skips
        // setTransactionSuccessful in update, so the whole batch rolls back.
        return "UPDATE OR ABORT `MusicDbEntity` SET `_id` = ?,`id` = ?,`title` = ?,`play_times` = ?,`duration` = ?,`chaper` = ?,`large_img` = ?,`small_img` = ?,`audio_url` = ?,`mp3_url` = ?,`intro` = ?,`classes` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDbEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPlay_times());
        stmt.bindLong(5, value.getDuration());
        if (value.getChaper() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChaper());
        }
        if (value.getLarge_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLarge_img());
        }
        if (value.getSmall_img() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmall_img());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio_url());
        }
        if (value.getMp3_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMp3_url());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntro());
        }
        if (value.getClasses() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClasses());
        }
        // Placeholder 13 is the WHERE key. It repeats the same `_id` that is written to column 1,
        // so the row keeps its key.
        if (value.get_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.get_id());
        }
      }
    };
  }

  @Override
  public void insert(final MusicDbEntity... beans) {
    // The whole batch is all-or-nothing. If the third of three beans throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back the
    // first two.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDbEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MusicDbEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDbEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MusicDbEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean and returns the total count of affected rows.
      // That count is discarded here, so beans that match no row go unnoticed.
      __deletionAdapterOfMusicDbEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MusicDbEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicDbEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicDbEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-bean pattern as delete. An entity whose `_id` matches no row updates nothing, and
      // no error is raised.
      __updateAdapterOfMusicDbEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MusicDbEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicDbEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MusicDbEntity> queryType(final String type) {
    // The filter is on the title column, whatever the parameter name suggests. A null argument
    // binds NULL, which matches nothing, so the result is an empty list.
    final String _sql = "SELECT * FROM musicdbentity WHERE title = ?";
    // Takes a pooled statement with one argument slot; the release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "play_times");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfChaper = CursorUtil.getColumnIndexOrThrow(_cursor, "chaper");
      final int _cursorIndexOfLargeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "large_img");
      final int _cursorIndexOfSmallImg = CursorUtil.getColumnIndexOrThrow(_cursor, "small_img");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3_url");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
      // The list is sized to the row count. With no matching rows the method returns an empty
      // list, never null.
      final List<MusicDbEntity> _result = new ArrayList<MusicDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDbEntity _item;
        _item = new MusicDbEntity();
        final Long _tmp;
        // isNull is checked first because getLong returns 0 for a NULL cell. This keeps a missing
        // `_id` as null instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        // The int columns are read without a null check, so a stored NULL comes back as 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId_1));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_1);
        _item.setPlay_times(_cursor.getInt(_cursorIndexOfPlayTimes));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfChaper)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfChaper);
        }
        _item.setChaper(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLargeImg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLargeImg);
        }
        _item.setLarge_img(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSmallImg)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSmallImg);
        }
        _item.setSmall_img(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item.setAudio_url(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMp3Url)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMp3Url);
        }
        _item.setMp3_url(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIntro);
        }
        _item.setIntro(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfClasses)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfClasses);
        }
        _item.setClasses(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if building an entity throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters; every column here is read with getLong, getInt or getString.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
