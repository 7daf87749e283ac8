/*
 * A stateless converter, shared through INSTANCE, that serializes a JSONObject to text and returns
 * its bytes, encoded with zzame.a, as an in-memory input stream.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzamd;
import com.google.android.gms.internal.ads.zzame;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;

public final class JsonToStreamConverter implements zzamd {
    public static final zzamd INSTANCE = new JsonToStreamConverter();

    @Override
    public final Object zzd(JSONObject json) {
        return new ByteArrayInputStream(json.toString().getBytes(zzame.a));
    }
}
