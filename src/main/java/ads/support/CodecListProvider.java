/*
 * Serves CodecListSource lookups straight from the platform MediaCodecList and never reports a
 * software-only restriction.
 */
package ads.support;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.gms.internal.ads.g3_2;

public final class CodecListProvider implements CodecListSource {
    public CodecListProvider(g3_2 accessMarker) {}

    @Override
    public final boolean isAvcType(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Exact, case-sensitive match on the MIME type; the capabilities argument plays no part.
        return "video/avc".equals(mimeType);
    }

    @Override
    public final boolean isSoftwareOnly() {
        return false;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }
}
