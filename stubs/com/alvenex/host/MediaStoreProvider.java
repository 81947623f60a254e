// Host stand-in (not part of the app): the Android MediaStore provider (authority "media"), which Robolectric
// lacks. Rows live in an in-memory SQLite table filled at start from the real files under the folder named
// by the system property "mediahost.dir" (sizes/durations/dimensions read with ffprobe). Answers
// content://media/<volume>/{audio,video,images}/media[/id], .../file[/id] and .../audio/albumart[/album_id]
// for query/insert/update/delete/getType/openFile; inserted rows get size, dates and duration from _data.
// An insert without _data (the scoped-storage way) gets <external storage>/<relative_path>/<display name>;
// rows whose file was written later get their size and duration on the next query. Unknown columns are dropped.
package com.alvenex.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps both tables in an SQLite database created with a null path, so it lives in memory and each
 * provider instance starts again from a scan of the mediahost.dir tree. Every call resolves its
 * URI through target: album-art URIs go to album_art and all others to files. where turns the
 * media kind and a trailing id into a filter and ANDs it with the caller's selection. Inserts and
 * updates pass through known, which drops columns the table lacks, and complete or the file checks
 * derive size, dates and duration via Probe; each files query runs refresh first.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final String DIR_PROPERTY = "mediahost.dir";
    private static final int IMAGE = 1, AUDIO = 2, VIDEO = 3;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER, _data TEXT,"
                + " _display_name TEXT, title TEXT, title_key TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, duration INTEGER DEFAULT 0, width INTEGER, height INTEGER, artist TEXT,"
                + " artist_id INTEGER, album TEXT, album_id INTEGER, year INTEGER, is_ringtone INTEGER DEFAULT 0,"
                + " is_notification INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0, is_music INTEGER DEFAULT 0,"
                + " relative_path TEXT, is_pending INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE album_art (_id INTEGER PRIMARY KEY AUTOINCREMENT, album_id INTEGER, _data TEXT)");
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir != null) scan(new File(dir));
        return true;
    }

    private void scan(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) scan(c);
            return;
        }
        int type = typeOf(f.getName());
        if (type == 0) return;
        ContentValues v = new ContentValues();
        v.put("_data", f.getAbsolutePath());
        v.put("media_type", type);
        if (type == AUDIO) v.put("is_music", 1);
        db.insert("files", null, complete(v));
    }

    private static int typeOf(String name) {
        String mime = Probe.mime(name);
        return mime == null ? 0 : mime.startsWith("image") ? IMAGE : mime.startsWith("audio") ? AUDIO : VIDEO;
    }

    /** Fills what the real MediaStore derives from the file itself. */
    private static ContentValues complete(ContentValues v) {
        String path = v.getAsString("_data");
        if (path == null) return v;
        File f = new File(path);
        String name = f.getName(), base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        long now = System.currentTimeMillis() / 1000;
        if (!v.containsKey("_display_name")) v.put("_display_name", name);
        if (!v.containsKey("title")) v.put("title", base);
        v.put("title_key", v.getAsString("title").toLowerCase());
        if (!v.containsKey("mime_type")) v.put("mime_type", Probe.mime(name));
        if (!v.containsKey("date_added")) v.put("date_added", now);
        if (f.isFile()) {
            v.put("_size", f.length());
            v.put("date_modified", f.lastModified() / 1000);
            Probe p = Probe.of(f);
            if (p.isMedia() && !v.containsKey("duration") && !name.matches("(?i).*\\.(jpe?g|png|gif|webp)")) v.put("duration", p.durationMs());
            if (p.width() > 0) {
                v.put("width", p.width());
                v.put("height", p.height());
            }
            if (!v.containsKey("artist")) v.put("artist", p.info.getOrDefault("artist", "<unknown>"));
        }
        String album = f.getParentFile() == null ? "" : f.getParentFile().getName();
        if (!v.containsKey("album")) v.put("album", album);
        if (!v.containsKey("album_id")) v.put("album_id", Math.abs((long) album.hashCode()));
        if (!v.containsKey("artist_id")) v.put("artist_id", Math.abs((long) String.valueOf(v.getAsString("artist")).hashCode()));
        return v;
    }

    /** [media_type or 0 for all, id or -1], or null for album art. */
    private static long[] target(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (s.size() < 2) throw new IllegalArgumentException("Unknown URI " + uri);
        String kind = s.get(1);
        if (kind.equals("audio") && s.size() > 2 && s.get(2).equals("albumart")) return null;
        int type = kind.equals("audio") ? AUDIO : kind.equals("video") ? VIDEO : kind.equals("images") ? IMAGE : kind.equals("file") ? 0 : -1;
        if (type < 0) throw new IllegalArgumentException("Unknown URI " + uri);
        String last = s.get(s.size() - 1);
        return new long[]{type, last.matches("\\d+") ? Long.parseLong(last) : -1};
    }

    private static String where(Uri uri, String selection) {
        long[] t = target(uri);
        StringBuilder w = new StringBuilder();
        if (t == null) {
            String last = uri.getLastPathSegment();
            if (last.matches("\\d+")) w.append("album_id=").append(last);
        } else {
            if (t[0] != 0) w.append("media_type=").append(t[0]);
            if (t[1] >= 0) w.append(w.length() > 0 ? " AND " : "").append("_id=").append(t[1]);
        }
        if (selection != null && !selection.isEmpty()) w.append(w.length() > 0 ? " AND " : "").append('(').append(selection).append(')');
        return w.length() == 0 ? null : w.toString();
    }

    private static String table(Uri uri) {
        return target(uri) == null ? "album_art" : "files";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (table(uri).equals("files")) refresh();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(table(uri));
        Cursor c = qb.query(db, projection, where(uri, selection), selectionArgs, null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return target(uri) != null && target(uri)[1] >= 0 && c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** values without the columns this table lacks */
    private ContentValues known(String table, ContentValues values) {
        ContentValues v = new ContentValues(values);
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            List<String> cols = Arrays.asList(c.getColumnNames());
            for (String k : values.keySet()) if (!cols.contains(k)) v.remove(k);
        }
        return v;
    }

    /** Rows inserted before their file was written: size, date and duration once it exists. */
    private void refresh() {
        try (Cursor c = db.rawQuery("SELECT _id, _data FROM files WHERE _size IS NULL OR _size = 0", null)) {
            while (c.moveToNext()) {
                File f = new File(String.valueOf(c.getString(1)));
                if (!f.isFile() || f.length() == 0) continue;
                ContentValues v = new ContentValues();
                v.put("_size", f.length());
                v.put("date_modified", f.lastModified() / 1000);
                if (Probe.of(f).isMedia()) v.put("duration", Probe.of(f).durationMs());
                db.update("files", v, "_id=" + c.getLong(0), null);
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = known(table(uri), values);
        if (target(uri) != null && v.getAsString("_data") == null && v.getAsString("_display_name") != null) {
            String rel = v.getAsString("relative_path");
            File dir = new File(Environment.getExternalStorageDirectory(), rel == null ? "" : rel);
            dir.mkdirs();
            v.put("_data", new File(dir, v.getAsString("_display_name")).getPath());
        }
        long[] t = target(uri);
        if (t == null) {
            db.insert("album_art", null, v);
            return ContentUris.withAppendedId(uri, v.getAsLong("album_id"));
        }
        if (t[0] == 0) {
            if (!v.containsKey("media_type")) v.put("media_type", typeOf(String.valueOf(v.getAsString("_data"))));
        } else {
            v.put("media_type", t[0]);
        }
        long id = db.insert("files", null, complete(v));
        if (id < 0) return null;
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues v = known(table(uri), values);
        if (v.containsKey("title")) v.put("title_key", String.valueOf(v.getAsString("title")).toLowerCase());
        if (v.containsKey("_data") && table(uri).equals("files")) {
            File f = new File(v.getAsString("_data"));
            if (f.isFile()) {
                v.put("_size", f.length());
                v.put("date_modified", f.lastModified() / 1000);
                if (!v.containsKey("duration") && Probe.of(f).isMedia()) v.put("duration", Probe.of(f).durationMs());
            }
        }
        int n = db.update(table(uri), v, where(uri, selection), selectionArgs);
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the row is removed and the file stays on disk, unlike Android's MediaStore, where
        // deleting a media row also deletes its file.
        int n = db.delete(table(uri), where(uri, selection), selectionArgs);
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        if (!String.valueOf(uri.getLastPathSegment()).matches("\\d+")) throw new FileNotFoundException("Not a single item: " + uri);
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, "_id DESC")) {
            if (c.moveToFirst()) path = c.getString(0);
        }
        if (path == null) throw new FileNotFoundException("No entry for " + uri);
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }
}
