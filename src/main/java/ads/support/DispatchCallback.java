/*
 * Packs many small callbacks into one class. Each constructor fixes kind and stores two objects in
 * target and argument. Each interface method switches on kind, casts those two objects back to the
 * types that kind uses and acts on them. A method only makes sense for the kinds its switch
 * handles, and each default branch serves one particular kind. Calling a method on an instance
 * built for an unrelated kind casts the objects to the wrong types. The handled jobs include
 * mediation load results, future completion, offline ping storage, posting messages to JavaScript,
 * data-source factories and a cache of throwable lists.
 */
package ads.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zzbg;
import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaba;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzalm;
import com.google.android.gms.internal.ads.zzaly;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzaoa;
import com.google.android.gms.internal.ads.zzaoy;
import com.google.android.gms.internal.ads.zzaoz;
import com.google.android.gms.internal.ads.zzape;
import com.google.android.gms.internal.ads.zzawj;
import com.google.android.gms.internal.ads.zzaxx;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzbac;
import com.google.android.gms.internal.ads.zzbae;
import com.google.android.gms.internal.ads.zzbcg;
import com.google.android.gms.internal.ads.zzbck;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbjq;
import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.ads.zzcdh;
import com.google.android.gms.internal.ads.zzcdp;
import com.google.android.gms.internal.ads.zzcig;
import com.google.android.gms.internal.ads.zzcqr;
import com.google.android.gms.internal.ads.zzcrc;
import com.google.android.gms.internal.ads.zzcwo;
import com.google.android.gms.internal.ads.zzcwt;
import com.google.android.gms.internal.ads.zzczo;
import com.google.android.gms.internal.ads.zzdak;
import com.google.android.gms.internal.ads.zzdmw;
import com.google.android.gms.internal.ads.zzdnb;
import com.google.android.gms.internal.ads.zzdnx;
import com.google.android.gms.internal.ads.zzdqt;
import com.google.android.gms.internal.ads.zzdqu;
import com.google.android.gms.internal.ads.zzdqw;
import com.google.android.gms.internal.ads.zzdrb;
import com.google.android.gms.internal.ads.zzdrk;
import com.google.android.gms.internal.ads.zzdrp;
import com.google.android.gms.internal.ads.zzdws;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zzon;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzwr;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Multi-purpose callback whose behaviour is selected by {@code kind}, which is
 * fixed by the constructor used.
 */
