package com.alvenex.audio.testsupport;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.alvenex.host.MediaStoreProvider;
import com.alvenex.host.Probe;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The media host for tests and the start command, in one call: {@code MediaHost.setUp()} (in @Before,
 * inside the Robolectric test). It makes the sample files below once per JVM with Debian's ffmpeg,
 * registers the MediaStore stand-in (stubs/com/alvenex/host) for the "media" authority over {@link #DIR},
 * lets Robolectric's MediaPlayer take any existing file (real duration and video size, via ffprobe) and
 * gives MediaMetadataRetriever the real metadata of every file in {@link #DIR}. Files made later (job
 * outputs) get MediaMetadataRetriever metadata with {@link #register(File)}.
 */
public final class MediaHost {
  /**
   * Declared before the file constants because they use it and static fields are set in order.
   */
  public static final File DIR = dir();
  /** 4 s, 440 Hz sine, mono MP3. */
  public static final File TONE = new File(DIR, "tone.mp3");
  /** 6 s, 44.1 kHz stereo WAV: 440 Hz left, 880 Hz right. */
  public static final File STEREO = new File(DIR, "stereo.wav");
  /** 6 s, 320x240 25 fps H.264 with a 300 Hz AAC tone. */
  public static final File VIDEO = new File(DIR, "video.mp4");
  /** 320x240 PNG picture. */
  public static final File IMAGE = new File(DIR, "picture.png");

  /**
   * The last player shadow created on this thread; the info provider only gets the data source, so
   * it finds the player to size here.
   */
  private static final ThreadLocal<ShadowMediaPlayer> CREATED = new ThreadLocal<>();

  private MediaHost() {}

  private static File dir() {
    // The property is shared with MediaStoreProvider, so every test and the provider use one
    // folder per JVM; a folder set from outside is reused and not deleted.
    String d = System.getProperty(MediaStoreProvider.DIR_PROPERTY);
    if (d == null) {
      try {
        File f = Files.createTempDirectory("media-host").toFile();
        d = f.getPath();
        System.setProperty(MediaStoreProvider.DIR_PROPERTY, d);
        // Removes the temporary folder and its contents at JVM exit.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(f)));
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    }
    return new File(d);
  }

  private static void delete(File f) {
    File[] c = f.listFiles();
    // Children go first so each folder is empty before it is deleted; listFiles is null for a
    // plain file.
    if (c != null) for (File x : c) delete(x);
    f.delete();
  }

  /** A damaged input: a few bytes of text saved as x.mp3 in the app's cache (not the media folder). */
  public static File damaged() throws IOException {
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "x.mp3");
    Files.write(f.toPath(), "not audio".getBytes());
    return f;
  }

  public static void setUp() {
    // Each make skips an existing file, so repeated setUp calls only run ffmpeg for files that are
    // missing.
    make(TONE, "-f lavfi -i sine=f=440:d=4 -ac 1 -c:a libmp3lame -b:a 64k");
    make(STEREO, "-f lavfi -i sine=f=440:d=6 -f lavfi -i sine=f=880:d=6"
        + " -filter_complex [0][1]join=inputs=2:channel_layout=stereo");
    make(VIDEO, "-f lavfi -i testsrc=size=320x240:rate=25:d=6 -f lavfi -i sine=f=300:d=6"
        + " -c:v libx264 -preset ultrafast -pix_fmt yuv420p -c:a aac -shortest");
    make(IMAGE, "-f lavfi -i testsrc=size=320x240:d=1 -frames:v 1");
    // Registers a new provider under "media" on every call.
    Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    ShadowMediaPlayer.setCreateListener((player, shadow) -> CREATED.set(shadow));
    ShadowMediaPlayer.setMediaInfoProvider(ds -> {
      // Reads the data source's private field through reflection.
      File f = file(ReflectionHelpers.getField(ds, "dataSource"));
      // A null result leaves the source without media info.
      if (f == null || !f.isFile()) return null;
      Probe p = Probe.of(f);
      ShadowMediaPlayer shadow = CREATED.get();
      // Only sources with a video stream have a width above 0; audio keeps the default size.
      if (shadow != null && p.width() > 0) {
        ReflectionHelpers.setField(shadow, "videoWidth", p.width());
        ReflectionHelpers.setField(shadow, "videoHeight", p.height());
      }
      // The duration is narrowed to int; the second value, 0, is the preparation delay.
      return new ShadowMediaPlayer.MediaInfo((int) p.durationMs(), 0);
    });
    File[] files = DIR.listFiles();
    if (files != null) for (File f : files) register(f);
  }

  /** Gives Robolectric's MediaMetadataRetriever the real metadata of {@code f} (read with ffprobe). */
  public static File register(File f) {
    Probe p = Probe.of(f);
    // Non-media files, such as damaged inputs, get no metadata, so the retriever gives its
    // defaults for them.
    if (!p.isMedia()) return f;
    String path = f.getAbsolutePath();
    // ffprobe also reports a video stream for images, so the MIME type keeps a PNG from counting
    // as video.
    boolean video = p.info.containsKey("video") && Probe.mime(f.getName()) != null && !Probe.mime(f.getName()).startsWith("image");
    put(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(p.durationMs()));
    put(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, p.info.containsKey("audio") ? "yes" : null);
    put(path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, video ? "yes" : null);
    put(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, video ? String.valueOf(p.width()) : null);
    put(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, video ? String.valueOf(p.height()) : null);
    put(path, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, Probe.mime(f.getName()));
    put(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, p.info.get("bit_rate"));
    put(path, MediaMetadataRetriever.METADATA_KEY_SAMPLERATE, p.info.get("sample_rate"));
    put(path, MediaMetadataRetriever.METADATA_KEY_TITLE, p.info.get("title"));
    put(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, p.info.get("artist"));
    put(path, MediaMetadataRetriever.METADATA_KEY_ALBUM, p.info.get("album"));
    return f;
  }

  private static void put(String path, int key, String value) {
    // A null value adds nothing, so the key stays absent.
    if (value != null) ShadowMediaMetadataRetriever.addMetadata(path, key, value);
  }

  /** Real duration of a media file in ms (ffprobe), 0 when it is not one. */
  public static long durationMs(File f) {
    return Probe.of(f).durationMs();
  }

  /**
   * Runs ffprobe on {@code f} and returns its values, e.g. {@code ffprobe(out, "stream=sample_rate,channels")}
   * gives "16000,1"; "" when the file is missing or unreadable.
   */
  public static String ffprobe(File f, String entries) {
    // csv=p=0 prints the values without the section name, one line per stream.
    return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", f.getPath());
  }

  /** Mono 16-bit samples of {@code f} at 44.1 kHz, decoded by ffmpeg. */
  public static byte[] pcm(File f) {
    try {
      // "-" writes to stdout; s16le uses 2 bytes per sample, so 6 s gives 6 × 44100 × 2 = 529200
      // bytes.
      Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", f.getPath(), "-ac", "1", "-ar", "44100", "-f", "s16le", "-").start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (InputStream in = p.getInputStream()) {
        in.transferTo(out);
      }
      // The exit code is not checked; a failed decode returns whatever was written, possibly
      // nothing.
      p.waitFor();
      return out.toByteArray();
    } catch (IOException | InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private static File file(String dataSource) {
    if (dataSource == null) return null;
    if (dataSource.startsWith("file://")) return new File(Uri.parse(dataSource).getPath());
    if (dataSource.startsWith("content://")) {
      Context c = RuntimeEnvironment.getApplication();
      // Content URIs resolve through the provider's "_data" column; any provider error counts as
      // no file.
      try (Cursor cur = c.getContentResolver().query(Uri.parse(dataSource), new String[] {"_data"}, null, null, null)) {
        return cur != null && cur.moveToFirst() ? new File(cur.getString(0)) : null;
      } catch (RuntimeException e) {
        return null;
      }
    }
    return new File(dataSource);
  }

  private static void make(File out, String args) {
    // A zero-length file left by a failed run is made again.
    if (out.isFile() && out.length() > 0) return;
    List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-v", "error", "-y"));
    // Split on single spaces, so no argument may contain a space.
    cmd.addAll(Arrays.asList(args.split(" ")));
    cmd.add(out.getPath());
    run(cmd.toArray(new String[0]));
    if (!out.isFile()) throw new IllegalStateException("ffmpeg could not make " + out);
  }

  private static String run(String... cmd) {
    try {
      // stderr is merged so the one pipe cannot fill and block the tool; stdin from /dev/null
      // means it never waits for input.
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectInput(new File("/dev/null")).start();
      StringBuilder sb = new StringBuilder();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
        for (String line; (line = r.readLine()) != null; ) sb.append(sb.length() > 0 ? "\n" : "").append(line);
      }
      // A nonzero exit or an exception gives "", so callers see "" for missing or unreadable
      // files.
      return p.waitFor() == 0 ? sb.toString().trim() : "";
    } catch (IOException | InterruptedException e) {
      return "";
    }
  }
}
