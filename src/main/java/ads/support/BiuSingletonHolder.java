/*
 * Keeps one shared zzbiu, created when this class is first initialized.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzbiu;

public final class BiuSingletonHolder {
    public static final zzbiu instance = new zzbiu();
}
