/*
 * An abstract zzejr whose subclasses supply compareRange, while zzbgm is fixed at 0 and zzbgn at
 * true for every subclass.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzejr;

public abstract class RangeComparator extends zzejr {

    public abstract boolean compareRange(zzejr left, int offset, int length);

    @Override
    public final int zzbgm() {
        return 0;
    }

    @Override
    public final boolean zzbgn() {
        return true;
    }
}
