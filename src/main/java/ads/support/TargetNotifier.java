/*
 * Passes one stored zzvg to whichever callback receives it: zzo hands it to the zzl of a zzbrq,
 * and zzp hands it to the zzc of a zzxc. Each casts its argument first.
 */
package ads.support;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbrq;
import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzvg;
import com.google.android.gms.internal.ads.zzxc;

public final class TargetNotifier implements zzbwh, zzdkc {
    public final zzvg target;

    public TargetNotifier(zzvg target, int i) {
        if (i != 1) {
            this.target = target;
            return;
        }
        this.target = target;
    }

    @Override
    public void zzo(Object obj) {
        ((zzbrq) obj).zzl(this.target);
    }

	/**
	 * Any RemoteException from zzc propagates to the caller.
	 */
	@Override
	public void zzp(Object obj) throws RemoteException {
        ((zzxc) obj).zzc(this.target);
	}
}
