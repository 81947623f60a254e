package com.alvenex.audio.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.SongEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The song catalogue ships as a small SQLite file in assets (table song: id, title, kind,
 * content). It is copied to the databases folder, and its rows into the app's Room database.
 */
public class DbUtils {
    public static final String DB_NAME = "song.db";

    /** Copies the bundled database to the databases folder once; later calls keep the copy. */
    public static synchronized void copyDBFile(Context context) {
        // Only the final name counts as a finished copy; an interrupted copy exists only under the
        // ".part" name and is redone next time.
        File target = context.getDatabasePath(DB_NAME);
        if (target.exists()) {
            return;
        }
        // The databases folder need not exist before the app first opens a database, and
        // FileOutputStream will not create it.
        target.getParentFile().mkdirs();
        File part = new File(target.getPath() + ".part");
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the partial file lets the next call start the copy from scratch, because
            // the target still does not exist.
            part.delete();
            return;
        }
        // Renamed only when complete, so a copy cut short is never taken for the catalogue.
        part.renameTo(target);
    }

    /** Copies every song of the bundled database into the app database (same ids, replacing). */
    public static synchronized void copyTable(Context context) {
        // If the copy failed, openDatabase throws below, and the method returns without inserting
        // anything.
        copyDBFile(context);
        List<SongEntity> list = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT id, title, kind, content FROM song", null)) {
            while (c.moveToNext()) {
                SongEntity song = new SongEntity();
                song.setId(c.getInt(0));
                song.setTitle(c.getString(1));
                song.setKind(c.getString(2));
                song.setContent(c.getString(3));
                list.add(song);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Rows reach Room only after the whole table was read. A read error part way through
        // inserts none of them.
        DatabaseManager.getInstance(context).getSongDao().insert(list);
    }
}
