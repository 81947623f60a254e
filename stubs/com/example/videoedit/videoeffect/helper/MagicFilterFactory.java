// Stand-in for the videoedit module's com.example.videoedit.videoeffect.helper.MagicFilterFactory (module
// not published). Stubs carry no resources: filterType2Name returns a negative code that UIUtils.getString
// turns into the type's name, and filterType2Thumb a framework placeholder drawable.
package com.example.videoedit.videoeffect.helper;

import com.example.videoedit.videoeffect.filter.GlFilter;
import com.example.videoedit.videoeffect.utils.ConfigUtils;

public class MagicFilterFactory {
    public static GlFilter getFilter() {
        return new GlFilter(ConfigUtils.getInstance().getMagicFilterType());
    }

    public static int filterType2Name(MagicFilterType type) {
        return -1 - type.ordinal();
    }

    public static int filterType2Thumb(MagicFilterType type) {
        return android.R.drawable.ic_menu_gallery;
    }
}
