/*
 * Holds one shared zzdqd instance, created when the class is first loaded and reused by every
 * reader.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdqd;

public final class SharedDefaults {
    public static final zzdqd INSTANCE = new zzdqd();
}
