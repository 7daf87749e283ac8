/*
 * zzhx check that accepts a number exactly when zzdn.zza returns non-null for it; INSTANCE is
 * shared.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzdn;
import com.google.android.gms.internal.measurement.zzhx;

public final class ZzdnEnumVerifier implements zzhx {
  public static final zzhx INSTANCE = new ZzdnEnumVerifier();

  @Override
  public final boolean zza(int number) {
    return zzdn.zza(number) != null;
  }
}
