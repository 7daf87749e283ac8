/*
 * Packs many small callback adapters into one class. Each constructor stores one object together
 * with a classTag. Each interface method casts wrappedInstance to the type it needs, and some
 * methods also switch on classTag first. A method only works for the tag whose constructor stored
 * the matching type; any other tag fails with a ClassCastException at the cast.
 */
package ads.support;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.internal.ads.zzaba;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzajj;
import com.google.android.gms.internal.ads.zzakp;
import com.google.android.gms.internal.ads.zzalm;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzawm;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzbac;
import com.google.android.gms.internal.ads.zzbfp;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.ads.zzbxl;
import com.google.android.gms.internal.ads.zzcnc;
import com.google.android.gms.internal.ads.zzcob;
import com.google.android.gms.internal.ads.zzdif;
import com.google.android.gms.internal.ads.zzdkm;
import com.google.android.gms.internal.ads.zzdkp;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzdqu;
import com.google.android.gms.internal.ads.zzdqw;
import com.google.android.gms.internal.ads.zzdrk;
import com.google.android.gms.internal.ads.zzdrp;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zzdzw;
import com.google.android.gms.internal.ads.zzemo;
import com.google.android.gms.internal.ads.zztx;
import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzwr;

import java.io.File;
import java.util.regex.Matcher;

