/*
 * Relays ad metadata when it changes: the bundle read from the adapter's zzb object is handed to
 * zzb on the adapter's zza object.
 */
package app.ads;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

public final class MetadataForwarder extends AdMetadataListener {
    public final AbstractAdViewAdapter adapter;

    public MetadataForwarder(final AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdMetadataChanged() {
        // Either accessor returning null skips the relay, since both results are dereferenced
        // below.
        if (AbstractAdViewAdapter.zzb(adapter) != null &&
                AbstractAdViewAdapter.zza(adapter) != null) {
            Bundle bundle = AbstractAdViewAdapter.zzb(adapter).getAdMetadata();
            AbstractAdViewAdapter.zza(adapter).zzb(bundle);
        }
    }
}
