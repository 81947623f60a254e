package com.alvenex.audio.ui.mime.banzou;

import com.alvenex.audio.R;

/**
 * 立体声: the picked file and its widened stereo version (ffmpeg extrastereo, always 2 channels) as two
 * waves, a play bar for the stereo version, and the save under a name and format; AudioNoiseActivity's
 * screen on the activity_stereo layout.
 */
public class StereoActivity extends AudioNoiseActivity {

    public StereoActivity() {
        // -ac 2 makes the output two-channel even for a mono input.
        super(R.layout.activity_stereo, "-af extrastereo=m=2.5 -ac 2", "立体声", "type_stereo");
    }
}
