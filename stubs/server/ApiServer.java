// Stand-in for the app's PHP API server (not available): answers the api.php queries, the /upload/ images,
// the playlists and an endless WAV stream with ICY metadata, all computed from data.txt.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer implements HttpHandler {

    static final int METAINT = 8192, RATE = 8000, SONG_SECONDS = 6;
    final List<String[]> categories = new ArrayList<>(), stations = new ArrayList<>(), socials = new ArrayList<>();
    final List<String> ads = new ArrayList<>();
    String privacy = "";

    ApiServer(List<String> lines) {
        for (String line : lines) {
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "category" -> categories.add(f);
                case "station" -> stations.add(f);
                case "social" -> socials.add(f);
                case "privacy" -> privacy = f[1];
                case "ads" -> ads.add(q(f[1]) + ":" + f[2]);
                default -> { }
            }
        }
    }

    /** Serves the data file named by -Dserver.data (default stubs/server/data.txt) on the port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", new ApiServer(Files.readAllLines(Path.of(System.getProperty("server.data", "stubs/server/data.txt")))));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().getRawQuery();
            Map<String, String> q = new HashMap<>();
            if (raw != null) for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), UTF_8));
            }
            String[] station = stations.stream().filter(s -> path.replaceFirst(".*/", "").replaceFirst("\\..*", "").equals(s[1])).findFirst().orElse(null);
            if (path.contains("/upload/")) send(ex, "image/png", png(path.hashCode()));
            else if (path.contains("/playlist/") && station != null) playlist(ex, station, path.substring(path.lastIndexOf('.') + 1));
            else if (path.contains("/stream/") && station != null) stream(ex, station);
            else if (q.containsKey("get_recent_radio"))
                json(ex, "{\"YourRadioApp\":" + radios(stations.stream().sorted(Comparator.comparing((String[] s) -> Integer.parseInt(s[1])).reversed())) + "}");
            else if (q.containsKey("get_category_index"))
                json(ex, array(categories.stream().map(c -> obj("cid", c[1], "category_name", c[2], "category_image", c[3],
                        "radio_count", "" + stations.stream().filter(s -> s[2].equals(c[1])).count()))));
            else if (q.containsKey("category_id")) json(ex, radios(stations.stream().filter(s -> s[2].equals(q.get("category_id")))));
            else if (q.containsKey("search"))
                json(ex, "{\"YourRadioApp\":" + radios(stations.stream().filter(s -> s[3].toLowerCase(Locale.ROOT).contains(q.get("search").toLowerCase(Locale.ROOT)))) + "}");
            else if (q.containsKey("get_social")) json(ex, array(socials.stream().map(s -> obj("id", s[1], "name", s[2], "icon", s[3], "url", s[4]))));
            else if (q.containsKey("get_privacy_policy")) json(ex, obj("privacy_policy", privacy));
            else if (q.containsKey("get_ads")) json(ex, "{" + String.join(",", ads) + "}");
            else ex.sendResponseHeaders(404, -1);
        } finally {
            ex.close();
        }
    }

    String radios(Stream<String[]> list) {
        return array(list.map(s -> obj("radio_id", s[1], "cid", s[2], "radio_name", s[3], "radio_image", s[4], "radio_url", s[5],
                "category_name", categories.stream().filter(c -> c[1].equals(s[2])).map(c -> c[2]).findFirst().orElse(""))));
    }

    static String array(Stream<String> items) {
        return items.collect(Collectors.joining(",", "[", "]"));
    }

    static String obj(String... kv) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (int i = 0; i < kv.length; i += 2) j.add(q(kv[i]) + ":" + q(kv[i + 1]));
        return j.toString();
    }

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }

    static void json(HttpExchange ex, String body) throws IOException {
        send(ex, "application/json; charset=utf-8", body.getBytes(UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 128 * 128; i++) img.setRGB(i % 128, i / 128, 0x808080 | seed & 0x7f7f7f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static void playlist(HttpExchange ex, String[] s, String format) throws IOException {
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/stream/" + s[1];
        switch (format) {
            case "m3u" -> send(ex, "audio/x-mpegurl", ("#EXTM3U\n#EXTINF:-1," + s[3] + "\n" + url + "\n").getBytes(UTF_8));
            case "pls" -> send(ex, "audio/x-scpls", ("[playlist]\nNumberOfEntries=1\nFile1=" + url + "\nTitle1=" + s[3] + "\nLength1=-1\nVersion=2\n").getBytes(UTF_8));
            case "asx" -> send(ex, "video/x-ms-asf", ("<asx version=\"3.0\">\n<title>" + s[3] + "</title>\n<entry>\n<ref href=\"" + url + "\"/>\n</entry>\n</asx>\n").getBytes(UTF_8));
            default -> ex.sendResponseHeaders(404, -1);
        }
    }

    /** 16-bit mono PCM WAV at RATE Hz, one tone per song; with Icy-MetaData: 1 a metadata block after every METAINT bytes. */
    static void stream(HttpExchange ex, String[] s) throws IOException {
        String[] songs = s[6].split(";");
        boolean meta = "1".equals(ex.getRequestHeaders().getFirst("Icy-MetaData"));
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        if (meta) ex.getResponseHeaders().set("icy-metaint", "" + METAINT);
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        byte[] buf = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(Integer.MAX_VALUE).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(Integer.MAX_VALUE - 36).array();
        long start = System.nanoTime(), n = 0;
        int left = METAINT;
        String last = null;
        try {
            while (true) {
                for (int off = 0; off < buf.length; ) {
                    int k = meta ? Math.min(left, buf.length - off) : buf.length - off;
                    out.write(buf, off, k);
                    off += k;
                    left -= k;
                    if (meta && left == 0) {
                        String title = songs[(int) (n / RATE / SONG_SECONDS % songs.length)];
                        byte[] t = title.equals(last) ? new byte[0] : ("StreamTitle='" + title + "';").getBytes(UTF_8);
                        byte[] block = new byte[1 + (t.length + 15) / 16 * 16];
                        block[0] = (byte) ((t.length + 15) / 16);
                        System.arraycopy(t, 0, block, 1, t.length);
                        out.write(block);
                        last = title;
                        left = METAINT;
                    }
                }
                out.flush();
                buf = new byte[RATE / 5];
                double hz = 330 + 110 * (n / RATE / SONG_SECONDS % songs.length);
                for (int i = 0; i < buf.length; i += 2, n++) {
                    short v = (short) (3000 * Math.sin(2 * Math.PI * hz * n / RATE));
                    buf[i] = (byte) v;
                    buf[i + 1] = (byte) (v >> 8);
                }
                // Keeps at most two seconds ahead of real time.
                long ahead = n * 1000 / RATE - 2000 - (System.nanoTime() - start) / 1_000_000;
                if (ahead > 0) Thread.sleep(ahead);
            }
        } catch (IOException | InterruptedException e) {
            // The client went away.
        }
    }
}
