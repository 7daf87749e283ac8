/*
 * Forwards each received broadcast to every receiver in the owner's map b whose IntentFilter lists
 * the intent's action. The whole pass holds the owner's lock. Matches are copied into a list
 * before any receiver runs, so a receiver that changes the map does not disturb the scan.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.util.zzbv;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BroadcastDispatcher extends BroadcastReceiver {
    public final zzbv owner;

    public BroadcastDispatcher(zzbv owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (this.owner) {
            List<BroadcastReceiver> arrayList = new ArrayList<>();
            for (Map.Entry entry : this.owner.b.entrySet()) {
                // hasAction never matches a null action, so an intent without an action reaches no
                // receiver.
                if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                    arrayList.add((BroadcastReceiver) entry.getKey());
                }
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
            }
        }
    }
}
