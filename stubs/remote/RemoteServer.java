// Stand-in for the app's remote services, which can't be had here: the cloud speech service (access
// token, text to speech, speech recognition) and the file host of the sound-effect library and the
// wallpaper-music albums. One local HTTP server on the loopback address; speech is made by Debian's
// espeak-ng, recognised by Debian's pocketsphinx (US English model), the sample sounds are short tones
// made by ffmpeg at start. The app reaches it through its remote-host setting (common.RemoteHost).
//   POST /speech/token  form client_id, client_secret   -> {"access_token": "..."}
//   POST /speech/tts    header Authorization: Bearer <token>; form tex, spd (1..15), per (voice key) -> audio/wav
//   POST /speech/asr?rate=16000  same header; body: mono s16le PCM -> {"result": ["recognised words"]}
//   GET  /files/<name>  a sample sound named in the asset JSONs
// Errors: 400 (bad request), 401 (unknown token), 404, 500, with {"err_msg": "..."}.
package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class RemoteServer {
    /** Sample sounds: name, tone frequency (Hz), length (s); the asset JSONs name these files. */
    private static final Object[][] SOUNDS = {
            {"film_1.mp3", 220, 2}, {"film_2.mp3", 330, 3}, {"film_3.mp3", 440, 2},
            {"game_1.mp3", 523, 1}, {"game_2.mp3", 659, 2}, {"game_3.mp3", 784, 1},
            {"cartoon_1.mp3", 880, 1}, {"cartoon_2.mp3", 988, 2}, {"cartoon_3.mp3", 1175, 1},
            {"rain_1.mp3", 110, 4}, {"rain_2.mp3", 147, 4}, {"sleep_1.mp3", 174, 4}, {"sleep_2.mp3", 196, 4}};
    /** espeak-ng variant and pitch per voice key of the text-to-speech screen ("0" woman, "1" man, "3" deep man, "4" girl). */
    private static final Map<String, String[]> VOICES = Map.of("0", new String[]{"f3", "50"}, "1", new String[]{"m1", "45"},
            "3", new String[]{"m3", "20"}, "4", new String[]{"f4", "90"});

    private static HttpServer server;
    private static File dir;
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();

    /** Starts the server once (later calls return the same one); returns its base URL, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            dir = Files.createTempDirectory("remote-server").toFile();
            List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-loglevel", "error", "-y"));
            for (Object[] s : SOUNDS) cmd.addAll(List.of("-f", "lavfi", "-i", "sine=frequency=" + s[1] + ":duration=" + s[2]));
            for (int i = 0; i < SOUNDS.length; i++) cmd.addAll(List.of("-map", i + ":a", new File(dir, (String) SOUNDS[i][0]).getPath()));
            run(cmd, null);
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", RemoteServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "remote-server");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it: start from a
            // daemon thread, so the server never keeps a test JVM alive.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            server = s;
        }
        return baseUrl();
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    public static String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/speech/token") && ex.getRequestMethod().equals("POST")) {
                Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                // Only client_id is checked and client_secret is ignored, so any non-empty id gets
                // a token, unlike the real speech service, which checks the pair.
                if (form.getOrDefault("client_id", "").isEmpty()) {
                    reply(ex, 400, "application/json", err("client_id missing"));
                    return;
                }
                String token = UUID.randomUUID().toString();
                // Tokens here never expire and are only lost when the process ends, though the
                // reply reports an expires_in.
                tokens.add(token);
                reply(ex, 200, "application/json", "{\"access_token\":\"" + token + "\",\"expires_in\":2592000}");
            } else if (path.equals("/speech/tts") || path.equals("/speech/asr")) {
                String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
                if (!tokens.contains(auth.replaceFirst("^Bearer ", ""))) {
                    reply(ex, 401, "application/json", err("invalid token"));
                } else if (path.endsWith("tts")) {
                    tts(ex);
                } else {
                    asr(ex);
                }
            } else if (path.startsWith("/files/") && !path.contains("..") && new File(dir, path.substring(7)).isFile()) {
                reply(ex, 200, "audio/mpeg", Files.readAllBytes(new File(dir, path.substring(7)).toPath()));
            } else {
                reply(ex, 404, "application/json", err("not found: " + path));
            }
        } catch (Exception e) {
            reply(ex, 500, "application/json", err(String.valueOf(e.getMessage())));
        }
    }

    /** Speaks tex with espeak-ng: speed 1..15 maps to 115..325 words a minute (5 = espeak's usual 175). */
    private static void tts(HttpExchange ex) throws Exception {
        Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String text = form.getOrDefault("tex", "").trim();
        if (text.isEmpty()) {
            reply(ex, 400, "application/json", err("tex is empty"));
            return;
        }
        int speed = Math.max(1, Math.min(15, Integer.parseInt(form.getOrDefault("spd", "5"))));
        String[] voice = VOICES.getOrDefault(form.get("per"), VOICES.get("0"));
        boolean chinese = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
        File wav = File.createTempFile("tts", ".wav", dir);
        try {
            run(List.of("espeak-ng", "-v", (chinese ? "cmn" : "en-us") + "+" + voice[0], "-p", voice[1],
                    "-s", String.valueOf(100 + 15 * speed), "-w", wav.getPath(), "--stdin"), text);
            reply(ex, 200, "audio/wav", Files.readAllBytes(wav.toPath()));
        } finally {
            wav.delete();
        }
    }

    /** Recognises the PCM body with pocketsphinx_continuous; each recognised utterance is one line of its output. */
    private static void asr(HttpExchange ex) throws Exception {
        String rate = form(String.valueOf(ex.getRequestURI().getRawQuery())).getOrDefault("rate", "16000");
        File pcm = File.createTempFile("asr", ".pcm", dir);
        try {
            Files.write(pcm.toPath(), ex.getRequestBody().readAllBytes());
            String out = run(List.of("pocketsphinx_continuous", "-infile", pcm.getPath(), "-samprate", rate, "-logfn", "/dev/null"), null);
            String words = String.join(" ", out.trim().split("\\s+")).replace("\"", "");
            reply(ex, 200, "application/json", "{\"result\":[\"" + words + "\"]}");
        } finally {
            pcm.delete();
        }
    }

    private static String run(List<String> cmd, String stdin) throws IOException {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = p.getOutputStream()) {
            if (stdin != null) in.write(stdin.getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException(cmd.get(0) + " failed");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return out;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String err(String msg) {
        return "{\"err_msg\":\"" + msg.replace("\"", "'") + "\"}";
    }

    private static void reply(HttpExchange ex, int code, String type, String body) throws IOException {
        reply(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
