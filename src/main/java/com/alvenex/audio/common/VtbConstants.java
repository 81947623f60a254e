package com.alvenex.audio.common;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Constants shared by the tool screens.
 */
public class VtbConstants {
    /** The output formats every tool can write; the key is the file extension. */
    public static List<SingleSelectedEntity> getFormatList() {
        // Builds new entries on every call, so a selection marked on one screen does not leak into
        // another.
        List<SingleSelectedEntity> list = new ArrayList<>();
        for (String format : new String[]{"wav", "mp3", "aac", "m4a", "flac"}) {
            list.add(new SingleSelectedEntity(format, format));
        }
        return list;
    }
}
