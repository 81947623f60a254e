// Stand-in for the videoedit module's com.example.videoedit.videoeffect.FillMode (module not published).
package com.example.videoedit.videoeffect;

public enum FillMode { PRESERVE_ASPECT_FIT, PRESERVE_ASPECT_CROP }
