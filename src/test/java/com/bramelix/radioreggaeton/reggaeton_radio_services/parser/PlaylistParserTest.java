package com.bramelix.radioreggaeton.reggaeton_radio_services.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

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
        return f.toURI().toURL().toString();
    }

    @Test
    public void m3uListsStreamsThenThePlaylistItself() throws Exception {
        String url = write("a.m3u", "#EXTM3U\n#EXTINF:-1,Radio\n  http://s.example/live  \nnot a stream\n");
        assertEquals(Arrays.asList("http://s.example/live", url), new M3UParser().getRawUrl(url));
        String missing = new File(dir.getRoot(), "none.m3u").toURI().toURL().toString();
        assertEquals(Arrays.asList(missing), new M3UParser().getRawUrl(missing));
    }

    @Test
    public void plsTakesEveryLineWithAUrl() throws Exception {
        String url = write("a.pls", "[playlist]\nFile1=http://s.example/one\nTitle1=One\nLength1=-1\nFile2=http://s.example/two\n");
        assertEquals(Arrays.asList("http://s.example/one", "http://s.example/two", url), new PLSParser().getRawUrl(url));
        String missing = new File(dir.getRoot(), "none.pls").toURI().toURL().toString();
        assertEquals(Arrays.asList(missing), new PLSParser().getRawUrl(missing));
    }

    @Test
    public void asxTakesRefHrefsOnly() throws Exception {
        String url = write("a.asx", "<asx version=\"3.0\">\n<entry>\n<title>http://s.example/title</title>\n"
                + "  <ref href=\"http://s.example/asx\"/>\n</entry>\n</asx>\n");
        assertEquals(Arrays.asList("http://s.example/asx"), new ASXParser().getRawUrl(url));
        assertEquals(0, new ASXParser().getRawUrl(new File(dir.getRoot(), "none.asx").toURI().toURL().toString()).size());
        assertNull(new ASXParser().getRawUrl("no-scheme"));
    }
}