public final class CallbackAdapter<KeyFormatProtoT extends zzemo, KeyProtoT extends zzemo>
        implements zzbfp, zzbac, InitializationCompleteCallback, zzdzl, zzaz, zzbwh, zzbfq,
        zztx, AdRequestLoader, zzdkp {
    /**
     * Tag per constructor: 1 zzakp, 2 zzalm, 3 zzajj, 4 zzdzw, 5 File, 6 zzbto, 7 String, 8 zzbaa,
     * 9 zzdnl, 10 zzcnc, 12 zzdqu, 13 zzdif, 14 zzbqy, 15 zzdqw.
     */
    public final int classTag;
    public final Object wrappedInstance;

    public CallbackAdapter(zzbaa future) {
        this.classTag = 8;
        this.wrappedInstance = future;
    }

    public CallbackAdapter(zzdnl asset) {
        this.classTag = 9;
        this.wrappedInstance = asset;
    }

    public CallbackAdapter(zzalm asset) {
        this.classTag = 2;
        this.wrappedInstance = asset;
    }

    public CallbackAdapter(zzdzw webView) {
        this.classTag = 4;
        this.wrappedInstance = webView;
    }

    public CallbackAdapter(zzajj webView) {
        this.classTag = 3;
        this.wrappedInstance = webView;
    }

    public CallbackAdapter(zzdqu pref) {
        this.classTag = 12;
        this.wrappedInstance = pref;
    }

    public CallbackAdapter(zzakp fileId) {
        this.classTag = 1;
        this.wrappedInstance = fileId;
    }

    public CallbackAdapter(zzdif session) {
        this.classTag = 13;
        this.wrappedInstance = session;
    }

    public CallbackAdapter(zzbto fileId) {
        this.classTag = 6;
        this.wrappedInstance = fileId;
    }

    public CallbackAdapter(String stringValue) {
        this.classTag = 7;
        this.wrappedInstance = stringValue;
    }

    public CallbackAdapter(zzcnc success) {
        this.classTag = 10;
        this.wrappedInstance = success;
    }

    public CallbackAdapter(zzbqy existing) {
        this.classTag = 14;
        this.wrappedInstance = existing;
    }

    public CallbackAdapter(File sessionDir) {
        this.classTag = 5;
        this.wrappedInstance = sessionDir;
    }

    public CallbackAdapter(zzdqw bundle) {
        this.classTag = 15;
        this.wrappedInstance = bundle;
    }

    @Override
    public final void onSuccess_2(Object result) {
        // Tags 4 and 10 have their own branches. Every other tag takes default, which treats
        // wrappedInstance as the zzdqu stored by the tag 12 constructor.
        switch (classTag) {
            default: {
                SQLiteDatabase db = (SQLiteDatabase) result;
                // Exceptions from apply are logged and swallowed, so a failing function never
                // reaches the caller of onSuccess_2.
                try {
                    ((zzdqu) wrappedInstance).apply(db);
                } catch (Exception ex) {
                    // String.valueOf turns a null message into the text null, so the bare prefix
                    // is logged only for an empty message. For example, a message of disk full
                    // logs the prefix followed by disk full.
                    String message = String.valueOf(ex.getMessage());
                    zzazk.zzev(message.length() != 0 ?
                            "Error executing function on offline signal database: ".concat(message) :
                            new String("Error executing function on offline signal database: "));
                }
                break;
            }

            case 4: {
                // Removes the stored zzdzw from zzawm.m. The failure path in zzb does the same, so
                // the entry is removed on either outcome.
                zzawm.m.remove((zzdzw<Void>) wrappedInstance);
                break;
            }

            case 10: {
                zzdnl dnlResponse = (zzdnl) result;
                zzaba<Boolean> networkAnalyticsEnabled = zzabp.zzcxy;
                // The response code and zzgqe are recorded on the zzcnc's e field only while the
                // zzabp.zzcxy flag, read through zzwr.zzqr(), is true.
                if (zzwr.zzqr().zzd(networkAnalyticsEnabled).booleanValue()) {
                    ((zzcnc) wrappedInstance).e.zzea(dnlResponse.zzhks.
                            zzess.responseCode);
                    ((zzcnc) wrappedInstance).e.zzeq(dnlResponse.zzhks.
                            zzess.zzgqe);
                }
                break;
            }
        }
    }

    @Override
    public final void zzb(Throwable rawError) {
        // Mirrors the dispatch in onSuccess_2: default logs the error, tag 4 removes the same
        // entry, and tag 10 records a status code.
        switch (classTag) {
            default: {
                String message = String.valueOf(rawError.getMessage());
                zzazk.zzev(message.length() != 0 ?
                        "Failed to get offline signal database: ".concat(message) :
                        new String("Failed to get offline signal database: "));
                break;
            }

            case 4: {
                zzawm.m.remove((zzdzw<Void>) wrappedInstance);
                break;
            }

            case 10: {
                zzaba<Boolean> networkAnalyticsEnabled = zzabp.zzcxy;
                if (zzwr.zzqr().zzd(networkAnalyticsEnabled).booleanValue()) {
                    // The status code comes from the first capture group of zzcnc.f, and a message
                    // that does not match records nothing. Pattern.matcher throws
                    // NullPointerException for a null message. Integer.parseInt throws
                    // NumberFormatException unless the group holds a decimal integer.
                    Matcher matcher = zzcnc.f.matcher(rawError.getMessage());
                    if (matcher.matches()) {
                        String statusCodeMessage = matcher.group(1);
                        ((zzcnc) wrappedInstance).e.
                                zzea(Integer.parseInt(statusCodeMessage));
                    }
                }
                break;
            }
        }
    }

    /**
     * Expects the zzakp stored by the tag 1 constructor.
     */
    @Override
    public final void zzul() {
        ((zzakp) wrappedInstance).zzuk();
    }

    @Override
    public final void zzo(Object global) {
        // Tags 6 and 7 have their own branches. Any other tag is treated as the zzdqw from the tag
        // 15 constructor, whose zzaxh() and zzaxi() values are passed to the zzdrp.
        switch (classTag) {
            case 6: {
                zzbto error = (zzbto) wrappedInstance;
                ((zzbtt) global).zzb(error.b.zzhjv);
                break;
            }
            case 7: {
                String tag = (String) wrappedInstance;
                ((zzbxl) global).zzft(tag);
                break;
            }

            default: {
                zzdqw source = (zzdqw) wrappedInstance;
                ((zzdrp) global).zzc((zzdrk) source.zzaxh(), source.zzaxi());
                break;
            }
        }
    }

    @Override
    public final void zza(zzug.zzi.zza builder) {
        zzdnl response = (zzdnl) wrappedInstance;
        // Rebuilds the builder's zzoe() value with its zzni() part's zzbu set to the stored
        // zzdnl's zzhks.zzess.zzbvs, then writes the result back through builder.zza. Expects tag
        // 9.
        builder.zza(builder.zzoe().zzbij().zza(builder.zzoe().zzni().zzbij().zzbu(response.zzhks.zzess.zzbvs)));
    }

    @Override
    public final void zzal(boolean hasWebViewError) {
        // On true, the zzbaa is completed with null as its success value. On false, it is failed
        // with an exception reporting the web view load failure.
        zzbaa future = (zzbaa) wrappedInstance;
        if (hasWebViewError) {
            future.set(null);
        } else {
            future.setException(new Exception("Ad Web View failed to load."));
        }
    }

    /**
     * Calls zzun on the d field of the zzalm stored by the tag 2 constructor.
     */
    @Override
    public final void run() {
        ((zzalm) wrappedInstance).d.zzun();
    }

    @Override
    public final zzbqy zzc(zzdkm key) {
        // Tag 13 asks the zzdif for a zzbqy matching the key. Every other tag ignores the key and
        // returns the stored zzbqy, as set by the tag 14 constructor.
        switch (classTag) {
            case 13: {
                return ((zzdif) wrappedInstance).a(key);
            }
            default: {
                return (zzbqy) wrappedInstance; }
        }
    }

    @Override
    public final File zzo() {
        // Returns the File stored by the tag 5 constructor.
        return (File) wrappedInstance;
    }

    @Override
    public final zzdzw load(zzatq adRequest) {
        return ((zzcob) wrappedInstance).b.zzgi(
                adRequest.zzdxl);
    }

    @Override
    public void onInitializationSucceeded() {
        // A RemoteException from the stored zzajj is logged with an empty message and not
        // rethrown, so the caller sees a normal return. onInitializationFailed below does the
        // same.
        try {
            ((zzajj) wrappedInstance).onInitializationSucceeded();
        } catch (RemoteException e) {
            zzazk.zzc("", e);
        }
    }

    @Override
    public void onInitializationFailed(String s) {
        try {
            ((zzajj) wrappedInstance).onInitializationFailed(s);
        } catch (RemoteException e) {
            zzazk.zzc("", e);
        }
    }
}
