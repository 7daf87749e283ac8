/*
 * Holds one zzdqh, created at class initialization and shared through a static field.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdqh;

public final class SharedInstances {
  public static final zzdqh instance = new zzdqh();
}
