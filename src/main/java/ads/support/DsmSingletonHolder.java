/*
 * Keeps one shared zzdsm, created when this class is first initialized.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdsm;

public final class DsmSingletonHolder {
    public static final zzdsm instance = new zzdsm();
}
