// Stand-in for the videoedit module's GL preview com.example.videoedit.videoeffect.GlVideoView (module not
// published; a renderer): a plain view that hands out a SurfaceTexture for the player and shows the
// chosen filter's name instead of rendering it.
package com.example.videoedit.videoeffect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

import com.example.videoedit.videoeffect.filter.GlFilter;

public class GlVideoView extends View {
    public interface SurfaceTextureCallback {
        void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture);
    }

    private SurfaceTexture texture;
    private GlFilter filter;
    private final Paint paint = new Paint();

    public GlVideoView(Context context) {
        this(context, null);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
    }

    public void init(SurfaceTextureCallback callback) {
        if (texture == null) texture = new SurfaceTexture(false);
        callback.onSurfaceTextureAvailable(texture);
    }

    public void setFilter(GlFilter filter) {
        this.filter = filter;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (texture != null) texture.release();
        texture = null;
    }

    @Override
    protected void onDraw(Canvas c) {
        if (filter != null) c.drawText(filter.type.name(), 16, 40, paint);
    }
}
