/*
 * Handles a message object and its parameter map in one of two ways chosen by the constructor.
 * Mode 1 forwards the map to the handler's b under the name sendMessageToNativeJs. Mode 0 calls
 * onAdImpression on the ad's g, but only while the weakly held ad has not been collected.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzaif;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcdh;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ImpressionMessageListener
implements zzaif<Object> {
    public Object source;
    public int mode;

    public ImpressionMessageListener(zzcdh handler) {
        this.mode = 1;
        this.source = handler;
    }

    public ImpressionMessageListener(zzcbc ad, androidx.appcompat.widget.h_2 marker) {
        this.mode = 0;
        // A weak reference lets the ad be collected while this listener lives, which is why the ad
        // is checked for null before use.
        this.source = new WeakReference<zzcbc>(ad);
    }

    @Override
    public final void zza(Object object, Map map) {
        switch (this.mode) {
            default: {
                zzcdh handler = (zzcdh)this.source;
                zzbeb target = (zzbeb)object;
                handler.b.zza("sendMessageToNativeJs", map);
                return;
            }
            // Mode 0 falls out of the switch into the code below; every other mode returns inside
            // default.
            case 0: 
        }
        zzcbc ad = (zzcbc)((WeakReference)this.source).get();
        if (ad != null) {
            ad.g.onAdImpression();
        }
    }
}
