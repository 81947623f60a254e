package com.alvenex.audio.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.LayoutFormatBinding;

/**
 * One row of the target format list (layout_format): the format name, a short description and a
 * check mark that shows while the row is the selected one.
 */
public class ForamtItemView extends FrameLayout {

    private final TextView tvFormat;
    private final TextView tvDesc;
    private final View ivSelected;
    private String format;

    public ForamtItemView(Context context) {
        this(context, null);
    }

    public ForamtItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Through the binding, which clears the layout tag, so an enclosing binding does not take the row for an include.
        LayoutFormatBinding.inflate(LayoutInflater.from(context), this, true);
        tvFormat = findViewById(R.id.tv_format);
        tvDesc = findViewById(R.id.tv_desc);
        ivSelected = findViewById(R.id.iv_selected);
        // Makes the row take clicks and show the pressed state.
        setClickable(true);
        setIsSelected(false);
    }

    public void setFormat(String format, String description) {
        this.format = format;
        // A null format shows empty text. Only the shown text is upper-cased; getFormat returns
        // the value as it was passed.
        tvFormat.setText(format == null ? "" : format.toUpperCase());
        tvDesc.setText(description);
    }

    public String getFormat() {
        return format;
    }

    public void setIsSelected(boolean selected) {
        setSelected(selected);
        setBackgroundColor(selected ? Color.parseColor("#E3EFFF") : Color.TRANSPARENT);
        tvFormat.setTextColor(selected ? Color.parseColor("#167FFB") : Color.parseColor("#333333"));
        // INVISIBLE rather than GONE, so the mark keeps its space and the row does not reflow when
        // the selection changes.
        ivSelected.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
