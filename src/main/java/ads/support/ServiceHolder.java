package ads.support;

import com.google.android.gms.internal.ads.zzbmx;

/** Holds a shared {@code zzbmx} instance. */
public final class ServiceHolder {
    /**
     * Created once on class load and shared by all users.
     */
    public static final zzbmx value = new zzbmx();
}
