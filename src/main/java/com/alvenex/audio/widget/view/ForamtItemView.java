package com.alvenex.audio.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One choice of the target format list: the format name over a short description, framed in blue
 * while it is the selected one.
 */
public class ForamtItemView extends LinearLayout {

    private final TextView tvFormat;
    private final TextView tvDesc;
    private final GradientDrawable bg = new GradientDrawable();
    private String format;

    public ForamtItemView(Context context) {
        this(context, null);
    }

    public ForamtItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        int pad = (int) (10 * d);
        setPadding(pad, pad, pad, pad);
        tvFormat = new TextView(context);
        tvFormat.setTextSize(16);
        tvFormat.setTypeface(Typeface.DEFAULT_BOLD);
        tvFormat.setGravity(Gravity.CENTER);
        tvDesc = new TextView(context);
        tvDesc.setTextSize(12);
        tvDesc.setGravity(Gravity.CENTER);
        addView(tvFormat, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvDesc, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bg.setCornerRadius(8 * d);
        setBackground(bg);
        setIsSelected(false);
    }

    public void setFormat(String format, String description) {
        this.format = format;
        tvFormat.setText(format == null ? "" : format.toUpperCase());
        tvDesc.setText(description);
    }

    public String getFormat() {
        return format;
    }

    public void setIsSelected(boolean selected) {
        setSelected(selected);
        float d = getResources().getDisplayMetrics().density;
        bg.setColor(selected ? Color.parseColor("#E3EFFF") : Color.parseColor("#F4F5F7"));
        bg.setStroke((int) (1.5f * d), selected ? Color.parseColor("#167FFB") : Color.parseColor("#DDDDDD"));
        tvFormat.setTextColor(selected ? Color.parseColor("#167FFB") : Color.parseColor("#333333"));
        tvDesc.setTextColor(selected ? Color.parseColor("#167FFB") : Color.parseColor("#999999"));
    }
}
