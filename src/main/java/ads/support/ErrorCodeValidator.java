/*
 * Accepts an int code only when zzcq.zzn returns a non-null result for it; the shared INSTANCE
 * holds no state.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzcq;
import com.google.android.gms.internal.ads.zzeli;

public final class ErrorCodeValidator implements zzeli {
    public static final zzeli INSTANCE = new ErrorCodeValidator();

    @Override
    public final boolean zzi(int value) {
        boolean valid;
        // The parameter is reused as a 0 or 1 flag.
        value = zzcq.zzn(value) == null ? 0 : 1;
        valid = value != 0;
        return valid;
    }
}
