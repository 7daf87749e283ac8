/*
 * Passes custom-template clicks from zzafw to the click listener kept in field b of the zzagx
 * wrapper. The listener receives the ad as converted by zzagx.a and the template id.
 */
package ads.support;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.internal.ads.zzafn;
import com.google.android.gms.internal.ads.zzafw;
import com.google.android.gms.internal.ads.zzagx;

/** Forwards custom clicks to the listener held by the wrapper, if one is set. */
public final class CustomClickForwarder
        extends zzafw {
    public final zzagx adWrapper;

    public CustomClickForwarder(zzagx wrapper, AdContext context) {
        this.adWrapper = wrapper;
    }

    @Override
    public final void zza(zzafn ad, final String templateId) {
        final NativeCustomTemplateAd.OnCustomClickListener customClickListener = adWrapper.b;
        // Field b is read on each click, so a listener set or cleared after construction takes
        // effect. With no listener set, the click is dropped.
        if (null == customClickListener) {
            return;
        }
        customClickListener.onCustomClick(
                zzagx.a(
                        adWrapper,
                        ad),
                templateId);
    }
}
