/*
 * Packs eight lookups into one Callable, with the kind fixed by the constructor and the input cast
 * back in call(). Some results are raw values: an app instance id, a cookie string, or whatever
 * pendingQuery.d.b returns. Others are wrapper objects built from adapter version bundles, device
 * and module version facts, and per-source values.
 */
package ads.support;

import android.os.Bundle;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzaxc;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzdbe;
import com.google.android.gms.internal.ads.zzdbg;
import com.google.android.gms.internal.ads.zzdci;
import com.google.android.gms.internal.ads.zzdcj;
import com.google.android.gms.internal.ads.zzddu;
import com.google.android.gms.internal.ads.zzddx;
import com.google.android.gms.internal.ads.zzdeu;
import com.google.android.gms.internal.ads.zzdex;
import com.google.android.gms.internal.ads.zzdgq;
import com.google.android.gms.internal.ads.zzdgr;
import com.google.android.gms.internal.ads.zzdnt;
import com.google.android.gms.internal.ads.zzdog;
import com.google.android.gms.internal.ads.zzdto;
import com.google.android.gms.internal.ads.zzwr;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskCallable implements Callable {
    /**
     * 0 to 7 follow the constructors in declaration order.
     */
    public final int kind;
    public final Object input;

    public TaskCallable(zzaxc source) {
        this.kind = 0;
        this.input = source;
    }

    public TaskCallable(CookieManager cookieManager) {
        this.kind = 1;
        this.input = cookieManager;
    }

    public TaskCallable(zzdbg source) {
        this.kind = 2;
        this.input = source;
    }

    public TaskCallable(zzdci source) {
        this.kind = 3;
        this.input = source;
    }

    public TaskCallable(zzddx source) {
        this.kind = 4;
        this.input = source;
    }

    public TaskCallable(zzdex source) {
        this.kind = 5;
        this.input = source;
    }

    public TaskCallable(zzdgq source) {
        this.kind = 6;
        this.input = source;
    }

    public TaskCallable(zzdto source) {
        this.kind = 7;
        this.input = source;
    }

    @Override
    public final Object call() throws Exception {
        int i = this.kind;
        String value = null;
        Bundle bundle;
        switch (i) {
            case 0:
                zzaxc appIdHolder = (zzaxc) this.input;
                // j serves both as the lock and as the holder read inside it, so the get and the
                // call see the same reference.
                synchronized (appIdHolder.j) {
                    if (appIdHolder.j.get() != null) {
                        try {
                            value = ((zzbfu) appIdHolder.j.get()).getAppInstanceId();
                        } catch (Exception e) {
                            // Any failure is reported through f and the call returns null, as it
                            // also does when j holds nothing.
                            appIdHolder.f("getAppInstanceId", false);
                        }
                    }
                }
                return value;
            case 1:
                CookieManager cookieManager = (CookieManager) this.input;
                // A null manager yields an empty string; otherwise the zzabp.zzcpf value is passed
                // to getCookie as its URL.
                return cookieManager == null ? "" : cookieManager.getCookie(zzwr.zzqr().zzd(zzabp.zzcpf));
            case 2:
                zzdbg adapterVersions = (zzdbg) this.input;
                adapterVersions.getClass();
                // The zzcqx value is a semicolon-separated name list; for example, a;b yields two
                // lookups.
                List<String> adapterNames = Arrays.asList(zzwr.zzqr().zzd(zzabp.zzcqx).split(";"));
                bundle = new Bundle();
                for (String str : adapterNames) {
                    try {
                        // A zzdnt from zzd skips this name entirely, so that name gets no entry in
                        // the result bundle.
                        zzdog adapter = adapterVersions.c.zzd(str, new JSONObject());
                        Bundle bundle2 = new Bundle();
                        // Each version sits in its own try, so a failing sdk version still lets
                        // the adapter version be recorded, leaving a partial sub-bundle.
                        try {
                            if (adapter.zzvd() != null) {
                                bundle2.putString("sdk_version", adapter.zzvd().toString());
                            }
                        } catch (zzdnt ignored) {
                        }
                        try {
                            if (adapter.zzvc() != null) {
                                bundle2.putString("adapter_version", adapter.zzvc().toString());
                            }
                        } catch (zzdnt ignored) {
                        }
                        // Entries are keyed by name, so a repeated name replaces the earlier
                        // entry.
                        bundle.putBundle(str, bundle2);
                    } catch (zzdnt ignored) {
                    }
                }
                return new zzdbe(bundle, null);
            case 3:
                zzdci signalSource = (zzdci) this.input;
                // Builds a zzdcj from b.zzq over d.zzhkx and c, plus b.zzapx(); zzq is evaluated
                // first.
                return new zzdcj(signalSource.b.zzq(signalSource.d.zzhkx, signalSource.c), signalSource.b.zzapx());
            case 4:
                zzddx versionSignal = (zzddx) this.input;
                // The version is read only when the zzcvm value is true and c names at least one
                // of the four listed formats; otherwise zzddu gets null.
                if (zzwr.zzqr().zzd(zzabp.zzcvm).booleanValue()) {
                    Set set = versionSignal.c;
                    if (set.contains("rewarded") || set.contains("interstitial") || set.contains("native") ? true : set.contains("banner")) {
                        value = zzr.zzlg().getVersion(versionSignal.b);
                    }
                }
                return new zzddu(value);
            case 5:
                zzdex deviceSignal = (zzdex) this.input;
                boolean isCallerInstantApp = Wrappers.packageManager(deviceSignal.b).isCallerInstantApp();
                zzr.zzkr();
                boolean zzau = zzj.zzau(deviceSignal.b);
                String str2 = deviceSignal.c.zzbrp;
                zzr.zzkt();
                boolean zzze = com.google.android.gms.ads.internal.util.zzr.zzze();
                zzr.zzkr();
                // Records both the remote and the local version of the module named
                // com.google.android.gms.ads.dynamite, next to the instant-app status and the
                // other device values.
                return new zzdeu(isCallerInstantApp, zzau, str2, zzze, zzj.zzar(deviceSignal.b), DynamiteModule.getRemoteVersion(deviceSignal.b, "com.google.android.gms.ads.dynamite"), DynamiteModule.getLocalVersion(deviceSignal.b, "com.google.android.gms.ads.dynamite"));
            case 6:
                zzdgq jsonSignal = (zzdgq) this.input;
                return new zzdgr(jsonSignal.a.zzf(jsonSignal.c));
            // Kind 7 and any unknown kind return the result of d.b as is, without wrapping.
            default:
                zzdto pendingQuery = (zzdto) this.input;
                return pendingQuery.d.b(pendingQuery.a);
        }
    }
}
