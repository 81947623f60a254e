// Stand-in for the videoedit module's com.example.videoedit.model.VideoEditInfo (module not published):
// one extracted thumbnail.
package com.example.videoedit.model;

public class VideoEditInfo {
    /** thumbnail image file, null when no frame could be read */
    public String path;
    /** position in the video, ms */
    public long time;
}
