/*
 * Holds one ad unit id and uses it two ways. As a zzdzl callback it ignores success and reports
 * any failure together with the id. As an i_2 it begins ad unit exposure for the id on the remote
 * interface it is given.
 */
package ads.support;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzdzl;

public final class ExposureListener implements zzdzl<Object>, com.google.android.gms.internal.ads.i_2 {
    public final String adUnitId;

    /**
     * classValue does not affect the stored state, because both branches keep only adUnitId.
     */
    public ExposureListener(String adUnitId, int classValue) {
        if (classValue != 1) {
            this.adUnitId = adUnitId;
        } else {
            this.adUnitId = adUnitId;
        }
    }

    @Override
    public void onSuccess_2(@Nullable Object result) {
    }

    @Override
    public void zzb(Throwable exception) {
        zzr.zzkv().zzb(exception, adUnitId);
    }

    @Override
    public void a(zzbfu remoteInterface) throws RemoteException {
        // A RemoteException from the remote call is not caught here and propagates to the caller.
        remoteInterface.beginAdUnitExposure(adUnitId);
    }
}
