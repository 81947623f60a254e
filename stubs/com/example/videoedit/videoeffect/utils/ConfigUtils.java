// Stand-in for the videoedit module's com.example.videoedit.videoeffect.utils.ConfigUtils (module not
// published): holds the globally chosen filter type.
package com.example.videoedit.videoeffect.utils;

import com.example.videoedit.videoeffect.helper.MagicFilterType;

public class ConfigUtils {
    private static final ConfigUtils INSTANCE = new ConfigUtils();
    private MagicFilterType type = MagicFilterType.NONE;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public void setMagicFilterType(MagicFilterType type) {
        this.type = type;
    }

    public MagicFilterType getMagicFilterType() {
        return type;
    }
}
