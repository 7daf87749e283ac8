/*
 * Builds a primitive from a key message, with the branch chosen by the type fixed at construction.
 * Type 0 turns a zzeeg's key bytes and zzbbt setting into a zzehg. Type 1 resolves a zzegp's key
 * URI through zzebe. Any other value assembles an EC public key and a zzeht from a zzefo.
 */
package ads.support;

import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.i3_2;
import com.google.android.gms.internal.ads.zzeaz;
import com.google.android.gms.internal.ads.zzebe;
import com.google.android.gms.internal.ads.zzeeg;
import com.google.android.gms.internal.ads.zzefk;
import com.google.android.gms.internal.ads.zzefo;
import com.google.android.gms.internal.ads.zzefr;
import com.google.android.gms.internal.ads.zzegp;
import com.google.android.gms.internal.ads.zzehg;
import com.google.android.gms.internal.ads.zzeht;
import com.google.android.gms.internal.ads.zzehx;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class CryptoKeyFactory extends zzeaz {
  public final int type;

  /**
   * The key class goes to the superclass; type only selects a branch in zzah.
   */
  public CryptoKeyFactory(Class __keyClass, int __type) {
    super(__keyClass);
    type = __type;
  }

  @Override
  public final Object zzah(Object source) throws GeneralSecurityException {
    switch (type) {
      case 0:
        final zzeeg aesKey = (zzeeg) source;
        return new zzehg(aesKey.zzbbe().toByteArray(),
                         aesKey.zzbbt().zzbbz());
      case 1:
        final String keyUri = ((zzegp) source).zzbew().zzbez();
        // The URI first selects an object through zzhp, and the same URI is then passed to its
        // zzho.
        return zzebe.zzhp(keyUri).zzho(keyUri);
      default:
      {
        final zzefo ecKey = (zzefo) source;
        final zzefk keyParams = ecKey.zzbcu();
        final zzefr  params = keyParams.zzbcw();
        // The curve comes from zzbdj through g3_2.a, and the zzbde and zzbdf byte arrays are
        // passed with it to zzehx.zza.
        final ECPublicKey key = zzehx.zza(g3_2.a(params.zzbdj()), 
                                           ecKey.zzbde().toByteArray(),
                                           ecKey.zzbdf().toByteArray());
        final i3_2 demHelper = new i3_2(keyParams.zzbcx().zzbcr());
      
        // Bytes from zzbdl and the g3_2 conversions of zzbdk and zzbcy are combined with the key
        // and the helper. Any GeneralSecurityException from these calls propagates to the caller.
        return new zzeht(key, params.zzbdl().toByteArray(), 
                  g3_2.c(params.zzbdk()),
                  g3_2.b(keyParams.zzbcy()),
                  demHelper);
      }
    }
  }
}
