/*
 * Supplies a one-thread scheduled executor built from the given thread factory, wrapped so callers
 * cannot reconfigure it. Both int arguments and the constructor's int are ignored.
 */
package app.util;

import com.google.android.gms.internal.firebase_iid.zzb;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements zzb {
    public ScheduledExecutorFactory(int i) {}

    @Override
    public final ScheduledExecutorService zza(int i, ThreadFactory threadFactory, int i2) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }
}
