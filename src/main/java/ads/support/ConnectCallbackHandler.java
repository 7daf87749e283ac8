/*
 * Reacts to a client connecting by starting one request task on a shared executor and tying a
 * DispatchTask to the caller's future. Owner state is guarded by owner.d, and an owner whose b is
 * already true starts nothing. Suspension is ignored.
 */
package ads.support;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzdzw;
import com.google.android.gms.internal.ads.zzte;
import com.google.android.gms.internal.ads.zzth;
import com.google.android.gms.internal.ads.zztn;

import tasks.ConnectedRequestTask;

public final class ConnectCallbackHandler implements BaseGmsClient.BaseConnectionCallbacks {
    public final zztn owner;
    public final zzth task;
    public final zzbaa future;

    public ConnectCallbackHandler(zztn owner, zzth task, zzbaa future) {
        this.owner = owner;
        this.task = task;
        this.future = future;
    }

    @Override
    public final void onConnectionSuspended(int i) {}

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // The flag is tested and set under the same lock, so two concurrent callbacks cannot both
        // get past it.
        synchronized (this.owner.d) {
            if (this.owner.b) {
                return;
            }
            // The flag is set before the null check, so a missing client still uses up this one
            // chance.
            this.owner.b = true;
            zzte client = this.owner.a;
            if (client == null) {
                return;
            }
            // The task runs on zzazp.zzeic. The DispatchTask, built from the future and the
            // submitted work, is registered on the future to run via zzazp.zzeih.
            zzdzw submitted = zzazp.zzeic.zzg(new ConnectedRequestTask(this, client, this.task, this.future));
            zzbaa future = this.future;
            future.addListener(new DispatchTask(future, submitted), zzazp.zzeih);
        }
    }
}
