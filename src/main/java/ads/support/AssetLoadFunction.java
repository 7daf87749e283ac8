/*
 * Adapts five different operations to a single zzf(Object) call. Each constructor fixes kind and
 * source, and zzf switches on kind to cast source and the incoming data to the pair of types that
 * constructor implies. Data of the wrong type for the kind throws ClassCastException at the cast.
 */
package ads.support;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzamb;
import com.google.android.gms.internal.ads.zzczo;
import com.google.android.gms.internal.ads.zzdga;
import com.google.android.gms.internal.ads.zzdyu;
import com.google.android.gms.internal.ads.zzdzk;
import com.google.android.gms.internal.ads.zzdzw;

import org.json.JSONException;
import org.json.JSONObject;

public final class AssetLoadFunction implements zzdyu {
    /**
     * Kind per constructor: 0 for no argument, 1 for zzamb, 2 for zzdga, 3 for zzczo, 4 for zzdzw.
     * Only kind 4 reaches the default branch.
     */
    public final int kind;
    public final Object source;

    public AssetLoadFunction(zzdzw source) {
        kind = 4;
        this.source = source;
    }

    public AssetLoadFunction(zzamb source) {
        kind = 1;
        this.source = source;
    }

    public AssetLoadFunction() {
        kind = 0;
        this.source = null;
    }

    public AssetLoadFunction(zzczo source) {
        kind = 3;
        this.source = source;
    }

    public AssetLoadFunction(zzdga source) {
        kind = 2;
        this.source = source;
    }

    @Override
    public final zzdzw zzf(Object data) throws JSONException {
        switch (kind) {
            case 0:
                // Source is null for kind 0, so after data is logged as an Exception, zzdzk.zzag
                // receives null.
                Object fallback = source;
                zzd.zza(
                        "Error during loading assets.", (Exception) data);
                return zzdzk.zzag(fallback);

            case 1:
                return ((zzamb) source).zzh((JSONObject) data);

            case 2: {
                zzdga this_ = (zzdga) source;
                Bundle bundle = (Bundle) data;
                return this_.zzaha().zzs(zzr.zzkr().zzc(bundle));
            }

            case 3: {
                zzczo this_ = (zzczo) source;
                Uri clickUrl = (Uri) data;
                // Chains a ClickSignalsFunction, built from the same zzczo and the click Uri, onto
                // the result of d(...). The zzczo's f field is passed as the third argument.
                return zzdzk.zzb(
                        this_.d(
                                "google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                        new ClickSignalsFunction(this_, clickUrl),
                        this_.f);
            }

            default:
                // For kind 4, data is ignored and the stored zzdzw is returned as is.
                return (zzdzw) source;
        }
    }
}
