/*
 * Relays each zzvc click callback unchanged to onAdClicked on the a field of the wrapped zzchs,
 * adding no state or checks.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzchs;
import com.google.android.gms.internal.ads.zzvc;

public final class AdClickForwarder implements zzvc {
    public final zzchs delegate;

    public AdClickForwarder(zzchs delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.a.onAdClicked();
    }
}
