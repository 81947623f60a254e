package com.alvenex.audio.testsupport;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's MediaPlayer plus the speed/pitch settings it lacks (getPlaybackParams would be null):
 * they are kept, not applied. Installed for every test by robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class PlaybackParamsShadow extends ShadowMediaPlayer {
  /**
   * Starts at normal speed and pitch so a read before any set is not null.
   */
  private PlaybackParams params = new PlaybackParams().setSpeed(1f).setPitch(1f);

  @Implementation
  protected PlaybackParams getPlaybackParams() {
    return params;
  }

  @Implementation
  protected void setPlaybackParams(PlaybackParams p) {
    // Stored as given; it does not change playback or duration.
    params = p;
  }
}
