/*
 * Keeps one shared zzbgt, created when this class is first initialized.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzbgt;

public final class BgtSingletonHolder {
    public static final zzbgt instance = new zzbgt();
}
