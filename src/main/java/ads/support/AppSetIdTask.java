package ads.support;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzclq;

/**
 * A {@link Runnable} that, with kind 0, reschedules itself as kind 1 on the
 * service's executor; kind 1 completes the future with the looked-up value,
 * or with an exception when that value is empty.
 */
public final class AppSetIdTask implements Runnable {
    public final int kind;
    public final zzclq service;
    public final zzbaa future;

    /**
     * Both branches assign the same fields; kind only changes what run() does.
     */
    public AppSetIdTask(zzclq service, zzbaa future, int kind) {
        this.kind = kind;
        if (this.kind != 1) {
            this.service = service;
            this.future = future;
            return;
        }
        this.service = service;
        this.future = future;
    }

    @Override 
    public final void run() {
        // Kind 0 only hops onto the service executor; the lookup runs in the kind 1 task there.
        switch (this.kind) {
            case 0:
                zzbaa pending = this.future;
                this.service.h.execute(
                        new AppSetIdTask(
                                this.service,
                                pending, 1));
                return;
            default:
                String value = zzr
                        .zzkv()
                        .zzxs()
                        .zzyn()
                        .zzxy();
                // Null and empty both count as no value and fail the future with an exception
                // without a message.
                if (!TextUtils.isEmpty(value)) {
                    future.set(value);
                    return;
                } else {
                    Throwable exception = new Exception();
                    this.future.setException(exception);
                    return;
                }
        }
    }
}
