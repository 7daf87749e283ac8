/*
 * Produces a signal by copying the current contents of a string set into a list and wrapping it in
 * an already completed future through zzdzk.zzag.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdfi;
import com.google.android.gms.internal.ads.zzdfj;
import com.google.android.gms.internal.ads.zzdzk;
import com.google.android.gms.internal.ads.zzdzw;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetSignals implements zzdfi<zzdfj<Bundle>> {
    public final Set<String> names;

    public StringSetSignals(Set<String> __names) {
        names = __names;
    }

    @Override
    public final zzdzw<zzdfj<Bundle>> zzasy() {
        // A fresh copy is made on each call, so later changes to the set do not alter a signal
        // already produced.
        final ArrayList<String> list = new ArrayList<>();

        for (final String name : names) {
            list.add(name);
        }

        return zzdzk.zzag(new StringListSignal(list));
    }
}
