/*
 * Serves as one callback object for many ad-loading flows: the constructor picks a mode and fills
 * primary, secondary and holder with objects whose types depend on that mode. Each interface
 * method casts those fields back according to mode, so calling a method meant for another mode
 * fails with ClassCastException. Mode 0 works as a builder, taking components through zzg and zza
 * before zzaim creates a w_2. Modes 2 and 3 answer mediation interstitial and rewarded loads, and
 * mode 4 relays touches and clicks to a zzcdx. Mode 5 queues database work, and modes 6 to 10
 * handle loader success and failure under a lock on holder.
 */
package ads.support;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.zzaba;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzakm;
import com.google.android.gms.internal.ads.zzakp;
import com.google.android.gms.internal.ads.zzakz;
import com.google.android.gms.internal.ads.zzalq;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzapd;
import com.google.android.gms.internal.ads.zzapj;
import com.google.android.gms.internal.ads.zzapt;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzbgz;
import com.google.android.gms.internal.ads.zzbld;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbmr;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbqx;
import com.google.android.gms.internal.ads.zzbwg;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzbzy;
import com.google.android.gms.internal.ads.zzcau;
import com.google.android.gms.internal.ads.zzccx;
import com.google.android.gms.internal.ads.zzccz;
import com.google.android.gms.internal.ads.zzcdx;
import com.google.android.gms.internal.ads.zzchb;
import com.google.android.gms.internal.ads.zzchi;
import com.google.android.gms.internal.ads.zzcle;
import com.google.android.gms.internal.ads.zzcqr;
import com.google.android.gms.internal.ads.zzcze;
import com.google.android.gms.internal.ads.zzczg;
import com.google.android.gms.internal.ads.zzczl;
import com.google.android.gms.internal.ads.zzczm;
import com.google.android.gms.internal.ads.zzdab;
import com.google.android.gms.internal.ads.zzdif;
import com.google.android.gms.internal.ads.zzdje;
import com.google.android.gms.internal.ads.zzdkx;
import com.google.android.gms.internal.ads.zzdmc;
import com.google.android.gms.internal.ads.zzdod;
import com.google.android.gms.internal.ads.zzdok;
import com.google.android.gms.internal.ads.zzdor;
import com.google.android.gms.internal.ads.zzdqu;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zzeqh;
import com.google.android.gms.internal.ads.zzvg;
import com.google.android.gms.internal.ads.zzwr;

