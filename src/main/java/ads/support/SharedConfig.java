/*
 * Holds one shared zzbmv instance, created when the class is first loaded.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzbmv;

public final class SharedConfig {
    public static final zzbmv DEFAULTS = new zzbmv();
}