public final class DispatchCallback
        implements zzdzl, zzdws, zzbac, MediationAdLoadCallback,
                com.google.android.gms.internal.ads.i_2, zzoq, zzaz, zzbfq, zzdqu, zzdqt, zzbwh {
    /**
     * Selects the branch in every switch below. It is set once by the constructor, to a value from
     * 0 to 24.
     */
    public final int kind;
    /**
     * First stored object. It is not final because kind 12 fills it in later with the cache
     * directory in zzo().
     */
    public Object target;
    /**
     * Second stored object; like target, its type depends on kind.
     */
    public final Object argument;

    /**
     * Kind 9, used by the default branch of a(zzbfu), which needs the Context both to wrap it and
     * to read its package name.
     */
    public DispatchCallback(Context context, String str) {
        this.kind = 9;
        target = context;
        argument = str;
    }

    @Override
    public void a(zzbfu service) throws RemoteException {
        // Kind 8 calls logEvent with "am" as its first argument, target as the event name and the
        // stored bundle. The default branch, kind 9, passes the wrapped Context, the stored string
        // and the package name to zzb.
        switch (kind) {
            case 8:
                service.logEvent("am", (String) target, (Bundle) argument);
                break;
            default:
                service.zzb(ObjectWrapper.wrap((Context) target), (String) argument,
                        ((Context) target).getPackageName());
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 17 receives the database as obj, stores one ping row in it and then schedules the
        // sender.
        switch (kind) {
            case 17: {
                zzcqr store = (zzcqr) target;
                zzcrc ping = (zzcrc) argument;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // getClass() works here only as a null check on the store, so it fails before
                // anything is written.
                store.getClass();
                ContentValues contentValues = new ContentValues();
                contentValues.put("timestamp", Long.valueOf(ping.timestamp));
                contentValues.put("gws_query_id", ping.zzbvs);
                contentValues.put("url", ping.url);
                // zzgsb is stored minus one; for example, a value of 2 is written as 1.
                contentValues.put("event_state", Integer.valueOf(ping.zzgsb - 1));
                database.insert("offline_buffered_pings", null, contentValues);
                zzr.zzkr();
                zzbg pingSender = zzj.zzbd(store.a);
                // zzj.zzbd can yield null, and then the row stays stored with no sender scheduled.
                // A RemoteException from scheduling is logged, not rethrown.
                if (pingSender != null) {
                    try {
                        pingSender.zzap(ObjectWrapper.wrap(store.a));
                        break;
                    } catch (RemoteException e) {
                        zzd.zza("Failed to schedule offline ping sender.", e);
                        break;
                    }
                }
                break;
            }
            // Kind 18 hands the database and the stored string to zzcqr.b.
            default:
                String str = (String) argument;
                zzcqr.b((SQLiteDatabase) obj, str);
                break;
        }
        // Both branches return null.
        return null;
    }

    /**
     * Kind 6 success path. Here target is the zzaoy callback and argument is the zzank listener.
     */
    public MediationBannerAdCallback toBannerCallback(MediationBannerAd ad) {
        // A null ad is reported back as a failure with the message Adapter returned null, and the
        // method returns a null callback.
        if (ad == null) {
            zzazk.zzex(
                    "Adapter incorrectly returned a null ad. The"
                            + " onFailure() callback should be called if an adapter fails to"
                            + " load an ad.");
            try {
                ((zzaoy) target).zzdl(
                        "Adapter returned null.");
                return null;
            } catch (RemoteException remoteException) {
                zzazk.zzc("", remoteException);
                return null;
            }
        }
        // A RemoteException while passing the wrapped view is only logged, and the callback below
        // is still returned.
        try {
            ((zzaoy) target).zzx(ObjectWrapper.wrap(ad.getView()));
        } catch (RemoteException e) {
            zzazk.zzc("", e);
        }
        // The returned callback wraps the listener, not the zzaoy callback.
        return new com.google.android.gms.internal.ads.x_2((zzank) argument);
    }

    /**
     * Kind 7 version of toBannerCallback. The mapper is wrapped in a zzaoz and passed to zza
     * instead of passing a view.
     */
    public MediationNativeAdCallback toNativeCallback(UnifiedNativeAdMapper nativeAdMapper) {
        if (nativeAdMapper == null) {
            zzazk.zzex(
                    "Adapter incorrectly returned a null ad. The"
                            + " onFailure() callback should be called if an adapter fails to"
                            + " load an ad.");
            try {
                ((zzape) target).zzdl(
                        "Adapter returned null.");
                return null;
            } catch (RemoteException remoteException) {
                zzazk.zzc("", remoteException);
                return null;
            }
        }
        try {
            ((zzape) target).zza(new zzaoz(nativeAdMapper));
        } catch (RemoteException e) {
            zzazk.zzc("", e);
        }
        return new com.google.android.gms.internal.ads.x_2((zzank) argument);
    }

    /**
     * Kind 5 stores the loaded ad in the adapter's field e before the listener's onAdLoaded fires,
     * so the adapter already holds it by then. A zzawj around the listener is returned even if
     * that call throws.
     */
    public MediationRewardedAdCallback toRewardedCallback(MediationRewardedAd rewardedAd) {
        try {
            ((zzaoa) argument).e = rewardedAd;
            ((zzank) target).onAdLoaded();
        } catch (RemoteException e) {
            zzazk.zzc("", e);
        }
        return new zzawj((zzank) target);
    }

    /**
     * Kind 24 returns the throwable list for th and creates one only when z is true. With z false,
     * the result is null if no list exists yet.
     */
    public List<Throwable> getOrCreateList(Throwable th, boolean z) {
        // Drop entries whose keys have been reclaimed.
        Object poll = ((ReferenceQueue<?>) argument).poll();
        while (poll != null) {
            ((ConcurrentHashMap) target).remove(poll);
            poll = ((ReferenceQueue<?>) argument).poll();
        }
        // The lookup key is built without the queue, while the key stored below is given the
        // queue.
        List<Throwable> list = (List<Throwable>) ((ConcurrentHashMap) target).get(
                new WeakThrowableKey(th, null));
        if (!z) {
            return list;
        }
        if (list != null) {
            return list;
        }
        // Capacity 2 is only the starting size. Vector grows as needed and is synchronized, so
        // callers can add to it from several threads.
        Vector<Throwable> vector = new Vector<>(2);
        // putIfAbsent settles a race. If another thread stored a list under an equal key first,
        // that list is returned and this vector is dropped.
        list = (List<Throwable>) ((ConcurrentHashMap) target)
                .putIfAbsent(
                        new WeakThrowableKey(th, (ReferenceQueue) argument),
                        vector);
        // A null return from putIfAbsent means this vector was the one inserted.
        if (list == null) {
            return vector;
        }
        return list;
    }

    @Override
    public final Object get() {
        return ((zzaba) argument).zza(((zzabl) target).e);
    }

    @Override
    public void onFailure(String str) {
        switch (kind) {
            case 5:
                try {
                    // Kind 5 logs the adapter class name with the message, then reports through
                    // zzc and onAdFailedToLoad with error code 0, since a bare message carries no
                    // code.
                    String canonicalName = ((zzaoa) argument).a.getClass().getCanonicalName();
                    zzazk.zzdy(new StringBuilder(
                            ((String.valueOf(canonicalName).length() + 31)
                                    + String.valueOf(str).length()))
                            .append(canonicalName).append(
                                    "failed to loaded mediation ad: ").append(str)
                            .toString());
                    ((zzank) target).zzc(0, str);
                    ((zzank) target).onAdFailedToLoad(0);
                    break;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    break;
                }
            // Kind 6 forwards the message to zzdl on the zzaoy callback, and kind 7 below does the
            // same on zzape.
            case 6:
                try {
                    ((zzaoy) target).zzdl(str);
                    break;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    break;
                }
            default:
                try {
                    ((zzape) target).zzdl(str);
                    break;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    break;
                }
        }
    }

    @Override
    public final void onSuccess_2(Object obj) {
        switch (kind) {
            // Kind 0 passes the value straight to the future's zzg. Its failure path in zzb runs
            // the fallback instead.
            case 0:
                ((zzbae) target).zzg(obj);
                break;
            case 1:
                // Kind 1 uses the result string as the fifth argument of source.f.zza and sends
                // the outcome to source.g. zzb makes the same call with null in that place.
                String str = (String) obj;
                final zzbjq source = (zzbjq) argument;
                final zzdnx sink = source.g;
                sink.zzj(source.f.zza(source.d, source.e, false, (String) target, str, source.e.zzdmq));
                break;
            case 2:
                zzdak result = (zzdak) obj;
                // The three-value zza call is used only when flag zzczc is on and the request's
                // zzehz is at least the zzcze value. For example, with a threshold of 2, level 3
                // goes to zza, while level 1 falls through to the two-value zzj.
                try {
                    zzaba<Boolean> enabledFlag = zzabp.zzczc;
                    if (zzwr.zzqr().zzd(enabledFlag).booleanValue()) {
                        int level = ((zzczo) argument).d.zzehz;
                        zzaba<Integer> minLevelFlag = zzabp.zzcze;
                        if (level >= zzwr.zzqr().zzd(minLevelFlag).intValue()) {
                            // A null result still reaches the callback, with every value passed as
                            // null.
                            if (result == null) {
                                ((zzaxx) target).zza(null, null, null);
                                break;
                            }
                            ((zzaxx) target).zza(result.zzhae, result.zzhaf, result.zzhag);
                            break;
                        }
                    }
                    if (result == null) {
                        ((zzaxx) target).zzj(null, null);
                        break;
                    }
                    ((zzaxx) target).zzj(result.zzhae, result.zzhaf);
                    break;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    break;
                }
            // Kinds 15 and 16 hand the stored pair to the incoming zzbeb. Their zzb branch does
            // nothing on failure.
            case 15:
                ((zzbeb) obj).zza((zzdmw) target, (zzdnb) argument);
                break;
            case 16:
                ((zzbeb) obj).zza((String) target, (Map) argument);
                break;
            // Kind 22 reports completion of the task to f.c of the owner, and zzb reports failure
            // to the same object.
            default:
                ((zzdrb) argument).f.c
                        .zzc((zzdqw) target);
                break;
        }
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                // Kind 4 fails the future with zzaly before releasing the engine, so waiters
                // already see the failure if release throws.
                case 4:
                    ((zzbaa) target)
                            .setException(
                                    new zzaly(
                                            "Unable to obtain a JavascriptEngine."));
                    ((zzalm) argument).release();
                    break;
                // Kinds 20 and 21 differ only in the owner type and in the field, c or a, whose
                // zza receives the value.
                case 20:
                    ((zzcwo) target).c
                            .zza((zzace) argument);
                    break;
                default:
                    ((zzcwt) target).a
                            .zza((zzace) argument);
                    break;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown as it is rather than wrapped, even
            // though run() declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void zzal(boolean z) {
        Map map;
        String idKey = "id";
        String typeKey = "messageType";
        switch (kind) {
            // Kind 13 sends messageType htmlLoaded, and kind 14 below is the same except that it
            // sends validatorHtmlLoaded. If params has no id, null is copied.
            case 13: {
                zzcdh handler = (zzcdh) target;
                Map params = (Map) argument;
                // getClass() works only as a null check on the handler.
                handler.getClass();
                map = new HashMap();
                map.put(typeKey, "htmlLoaded");
                map.put(idKey, (String) params.get(idKey));
                handler.b.zza("sendMessageToNativeJs", map);
                break;
            }
            case 14: {
                zzcdp validator = (zzcdp) target;
                Map params = (Map) argument;
                validator.getClass();
                Map hashMap = new HashMap();
                hashMap.put(typeKey, "validatorHtmlLoaded");
                hashMap.put(idKey, (String) params.get(idKey));
                validator.b.zza("sendMessageToNativeJs", hashMap);
                break;
            }
            // Kind 19 calls zzapr on the loader, then zzacr and zzacx().zzadv() on the ad view, in
            // that order.
            default:
                zzcig loader = (zzcig) target;
                zzbeb adView = (zzbeb) argument;
                loader.zzapr();
                adView.zzacr();
                adView.zzacx().zzadv();
                break;
        }
    }

    @Override
    public void zzb(Throwable th) {
        switch (kind) {
            case 0:
                ((zzbac) argument).run();
                return;
            case 1:
                final zzbjq source = (zzbjq) argument;
                final zzdnx sink = source.g;
                sink.zzj(source.f.zza(source.d, source.e, false, (String) target, null, source.e.zzdmq));
                return;
            case 2:
                try {
                    ((zzaxx) target)
                            .onError(new StringBuilder(
                                    (("Internal error. ".length() + String.valueOf(th.getMessage()).length())))
                                            .append("Internal error. ").append(th.getMessage())
                                            .toString());
                    return;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    return;
                }
            // Kinds 15 and 16 do nothing on failure.
            case 15:
            case 16:
                return;
            default:
                ((zzdrb) argument).f.c
                        .zza((zzdqw) target, th);
                return;
        }
    }

    @Override
    public final zzon zzip() {
        // Kind 10 builds a zzbcg from the owner's fields a, o and p, a fresh source from the inner
        // factory, the owner itself and an x_2 around the owner.
        switch (kind) {
            case 10:
                zzbck owner = (zzbck) target;
                zzoq innerFactory = (zzoq) argument;
                return new zzbcg(owner.a, innerFactory.zzip(),
                        owner.o, owner.p, owner, new com.google.android.gms.internal.ads.x_2(owner));
            // Kind 11 wraps the stored bytes in a zzoo and combines it, along with the byte count,
            // with a new source from the base factory; for example, a 512-byte array passes 512. A
            // new base source is requested on every call.
            default:
                zzoq baseFactory = (zzoq) target;
                byte[] bytes = (byte[]) argument;
                zzon baseSource = baseFactory.zzip();
                zzoo byteSource = new zzoo(bytes);
                return new com.google.android.gms.internal.ads.o_2(byteSource, bytes.length, baseSource);
        }
    }

    @Override
    public final void zzo(Object obj) {
        // Kind 23 calls zza on the incoming zzdrp with the task's zzaxh cast to zzdrk, its zzaxi
        // and the stored throwable. There is no switch, so this method assumes kind 23.
        zzdqw task = (zzdqw) target;
        Throwable th = (Throwable) argument;
        ((zzdrp) obj).zza((zzdrk) task.zzaxh(),
                task.zzaxi(), th);
    }

    public DispatchCallback(zzabl source, zzaba flag) {
        this.kind = 3;
        target = source;
        argument = flag;
    }

    public DispatchCallback(zzbck owner, zzoq factory) {
        this.kind = 10;
        target = owner;
        argument = factory;
    }

    @Override
    public File zzo() {
        // Kind 12 makes the volley File under the context's cache directory on the first call and
        // keeps it in target, so later calls return the same object. new File creates nothing on
        // disk.
        if (((File) target) == null) {
            target = new File(((Context) argument).getCacheDir(), "volley");
        }
        return (File) target;
    }

    public DispatchCallback(zzcdh handler, Map params) {
        this.kind = 13;
        target = handler;
        argument = params;
    }

    public DispatchCallback(zzcdp validator, Map params) {
        this.kind = 14;
        target = validator;
        argument = params;
    }

    public DispatchCallback(zzcig loader, zzbeb adView) {
        this.kind = 19;
        target = loader;
        argument = adView;
    }

    public DispatchCallback(zzcqr store, zzcrc ping) {
        this.kind = 17;
        target = store;
        argument = ping;
    }

    public DispatchCallback(zzcqr store, String str) {
        this.kind = 18;
        target = store;
        argument = str;
    }

    public DispatchCallback(zzcwo owner, zzace value) {
        this.kind = 20;
        target = owner;
        argument = value;
    }

    public DispatchCallback(zzcwt owner, zzace value) {
        this.kind = 21;
        target = owner;
        argument = value;
    }

    public DispatchCallback(zzdqw task, Throwable th) {
        this.kind = 23;
        target = task;
        argument = th;
    }

    public DispatchCallback(zzoq factory, byte[] bytes) {
        this.kind = 11;
        target = factory;
        argument = bytes;
    }

    @Override 
    public void onFailure(AdError adError) {
        switch (kind) {
            case 5:
                try {
                    String canonicalName = ((zzaoa) argument).a.getClass().getCanonicalName();
                    int code = adError.getCode();
                    String message = adError.getMessage();
                    String domain = adError.getDomain();
                    zzazk.zzdy(new StringBuilder((((((String.valueOf(canonicalName).length() + 87)
                            + String.valueOf(message).length()) + String.valueOf(domain).length()))))
                                    .append(canonicalName)
                                    .append("failed to loaded mediation ad: ErrorCode = ")
                                    .append(code).append(". ErrorMessage = ").append(message)
                                    .append(". ErrorDomain = ").append(domain).toString());
                    ((zzank) target).zzd(adError.zzdq());
                    ((zzank) target).zzc(adError.getCode(), adError.getMessage());
                    ((zzank) target).onAdFailedToLoad(adError.getCode());
                    break;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    break;
                }
            // Kinds 6 and 7 forward only the error's zzdq() to zzg.
            case 6:
                try {
                    ((zzaoy) target).zzg(adError.zzdq());
                    break;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    break;
                }
            default:
                try {
                    ((zzape) target).zzg(adError.zzdq());
                    break;
                } catch (RemoteException e) {
                    zzazk.zzc("", e);
                    break;
                }
        }
    }

    public DispatchCallback(String str, Bundle bundle) {
        this.kind = 8;
        target = str;
        argument = bundle;
    }

    /**
     * Kind 24 uses a concurrent map (initial capacity 16, load factor 0.75, concurrency level 10)
     * and the reference queue that its stored keys are registered with.
     */
    public DispatchCallback() {
        this.kind = 24;
        target = new ConcurrentHashMap(16, 0.75f, 10);
        argument = new ReferenceQueue();
    }

    /**
     * Kind 12 starts with target set to null, so zzo() works out the directory on first use.
     */
    public DispatchCallback(Context context) {
        this.kind = 12;
        this.argument = context;
        target = null;
    }

    /**
     * Kind 5 keeps the listener in target and the adapter in argument. Kinds 6 and 7 instead keep
     * the listener in argument.
     */
    public DispatchCallback(final zzaoa adapter, final zzank listener) {
        this.kind = 5;
        argument = adapter;
        target = listener;
    }

    public DispatchCallback(final zzaoy callback, final zzank listener) {
        this.kind = 6;
        target = callback;
        argument = listener;
    }

    public DispatchCallback(final zzape callback, final zzank listener) {
        this.kind = 7;
        target = callback;
        argument = listener;
    }

    public DispatchCallback(zzbaa future, zzalm engine) {
        this.kind = 4;
        target = future;
        argument = engine;
    }

    public DispatchCallback(final zzbae future, final zzbac fallback) {
        this.kind = 0;
        target = future;
        argument = fallback;
    }

    /**
     * Kind 1 keeps the string in target and the source in argument.
     */
    public DispatchCallback(final zzbjq source, final String str) {
        this.kind = 1;
        argument = source;
        target = str;
    }

    public DispatchCallback(final zzczo request, final zzaxx callback) {
        this.kind = 2;
        argument = request;
        target = callback;
    }

    public DispatchCallback(zzdmw response, zzdnb details) {
        this.kind = 15;
        target = response;
        argument = details;
    }

    public DispatchCallback(zzdrb owner, zzdqw task) {
        this.kind = 22;
        argument = owner;
        target = task;
    }

    public DispatchCallback(String str, Map map) {
        this.kind = 16;
        target = str;
        argument = map;
    }

    @Override 
    public Object onSuccess(Object obj) {
        switch (kind) {
            case 5:
                return toRewardedCallback((MediationRewardedAd) obj);
            case 6:
                return toBannerCallback((MediationBannerAd) obj);
            default:
                return toNativeCallback((UnifiedNativeAdMapper) obj);
        }
    }

    /** Rethrows any throwable without the caller having to declare it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw; the method never returns
        // normally.
        throw (T) thrown;
    }
}
