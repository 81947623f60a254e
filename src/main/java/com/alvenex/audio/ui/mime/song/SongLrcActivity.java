/*
 * Shows the stored lyrics of one song. initView reads songId from the intent, loads the SongEntity
 * through the song DAO and hands it to initData. initData parses the entity's content as a JSON
 * array of objects and gathers each non-empty content string, with commas turned into line breaks.
 * It puts the result in a scrollable text view, or a placeholder text when nothing was gathered.
 */
package com.alvenex.audio.ui.mime.song;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.alvenex.audio.R;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.databinding.ActivitySongLrcBinding;
import com.alvenex.audio.entitys.SongEntity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SongLrcActivity extends WrapperBaseActivity<ActivitySongLrcBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_song_lrc);
        // Light status bar icons, matched by the back icon that initView tints white.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        binding.ivBack.setColorFilter(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // Without a movement method the TextView would not scroll through lyrics longer than its
        // height.
        binding.tvLrc.setMovementMethod(ScrollingMovementMethod.getInstance());
        int songId = getIntent().getIntExtra("songId", -1);
        // -1 is the default when the extra is missing; then nothing is loaded and the title and
        // lyrics keep their layout text.
        if (songId != -1 ) {
            SongEntity entity = DatabaseManager.getInstance(getApplicationContext()).getSongDao().query(songId);
            initData(entity);
        }
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initData(SongEntity entity){
        binding.tvTitle.setText(entity.getTitle());
        List<String> lines = new ArrayList<>();
        String content = entity.getContent();
        if (!TextUtils.isEmpty(content)){
            try {
                JSONArray array = new JSONArray(content);
                for (int i = 0;i<array.length();i++){
                    JSONObject entry = array.getJSONObject(i);
                    String text = entry.getString("content");
                    if (!TextUtils.isEmpty(text)){
                        // Example: an entry whose content is a,b adds a and b on two separate
                        // lines.
                        lines.add(text.replaceAll(",","\n"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (lines.size()>0){
            SpannableStringBuilder sb = new SpannableStringBuilder();
            for (String line : lines) {
                // Each entry ends with its own line break, so entries a,b and c give a, b and c on
                // three lines followed by a trailing break.
                sb.append(line).append("\n");
            }
            binding.tvLrc.setText(sb.toString());
        }else {
            binding.tvLrc.setText("暂无歌词数据");
        }

    }

}
