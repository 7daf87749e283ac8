/*
 * Bundles five lookups into one Callable, with the kind fixed by whichever constructor took the
 * input. call() casts the input back and returns one of: a value from zzr.zzkx(), a string-list
 * wrapper, a zzdeq of five values, a zzdft telephony and connectivity snapshot, or a zztz built
 * from a Context.
 */
package ads.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzbcg;
import com.google.android.gms.internal.ads.zzbw;
import com.google.android.gms.internal.ads.zzddo;
import com.google.android.gms.internal.ads.zzdeq;
import com.google.android.gms.internal.ads.zzdet;
import com.google.android.gms.internal.ads.zzdfs;
import com.google.android.gms.internal.ads.zzdft;
import com.google.android.gms.internal.ads.zzdsy;
import com.google.android.gms.internal.ads.zztz;
import com.google.android.gms.internal.ads.zzwr;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProbeCallable implements Callable {
    public final int kind;
    public final Object input;

    public ProbeCallable(zzbcg source) {
        this.kind = 0;
        this.input = source;
    }

    public ProbeCallable(zzddo source) {
        this.kind = 1;
        this.input = source;
    }

    public ProbeCallable(zzdet source) {
        this.kind = 2;
        this.input = source;
    }

    public ProbeCallable(zzdfs source) {
        this.kind = 3;
        this.input = source;
    }

    public ProbeCallable(Context context) {
        this.kind = 4;
        this.input = context;
    }

    @Override
    public final Object call() {
        String str;
        switch (this.kind) {
            case 0:
                zzbcg flagSource = (zzbcg) this.input;
                // getClass() makes a null input fail here with a NullPointerException before k is
                // read.
                flagSource.getClass();
                return zzr.zzkx().zzb(flagSource.k);
            case 1:
                zzddo adapterSource = (zzddo) this.input;
                ArrayList arrayList = adapterSource.b.zzhky;
                // There are three outcomes. A null list gives the shared NullStringListResult, and
                // an empty one gives the shared EmptyStringListResult. Only a non-empty list
                // allocates a StringListResult tied to the source.
                return arrayList == null ? NullStringListResult.instance : arrayList.isEmpty() ? EmptyStringListResult.instance : new StringListResult(adapterSource, arrayList);
            case 2:
                zzdet signalSource = (zzdet) this.input;
                // When zzy rejects c, every field of the result is null rather than empty.
                if (!signalSource.a.zzy(signalSource.c)) {
                    return new zzdeq(null, null, null, null, null);
                }
                str = signalSource.a.zzab(signalSource.c);
                if (str == null) {
                    // Null strings become empty strings, so past this check only the fifth field
                    // can be null.
                    str = "";
                }
                String status = signalSource.a.zzac(signalSource.c);
                if (status == null) {
                    status = "";
                }
                String detail = signalSource.a.zzad(signalSource.c);
                String extra = signalSource.a.zzae(signalSource.c);
                // The fifth field is the Long read through zzwr.zzqr().zzd(zzabp.zzcoi) only when
                // the status is exactly TIME_OUT; any other status, including an empty one, gives
                // null.
                return new zzdeq(str, status, detail == null ? "" : detail, extra == null ? "" : extra, "TIME_OUT".equals(status) ? (Long) zzwr.zzqr().zzd(zzabp.zzcoi) : null);
            case 3:
                zzdfs networkSource = (zzdfs) this.input;
                TelephonyManager telephonyManager = (TelephonyManager) networkSource.b.getSystemService("phone");
                String networkOperator = telephonyManager.getNetworkOperator();
                boolean metered = false;
                int networkType;
                // Below Android R the network type is always read; from R on, a true zzdag value
                // forces it to 0.
                if (!PlatformVersion.isAtLeastR()) {
                    networkType = telephonyManager.getNetworkType();
                } else {
                    networkType = !((Boolean) zzwr.zzqr().zzd(zzabp.zzdag)).booleanValue() ? telephonyManager.getNetworkType() : 0;
                }
                int phoneType = telephonyManager.getPhoneType();
                // -2 means ACCESS_NETWORK_STATE was not granted, and -1 means it was granted but
                // no network is active. Otherwise this holds the active network's type, and
                // detailedState holds its DetailedState ordinal.
                int connectionType = -2;
                int detailedState = -1;
                zzr.zzkr();
                if (zzj.zzp(networkSource.b, "android.permission.ACCESS_NETWORK_STATE")) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) networkSource.b.getSystemService("connectivity");
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        connectionType = networkInfo.getType();
                        detailedState = networkInfo.getDetailedState().ordinal();
                    } else {
                        connectionType = -1;
                    }
                    // Without the permission, metered stays false. With the permission but no
                    // active network, the result still carries the connectivity manager's metered
                    // answer.
                    metered = connectivityManager.isActiveNetworkMetered();
                }
                return new zzdft(networkOperator, connectionType, networkType, phoneType, metered, detailedState);
            // Kind 4, and any unknown kind, builds a zztz from the context with a fixed tag and a
            // null third argument.
            default:
                Context context = (Context) this.input;
                zzbw.zza.zzc signalType = zzdsy.d;
                return new zztz(context, "GLAS", null);
        }
    }
}
