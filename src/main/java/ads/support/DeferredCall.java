/*
 * Captures width, height, count and scale when built, so run forwards exactly those values to
 * target.b.zzb whenever it is executed.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzqj;

public final class DeferredCall implements Runnable {
  public final zzqj        target;
  public final int         width;
  public final int         height;
  public final int         count;
  public final float       scale;

  public DeferredCall(zzqj __target, int __width,
               int __height, int __count, float __scale)
  {
    target = __target;
    width = __width;
    height = __height;
    count = __count;
    scale = __scale;
  }

  @Override
  public final void  run() {
    target.b.zzb(width, height, count, scale);
  }
}