import app.util.DatabaseRunnable;
import app.util.DispatchTask;
import app.util.NotifyTask;
import events.SuccessRunnable;
import tasks.FailureRunnable;
import tasks.ListenerRunnable;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class AdHolder implements zzczl, com.google.android.gms.internal.ads.zzakp, MediationAdLoadCallback, com.google.android.gms.internal.ads.zzaef, zzdqu, zzdzl {
    /**
     * Depends on mode: a zzakz, zzcqr, zzapd, zzapj or zzcdx in modes 1 to 5, the zzcze listener
     * in modes 6 to 10, and in mode 0 the zzbqx set by zzg.
     */
    public Object primary;
    /**
     * Depends on mode; in mode 0 it starts null and is filled by zza, and in mode 4 it is the
     * ViewGroup passed to onClick.
     */
    public Object secondary;
    /**
     * Final, so it can serve as the lock shared by the success and failure paths of modes 6 to 10;
     * in mode 5 it is the String key handed to DatabaseRunnable.
     */
    public final Object holder;
    // Selects which of the combined callback variants this instance serves.
    public int mode;

    /**
     * Mode 1: only zzuk reads these three objects, and it passes them on to a delayed task.
     */
    public AdHolder(zzakz primary, zzalq secondary, zzakm holder) {
        mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    /**
     * Mode 5: apply hands the String key and the zzazo to DatabaseRunnable, queued through the
     * zzcqr.
     */
    public AdHolder(zzcqr primary, zzazo secondary, String holder) {
        mode = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    /**
     * Mode 2: onSuccess and both onFailure overloads route to the zzapd for an interstitial ad,
     * and the loaded ad is stored on the zzapt.
     */
    public AdHolder(zzapt holder, zzapd primary, zzank secondary) {
        mode = 2;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 3: same roles as mode 2 but for a rewarded ad through a zzapj; in those methods any
     * mode other than 2 takes this path.
     */
    public AdHolder(zzapt holder, zzapj primary, zzank secondary) {
        mode = 3;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 4: zzc, zztj and zztk delegate to the zzcdx, and the ViewGroup is what a click passes
     * on.
     */
    public AdHolder(zzccz holder, zzcdx primary, ViewGroup secondary) {
        mode = 4;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 6: logs failures as NativeAdLoader and handles them without taking the lock.
     */
    public AdHolder(zzczg holder, zzcze primary, zzcau secondary) {
        mode = 6;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 7: logs as AppOpenAdLoader; the AppOpenParams is read only when a failure arrives
     * before an ad exists.
     */
    public AdHolder(zzdif holder, zzcze primary, AppOpenParams secondary) {
        mode = 7;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 8: logs as BannerAdLoader; success moves the ad's view into the zzdje's f.
     */
    public AdHolder(zzdje holder, zzcze primary, zzbmr secondary) {
        mode = 8;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 9: logs as InterstitialAdLoader; both paths clear the zzdkx's h before notifying.
     */
    public AdHolder(zzdkx holder, zzcze primary, zzbzy secondary) {
        mode = 9;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 10: reaches the default branches of zzb and onSuccess_2; the AdLoaderHolder is read
     * only when a failure arrives with no ad yet.
     */
    public AdHolder(zzdmc holder, zzcze primary, AdLoaderHolder secondary) {
        mode = 10;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 0 builder: the g3_2 argument only selects this overload, and primary and secondary stay
     * null until zzg and zza fill them.
     */
    public AdHolder(zzbgz holder, g3_2 marker) {
        this.mode = 0;
        this.holder = holder;
    }

    /**
     * Success path for mode 10 and any mode without its own case; it expects a zzchb and throws
     * ClassCastException otherwise. Under the lock it registers the zzdmc's d with the ad, passes
     * the ad to the listener, queues a ListenerRunnable, then calls onAdMetadataChanged on d.
     */
    private final void notifyLoaded(Object object) {
        zzbnt ad = (zzchb) object;
        // Locks the same holder object as zzb, so success and failure handling for one loader
        // cannot interleave.
        synchronized (this.holder) {
            ad.zzakt().zza(((zzdmc) this.holder).d);
            ((zzcze) this.primary).onSuccess_2(ad);
            ((zzdmc) this.holder).b.execute(new ListenerRunnable(((zzdmc) this.holder).d));
            ((zzdmc) this.holder).d.onAdMetadataChanged();
            return;
        }
    }

    @Override
    public final Object apply(Object object) {
        // Mode 5: receives the opened SQLiteDatabase and queues DatabaseRunnable through the
        // zzcqr's b.execute, so the work runs there rather than inside this call; the result is
        // always null.
        zzcqr owner = (zzcqr) this.primary;
        zzazo info = (zzazo) this.secondary;
        String key = (String) this.holder;
        SQLiteDatabase database = (SQLiteDatabase) object;
        owner.b.execute(new DatabaseRunnable(database, key, info));
        return null;
    }

    /**
     * Mode 2 success: a null ad is reported through zzdl and yields a null callback. Otherwise the
     * ad is stored on the zzapt before zzvn is called, and an x_2 around the zzank is returned
     * even when zzvn throws RemoteException, so the adapter still gets a callback.
     */
    public final MediationInterstitialAdCallback wrapInterstitialAd(MediationInterstitialAd mediationInterstitialAd) {
        if (mediationInterstitialAd == null) {
            zzazk.zzex("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((zzapd) this.primary).zzdl("Adapter returned null.");
            }
            catch (RemoteException remoteException) {
                zzazk.zzc("", remoteException);
            }
            return null;
        }
        try {
            ((zzapt) this.holder).b = mediationInterstitialAd;
            ((zzapd) this.primary).zzvn();
            return new x_2((zzank) this.secondary);
        }
        catch (RemoteException remoteException) {
            zzazk.zzc("", remoteException);
            return new x_2((zzank) this.secondary);
        }
    }

    /**
     * Mode 3 counterpart of wrapInterstitialAd, storing the rewarded ad in the zzapt's c instead
     * of b.
     */
    public final MediationRewardedAdCallback wrapRewardedAd(MediationRewardedAd mediationRewardedAd) {
        if (mediationRewardedAd == null) {
            zzazk.zzex("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((zzapj) this.primary).zzdl("Adapter returned null.");
            }
            catch (RemoteException remoteException) {
                zzazk.zzc("", remoteException);
            }
            return null;
        }
        try {
            ((zzapt) this.holder).c = mediationRewardedAd;
            ((zzapj) this.primary).zzvn();
            return new x_2((zzank) this.secondary);
        }
        catch (RemoteException remoteException) {
            zzazk.zzc("", remoteException);
            return new x_2((zzank) this.secondary);
        }
    }

    @Override
    public final zzczl zza(zzdab module) {
        // Mode 0 builder step: checkNotNull rejects a null module, and returning this allows
        // chaining.
        this.secondary = (zzdab) zzeqh.checkNotNull(module);
        return this;
    }

    @Override
    public final zzczm zzaim() {
        // Checks that zzg and zza have supplied both components before building; every call
        // creates a new w_2 with new zzbpa, zzcle and zzdor objects.
        zzeqh.zza((zzbqx) this.primary, zzbqx.class);
        zzeqh.zza((zzdab) this.secondary, zzdab.class);
        return new w_2((zzbgz) this.holder, (zzdab) this.secondary, new zzbpa(), new zzcle(), (zzbqx) this.primary, new zzdor());
    }

    @Override
    public final void zzb(Throwable throwable) {
        // Failure callback for modes 6 to 10. Each branch turns the throwable into a zzvg,
        // notifies the listeners it has, logs the error code with a loader tag through zzdod, and
        // ends with zzasi on the zzcze.
        zzvg adError;
        // Default is listed first, but Java matches cases by value, so it runs only for modes
        // other than 6 to 9, such as mode 10.
        switch (this.mode) {
            default: {
                zzchi ad = ((zzdmc) this.holder).e.zzaun();
                // With no current ad, the error comes from zzdok.zza, goes to d, and a new chain
                // through a(secondary) is run instead of the ad's own listeners.
                if (ad == null) {
                    adError = zzdok.zza(throwable, null);
                } else {
                    adError = ad.zzagj().zze(throwable);
                }
                synchronized (this.holder) {
                    if (ad != null) {
                        ad.zzagk().zzc(adError);
                        ((zzdmc) this.holder).b.execute(new FailureRunnable(this, adError, (androidx.appcompat.widget.g_2) null));
                    } else {
                        ((zzdmc) this.holder).d.zzc(adError);
                        ((zzdmc) this.holder).a((AdLoaderHolder) this.secondary).zzaid().zzagj().zzalc().zzalx();
                    }
                    zzdod.zza(adError.errorCode, throwable, "RewardedAdLoader.onFailure");
                    ((zzcze) this.primary).zzasi();
                    return;
                }
            }
            case 6: {
                // Unlike modes 7 to 10 there is no lock here; the task is queued on the executor
                // returned by b.zzafa().
                zzcau loader = (zzcau) this.secondary;
                adError = loader.zzagj().zze(throwable);
                ((zzcau) this.secondary).zzagk().zzc(adError);
                ((zzczg) this.holder).b.zzafa().execute(new FailureRunnable(this, adError));
                zzdod.zza(adError.errorCode, throwable, "NativeAdLoader.onFailure");
                ((zzcze) this.primary).zzasi();
                return;
            }
            case 7: {
                zzbld ad = (zzbld) ((zzdif) this.holder).d.zzaun();
                if (ad == null) {
                    adError = zzdok.zza(throwable, null);
                } else {
                    adError = ad.zzagj().zze(throwable);
                }
                // Clearing g under the lock matches the success path, which clears it the same
                // way.
                synchronized (this.holder) {
                    ((zzdif) this.holder).g = null;
                    if (ad != null) {
                        ad.zzagk().zzc(adError);
                        zzaba<Boolean> flag = zzabp.zzczt;
                        // The zzczt flag gates only the queued FailureRunnable; the ad's zzagk
                        // listener is notified regardless.
                        if (zzwr.zzqr().zzd(flag).booleanValue()) {
                            ((zzdif) this.holder).b.execute(new FailureRunnable(this, adError, (androidx.appcompat.widget.e_2) null));
                        }
                    } else {
                        ((zzdif) this.holder).c.zzc(adError);
                        AppOpenParams params = (AppOpenParams) this.secondary;
                        ((zzbld) ((zzdif) this.holder).a(params).zzagm()).zzagj().zzalc().zzalx();
                    }
                    zzdod.zza(adError.errorCode, throwable, "AppOpenAdLoader.onFailure");
                    ((zzcze) this.primary).zzasi();
                    return;
                }
            }
            case 8: {
                adError = ((zzbmr) this.secondary).zzagj().zze(throwable);
                // On failure the fixed value 60 goes to h.zzdx, while on success the ad's zzaka()
                // value is passed instead.
                synchronized (this.holder) {
                    ((zzdje) this.holder).j = null;
                    zzbmr loader = (zzbmr) this.secondary;
                    loader.zzagk().zzc(adError);
                    zzaba<Boolean> flag = zzabp.zzczs;
                    if (zzwr.zzqr().zzd(flag).booleanValue()) {
                        ((zzdje) this.holder).b.execute(new FailureRunnable(this, adError, (androidx.appcompat.widget.f_2) null));
                    }
                    ((zzdje) this.holder).h.zzdx(60);
                    zzdod.zza(adError.errorCode, throwable, "BannerAdLoader.onFailure");
                    ((zzcze) this.primary).zzasi();
                    return;
                }
            }
            case 9: {
                adError = ((zzbzy) this.secondary).zzagj().zze(throwable);
                synchronized (this.holder) {
                    ((zzdkx) this.holder).h = null;
                    ((zzbzy) this.secondary).zzagk().zzc(adError);
                    zzaba<Boolean> flag = zzabp.zzczu;
                    // When zzczu is on, ErrorTask variants 0 and 1 are queued in that order.
                    if (zzwr.zzqr().zzd(flag).booleanValue()) {
                        ((zzdkx) this.holder).b.execute(new ErrorTask(this, adError, 0));
                        ((zzdkx) this.holder).b.execute(new ErrorTask(this, adError, 1));
                    }
                    zzdod.zza(adError.errorCode, throwable, "InterstitialAdLoader.onFailure");
                    ((zzcze) this.primary).zzasi();
                    return;
                }
            }
        }
    }

    @Override
    public final void zzc(MotionEvent motionEvent) {
        ((zzcdx) this.primary).onTouch(null, motionEvent);
    }

    @Override
    @Deprecated
    public final zzczl zzg(zzbwg legacyModule) {
        // Deprecated overload: only null-checks the module and keeps nothing.
        zzeqh.checkNotNull(legacyModule);
        return this;
    }

    @Override
    public final zzczl zzg(zzbqx component) {
        // Stores the component that zzaim later requires; null is rejected.
        this.primary = (zzbqx) zzeqh.checkNotNull(component);
        return this;
    }

    @Override
    public final void zztj() {
        // Mode 4 click: calls onClick with the ViewGroup only if the controller's view map has an
        // entry for some key in zzccx.zzgfi. The test checks that the WeakReference entry exists,
        // not that its view is still alive, and a null map means no click.
        zzcdx controller = (zzcdx) this.primary;
        String[] keys = zzccx.zzgfi;
        Map<String, WeakReference<View>> map = controller.zzaow();
        boolean found = false;
        if (map != null) {
            for (String key : keys) {
                if (map.get(key) != null) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            ((zzcdx) this.primary).onClick((ViewGroup) this.secondary);
        }
    }

    @Override
    public final JSONObject zztk() {
        return ((zzcdx) this.primary).zztk();
    }

    @Override
    public final void zzuk() {
        zzakz loader = (zzakz) this.primary;
        zzalq reference = (zzalq) this.secondary;
        zzakm listener = (zzakm) this.holder;
        // Mode 1: posts DelayedTask variant 0 with the three stored objects, to run after 10000
        // ms, that is 10 seconds.
        zzj.zzeen.postDelayed(new DelayedTask(loader, reference, listener, 0), 10000L);
    }

    @Override
    public final void onFailure(AdError adError) {
        // Mode 2 reports to the zzapd and every other mode to the zzapj; a RemoteException is
        // logged and swallowed, so the caller never sees it.
        switch (this.mode) {
            case 2: {
                try {
                    ((zzapd) this.primary).zzg(adError.zzdq());
                }
                catch (RemoteException remoteException) {
                    zzazk.zzc("", remoteException);
                }
                break;
            }
            default: {
                try {
                    ((zzapj) this.primary).zzg(adError.zzdq());
                }
                catch (RemoteException remoteException) {
                    zzazk.zzc("", remoteException);
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(String string) {
        // Same routing as the AdError overload, passing the message string straight to zzdl.
        switch (this.mode) {
            case 2: {
                try {
                    ((zzapd) this.primary).zzdl(string);
                }
                catch (RemoteException remoteException) {
                    zzazk.zzc("", remoteException);
                }
                return;
            }
            default: {
                try {
                    ((zzapj) this.primary).zzdl(string);
                }
                catch (RemoteException remoteException) {
                    zzazk.zzc("", remoteException);
                }
                return;
            }
        }
    }

    @Override
    public final Object onSuccess(Object object) {
        // Mode 2 expects a MediationInterstitialAd and any other mode a MediationRewardedAd; a
        // mismatched object throws ClassCastException.
        switch (this.mode) {
            case 2:
                return wrapInterstitialAd((MediationInterstitialAd) object);
            default:
                return wrapRewardedAd((MediationRewardedAd) object);
        }
    }

    @Override
    public final void onSuccess_2(Object object) {
        // Success callback for modes 6 to 10; every branch runs under the holder lock and passes
        // the ad to the zzcze before returning.
        switch (this.mode) {
            default: {
                notifyLoaded(object);
                return;
            }
            case 9: {
                zzbnt ad = (zzbyy) object;
                synchronized (this.holder) {
                    ((zzdkx) this.holder).h = null;
                    zzaba<Boolean> flag = zzabp.zzczu;
                    // The zzczu flag is read separately before and after the listener call, so
                    // each check sees its value at that moment.
                    if (zzwr.zzqr().zzd(flag).booleanValue()) {
                        ad.zzakt().zza(((zzdkx) this.holder).d).zza(((zzdkx) this.holder).e);
                    }
                    ((zzcze) this.primary).onSuccess_2(ad);
                    if (zzwr.zzqr().zzd(flag).booleanValue()) {
                        ((zzdkx) this.holder).b.execute(new ListenerRunnable(this));
                        ((zzdkx) this.holder).b.execute(new SuccessRunnable(this));
                    }
                    return;
                }
            }
            case 8: {
                zzblv ad = (zzblv) object;
                // Emptying f first means that after addView it holds only this ad's view.
                synchronized (this.holder) {
                    ((zzdje) this.holder).j = null;
                    ((zzdje) this.holder).f.removeAllViews();
                    ViewParent parent;
                    // A View that already has a parent cannot be added to another ViewGroup, so it
                    // is removed from its old parent first; only a ViewGroup parent is handled
                    // this way.
                    if (ad.zzajr() != null && (parent = ad.zzajr().getParent()) instanceof ViewGroup) {
                        // A missing zzakr gives an empty adapter name in the warning.
                        String adapterName = ad.zzakr() != null ? ad.zzakr().getMediationAdapterClassName() : "";
                        int length = String.valueOf(adapterName).length();
                        // The capacity is the name length plus 78, the length of the fixed text
                        // around it: 26 characters before the name and 52 after.
                        StringBuilder stringBuilder = new StringBuilder(length + 78);
                        String message = stringBuilder.append("Banner view provided from ").append(adapterName).append(" already has a parent view. Removing its old parent.").toString();
                        zzazk.zzex(message);
                        ((ViewGroup) parent).removeView(ad.zzajr());
                    }
                    zzaba<Boolean> flag = zzabp.zzczs;
                    if (zzwr.zzqr().zzd(flag).booleanValue()) {
                        ad.zzakt().zza(((zzdje) this.holder).d).zza(((zzdje) this.holder).e);
                    }
                    ((zzdje) this.holder).f.addView(ad.zzajr());
                    ((zzcze) this.primary).onSuccess_2(ad);
                    if (zzwr.zzqr().zzd(flag).booleanValue()) {
                        ((zzdje) this.holder).b.execute(new NotifyTask(((zzdje) this.holder).d));
                    }
                    ((zzdje) this.holder).h.zzdx(ad.zzaka());
                    return;
                }
            }
            case 7: {
                zzbnt ad = (zzbnt) object;
                synchronized (this.holder) {
                    ((zzdif) this.holder).g = null;
                    zzaba<Boolean> flag = zzabp.zzczt;
                    // Mode 7 registers only c with the ad, and only when zzczt is on.
                    if (zzwr.zzqr().zzd(flag).booleanValue()) {
                        ad.zzakt().zza(((zzdif) this.holder).c);
                    }
                    ((zzcze) this.primary).onSuccess_2(ad);
                    return;
                }
            }
            case 6: {
                zzbnt ad = (zzbnt) object;
                synchronized (this.holder) {
                    // Mode 6 registers the value from d.zzasp() without any flag check, then
                    // queues DispatchTask through b.zzafa().
                    ad.zzakt().zza(((zzczg) this.holder).d.zzasp());
                    ((zzcze) this.primary).onSuccess_2(ad);
                    ((zzczg) this.holder).b.zzafa().execute(new DispatchTask(this));
                    return;
                }
            }
        }
    }
}
