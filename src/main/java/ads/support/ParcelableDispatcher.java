/*
 * Stores one zzvu and, in zzp, casts the argument to zzyw and passes it that value. A
 * RemoteException from zza propagates to the caller, and an argument that is not a zzyw throws
 * ClassCastException.
 */
package ads.support;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzvu;
import com.google.android.gms.internal.ads.zzyw;

public final class ParcelableDispatcher
implements zzdkc {
    public final int mode;
    public final zzvu value;

    public ParcelableDispatcher(zzvu value, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    @Override
    public final void zzp(Object object) throws RemoteException {
        switch (this.mode) {
            default: {
                zzvu current = this.value;
                ((zzyw)object).zza(current);
                return;
            }
            case 0: 
        }
        zzvu current = this.value;
        ((zzyw)object).zza(current);
    }
}
