/*
 * Wraps one load call as both a function and a runnable, so the stored params, config and listener
 * can be passed to code that expects either. apply ignores its input and returns what source.b.zzb
 * gives, while run calls source.b.zza and returns nothing.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzcrl;
import com.google.android.gms.internal.ads.zzcva;
import com.google.android.gms.internal.ads.zzcwi;
import com.google.android.gms.internal.ads.zzdmw;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzdnt;
import com.google.android.gms.internal.ads.zzdqt;
import com.google.android.gms.internal.ads.zzdqu;

public final class AdLoadTask implements zzdqt, zzdqu {
  public final zzcwi source;
  public final zzdnl  params;
  public final zzdmw  config;
  public final zzcrl  listener;

  /**
   * The variant argument is accepted but not stored, so it changes neither call.
   */
  public AdLoadTask(zzcwi __source, zzdnl __params, zzdmw __config, zzcrl __listener, int __variant) {
    source = __source;
    params = __params;
    config = __config;
    listener = __listener;
  }

  @Override
  public final Object apply(Object input) throws zzcva, zzdnt {
    return source.b.zzb(params, config, listener);
  }

  @Override
  public final void run() throws zzdnt {
    source.b.zza(params, config, listener);
  }
}
