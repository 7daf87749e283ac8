/*
 * Keeps one shared zzccs, created when this class is first initialized.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzccs;

public final class CcsSingletonHolder {
    public static final zzccs instance = new zzccs();
}
