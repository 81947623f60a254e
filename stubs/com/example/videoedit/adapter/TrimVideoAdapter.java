// Stand-in for the videoedit module's thumbnail strip adapter com.example.videoedit.adapter.TrimVideoAdapter
// (module not published): one ImageView (built in code) per extracted thumbnail.
package com.example.videoedit.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.model.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

public class TrimVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<VideoEditInfo> items = new ArrayList<>();
    private final Context context;
    private final int itemWidth;

    public TrimVideoAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void addItemVideoInfo(VideoEditInfo info) {
        items.add(info);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setBackgroundColor(Color.DKGRAY);
        iv.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = items.get(position).path;
        ((ImageView) holder.itemView).setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
