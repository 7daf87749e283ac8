/*
 * Writes one stored value into a Bundle: a String under the key ms, or a Bundle under the key
 * shared_pref. The constructor that ran fixes which one.
 */
package ads.support;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzdfj;

public final class ExtraPutter implements zzdfj {
    public final int classValue;
    public final Object value;

    public ExtraPutter(String value) {
        this.classValue = 0;
        this.value = value;
    }

    public ExtraPutter(Bundle value) {
        this.classValue = 1;
        this.value = value;
    }

    @Override
    public final void zzr(Object bundle) {
        // classValue is only ever 0 or 1, so each call writes exactly one entry. The argument must
        // be a Bundle or the cast throws.
        switch (classValue) {
            case 0:
                ((Bundle) bundle).putString("ms", (String) value);
                break;
            case 1:
                ((Bundle) bundle).putBundle("shared_pref", (Bundle) value);
                break;
        }
    }
}
