/*
 * Maps a TimeoutException to an already-failed future carrying a zzcmb built with
 * zzdom.NETWORK_ERROR. The shared INSTANCE holds no state.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzdyu;
import com.google.android.gms.internal.ads.zzdzk;
import com.google.android.gms.internal.ads.zzdzw;

import java.util.concurrent.TimeoutException;

public final class TimeoutFailureMapper implements zzdyu {
    public static final zzdyu INSTANCE = new TimeoutFailureMapper();

    @Override
    public final zzdzw zzf(Object object) {
        // The cast only checks the argument type, throwing ClassCastException for another type;
        // the exception itself is not placed in the failure.
        TimeoutException timeoutException = (TimeoutException) object;
        zzcmb failure = new zzcmb(zzdom.NETWORK_ERROR);
        return zzdzk.immediateFailedFuture(failure);
    }
}
