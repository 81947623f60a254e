// Stand-in for the videoedit module's GL filter classes (module not published; a renderer): a plain
// value naming the chosen MagicFilterType. Nothing is rendered; Mp4Composer passes video through.
package com.example.videoedit.videoeffect.filter;

import com.example.videoedit.videoeffect.helper.MagicFilterType;

public class GlFilter {
    public final MagicFilterType type;

    public GlFilter(MagicFilterType type) {
        this.type = type;
    }
}
