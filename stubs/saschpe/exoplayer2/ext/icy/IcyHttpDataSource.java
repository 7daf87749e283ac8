// Stand-in for the ExoPlayer ICY extension: an HTTP source that asks for ICY metadata,
// strips the metadata blocks from the audio and reports each one to its listener.
package saschpe.exoplayer2.ext.icy;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyHttpDataSource implements DataSource {
    public interface IcyMetadataListener {
        void onIcyMetaData(IcyMetadata metadata);
    }

    public static final class IcyMetadata {
        private final String streamTitle, streamUrl;

        public IcyMetadata(String streamTitle, String streamUrl) {
            this.streamTitle = streamTitle;
            this.streamUrl = streamUrl;
        }

        public String getStreamTitle() {
            return streamTitle;
        }

        public String getStreamUrl() {
            return streamUrl;
        }
    }

    public static final class Factory implements DataSource.Factory {
        private final String userAgent;
        private final IcyMetadataListener listener;

        public Factory(String userAgent, IcyMetadataListener listener) {
            this.userAgent = userAgent;
            this.listener = listener;
        }

        @Override
        public IcyHttpDataSource createDataSource() {
            return new IcyHttpDataSource(userAgent, listener);
        }
    }

    private final DefaultHttpDataSource upstream;
    private final IcyMetadataListener listener;
    private int metaInterval;
    private int bytesToMetadata;

    private IcyHttpDataSource(String userAgent, IcyMetadataListener listener) {
        upstream = new DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                .setDefaultRequestProperties(Collections.singletonMap("Icy-MetaData", "1")).createDataSource();
        this.listener = listener;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        long length = upstream.open(dataSpec);
        metaInterval = 0;
        for (Map.Entry<String, List<String>> header : upstream.getResponseHeaders().entrySet()) {
            if ("icy-metaint".equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                metaInterval = Integer.parseInt(header.getValue().get(0).trim());
            }
        }
        bytesToMetadata = metaInterval;
        return metaInterval > 0 ? C.LENGTH_UNSET : length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (metaInterval <= 0) return upstream.read(buffer, offset, length);
        if (bytesToMetadata == 0) {
            if (!readMetadata()) return C.RESULT_END_OF_INPUT;
            bytesToMetadata = metaInterval;
        }
        int read = upstream.read(buffer, offset, Math.min(length, bytesToMetadata));
        if (read > 0) bytesToMetadata -= read;
        return read;
    }

    // One length byte L, then L * 16 bytes of text; false at the end of the stream.
    private boolean readMetadata() throws IOException {
        byte[] lengthByte = new byte[1];
        if (!readFully(lengthByte)) return false;
        byte[] block = new byte[(lengthByte[0] & 0xFF) * 16];
        if (!readFully(block)) return false;
        if (block.length > 0) {
            String text = new String(block, StandardCharsets.UTF_8).replace("\0", "").trim();
            listener.onIcyMetaData(new IcyMetadata(field(text, "StreamTitle"), field(text, "StreamUrl")));
        }
        return true;
    }

    private boolean readFully(byte[] target) throws IOException {
        int done = 0;
        while (done < target.length) {
            int read = upstream.read(target, done, target.length - done);
            if (read == C.RESULT_END_OF_INPUT) return false;
            done += read;
        }
        return true;
    }

    private static String field(String text, String key) {
        Matcher matcher = Pattern.compile(key + "='(.*?)'(?:;|$)").matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    // The stream is handed on without its metadata, so icy-metaint is left out.
    @Override
    public Map<String, List<String>> getResponseHeaders() {
        Map<String, List<String>> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : upstream.getResponseHeaders().entrySet()) {
            if (header.getKey() != null && !"icy-metaint".equalsIgnoreCase(header.getKey())) headers.put(header.getKey(), header.getValue());
        }
        return headers;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
