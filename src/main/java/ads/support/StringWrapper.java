/*
 * A stateless function, shared through INSTANCE, that wraps a String in a zzdgl and passes null
 * through as null.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdgl;
import com.google.android.gms.internal.ads.zzdvz;

public final class StringWrapper implements zzdvz {
    public static final zzdvz INSTANCE = new StringWrapper();

    @Override
    public final Object apply(Object url) {
        // An argument that is not a String throws ClassCastException at this cast.
        String str = (String) url;
        return str != null ? new zzdgl(str) : null;
    }
}
