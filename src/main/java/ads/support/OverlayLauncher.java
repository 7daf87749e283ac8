/*
 * Opens an ad overlay when zza is called. It first takes the pending ad through zzdzk.zzb, may
 * swap in a fresh web view built by the renderer, then builds overlay settings and passes an
 * AdOverlayInfoParcel to zzm.zza. All collaborators are fixed at construction. The only per-call
 * inputs are the boolean b, which goes into the settings, and the Context used to show the
 * overlay.
 */
package ads.support;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzaio;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzazn;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzben;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzchd;
import com.google.android.gms.internal.ads.zzchq;
import com.google.android.gms.internal.ads.zzcig;
import com.google.android.gms.internal.ads.zzdmw;
import com.google.android.gms.internal.ads.zzdnd;
import com.google.android.gms.internal.ads.zzdnp;
import com.google.android.gms.internal.ads.zzdzk;
import com.google.android.gms.internal.ads.zzdzw;
import com.google.android.gms.internal.ads.zzwr;

public final class OverlayLauncher implements zzcag {
    public final Context context;
    public final zzchq renderer;
    public final zzdnp config;
    public final zzazn requestInfo;
    public final zzdmw adParams;
    public final zzdzw<zzchd> pendingAd;
    public final zzbeb webView;

    /**
     * The last constructor argument is not stored.
     */
    public OverlayLauncher(Context context,
                    zzchq renderer,
                    zzdnp config,
                    zzazn requestInfo,
                    zzdmw adParams,
                    zzdzw pendingAd,
                    zzbeb webView,
                    androidx.appcompat.widget.h_2 unused) {
        this.context = context;
        this.renderer = renderer;
        this.config = config;
        this.requestInfo = requestInfo;
        this.adParams = adParams;
        this.pendingAd = pendingAd;
        this.webView = webView;
    }

    @Override
    public final void zza(boolean b, Context context) {
        // The ad taken from pendingAd here supplies zzaih, zzahe and zzahf for the steps below.
        zzchd ad = zzdzk.zzb(pendingAd);
        zzbeb webView;
        try {
            zzdmw adParams = this.adParams;
            webView = this.webView;
            // A replacement web view is created only when the stored one reports zzadm() and the
            // zzabp.zzcpd flag is on. Otherwise the stored web view is used as is.
            if (webView.zzadm() && zzwr.zzqr().zzd(zzabp.zzcpd).booleanValue()) {
                // The new view is created from config.zzbpo. It receives the ad's zzaih(), an
                // overlay bound to the stored context and two listeners before it loads adInfo's
                // zzdsw and zzdsy.
                webView = renderer.zze(config.zzbpo);
                zzaio.zza(webView, ad.zzaih());
                zzcig adOverlay = new zzcig();
                adOverlay.zzc(this.context, webView.getView());
                ad.zzahe().zza(webView, true);
                webView.zzacx().zza(new DispatchCallback(adOverlay, webView));
                webView.zzacx().zza(new com.google.android.gms.internal.ads.x_2(webView));
                zzdnd adInfo = adParams.zzhjg;
                webView.zzb(adInfo.zzdsw, adInfo.zzdsy, null);
            }
        } catch (zzben ex) {
            // If building the replacement view throws zzben, the error is logged and the method
            // returns without opening an overlay.
            zzazk.zzc("", ex);
            return;
        }
        // Applies to whichever web view was chosen above.
        webView.zzay(true);
        zzr.zzkr();
        // This value comes from zzj.zzax on the stored context, not on the context passed to zza.
        boolean screenLocked = zzj.zzax(this.context);
        zzdmw adParams = this.adParams;
        boolean z = adParams.zzftq;
        boolean z2 = adParams.zzbpm;
        // b is the sixth zzk argument, and adParams' zzftq and zzbpm fill the last two.
        zzk settings = new zzk(false, screenLocked, false, 0.0f, -1, b, z, z2);
        zzr.zzkq();
        zzbzw overlayListener = ad.zzahf();
        zzdmw params = this.adParams;
        int i = params.zzhjp;
        zzazn info = this.requestInfo;
        String str = params.zzdwd;
        zzdnd adInfo2 = params.zzhjg;
        // The Context passed to zza, not the stored one, is used to show the overlay. The parcel
        // carries the chosen web view, the request info and adParams' zzhjp, zzdwd and zzhjg
        // values.
        zzm.zza(context, new AdOverlayInfoParcel(null, overlayListener, null, webView, i, info, str, settings, adInfo2.zzdsw, adInfo2.zzdsy), true);
    }
}
