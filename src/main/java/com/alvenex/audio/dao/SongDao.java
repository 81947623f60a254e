package com.alvenex.audio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvenex.audio.entitys.SongEntity;

import java.util.List;

/**
 * The song and lyrics catalogue, filled from the bundled database by DbUtils.copyTable.
 */
@Dao
public interface SongDao {
    /** Replaces rows with the same id, so copying the catalogue again adds no duplicates. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SongEntity> list);

    /**
     * Ordered by id, the catalogue's own order, as are the kind and title queries below.
     */
    @Query("SELECT * FROM SongEntity ORDER BY id")
    List<SongEntity> queryAll();

    /** Each kind once, in the order of its first song. */
    @Query("SELECT kind FROM SongEntity GROUP BY kind ORDER BY MIN(id)")
    List<String> queryKind();

    /**
     * Exact match on kind, where a null kind matches nothing. In query(String), % and _ inside
     * name still act as wildcards.
     */
    @Query("SELECT * FROM SongEntity WHERE kind = :kind ORDER BY id")
    List<SongEntity> queryListByKind(String kind);

    /** Songs whose title contains name. */
    @Query("SELECT * FROM SongEntity WHERE title LIKE '%' || :name || '%' ORDER BY id")
    List<SongEntity> query(String name);

    /** Null when there is no song with this id. */
    @Query("SELECT * FROM SongEntity WHERE id = :id")
    SongEntity query(int id);
}
