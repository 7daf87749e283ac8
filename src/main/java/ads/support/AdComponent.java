/*
 * Builds two parallel chains of providers from an ad module's providers plus a fixed context and
 * ad unit id, then hands out the end object of each chain through zzahl and zzahm. The constructor
 * does all the wiring once. Each chain goes request loader, then request component, then loader.
 * Both chains share the single sharedStateProvider built from the module's k0. Order matters
 * inside the constructor because later steps read fields and locals set by earlier ones, and
 * reading a field before it is assigned would pass null into a factory.
 */
package ads.support;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbgz;
import com.google.android.gms.internal.ads.zzbkx;
import com.google.android.gms.internal.ads.zzblg;
import com.google.android.gms.internal.ads.zzblk;
import com.google.android.gms.internal.ads.zzblq;
import com.google.android.gms.internal.ads.zzdhu;
import com.google.android.gms.internal.ads.zzdhv;
import com.google.android.gms.internal.ads.zzdhx;
import com.google.android.gms.internal.ads.zzdia;
import com.google.android.gms.internal.ads.zzdid;
import com.google.android.gms.internal.ads.zzdil;
import com.google.android.gms.internal.ads.zzdiu;
import com.google.android.gms.internal.ads.zzdiw;
import com.google.android.gms.internal.ads.zzdix;
import com.google.android.gms.internal.ads.zzdiz;
import com.google.android.gms.internal.ads.zzdjf;
import com.google.android.gms.internal.ads.zzdkn;
import com.google.android.gms.internal.ads.zzdkq;
import com.google.android.gms.internal.ads.zzdkt;
import com.google.android.gms.internal.ads.zzdnq;
import com.google.android.gms.internal.ads.zzdov;
import com.google.android.gms.internal.ads.zzdpq;
import com.google.android.gms.internal.ads.zzeqc;
import com.google.android.gms.internal.ads.zzeqe;
import com.google.android.gms.internal.ads.zzeqo;

import java.util.concurrent.Executor;

/**
 * Each field is public and non-final, and each is assigned exactly once in the constructor.
 */
public final class AdComponent implements zzdid {
    public zzeqo<Context> contextProvider;
    public zzeqo<String> adUnitIdProvider;
    public zzeqo<zzdkn<zzbkx, zzblg>> firstRequestLoaderProvider;
    public zzeqo<zzdil> sharedStateProvider;
    public zzeqo<zzdhv> firstRequestComponentProvider;
    public zzeqo<zzdhx> firstLoaderProvider;
    public zzeqo<zzdkn<zzblk, zzblq>> secondRequestLoaderProvider;
    public zzeqo<zzdix> secondRequestComponentProvider;
    public zzeqo<zzdiz> secondLoaderProvider;

    /**
     * The implementation argument is never read. Besides context and adUnitId, only the module's
     * k0, l0, o, H and h providers are used.
     */
    public AdComponent(zzbgz adModule, Context context, String adUnitId, com.google.android.gms.internal.ads.g3_2 implementation) {
        // Both fixed values become providers through zzeqe.zzbb, so they can be passed to the
        // factories the same way as the module's providers.
        this.contextProvider = zzeqe.zzbb(context);
        this.adUnitIdProvider = zzeqe.zzbb(adUnitId);

        zzeqo<Context> context_ = this.contextProvider;

        zzeqo<zzdov> fmCache_ = adModule.k0;

        zzeqo<zzdpq> csCache_ = adModule.l0;

        // The first request loader is a plain zzdkt instance and is not passed through zzeqc.zzau,
        // unlike the shared state, the components and the loaders below.
        this.firstRequestLoaderProvider = new zzdkt(context_, fmCache_, csCache_);

        zzeqo<zzdov> fmCache_2 = adModule.k0;

        // Shared state is built before both request components and both loaders because all four
        // receive it. It is created once here and reused through sharedStateProvider.
        zzeqo sharedState_ = this.sharedStateProvider = zzeqc.zzau(new zzdiu(fmCache_2));

        zzeqo<Context> context_1 = this.contextProvider;
        zzeqo<Executor> executor_ = adModule.o;
        zzeqo<zzbgc> component_ = adModule.H;
        zzeqo<zzdkn<zzbkx, zzblg>> firstRequestLoader_ = this.firstRequestLoaderProvider;
        zzdnq timing_ = zzdnq.zzavd();
        // Each request component gets its own zzdnq.zzavd() result, fetched just before it is
        // constructed.
        zzeqo firstRequestComponent_ = this.firstRequestComponentProvider = zzeqc.zzau(
                new zzdhu(context_1, executor_, component_, firstRequestLoader_, sharedState_, timing_));

        zzeqo<zzbgc> component_2 = adModule.H;
        zzeqo<Context> context_2 = this.contextProvider;
        zzeqo<String> adUnitId_ = this.adUnitIdProvider;
        zzeqo<zzdil> sharedState_2 = this.sharedStateProvider;
        zzeqo<zzazn> requestInfo_ = adModule.h;
        // firstRequestComponent_ is the local assigned on the previous step, so this loader
        // depends on that component. Only this first loader also takes the module's h provider.
        this.firstLoaderProvider = zzeqc.zzau(
                new zzdia(component_2, context_2, adUnitId_, firstRequestComponent_, sharedState_2, requestInfo_));

        zzeqo<Context> context_3 = this.contextProvider;

        zzeqo<zzdov> fmCache_3 = adModule.k0;

        zzeqo<zzdpq> csCache_3 = adModule.l0;

        // The second request loader is a zzdkq. The cast back from the field lets it be handed to
        // zzdiw as a zzdkq.
        zzdkq secondRequestLoader_ = (zzdkq) (this.secondRequestLoaderProvider = new zzdkq(context_3, fmCache_3, csCache_3));

        zzeqo<Context> context_4 = this.contextProvider;
        zzeqo<Executor> executor_2 = adModule.o;
        zzeqo<zzbgc> component_3 = adModule.H;
        zzeqo<zzdil> sharedState_3 = this.sharedStateProvider;
        zzdnq timing_2 = zzdnq.zzavd();
        zzeqo secondRequestComponent_ = this.secondRequestComponentProvider = zzeqc.zzau(
                new zzdiw(context_4, executor_2, component_3, secondRequestLoader_, sharedState_3, timing_2));

        zzeqo<zzbgc> component_4 = adModule.H;
        zzeqo<Context> context_5 = this.contextProvider;
        zzeqo<String> adUnitId_2 = this.adUnitIdProvider;
        zzeqo<zzdil> sharedState_4 = this.sharedStateProvider;
        // Unlike the first loader, zzdjf receives no h provider from the module.
        this.secondLoaderProvider = zzeqc.zzau(
                new zzdjf(component_4, context_5, adUnitId_2, secondRequestComponent_, sharedState_4));
    }

    @Override
    public final zzdhx zzahl() {
        // Delegates to get() on the provider wired in the constructor. Whether a fresh zzdhx comes
        // back on each call depends on that provider.
        return firstLoaderProvider.get();
    }

    @Override
    public final zzdiz zzahm() {
        return secondLoaderProvider.get();
    }
}
