/*
 * Defers a call on the owner's b until the Runnable runs, choosing the call by the kind fixed at
 * construction.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzik;
import com.google.android.gms.internal.ads.zzjm;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final zzik owner;
    public final zzjm item;

    public ActionRunnable(zzik owner, zzjm item, int i) {
        this.kind = i;
        if (i != 1) {
            this.owner = owner;
            this.item = item;
        } else {
            this.owner = owner;
            this.item = item;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.b.zzc(this.item);
                break;
            // Every kind other than 0 lands here; zzgn runs on the item before that same item is
            // handed to zzd.
            default:
                zzjm pending = this.item;
                pending.zzgn();
                this.owner.b.zzd(pending);
                break;
        }
    }
}
