/*
 * A future completed by zzb, which passes the result to the superclass's set; the constructor's
 * factory argument is ignored.
 */
package app.util;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzai;
import com.google.android.gms.internal.ads.zzbaa;

public final class ResultFuture <T> extends zzbaa<T> implements zzai<T> {
    public ResultFuture(ScheduledExecutorFactory factory) {}

    @Override
    public final void zzb(@Nullable T result) {
        super.set(result);
    }
}
