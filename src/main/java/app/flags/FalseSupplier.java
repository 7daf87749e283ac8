/*
 * Exposes one shared, stateless instance whose zza method hands back the boxed Boolean.FALSE
 * constant on every call.
 */
package app.flags;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.common.zzo;

/**
 * Supplier that always returns {@code false}.
 */
public final class FalseSupplier implements zzo {
    public static final zzo instance = new FalseSupplier();
    
    public FalseSupplier() {
        super();
    }
    
    @Override
    public final Object zza() {
        return Boolean.FALSE;
    }
}
