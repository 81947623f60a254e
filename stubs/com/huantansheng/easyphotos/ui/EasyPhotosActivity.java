// Stand-in for EasyPhotos' album screen (library not served): a list built in code of the MediaStore
// images and/or videos (newest first, videos shorter than videoMinSecond left out). Tapping items picks
// them; when `count` are picked (or on "OK") the SelectCallback gets them; back cancels.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    private final ArrayList<Photo> picked = new ArrayList<>();
    private final List<Photo> items = new ArrayList<>();
    private int count;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = Math.max(1, getIntent().getIntExtra("count", 1));
        boolean video = getIntent().getBooleanExtra("video", false);
        long minMs = getIntent().getIntExtra("videoMinSecond", 0) * 1000L;
        if (!getIntent().getBooleanExtra("onlyVideo", false)) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, 0);
        if (video) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, minMs);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(v -> finishWith(true));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<Photo>(this, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Photo p = getItem(position);
                LinearLayout row = new LinearLayout(getContext());
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                ImageView iv = new ImageView(getContext());
                row.addView(iv, new LinearLayout.LayoutParams(size, size));
                if (AlbumBuilder.engine != null && p.type.startsWith("image")) AlbumBuilder.engine.loadPhoto(getContext(), p.uri, iv);
                TextView tv = new TextView(getContext());
                tv.setText((picked.contains(p) ? "✓ " : "") + p.name + (p.duration > 0 ? "  " + p.duration / 1000 + " s" : ""));
                row.addView(tv);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Photo p = items.get(position);
            if (!picked.remove(p)) picked.add(p);
            if (picked.size() >= count) finishWith(true);
            else ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
        });
        root.addView(ok);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void query(Uri table, boolean video, long minMs) {
        String[] cols = video
                ? new String[]{"_id", "_data", "_display_name", "_size", "mime_type", "duration"}
                : new String[]{"_id", "_data", "_display_name", "_size", "mime_type"};
        try (Cursor c = getContentResolver().query(table, cols, null, null, "date_modified DESC")) {
            while (c != null && c.moveToNext()) {
                long duration = video ? c.getLong(5) : 0;
                if (video && duration < minMs) continue;
                String mime = c.getString(4);
                items.add(new Photo(c.getString(2), ContentUris.withAppendedId(table, c.getLong(0)), c.getString(1),
                        c.getLong(3), mime != null ? mime : video ? "video/mp4" : "image/jpeg", duration));
            }
        } catch (RuntimeException e) {
            // no media provider: an empty album
        }
    }

    private void finishWith(boolean result) {
        if (answered) return;
        answered = true;
        SelectCallback cb = AlbumBuilder.callback;
        AlbumBuilder.callback = null;
        finish();
        if (cb == null) return;
        // isOriginal is always false in this stub, while EasyPhotos passes the state of its
        // original-image toggle.
        if (result && !picked.isEmpty()) cb.onResult(new ArrayList<>(picked), false);
        else cb.onCancel();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }
}
