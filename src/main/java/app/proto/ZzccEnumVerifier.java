/*
 * zzhx check that accepts a number exactly when zzcc.zza returns non-null for it; INSTANCE is
 * shared.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzhx;

public final class ZzccEnumVerifier implements zzhx {
  public static final zzhx INSTANCE = new ZzccEnumVerifier();

  @Override
  public final boolean zza(int number) {
    return zzcc.zza(number) != null;
  }
}
