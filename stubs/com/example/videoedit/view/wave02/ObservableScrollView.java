// Stand-in for the videoedit module's com.example.videoedit.view.wave02.ObservableScrollView (module not
// published): a HorizontalScrollView the activity scrolls to follow playback.
package com.example.videoedit.view.wave02;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView {
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
