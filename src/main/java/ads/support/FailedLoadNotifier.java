/*
 * Reports a load failure when run: zzaox.zza converts the AdRequest error code, and the result is
 * passed to onAdFailedToLoad on the holder's a field.
 */
package ads.support;

import android.os.RemoteException;

import com.google.ads.AdRequest;
import com.google.android.gms.internal.ads.zzaol;
import com.google.android.gms.internal.ads.zzaox;
import com.google.android.gms.internal.ads.zzazk;

public final class FailedLoadNotifier implements Runnable {
    public final zzaol listenerHolder;
    public final AdRequest.ErrorCode errorCode;

    public FailedLoadNotifier(zzaol listenerHolder, AdRequest.ErrorCode errorCode) {
        this.listenerHolder = listenerHolder;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        try {
            this.listenerHolder.a.onAdFailedToLoad(zzaox.zza(this.errorCode));
        } catch (RemoteException e) {
            // A RemoteException is only logged, so run never throws it to the executing thread.
            zzazk.zze("#007 Could not call remote method.", e);
        }
    }
}
