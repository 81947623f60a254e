// Stand-in for the videoedit module's com.example.videoedit.utils.FFmpegCmgUtil (module not published):
// formats the command template, splits it on spaces, then splits each token on the marker "-789-456-"
// (which callers use to pass several arguments through one %s), dropping empty pieces.
package com.example.videoedit.utils;

import java.util.ArrayList;
import java.util.List;

public class FFmpegCmgUtil {
    public static String[] getFFmpegCmd(String template, Object... args) {
        List<String> out = new ArrayList<>();
        for (String token : String.format(template, args).split(" "))
            for (String piece : token.split("-789-456-"))
                if (!piece.isEmpty()) out.add(piece);
        return out.toArray(new String[0]);
    }
}
