package com.alvenex.audio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.alvenex.audio.common.RemoteHost;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.music.player.lib.bean.AudioInfo;
import com.viterbi.common.base.VTBApplication;

/**
 * Media details for the player screens.
 */
public class MediaUtils {
    /** The picture embedded in an audio file; null when it has none. */
    public static Bitmap getAudioCover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] art = retriever.getEmbeddedPicture();
            return art == null ? null : BitmapFactory.decodeByteArray(art, 0, art.length);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // release runs on every path to free the native retriever. It gets its own catch
                // because it declares IOException on newer API levels.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A sound effect as a track of the music player: the downloaded file when there is one,
     * otherwise its address on the sound server. The id comes from the address, so it is
     * positive and differs between effects of different lists that share a list id.
     */
    public static AudioInfo getAudioInfo(MusicDbEntity entity) {
        AudioInfo info = new AudioInfo();
        String url = entity.getAudio_url() == null ? "" : entity.getAudio_url();
        // hashCode may be negative. Masking gives 0..2147483647, and + 1 gives 1..2147483648, so
        // the id is never 0. A missing address hashes "" to 0, which gives id 1.
        info.setAudioId((url.hashCode() & 0x7fffffffL) + 1);
        info.setAudioName(entity.getChaper());
        // The entity keeps seconds and the player takes ms: 185 gives 185000.
        info.setAudioDurtion(entity.getDuration() * 1000L);
        info.setAudioCover(entity.getSmall_img());
        // A saved copy is used only while its file still exists.
        info.setAudioPath(FileUtils.isPathExist(entity.getSavePath()) ? entity.getSavePath()
                : RemoteHost.url(VTBApplication.getInstance(), url));
        return info;
    }
}
