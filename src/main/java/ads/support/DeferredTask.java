/*
 * A Runnable that applies one of two actions to item through owner.b. Kind 0 calls zze; any other
 * kind first calls item.zzgn() and then zzf.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzjm;
import com.google.android.gms.internal.ads.zzqj;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final zzqj owner;
    public final zzjm item;

    /**
     * Both branches store the same three values, so kind only changes behaviour in run().
     */
    public DeferredTask(zzqj owner, zzjm item, int kind) {
        if (kind != 1) {
            this.kind = kind;
            this.owner = owner;
            this.item = item;
        } else {
            this.kind = kind;
            this.owner = owner;
            this.item = item;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.b.zze(item);
                break;
            default:
                // zzgn runs on the item before zzf hands it to owner.b, so that order is kept.
                item.zzgn();
                owner.b.zzf(item);
                break;
        }
    }
}
