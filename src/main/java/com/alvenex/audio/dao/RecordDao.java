package com.alvenex.audio.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvenex.audio.entitys.RecordEntity;

import java.util.List;

/**
 * The "my works" history. Lists come newest first.
 */
@Dao
public interface RecordDao {
    /** Replaces the row with the same _id, so a renamed record is written back in place. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecordEntity... beans);

    @Delete
    void delete(RecordEntity... beans);

    /**
     * Records with equal createTime come back in no fixed order. A null type matches no row.
     */
    @Query("SELECT * FROM RecordEntity WHERE type = :type ORDER BY createTime DESC")
    List<RecordEntity> queryType(String type);

    /**
     * Ordered and matched the same way as queryType, but on function.
     */
    @Query("SELECT * FROM RecordEntity WHERE function = :function ORDER BY createTime DESC")
    List<RecordEntity> queryFunction(String function);
}
