/*
 * Implements zzdkm with one public zzdnp field that callers set directly; both constructors leave
 * it null.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdkm;
import com.google.android.gms.internal.ads.zzdnp;

public final class AdLoaderHolder implements zzdkm {
    public zzdnp loader;

    public AdLoaderHolder() {}

    public AdLoaderHolder(AdHolder holder) {}
}
