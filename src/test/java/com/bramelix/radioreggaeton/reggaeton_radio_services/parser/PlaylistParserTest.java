/*
 * Checks the M3U, PLS and ASX parsers against playlists written to a temporary folder and read
 * through file URLs, and against a connection that fails after its text. For M3U and PLS, the
 * result is the stream URLs found followed by the playlist URL itself, and that URL alone when the
 * file is missing. ASX returns only ref hrefs, an empty list for a missing file and null for a
 * string that is no URL. A daemon executor bounds each parse of a failing connection at 10 s.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistParserTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private String write(String name, String text) throws Exception {
        File f = dir.newFile(name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        // File URLs let the parsers open the playlist through ordinary URL connections without a
        // server.
        return f.toURI().toURL().toString();
    }

    @Test
    public void m3uListsStreamsThenThePlaylistItself() throws Exception {
        // The stream line has spaces around it and must come back trimmed; the # lines and the
        // plain text line are left out.
        String url = write("a.m3u", "#EXTM3U\n#EXTINF:-1,Radio\n  http://s.example/live  \nnot a stream\n");
        assertEquals(Arrays.asList("http://s.example/live", url), new M3UParser().getRawUrl(url));
        String missing = new File(dir.getRoot(), "none.m3u").toURI().toURL().toString();
        assertEquals(Arrays.asList(missing), new M3UParser().getRawUrl(missing));
    }

    @Test
    public void plsTakesEveryLineWithAUrl() throws Exception {
        // Only the File lines hold URLs; the Title and Length lines add nothing.
        String url = write("a.pls", "[playlist]\nFile1=http://s.example/one\nTitle1=One\nLength1=-1\nFile2=http://s.example/two\n");
        assertEquals(Arrays.asList("http://s.example/one", "http://s.example/two", url), new PLSParser().getRawUrl(url));
        String missing = new File(dir.getRoot(), "none.pls").toURI().toURL().toString();
        assertEquals(Arrays.asList(missing), new PLSParser().getRawUrl(missing));
    }

    @Test
    public void asxTakesRefHrefsOnly() throws Exception {
        // The title text is itself a URL, which shows that only the href values of ref tags are
        // taken.
        String url = write("a.asx", "<asx version=\"3.0\">\n<entry>\n<title>http://s.example/title</title>\n"
                + "  <ref href=\"http://s.example/asx\"/>\n</entry>\n</asx>\n");
        assertEquals(Arrays.asList("http://s.example/asx"), new ASXParser().getRawUrl(url));
        assertEquals(0, new ASXParser().getRawUrl(new File(dir.getRoot(), "none.asx").toURI().toURL().toString()).size());
        // A string with no scheme cannot become a URL, and ASXParser then returns null rather than
        // an empty list.
        assertNull(new ASXParser().getRawUrl("no-scheme"));
    }

    // A connection that gives the text, then fails every read, as a dropped connection does.
    private static URLConnection dropsAfter(String text) throws Exception {
        byte[] bytes = text.getBytes("UTF-8");
        // Gives the text byte by byte, then throws IOException on every later read instead of
        // reporting end of stream, so a parse that kept reading would never end; within10s bounds
        // that.
        InputStream in = new InputStream() {
            int pos;

            @Override
            public int read() throws IOException {
                // bytes[pos++] is a signed byte; the text is ASCII, so no value goes negative and
                // clashes with read's -1 end marker.
                if (pos < bytes.length) return bytes[pos++];
                throw new IOException("connection reset");
            }
        };
        // connect does nothing; the URL only names the connection, and the parsers add it after
        // the streams, as the expected lists show.
        return new URLConnection(new URL("http://s.example/list")) {
            @Override
            public void connect() {}

            @Override
            public InputStream getInputStream() {
                return in;
            }
        };
    }

    private static List<String> within10s(Callable<List<String>> parse) throws Exception {
        // Daemon threads keep a parse that is still stuck after the 10 s timeout from holding the
        // JVM open.
        return Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }).submit(parse).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void aReadThatFailsEndsTheParseWithWhatWasRead() throws Exception {
        List<String> live = Arrays.asList("http://s.example/live", "http://s.example/list");
        assertEquals(live, within10s(() -> new M3UParser().getRawUrl(dropsAfter("http://s.example/live\n"))));
        // PLS is given the connection through getStreamingUrl, which still appends the
        // connection's URL after the stream it read.
        assertEquals(live, within10s(() -> new PLSParser().getStreamingUrl(dropsAfter("File1=http://s.example/live\n"))));
        assertEquals(Arrays.asList("http://s.example/asx"),
                within10s(() -> new ASXParser().getRawUrl(dropsAfter("<ref href=\"http://s.example/asx\"/>\n"))));
    }
}
