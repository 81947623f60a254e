// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): an audio picker
// over MediaStore; the chosen file comes back as the AudioItemBaseEntity extra "audio" with RESULT_OK.
package com.viterbi.common.baseUi;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.List;

public class AudioListBaseActivity extends AppCompatActivity {
    private final List<AudioItemBaseEntity> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("audio", items.get(position)));
            finish();
        });
        setContentView(UserPrivacyOrAgreementActivity.page(this, "选择音频", list));
        String perm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        XXPermissionManager.requestPermissions(this, false, granted -> {
            if (!granted) {
                ToastUtils.showShort("没有读取音频的权限");
                return;
            }
            load();
            for (AudioItemBaseEntity e : items) adapter.add(e.getTitle() + "   " + e.getDuration());
        }, perm);
    }

    private void load() {
        String[] cols = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.ARTIST};
        try (Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(1);
                if (path == null) continue;
                AudioItemBaseEntity e = new AudioItemBaseEntity();
                e.setId(c.getLong(0));
                e.setUrl(path);
                e.setTitle(VTBStringBaseUtils.toUtf8(c.getString(2)));
                e.setDuration(VTBStringBaseUtils.formatTime2(c.getLong(3)));
                e.setLastModified(c.getLong(4) * 1000);
                e.setSize(c.getLong(5));
                e.setArtist(VTBStringBaseUtils.toUtf8(c.getString(6)));
                e.setType(path.contains(".") ? path.substring(path.lastIndexOf('.') + 1).toLowerCase() : "0");
                items.add(e);
            }
        } catch (RuntimeException e) {
            ToastUtils.showShort("读取音频失败");
        }
    }
}
