/*
 * Serves an ICY stream from a local HttpServer: four 16-byte audio chunks, the first three each
 * followed by a metadata block, with icy-metaint set to 16. IcyHttpDataSource reads it in 7-byte
 * pieces. The test checks that the request asked for metadata, that exactly the audio bytes came
 * out, and that each non-empty stream title was reported once, in order.
 */
package saschpe.exoplayer2.ext.icy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IcyHttpDataSourceTest {
    @Test
    public void stripsMetadataAndReportsTitles() throws Exception {
        // The middle block is empty, so its length byte is 0 and it yields no title.
        String[] blocks = {"StreamTitle='Artist One - Song';StreamUrl='';", "", "StreamTitle='Artist Two - Song';StreamUrl='';"};
        ByteArrayOutputStream body = new ByteArrayOutputStream(), audio = new ByteArrayOutputStream();
        for (int i = 0; i < 4; i++) {
            byte[] chunk = new byte[16];
            Arrays.fill(chunk, (byte) (i + 1));
            body.write(chunk);
            audio.write(chunk);
            if (i < blocks.length) {
                byte[] text = blocks[i].getBytes(UTF_8);
                // A metadata block is a length byte counting 16-byte units, then that many units
                // padded with zeros; the first text is 45 bytes, giving (45 + 15) / 16 = 3 units,
                // or 48 bytes.
                int l = (text.length + 15) / 16;
                body.write(l);
                body.write(Arrays.copyOf(text, l * 16));
            }
        }
        // An array, so the handler lambda, which runs on the server's thread, can store the header
        // it saw.
        String[] icyRequest = new String[1];
        // Port 0 lets the system pick a free loopback port, which is read back to build the
        // request.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            icyRequest[0] = exchange.getRequestHeaders().getFirst("Icy-MetaData");
            exchange.getResponseHeaders().add("icy-metaint", "16");
            exchange.sendResponseHeaders(200, body.size());
            exchange.getResponseBody().write(body.toByteArray());
            exchange.close();
        });
        server.start();
        List<String> titles = new ArrayList<>();
        IcyHttpDataSource source = new IcyHttpDataSource.Factory("test", metadata -> titles.add(metadata.getStreamTitle())).createDataSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(new DataSpec(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/stream")));
            // Seven does not divide 16, so reads straddle the boundaries between audio and
            // metadata.
            byte[] buffer = new byte[7];
            int read;
            while ((read = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) out.write(buffer, 0, read);
        } finally {
            source.close();
            server.stop(0);
        }
        assertEquals("1", icyRequest[0]);
        assertArrayEquals(audio.toByteArray(), out.toByteArray());
        assertEquals(Arrays.asList("Artist One - Song", "Artist Two - Song"), titles);
    }
}
