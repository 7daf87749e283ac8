/*
 * Delivers one stored zzug.zzb through two callbacks: zza passes it to a builder's zzb, and zzo
 * passes it to a zzbwc's zzd after casting the argument.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzbwc;
import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.ads.zztx;
import com.google.android.gms.internal.ads.zzug;

public final class ValueNotifier implements zzbwh, zztx {
    public final zzug.zzb value;

    public ValueNotifier(zzug.zzb value, int index) {
        if (index != 1) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    @Override
    public void zza(zzug.zzi.zza builder) {
        builder.zzb(value);
    }

    @Override
    public void zzo(Object obj) {
        ((zzbwc) obj).zzd(value);
    }
}
