/*
 * Bridges AdMetadataListener callbacks to one of two listener types, picked by which constructor
 * ran. Each callback first checks a field on its source and returns quietly when that field is
 * null. Otherwise it calls the listener, and a RemoteException from that call is logged rather
 * than rethrown.
 */
package ads.support;

import android.os.RemoteException;

import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzdmk;
import com.google.android.gms.internal.ads.zzdmq;
import com.google.android.gms.internal.ads.zzxs;
import com.google.android.gms.internal.ads.zzyr;

public final class AdMetadataForwarder extends AdMetadataListener {
    /**
     * 0 pairs a zzdmk source with a zzyr listener, and 1 pairs a zzdmq with a zzxs; the casts in
     * the callback rely on this pairing.
     */
    public final int kind;
    public final Object source;
    public final Object listener;

    public AdMetadataForwarder(zzdmk source, zzyr listener) {
        this.kind = 0;
        this.source = source;
        this.listener = listener;
    }

    public AdMetadataForwarder(zzdmq source, zzxs listener) {
        this.kind = 1;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onAdMetadataChanged() {
        switch (this.kind) {
            case 0:
                zzdmk rewardedSource = (zzdmk) this.source;
                // A null f means nothing is forwarded; the zzdmq path does the same with d.
                if (rewardedSource.f == null) {
                    return;
                }
                try {
                    ((zzyr) this.listener).onAdMetadataChanged();
                    break;
                } catch (RemoteException e) {
                    zzazk.zze("#007 Could not call remote method.", e);
                }
                break;
            default:
                zzdmq interstitialSource = (zzdmq) this.source;
                if (interstitialSource.d == null) {
                    return;
                }
                try {
                    ((zzxs) this.listener).onAdMetadataChanged();
                    break;
                } catch (RemoteException e) {
                    zzazk.zze("#007 Could not call remote method.", e);
                }
                break;
        }
    }
}
