/*
 * Shared stateless Callable whose every call builds a new zzdcz from two values read from
 * zzr.zzlb().
 */
package ads.support;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzdcz;

import java.util.concurrent.Callable;

public final class DeviceInfoCallable
implements Callable {
    public static final Callable INSTANCE = new DeviceInfoCallable();

    @Override
    public final Object call() {
        return new zzdcz(zzr.zzlb().zzzl(), zzr.zzlb().zzzm());
    }
}
